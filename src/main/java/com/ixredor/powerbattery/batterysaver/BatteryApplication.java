/*
 * Sets up the app process: on creation it stores itself in a static field, starts a background
 * thread that prepares the mode database, loads the app whitelist and schedules a repeating alarm,
 * then starts the Facebook SDK on the calling thread. Static helpers post work to a shared Handler
 * and check whether a named service is started.
 */
package com.ixredor.powerbattery.batterysaver;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.support.multidex.MultiDex;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;

import java.util.Iterator;
import java.util.List;

import unnamed.AppWhitelistProvider;
import unnamed.BatteryAlarmReceiver;
import unnamed.ModeDatabaseHelper;

import xavier.lib.XavierApplication;

public class BatteryApplication extends XavierApplication implements Runnable {
    public static BatteryApplication instance;
    /**
     * Created when the class is initialised, so posted runnables run on the looper of that thread.
     */
    private static final Handler mainHandler = new Handler();

    public static void post(Runnable r) {
        mainHandler.post(r);
    }

    public static void postDelayed(Runnable r, long delayMillis) {
        mainHandler.postDelayed(r, delayMillis);
    }

    /**
     * Scans at most 50 running services and returns true if any entry with this class name is
     * started; any exception is printed and gives false.
     */
    public static boolean isServiceRunning(Context context, String serviceName) {
        boolean serviceRunning = false;
        try {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> services = am.getRunningServices(50);
        Iterator<ActivityManager.RunningServiceInfo> i = services.iterator();
        while (i.hasNext()) {
            ActivityManager.RunningServiceInfo runningServiceInfo = i.next();

            if(runningServiceInfo.service.getClassName().equals(serviceName)){
                serviceRunning = serviceRunning||runningServiceInfo.started;
            }
        }
        } catch (Exception e) {

            e.printStackTrace();
        }
        return serviceRunning;
    }


    /**
     * MultiDex.install must follow super.attachBaseContext so classes in secondary dex files can
     * load before onCreate runs.
     */
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        init();
        // The three setup steps in run happen off the main thread, in parallel with the Facebook
        // calls below.
        new Thread(this).start();
        FacebookSdk.sdkInitialize(this);
        AppEventsLogger.activateApp(this);
    }

    private void init() {
    }

    @Override
    public void run() {
        ModeDatabaseHelper.init(this);
        AppWhitelistProvider.getInstance(getApplicationContext()).load();
        BatteryAlarmReceiver.scheduleRepeatingAlarm(this);
    }

}
