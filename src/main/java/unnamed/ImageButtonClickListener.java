package unnamed;

import android.view.View;

import com.ixredor.powerbattery.batterysaver.view.bt.ImageButtonAnimation;

/**
 * Hands a tap on the icon or name to the button's own click listener. The base class keeps the
 * same animation in its own field.
 */
public class ImageButtonClickListener extends ImageButtonClickListenerBase {
    final ImageButtonAnimation animation2;

    public ImageButtonClickListener(ImageButtonAnimation animation) {
        super(animation);
        animation2 = animation;
    }

    @Override
    public void onClick(View view) {
        animation2.click();
    }
}
