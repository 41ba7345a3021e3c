/*
 * Click handler for the shortcut ad layout. It opens the ad's click target from the dialog, logs
 * SHORTCUT_ALV_NT_CLICKED and finishes the dialog, reaching both through the bind task's fields.
 */
package unnamed;

import android.view.View;

class ShortcutAdClickListener implements View.OnClickListener {
    final ShortcutAdBindTask task;

    ShortcutAdClickListener(ShortcutAdBindTask shortcutAdBindTask) {
        this.task = shortcutAdBindTask;
    }

    @Override
    public void onClick(View view) {
        this.task.ad.launchClickTarget(this.task.listener.dialog);
        EventTracker.getInstance().logEvent("SHORTCUT_ALV_NT_CLICKED");
        this.task.listener.dialog.finish();
    }
}
