/*
 * A compound button that inflates an icon, an overlay image, a label and a hidden "new" badge,
 * centers them, and routes taps on the icon and the label to one shared listener. The overlay
 * holds the pressed-outline drawable; playAnimation shows it and, over 425 ms, fades it out while
 * turning it 0 to 120 degrees, then reports the end to the caller's listener. Setters change the
 * icon, the label text and the overlay image after construction.
 */
package com.ixredor.powerbattery.batterysaver.view.bt;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixredor.powerbattery.batterysaver.R;

import unnamed.AnimatorEndAdapter;
import unnamed.ImageButtonClickListener;

public class ImageButtonAnimation extends LinearLayout {

    protected ImageView iconView;
    public ImageView animView;
    public TextView nameView;

    private ImageView newLabel;

    public ImageButtonAnimation(Context context) {
        super(context);
        init();
    }

    public ImageButtonAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ImageButtonAnimation(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ImageButtonAnimation(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {

        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public void init() {
        // If any step throws, the stack trace is printed and construction goes on, leaving the
        // fields after the failing step null.
        try {
            inflate(getContext(), R.layout.button_base_layout, this);

            iconView =  (ImageView)findViewById(R.id.appmgr_function_icon);
            animView = (ImageView) findViewById(R.id.appmgr_function_anim);
            nameView = (TextView)findViewById(R.id.appmgr_function_name);

            newLabel = (ImageView) findViewById(R.id.labelNew);
            // The badge starts hidden, and nothing in this class shows it again.
            newLabel.setVisibility(View.GONE);
            nameView.setSingleLine(true);

            setGravity(Gravity.CENTER);
            // Must follow the animView lookup, because the outline is set on that view; it is the
            // image playAnimation later fades and turns.
            setOutlineDrawable(R.drawable.optimizer_module_pressed_outline);

            // One listener instance serves both the icon and the label, so a tap on either does
            // the same thing.
            ImageButtonClickListener listener = new ImageButtonClickListener(this);
            iconView.setOnClickListener(listener);
            nameView.setOnClickListener(listener);

        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    public void playAnimation(@NonNull AnimatorEndAdapter listener) {
        // The overlay is made visible first so the fade can be seen; it is not hidden again here,
        // but its final alpha of 0 leaves it invisible.
        animView.setVisibility(View.VISIBLE);

        ValueAnimator animatorAlpha = ObjectAnimator.ofFloat(animView, "alpha", 1.0F, 0.0F)
                .setDuration(425L);
        // With this interpolator the overlay stays near opaque early and drops quickly toward the
        // end of the 425 ms.
        animatorAlpha.setInterpolator(new AccelerateInterpolator());

        // Rotation runs over the same 425 ms with the default interpolator, so both end together.
        ValueAnimator animatorRotation = ObjectAnimator.ofFloat(animView, "rotation", 0, 120.F)
                .setDuration(425L);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(animatorAlpha, animatorRotation);
        // The caller's listener is attached to the set before it starts, so it hears the start and
        // end of the combined animation rather than of each animator.
        set.addListener(listener);
        set.start();
    }

    public void click() {
        // Fires this layout's own click listener, not the one attached to the icon and label.
        performClick();
    }

    public void setIconResource(int resId) {
        iconView.setImageResource(resId);
    }

    public void setName(int resStringId) {
        // Resolves the string resource through the context before setting it.
        nameView.setText(getContext().getString(resStringId));
    }

    public void setName(String name) {
        nameView.setText(name);
    }
    public void setOutlineDrawable(int drawableResId) {
        animView.setImageResource(drawableResId);
    }
}
