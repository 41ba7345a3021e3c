/*
 * When the animation ends, puts the loading view's animated children back to a resting pose.
 * Scales return to 1, rotation and translations to 0, and fadeView becomes fully opaque again. The
 * rotateView pivot is not touched here.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

import com.ixredor.powerbattery.batterysaver.view.gift.TreasureBoxAdLoadingView;

public class TreasureBoxResetListener extends AnimatorEndAdapter {

    final TreasureBoxAdLoadingView loadingView;

    public TreasureBoxResetListener(TreasureBoxAdLoadingView loadingView) {
        this.loadingView = loadingView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        loadingView.growView.setScaleY(1);
        loadingView.growView.setScaleX(1);
        loadingView.rotateView.setRotation(0);
        loadingView.slideView.setTranslationY(0);
        loadingView.fadeView.setAlpha(1.0F);
        loadingView.fadeView.setTranslationY(0);
        loadingView.liftView.setTranslationY(0);
        loadingView.scaleView.setScaleX(1);
        loadingView.scaleView.setScaleY(1);
        // Layer types return to none for these five views, so they stop drawing through offscreen
        // layers.
        loadingView.scaleView.setLayerType(View.LAYER_TYPE_NONE, null);
        loadingView.liftView.setLayerType(View.LAYER_TYPE_NONE, null);
        loadingView.fadeView.setLayerType(View.LAYER_TYPE_NONE, null);
        loadingView.slideView.setLayerType(View.LAYER_TYPE_NONE, null);
        loadingView.rotateView.setLayerType(View.LAYER_TYPE_NONE, null);
    }
}
