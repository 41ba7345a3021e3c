/*
 * Binds the smart saver result screen's ResultView and toolbar into the activity's fields and
 * nulls both in unbind. SmartSaverResultLayoutRunnable reads mResultLayout, so it has to run while
 * the binding is in place.
 */
package unnamed;

import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixredor.powerbattery.batterysaver.R;
import com.ixredor.powerbattery.batterysaver.activity.SmartSaverResultActivity;
import com.ixredor.powerbattery.batterysaver.view.ResultView;

@SuppressWarnings("ALL")
public class SmartSaverResultActivityBinding<T extends SmartSaverResultActivity> implements Unbinder {
  protected T target;

  public SmartSaverResultActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Throws if the id is missing or the view there is not a ResultView.
    target.mResultLayout = finder.findRequiredViewAsType(source, R.id.result_view, "field 'mResultLayout'", ResultView.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mResultLayout = null;
    target.mToolbar = null;

    this.target = null;
  }
}
