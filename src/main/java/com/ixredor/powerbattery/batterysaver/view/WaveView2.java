package com.ixredor.powerbattery.batterysaver.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Water filled up to the battery level. While the wave is shown its surface is a sine wave;
 * WaveAnimator drives the "waveShiftRatio" and "amplitudeRatio" properties.
 */
public class WaveView2 extends View {

    private static final int BEHIND_COLOR = 0x6642A5F5;
    private static final int FRONT_COLOR = 0xCC1E88E5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    private float waterLevelRatio = 0.5f;
    private float waveShiftRatio = 0f;
    private float amplitudeRatio = 0.05f;
    private boolean showWave;

    public WaveView2(Context context) {
        super(context);
    }

    public WaveView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WaveView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** 0 is empty, 1 is full. */
    public void setWaterLevelRatio(float waterLevelRatio) {
        this.waterLevelRatio = Math.max(0f, Math.min(1f, waterLevelRatio));
        invalidate();
    }

    public float getWaterLevelRatio() {
        return waterLevelRatio;
    }

    /** Horizontal shift of the wave as a part of the width; 0 to 1 is one full period. */
    public void setWaveShiftRatio(float waveShiftRatio) {
        this.waveShiftRatio = waveShiftRatio;
        invalidate();
    }

    /** Wave height as a part of the view height. */
    public void setAmplitudeRatio(float amplitudeRatio) {
        this.amplitudeRatio = amplitudeRatio;
        invalidate();
    }

    public void setShowWave(boolean showWave) {
        this.showWave = showWave;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0) {
            return;
        }
        float level = h * (1f - waterLevelRatio);
        if (!showWave) {
            paint.setColor(FRONT_COLOR);
            canvas.drawRect(0, level, w, h, paint);
            return;
        }
        // The second wave runs a quarter period behind, in a lighter colour, for depth.
        drawWave(canvas, w, h, level, waveShiftRatio + 0.25f, BEHIND_COLOR);
        drawWave(canvas, w, h, level, waveShiftRatio, FRONT_COLOR);
    }

    private void drawWave(Canvas canvas, int w, int h, float level, float shift, int color) {
        float amplitude = amplitudeRatio * h;
        double omega = 2 * Math.PI / w;
        path.reset();
        path.moveTo(0, h);
        for (int x = 0; x <= w; x += 4) {
            path.lineTo(x, level + amplitude * (float) Math.sin(omega * x + 2 * Math.PI * shift));
        }
        path.lineTo(w, h);
        path.close();
        paint.setColor(color);
        canvas.drawPath(path, paint);
    }
}
