/*
 * Click listener that opens the native ad's click target, using the populator's ad and the context
 * of its result view.
 */
package unnamed;

import android.view.View;

class NativeAdClickListener implements View.OnClickListener {
    final NativeAdPopulator populator;

    NativeAdClickListener(NativeAdPopulator populator) {
        this.populator = populator;
    }

    @Override
    public void onClick(View view) {
        populator.nativeAd.launchClickTarget(
                populator.parent.resultView.getContext());
    }
}
