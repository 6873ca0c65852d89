/*
 * Binds the route list holder's only text field to the view with id text_route under a given root
 * view, and clears it on unbind. After the first unbind the stored holder is null, so a second
 * call throws IllegalStateException.
 */
package pelteria.scannersegtech.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelteria.scannersegtech.R;

public class Routes_Apater$CustomViewHolder_ViewBinding implements Unbinder {
  private Routes_Apater.CustomViewHolder target;

  @UiThread
  public Routes_Apater$CustomViewHolder_ViewBinding(Routes_Apater.CustomViewHolder target,
      View source) {
    this.target = target;

    // Fails if source has no text_route view or if that view is not a TextView.
    target.text_route = Utils.findRequiredViewAsType(source, R.id.text_route, "field 'text_route'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Routes_Apater.CustomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field, so the binding cannot be used again.
    this.target = null;

    target.text_route = null;
  }
}
