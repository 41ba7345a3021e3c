/*
 * Animates app icons closing in on a centre dot. setChips copies the icon list.
 * startOptimizeAnimation runs a value from 0 to 1 for 2.5 s, with an OptimizeLauncherAnimListener
 * added as update listener and also handed to the interpolator; setPercent is the way in for
 * percent. onDraw puts each icon on a turning ring whose radius and icon size shrink with percent,
 * and grows the centre circle.
 */
package com.ixredor.powerbattery.batterysaver.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.ixredor.powerbattery.batterysaver.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.OptimizeLauncherAnimListener;
import unnamed.OptimizeLauncherInterpolator;

/**
 * The shortcut's optimize animation: the running apps' icons circle the centre and are drawn
 * into it as the percent goes from 0 to 1.
 */
public class OptimizeLauncherView extends View {
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Drawable> chips = new ArrayList<>();
    /**
     * Icon size in pixels from a dimension resource; it also sets the ring's margin and the centre
     * circle's radius.
     */
    private final int chipSize;
    private float percent;

    public OptimizeLauncherView(Context context) {
        this(context, null);
    }

    public OptimizeLauncherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        chipSize = getResources().getDimensionPixelSize(R.dimen.front_app_grid_icon_size);
        centerPaint.setColor(ContextCompat.getColor(context, R.color.radar_beam));
    }

    public void setChips(List<Drawable> chips) {
        this.chips.clear();
        // The icons are copied into this list, so later changes to the caller's list do not change
        // what is drawn.
        this.chips.addAll(chips);
        invalidate();
    }

    /**
     * Plays the 2.5 s animation once; the listener hears its end.
     */
    public void startOptimizeAnimation(Animator.AnimatorListener listener) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        OptimizeLauncherAnimListener updateListener = new OptimizeLauncherAnimListener(this);
        animator.setDuration(2500);
        animator.setInterpolator(new OptimizeLauncherInterpolator(this, updateListener));
        animator.addUpdateListener(updateListener);
        animator.addListener(listener);
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The ring radius falls linearly to 0; e.g. a 400 by 400 view with 48 px icons starts at
        // 200 - 48 = 152 px and is 76 px at percent 0.5.
        float orbit = (Math.min(cx, cy) - chipSize) * (1f - percent);
        // Icons shrink to 30% of their size at percent 1.
        int size = (int) (chipSize * (1f - 0.7f * percent));
        for (int i = 0; i < chips.size(); i++) {
            // The ring turns half a circle while it closes in.
            double angle = 2 * Math.PI * i / chips.size() + Math.PI * percent;
            int x = (int) (cx + Math.cos(angle) * orbit);
            int y = (int) (cy + Math.sin(angle) * orbit);
            Drawable chip = chips.get(i);
            chip.setBounds(x - size / 2, y - size / 2, x + size / 2, y + size / 2);
            chip.draw(canvas);
        }
        // The centre circle's radius grows from half to one and a half icon sizes.
        canvas.drawCircle(cx, cy, chipSize * (0.5f + percent), centerPaint);
    }

    /**
     * Static bridge for the update listener.
     */
    public static void setPercent(OptimizeLauncherView view, float percent) {
        // Only stores the value; onDraw reads it on the next draw.
        view.percent = percent;
    }
}
