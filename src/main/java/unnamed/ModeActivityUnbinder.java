/*
 * Binds ModeActivity's two views on construction and nulls them in unbind, after which the object
 * is spent.
 */
package unnamed;

import android.support.v7.widget.Toolbar;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixredor.powerbattery.batterysaver.R;
import com.ixredor.powerbattery.batterysaver.mode.ModeActivity;

/**
 * Binds ModeActivity's toolbar and mode list, and clears them in unbind.
 */
public class ModeActivityUnbinder<T extends ModeActivity> implements Unbinder {
  protected T target;

  public ModeActivityUnbinder(T target, Finder finder, Object source) {
    this.target = target;
    // The string names the field in the error the finder raises when the view is absent from the
    // layout.
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mListViewMode = finder.findRequiredViewAsType(source, R.id.modes, "field 'mListViewMode'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mListViewMode = null;

    this.target = null;
  }
}
