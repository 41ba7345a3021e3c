/*
 * When the animator it is attached to ends, calls CoolDownActivity.fadeOut for the held activity.
 * The animator argument is not used.
 */
package unnamed;

import android.animation.Animator;

import com.ixredor.powerbattery.batterysaver.cooler.CoolDownActivity;

public class CoolDownEndListener extends AnimatorEndAdapter {
  final CoolDownActivity activity;

  public CoolDownEndListener(CoolDownActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAnimationEnd(Animator animator) {
    CoolDownActivity.fadeOut(activity);
  }
}
