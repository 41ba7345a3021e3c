package com.ixredor.powerbattery.batterysaver.force;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ixredor.powerbattery.batterysaver.R;
import com.ixredor.powerbattery.batterysaver.view.PowerBoostAppAnimation;

import unnamed.PowerBoostManager;
import unnamed.BoostProgressListener;
import unnamed.AnimationBoostProgressListener;
import unnamed.PowerBoostInteractionListener;
import unnamed.BoostedApp;

/**
 * Full-screen progress view for a boost run. It rebuilds its layout and registers for boost
 * progress each time it is attached, and unregisters each time it is detached.
 */
public class PowerBoostAnimationView extends FrameLayout {
  /**
   * Created once per view, so the same instance is registered on attach and unregistered on
   * detach.
   */
  private BoostProgressListener boostListener = new AnimationBoostProgressListener(this);
  /**
   * Set only in onAttachedToWindow; until then the bound views are null.
   */
  private Unbinder unbinder;
  private PowerBoostInteractionListener interactionListener;

  @BindView(R.id.power_boost_app_circle_animation)
  public PowerBoostAppAnimation powerBoostAppAnimation;

  @BindView(R.id.txt_boosted_app_count)
  public TextView appCompleteCountTextView;

  @BindView(R.id.txt_boosted_size_value)
  public TextView boostedSizeValueTextView;

  @BindView(R.id.txt_boosted_label)
  public TextView boostedLabel;

  @BindView(R.id.txt_current_app)
  public TextView currentlyBoostedAppTextView;

  /**
   * Both counters fill the "boosted x of y" label; the total must be set through
   * setTotalBoostedAppCount before attach for the first label to be right.
   */
  private int boostedAppCount;
  private int totalBoostedAppCount;

  private long boostedSizeBytes;

  public PowerBoostAnimationView(Context context) {
    super(context);

  }

  public static void callShowBoostedApp(PowerBoostAnimationView view, BoostedApp app) {
    view.showBoostedApp(app);
  }

  @SuppressLint("SetTextI18n")
  private void showBoostedApp(BoostedApp app) {
    // Count, name and size all build up across calls and are never reset, so one view instance
    // covers a single run.
    boostedAppCount++;
    updateAppCountText();
    currentlyBoostedAppTextView.setText(getContext().getString(R.string.power_boost_anim_closing_app_label) + "\t" + app.getAppName());
    // Running byte total, converted to whole decimal megabytes and truncated: 2,500,000 bytes
    // shows as 2.
    boostedSizeBytes += app.getSize();
    // Shown in megabytes
    boostedSizeValueTextView.setText(Integer.toString((int)(boostedSizeBytes * 1E-6))
            + "\t" + getContext().getString(R.string.megabyte_short));
    powerBoostAppAnimation.animateApp(app.getIcon());
  }

  private void updateAppCountText() {
    appCompleteCountTextView.setText(getResources().getString(R.string.power_boost_boosted_app_count,
            boostedAppCount, totalBoostedAppCount));
  }

  public void clearInteractionListener() {
    this.interactionListener = null;
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Clears the previous inflation so reattaching does not stack a second copy of the layout.
    removeAllViews();
    unbinder = ButterKnife.bind(this, LayoutInflater.from(getContext())
            .inflate(R.layout.power_boost_clean_anim_items, this, true));
    // Shows the initial "0 of total" before any app has been processed.
    updateAppCountText();
    setBackground(ContextCompat.getDrawable(getContext(), R.drawable.app_background));
    PowerBoostManager.getInstance().registerListener(boostListener);

  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Unregister before unbinding so no progress callback reaches views that are already unbound.
    PowerBoostManager.getInstance().unregisterListener(boostListener);
    unbinder.unbind();
  }

  public void setInteractionListener(PowerBoostInteractionListener interactionListener) {
    this.interactionListener = interactionListener;
  }

  public void setTotalBoostedAppCount(int totalAppCount) {
    this.totalBoostedAppCount = totalAppCount;
  }

  /**
   * Forwarded only while a listener is set; after clearInteractionListener the button does
   * nothing.
   */
  @OnClick(R.id.btn_close)
  public void stopButtonOnClickListener() {
    if (interactionListener != null) {
      interactionListener.onStopClicked();
    }
  }
}
