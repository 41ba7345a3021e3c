package unnamed;

import android.view.animation.Animation;

/**
 * A view-animation listener that only reacts to the end. Delayed notifiers (DelayedEndRunnable,
 * AnimEndNotifier) call onAnimationEnd with null, so subclasses must not use the argument.
 */
public abstract class AnimationEndCallback implements Animation.AnimationListener {
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
