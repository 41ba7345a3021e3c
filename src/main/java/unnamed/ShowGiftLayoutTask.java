/*
 * Runnable that makes the DialogGift root layout visible; rootLayout must already be bound by
 * DialogGiftBinding.
 */
package unnamed;

import android.view.View;

import com.ixredor.powerbattery.batterysaver.dialog.DialogGift;

public class ShowGiftLayoutTask implements Runnable {
    final DialogGift dialogGift;

    public ShowGiftLayoutTask(DialogGift dialogGift) {
        this.dialogGift = dialogGift;
    }

    @Override
    public void run() {
        this.dialogGift.rootLayout.setVisibility(View.VISIBLE);
    }
}
