/*
 * Connects the sixteen widget fields of the history list's view holder to views found by id under
 * a given root view, and releases them again. The constructor resolves each id with
 * Utils.findRequiredViewAsType, which requires the view to exist and to have the stated class: two
 * LinearLayouts, eight TextViews and six ImageViews. unbind nulls those same fields and drops the
 * stored holder, so it can succeed only once per binding.
 */
package pelteria.scannersegtech.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelteria.scannersegtech.R;

public class Remaning_History_without_Publish_Apater$CustomViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so unbind knows which holder to clear; null means unbind has already run.
   */
  private Remaning_History_without_Publish_Apater.CustomViewHolder target;

  /**
   * Touches views, so it must run on the UI thread; source must be the inflated row that contains
   * every id below.
   */
  @UiThread
  public Remaning_History_without_Publish_Apater$CustomViewHolder_ViewBinding(
      Remaning_History_without_Publish_Apater.CustomViewHolder target, View source) {
    this.target = target;

    // The quoted field description is used only to name the field in the error raised when the id
    // is missing or the view has another type.
    target.superviserdata = Utils.findRequiredViewAsType(source, R.id.superviserdata, "field 'superviserdata'", LinearLayout.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.unique_code = Utils.findRequiredViewAsType(source, R.id.unique_code, "field 'unique_code'", TextView.class);
    target.date_healthcare = Utils.findRequiredViewAsType(source, R.id.date_healthcare, "field 'date_healthcare'", TextView.class);
    target.driver_weight = Utils.findRequiredViewAsType(source, R.id.driver_weight, "field 'driver_weight'", TextView.class);
    target.superviserweight = Utils.findRequiredViewAsType(source, R.id.superviserweight, "field 'superviserweight'", TextView.class);
    target.company_id = Utils.findRequiredViewAsType(source, R.id.company_id, "field 'company_id'", TextView.class);
    target.healthcare_address = Utils.findRequiredViewAsType(source, R.id.healthcare_address, "field 'healthcare_address'", TextView.class);
    target.healthcare_route = Utils.findRequiredViewAsType(source, R.id.healthcare_route, "field 'healthcare_route'", TextView.class);
    target.healthcare = Utils.findRequiredViewAsType(source, R.id.healthcare, "field 'healthcare'", TextView.class);
    // From here on, the found views are cast to ImageView rather than TextView.
    target.upload_status = Utils.findRequiredViewAsType(source, R.id.upload_status, "field 'upload_status'", ImageView.class);
    target.colors_code = Utils.findRequiredViewAsType(source, R.id.colors_code, "field 'colors_code'", ImageView.class);
    target.print = Utils.findRequiredViewAsType(source, R.id.print, "field 'print'", ImageView.class);
    target.emailsend = Utils.findRequiredViewAsType(source, R.id.emailsend, "field 'emailsend'", ImageView.class);
    target.set_direct = Utils.findRequiredViewAsType(source, R.id.set_direct, "field 'set_direct'", ImageView.class);
    target.multi_check = Utils.findRequiredViewAsType(source, R.id.multi_check, "field 'multi_check'", ImageView.class);
  }

  /**
   * Subclasses that override this must call it, or the fields bound here stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    Remaning_History_without_Publish_Apater.CustomViewHolder target = this.target;
    // A second call finds target already null and fails with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field bound in the constructor means the holder no longer keeps these views
    // reachable.
    target.superviserdata = null;
    target.linearLayout = null;
    target.unique_code = null;
    target.date_healthcare = null;
    target.driver_weight = null;
    target.superviserweight = null;
    target.company_id = null;
    target.healthcare_address = null;
    target.healthcare_route = null;
    target.healthcare = null;
    target.upload_status = null;
    target.colors_code = null;
    target.print = null;
    target.emailsend = null;
    target.set_direct = null;
    target.multi_check = null;
  }
}
