/*
 * An animator listener that makes its view visible when the animation starts, so a view can begin
 * hidden and appear as its fade-in begins.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

final class ShowViewListener extends AnimatorEndAdapter {
    final View view;

    ShowViewListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        view.setVisibility(View.VISIBLE);
    }
}
