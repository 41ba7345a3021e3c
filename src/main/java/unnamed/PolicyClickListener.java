/*
 * Debounced click listener that AboutActivityBinding attaches to the privacy text view; each
 * accepted click calls the activity's policy method.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ixredor.powerbattery.batterysaver.activity.AboutActivity;

class PolicyClickListener extends DebouncingOnClickListener {
  final AboutActivityBinding parent;
  final AboutActivity activity;

  PolicyClickListener(AboutActivityBinding parent, AboutActivity activity) {
    this.parent = parent;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.policy();
  }
}
