package com.ixredor.powerbattery.batterysaver.mode;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixredor.powerbattery.batterysaver.R;
import com.ixredor.powerbattery.batterysaver.activity.BaseActivity;

import unnamed.ModeDatabaseHelper;
import unnamed.BrightnessChangeCallback;
import unnamed.TimeoutChangeCallback;
import unnamed.UpdateModeCallback;
import unnamed.AddModeCallback;
import unnamed.DeleteModeCallback;
import unnamed.LightnessDialog;
import unnamed.TimeoutSelectDialog;
import unnamed.AppPreferences;
import unnamed.Logger;
import unnamed.DeviceSettingsUtils;

/**
 * Creates a new custom mode or edits an existing one, chosen by the "edit" extra. Mode 1008 is
 * saved to preferences and cannot be deleted.
 */
public class NewModeActivity extends BaseActivity {
  private ModeModel editedMode    = null;
  private boolean         editMode        = false;
  private ModeDatabaseHelper    modeRepository;
  private AppPreferences modePreference;
  /**
   * Start from the device's current brightness and timeout. In edit mode the edited mode's values
   * replace them.
   */
  private int              brightnessValue = 0;
  private int              timeoutValue    = 0;
  private int              newModeIndex    = 0;

  @BindView(R.id.toolbar)
  public Toolbar mToolbar;

  @BindView(R.id.nameedit)
  public EditText nameEdit;

  @BindView(R.id.screen_value)
  public TextView textScreenValue;

  @BindView(R.id.screen_timeout_value)
  public TextView textScreenTimeoutValue;

  @BindView(R.id.cb_vibrate)
  public AppCompatCheckBox mCBVibrate;

  @BindView(R.id.cb_sync)
  public AppCompatCheckBox mCBSync;

  @BindView(R.id.cb_wifi)
  public AppCompatCheckBox mCBWifi;

  /**
   * Bridges for the dialog and database callbacks.
   */
  public static void setBrightnessValue(NewModeActivity activity, int value) {
    activity.brightnessValue = value;
  }

  public static void setTimeoutValue(NewModeActivity activity, int value) {
    activity.timeoutValue = value;
  }

  public static void callRefreshSelectedMode(NewModeActivity activity, ModeModel m) {
    activity.refreshSelectedMode(m);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_new_mode;
  }

  @OnClick(R.id.reset_name)
  public void resetName() {
    nameEdit.setText("");
  }

  @OnClick(R.id.wifi_status)
  public void wifiStatus() {
    tracker.trackEvent("NEWMODE_CLICK_WIFI");
    mCBWifi.setChecked(!mCBWifi.isChecked());
  }

  @OnClick(R.id.vibrate_status)
  public void vibrateStatus() {
    tracker.trackEvent("NEWMODE_CLICK_VIBRATE");
    mCBVibrate.setChecked(!mCBVibrate.isChecked());
  }

  @OnClick(R.id.sync_status)
  public void syncStatus() {
    tracker.trackEvent("NEWMODE_CLICK_SYNC");
    mCBSync.setChecked(!mCBSync.isChecked());
  }

  @OnClick(R.id.button_save)
  public void saveMode() {
    // A blank name stops the save before anything is tracked or stored.
    if (TextUtils.isEmpty(nameEdit.getText().toString())) {
      showToast(getString(R.string.mode_title_empty));
      return;
    }
    tracker.trackEvent("NEWMODE_CLICK_SAVE");
    ModeModel m = new ModeModel();
    m.setTitle(nameEdit.getText().toString());
    m.setSync(mCBSync.isChecked());
    m.setVibrate(mCBVibrate.isChecked());
    m.setWifi(mCBWifi.isChecked());
    m.setBrightness(brightnessValue);
    m.setTimeout(timeoutValue);
    m.setIconRes(R.drawable.ic_mode_mymode);
    // New modes get the generic subtitle; only mode 1008 keeps its own, which is set below.
    m.setDetail(getString(R.string.my_mode_new_sub));
    m.setCustom(true);

    if (editMode) {
      int modeId = editedMode.getModeId();
      if (modeId == 1008) {
        m.setDetail(getString(R.string.my_mode_sub));
      }
      // Keeping the edited id makes the save update that mode instead of adding a new one.
      m.setModeId(modeId);
      Log.i("Mode", "Mode  saver id:" + m.getModeId());
      saveEditedMode(m);
    } else {
      createNewMode(m);
    }
  }

  @OnClick(R.id.edit_brightness_layout)
  public void changeScreenBrightness() {
    // The dialog starts at the current value, and the callback receives the chosen brightness.
    LightnessDialog lightnessDialog = new LightnessDialog(this,
            brightnessValue, new BrightnessChangeCallback(this));
    lightnessDialog.show(true);
  }

