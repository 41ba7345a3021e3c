// Replacement for JellyToggleButton (com.nightonke:jellytogglebutton, not served): a small working
// toggle without the jelly animation. It keeps its checked state (CompoundButton), flips it on tap
// and draws a track with a thumb, left and grey when off, right and green when on.
package com.nightonke.jellytogglebutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.CompoundButton;

public class JellyToggleButton extends CompoundButton {
    private static final int TRACK_ON = 0xFF43A047;
    private static final int TRACK_OFF = 0xFF9E9E9E;
    private static final int THUMB = 0xFFFFFFFF;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();

    public JellyToggleButton(Context context) {
        this(context, null);
    }

    public JellyToggleButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JellyToggleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The Button style's background and minimum sizes would surround the track.
        setBackground(null);
        setClickable(true);
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float r = Math.min(w, h) / 2f;
        float cy = getPaddingTop() + h / 2f;
        track.set(getPaddingLeft(), cy - r, getPaddingLeft() + w, cy + r);
        paint.setColor(isChecked() ? TRACK_ON : TRACK_OFF);
        canvas.drawRoundRect(track, r, r, paint);
        paint.setColor(THUMB);
        float cx = isChecked() ? track.right - r : track.left + r;
        canvas.drawCircle(cx, cy, r * 0.8f, paint);
    }
}
