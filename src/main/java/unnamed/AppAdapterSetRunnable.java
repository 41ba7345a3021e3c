/*
 * Runnable that puts the adapter from OptimizeAppView.getAdapter onto that view's gridView, but
 * only when the runnable is executed.
 */
package unnamed;

import com.ixredor.powerbattery.batterysaver.optimize.OptimizeAppView;

public class AppAdapterSetRunnable implements Runnable {
    final OptimizeAppView view;

    public AppAdapterSetRunnable(OptimizeAppView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.gridView.setAdapter(OptimizeAppView.getAdapter(view));
    }
}
