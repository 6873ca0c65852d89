/*
 * Assigns the eight view fields of an Account_Page from views found by id, and sets them back to
 * null on unbind. The lookup root is either the page window's decor view or a view the caller
 * supplies. Build a binding only once those views exist, and call unbind on it once.
 */
package pelteria.scannersegtech;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Account_Page_ViewBinding implements Unbinder {
  private Account_Page target;

  @UiThread
  public Account_Page_ViewBinding(Account_Page target) {
    // Searching the window's decor view means the page's content view must already be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Account_Page_ViewBinding(Account_Page target, View source) {
    this.target = target;

    // If an id is missing or its view has another type, the lookup throws with the quoted field
    // text in its message.
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", TextView.class);
    target.single_selected = Utils.findRequiredViewAsType(source, R.id.single_selected, "field 'single_selected'", Button.class);
    target.multiselected = Utils.findRequiredViewAsType(source, R.id.multiselected, "field 'multiselected'", Button.class);
    target.submit_email = Utils.findRequiredViewAsType(source, R.id.submit_email, "field 'submit_email'", TextView.class);
    target.add_email = Utils.findRequiredViewAsType(source, R.id.add_email, "field 'add_email'", EditText.class);
    target.industry_name = Utils.findRequiredViewAsType(source, R.id.industry_name, "field 'industry_name'", EditText.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", EditText.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Account_Page target = this.target;
    // Clearing target before the fields makes a second unbind call fail here instead of repeating
    // the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.single_selected = null;
    target.multiselected = null;
    target.submit_email = null;
    target.add_email = null;
    target.industry_name = null;
    target.username = null;
    target.name = null;
  }
}
