package com.ixredor.powerbattery.batterysaver.view.sm;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.AnimationSetupCallback;
import unnamed.Shimmer;

/**
 * A TextView that a light band sweeps across while shimmering. ShimmerController animates the
 * band's position through the "gradientX" property.
 */
public class ShimmerTextView extends TextView implements Shimmer {

    private float gradientX;
    private boolean shimmering;
    private boolean ready;
    private AnimationSetupCallback setupCallback;
    private LinearGradient gradient;
    private final Matrix gradientMatrix = new Matrix();

    public ShimmerTextView(Context context) {
        super(context);
    }

    public ShimmerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShimmerTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public float getGradientX() {
        return gradientX;
    }

    public void setGradientX(float gradientX) {
        this.gradientX = gradientX;
        invalidate();
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public void setAnimationSetupCallback(AnimationSetupCallback animationSetupCallback) {
        setupCallback = animationSetupCallback;
    }

    @Override
    public void setShimmering(boolean shimmering) {
        this.shimmering = shimmering;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The band is one width wide and starts just left of the text; the sweep needs the width,
        // so a waiting shimmer is started only now.
        int base = getCurrentTextColor();
        gradient = new LinearGradient(-w, 0, 0, 0, new int[]{base, Color.WHITE, base},
                new float[]{0f, 0.5f, 1f}, Shader.TileMode.CLAMP);
        if (!ready) {
            ready = true;
            if (setupCallback != null) {
                setupCallback.onSetup(this);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (shimmering && gradient != null) {
            // gradientX runs 0..width, so the band moves from off the left edge to off the right.
            gradientMatrix.setTranslate(2 * gradientX, 0);
            gradient.setLocalMatrix(gradientMatrix);
            getPaint().setShader(gradient);
        } else {
            getPaint().setShader(null);
        }
        super.onDraw(canvas);
    }
}
