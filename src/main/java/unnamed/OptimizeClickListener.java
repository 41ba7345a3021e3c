package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ixredor.powerbattery.batterysaver.activity.MainActivity;

/**
 * Calls optimize for an apply_screen click. The debounce means a fast double tap calls it only
 * once.
 */
class OptimizeClickListener extends DebouncingOnClickListener {
  private final MainActivity activity;
  private final MainActivityBinding binder;

  OptimizeClickListener(MainActivityBinding binder, MainActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.optimize();
  }
}
