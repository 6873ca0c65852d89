/*
 * Wires the History_Page screen to its layout. It fills five view fields and routes clicks on
 * back_button, print and refreshdata to the activity's onClick. unbind nulls the fields and
 * removes the listeners, and throws if called a second time.
 */
package pelteria.scannersegtech;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class History_Page_ViewBinding implements Unbinder {
  private History_Page target;

  /**
   * Held only so unbind can detach the listeners it set.
   */
  private View backButtonView;
  private View printView;
  private View refreshdataView;

  @UiThread
  public History_Page_ViewBinding(History_Page target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public History_Page_ViewBinding(final History_Page target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view type differs from the one given.
    target.total_center = Utils.findRequiredViewAsType(source, R.id.total_center, "field 'total_center'", TextView.class);
    target.total_scanned = Utils.findRequiredViewAsType(source, R.id.total_scanned, "field 'total_scanned'", TextView.class);
    target.routes_data = Utils.findRequiredViewAsType(source, R.id.routes_data, "field 'routes_data'", Spinner.class);
    target.input_search = Utils.findRequiredViewAsType(source, R.id.input_search, "field 'input_search'", EditText.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onClick'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // print here is only a click target; no field on the activity receives it.
    view = Utils.findRequiredView(source, R.id.print, "method 'onClick'");
    printView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refreshdata, "method 'onClick'");
    refreshdataView = view;
    // Debounced like the others, so a quick double tap on refreshdata calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    History_Page target = this.target;
    // target is null once unbind has run, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.total_center = null;
    target.total_scanned = null;
    target.routes_data = null;
    target.input_search = null;
    target.close = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;
    printView.setOnClickListener(null);
    printView = null;
    refreshdataView.setOnClickListener(null);
    refreshdataView = null;
  }
}
