package unnamed;

import android.animation.Animator;

import com.ixredor.powerbattery.batterysaver.activity.SplashActivity;

/**
 * Opens the main screen only if the policy is already agreed at animation end and the splash has
 * not moved on (a Start tap during the fade opens the tips and finishes it). Otherwise this
 * listener does nothing.
 */
public class SplashEndListener extends AnimatorEndAdapter {
  final SplashActivity activity;

  public SplashEndListener(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAnimationEnd(Animator animator) {
    if (!activity.isFinishing() && SplashActivity.getPrefs(activity).isPolicyAgree()) {
      SplashActivity.callOpenMain(activity);
    }
  }
}
