/*
 * When the shortcut's optimize animation ends, stores System.currentTimeMillis through
 * setCurrentTimeOptimize in the activity's prefs, then calls callOpenAdsDialog in that order.
 */
package unnamed;

import android.animation.Animator;

import com.ixredor.powerbattery.batterysaver.activity.ShortcutActivity;

class ShortcutAnimationEndListener extends AnimatorEndAdapter {
  final ShortcutChipsCallback owner;

  ShortcutAnimationEndListener(ShortcutChipsCallback owner) {
    this.owner = owner;
  }

  @Override
  public void onAnimationEnd(Animator animator) {
    ShortcutActivity.getPrefs(owner.activity).setCurrentTimeOptimize(System.currentTimeMillis());
    ShortcutActivity.callOpenAdsDialog(owner.activity);
  }
}
