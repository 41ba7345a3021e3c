/*
 * An ImageView holding a radius, an animator set and a bitmap. When the view leaves its window, it
 * ends any running animation, clears its image and then recycles the bitmap if it is not already
 * recycled.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.graphics.Bitmap;
import android.widget.ImageView;

public class AnimatedBitmapImageView extends ImageView {

    public int radius;
    public AnimatorSet animator;
    public Bitmap bitmap;


    public final void cancelAnimation() {
        if (animator != null && animator.isRunning()) {
            animator.end();
        }
    }

    public int getRadius() {
        return radius;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelAnimation();
        setImageBitmap(null);
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    protected AnimatedBitmapImageView() {
        super(null);
    }
}
