/*
 * Binds the shortcut screen's OptimizeLauncherView into ShortcutActivity.mCooldownView and nulls
 * it in unbind. The constructor throws if the view is missing or has another type, and a second
 * unbind throws IllegalStateException.
 */
package unnamed;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixredor.powerbattery.batterysaver.R;
import com.ixredor.powerbattery.batterysaver.activity.ShortcutActivity;
import com.ixredor.powerbattery.batterysaver.view.OptimizeLauncherView;

@SuppressWarnings("ALL")
public class ShortcutActivityBinding<T extends ShortcutActivity> implements Unbinder {
  protected T target;

  public ShortcutActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mCooldownView = finder.findRequiredViewAsType(source, R.id.cool_down_view, "field 'mCooldownView'", OptimizeLauncherView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCooldownView = null;

    // A null target marks this binding as released.
    this.target = null;
  }
}
