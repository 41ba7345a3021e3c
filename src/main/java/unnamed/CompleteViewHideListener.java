/*
 * Runs when the cool-down complete view's 200 ms scale-out ends. It hides that view, then calls
 * CoolDownActivity.showResult on the activity it reaches through the owning callback.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

import com.ixredor.powerbattery.batterysaver.cooler.CoolDownActivity;

class CompleteViewHideListener extends AnimatorEndAdapter {
  final CoolDownCompleteCallback owner;

  CompleteViewHideListener(CoolDownCompleteCallback owner) {
    this.owner = owner;
  }

  public void onAnimationEnd(Animator animator) {
    owner.activity.mCompleteView.setVisibility(View.GONE);
    CoolDownActivity.showResult(owner.activity);
  }
}
