package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;

import com.ixredor.powerbattery.batterysaver.cooler.ScanActivity;

/**
 * Posted on the scan view: starts the scan, and when it ends stops the two pulsing lights and
 * hands over to CoolDownActivity.
 */
public class ScanStartTask extends AnimatorEndAdapter implements Runnable {
    final ScanActivity activity;
    final AnimatorSet light1;
    final AnimatorSet light2;

    public ScanStartTask(ScanActivity activity, AnimatorSet light1, AnimatorSet light2) {
        this.activity = activity;
        this.light1 = light1;
        this.light2 = light2;
    }

    @Override
    public void run() {
        ScanActivity.getScanView(activity).startScan(this);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The pulses repeat forever, so they are cancelled here.
        light1.cancel();
        light2.cancel();
        ScanActivity.launchCoolDown(activity);
    }
}
