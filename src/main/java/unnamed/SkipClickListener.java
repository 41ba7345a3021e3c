package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ixredor.powerbattery.batterysaver.activity.UserTipActivity;

/**
 * Forwards a debounced tap on the tips screen's skip button to the activity's skipApp method;
 * UserTipActivityBinding attaches this listener and removes it in unbind.
 */
class SkipClickListener extends DebouncingOnClickListener {
  final UserTipActivityBinding binding;
  final UserTipActivity activity;

  SkipClickListener(UserTipActivityBinding binding, UserTipActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.skipApp();
  }
}
