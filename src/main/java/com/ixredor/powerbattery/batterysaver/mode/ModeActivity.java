package com.ixredor.powerbattery.batterysaver.mode;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import butterknife.BindView;

import com.ixredor.powerbattery.batterysaver.R;
import com.ixredor.powerbattery.batterysaver.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ModeDatabaseHelper;
import unnamed.ModeListAdapter;
import unnamed.ApplyModeCallback;
import unnamed.ModeListPresenter;
import unnamed.ModeListListener;
import unnamed.ModeApplyDialog;
import unnamed.AppPreferences;
import unnamed.DeviceSettingsUtils;

/**
 * Lists the fixed presets, the "My mode" entry, the stored custom modes and a closing entry. It
 * also enforces the custom mode limit.
 */
public class ModeActivity extends BaseActivity implements ModeListListener {

  private ModeListPresenter modePresenter;
  private AppPreferences modePreference;
  private ModeListAdapter modeAdapter;
  private List<ModeModel> modes   = new ArrayList<ModeModel>();
  /**
   * Stored custom count plus one. It is passed to NewModeActivity to number the suggested name of
   * a new mode.
   */
  private int newModeIndex        = 0;

  @BindView(R.id.toolbar)
  public Toolbar mToolbar;

  @BindView(R.id.modes)
  public ListView mListViewMode;

  /**
   * Bridge for ApplyModeCallback: the list is rebuilt so the applied mode shows as selected.
   */
  public static void callLoadModes(ModeActivity activity) {
    activity.loadModes();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_mode;
  }

  @Override
  public void onModeSelected(ModeModel m, int pos) {
    new ModeApplyDialog(this, m, new ApplyModeCallback(this, m)).show(true);
  }

  @Override
  public void onModeEdit(ModeModel m, int pos) {
    Bundle extras = new Bundle();
    extras.putBoolean("edit", true);
    extras.putParcelable("mode", m);
    // These extra keys must match the ones NewModeActivity reads in loadModeSettings.
    extras.putInt("indexNewMode", newModeIndex);
    openActivityWithExtras(NewModeActivity.class, extras);
  }

  @Override
  public void onAddModeClick() {
    int modeCount = ModeDatabaseHelper.getInstance().getModeCount();
    // At most five stored custom modes. Further adds show a toast and open nothing.
    if (modeCount >= 5) {
      showToast(getString(R.string.create_mode_regex));
      return;
    }

    startActivity(new Intent(this, NewModeActivity.class)
            .putExtra("edit", false).putExtra("indexNewMode", newModeIndex));
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    tracker.trackEvent("MODE_ONCREATE");

    /* initialize variables */
    modePreference = AppPreferences.getInstance(this);
    setupToolbar();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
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
      default:
        result = super.onOptionsItemSelected(item);
        break;
    }
    return result;
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Reloaded on every resume so changes saved in NewModeActivity appear when returning.
    loadModes();
    DeviceSettingsUtils.setScreenBrightness(this, DeviceSettingsUtils.getScreenBrightness(this));
  }


  private void setupToolbar() {
    mToolbar.setTitle(R.string.mode);
    setSupportActionBar(mToolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
    // Creates modePresenter. This happens in onCreate, before the first onResume calls loadModes,
    // which needs it.
    setupListView();
  }

  /**
   * Loading modes from database
   */
  private void loadModes() {
    // Any failure is only logged, so the list may be left part-built or empty.
    try {
      modes.clear();
      /*init default mode*/
      modePresenter.reset();
      // List order is fixed: presets 1005 to 1007, then 1008, then custom modes, then 1009 last.
      modes.add (new ModeModel(1005, R.drawable.ic_mode_prolong,
              getString(R.string.mode_prolong_title), getString(R.string.mode_prolong_detail),
              13, 15000, false, false, false, false));
      modes.add (new ModeModel(1006, R.drawable.ic_mode_general,
              getString(R.string.mode_general_title), getString(R.string.mode_general_detail),
              128, 30000, false, false, false, false));
      modes.add (new ModeModel(1007, R.drawable.ic_mode_sleep,
              getString(R.string.mode_sleep_title), getString(R.string.mode_sleep_detail),
              26, 15000, false, false, false, false));
      // Mode 1008 reads its values from AppPreferences, not the database.
      modes.add(new ModeModel(1008, R.drawable.ic_mode_mymode,
              modePreference.getModeName(), getString(R.string.my_mode_sub), modePreference.getModeScreenBrightness(),
              modePreference.getModeScreenTimeOut(), modePreference.isModeVibration(), modePreference.isModeWifi(),
              modePreference.isModeSync(), true));
      /*init custom modes*/
      List<ModeModel> customModes = ModeDatabaseHelper.getInstance().getAllModes();
      if (!customModes.isEmpty()) {
        modes.addAll(customModes);
      }
      // With 2 stored custom modes this gives 3.
      newModeIndex = customModes.size() + 1;
      // The closing entry 1009 reuses the 1008 preference values.
      modes.add(new ModeModel(1009, R.drawable.ic_mode_mymode,
              modePreference.getModeName(), getString(R.string.my_mode_sub), modePreference.getModeScreenBrightness(),
              modePreference.getModeScreenTimeOut(), modePreference.isModeVibration(), modePreference.isModeWifi(),
              modePreference.isModeSync(), true));
      modePresenter.setModes(modes);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void setupListView() {
    modePresenter = new ModeListPresenter(this);
    modePresenter.setListener(this);
    modeAdapter = new ModeListAdapter(modePresenter);
    modeAdapter.bindListView(mListViewMode);
    mListViewMode.setAdapter(modeAdapter);
  }

}
