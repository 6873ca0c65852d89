/*
 * Looks up the Print_data button, the title text and the button2 image in a DeviceListActivity's
 * view tree and assigns them to the activity's fields, without adding listeners. unbind may run
 * once and nulls those three fields.
 */
package pelteria.scannersegtech.Printer_PAge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelteria.scannersegtech.R;

public class DeviceListActivity_ViewBinding implements Unbinder {
  private DeviceListActivity target;

  @UiThread
  public DeviceListActivity_ViewBinding(DeviceListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceListActivity_ViewBinding(DeviceListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view's type differs from the field's type, so
    // binding fails at once on a mismatched layout.
    target.Print_data = Utils.findRequiredViewAsType(source, R.id.Print_data, "field 'Print_data'", Button.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.button2 = Utils.findRequiredViewAsType(source, R.id.button2, "field 'button2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Print_data = null;
    target.title = null;
    target.button2 = null;
  }
}