  @OnClick(R.id.edit_screen_timeout_layout)
  public void changeScreenTimeout() {
    TimeoutSelectDialog timeoutDialog = new TimeoutSelectDialog(
            this, timeoutValue,new TimeoutChangeCallback(this));
    timeoutDialog.show(true);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    /* initialize variable */
    modeRepository = ModeDatabaseHelper.getInstance();
    modePreference = AppPreferences.getInstance(this);

    /* init mode default */
    brightnessValue = DeviceSettingsUtils.getScreenBrightness(this);
    timeoutValue = DeviceSettingsUtils.getScreenOffTimeout(this);
    loadModeSettings();
  }


  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    try {
      // The delete action is offered only when editing a mode other than 1008.
      if (editMode && editedMode != null && editedMode.getModeId() != 1008) {
        getMenuInflater().inflate(R.menu.edit_mode, menu);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean result;
    switch (item.getItemId()) {
      case android.R.id.home:
        finish();
        result = true;
        break;
      case R.id.action_delete:
        tracker.trackEvent("NEWMODE_SELECT_DELETE");
        // Delete is ignored if no mode was passed in.
        if (editedMode != null) {
          ModeDatabaseHelper.getInstance().deleteMode(editedMode.getModeId(),
                  new DeleteModeCallback(this));
        }
        result = true;
        break;
      default:
        result = super.onOptionsItemSelected(item);
        break;
    }
    return result;
  }

  private void loadModeSettings() {
    try {
      Bundle bundle = getIntent().getExtras();
      // The activity needs its extras. Without them, and on any error below, it closes.
      if (bundle == null) {
        finish();
        return;
      }
      editMode = bundle.getBoolean("edit", false);
      newModeIndex = bundle.getInt("indexNewMode", 0);
      /* set toolbar title */
      mToolbar.setTitle(editMode ? R.string.mode_edit_title : R.string.add_new_mode);
      setSupportActionBar(mToolbar);
      if (getSupportActionBar() != null) {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      }
      /* set mode */
      if (editMode) {
        editedMode = bundle.getParcelable("mode");
        Log.i("Mode", "Mode id:" + editedMode.getModeId());
        if (editedMode != null) {
          timeoutValue = editedMode.getTimeout();
          brightnessValue = editedMode.getBrightness();
          nameEdit.setText(editedMode.getTitle());
          nameEdit.setSelection(nameEdit.getText().length());
          textScreenValue.setText(DeviceSettingsUtils.formatPercentage(editedMode.getBrightness()));
          textScreenTimeoutValue.setText(DeviceSettingsUtils.getScreenTimeoutLabel(this, editedMode.getTimeout()));
          mCBVibrate.setChecked(editedMode.isVibrate());
          mCBSync.setChecked(editedMode.isSync());
          mCBWifi.setChecked(editedMode.isWifi());
        }
      } else {
        // Suggests a numbered name; with newModeIndex 3, "3" is filled into the my_mode_customer
        // string.
        nameEdit.setText(getString(R.string.my_mode_customer, String.valueOf(newModeIndex)));
        nameEdit.setSelection(nameEdit.getText().length());
        textScreenValue.setText(DeviceSettingsUtils.formatPercentage(this.brightnessValue));
        textScreenTimeoutValue.setText(DeviceSettingsUtils.getScreenTimeoutLabel(this, this.timeoutValue));
        // New modes start from the device's current vibrate, sync and Wi-Fi states.
        mCBVibrate.setChecked(DeviceSettingsUtils.isVibrateMode(this));
        mCBSync.setChecked(DeviceSettingsUtils.isAutoSyncEnabled());
        mCBWifi.setChecked(DeviceSettingsUtils.isWifiOn(this));
      }
    } catch (Exception e) {
      e.printStackTrace();
      finish();
    }

  }


  private void saveEditedMode(final ModeModel m) {
    // "My mode" is kept in the preferences, other modes in the database
    if (editedMode.getModeId() == 1008) {
      modePreference.saveMode(m);
      Logger.log("mAppPreference...!");
      refreshSelectedMode(m);
      finish();
    } else {
      modeRepository.updateMode(m, new UpdateModeCallback(this));
    }
  }

  private void createNewMode(final ModeModel m) {
    modeRepository.addMode(m,new AddModeCallback(this));
  }

  /**
   * Reapplies the mode to the device only if it is the currently selected mode, so editing an
   * inactive mode changes no settings.
   */
  private void refreshSelectedMode(ModeModel m) {
    if (modePreference.getModeSelected() == m.getModeId()) {
      Logger.log("Select Mode Update...!");
      DeviceSettingsUtils.applyMode(this, m);

    }
  }

}
