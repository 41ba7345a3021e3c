/*
 * Updates the charging screen from battery broadcasts. A battery-change intent becomes a 0–100
 * percentage, shown as text and as the fill of the battery view. While plugged in, it also becomes
 * an estimated time to full. Power connect and disconnect only swap the label beside the time. The
 * receiver writes straight into views held by the activity, so it should only get broadcasts while
 * those views are bound.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.support.v4.content.ContextCompat;

import com.ixredor.powerbattery.batterysaver.R;
import com.ixredor.powerbattery.batterysaver.activity.ChargingSmartActivity;

public class ChargingBatteryReceiver extends BroadcastReceiver {

    final ChargingSmartActivity activity;

    public ChargingBatteryReceiver(ChargingSmartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (intent.getAction()) {
            case Intent.ACTION_BATTERY_CHANGED: {
                try {
                    int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
                    int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 0);
                    // From here on "scale" holds the battery percentage
                    if (scale < 1) {
                        scale = level;
                    } else {
                        scale = level * 100 / scale;
                    }
                    // Clamped so the progress value and the time formula below stay within 0–100.
                    if (scale < 0) {
                        scale = 0;
                    } else if (scale > 100) {
                        scale = 100;
                    }
                    if (scale >= 0) {
                        activity.mBatteryProcess.setText(String.format(activity.getString(R.string.battery_percent), String.valueOf(scale)));
                        activity.batteryView.setProgressValue(scale);
                        // At 20 percent or less the wave switches to the low-battery color.
                        if (scale <= 20) {
                            activity.batteryView.setWaveColor(ContextCompat.getColor(activity, R.color.battery_low_color));
                        } else {
                            activity.batteryView.setWaveColor(ContextCompat.getColor(activity, R.color.wave_bg));
                        }
                    }
                    ChargingSmartActivity.callBlinkView(activity, null);
                    ChargingSmartActivity.callResetAlpha(activity, null);
                    if (BatteryUtils.isPlugged(intent)) {
                        long remainingTime = 0;
                        // A missing plug extra counts as AC. Any plug type other than AC or USB
                        // leaves remainingTime at 0.
                        switch (intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC)) {
                            case BatteryManager.BATTERY_PLUGGED_AC:
                                // The per-percent interval is multiplied by the percent still to
                                // go; at 90 percent that is 10 steps.
                                remainingTime = BatteryUtils.getChargingInterval(true) * (100 - scale);
                                break;

                            case BatteryManager.BATTERY_PLUGGED_USB:
                                remainingTime = BatteryUtils.getChargingInterval(false) * (100 - scale);
                                break;
                            default:
                                break;
                        }

                        // Completion checks the raw level extra and the full status, not the
                        // computed percent.
                        if (level == 100 || BatteryManager.BATTERY_STATUS_FULL == intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0)) {
                            activity.textTimeLeft.setText(activity.getString(R.string.charging_complete));
                        } else {
                            StringBuilder timeSb = new StringBuilder();
                            // The int cast binds before the division, so remainingTime is narrowed
                            // to int first and then divided by 1000.
                            int[] time = BatteryUtils.splitHoursMinutes((int) remainingTime / (1000));
                            // Hours and minutes are zero-padded to two digits: 3 and 7 become
                            // "03h:07", followed by the minute suffix string.
                            if (time[0] < 10) {
                                timeSb.append("0" + time[0]);
                            } else {
                                timeSb.append(String.valueOf(time[0]));
                            }
                            timeSb.append("h:");
                            if (time[1] < 10) {
                                timeSb.append("0" + time[1]);
                            } else {
                                timeSb.append(String.valueOf(time[1]));
                            }
                            timeSb.append(activity.getString(R.string.home_digital_time_minute));
                            activity.textTimeLeft.setText(timeSb.toString());
                        }
                    } else {
                        // On battery, the activity works out the remaining time itself from the
                        // percent.
                        ChargingSmartActivity.callUpdateTimeLeft(activity, scale);
                    }
                } catch (Exception e) {
                    // Any failure while reading extras or updating views is printed, and the rest
                    // of this update is skipped.
                    e.printStackTrace();
                }
            }
            break;
            case Intent.ACTION_POWER_DISCONNECTED: {
                activity.textTimeLeftUnit.setText(activity.getString(R.string.time_left) + ":");
            }
            break;
            case Intent.ACTION_POWER_CONNECTED: {
                activity.textTimeLeftUnit.setText(activity.getString(R.string.charging_time) + ":");
            }
            break;
        }
    }
}
