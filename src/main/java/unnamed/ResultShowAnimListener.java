/*
 * Runs when the completion mark's scale-out ends. It hides the mark, shows OptimizeActivity's
 * result view, sets the title and notice according to the scan state, and then calls showResult.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

import com.ixredor.powerbattery.batterysaver.R;
import com.ixredor.powerbattery.batterysaver.optimize.OptimizeActivity;

class ResultShowAnimListener extends AnimatorEndAdapter {
    final OptimizeFinishListener owner;

    ResultShowAnimListener(OptimizeFinishListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        owner.activity.mScanCompletedView.setVisibility(View.GONE);
        owner.activity.mResultLayout.setVisibility(View.VISIBLE);
        // A finished scan shows the time-left text. Otherwise the notice gives the estimated
        // seconds as whole minutes; for example, 150 / 60 = 2.
        if (OptimizeActivity.isScanFinished(owner.activity)) {
            owner.activity.mResultLayout.setHeaderTitle(owner.activity.getString(R.string.time_left));
            owner.activity.mResultLayout.setNotice(OptimizeActivity.getTimeText(owner.activity).toString());
        } else {
            String notice = owner.activity.getString(
                    R.string.battery_increase_rate,
                    String.valueOf(OptimizeActivity.getEstimatedSeconds(owner.activity) / 60));
            owner.activity.mResultLayout.setHeaderTitle(owner.activity.getString(R.string.great));
            owner.activity.mResultLayout.setNotice(notice);
        }

        // Called only after the title and notice have been set.
        owner.activity.mResultLayout.showResult();
    }
}
