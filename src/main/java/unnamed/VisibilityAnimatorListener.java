/*
 * Shows the view when its animator starts and makes it invisible, keeping its layout space, when
 * it ends. createBreathAnimation attaches this listener.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

final class VisibilityAnimatorListener extends AnimatorEndAdapter {
  final View view;

  VisibilityAnimatorListener(View view) {
    this.view = view;
  }

  public void onAnimationEnd(Animator animator) {
    view.setVisibility(View.INVISIBLE);
  }

  public void onAnimationStart(Animator animator) {
    view.setVisibility(View.VISIBLE);
  }
}
