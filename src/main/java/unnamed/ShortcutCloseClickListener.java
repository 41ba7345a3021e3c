/*
 * Close handler created by ShortcutAdsDialogBinding. ButterKnife's DebouncingOnClickListener drops
 * clicks that follow too closely on a handled one. Each accepted click calls closeDialog on the
 * dialog.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ixredor.powerbattery.batterysaver.dialog.ShortcutAdsDialog;

class ShortcutCloseClickListener extends DebouncingOnClickListener {
    final ShortcutAdsDialogBinding binding;
    final ShortcutAdsDialog dialog;

    ShortcutCloseClickListener(ShortcutAdsDialogBinding shortcutAdsDialogBinding, ShortcutAdsDialog shortcutAdsDialog) {
        this.binding = shortcutAdsDialogBinding;
        this.dialog = shortcutAdsDialog;
    }

    @Override
    public void doClick(View view) {
        this.dialog.closeDialog();
    }
}
