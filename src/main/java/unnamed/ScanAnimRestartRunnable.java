/*
 * Delayed step, posted by ScanAnimController.onStart, that calls estimateDuration on the
 * controller's activity.
 */
package unnamed;

class ScanAnimRestartRunnable implements Runnable {
	final ScanAnimController controller;

	ScanAnimRestartRunnable(ScanAnimController controller) {
		this.controller = controller;
	}

	@Override
	public void run() {
		controller.activity.estimateDuration();
	}
}
