/*
 * Chains two splash steps: when the first animator ends, this fades the held view from transparent
 * to opaque over 500 ms.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import com.ixredor.powerbattery.batterysaver.activity.SplashActivity;

public class FadeInAnimationListener extends AnimatorEndAdapter {
  final SplashActivity activity;
  final View view;

  public FadeInAnimationListener(SplashActivity activity, View view) {
    this.activity = activity;
    this.view = view;
  }

  @Override
  public void onAnimationEnd(Animator animator) {
    ObjectAnimator fadeInAnim = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
    fadeInAnim.setDuration(500);
    // ViewVisibleListener reads this listener's view field and makes the view visible as the fade
    // starts.
    fadeInAnim.addListener(new ViewVisibleListener(this));
    fadeInAnim.start();
  }
}
