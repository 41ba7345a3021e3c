/*
 * An animation end callback that sets the view held by its FadeInOutListener to GONE, which ends
 * the bounce sequence after the fade-out.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

class FadeOutEndListener extends AnimationEndCallback {
    final FadeInOutListener listener;

    FadeOutEndListener(FadeInOutListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        listener.view.setVisibility(View.GONE);
    }
}
