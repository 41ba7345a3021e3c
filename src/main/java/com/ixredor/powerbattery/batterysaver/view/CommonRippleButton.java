package com.ixredor.powerbattery.batterysaver.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import unnamed.TouchRipple;

/**
 * Button that draws a TouchRipple over itself; a tap's click runs once the ripple has faded.
 */
public class CommonRippleButton extends Button {
    private final TouchRipple ripple;

    public CommonRippleButton(Context context) {
        this(context, null);
    }

    public CommonRippleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        ripple = new TouchRipple(this);
        // Light tint so the ripple shows on the coloured button.
        ripple.setRippleColor(0xFFFFFFFF);
        ripple.setCircleColor(0x33FFFFFF);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ripple.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    /**
     * A click during the ripple is held back; TouchRipple calls performClick again when it ends.
     */
    @Override
    public boolean performClick() {
        if (ripple.isActive()) {
            ripple.markClickPending();
            return true;
        }
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        ripple.draw(canvas);
    }
}
