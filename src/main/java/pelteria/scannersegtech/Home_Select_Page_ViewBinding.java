/*
 * Connects seven buttons of the home layout to Home_Select_Page.onClick, which tells them apart by
 * view id. No view is stored on the activity. unbind removes all seven listeners once and throws
 * if called again.
 */
package pelteria.scannersegtech;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Home_Select_Page_ViewBinding implements Unbinder {
  private Home_Select_Page target;

  /**
   * The seven views are held only so unbind can detach their listeners.
   */
  private View scanView;
  private View historyView;
  private View pendingView;
  private View duplicateView;
  private View pendingWithoutPublishView;
  private View mailHistoryView;
  private View accountView;

  @UiThread
  public Home_Select_Page_ViewBinding(Home_Select_Page target) {
    // Searches the decor view, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Home_Select_Page_ViewBinding(final Home_Select_Page target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout the activity set, so all seven ids
    // must be present there.
    view = Utils.findRequiredView(source, R.id.scan, "method 'onClick'");
    scanView = view;
    // Debouncing drops a click that arrives before the main thread has handled the previous one,
    // so a double tap on scan opens the scanner once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.history, "method 'onClick'");
    historyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pending, "method 'onClick'");
    pendingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.duplicate, "method 'onClick'");
    duplicateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pending_without_publish, "method 'onClick'");
    pendingWithoutPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mail_history, "method 'onClick'");
    mailHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account, "method 'onClick'");
    accountView = view;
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
    Home_Select_Page target = this.target;
    // A null target means unbind already ran; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // Only listeners are cleared, since this binding set no fields on the activity.
    scanView.setOnClickListener(null);
    scanView = null;
    historyView.setOnClickListener(null);
    historyView = null;
    pendingView.setOnClickListener(null);
    pendingView = null;
    duplicateView.setOnClickListener(null);
    duplicateView = null;
    pendingWithoutPublishView.setOnClickListener(null);
    pendingWithoutPublishView = null;
    mailHistoryView.setOnClickListener(null);
    mailHistoryView = null;
    accountView.setOnClickListener(null);
    accountView = null;
  }
}
