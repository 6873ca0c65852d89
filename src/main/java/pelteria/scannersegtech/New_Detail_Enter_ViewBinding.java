/*
 * Binds the New_Detail_Enter screen's views to its fields with Butterknife, sends clicks on four
 * views to the screen's single onClick method, and undoes both in unbind. The one-argument
 * constructor passes the window's decor view as the search root to the two-argument constructor,
 * which does all the lookups. The four clicked views are kept here so unbind can remove their
 * listeners. Unbind works once after construction, and a second call throws.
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

public class New_Detail_Enter_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so null means the bindings are already cleared.
   */
  private New_Detail_Enter target;

  /**
   * This and the next three fields keep each view that got a click listener, because unbind must
   * detach them after the target's own fields are nulled.
   */
  private View view2131296386;

  private View view2131296301;

  private View view2131296294;

  private View view2131296491;

  @UiThread
  public New_Detail_Enter_ViewBinding(New_Detail_Enter target) {
    // The decor view covers the whole window, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public New_Detail_Enter_ViewBinding(final New_Detail_Enter target, View source) {
    this.target = target;

    View view;
    // If the id is missing from source, findRequiredView throws with this description text.
    view = Utils.findRequiredView(source, R.id.icon, "field 'icon' and method 'onClick'");
    target.icon = Utils.castView(view, R.id.icon, "field 'icon'", ImageView.class);
    view2131296386 = view;
    // The debouncing listener ignores clicks that come right after a handled one, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onClick, and the target tells them apart by the view
        // passed in.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bluetoothclick, "field 'bluetoothclick' and method 'onClick'");
    target.bluetoothclick = Utils.castView(view, R.id.bluetoothclick, "field 'bluetoothclick'", ImageView.class);
    view2131296301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views get no listener, so they are looked up and cast in one step and not kept here.
    target.weight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'weight'", EditText.class);
    target.health_care_code = Utils.findRequiredViewAsType(source, R.id.health_care_code, "field 'health_care_code'", EditText.class);
    target.driver_weight = Utils.findRequiredViewAsType(source, R.id.driver_weight, "field 'driver_weight'", EditText.class);
    target.colors_code = Utils.findRequiredViewAsType(source, R.id.colors_code, "field 'colors_code'", Spinner.class);
    target.healt_care_name = Utils.findRequiredViewAsType(source, R.id.healt_care_name, "field 'healt_care_name'", TextView.class);
    target.getHealthcare_unique = Utils.findRequiredViewAsType(source, R.id.getHealthcare_unique, "field 'getHealthcare_unique'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_button, "field 'back_button' and method 'onClick'");
    target.back_button = Utils.castView(view, R.id.back_button, "field 'back_button'", ImageView.class);
    view2131296294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.weightgm = Utils.findRequiredViewAsType(source, R.id.weightgm, "field 'weightgm'", EditText.class);
    // submit_now only gets a click handler and no field on the target, so unbind just clears its
    // listener.
    view = Utils.findRequiredView(source, R.id.submit_now, "method 'onClick'");
    view2131296491 = view;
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
    New_Detail_Enter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means any later call fails at the null check above.
    this.target = null;

    target.icon = null;
    target.bluetoothclick = null;
    target.weight = null;
    target.health_care_code = null;
    target.driver_weight = null;
    target.colors_code = null;
    target.healt_care_name = null;
    target.getHealthcare_unique = null;
    target.back_button = null;
    target.weightgm = null;

    // The listeners refer to the target, so removing them stops the views from keeping the
    // activity reachable.
    view2131296386.setOnClickListener(null);
    view2131296386 = null;
    view2131296301.setOnClickListener(null);
    view2131296301 = null;
    view2131296294.setOnClickListener(null);
    view2131296294 = null;
    view2131296491.setOnClickListener(null);
    view2131296491 = null;
  }
}
