/*
 * Forwards a click, once butterknife's debounce lets it through, to the activity's powerBoost.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ixredor.powerbattery.batterysaver.force.ForceActivity;

/**
 * Debounced click handler that calls the activity's powerBoost().
 */
class PowerBoostClickListener extends DebouncingOnClickListener {
  final ForceActivityBinding parent;
  final ForceActivity activity;

  PowerBoostClickListener(ForceActivityBinding parent, ForceActivity activity) {
    this.parent = parent;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The clicked view itself is passed on to powerBoost.
    this.activity.powerBoost(view);
  }
}
