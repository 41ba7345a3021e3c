package unnamed;

import android.animation.ValueAnimator;

import com.ixredor.powerbattery.batterysaver.view.GplayRatingStar;

/**
 * Feeds the animated count of lit stars to the rating star view.
 */
public class RatingStarUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final GplayRatingStar star;

    public RatingStarUpdateListener(GplayRatingStar star) {
        this.star = star;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        star.setLit((Float) animation.getAnimatedValue());
    }
}
