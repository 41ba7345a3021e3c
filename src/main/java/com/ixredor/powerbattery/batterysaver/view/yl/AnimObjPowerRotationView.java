/*
 * Draws a ring track, a progress arc that starts at the top and grows clockwise, and a dot that
 * goes round three times while the arc fills once. startAnimation runs an ObjectAnimator on
 * "progress" from 0 to 1 over the set duration (3000 ms unless changed). That animator calls
 * setProgress on every frame to redraw. The end listener gets this view and reads the callback
 * through the static getter. stopAnimation removes the listeners before cancelling, so a stopped
 * run never reports an end.
 */
package com.ixredor.powerbattery.batterysaver.view.yl;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.ixredor.powerbattery.batterysaver.R;

import unnamed.OptimizeActionCallback;
import unnamed.PowerRotationEndListener;

/**
 * Scan progress: an arc fills the ring while a head runs round it, three turns in the set
 * duration; the end listener then hears that the scan step is done.
 */
public class AnimObjPowerRotationView extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint headPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    /**
     * Read only in startAnimation, so setDuration takes effect at the next start.
     */
    private long duration = 3000;
    private float progress;
    private OptimizeActionCallback endListener;
    private ObjectAnimator animator;

    public AnimObjPowerRotationView(Context context) {
        super(context);
        init();
    }

    public AnimObjPowerRotationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // 6 dp in pixels (density 2 gives 12 px); the same value sets the stroke widths, the inset
        // and the head radius.
        float stroke = getResources().getDisplayMetrics().density * 6;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(ContextCompat.getColor(getContext(), R.color.radar_ring));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(stroke);
        arcPaint.setColor(ContextCompat.getColor(getContext(), R.color.radar_beam));
        headPaint.setColor(ContextCompat.getColor(getContext(), R.color.radar_spot));
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setAnimationsEndListener(OptimizeActionCallback endListener) {
        this.endListener = endListener;
    }

    public void startAnimation() {
        // Starting again restarts from zero, dropping any running animator without an end
        // callback.
        stopAnimation();
        // ObjectAnimator finds setProgress by the property name, so renaming that setter stops the
        // animation.
        animator = ObjectAnimator.ofFloat(this, "progress", 0f, 1f);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new PowerRotationEndListener(this));
        animator.start();
    }

    /**
     * Stops without telling the end listener, so nothing runs after the screen has gone.
     */
    public void stopAnimation() {
        if (animator != null) {
            // Cancel would otherwise call the listener's end callback; removing the listeners
            // first keeps the end listener silent.
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    // Called by the animator for each frame.
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = trackPaint.getStrokeWidth();
        // The bounds are inset by a full stroke width: half a stroke lies outside the path, and
        // the head, whose radius equals the stroke width, also needs the room.
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(bounds, 0f, 360f, false, trackPaint);
        // -90 degrees is 12 o'clock; progress 0.5 sweeps 180 degrees, down to 6 o'clock.
        canvas.drawArc(bounds, -90f, progress * 360f, false, arcPaint);
        // The head turns three times as fast as the arc grows. At progress 1/3 the angle is
        // 360-90, back at the top; at progress 0.5 it is 450, the bottom, level with the arc's
        // end.
        double head = Math.toRadians(progress * 3 * 360f - 90f);
        canvas.drawCircle(bounds.centerX() + (float) Math.cos(head) * bounds.width() / 2,
                bounds.centerY() + (float) Math.sin(head) * bounds.height() / 2, inset, headPaint);
    }

    /**
     * Static bridge for the end listener.
     */
    public static OptimizeActionCallback getAnimationsEndListener(AnimObjPowerRotationView view) {
        return view.endListener;
    }
}
