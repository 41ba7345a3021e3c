/*
 * Wires the settings screen for ButterKnife. The constructor looks up six widgets into the
 * activity's fields and gives each of ten rows a debounced click listener that calls one activity
 * method. It keeps each row in a private field. unbind undoes this: it nulls the activity fields,
 * removes every row listener and drops the rows. It may run once; a second call throws
 * IllegalStateException.
 */
package unnamed;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixredor.powerbattery.batterysaver.R;
import com.ixredor.powerbattery.batterysaver.activity.SettingActivity;
import com.nightonke.jellytogglebutton.JellyToggleButton;

@SuppressWarnings("ALL")
public class SettingActivityBinding<T extends SettingActivity> implements Unbinder {
  /**
   * The constructor sets this and unbind clears it; null means the binding is already released.
   */
  protected T target;

  /**
   * The ten row views are held only so that unbind can remove their click listeners; the activity
   * has no fields for them.
   */
  private View viewBatteryDetail;

  private View viewSmartCharging;

  private View viewPowerIndicator;

  private View viewWifi;

  private View viewTemperature;

  private View viewWhiteList;

  private View viewFeedback;

  private View viewAbout;

  private View viewTips;

  private View viewFacebookFan;

  public SettingActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // One local is reused for each row: look the row up, store it in its field, then attach its
    // listener.
    View view;
    // Each required lookup throws if the id is missing from source or the view has another type.
    // The quoted text names the activity field in that error.
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToggleBtnSmartCharging = finder.findRequiredViewAsType(source, R.id.bt_charging_smart, "field 'mToggleBtnSmartCharging'", JellyToggleButton.class);
    target.mToggleBtnWifi = finder.findRequiredViewAsType(source, R.id.bt_wifi, "field 'mToggleBtnWifi'", JellyToggleButton.class);
    target.mToggleTempUnit = finder.findRequiredViewAsType(source, R.id.cb_temp_unit, "field 'mToggleTempUnit'", JellyToggleButton.class);
    target.mTogglePowerIndicator = finder.findRequiredViewAsType(source, R.id.cb_power_indicator, "field 'mTogglePowerIndicator'", JellyToggleButton.class);
    target.mTextTempUnit = finder.findRequiredViewAsType(source, R.id.temp_unit, "field 'mTextTempUnit'", TextView.class);
    // Here the quoted text names the activity method the row's listener calls. It is used only in
    // the lookup's error message.
    view = finder.findRequiredView(source, R.id.charging_smart_layout, "method 'settingSmartCharging'");
    viewSmartCharging = view;
    view.setOnClickListener(new SmartChargingClickListener(this, target));
    view = finder.findRequiredView(source, R.id.power_indicator_layout, "method 'powerIndicator'");
    viewPowerIndicator = view;
    view.setOnClickListener(new PowerIndicatorClickListener(this, target));
    view = finder.findRequiredView(source, R.id.wifi_layout, "method 'settingWifi'");
    viewWifi = view;
    view.setOnClickListener(new SettingWifiClickListener(this, target));
    view = finder.findRequiredView(source, R.id.battery_detail, "method 'batteryDetail'");
    viewBatteryDetail = view;
    view.setOnClickListener(new BatteryDetailClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tips, "method 'tips'");
    viewTips = view;
    view.setOnClickListener(new SettingTipsClickListener(this, target));
    view = finder.findRequiredView(source, R.id.whitelist, "method 'whiteList'");
    viewWhiteList = view;
    view.setOnClickListener(new WhiteListClickListener(this, target));
    view = finder.findRequiredView(source, R.id.cpu_temp_unit, "method 'settingTemperature'");
    viewTemperature = view;
    view.setOnClickListener(new TemperatureClickListener(this, target));
    view = finder.findRequiredView(source, R.id.feedback, "method 'feedback'");
    viewFeedback = view;
    view.setOnClickListener(new FeedbackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.about, "method 'about'");
    viewAbout = view;
    view.setOnClickListener(new AboutClickListener(this, target));
    view = finder.findRequiredView(source, R.id.facebook_fan, "method 'facebookFanpage'");
    viewFacebookFan = view;
    view.setOnClickListener(new FacebookFanClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The guard makes a second unbind fail at once rather than part-way through the clearing
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these fields means the activity keeps no reference to these widgets after unbind.
    target.mToolbar = null;
    target.mToggleBtnSmartCharging = null;
    target.mToggleBtnWifi = null;
    target.mToggleTempUnit = null;
    target.mTogglePowerIndicator = null;
    target.mTextTempUnit = null;

    // Each listener is removed before its row is dropped, so a later tap on that row no longer
    // reaches the activity.
    viewSmartCharging.setOnClickListener(null);
    viewSmartCharging = null;
    viewPowerIndicator.setOnClickListener(null);
    viewPowerIndicator = null;
    viewWifi.setOnClickListener(null);
    viewWifi = null;
    viewBatteryDetail.setOnClickListener(null);
    viewBatteryDetail = null;
    viewTips.setOnClickListener(null);
    viewTips = null;
    viewWhiteList.setOnClickListener(null);
    viewWhiteList = null;
    viewTemperature.setOnClickListener(null);
    viewTemperature = null;
    viewFeedback.setOnClickListener(null);
    viewFeedback = null;
    viewAbout.setOnClickListener(null);
    viewAbout = null;
    viewFacebookFan.setOnClickListener(null);
    viewFacebookFan = null;

    // This is cleared last, so a later unbind throws at the guard.
    this.target = null;
  }
}
