/*
 * Binds a Remaning_Data_Without_Publish activity's views with ButterKnife. Ten views become fields
 * on the activity: the routes_data RecyclerView, the input_search EditText, five TextViews and
 * three ImageViews. selectdate and the three images also get click listeners, as do back_button,
 * closedate and refreshdata, which have no field. All seven listeners forward to the activity's
 * one onClick, which receives the tapped View. The one-argument constructor binds against the
 * window decor view, so the activity's content must already be set, and unbind may be called only
 * once.
 */
package pelteria.scannersegtech;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Remaning_Data_Without_Publish_ViewBinding implements Unbinder {
  private Remaning_Data_Without_Publish target;

  /**
   * One reference is kept for each view that received a listener, including the three without an
   * activity field, so unbind can detach each of them.
   */
  private View selectdateView;
  private View sendAllClickView;
  private View sendDynamicallClickView;
  private View printView;
  private View backButtonView;
  private View closedateView;
  private View refreshdataView;

  @UiThread
  public Remaning_Data_Without_Publish_ViewBinding(Remaning_Data_Without_Publish target) {
    // getDecorView returns the root of the activity window, so the lookups search all content the
    // activity has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Remaning_Data_Without_Publish_ViewBinding(final Remaning_Data_Without_Publish target, View source) {
    this.target = target;

    View view;
    target.routes_data = Utils.findRequiredViewAsType(source, R.id.routes_data, "field 'routes_data'", RecyclerView.class);
    target.input_search = Utils.findRequiredViewAsType(source, R.id.input_search, "field 'input_search'", EditText.class);
    // The view is fetched once as a plain View for the listener and then cast to TextView for the
    // activity field, so a non-TextView with this id throws.
    view = Utils.findRequiredView(source, R.id.selectdate, "field 'selectdate' and method 'onClick'");
    target.selectdate = Utils.castView(view, R.id.selectdate, "field 'selectdate'", TextView.class);
    selectdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four TextViews are display-only here: they get no listener, only a field that unbind
    // nulls.
    target.total_center = Utils.findRequiredViewAsType(source, R.id.total_center, "field 'total_center'", TextView.class);
    target.total_data = Utils.findRequiredViewAsType(source, R.id.total_data, "field 'total_data'", TextView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", TextView.class);
    target.total_scanned = Utils.findRequiredViewAsType(source, R.id.total_scanned, "field 'total_scanned'", TextView.class);
    view = Utils.findRequiredView(source, R.id.send_all_click, "field 'send_all_click' and method 'onClick'");
    target.send_all_click = Utils.castView(view, R.id.send_all_click, "field 'send_all_click'", ImageView.class);
    sendAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_dynamicall_click, "field 'send_dynamicall_click' and method 'onClick'");
    target.send_dynamicall_click = Utils.castView(view, R.id.send_dynamicall_click, "field 'send_dynamicall_click'", ImageView.class);
    sendDynamicallClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.print, "field 'print' and method 'onClick'");
    target.print = Utils.castView(view, R.id.print, "field 'print'", ImageView.class);
    printView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // back_button, closedate and refreshdata are clicked but never read as fields, so only the
    // local View references keep track of them.
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onClick'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.closedate, "method 'onClick'");
    closedateView = view;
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
    Remaning_Data_Without_Publish target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first and reading the local copy makes a repeat call fail at the check above
    // instead of touching views that were already cleared.
    this.target = null;

    target.routes_data = null;
    target.input_search = null;
    target.selectdate = null;
    target.total_center = null;
    target.total_data = null;
    target.close = null;
    target.total_scanned = null;
    target.send_all_click = null;
    target.send_dynamicall_click = null;
    target.print = null;

    // Removing each listener drops the hold that these views' listeners have on the activity.
    selectdateView.setOnClickListener(null);
    selectdateView = null;
    sendAllClickView.setOnClickListener(null);
    sendAllClickView = null;
    sendDynamicallClickView.setOnClickListener(null);
    sendDynamicallClickView = null;
    printView.setOnClickListener(null);
    printView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    closedateView.setOnClickListener(null);
    closedateView = null;
    refreshdataView.setOnClickListener(null);
    refreshdataView = null;
  }
}
