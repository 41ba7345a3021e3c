/*
 * Debounced click listener that AboutActivityBinding attaches to the tips text view; each accepted
 * click calls the activity's license method.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ixredor.powerbattery.batterysaver.activity.AboutActivity;

class TipsClickListener extends DebouncingOnClickListener {
  final AboutActivityBinding parent;
  final AboutActivity activity;

  TipsClickListener(AboutActivityBinding parent, AboutActivity activity) {
    this.parent = parent;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.license();
  }
}
