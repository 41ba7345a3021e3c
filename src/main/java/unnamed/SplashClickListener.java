/*
 * A plain click handler, without debouncing, that calls SplashActivity.callOpenPolicy on the held
 * splash activity.
 */
package unnamed;

import android.view.View;

import com.ixredor.powerbattery.batterysaver.activity.SplashActivity;

public class SplashClickListener implements View.OnClickListener {
  final SplashActivity activity;

  public SplashClickListener(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    SplashActivity.callOpenPolicy(activity);
  }
}
