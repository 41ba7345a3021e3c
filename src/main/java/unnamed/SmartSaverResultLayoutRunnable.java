/*
 * A deferred step that asks the activity's result layout to show its result. mResultLayout must
 * still be bound when this runs.
 */
package unnamed;

import com.ixredor.powerbattery.batterysaver.activity.SmartSaverResultActivity;

public class SmartSaverResultLayoutRunnable implements Runnable {
  final SmartSaverResultActivity activity;

  public SmartSaverResultLayoutRunnable(SmartSaverResultActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.mResultLayout.showResult();
  }
}
