/*
 * When cool-down completes, hides the result view at once and scales the complete view out over
 * 200 ms. CompleteViewHideListener then hides the complete view and calls showResult.
 */
package unnamed;

import android.view.View;

import com.ixredor.powerbattery.batterysaver.cooler.CoolDownActivity;

public class CoolDownCompleteCallback implements CoolDownCallback {
  final CoolDownActivity activity;

  public CoolDownCompleteCallback(CoolDownActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCompleted() {
    activity.resultView.setVisibility(View.GONE);
    AnimationHelper.playScaleOutAnimation(activity.mCompleteView, 200L, new CompleteViewHideListener(this));
  }
}
