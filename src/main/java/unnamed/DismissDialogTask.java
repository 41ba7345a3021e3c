/*
 * Runs on the UI thread and dismisses the wrapped AlertDialog, doing nothing if show never built
 * it.
 */
package unnamed;

class DismissDialogTask implements Runnable {
    final BaseDialog dialog;

    DismissDialogTask(BaseDialog baseDialog) {
        this.dialog = baseDialog;
    }

    @Override
    public void run() {
        if (this.dialog.dialog != null) {
            this.dialog.dialog.dismiss();
        }
    }
}
