/*
 * Makes the owning fade-in listener's view visible as the fade starts, so the alpha rise from 0
 * can be seen.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

class ViewVisibleListener extends AnimatorEndAdapter {
  final FadeInAnimationListener owner;

  ViewVisibleListener(FadeInAnimationListener owner) {
    this.owner = owner;
  }

  @Override
  public void onAnimationStart(Animator animator) {
    owner.view.setVisibility(View.VISIBLE);
  }
}
