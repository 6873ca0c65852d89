/*
 * Fills six view fields of Login_Page from its layout and clears them on unbind; no click
 * listeners are set here.
 */
package pelteria.scannersegtech;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Login_Page_ViewBinding implements Unbinder {
  private Login_Page target;

  @UiThread
  public Login_Page_ViewBinding(Login_Page target) {
    // Uses the window's decor view as root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Login_Page_ViewBinding(Login_Page target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view type does not match. data is taken as a
    // plain View, so any view type satisfies it.
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.facility = Utils.findRequiredViewAsType(source, R.id.facility, "field 'facility'", TextView.class);
    target.icons = Utils.findRequiredViewAsType(source, R.id.icons, "field 'icons'", ImageView.class);
    target.lastactivate = Utils.findRequiredViewAsType(source, R.id.lastactivate, "field 'lastactivate'", TextView.class);
    target.data = Utils.findRequiredViewAsType(source, R.id.data, "field 'data'", View.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Login_Page target = this.target;
    // unbind works once; the cleared target makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.user_name = null;
    target.password = null;
    target.facility = null;
    target.icons = null;
    target.lastactivate = null;
    target.data = null;
  }
}
