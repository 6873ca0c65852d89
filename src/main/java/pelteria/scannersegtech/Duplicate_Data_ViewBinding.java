/*
 * Wires the Duplicate_Data screen to its layout. It looks up six views into the activity's fields
 * and routes clicks on print, back_button and refreshdata to the activity's single onClick. unbind
 * undoes this once, nulling the fields and removing the listeners; a second unbind throws.
 */
package pelteria.scannersegtech;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Duplicate_Data_ViewBinding implements Unbinder {
  private Duplicate_Data target;

  /**
   * These views are kept only so unbind can remove the listeners from the same views.
   */
  private View printView;
  private View backButtonView;
  private View refreshdataView;

  @UiThread
  public Duplicate_Data_ViewBinding(Duplicate_Data target) {
    // With no explicit root, the window's decor view is searched, so the activity must have set
    // its content view first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Duplicate_Data_ViewBinding(final Duplicate_Data target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type. The quoted text names the field in that error.
    target.total_center = Utils.findRequiredViewAsType(source, R.id.total_center, "field 'total_center'", TextView.class);
    target.total_scanned = Utils.findRequiredViewAsType(source, R.id.total_scanned, "field 'total_scanned'", TextView.class);
    target.routes_data = Utils.findRequiredViewAsType(source, R.id.routes_data, "field 'routes_data'", Spinner.class);
    // print is both a field and a click target, so it is found once, cast for the field and kept
    // as printView.
    view = Utils.findRequiredView(source, R.id.print, "field 'print' and method 'onClick'");
    target.print = Utils.castView(view, R.id.print, "field 'print'", ImageView.class);
    printView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has handled the
    // previous one, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.input_search = Utils.findRequiredViewAsType(source, R.id.input_search, "field 'input_search'", EditText.class);
    target.total_data = Utils.findRequiredViewAsType(source, R.id.total_data, "field 'total_data'", TextView.class);
    // back_button and refreshdata have no field on the activity; only their View is kept, for
    // unbind.
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onClick'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refreshdata, "method 'onClick'");
    refreshdataView = view;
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
    Duplicate_Data target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.total_center = null;
    target.total_scanned = null;
    target.routes_data = null;
    target.print = null;
    target.input_search = null;
    target.total_data = null;

    printView.setOnClickListener(null);
    printView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    refreshdataView.setOnClickListener(null);
    refreshdataView = null;
  }
}
