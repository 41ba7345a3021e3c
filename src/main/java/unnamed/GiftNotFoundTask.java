/*
 * Runnable for when no gift ad is available. It shows the no_gift string as a short toast, logs
 * FB_NT_GIFT_ERROR_AD through the dialog's event logger, then dismisses the dialog.
 */
package unnamed;

import android.widget.Toast;

import com.ixredor.powerbattery.batterysaver.R;
import com.ixredor.powerbattery.batterysaver.dialog.DialogGift;

public class GiftNotFoundTask implements Runnable {
    final DialogGift dialogGift;

    public GiftNotFoundTask(DialogGift dialogGift) {
        this.dialogGift = dialogGift;
    }

    @Override
    public void run() {
        Toast.makeText(this.dialogGift.getContext(), this.dialogGift.getContext().getString(R.string.no_gift), Toast.LENGTH_SHORT).show();
        DialogGift.getEventLogger(this.dialogGift).logEvent("FB_NT_GIFT_ERROR_AD");
        this.dialogGift.dismiss();
    }
}
