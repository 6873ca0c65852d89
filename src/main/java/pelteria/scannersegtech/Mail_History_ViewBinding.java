/*
 * Connects a Mail_History activity's back_button and refreshdata views to its onClick method
 * through ButterKnife, and undoes that link on unbind. The one-argument constructor searches the
 * window's decor view, and the two-argument one keeps the target, looks up each required view,
 * stores it and attaches a debounced listener. unbind clears the target and then detaches both
 * listeners.
 */
package pelteria.scannersegtech;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Mail_History_ViewBinding implements Unbinder {
  private Mail_History target;

  private View backButtonView;
  private View refreshdataView;

  @UiThread
  public Mail_History_ViewBinding(Mail_History target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Mail_History_ViewBinding(final Mail_History target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onClick'");
    backButtonView = view;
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
    Mail_History target = this.target;
    // A second unbind finds target null and throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    backButtonView.setOnClickListener(null);
    backButtonView = null;
    refreshdataView.setOnClickListener(null);
    refreshdataView = null;
  }
}
