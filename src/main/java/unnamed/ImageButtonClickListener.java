package unnamed;

import android.view.View;

import com.ixredor.powerbattery.batterysaver.view.bt.ImageButtonAnimation;

/**
 * Hands a tap on the icon or name to the button's own click listener.
 */
public class ImageButtonClickListener extends ImageButtonClickListenerBase {
    public ImageButtonClickListener(ImageButtonAnimation animation) {
        super(animation);
    }

    @Override
    public void onClick(View view) {
        animation.click();
    }
}
