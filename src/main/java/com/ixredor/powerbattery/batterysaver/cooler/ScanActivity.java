/*
 * Plays a scan animation, with two pulsing lights and a ScanAnimationView added to the content
 * area, and then sends the user to CoolDownActivity. A ScanStartTask posted on the scan view gets
 * both pulse animations. The static launchCoolDown and getScanView methods give outside code
 * access to the private launch step and the view. The launch step compares the saved last-cooling
 * time against a five-minute window to choose the IS_COOLING flag.
 */
package com.ixredor.powerbattery.batterysaver.cooler;

import android.animation.AnimatorSet;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.ixredor.powerbattery.batterysaver.R;
import com.ixredor.powerbattery.batterysaver.activity.BaseActivity;

import unnamed.AnimationUtils2;
import unnamed.AppPreferences;
import unnamed.ScanAnimationView;
import unnamed.ScanStartTask;

public class ScanActivity extends BaseActivity {

    @BindView(R.id.scan_view_content)
    public LinearLayout mScanContent;

    @BindView(R.id.view_light1)
    public View light1;

    @BindView(R.id.view_light2)
    public View light2;

    private ScanAnimationView scanView;

    public static void launchCoolDown(ScanActivity activity) {
        activity.launchCoolDownActivity();
    }

    public static ScanAnimationView getScanView(ScanActivity activity) {
        return activity.scanView;
    }

    // back is ignored while scanning
    @Override
    public void onBackPressed() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cooler_scan;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.startScanAnimation();
    }

    private void startScanAnimation() {
        AnimatorSet anim1 = AnimationUtils2.startPulseAnimation(this.light1, 0L);
        // The second light starts 200 ms after the first, so the two pulses are offset.
        AnimatorSet anim2 = AnimationUtils2.startPulseAnimation(this.light2, 200L);
        this.scanView = new ScanAnimationView(getApplicationContext(), null);
        this.mScanContent.addView(this.scanView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // post queues the task on the UI thread, so it runs after onCreate returns and the view
        // has been added.
        scanView.post(new ScanStartTask(ScanActivity.this, anim1, anim2));
    }

    private void launchCoolDownActivity() {
        final long lastCooling = AppPreferences.getInstance(this).getLastTimeCooling();
        // cool again only if the last cooling was more than five minutes ago
        if (System.currentTimeMillis() - lastCooling > 300000L) {

            AppPreferences pref = AppPreferences.getInstance(this);
            // Only a real cooling run resets the time, so repeat scans inside the window do not
            // push it forward.
            pref.setLastTimeCooling(System.currentTimeMillis());

            final Bundle extras = new Bundle();
            extras.putBoolean("IS_COOLING", false);
            this.openActivityWithExtras(CoolDownActivity.class, extras);
            // Both branches finish this screen, so pressing back from the cooling screen does not
            // return to the scan.
            finish();
        } else {
            final Bundle extras = new Bundle();
            extras.putBoolean("IS_COOLING", true);
            this.openActivityWithExtras(CoolDownActivity.class, extras);
            finish();
        }
    }
}
