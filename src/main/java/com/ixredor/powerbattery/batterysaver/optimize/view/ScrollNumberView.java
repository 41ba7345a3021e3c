package com.ixredor.powerbattery.batterysaver.optimize.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * A two-digit number that counts up or down to each new value, as a clock digit rolling over.
 */
public class ScrollNumberView extends TextView {
    private int shownNumber;
    private ObjectAnimator animator;

    public ScrollNumberView(Context context) {
        super(context);
        setShownNumber(0);
    }

    public ScrollNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setShownNumber(0);
    }

    /**
     * Rolls to the number in 400 ms, inside the 500 ms after which DXScrollTimeView notifies.
     */
    public void setNumber(int number) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ObjectAnimator.ofInt(this, "shownNumber", shownNumber, number);
        animator.setDuration(400);
        animator.start();
    }

    // Called by the animator for each step.
    public void setShownNumber(int number) {
        shownNumber = number;
        setText(String.format(Locale.US, "%02d", number));
    }
}
