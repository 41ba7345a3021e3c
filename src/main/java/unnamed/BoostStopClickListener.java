/*
 * Routes a tap on the boost animation's stop control to the animation view itself. The debouncing
 * base class ignores further taps until its reset runs, so a quick double tap stops only once.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ixredor.powerbattery.batterysaver.force.PowerBoostAnimationView;

/**
 * Debounced click handler that calls the view's stopButtonOnClickListener().
 */
class BoostStopClickListener extends DebouncingOnClickListener {
  final PowerBoostAnimationViewUnbinder parent;
  final PowerBoostAnimationView view;

  BoostStopClickListener(PowerBoostAnimationViewUnbinder parent, PowerBoostAnimationView view) {
    this.parent = parent;
    this.view = view;
  }

  @Override
  public void doClick(View v) {
    this.view.stopButtonOnClickListener();
  }
}
