/*
 * Posted by RateClickListener with a delay, it shows the clicked dialog's rate guide overlay.
 */
package unnamed;

class ShowRateGuideTask implements Runnable {
    final RateClickListener clickListener;

    ShowRateGuideTask(RateClickListener rateClickListener) {
        this.clickListener = rateClickListener;
    }

    @Override
    public void run() {
        this.clickListener.dialog.guide.show();
    }
}
