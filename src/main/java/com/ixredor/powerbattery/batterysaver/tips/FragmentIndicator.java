/*
 * Draws a row of page dots centred in the view. setPageCount and setIndicatorPosition only store a
 * value and invalidate. onDraw sizes the dots from the view's height and draws the current dot at
 * a fractional index, so a position between two pages puts it between their dots.
 */
package com.ixredor.powerbattery.batterysaver.tips;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Page dots: one faint dot per page and a filled dot that slides to the (fractional) position.
 */
public class FragmentIndicator extends View {
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint currentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int pageCount;
    private float position;

    public FragmentIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        dotPaint.setColor(0x66FFFFFF);
        currentPaint.setColor(0xFFFFFFFF);
    }

    public void setPageCount(int count) {
        pageCount = count;
        invalidate();
    }

    public void setIndicatorPosition(float position) {
        this.position = position;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no pages nothing is drawn, so the centring sums below never run with a dot count of
        // zero or less.
        if (pageCount <= 0) {
            return;
        }
        // The radius is a quarter of the height and dot centres are four radii apart; e.g. height
        // 20, width 200 and 3 pages give radius 5, gap 20 and a first centre at (200 - 40) / 2 =
        // 80.
        float radius = getHeight() / 4f;
        float gap = radius * 4;
        float start = (getWidth() - gap * (pageCount - 1)) / 2f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < pageCount; i++) {
            canvas.drawCircle(start + gap * i, cy, radius, dotPaint);
        }
        canvas.drawCircle(start + gap * position, cy, radius, currentPaint);
    }
}
