/*
 * Invalidates the ripple's view; TouchRipple posts this 100 ms after a touch down.
 */
package unnamed;

class RippleInvalidateRunnable implements Runnable {
    final TouchRipple ripple;

    RippleInvalidateRunnable(TouchRipple ripple) {
        this.ripple = ripple;
    }

    @Override
    public void run() {
        ripple.view.invalidate();
    }
}
