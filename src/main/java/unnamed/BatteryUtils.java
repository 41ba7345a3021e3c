/*
 * Static battery estimates: capacity is read once and cached, then mapped to a time per charge
 * percent. estimateRemaining combines that time with the stored time increment to give hours and
 * minutes. The other helpers check plug state and convert numbers.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

public final class BatteryUtils {
	/**
	 * Only a successful reflective read of PowerProfile's battery.capacity is cached. Any failure,
	 * including a failed constructor that leaves a null target, returns 0.0 and is retried on the
	 * next call.
	 */
	public static double getBatteryCapacity(Context context) {
		AppPreferences preferences = AppPreferences.getInstance(context);
		if (preferences.hasBatteryCapacity()) {
			return preferences.getBatteryCapacity();
		}
		Object powerProfile;
		try {
			powerProfile = Class.forName("com.android.internal.os.PowerProfile").getConstructor(Context.class)
					.newInstance(context);
		} catch (Exception e) {
			e.printStackTrace();
			powerProfile = null;
		}
		double capacity;
		try {
			capacity = (Double) Class.forName("com.android.internal.os.PowerProfile").getMethod("getAveragePower", String.class).invoke(powerProfile, "battery.capacity");
			preferences.setBatteryCapacity(capacity);
		} catch (Exception e) {
			e.printStackTrace();
			capacity = 0.0D;
		}
		return capacity;
	}

	public static int getFractionalMinutes(double value) {
		// Turns the first decimal digit into minutes at six per tenth: 2.75 gives 27.5 % 10 = 7.5,
		// cast to 7, so 42.
		return (int)(value * 10.0D % 10.0D) * 6;
	}

	public static long getChargingInterval(boolean shortInterval) {
		long fullChargeMillis;
		if (shortInterval) {
			fullChargeMillis = 9000000L;
		} else {
			fullChargeMillis = 14400000L;
		}
		// Short mode gives 9,000,000 / 100 = 90,000 ms per percent; otherwise 14,400,000 / 100 =
		// 144,000 ms.
		return fullChargeMillis / 100L;
	}

	public static boolean isPlugged(Intent intent) {
		int plugged = intent.getIntExtra("plugged", -1);
		// Only AC (1) and USB (2) count; any other value, including the missing default -1,
		// does not.
		if ((plugged == BatteryManager.BATTERY_PLUGGED_AC) || (plugged == BatteryManager.BATTERY_PLUGGED_USB)) {
			return true;
		}
		return false;
	}

	public static int[] splitHoursMinutes(int seconds) {
		int[] hoursMinutes = new int[2];
		hoursMinutes[0] = (seconds / 3600);

		// Leftover seconds are dropped: 3725 gives 1 h and 125 / 60 = 2 min.
		int minutes = (seconds - hoursMinutes[0] * 60 * 60) / 60;
		hoursMinutes[1] = minutes;
		return hoursMinutes;
	}

	public static int[] estimateRemaining(Context context, int percent) {
		// The int cast covers the whole millisecond sum before the division. For example, capacity
		// under 3000 at 50 percent gives 50 * 936,000 = 46,800,000 ms, plus an increment of 0,
		// which is 46,800 s, or 13 h 0 min.
		return splitHoursMinutes((int) (percent * getSampleInterval(context) + AppPreferences.getInstance(context).getTimeIncrement() * 1000)/ 1000);
	}

	public static int toWholeNumber(double value) {
		return (int)(value * 10.0D / 10.0D);
	}

	/* Estimated milliseconds per battery percent, chosen by battery capacity. */
	public static long getSampleInterval(Context context) {
		long fullBatteryMillis;

		double batteryCapacity = getBatteryCapacity(context);
		// An unread capacity of 0.0 falls into this first bucket, which is 936,000 ms per percent.
		if (batteryCapacity < 3000.0D) {
			fullBatteryMillis = 93600000L;
		} else if (batteryCapacity < 4500.0D) {
			fullBatteryMillis = 129600000L;
		} else {
			fullBatteryMillis = 216000000L;
		}

		return fullBatteryMillis / 100L;
	}

	public static boolean isCharging(Context context) {
		int plugged = 0;
		boolean charging = false;
		try {
			// If the sticky intent is null, getIntExtra throws; the exception is caught and the
			// result is reported as not charging.
			Intent batteryIntent = context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
			plugged = batteryIntent.getIntExtra("plugged", -1);
			if ((plugged != BatteryManager.BATTERY_PLUGGED_AC) && (plugged != BatteryManager.BATTERY_PLUGGED_USB)) {
				charging = false;
			} else {
				charging = true;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return charging;
	}
}
