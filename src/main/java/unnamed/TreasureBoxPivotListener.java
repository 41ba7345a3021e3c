/*
 * When the animation ends, moves rotateView's pivot to a point set by the screen width and fixed
 * offsets, and hides fadeView by setting its alpha to 0.
 */
package unnamed;

import android.animation.Animator;

import com.ixredor.powerbattery.batterysaver.view.gift.TreasureBoxAdLoadingView;

public class TreasureBoxPivotListener extends AnimatorEndAdapter {

    final TreasureBoxAdLoadingView loadingView;

    public TreasureBoxPivotListener(TreasureBoxAdLoadingView loadingView) {
        this.loadingView = loadingView;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // The X pivot is negative, placing it left of the view's origin. With a 1080-pixel-wide
        // screen and dpToPx(48) returning 144, it is -(540 - 144) = -396.
        loadingView.rotateView.setPivotX(-(loadingView.getContext().getResources()
                .getDisplayMetrics().widthPixels
                / 2 - DisplayUtils.dpToPx(loadingView.getContext(), 48.0F)));
        loadingView.rotateView
                .setPivotY(DisplayUtils.dpToPx(loadingView.getContext(), 30.0F));
        loadingView.fadeView.setAlpha(0.0F);
    }
}
