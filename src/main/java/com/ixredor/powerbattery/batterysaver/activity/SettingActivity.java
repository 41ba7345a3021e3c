/*
 * Settings screen. setupViews copies stored preferences into four toggles and the temperature-unit
 * label. Each row's click handler flips one setting, writes it to AppPreferences and, for the
 * power indicator and temperature unit, starts BatteryService with ACTION_START. The toggles are
 * set unclickable and are flipped only from those row handlers, which save the new value in the
 * same call. A changed temperature unit is remembered and reported to the caller as an activity
 * result when the screen finishes. The remaining handlers log an event and open feedback, tips,
 * the Facebook page, about, the white list or battery details.
 */
package com.ixredor.powerbattery.batterysaver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixredor.powerbattery.batterysaver.R;
import com.ixredor.powerbattery.batterysaver.service.BatteryService;
import com.ixredor.powerbattery.batterysaver.whitelist.WhiteListActivity;
import com.nightonke.jellytogglebutton.JellyToggleButton;

import unnamed.AdPolicy;
import unnamed.AppInstallHelper;
import unnamed.AppPreferences;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.cb_power_indicator)
    public JellyToggleButton mTogglePowerIndicator;
    @BindView(R.id.bt_wifi)
    public JellyToggleButton mToggleBtnWifi;
    @BindView(R.id.bt_charging_smart)
    public JellyToggleButton mToggleBtnSmartCharging;
    @BindView(R.id.cb_temp_unit)
    public JellyToggleButton mToggleTempUnit;
    @BindView(R.id.temp_unit)
    public TextView mTextTempUnit;
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;

    /**
     * Loaded in onCreate before setupViews; every handler reads or writes settings through it.
     */
    private AppPreferences prefs;
    /**
     * Set once the temperature unit is toggled and never cleared; finish() checks it to decide
     * whether to return a result.
     */
    private boolean tempUnitChanged = false;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tracker.logEvent("SETTING_ONCREATE");
        prefs = AppPreferences.getInstance(this);
        setupViews();
    }

    @OnClick({R.id.btn_feedback})
    public void feedback() {
        tracker.logEvent("SETTING_CLICK_FEEDBACK");
        FeedbackActivity.sendFeedback(this);
    }

    @OnClick({R.id.btn_tips})
    public void tips() {
        tracker.logEvent("SETTING_CLICK_TIPS");
        Bundle bundle = new Bundle();
        bundle.putBoolean("first", false);
        // Opens the tips screen with "first" false, unlike the splash screen, which passes true.
        openActivityWithExtras(UserTipActivity.class, bundle);
    }

    @OnClick({R.id.btn_facebook})
    public void facebookFanpage() {
        tracker.logEvent("SETTING_CLICK_FB_FAN");
        // Without a network connection only a no-internet toast is shown.
        if (AdPolicy.isNetworkAvailable(this)) {
            AppInstallHelper.openFacebookFanpage(this);
        } else {
            showToast(getString(R.string.no_internet));
        }
    }

    @OnClick({R.id.btn_about_settings})
    public void about() {
        tracker.logEvent("SETTING_CLICK_ABOUT");
        openActivity(AboutActivity.class);
    }

    @OnClick({R.id.layout_wifi})
    public void settingWifi() {
        tracker.logEvent("SETTING_CLICK_WIFI");
        // The new state is the inverse of what the toggle shows now; it is applied to the view and
        // persisted together.
        boolean checked = !mToggleBtnWifi.isChecked();
        mToggleBtnWifi.setChecked(checked);
        prefs.setSettingWifi(checked);
    }

    @OnClick({R.id.smart_charging})
    public void settingSmartCharging() {
        tracker.logEvent("SETTING_CLICK_SMART_CHARGE");
        boolean checked = !mToggleBtnSmartCharging.isChecked();
        mToggleBtnSmartCharging.setChecked(checked);
        prefs.setSettingSmartCharging(checked);
    }

    @OnClick({R.id.temp_unit_tv})
    public void settingTemperature() {
        tracker.logEvent("SETTING_CLICK_CPU_TEMP");
        tempUnitChanged = true;
        boolean checked = !mToggleTempUnit.isChecked();
        mToggleTempUnit.setChecked(checked);
        prefs.setFahrenheit(checked);
        // update unit display
        mTextTempUnit.setText(prefs.isFahrenheit() ? getString(R.string.fahrenheit) : getString(R.string.celsius));
        // Starts BatteryService with ACTION_START only after the new unit is saved, so the service
        // is started with the preference already updated.
        startService(new Intent(this, BatteryService.class).setAction("com.ixredor.powerbattery.batterysaver.ACTION_START"));
    }

    @OnClick({R.id.layout_power_indicator})
    public void powerIndicator() {
        tracker.logEvent("SETTING_CLICK_POWER_INDICATOR");
        boolean checked = !mTogglePowerIndicator.isChecked();
        mTogglePowerIndicator.setChecked(checked);
        prefs.setPowerIndicator(checked);
        // Same service start as the temperature handler, after the indicator preference is stored.
        startService(new Intent(this, BatteryService.class).setAction("com.ixredor.powerbattery.batterysaver.ACTION_START"));
    }

    @OnClick({R.id.white_list})
    public void whiteList() {
        tracker.logEvent("SETTING_CLICK_WHITELIST");
        openActivity(WhiteListActivity.class);
        // overridePendingTransition follows the start call so the opening uses the custom
        // animations.
        overridePendingTransition(R.anim.my_skin_in, R.anim.my_skin_out);
    }

    @OnClick(R.id.battery_information)
    public void batteryDetail() {
        tracker.logEvent("SETTING_CLICK_BATTERY_DETAIL");
        openActivity(BatteryInfoActivity.class);
        overridePendingTransition(R.anim.my_skin_in, R.anim.my_skin_out);
    }

    private void setupViews() {
        mToolbar.setTitle(R.string.setting_page_title);
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Each toggle is made unclickable and set from its stored value; after this only the row
        // click handlers above change them.
        mToggleBtnWifi.setClickable(false);
        mToggleBtnWifi.setChecked(prefs.isSettingWifi());
        mTogglePowerIndicator.setClickable(false);
        mTogglePowerIndicator.setChecked(prefs.isPowerIndicator());
        mToggleBtnSmartCharging.setClickable(false);
        mToggleBtnSmartCharging.setChecked(prefs.isSmartChargingEnabled());
        mToggleTempUnit.setClickable(false);
        mToggleTempUnit.setChecked(prefs.isFahrenheit());
        // The label shows Fahrenheit when the stored flag is true and Celsius otherwise, matching
        // settingTemperature.
        mTextTempUnit.setText(prefs.isFahrenheit() ? getString(R.string.fahrenheit) : getString(R.string.celsius));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow closes the screen through finish(), so a pending
            // temperature-unit result is still returned.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void finish() {
        // setResult must run before super.finish() for the caller to receive it; if the unit never
        // changed, no result is set and the caller gets the default RESULT_CANCELED.
        if (tempUnitChanged) {
            Intent intent = new Intent();
            intent.putExtra("update_temp_unit", true);
            setResult(RESULT_OK, intent);
        }
        tracker.logEvent("SETTING_FINISH");
        super.finish();
    }
}
