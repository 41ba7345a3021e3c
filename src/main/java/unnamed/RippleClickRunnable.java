/*
 * TouchRipple posts this once a ripple with a pending click finishes fading. It delivers the
 * AdapterView item click first, then the view's own click.
 */
package unnamed;

class RippleClickRunnable implements Runnable {
    final TouchRipple ripple;

    RippleClickRunnable(TouchRipple ripple) {
        this.ripple = ripple;
    }

    @Override
    public void run() {
        TouchRipple.triggerItemClick(ripple);
        TouchRipple.getView(ripple).performClick();
    }
}
