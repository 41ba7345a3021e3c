/*
 * Once the animation ends, sets the loading view's growView back to layer type none, so it stops
 * drawing through an offscreen layer.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

import com.ixredor.powerbattery.batterysaver.view.gift.TreasureBoxAdLoadingView;

public class TreasureBoxLayerListener extends AnimatorEndAdapter {

    final TreasureBoxAdLoadingView loadingView;

    public TreasureBoxLayerListener(TreasureBoxAdLoadingView loadingView) {
        this.loadingView = loadingView;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        loadingView.growView.setLayerType(View.LAYER_TYPE_NONE, null);
    }
}
