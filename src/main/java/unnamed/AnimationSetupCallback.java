package unnamed;

import android.view.View;

/**
 * Told by a Shimmer view once it is ready to animate, so a waiting shimmer can start.
 */
public interface AnimationSetupCallback {
    void onSetup(View view);
}
