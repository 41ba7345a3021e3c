/*
 * Countdown timer that, on each tick, writes the current hour and minute into the charging screen
 * through ChargingSmartActivity's static setters; finishing does nothing.
 */
package unnamed;

import android.os.CountDownTimer;

import com.ixredor.powerbattery.batterysaver.activity.ChargingSmartActivity;

import java.util.Calendar;

public class ClockTimer extends CountDownTimer {

    final ChargingSmartActivity activity;

    public ClockTimer(ChargingSmartActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        try {
            Calendar calendar = Calendar.getInstance();
            // Calendar.HOUR is the 12-hour field with no padding, so 15:07 shows "3" and "7", and
            // noon shows "0".
            ChargingSmartActivity.setHourText(activity, String.valueOf(calendar.get(Calendar.HOUR)));
            ChargingSmartActivity.setMinuteText(activity, String.valueOf(calendar.get(Calendar.MINUTE)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFinish() {

    }
}
