/*
 * Runnable that calls the stored callback's onAnimationEnd with a null Animation, so that callback
 * must not depend on the argument.
 */
package unnamed;

import com.ixredor.powerbattery.batterysaver.optimize.view.DXScrollTimeView;

public class AnimEndNotifier implements Runnable {
	final DXScrollTimeView view;
	final AnimationEndCallback listener;

	public AnimEndNotifier(DXScrollTimeView view, AnimationEndCallback listener) {
		this.view = view;
		this.listener = listener;
	}

	@Override
	public void run() {
		listener.onAnimationEnd(null);
	}
}
