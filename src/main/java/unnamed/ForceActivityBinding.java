/*
 * Fills ForceActivity's view fields at construction and hooks the power boost button to a listener
 * that calls powerBoost; unbind nulls the fields and removes that listener. The button is found
 * once as a plain View, then cast for the field, so the field and the listener share one view.
 */
package unnamed;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixredor.powerbattery.batterysaver.R;
import com.ixredor.powerbattery.batterysaver.force.ForceActivity;
import com.ixredor.powerbattery.batterysaver.view.BatteryTextView;

/**
 * Binds the process list screen's views and wires the power boost button to powerBoost.
 */
public class ForceActivityBinding<T extends ForceActivity> implements Unbinder {
  protected T target;

  // Kept so unbind can detach its listener.
  private View powerBoostView;

  public ForceActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mEmptyText = finder.findRequiredViewAsType(source, R.id.tv_no_item, "field 'mEmptyText'", TextView.class);
    target.mProgressBar = finder.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mListView = finder.findRequiredViewAsType(source, R.id.lv_process_killed, "field 'mListView'", ListView.class);
    target.mCheckbox = finder.findRequiredViewAsType(source, R.id.cb_app_selected, "field 'mCheckbox'", CheckBox.class);
    // The message names both the field and the method, so a missing id reports everything that
    // would lose its binding.
    view = finder.findRequiredView(source, R.id.power_boost_button, "field 'mViewForce' and method 'powerBoost'");
    target.mViewForce = finder.castView(view, R.id.power_boost_button, "field 'mViewForce'", Button.class);
    powerBoostView = view;
    view.setOnClickListener(new PowerBoostClickListener(this, target));
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mCountText = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mCountText'", BatteryTextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEmptyText = null;
    target.mProgressBar = null;
    target.mListView = null;
    target.mCheckbox = null;
    target.mViewForce = null;
    target.mToolbar = null;
    target.mCountText = null;

    // The listener must be removed before powerBoostView is nulled; in the reverse order this call
    // would throw a NullPointerException.
    powerBoostView.setOnClickListener(null);
    powerBoostView = null;

    this.target = null;
  }
}
