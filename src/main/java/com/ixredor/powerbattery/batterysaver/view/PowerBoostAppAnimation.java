/*
 * Shows one app's icon growing in from nothing while a ring gauge fills, both over 800 ms. The
 * constructor inflates the layout into this frame and binds the icon and gauge. Each animateApp
 * call starts a view-property scale on the icon and a new ValueAnimator from 0 to 100. That
 * animator's evaluator and update listener both get this view, and it is kept in a field so the
 * next call can cancel it first.
 */
package com.ixredor.powerbattery.batterysaver.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixredor.powerbattery.batterysaver.R;

import unnamed.PowerBoostGaugeUpdater;
import unnamed.PowerBoostIntEvaluator;

/**
 * The icon of the app just stopped, popping in while the gauge around it fills.
 */
public class PowerBoostAppAnimation extends FrameLayout {
    /**
     * The same length is used for the icon scale and for the gauge animator, so the two finish
     * together.
     */
    private static final long DURATION = 800;

    @BindView(R.id.junk_cleaning_complete_gauge)
    public CircleCheckView mGauge;

    @BindView(R.id.icon)
    public ImageView mIcon;

    private ValueAnimator gaugeAnimator;

    public PowerBoostAppAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot true, the layout's views become children of this frame, and that is
        // where ButterKnife.bind then finds the two ids.
        LayoutInflater.from(context).inflate(R.layout.power_boost_app_animation, this, true);
        ButterKnife.bind(this);
    }

    public void animateApp(Drawable icon) {
        mIcon.setImageDrawable(icon);
        // Scale starts at zero on both axes, so each new icon grows from a point up to full size.
        mIcon.setScaleX(0f);
        mIcon.setScaleY(0f);
        mIcon.animate().scaleX(1f).scaleY(1f).setDuration(DURATION).start();
        // Each app starts the gauge over from empty.
        if (gaugeAnimator != null) {
            gaugeAnimator.cancel();
        }
        // Runs from 0 to 100 through the custom evaluator; the frames then reach this view through
        // the update listener.
        gaugeAnimator = ValueAnimator.ofObject(new PowerBoostIntEvaluator(this), 0, 100);
        gaugeAnimator.addUpdateListener(new PowerBoostGaugeUpdater(this));
        gaugeAnimator.setDuration(DURATION);
        gaugeAnimator.start();
    }
}
