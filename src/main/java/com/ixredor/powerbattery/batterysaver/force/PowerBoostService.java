package com.ixredor.powerbattery.batterysaver.force;

import android.accessibilityservice.AccessibilityService;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.support.v4.view.accessibility.AccessibilityEventCompat;
import android.support.v4.view.accessibility.AccessibilityNodeInfoCompat;
import android.view.accessibility.AccessibilityEvent;

import java.util.List;

import unnamed.PowerBoostManager;
import unnamed.DialogConfirmRunnable;

/**
 * Accessibility service that, while a boost runs, clicks the Force Stop button in Settings screens
 * and confirms the dialog that follows.
 */
public class PowerBoostService extends AccessibilityService {
  private Handler  handler = new Handler();

  /**
   * Only the most recent dialog confirmation is kept pending; a newer dialog replaces it.
   */
  private Runnable pendingDismissTask;
  private PowerBoostManager boostManager = PowerBoostManager.getInstance();

  private Context getAppContext() {
    return getApplicationContext();
  }

  /**
   * Looks up a string by resource name inside the Settings package so matching uses the device's
   * own language. Returns null if the package or the name is missing, because getIdentifier gives
   * 0 and getString then throws NotFoundException.
   */
  private String getSettingsString(String name) {
    try {
      Context settingsContext = createPackageContext("com.android.settings", Context.CONTEXT_IGNORE_SECURITY);
      if (settingsContext != null) {
        Resources res = settingsContext.getResources();
        String settingsPackage = "com.android.settings";
        return res.getString(res.getIdentifier(name, "string", settingsPackage));
      }
    } catch (PackageManager.NameNotFoundException e) {
    } catch (Resources.NotFoundException e) {
    }
    return null;
  }

  /**
   * Tries two label lookups, then a view id. Returns true only if a matching node was found and
   * the click action succeeded.
   */
  private boolean clickForceStopButton(AccessibilityNodeInfoCompat rootWindow) {
    List<AccessibilityNodeInfoCompat> nodes = null;

    // First, search for a button with the desired text (based off of the "force_stop" key in
    // the Settings system).
    String buttonText = getSettingsString("force_stop");
    if (buttonText != null)
      nodes = rootWindow.findAccessibilityNodeInfosByText(buttonText);

    // If the button wasn't found, search for the "common_force_stop" text instead.
    if (nodes == null || nodes.size() < 1) {
      buttonText = getSettingsString("common_force_stop");
      if (buttonText != null)
        nodes = rootWindow.findAccessibilityNodeInfosByText(buttonText);
    }

    // Finally, if that fails, look the button up by its id, which differs before API 23.
    if (nodes == null || nodes.size() < 1) {
      String viewId = "com.android.settings:id/right_button";
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
        viewId = "com.android.settings:id/left_button";

      // This runs even when both labels failed to resolve, so the id lookup is always the last
      // attempt.
      nodes = rootWindow.findAccessibilityNodeInfosByViewId(viewId);
    }

    // If any nodes were found, click the "Force Stop" button.
    if (nodes != null && nodes.size() > 0)
      return nodes.get(0).performAction(AccessibilityNodeInfoCompat.ACTION_CLICK);

    return false;
  }

  public static boolean callFindAndClickDialogOk(PowerBoostService service, AccessibilityNodeInfoCompat rootWindow) {
    return service.findAndClickDialogOk(rootWindow);
  }

  /**
   * Same fallback order as clickForceStopButton, for the confirming button of a dialog.
   */
  private boolean findAndClickDialogOk(AccessibilityNodeInfoCompat rootWindow) {
    List<AccessibilityNodeInfoCompat> nodes = null;

    // First, search for a button with the desired text (based on the "dlg_ok" key in the
    // Settings system).
    String buttonText = getSettingsString("dlg_ok");
    if (buttonText != null)
      nodes = rootWindow.findAccessibilityNodeInfosByText(buttonText);

    // If that fails, check for the "yes" text instead.
    if (nodes == null || nodes.size() < 1) {
      buttonText = getSettingsString("yes");
      if (buttonText != null)
        nodes = rootWindow.findAccessibilityNodeInfosByText(buttonText);
    }

    // Finally, if that still doesn't work, look the button up by its id.
    if (nodes == null || nodes.size() < 1) {
      String viewId = "android:id/button1";

      nodes = rootWindow.findAccessibilityNodeInfosByViewId(viewId);
    }

    // If any nodes were found, click the first one.
    if (nodes != null && nodes.size() > 0)
      return nodes.get(0).performAction(AccessibilityNodeInfoCompat.ACTION_CLICK);

    return false;
  }

  /**
   * True when the top task's base activity belongs to this app's own package. Only the top task is
   * read.
   */
  private boolean isAppInForeground() {
    ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
    List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
    return taskInfo.size() > 0 && getPackageName().equals(taskInfo.get(0).baseActivity.getPackageName());
  }

  @Override
  public void onAccessibilityEvent(AccessibilityEvent eventRaw) {
    // Only process window state change events while a boost is running.
    if (AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED != eventRaw.getEventType() || !boostManager.isBoosting())
      return;

    // The source can be null, for example when the window has already gone.
    AccessibilityNodeInfoCompat source = AccessibilityEventCompat.asRecord(eventRaw).getSource();
    if (source == null)
      // Don't do anything if we can't retrieve the source for whatever reason.
      return;

    // If this was a dialog, confirm it after a delay.
    if (eventRaw.getClassName().toString().contains("Dialog")) {
      // Cancels any confirmation still waiting so a burst of dialog events clicks only once, one
      // second after the last of them.
      handler.removeCallbacks(pendingDismissTask);
      pendingDismissTask = new DialogConfirmRunnable(this, source);
      handler.postDelayed(pendingDismissTask, 1000);
    } else {
      // Attempt to click the Force Stop button.
      if (clickForceStopButton(source))
        return;
    }
  }

  @Override
  public void onInterrupt() {
    // The service losing feedback ends the boost rather than leaving it running without clicks.
    PowerBoostManager.getInstance().stopBoost();
  }

  @Override
  protected void onServiceConnected() {
    super.onServiceConnected();

    // If this app is in the foreground, start the ForceActivity.
    if (isAppInForeground()) {
      Intent intent = new Intent(getAppContext(), ForceActivity.class);
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      getAppContext().startActivity(intent);
    }
  }
}
