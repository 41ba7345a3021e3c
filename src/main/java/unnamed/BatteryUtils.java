package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public final class BatteryUtils {
	public static double getBatteryCapacity(Context context) {
		AppPreferences preferences = AppPreferences.getInstance(context);
		// A stored capacity is returned first, so reflection runs only until a value is saved.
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
		double d;
		try {
			// Reflection on a platform class; any failure returns 0.0 without storing it, so the
			// next call tries again.
			d = (Double) Class.forName("com.android.internal.os.PowerProfile").getMethod("getAveragePower", String.class).invoke(powerProfile, "battery.capacity");
			preferences.setBatteryCapacity(d);
		} catch (Exception e) {
			e.printStackTrace();
			d = 0.0D;
		}
		return d;
	}

	public static int getFractionalMinutes(double value) {
		// Tenths digit read as minutes: 2.35 gives 3 tenths, times 6, 18 minutes.
		return (int)(value * 10.0D % 10.0D) * 6;
	}

	public static long getChargingInterval(boolean shortInterval) {
		long l;
		if (shortInterval) {
			l = 9000000L;
		} else {
			l = 14400000L;
		}
		// Per-percent interval: 9,000,000 / 100 = 90,000 ms when short, 144,000 ms otherwise.
		return l / 100L;
	}

	public static boolean isPlugged(Intent intent) {
		int plugged = intent.getIntExtra("plugged", -1);
		// Only plugged values 1 and 2 count; any other value, including the missing default -1,
		// does not.
		if ((plugged == 1) || (plugged == 2)) {
			return true;
		}
		return false;
	}

	public static int[] splitHoursMinutes(int seconds) {
		int[] hoursMinutes = new int[2];
		hoursMinutes[0] = (seconds / 3600);

		// 7,384 s gives 2 h with 184 s left, so 3 min; leftover seconds are dropped.
		int minutes = (seconds - hoursMinutes[0] * 60 * 60) / 60;
		hoursMinutes[1] = minutes;
		return hoursMinutes;
	}

	public static int[] estimateRemaining(Context context, int percent) {
		// Milliseconds per percent times percent, plus the stored increment in seconds as ms, then
		// back to seconds.
		return splitHoursMinutes((int) (percent * getSampleInterval(context) + AppPreferences.getInstance(context).getTimeIncrement() * 1000)/ 1000);
	}

	public static int toWholeNumber(double value) {
		// Multiplying and dividing by 10 cancel, so this only truncates toward zero: 3.9 gives 3.
		return (int)(value * 10.0D / 10.0D);
	}

	/* Estimated milliseconds per battery percent, chosen by battery capacity. */
	public static long getSampleInterval(Context context) {
		long millsec2;

		double batteryCapacity = getBatteryCapacity(context);
		if (batteryCapacity < 3000.0D) {
			millsec2 = 93600000L;
		} else if (batteryCapacity < 4500.0D) {
			millsec2 = 129600000L;
		} else {
			millsec2 = 216000000L;
		}

		// Per percent: under 3000 gives 936,000 ms (15.6 min), under 4500 gives 21.6 min,
		// otherwise 36 min. A capacity of 0 falls in the first band.
		return millsec2 / 100L;
	}

	public static boolean isCharging(Context context) {
		int plugged = 0;
		boolean bool = false;
		try {
			// A null receiver returns the sticky battery intent without registering; a missing
			// intent throws and yields false.
			Intent batteryIntent = context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
			plugged = batteryIntent.getIntExtra("plugged", -1);
			if ((plugged != 1) && (plugged != 2)) {
				bool = false;
			} else {
				bool = true;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return bool;
	}
}
