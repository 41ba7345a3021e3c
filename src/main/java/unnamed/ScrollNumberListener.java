/*
 * Callback that receives a ScrollNumberView together with its new number.
 */
package unnamed;

import com.ixredor.powerbattery.batterysaver.optimize.view.ScrollNumberView;

public interface ScrollNumberListener {
	public abstract void onNumberChanged(ScrollNumberView view, int number);
}
