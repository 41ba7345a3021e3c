/*
 * Battery gauge: setProgressValue clamps the percent and invalidates. onDraw draws a cap, then a
 * fill whose top edge is a sine wave at the height the percent gives, then the rounded outline
 * over it. The cap is drawn with the wave paint, so setWaveColor recolours the cap too.
 */
package com.ixredor.powerbattery.batterysaver.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.ixredor.powerbattery.batterysaver.R;

/**
 * A battery outline filled up to the charge percent, the fill's top drawn as a wave.
 */
public class BatteryView extends View {

    private int progress;
    private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path wavePath = new Path();
    private final RectF body = new RectF();

    public BatteryView(Context context) {
        this(context, null);
    }

    public BatteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        outlinePaint.setStyle(Paint.Style.STROKE);
        // The stroke is 4 density-independent pixels; onDraw reuses this width to inset the body
        // and the fill.
        outlinePaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        outlinePaint.setColor(ContextCompat.getColor(context, R.color.battery_outline));
        wavePaint.setColor(ContextCompat.getColor(context, R.color.wave_bg));
    }

    /**
     * Charge percent, kept within 0..100.
     */
    public void setProgressValue(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public void setWaveColor(int color) {
        wavePaint.setColor(color);
        invalidate();
    }

    public int getWaveColor() {
        return wavePaint.getColor();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = outlinePaint.getStrokeWidth();
        float w = getWidth();
        float h = getHeight();
        float capH = h / 12f;
        // Cap on top, body below it.
        canvas.drawRect(w * 0.35f, 0, w * 0.65f, capH, wavePaint);
        // The body is inset by half the stroke so the outline stays inside the view.
        body.set(stroke / 2, capH + stroke / 2, w - stroke / 2, h - stroke / 2);

        float inner = body.height() - stroke;
        // The fill top rises from the inner bottom by the inner height times the percent; e.g. an
        // inner height of 200 with progress 25 puts it 50 px above the inner bottom.
        float top = body.bottom - stroke / 2 - inner * progress / 100f;
        // At 0 or 100 the amplitude is zero, so an empty or full battery shows a straight edge.
        float amplitude = progress > 0 && progress < 100 ? h / 40f : 0;
        wavePath.reset();
        wavePath.moveTo(body.left + stroke / 2, body.bottom - stroke / 2);
        // The wave is sampled every 4 px, and its period is the view width, so one full sine spans
        // it.
        for (float x = body.left + stroke / 2; x <= body.right - stroke / 2; x += 4) {
            wavePath.lineTo(x, top + amplitude * (float) Math.sin(2 * Math.PI * x / w));
        }
        wavePath.lineTo(body.right - stroke / 2, body.bottom - stroke / 2);
        wavePath.close();
        canvas.drawPath(wavePath, wavePaint);
        // The outline is drawn last so it covers the edges of the fill.
        canvas.drawRoundRect(body, stroke, stroke, outlinePaint);
    }
}
