/*
 * Draws a thin horizontal bar whose height in the view follows an animated fraction. startScan
 * runs a linear animator from 0 to 1 and back. Each update stores the fraction and invalidates,
 * and onDraw turns the fraction into the bar's top edge.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * The cooler's scan: a bar that sweeps down the view and back up once, then reports its end.
 */
public class ScanAnimationView extends View implements ValueAnimator.AnimatorUpdateListener {
    private static final long SWEEP_MS = 1500L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;

    public ScanAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF4FC3F7);
    }

    /**
     * Down and back up, SWEEP_MS each way; the listener hears the end.
     */
    public void startScan(Animator.AnimatorListener listener) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(SWEEP_MS);
        animator.setInterpolator(new LinearInterpolator());
        // One repeat in REVERSE mode runs 0 to 1 and then 1 to 0, so the end listener fires after
        // two SWEEP_MS, 3000 ms.
        animator.setRepeatCount(1);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.addUpdateListener(this);
        animator.addListener(listener);
        animator.start();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        progress = (Float) animation.getAnimatedValue();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float barHeight = getHeight() / 40f;
        // Subtracting the bar height keeps the bar inside the view at fraction 1. With a view 800
        // high, the bar is 20 tall and its top reaches 780.
        float top = progress * (getHeight() - barHeight);
        canvas.drawRect(0, top, getWidth(), top + barHeight, paint);
    }
}
