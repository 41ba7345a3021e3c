/*
 * Row of five stars. startAnimation runs a value from 0 to 5 over one second with a
 * RatingStarUpdateListener built on this view, and setLit stores a lit count and invalidates.
 * onDraw splits the width into five cells. It draws every star dim, then overlays a lit star
 * scaled by how far the lit count has passed that star's index.
 */
package com.ixredor.powerbattery.batterysaver.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import unnamed.RatingStarUpdateListener;

/**
 * The five Google Play rating stars of the rate guide; startAnimation lights them one after
 * another, as a five-star rating would.
 */
public class GplayRatingStar extends View {
    private static final int STARS = 5;
    private static final int LIT_COLOR = 0xFFFFC107;
    private static final int DIM_COLOR = 0xFFBDBDBD;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    // How many stars are lit, fractional while the next one lights up.
    private float lit;

    public GplayRatingStar(Context context) {
        super(context);
    }

    public GplayRatingStar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLit(float lit) {
        this.lit = lit;
        invalidate();
    }

    public void startAnimation() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, STARS);
        animator.setDuration(1000L);
        animator.addUpdateListener(new RatingStarUpdateListener(this));
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = getWidth() / (float) STARS;
        // The outer radius is 45% of the smaller of cell width and height, so each star fits its
        // cell.
        float outer = Math.min(cell, getHeight()) * 0.45f;
        for (int i = 0; i < STARS; i++) {
            buildStar(cell * i + cell / 2f, getHeight() / 2f, outer);
            // A star being lit grows from nothing over its dim outline.
            paint.setColor(DIM_COLOR);
            canvas.drawPath(star, paint);
            // This is the lit share of star i, clamped to 0..1; e.g. lit 2.3 gives 1 for stars 0
            // and 1, 0.3 for star 2 and 0 for the rest.
            float part = Math.max(0f, Math.min(1f, lit - i));
            if (part > 0f) {
                paint.setColor(LIT_COLOR);
                // The scale is about the star's centre and restore undoes it, so the next star
                // draws unscaled.
                canvas.save();
                canvas.scale(part, part, cell * i + cell / 2f, getHeight() / 2f);
                canvas.drawPath(star, paint);
                canvas.restore();
            }
        }
    }

    private void buildStar(float cx, float cy, float outer) {
        star.reset();
        float inner = outer * 0.4f;
        // Ten points alternate between outer and inner radius, 36 degrees apart, starting straight
        // up at minus 90 degrees.
        for (int p = 0; p < 10; p++) {
            double angle = Math.PI / 5 * p - Math.PI / 2;
            float r = p % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (p == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }
}
