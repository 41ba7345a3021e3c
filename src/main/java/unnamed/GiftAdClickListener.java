/*
 * Click handler that fetches the native ad for the given DialogGift through the static
 * DialogGift.getNativeAd and asks it to open its click target with the dialog's context.
 */
package unnamed;

import android.view.View;

import com.ixredor.powerbattery.batterysaver.dialog.DialogGift;

public class GiftAdClickListener implements View.OnClickListener {
    final DialogGift dialogGift;

    public GiftAdClickListener(DialogGift dialogGift) {
        this.dialogGift = dialogGift;
    }

    @Override
    public void onClick(View view) {
        DialogGift.getNativeAd(this.dialogGift).launchClickTarget(this.dialogGift.getContext());
    }
}
