/*
 * Handles a click on the ad layout by asking the render task's ad to open its click target, using
 * the loader's activity as context.
 */
package unnamed;

import android.view.View;

class AdClickListener implements View.OnClickListener {
    final AdRenderTask renderTask;

    AdClickListener(AdRenderTask renderTask) {
        this.renderTask = renderTask;
    }

    @Override
    public void onClick(View view) {
        this.renderTask.ad.launchClickTarget(this.renderTask.loader.activity);
    }
}
