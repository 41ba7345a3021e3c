package com.ixredor.powerbattery.batterysaver.force;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixredor.powerbattery.batterysaver.R;
import com.ixredor.powerbattery.batterysaver.activity.BaseActivity;
import com.ixredor.powerbattery.batterysaver.view.BatteryTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import unnamed.AccessibilityCheckTask;
import unnamed.BoostManager;
import unnamed.DelayedCleanupTask;
import unnamed.LoadProcessesTask;
import unnamed.MiuiDetector;
import unnamed.OverlayClickListener;
import unnamed.OverlayDismissTask;
import unnamed.ProcessAdapter;
import unnamed.ProcessComparator;
import unnamed.ProcessInfo;
import unnamed.ProcessItemClickListener;
import unnamed.ProcessLoadCallback;
import unnamed.ProcessManager;
import unnamed.ProcessSelectionListener;
import unnamed.SecondOverlayClickListener;
import unnamed.SecondOverlayDismissTask;
import unnamed.SystemPermissionUtils;

/**
 * Lists running processes for selection. It then hands the selection to BoostManager and opens
 * ForceCleanActivity.
 */
public class ForceActivity extends BaseActivity
    implements View.OnClickListener, ProcessLoadCallback, ProcessSelectionListener {
  @BindView(R.id.tv_no_item) public TextView mEmptyText;
  @BindView(R.id.progress_bar) public ProgressBar mProgressBar;
  @BindView(R.id.lv_process_killed) public ListView mListView;
  @BindView(R.id.cb_app_selected) public CheckBox mCheckbox;
  @BindView(R.id.power_boost_button) public Button mViewForce;
  @BindView(R.id.toolbar) public Toolbar mToolbar;
  @BindView(R.id.tv_title) public BatteryTextView mCountText;

  private ProcessManager processManager;
  private List<ProcessInfo> processList;

  private RelativeLayout overlayView;
  private RelativeLayout secondOverlayView;

  // Accessors used by the helper tasks and listeners.
  public static ProcessManager getProcessManager(ForceActivity activity) {
    return activity.processManager;
  }

  public static RelativeLayout getOverlayView(ForceActivity activity) {
    return activity.overlayView;
  }

  public static void displayOverlay(ForceActivity activity) {
    activity.showOverlay();
  }

  public static RelativeLayout getSecondOverlayView(ForceActivity activity) {
    return activity.secondOverlayView;
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_smart_saver;
  }

  /**
   * Closes open system dialogs such as the notification shade. Failures are only printed.
   */
  public void sendCloseSystemDialogsBroadcast(Context context) {
    try {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
        Intent intent = new Intent("android.intent.action.CLOSE_SYSTEM_DIALOGS");
        context.sendBroadcast(intent);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * The set holds no duplicates. The list is rebuilt from it on every load, sorted, and then
   * handed to processManager.
   */
  @Override public void onProcessesLoaded(Set<ProcessInfo> processes) {
    mProgressBar.setVisibility(View.GONE);

    processList.clear();
    processList.addAll(processes);
    Collections.sort(processList, new ProcessComparator(this));

    // Cleared first so entries from the previous load do not remain.
    processManager.clear();
    processManager.setProcesses(processList);

    // An empty set shows "0" along with the empty-list text.
    mCountText.setText(String.valueOf(processList.size()));
    updateEmptyView();
  }

  @Override public void showProgress() {
    mProgressBar.setVisibility(View.VISIBLE);
  }

  @Override public void onSelectionChanged() {
    mCheckbox.setChecked(ProcessManager.isAllSelected(processManager));
  }

  @Override public void onClick(View view) {
    switch (view.getId()) {
      case R.id.cb_app_selected:
        ProcessManager.toggleAllSelection(processManager);
        // The checkbox mirrors the resulting selection, not its own click state.
        mCheckbox.setChecked(ProcessManager.isAllSelected(processManager));
        break;
    }
  }

  /**
   * processList and processManager are created here. They must exist before onResume starts the
   * first load.
   */
  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    tracker.logEvent("FORCE_ONCREATE");
    sendCloseSystemDialogsBroadcast(this);
    processList = new ArrayList<>();
    setupToolbar();
    setupListView();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Runs 500 ms after destruction, on a handler tied to this thread.
    scheduleDelayedCleanup();
  }

  @Override protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Nonzero only when REORDER_TO_FRONT is set.
    int intentFlags = intent.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT;

    if (intentFlags > 0
        && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
        && !isTaskRoot()) {
      // Brings this task forward when the activity was reordered into a task it does not root.
      ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
      am.moveTaskToFront(getTaskId(), ActivityManager.MOVE_TASK_NO_USER_ACTION);
    }
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        // Falls through to super, which also receives the event.
        finish();
        break;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override protected void onResume() {
    super.onResume();
    // Reloads on every resume, so returning from settings refreshes the list.
    loadProcesses();
  }

  @OnClick(R.id.power_boost_button) public void powerBoost(View view) {
    tracker.logEvent("FORCE_CLICK_POWERBOOST");
    // Returns early while a permission is missing. The user is sent to settings instead.
    if (!checkAccessibilityEnabled()) {
      return;
    }

    try {
      // Disabled so a second tap cannot start another boost.
      view.setClickable(false);
      BoostManager.getInstance().startBoost(processManager.getSelectedProcesses());
      ForceCleanActivity.startActivity(this, processManager.getSelectedProcesses().size());
    } catch (Exception e) {
      e.printStackTrace();
    }

    // Runs even if the boost threw. ForceCleanActivity.startActivity has already finished this
    // activity.
    finish();
  }

  private void scheduleDelayedCleanup() {
    new Handler().postDelayed(new DelayedCleanupTask(this), 500);
  }

  private void setupToolbar() {
    mToolbar.setTitle(R.string.monitor);
    setSupportActionBar(mToolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
    }
  }

  private void setupListView() {
    processManager = new ProcessManager(this, this);
    ProcessAdapter adapter = new ProcessAdapter(processManager);
    adapter.setListView(mListView);
    mListView.setAdapter(adapter);
    mListView.setOnItemClickListener(new ProcessItemClickListener(this));
    mCheckbox.setOnClickListener(this);
  }

  private void loadProcesses() {
    new LoadProcessesTask(this, this, this).execute();
  }

  private void updateEmptyView() {
    if (processList.isEmpty()) {
      mEmptyText.setVisibility(View.VISIBLE);
    } else {
      mEmptyText.setVisibility(View.GONE);
    }
  }

  private boolean checkAccessibilityEnabled() {
    // Accessibility is checked first. Write-settings is checked only once accessibility is on.
    if (!SystemPermissionUtils.isAccessibilityServiceEnabled(this)) {
      Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
      startActivity(intent);
      // Checked again 170 ms later, after the settings screen has been launched.
      new Handler().postDelayed(new AccessibilityCheckTask(this), 170);
      return false;
    }
    if (!SystemPermissionUtils.canWriteSettings(this)) {
      // The overlay is added before the settings screen opens.
      showSecondOverlay();
      startActivity(SystemPermissionUtils.createWriteSettingsIntent());
      return false;
    }

    return true;
  }

  /**
   * Full-screen overlay above other apps. A task removes it after 6000 ms, or a tap on window_ll
   * handles it sooner.
   */
  private void showOverlay() {
    try {
      WindowManager.LayoutParams localLayoutParams = new WindowManager.LayoutParams();
      // If detection throws, type stays the LayoutParams default (TYPE_APPLICATION). A failing
      // addView is caught below.
      try {
        if (MiuiDetector.isMiui()) {
          localLayoutParams.type = WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY;
        } else {
          localLayoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
      // Not focusable, so key input still reaches the window behind.
      localLayoutParams.flags = (localLayoutParams.flags | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
      localLayoutParams.gravity = Gravity.TOP | Gravity.LEFT;
      localLayoutParams.x = 0;
      localLayoutParams.y = 0;
      localLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
      localLayoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
      localLayoutParams.format = PixelFormat.RGBA_8888;
      overlayView = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.view_window_setting, null);
      getWindowManager().addView(overlayView, localLayoutParams);
      overlayView.postDelayed(new OverlayDismissTask(this), 6000);

      View mLayout = overlayView.findViewById(R.id.window_ll);
      mLayout.setOnClickListener(new OverlayClickListener(this));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Same window setup as showOverlay, but kept in secondOverlayView with its own dismiss task and
   * listener. This lets the two overlays be handled separately.
   */
  private void showSecondOverlay() {
    try {
      WindowManager.LayoutParams localLayoutParams = new WindowManager.LayoutParams();
      try {
        if (MiuiDetector.isMiui()) {
          localLayoutParams.type = WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY;
        } else {
          localLayoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
      localLayoutParams.flags =
          (localLayoutParams.flags | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
      localLayoutParams.gravity = Gravity.TOP | Gravity.LEFT;
      localLayoutParams.x = 0;
      localLayoutParams.y = 0;
      localLayoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
      localLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
      localLayoutParams.format = PixelFormat.RGBA_8888;
      secondOverlayView = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.view_window_setting, null);
      getWindowManager().addView(secondOverlayView, localLayoutParams);
      secondOverlayView.postDelayed(new SecondOverlayDismissTask(this), 6000);
      View mLayout = secondOverlayView.findViewById(R.id.window_ll);
      mLayout.setOnClickListener(new SecondOverlayClickListener(this));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
