package unnamed;

import android.animation.AnimatorListenerAdapter;

/**
 * Base of the animator listeners: every callback is empty, so each listener overrides only the
 * ones it reacts to (mostly the end).
 */
public abstract class AnimatorEndAdapter extends AnimatorListenerAdapter {
}
