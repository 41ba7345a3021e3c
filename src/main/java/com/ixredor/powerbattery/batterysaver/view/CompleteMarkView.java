/*
 * Animated completion mark. startAnimation clears any earlier run, builds a 400 ms size animation
 * with overshoot and a 600 ms colour and halo animation, and starts only the first. The listener
 * classes get this view, and the static methods at the end give them the state they read and set:
 * size, colour, halo alpha, visibility, the second animator and the callback. onDraw turns that
 * state into a halo circle, a filled circle and a check path.
 */
package com.ixredor.powerbattery.batterysaver.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.ixredor.powerbattery.batterysaver.R;

import unnamed.CompleteMarkColorListener;
import unnamed.CompleteMarkEndListener;
import unnamed.CompleteMarkSizeListener;
import unnamed.CompleteMarkStartListener;
import unnamed.CoolDownCallback;

/**
 * A check mark in a circle that grows in, then sends out a fading halo and tells its listener
 * that the work it marks is complete.
 */
public class CompleteMarkView extends View {
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint haloPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint checkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path checkPath = new Path();
    /**
     * These are the colours the halo moves between; the current colour starts at the start colour
     * and changes only through setCurrentGradientColor.
     */
    private int startGradientColor;
    private int endGradientColor;
    private int currentGradientColor;
    /**
     * Halo alpha, which also sets the halo's radius in onDraw.
     */
    private int haloAlpha;
    /**
     * Mark diameter in pixels; 0 hides the mark, since every radius in onDraw scales with it.
     */
    private int markSize;
    private boolean checkBoxVisible;
    private CoolDownCallback listener;
    /**
     * Both animators are kept so reset can cancel them and getCompleteAnimation can hand out the
     * second.
     */
    private ValueAnimator startAnimation;
    private ValueAnimator completeAnimation;

    public CompleteMarkView(Context context) {
        super(context);
        init();
    }

    public CompleteMarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        startGradientColor = ContextCompat.getColor(getContext(), R.color.complete_mark_start);
        endGradientColor = ContextCompat.getColor(getContext(), R.color.complete_mark_end);
        currentGradientColor = startGradientColor;
        circlePaint.setColor(startGradientColor);
        checkPaint.setColor(ContextCompat.getColor(getContext(), R.color.complete_mark_check));
        checkPaint.setStyle(Paint.Style.STROKE);
        checkPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setAnimationListener(CoolDownCallback listener) {
        this.listener = listener;
    }

    /**
     * Grows the mark in, then plays the halo; the listener hears of it when the halo is gone.
     */
    public void startAnimation() {
        // Clears any earlier run first, so its listeners can no longer change these fields.
        reset();
        checkBoxVisible = true;
        // The 600 ms animation is only built here, not started; it is reachable through
        // getCompleteAnimation.
        completeAnimation = ValueAnimator.ofFloat(0f, 1f);
        completeAnimation.setDuration(600);
        completeAnimation.addUpdateListener(new CompleteMarkColorListener(this));
        completeAnimation.addListener(new CompleteMarkEndListener(this));
        startAnimation = ValueAnimator.ofFloat(0f, 1f);
        startAnimation.setDuration(400);
        startAnimation.setInterpolator(new OvershootInterpolator());
        startAnimation.addUpdateListener(new CompleteMarkSizeListener(this));
        startAnimation.addListener(new CompleteMarkStartListener(this));
        startAnimation.start();
    }

    /**
     * Drops both animations without telling the listener, and clears the mark.
     */
    public void reset() {
        for (ValueAnimator animator : new ValueAnimator[] {startAnimation, completeAnimation}) {
            if (animator != null) {
                // Listeners are removed before cancel, because cancel would otherwise deliver
                // cancel and end callbacks.
                animator.removeAllListeners();
                animator.cancel();
            }
        }
        startAnimation = null;
        completeAnimation = null;
        markSize = 0;
        haloAlpha = 0;
        checkBoxVisible = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = markSize / 2f;
        // The halo spreads past the mark as it fades.
        haloPaint.setColor(currentGradientColor);
        haloPaint.setAlpha(haloAlpha);
        // The halo radius shrinks as alpha grows: alpha 0 gives 1.5 times the mark radius, 175
        // gives 1.0 and 255 about 0.77.
        canvas.drawCircle(cx, cy, radius * (1.5f - haloAlpha / 350f), haloPaint);
        canvas.drawCircle(cx, cy, radius * 0.8f, circlePaint);
        // The check needs both the flag and a non-zero size, so it stays hidden until the mark has
        // started to grow.
        if (checkBoxVisible && radius > 0) {
            // The stroke follows the radius, so the check keeps its proportions at every size; its
            // three points sit 0.4 and 0.3 radius from the centre.
            checkPaint.setStrokeWidth(radius / 6f);
            checkPath.reset();
            checkPath.moveTo(cx - radius * 0.4f, cy);
            checkPath.lineTo(cx - radius * 0.1f, cy + radius * 0.3f);
            checkPath.lineTo(cx + radius * 0.4f, cy - radius * 0.3f);
            canvas.drawPath(checkPath, checkPaint);
        }
    }

    /**
     * Static bridges for the animation listeners.
     */
    public static int getSize(CompleteMarkView view) {
        // The full size the mark grows to is the shorter side of the view.
        return Math.min(view.getWidth(), view.getHeight());
    }

    public static void setSize(CompleteMarkView view, int size) {
        view.markSize = size;
        view.invalidate();
    }

    public static Animator getCompleteAnimation(CompleteMarkView view) {
        return view.completeAnimation;
    }

    public static int getStartGradientColor(CompleteMarkView view) {
        return view.startGradientColor;
    }

    public static int getEndGradientColor(CompleteMarkView view) {
        return view.endGradientColor;
    }

    public static void setCurrentGradientColor(CompleteMarkView view, int color) {
        view.currentGradientColor = color;
    }

    public static void setHaloAlpha(CompleteMarkView view, int alpha) {
        view.haloAlpha = alpha;
        view.invalidate();
    }

    public static void setCheckBoxVisible(CompleteMarkView view, boolean visible) {
        view.checkBoxVisible = visible;
        view.invalidate();
    }

    public static CoolDownCallback getListener(CompleteMarkView view) {
        return view.listener;
    }
}
