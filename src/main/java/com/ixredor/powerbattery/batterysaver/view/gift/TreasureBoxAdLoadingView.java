/*
 * Inflates the treasure box layout and keeps six of its children in public fields, so the
 * listeners can move them. startLoading puts each of them on a hardware layer and then plays two
 * sets one after the other. First comes a 900 ms squash-and-stretch of the box while the sparkle
 * rises 20 dp. Then comes a 1400 ms opening: the lid tilts 8 degrees back, the body sinks 6 dp,
 * the gift rises 50 dp and the glow scales to 1.6. Listeners on the shake, the glow and the whole
 * sequence get this view.
 */
package com.ixredor.powerbattery.batterysaver.view.gift;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.ixredor.powerbattery.batterysaver.R;

import unnamed.DisplayUtils;
import unnamed.TreasureBoxLayerListener;
import unnamed.TreasureBoxPivotListener;
import unnamed.TreasureBoxResetListener;

/**
 * Treasure box played while the gift ad gets ready: the box shakes, then its lid pops open, the
 * gift rises and the glow behind grows. The views are public for the listeners that move them.
 */
public class TreasureBoxAdLoadingView extends FrameLayout {
    public View growView;
    public View rotateView;
    public View slideView;
    public View fadeView;
    public View liftView;
    public View scaleView;

    public TreasureBoxAdLoadingView(Context context) {
        this(context, null);
    }

    public TreasureBoxAdLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating attaches the layout to this frame so the ids below can be found. All six ids
        // must be present, since startLoading calls setLayerType on every field.
        inflate(context, R.layout.view_treasure_box, this);
        growView = findViewById(R.id.treasure_glow);
        scaleView = findViewById(R.id.treasure_box);
        slideView = findViewById(R.id.treasure_body);
        liftView = findViewById(R.id.treasure_gift);
        rotateView = findViewById(R.id.treasure_lid);
        fadeView = findViewById(R.id.treasure_sparkle);
    }

    public void startLoading() {
        // Hardware layers let the many transform changes of the animation reuse a cached rendering
        // of each view.
        for (View v : new View[]{growView, scaleView, slideView, liftView, rotateView, fadeView}) {
            v.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
        // The closed box shakes while the sparkle floats up.
        AnimatorSet shake = new AnimatorSet();
        // The X and Y keyframes move in opposite directions, so the box squashes and stretches,
        // and both end at 1. The five values are spread evenly, one step each 225 ms of the 900
        // ms.
        shake.playTogether(
                ObjectAnimator.ofFloat(scaleView, "scaleX", 1f, 1.1f, 0.95f, 1.05f, 1f),
                ObjectAnimator.ofFloat(scaleView, "scaleY", 1f, 0.9f, 1.05f, 0.95f, 1f),
                ObjectAnimator.ofFloat(fadeView, "translationY", 0f, -DisplayUtils.dpToPx(getContext(), 20f)));
        shake.setDuration(900L);
        shake.addListener(new TreasureBoxPivotListener(this));

        // Then it opens.
        ObjectAnimator grow = ObjectAnimator.ofPropertyValuesHolder(growView,
                PropertyValuesHolder.ofFloat("scaleX", 1f, 1.6f),
                PropertyValuesHolder.ofFloat("scaleY", 1f, 1.6f));
        grow.addListener(new TreasureBoxLayerListener(this));
        AnimatorSet open = new AnimatorSet();
        open.playTogether(
                ObjectAnimator.ofFloat(rotateView, "rotation", 0f, -8f),
                ObjectAnimator.ofFloat(slideView, "translationY", 0f, DisplayUtils.dpToPx(getContext(), 6f)),
                ObjectAnimator.ofFloat(liftView, "translationY", 0f, -DisplayUtils.dpToPx(getContext(), 50f)),
                grow);
        // Setting the duration on the set overrides it for all four children, including grow.
        open.setDuration(1400L);

        AnimatorSet all = new AnimatorSet();
        // The open set starts only when the shake has ended.
        all.playSequentially(shake, open);
        all.addListener(new TreasureBoxResetListener(this));
        all.start();
    }
}
