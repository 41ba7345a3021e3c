/*
 * Runs on the UI thread for BaseDialog.show. Each run sets a freshly created view on the builder,
 * but the AlertDialog is built only on the first run. It then gives the dialog's window a
 * transparent background and shows it.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

class ShowDialogTask implements Runnable {
    final BaseDialog dialog;
    final boolean cancelable;

    ShowDialogTask(BaseDialog baseDialog, boolean isCancelable) {
        this.dialog = baseDialog;
        this.cancelable = isCancelable;
    }

    @Override
    public void run() {
        this.dialog.builder.setView(this.dialog.createView());
        if (this.dialog.dialog == null) {
            this.dialog.dialog = this.dialog.builder.create();
            // Outside-touch cancelling follows the show argument, while back-key cancelling
            // follows isCancelable. Both are set once, when the dialog is built.
            this.dialog.dialog.setCanceledOnTouchOutside(this.cancelable);
            this.dialog.dialog.setCancelable(this.dialog.isCancelable());
        }
        this.dialog.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.dialog.dialog.show();
    }
}
