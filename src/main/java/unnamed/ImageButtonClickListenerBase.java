/*
 * Base click listener that keeps the ImageButtonAnimation it is given, so subclasses can pass taps
 * on to it.
 */
package unnamed;

import android.view.View;

import com.ixredor.powerbattery.batterysaver.view.bt.ImageButtonAnimation;

public abstract class ImageButtonClickListenerBase implements View.OnClickListener {
    final ImageButtonAnimation animation;

    public ImageButtonClickListenerBase(ImageButtonAnimation animation) {
        this.animation = animation;
    }
}
