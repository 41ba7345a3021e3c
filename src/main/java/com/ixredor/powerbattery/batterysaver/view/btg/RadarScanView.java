/*
 * Draws three rings, a 45-degree beam turned by an endless 1.5 s animator, and up to eight found
 * spots. start builds the animator, and its listeners hold the view through a weak reference and
 * call back into the public static bridges. setScanProgress turns the animator fraction into the
 * beam angle, onScanRepeat posts a step that adds a spot, and onScanEnd hides the beam and posts
 * the listener callback. stopScan cancels the animator but keeps the spots, while stop also clears
 * them.
 */
package com.ixredor.powerbattery.batterysaver.view.btg;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.ixredor.powerbattery.batterysaver.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import unnamed.RadarAnimatorListener;
import unnamed.RadarAnimatorUpdateListener;
import unnamed.RadarScanCallbackRunnable;
import unnamed.RadarScanStartRunnable;
import unnamed.RadarScanStepRunnable;

/**
 * A radar: a beam sweeps round the rings, and each full turn marks one more found spot.
 */
public class RadarScanView extends View {
    /** Told when a scan starts or ends. */
    public interface ScanListener {
        void onScanStateChanged();
    }

    /**
     * Once a ninth spot is added the oldest is dropped, so at most eight are drawn.
     */
    private static final int MAX_SPOTS = 8;
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint beamPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint spotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private final List<PointF> spots = new ArrayList<>();
    private final Random random = new Random();
    /**
     * Non-null only while a scan runs: start returns early when it is set, and stopScan clears it.
     */
    private ValueAnimator animator;
    private ScanListener scanListener;
    private boolean scanStarted;
    /**
     * Degrees from 0 to 360, set by setScanProgress; the beam is drawn as the wedge that ends at
     * this angle.
     */
    private float sweepAngle;

    public RadarScanView(Context context) {
        super(context);
        init();
    }

    public RadarScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(2f);
        ringPaint.setColor(ContextCompat.getColor(getContext(), R.color.radar_ring));
        beamPaint.setColor(ContextCompat.getColor(getContext(), R.color.radar_beam));
        spotPaint.setColor(ContextCompat.getColor(getContext(), R.color.radar_spot));
    }

    public void setScanListener(ScanListener scanListener) {
        this.scanListener = scanListener;
    }

    /**
     * Starts sweeping, one turn each 1.5 s until stopped; a running scan is left as it is.
     */
    public void start() {
        if (animator != null) {
            return;
        }
        // The listeners hold the view weakly, so an endless animator does not keep it alive.
        WeakReference<RadarScanView> ref = new WeakReference<>(this);
        // Linear timing with endless repeats: each repeat is one even 360-degree turn, and each
        // repeat adds a spot through onScanRepeat.
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1500);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new RadarAnimatorUpdateListener(ref));
        animator.addListener(new RadarAnimatorListener(ref));
        animator.start();
        // Posted, so the start runnable runs on the view's message queue after start has returned.
        post(new RadarScanStartRunnable(this));
    }

    /**
     * Ends the sweep; the found spots stay drawn.
     */
    public void stopScan() {
        if (animator != null) {
            // The field is cleared before cancel. Cancelling makes the animator call its
            // listeners' end callback, and by then the view already counts as stopped, so a start
            // made from that callback builds a new animator.
            ValueAnimator running = animator;
            animator = null;
            running.cancel();
        }
    }

    /**
     * Ends the sweep and clears the spots.
     */
    public void stop() {
        stopScan();
        spots.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius is pulled in by the stroke width so the outer ring is not clipped. For
        // example, a 200x300 view gives centre (100,150) and radius 100 - 2 = 98.
        float radius = Math.min(cx, cy) - ringPaint.getStrokeWidth();
        for (int i = 1; i <= 3; i++) {
            // Rings sit at one third, two thirds and the full radius.
            canvas.drawCircle(cx, cy, radius * i / 3f, ringPaint);
        }
        if (scanStarted) {
            bounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
            // With useCenter true this is a pie wedge. Angles run clockwise from 3 o'clock, so at
            // sweepAngle 90 the beam covers 45 to 90 degrees.
            canvas.drawArc(bounds, sweepAngle - 45f, 45f, true, beamPaint);
        }
        for (PointF spot : spots) {
            // Spots are kept as fractions of the radius, so they follow a size change; each dot's
            // radius is a twentieth of the ring radius.
            canvas.drawCircle(cx + spot.x * radius, cy + spot.y * radius, radius / 20f, spotPaint);
        }
    }

    /**
     * Static bridges for the animator listeners and posted runnables.
     */
    public static void setScanProgress(RadarScanView view, float fraction) {
        // For example, a fraction of 0.25 puts the beam's leading edge at 90 degrees.
        view.sweepAngle = fraction * 360f;
        view.invalidate();
    }

    public static void onScanRepeat(RadarScanView view) {
        // The new spot is added later through the view's message queue, not inside the animator
        // callback.
        view.post(new RadarScanStepRunnable(view));
    }

    public static void onScanEnd(RadarScanView view) {
        // The beam is hidden at once; the scan listener hears of the end afterwards, through a
        // posted runnable.
        view.scanStarted = false;
        view.invalidate();
        view.post(new RadarScanCallbackRunnable(view));
    }

    /**
     * Marks one more spot at a random place inside the rings, keeping the newest few.
     */
    public static void scanStep(RadarScanView view) {
        // The angle is uniform over a full turn and the distance runs from 0.2 to 0.9 of the
        // radius, so spots stay off the centre and inside the outer ring. A nextFloat of 0.5, for
        // example, gives 0.55.
        double angle = view.random.nextDouble() * 2 * Math.PI;
        float distance = 0.2f + view.random.nextFloat() * 0.7f;
        view.spots.add(new PointF((float) Math.cos(angle) * distance, (float) Math.sin(angle) * distance));
        if (view.spots.size() > MAX_SPOTS) {
            // add appends, so index 0 is always the oldest spot.
            view.spots.remove(0);
        }
        view.invalidate();
    }

    public static void setScanStarted(RadarScanView view, boolean started) {
        view.scanStarted = started;
    }

    /**
     * Read by the posted callback runnable to tell the listener; it may be null if none was set.
     */
    public static ScanListener getScanListener(RadarScanView view) {
        return view.scanListener;
    }
}
