/*
 * Touch listener that consumes each ACTION_MOVE event, so dragging cannot scroll the attached view
 * while taps and other actions still pass through.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.ixredor.powerbattery.batterysaver.optimize.OptimizeAppView;

public class ScrollBlockTouchListener implements View.OnTouchListener {
    final OptimizeAppView view;

    public ScrollBlockTouchListener(OptimizeAppView view) {
        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (MotionEvent.ACTION_MOVE == event.getAction()) {
            return true;
        }
        return false;
    }
}
