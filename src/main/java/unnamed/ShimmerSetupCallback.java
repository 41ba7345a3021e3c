/*
 * Setup callback that runs the waiting shimmer start task once the view reports that its setup is
 * done.
 */
package unnamed;

import android.view.View;

class ShimmerSetupCallback implements AnimationSetupCallback {
    final ShimmerController controller;
    final Runnable onSetup;

    ShimmerSetupCallback(ShimmerController controller, Runnable onSetup) {
        this.controller = controller;
        this.onSetup = onSetup;
    }

    @Override
    public void onSetup(View view) {
        onSetup.run();
    }
}
