/*
 * Finds the three views of an Email_History_Apater.CustomViewHolder by id in its row view and
 * stores them in its fields, then sets those fields back to null on unbind.
 */
package pelteria.scannersegtech.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelteria.scannersegtech.R;

public class Email_History_Apater$CustomViewHolder_ViewBinding implements Unbinder {
  private Email_History_Apater.CustomViewHolder target;

  @UiThread
  public Email_History_Apater$CustomViewHolder_ViewBinding(Email_History_Apater.CustomViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is not of the given class,
    // and the quoted field name appears in the error.
    target.unique_code = Utils.findRequiredViewAsType(source, R.id.unique_code, "field 'unique_code'", TextView.class);
    target.superviserweight = Utils.findRequiredViewAsType(source, R.id.superviserweight, "field 'superviserweight'", TextView.class);
    target.upload_status = Utils.findRequiredViewAsType(source, R.id.upload_status, "field 'upload_status'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Email_History_Apater.CustomViewHolder target = this.target;
    // Because target is cleared before the fields, a second unbind fails here instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unique_code = null;
    target.superviserweight = null;
    target.upload_status = null;
  }
}
