/*
 * Binds the Not_Found_Data activity's views with ButterKnife. Six colored RelativeLayouts become
 * both fields on the activity and click sources, two TextViews become fields only, and submits and
 * back_button only get click listeners. Every listener forwards the clicked View to the single
 * target.onClick, so that method must tell the sources apart by the view it receives. Each lookup
 * is required, so a layout missing any of these ids fails while binding rather than later. unbind
 * clears the activity fields, then detaches and drops all eight listened views, and it may run
 * only once.
 */
package pelteria.scannersegtech;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Not_Found_Data_ViewBinding implements Unbinder {
  private Not_Found_Data target;

  /**
   * Views with listeners are kept here, not just on the activity, so unbind can detach listeners
   * even from views the activity holds no field for, such as submits and back_button.
   */
  private View yellowLayoutView;
  private View blueLayoutView;
  private View redLayoutView;
  private View whiteLayoutView;
  private View greenLayoutView;
  private View blackLayoutView;
  private View submitsView;
  private View backButtonView;

  @UiThread
  public Not_Found_Data_ViewBinding(Not_Found_Data target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Not_Found_Data_ViewBinding(final Not_Found_Data target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is absent, and the description
    // string names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.yellow_layout, "field 'yellow_layout' and method 'onClick'");
    // castView checks that the found view is a RelativeLayout and throws if the layout declares
    // another type, before the view is assigned to the activity's field.
    target.yellow_layout = Utils.castView(view, R.id.yellow_layout, "field 'yellow_layout'", RelativeLayout.class);
    yellowLayoutView = view;
    // The debounced listener passes the clicked view on to the activity's shared onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.blue_layout, "field 'blue_layout' and method 'onClick'");
    target.blue_layout = Utils.castView(view, R.id.blue_layout, "field 'blue_layout'", RelativeLayout.class);
    blueLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.red_layout, "field 'red_layout' and method 'onClick'");
    target.red_layout = Utils.castView(view, R.id.red_layout, "field 'red_layout'", RelativeLayout.class);
    redLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.white_layout, "field 'white_layout' and method 'onClick'");
    target.white_layout = Utils.castView(view, R.id.white_layout, "field 'white_layout'", RelativeLayout.class);
    whiteLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.green_layout, "field 'green_layout' and method 'onClick'");
    target.green_layout = Utils.castView(view, R.id.green_layout, "field 'green_layout'", RelativeLayout.class);
    greenLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.black_layout, "field 'black_layout' and method 'onClick'");
    target.black_layout = Utils.castView(view, R.id.black_layout, "field 'black_layout'", RelativeLayout.class);
    blackLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two text views are read as fields only and get no listener, so unbind nulls them but
    // has nothing to detach.
    target.healthcarename = Utils.findRequiredViewAsType(source, R.id.healthcarename, "field 'healthcarename'", TextView.class);
    target.hcc_code = Utils.findRequiredViewAsType(source, R.id.hcc_code, "field 'hcc_code'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submits, "method 'onClick'");
    submitsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onClick'");
    backButtonView = view;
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
    Not_Found_Data target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy lets the activity's fields be cleared after this.target is already nulled, so
    // any second call hits the check above.
    this.target = null;

    target.yellow_layout = null;
    target.blue_layout = null;
    target.red_layout = null;
    target.white_layout = null;
    target.green_layout = null;
    target.black_layout = null;
    target.healthcarename = null;
    target.hcc_code = null;

    // Removing the listeners stops the views from holding the anonymous classes, which in turn
    // hold the activity.
    yellowLayoutView.setOnClickListener(null);
    yellowLayoutView = null;
    blueLayoutView.setOnClickListener(null);
    blueLayoutView = null;
    redLayoutView.setOnClickListener(null);
    redLayoutView = null;
    whiteLayoutView.setOnClickListener(null);
    whiteLayoutView = null;
    greenLayoutView.setOnClickListener(null);
    greenLayoutView = null;
    blackLayoutView.setOnClickListener(null);
    blackLayoutView = null;
    submitsView.setOnClickListener(null);
    submitsView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
