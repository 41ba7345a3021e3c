/*
 * Shows the splash icon when its animator starts rather than when it ends, so the icon's animation
 * is visible from the first frame.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

import com.ixredor.powerbattery.batterysaver.activity.SplashActivity;

public class SplashFirstViewShowListener extends AnimatorEndAdapter {
  final SplashActivity activity;

  public SplashFirstViewShowListener(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAnimationStart(Animator animator) {
    SplashActivity.getIcon(activity).setVisibility(View.VISIBLE);
  }
}
