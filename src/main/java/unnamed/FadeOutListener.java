package unnamed;

import android.animation.Animator;
import android.view.View;

import com.ixredor.powerbattery.batterysaver.cooler.CoolDownActivity;

/**
 * Once the cooling layout has faded out, shows the completion mark and plays it; its listener
 * (CoolDownCompleteCallback) then reveals the result.
 */
public class FadeOutListener extends AnimatorEndAdapter {
    final CoolDownActivity activity;

    public FadeOutListener(CoolDownActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.mLayoutCooldown.setVisibility(View.GONE);
        activity.mCompleteView.setVisibility(View.VISIBLE);
        activity.mCompleteView.startAnimation();
    }
}
