/*
 * Binds ResultActivity's ResultView and Toolbar through a Finder and clears both in unbind, which
 * may be called only once.
 */
package unnamed;

import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixredor.powerbattery.batterysaver.R;
import com.ixredor.powerbattery.batterysaver.activity.ResultActivity;
import com.ixredor.powerbattery.batterysaver.view.ResultView;

public class ResultActivityBinding<T extends ResultActivity> implements Unbinder {
  protected T target;

  public ResultActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Throws if result_view or toolbar is missing from source or is not of the expected type.
    target.mResultLayout = finder.findRequiredViewAsType(source, R.id.result_view, "field 'mResultLayout'", ResultView.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mResultLayout = null;
    target.mToolbar = null;

    this.target = null;
  }
}
