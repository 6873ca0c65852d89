/*
 * Wires a Detail_Page activity to its layout. The constructor looks up each required view by
 * resource id under a source view, casts it, and stores it in the activity's fields. Clicks on
 * five views are routed to the activity's single onClick handler through debouncing listeners.
 * Those five views are also kept here so that unbind can later detach their listeners. Binding
 * needs the layout to be in place first, and unbind works only once, since a second call throws
 * IllegalStateException.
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

public class Detail_Page_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, which marks the binding as
   * cleared.
   */
  private Detail_Page target;

  private View iconView;
  private View bluetoothclickView;
  private View backButtonView;
  /**
   * Click-only views such as this one are kept just so unbind can remove their listener, because
   * the activity has no field for them.
   */
  private View submitNowView;
  private View activedateView;

  @UiThread
  public Detail_Page_ViewBinding(Detail_Page target) {
    // The window's decor view is the search root, so the content view must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Detail_Page_ViewBinding(final Detail_Page target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.icon, "field 'icon' and method 'onClick'");
    target.icon = Utils.castView(view, R.id.icon, "field 'icon'", ImageView.class);
    iconView = view;
    // The debouncing listener ignores further clicks until the main thread resets it, so a rapid
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views share this one handler, so the activity must tell them apart by
        // the clicked view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bluetoothclick, "field 'bluetoothclick' and method 'onClick'");
    target.bluetoothclick = Utils.castView(view, R.id.bluetoothclick, "field 'bluetoothclick'", ImageView.class);
    bluetoothclickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click method are found and cast in one step, which fails if the layout
    // element has a different type.
    target.weight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'weight'", EditText.class);
    target.date_time = Utils.findRequiredViewAsType(source, R.id.date_time, "field 'date_time'", TextView.class);
    target.getHealthcare_unique = Utils.findRequiredViewAsType(source, R.id.getHealthcare_unique, "field 'getHealthcare_unique'", TextView.class);
    target.weightgm = Utils.findRequiredViewAsType(source, R.id.weightgm, "field 'weightgm'", EditText.class);
    target.health_care_code = Utils.findRequiredViewAsType(source, R.id.health_care_code, "field 'health_care_code'", EditText.class);
    target.driver_weight = Utils.findRequiredViewAsType(source, R.id.driver_weight, "field 'driver_weight'", EditText.class);
    target.colors_code = Utils.findRequiredViewAsType(source, R.id.colors_code, "field 'colors_code'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.back_button, "field 'back_button' and method 'onClick'");
    target.back_button = Utils.castView(view, R.id.back_button, "field 'back_button'", ImageView.class);
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.healt_care_name = Utils.findRequiredViewAsType(source, R.id.healt_care_name, "field 'healt_care_name'", TextView.class);
    target.datetimedriver = Utils.findRequiredViewAsType(source, R.id.datetimedriver, "field 'datetimedriver'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_now, "method 'onClick'");
    submitNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activedate, "method 'onClick'");
    activedateView = view;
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
    Detail_Page target = this.target;
    // Clearing target first makes a second unbind throw instead of silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.bluetoothclick = null;
    target.weight = null;
    target.date_time = null;
    target.getHealthcare_unique = null;
    target.weightgm = null;
    target.health_care_code = null;
    target.driver_weight = null;
    target.colors_code = null;
    target.back_button = null;
    target.healt_care_name = null;
    target.datetimedriver = null;

    // Removing the listeners drops the views' references to the anonymous classes, which hold the
    // activity.
    iconView.setOnClickListener(null);
    iconView = null;
    bluetoothclickView.setOnClickListener(null);
    bluetoothclickView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    submitNowView.setOnClickListener(null);
    submitNowView = null;
    activedateView.setOnClickListener(null);
    activedateView = null;
  }
}
