/*
 * Calls MainActivity.stateAirplane for a home_airplane click. The debounce means a fast double tap
 * calls it only once, and MainActivityBinding.unbind detaches this listener.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ixredor.powerbattery.batterysaver.activity.MainActivity;

class AirplaneClickListener extends DebouncingOnClickListener {
  private final MainActivity activity;
  private final MainActivityBinding binder;

  AirplaneClickListener(MainActivityBinding binder, MainActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.stateAirplane();
  }
}
