package com.ixredor.powerbattery.batterysaver.force;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.ActionBar;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.ixredor.powerbattery.batterysaver.R;
import com.ixredor.powerbattery.batterysaver.activity.BaseActivity;
import com.ixredor.powerbattery.batterysaver.activity.MainActivity;
import com.ixredor.powerbattery.batterysaver.activity.SmartSaverResultActivity;

import unnamed.BoostFinishCallback;
import unnamed.BoostFinishListener;
import unnamed.BoostManager;
import unnamed.GoToMainTask;
import unnamed.GoToResultTask;
import unnamed.InteractionListenerImpl;
import unnamed.MiuiDetector;
import unnamed.SizeFormatter;
import unnamed.StartBoostTask;

import util.os.hardware.RamUtil;

/**
 * Shows the boost animation above other apps while BoostManager runs. Afterwards it moves to the
 * result or main screen.
 */
public class ForceCleanActivity extends BaseActivity {
  @BindView(R.id.memory_complete_title) public TextView titleTextView;
  @BindView(R.id.memory_complete_amount) public TextView amountTextView;

  private BoostManager boostManager;
  private long mbFreed;

  private boolean animationFinished = false;

  private PowerBoostAnimationView boostAnimationView;

  private int totalAppsToBoost;
  private int stoppedAppCount;

  private BoostFinishListener finishCallback;

  {
    // Created once per instance. onDestroy unregisters it, then nulls it.
    finishCallback = new BoostFinishCallback(this);
  }

  // Accessors used by the helper tasks and listeners.
  public static int getStoppedAppCount(ForceCleanActivity activity) {
    return activity.stoppedAppCount;
  }

  public static int setStoppedAppCount(ForceCleanActivity activity, int stoppedAppCount) {
    activity.stoppedAppCount = stoppedAppCount;
    return stoppedAppCount;
  }

  public static long setMbFreed(ForceCleanActivity activity, long mbFreed) {
    activity.mbFreed = mbFreed;
    return mbFreed;
  }

  public static boolean setAnimationFinished(ForceCleanActivity activity, boolean animationFinished) {
    activity.animationFinished = animationFinished;
    return animationFinished;
  }

  public static long getMbFreed(ForceCleanActivity activity) {
    return activity.mbFreed;
  }

  public static boolean isAnimationFinished(ForceCleanActivity activity) {
    return activity.animationFinished;
  }

  public static void showResult(ForceCleanActivity activity) {
    activity.openSmartSaverResult();
  }

  public static void showMain(ForceCleanActivity activity) {
    activity.openMainActivity();
  }

  public static BoostManager getBoostManager(ForceCleanActivity activity) {
    return activity.boostManager;
  }

  public static void detachAnimationView(ForceCleanActivity activity) {
    activity.removeAnimationView();
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_memory_clean;
  }

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    tracker.logEvent("FORCE_CLEAN_ONCREATE");
    // Extras are read first because setupAnimationView uses totalAppsToBoost.
    readIntentExtras();
    setupAnimationView();
    setupActionBar();

    boostManager = BoostManager.getInstance();

