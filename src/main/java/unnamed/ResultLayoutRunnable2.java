package unnamed;

import com.ixredor.powerbattery.batterysaver.activity.SmartSaverResultActivity;

/**
 * Starts the result view animation when run. mResultLayout must still be bound at that moment, or
 * this throws.
 */
public class ResultLayoutRunnable2 implements Runnable {
  final SmartSaverResultActivity activity;

  public ResultLayoutRunnable2(SmartSaverResultActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.mResultLayout.showResult();
  }
}
