/*
 * Receives the package list for the shortcut screen and turns it into icon chips for the cool-down
 * view. It then starts the view's optimize animation, and ShortcutAnimationEndListener handles the
 * animation's end.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.ixredor.powerbattery.batterysaver.activity.ShortcutActivity;

import java.util.ArrayList;
import java.util.List;

public class ShortcutChipsCallback implements AppListListener {
  final ShortcutActivity activity;

  public ShortcutChipsCallback(ShortcutActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onListReady(ArrayList<String> packageNames) {
    // Fewer than six packages: show six default app icons instead.
    List<Drawable> chips = new ArrayList<Drawable>();
    // With 5 names the view still gets six default app icons. With 8 names it gets 8 app icons,
    // because there is no upper cap.
    if (packageNames.isEmpty() || packageNames.size() < 6) {
      for (int i = 0; i < 6; i++) {
        chips.add(ContextCompat.getDrawable(activity, android.R.drawable.sym_def_app_icon));
      }
    } else {
      for (String pkgName : packageNames) {
        chips.add(AppInfoHelper.getAppIcon(pkgName));
      }
    }

    activity.mCooldownView.setChips(chips);
    activity.mCooldownView.startOptimizeAnimation(new ShortcutAnimationEndListener(this));
  }
}
