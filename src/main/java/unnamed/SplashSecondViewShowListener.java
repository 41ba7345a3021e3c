/*
 * Shows the splash app name view when its animator starts rather than when it ends, so its
 * animation is visible from the first frame.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

import com.ixredor.powerbattery.batterysaver.activity.SplashActivity;

public class SplashSecondViewShowListener extends AnimatorEndAdapter {
  final SplashActivity activity;

  public SplashSecondViewShowListener(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAnimationStart(Animator animator) {
    SplashActivity.getAppNameView(activity).setVisibility(View.VISIBLE);
  }
}