    // Fresh start only: add the overlay, register, and start the boost 500 ms later. After
    // recreation the saved counts are shown instead, and the overlay is not re-added.
    if (savedInstanceState == null) {
      addAnimationWindow();

      boostManager.addListener(finishCallback);

      new Handler().postDelayed(new StartBoostTask(this), 500);
    } else {
      // These keys must match the ones in onSaveInstanceState.
      stoppedAppCount = savedInstanceState.getInt("stopped_app_count");
      mbFreed = savedInstanceState.getLong("state_mb_freed");
      updateTexts();
      boostAnimationView.clearInteractionListener();
    }
  }

  @Override protected void onDestroy() {
    boostAnimationView.clearInteractionListener();
    // Unregister before release, and before the reference is nulled below.
    boostManager.removeListener(finishCallback);
    boostManager.release();
    finishCallback = null;
    removeAnimationView();
    super.onDestroy();
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    outState.putInt("stopped_app_count", stoppedAppCount);
    outState.putLong("state_mb_freed", mbFreed);
    super.onSaveInstanceState(outState);
  }

  private void readIntentExtras() {
    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      // A missing extra reads as 0. With no extras at all, the field keeps 0.
      totalAppsToBoost = extras.getInt("total_apps_to_boost");
    }
  }

  private void updateTexts() {
    String title = getString(R.string.power_boost_complete_closed_app_count, stoppedAppCount);
    titleTextView.setText(title);
    String rawAmount = SizeFormatter.format(this, mbFreed);
    // mbFreed must use the same unit as getTotalRam(). For example, 512 of 4096 gives 12.5, which
    // rounds to 13. A total of 0 makes the quotient infinite, and the int cast gives -1.
    int percentageFreed = (int) (Math.round((double) mbFreed / RamUtil.getTotalRam() * 100));
    String amountText = getString(R.string.memory_complete_amount, rawAmount, percentageFreed);
    amountTextView.setText(amountText);
  }

  private void setupActionBar() {
    ActionBar actionBar = getSupportActionBar();
    if (actionBar == null) {
      return;
    }

    actionBar.setDisplayShowTitleEnabled(false);
    actionBar.setDisplayHomeAsUpEnabled(true);
    actionBar.setHomeAsUpIndicator(R.drawable.icon_header_back);
  }

  private void setupAnimationView() {
    boostAnimationView = new PowerBoostAnimationView(this);
    boostAnimationView.setTotalBoostedAppCount(totalAppsToBoost);
    boostAnimationView.setInteractionListener(new InteractionListenerImpl(this));
  }

  /**
   * NO_ANIMATION suppresses the default transition into this screen.
   */
  private static Intent createIntent(Context context, Bundle extras) {
    Intent intent = new Intent(context, ForceCleanActivity.class);
    intent.putExtras(extras);
    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
    return intent;
  }

  private void openSmartSaverResult() {
    // Unregistered first so no further boost callbacks reach this finishing activity.
    boostManager.removeListener(finishCallback);
    new Handler().postDelayed(new GoToResultTask(this), 500);
    openActivity(SmartSaverResultActivity.class);
    // Must follow openActivity to replace that transition.
    overridePendingTransition(R.anim.my_skin_in, R.anim.my_skin_out);
    finish();
  }

  private void openMainActivity() {
    boostManager.removeListener(finishCallback);
    new Handler().postDelayed(new GoToMainTask(this), 500);
    openActivity(MainActivity.class);
    overridePendingTransition(R.anim.my_skin_in, R.anim.my_skin_out);
    finish();
  }

  /**
   * TargetApi covers TYPE_ACCESSIBILITY_OVERLAY, which was added in API 22.
   */
  @TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
  private void addAnimationWindow() {
    // Stays TYPE_TOAST unless the MIUI check returns true. A throwing check also keeps TYPE_TOAST.
    int windowType = WindowManager.LayoutParams.TYPE_TOAST;
    try {
      if (MiuiDetector.isMiui()) {
        windowType = WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      // Not touch-modal and not focusable, so outside touches and key input reach the windows
      // behind. The area behind is dimmed.
      WindowManager.LayoutParams params = new WindowManager.LayoutParams(
          WindowManager.LayoutParams.MATCH_PARENT,
          WindowManager.LayoutParams.MATCH_PARENT,
          windowType,
          WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
              | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
              | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
              | WindowManager.LayoutParams.FLAG_DIM_BEHIND,
          PixelFormat.OPAQUE);

      params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;

      WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
      windowManager.addView(boostAnimationView, params);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void removeAnimationView() {
    if (boostAnimationView == null) {
      return;
    }

    // removeView throws for a view that is not attached. This check also makes a repeated call,
    // from detachAnimationView and then onDestroy, a no-op.
    if (ViewCompat.isAttachedToWindow(boostAnimationView)) {
      WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
      windowManager.removeView(boostAnimationView);
    }
  }

  /**
   * Finishes the calling activity after starting this one.
   */
  public static void startActivity(Activity activity, int processCount) {
    Bundle extras = new Bundle();
    extras.putInt("total_apps_to_boost", processCount);
    activity.startActivity(createIntent(activity, extras));
    activity.finish();
  }
}
