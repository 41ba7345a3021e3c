/*
 * Drives a WaveView2 with two looping property animations played together. waveShiftRatio runs
 * from 0 to 1 each second and restarts, while amplitudeRatio swings between 0.01 and 0.05. The set
 * is built once in the constructor; startWave shows the wave and starts the set, and stopWave ends
 * it.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.animation.LinearInterpolator;

import com.ixredor.powerbattery.batterysaver.view.WaveView2;

import java.util.ArrayList;
import java.util.List;

public class WaveAnimator {

    private WaveView2 waveView;
    private AnimatorSet animatorSet;

    public WaveAnimator(WaveView2 waveView) {
        this.waveView = waveView;
        setupAnimators();
    }

    private void setupAnimators() {
        List<Animator> animators = new ArrayList<>();
        // ObjectAnimator finds setWaveShiftRatio and setAmplitudeRatio on the view by name, so
        // renaming those setters stops the animation.
        ObjectAnimator waveShiftAnimator = ObjectAnimator.ofFloat(waveView, "waveShiftRatio", 0f, 1f);
        waveShiftAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        waveShiftAnimator.setDuration(1000);
        waveShiftAnimator.setInterpolator(new LinearInterpolator());
        animators.add(waveShiftAnimator);
        ObjectAnimator waveAmplitudeAnimator =
                ObjectAnimator.ofFloat(waveView, "amplitudeRatio", 0.01f, 0.05f);
        waveAmplitudeAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        // REVERSE makes every other 5-second pass run backwards, so the amplitude rises and then
        // falls over a 10-second cycle.
        waveAmplitudeAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        waveAmplitudeAnimator.setDuration(5000);
        waveAmplitudeAnimator.setInterpolator(new LinearInterpolator());
        animators.add(waveAmplitudeAnimator);
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
    }

    public void startWave() {
        waveView.setShowWave(true);
        if (animatorSet != null) {
            animatorSet.start();
        }
    }

    public void stopWave() {
        if (animatorSet != null) {
            animatorSet.end();
        }
    }
}
