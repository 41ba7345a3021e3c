/*
 * AnimationUtils2.animateListOut posts this to fire its end callback, with null as the animator. A
 * null callback is skipped.
 */
package unnamed;

final class DelayedEndRunnable implements Runnable {
  final AnimationEndCallback callback;

  DelayedEndRunnable(AnimationEndCallback callback) {
    this.callback = callback;
  }

  public void run() {
    if (callback != null) {
      callback.onAnimationEnd(null);
    }
  }
}
