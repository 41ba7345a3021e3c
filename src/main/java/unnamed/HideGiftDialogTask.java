/*
 * Runnable that calls hide on the object DialogGift.getAnim returns for the given dialog.
 */
package unnamed;

import com.ixredor.powerbattery.batterysaver.dialog.DialogGift;

public class HideGiftDialogTask implements Runnable {
    final DialogGift dialogGift;

    public HideGiftDialogTask(DialogGift dialogGift) {
        this.dialogGift = dialogGift;
    }

    @Override
    public void run() {
        DialogGift.getAnim(this.dialogGift).hide();
    }
}
