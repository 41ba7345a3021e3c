/*
 * Draws a touch ripple over a host view. It works only if the host passes its touch events to
 * onTouchEvent and calls draw while drawing. A touch down sets up a highlight that fades in, plus
 * a circle that grows from the touch point while its centre drifts to the horizontal middle. Each
 * draw call paints one frame, advances one step and invalidates again. Lifting the finger reverses
 * the fade at a faster rate; when it ends, a click that was marked pending goes to any AdapterView
 * item listener and then to the view.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;

public class TouchRipple {
    final View view;

    private RectF rect;
    private int width;
    private int height;
    /**
     * Highlight opacity; it rises to alphaLimit while fading in and falls to alphaLimit while
     * fading out.
     */
    private float alpha;
    /**
     * Positive while fading in and negative after fadeOut; draw uses the sign to pick which clamp
     * applies.
     */
    private float alphaStep;
    private float alphaLimit;
    private float radius;
    private float maxRadius;
    /**
     * Per-draw-call growth, sized so the radius covers its whole range in duration / 20 calls.
     */
    private float radiusStep;
    private float cornerRadius;
    private float centerX;
    /**
     * Horizontal middle of the view; the circle centre moves toward it by stepX on each call.
     */
    private float targetX;
    private float stepX;

    private float touchY;

    private boolean isActive;

    private int duration;
    private int fadeDuration;
    private int releaseDuration;
    /**
     * Set by markClickPending and used up in draw when the fade-out finishes; cancel and leaving
     * the bounds clear it.
     */
    private boolean clickPending;
    private static long lastTapTime;

    private Runnable invalidateTask;

    private final Paint paint;

    /**
     * When true, touch down uses fixedDurationMillis instead of a duration based on width.
     */
    private boolean useFixedDuration = false;
    private int fixedDurationMillis = 800;
    /**
     * Static, so the display width is looked up on the first touch down and shared by every
     * instance.
     */
    private static int displayWidth;

    /**
     * Both colours start at 0, which is fully transparent, until they are set.
     */
    private int rippleColor = 0;
    private int circleColor = 0;

    private boolean enabled = true;

    public TouchRipple(View view) {
        view.setClickable(true);
        this.view = view;
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
    }

    public static void triggerItemClick(TouchRipple ripple) {
        ripple.performItemClick();
    }

    /**
     * True when the point falls inside a visible, clickable child that is not a group, at any depth;
     * then the ripple yields. Bounds are exclusive, so a touch exactly on an edge misses.
     */
    private boolean hitTestChildren(ViewGroup parent, float x, float y) {
        int childCount = parent.getChildCount();
        if (childCount <= 0) {
            return false;
        }

        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            if (child.getVisibility() == View.VISIBLE) {
                if ((child instanceof ViewGroup)) {
                    // Child bounds are in the parent's coordinates, so the point is shifted by the
                    // child's left and top before the recursive call.
                    if ((x < child.getRight()) && (x > child.getLeft())
                            && (y < child.getBottom()) && (y > child.getTop())) {
                        // A hit inside a nested group counts as a hit here too.
                        if (hitTestChildren((ViewGroup) child,
                                x - child.getLeft(), y - child.getTop())) {
                            return true;
                        }
                    }
                } else {
                    if ((child.isClickable()) && (x < child.getRight())
                            && (x > child.getLeft())
                            && (y < child.getBottom()) && (y > child.getTop())) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    public static View getView(TouchRipple ripple) {
        return ripple.view;
    }

    /**
     * Starts a ripple only when no click is waiting for a fade to finish and the view is enabled.
     * A touch on a clickable child leaves the ripple to that child.
     */
    private void onTouchDown(MotionEvent event) {
        if (!clickPending && view.isEnabled()) {
            boolean hasClickableChild = false;
            if (view instanceof ViewGroup) {
                hasClickableChild = hitTestChildren((ViewGroup) view,
                        event.getX(), event.getY());
            }

            if (!hasClickableChild) {
                isActive = true;

                touchY = event.getY();

                if (displayWidth == 0) {
                    displayWidth = ((WindowManager) view
                            .getContext()
                            .getSystemService(Context.WINDOW_SERVICE))
                            .getDefaultDisplay().getWidth();
                }

                width = view.getWidth();
                height = view.getHeight();

                // Only the first touch creates rect; after that its bounds change only through
                // setSize.
                if (rect == null) {
                    rect = new RectF(0.0F, 0.0F, width, height);
                }

                if (useFixedDuration) {
                    duration = fixedDurationMillis;
                } else {
                    // Wider views ripple longer: a 540-pixel view on a 1080-pixel display gives
                    // 2000 * 540 / 1080 = 1000 ms. Results under 1000 are raised to 1000, so only
                    // views wider than half the display go above it.
                    duration = (int) (2000.0F * width / displayWidth);
                    if (duration < 1000) {
                        duration = 1000;
                    }
                }

                releaseDuration = 300;
                fadeDuration = 400;

                centerX = event.getX();
                targetX = width >> 1;
                // Takes the centre to the middle in duration / 20 calls. For example, a touch at
                // x=100 in a 540-wide view with duration 1000 gives 20 * (270 - 100) / 1000 = 3.4
                // pixels per call.
                stepX = 20.0F * (targetX - centerX) / duration;

                radius = 0.0F;

                // The limit is 1.5 times the distance from the touch point to a far bottom or top
                // corner. The lower half uses touchY and the upper half uses height - touchY, each
                // combined with half the width. For width 540, height 200 and touch y 150: 1.5 *
                // sqrt(270² + 150²) ≈ 463.
                if (touchY >= height >> 1) {
                    maxRadius = 1.5F * (float) Math.sqrt(Math
                            .pow(width >> 1, 2.0)
                            + Math.pow(touchY, 2.0));
                } else {
                    maxRadius = 1.5F * (float) Math.sqrt(Math.pow(height
                            - touchY, 2.0)
                            + Math.pow(width >> 1, 2.0));
                }

                // Radius starts at 0, so with maxRadius 463 and duration 1000 the step is 20 * 463
                // / 1000 ≈ 9.3 per call.
                radiusStep = 20.0F * (maxRadius - radius) / duration;

                alpha = 0.0F;

                alphaLimit = 0.1F;

                // The fade-in step is 2 / 400 = 0.005 per call, so alpha reaches its 0.1 limit
                // after 20 calls.
                alphaStep = 2.0F / fadeDuration;

                invalidateTask = new RippleInvalidateRunnable(this);
                // The first redraw waits 100 ms; after that, draw keeps invalidating for as long
                // as isActive holds.
                view.postDelayed(invalidateTask, 100L);
            }
        }
    }

    /**
     * Bounds are the width and height captured at touch down. Leaving them ends the ripple:
     * fadeOut reverses the step, but isActive turns false, so draw paints nothing more and any
     * pending click is dropped.
     */
    private void onTouchMove(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        if ((x < 0.0F) || (x > width) || (y < 0.0F) || (y > height)) {
            fadeOut();

            view.removeCallbacks(invalidateTask);
            invalidateTask = null;

            isActive = false;
            clickPending = false;
        }
    }

    /**
     * Same teardown as moving out of bounds, used for ACTION_CANCEL.
     */
    private void cancelRipple() {
        fadeOut();

        view.removeCallbacks(invalidateTask);
        invalidateTask = null;

        isActive = false;
        clickPending = false;
    }

    /**
     * Lifting only reverses the fade; drawing continues until alpha falls below 0, and that is
     * when a pending click is posted.
     */
    private void onTouchUp() {
        fadeOut();
    }

    /**
     * Acts once per ripple, because the positive-step check skips it when inactive or already
     * fading out. It resets alpha to 0.1, flips the step to -0.005, and speeds up centre and
     * radius by duration / releaseDuration. For example, 1000 / 300 makes them 3.33 times faster,
     * and the fade-out then lasts about 20 calls.
     */
    public void fadeOut() {
        if ((isActive) && (alphaStep > 0.0F)) {
            alpha = 0.1F;
            alphaStep *= -1.0F;
            alphaLimit = 0.0F;

            stepX = (stepX * duration / releaseDuration);
            radiusStep = (radiusStep * duration / releaseDuration);
        }
    }

    public void setCornerRadius(float r) {
        this.cornerRadius = r;
    }

    public void setRippleColor(int color) {
        this.rippleColor = color;
    }

    /**
     * Replaces the size captured at touch down and keeps rect matching. A later touch down takes
     * width and height from the view again, but leaves rect as it is.
     */
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;

        if (rect == null) {
            rect = new RectF(0.0F, 0.0F, this.width, this.height);
        } else {
            rect.set(0.0F, 0.0F, this.width, this.height);
        }
    }

    /**
     * Paints one frame, advances alpha, centre and radius, then invalidates to get the next call.
     * Frames stop once isActive turns false.
     */
    public final void draw(Canvas canvas) {
        if ((isActive) && (enabled)) {
            canvas.save();

            int scrollX = view.getScrollX();
            int scrollY = view.getScrollY();

            // Shifting by the scroll offset keeps the ripple over the visible part of a scrolled
            // view.
            if ((scrollX != 0) || (scrollY != 0)) {
                canvas.translate(scrollX, scrollY);
            }

            paint.reset();
            paint.setAntiAlias(true);
            paint.setColor(rippleColor);

            // setAlpha is applied only for square corners; the rounded highlight uses the ripple
            // colour's own alpha.
            if (cornerRadius == 0.0F) {
                paint.setAlpha((int) (255.0F * alpha));
                canvas.drawRect(0.0F, 0.0F, width, height, paint);
            } else {
                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
            }

            alpha += alphaStep;

            // Fading out, alpha dropping below 0 ends the ripple and posts any pending click, so
            // the click lands after the animation. Fading in, alpha stops at 0.1.
            if (alphaStep < 0.0F) {
                if (alpha < alphaLimit) {
                    alpha = alphaLimit;

                    isActive = false;

                    if (clickPending) {
                        view.post(new RippleClickRunnable(this));
                        clickPending = false;
                    }
                }
            } else if (alpha > alphaLimit) {
                alpha = alphaLimit;
            }

            // For square corners the circle is drawn directly. With rounded corners, a white round
            // rect goes into an offscreen layer and the circle is drawn with SRC_IN, so only the
            // part of the circle inside the rounded shape stays.
            if (cornerRadius == 0.0F) {
                paint.setColor(circleColor);
                canvas.drawCircle(centerX, touchY, radius, paint);
            } else {
                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);

                int saveCount = canvas.saveLayer(rect, paint,
                        Canvas.ALL_SAVE_FLAG);

                paint.setColor(Color.WHITE);
                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);

                paint.setColor(circleColor);
                paint.setXfermode(new PorterDuffXfermode(
                        PorterDuff.Mode.SRC_IN));
                canvas.drawCircle(centerX, touchY, radius, paint);

                canvas.restoreToCount(saveCount);
            }

            // The centre is clamped at targetX from whichever side it approaches; the radius stops
            // at maxRadius.
            centerX += stepX;

            if (stepX < 0.0F) {
                if (centerX < targetX) {
                    centerX = targetX;
                }
            } else if (centerX > targetX) {
                centerX = targetX;
            }

            radius += radiusStep;

            if (radius > maxRadius) {
                radius = maxRadius;
            }

            canvas.restore();

            view.invalidate();
        }
    }

    /**
     * Does nothing while disabled. Any action other than down, cancel, move and up resets
     * useFixedDuration.
     */
    public final void onTouchEvent(MotionEvent event) {
        if (enabled) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    onTouchDown(event);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    cancelRipple();
                    break;
                case MotionEvent.ACTION_MOVE:
                    onTouchMove(event);
                    break;
                case MotionEvent.ACTION_UP:
                    onTouchUp();
                    break;
                default:
                    useFixedDuration = false;
                    break;
            }
        }
    }

    /**
     * Works only when the direct parent is an AdapterView with an item click listener, which
     * receives the view's position and item id. Any exception is printed and swallowed.
     */
    public void performItemClick() {
        try {
            View parentView = (View) view.getParent();
            if ((parentView instanceof AdapterView)) {
                AdapterView adapterView = (AdapterView) parentView;
                int position = adapterView.getPositionForView(view);

                AdapterView.OnItemClickListener clickListener = adapterView
                        .getOnItemClickListener();
                if (clickListener != null) {
                    clickListener.onItemClick(adapterView, view, position,
                            adapterView.getItemIdAtPosition(position));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setCircleColor(int color) {
        this.circleColor = color;
    }

    public final boolean isActive() {
        return this.isActive;
    }

    /**
     * Marks a click to deliver when the fade ends, ignoring taps within 200 ms of the last
     * accepted one. lastTapTime is static, so that window is shared by every ripple.
     */
    public final void markClickPending() {
        long tapTime = System.currentTimeMillis();
        if (Math.abs(tapTime - lastTapTime) > 200L) {
            lastTapTime = tapTime;
            clickPending = true;
        }
    }
}
