/*
 * Binds a BatteryInfoActivity's toolbar and item ListView into its fields through the Finder, with
 * both views required. unbind nulls those fields and the target, so a second unbind throws
 * IllegalStateException.
 */
package unnamed;

import android.support.v7.widget.Toolbar;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixredor.powerbattery.batterysaver.R;
import com.ixredor.powerbattery.batterysaver.activity.BatteryInfoActivity;

public class BatteryInfoActivityBinding<T extends BatteryInfoActivity> implements Unbinder {
  protected T target;

  public BatteryInfoActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.items = finder.findRequiredViewAsType(source, R.id.items, "field 'items'", ListView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.items = null;

    this.target = null;
  }
}
