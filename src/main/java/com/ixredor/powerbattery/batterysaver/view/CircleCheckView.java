/*
 * Progress ring: setValue clamps to 0..100 and invalidates. onDraw draws the full track, then an
 * arc sweeping 3.6 degrees per unit, so 25 sweeps 90 degrees from twelve to three o'clock. At
 * exactly 100 it adds two line segments that form a check. Both paints share one stroke width of 4
 * dp.
 */
package com.ixredor.powerbattery.batterysaver.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.ixredor.powerbattery.batterysaver.R;

/**
 * A ring that fills clockwise with a value from 0 to 100 and shows a check mark when full.
 */
public class CircleCheckView extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int value;

    public CircleCheckView(Context context) {
        this(context, null);
    }

    public CircleCheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = getResources().getDisplayMetrics().density * 4;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(ContextCompat.getColor(context, R.color.force_gauge_track));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(ContextCompat.getColor(context, R.color.force_gauge_progress));
    }

    public void setValue(int value) {
        this.value = Math.max(0, Math.min(100, value));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The oval is inset by a full stroke width on each side, which keeps the stroke, centred
        // on the edge, inside the view.
        float inset = progressPaint.getStrokeWidth();
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawOval(bounds, trackPaint);
        // Starts at twelve o'clock.
        canvas.drawArc(bounds, -90, 360f * value / 100, false, progressPaint);
        if (value == 100) {
            // A small check below the centre, clear of the icon the ring frames.
            float w = bounds.width();
            float left = bounds.left;
            float top = bounds.top;
            // The check's points are fractions of the ring's width measured from its top-left
            // corner, so the mark scales with the view; the two strokes meet at (0.49, 0.85).
            canvas.drawLine(left + w * 0.44f, top + w * 0.80f, left + w * 0.49f, top + w * 0.85f, progressPaint);
            canvas.drawLine(left + w * 0.49f, top + w * 0.85f, left + w * 0.57f, top + w * 0.75f, progressPaint);
        }
    }
}
