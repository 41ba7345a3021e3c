/*
 * Calls MainActivity.stateTimeout for a home_timeout click. The debounce means a fast double tap
 * calls it only once, and MainActivityBinding.unbind detaches this listener.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ixredor.powerbattery.batterysaver.activity.MainActivity;

class TimeoutClickListener extends DebouncingOnClickListener {
  private final MainActivity activity;
  private final MainActivityBinding binder;

  TimeoutClickListener(MainActivityBinding binder, MainActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.stateTimeout();
  }
}
