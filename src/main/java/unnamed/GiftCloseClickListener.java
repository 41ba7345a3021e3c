/*
 * Close-button handler created by DialogGiftBinding. ButterKnife's DebouncingOnClickListener
 * ignores clicks arriving too soon after a handled one, and each accepted click calls
 * DialogGift.close.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ixredor.powerbattery.batterysaver.dialog.DialogGift;

class GiftCloseClickListener extends DebouncingOnClickListener {
    final DialogGiftBinding binding;
    final DialogGift dialogGift;

    GiftCloseClickListener(DialogGiftBinding dialogGiftBinding, DialogGift dialogGift) {
        this.binding = dialogGiftBinding;
        this.dialogGift = dialogGift;
    }

    @Override
    public void doClick(View view) {
        this.dialogGift.close();
    }
}
