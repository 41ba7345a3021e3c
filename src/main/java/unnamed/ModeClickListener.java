package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ixredor.powerbattery.batterysaver.activity.MainActivity;

/**
 * Calls gotoMode for a mode_layout click. The debounce means a fast double tap calls it only once.
 */
class ModeClickListener extends DebouncingOnClickListener {
  private final MainActivity activity;
  private final MainActivityBinding binder;

  ModeClickListener(MainActivityBinding binder, MainActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.gotoMode();
  }
}
