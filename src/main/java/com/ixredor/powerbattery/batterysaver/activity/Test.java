/*
 * Plays an endless breathing effect on the charge image: alpha goes from 1 to 0.2 over 2000 ms and
 * back, after a 500 ms start offset.
 */
package com.ixredor.powerbattery.batterysaver.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import butterknife.BindView;

import com.ixredor.powerbattery.batterysaver.R;

public class Test extends BaseActivity {
    private AlphaAnimation breathAnimation;
    @BindView(R.id.iv_charge_breath)
    public View ivCharge;

    @Override
    protected int getLayoutId() {
        return R.layout.test;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        breathAnimation = new AlphaAnimation(1f, .2f);
        breathAnimation.setDuration(2000);
        breathAnimation.setStartOffset(500);
        breathAnimation.setRepeatCount(Animation.INFINITE);
        // REVERSE with INFINITE repeats makes each dim-and-brighten cycle take 4000 ms, and it
        // never stops on its own.
        breathAnimation.setRepeatMode(Animation.REVERSE);
        ivCharge.startAnimation(breathAnimation);
    }
}
