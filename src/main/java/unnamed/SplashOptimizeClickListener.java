/*
 * Broadcasts the intent that createShortcutIntentFrom builds from the label Optimize and the
 * shortcut launch intent, then calls callAcceptTips. The broadcast is always sent first.
 */
package unnamed;

import android.view.View;

import com.ixredor.powerbattery.batterysaver.activity.SplashActivity;

public class SplashOptimizeClickListener implements View.OnClickListener {
  final SplashActivity activity;

  public SplashOptimizeClickListener(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.sendBroadcast(SplashActivity.createShortcutIntentFrom(activity, "Optimize", SplashActivity.getShortcutLaunchIntent(activity)));
    SplashActivity.callAcceptTips(activity);
  }
}
