/*
 * Receives the names of running packages and, when there are at least five, posts a custom
 * notification. The notification shows the first five apps' icons and has a button that opens
 * optimization through ReminderService's pending intent. Fewer than five names post nothing. Any
 * failure while building or posting is printed and dropped.
 */
package unnamed;

import android.app.PendingIntent;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.ixredor.powerbattery.batterysaver.R;
import com.ixredor.powerbattery.batterysaver.service.ReminderService;

import java.util.ArrayList;

public class RunningAppsNotifier implements AppListListener {
    final ReminderService service;

    public RunningAppsNotifier(ReminderService service) {
        this.service = service;
    }

    @Override
    public void onListReady(ArrayList<String> nameRunning) {
        try {
            // Five names are required because exactly five icon slots are filled by index, and any
            // further names are not shown.
            if (nameRunning.size() >= 5) {
                NotificationCompat.Builder builder = new NotificationCompat.Builder(service);
                RemoteViews views = new RemoteViews(service.getPackageName(), R.layout.notification_run_app);
                PendingIntent intent = ReminderService.getOptimizePendingIntent(service);
                views.setOnClickPendingIntent(R.id.notifi_bt_optimize, intent);
                // Each icon comes from AppInfoHelper, which gives the default app icon for unknown
                // packages, and is converted to a bitmap for the RemoteViews image slot.
                views.setImageViewBitmap(R.id.notify_icon_1, AppInstallHelper
                        .drawableToBitmap(AppInfoHelper.getAppIcon(nameRunning.get(0))));
                views.setImageViewBitmap(R.id.notify_icon_2, AppInstallHelper
                        .drawableToBitmap(AppInfoHelper.getAppIcon(nameRunning.get(1))));
                views.setImageViewBitmap(R.id.notify_icon_3, AppInstallHelper
                        .drawableToBitmap(AppInfoHelper.getAppIcon(nameRunning.get(2))));
                views.setImageViewBitmap(R.id.notify_icon_4, AppInstallHelper
                        .drawableToBitmap(AppInfoHelper.getAppIcon(nameRunning.get(3))));
                views.setImageViewBitmap(R.id.notify_icon_5, AppInstallHelper
                        .drawableToBitmap(AppInfoHelper.getAppIcon(nameRunning.get(4))));
                builder.setContent(views);
                // The same pending intent serves the optimize button and a tap on the notification
                // body.
                builder.setContentIntent(intent);
                builder.setSmallIcon(android.R.drawable.stat_sys_warning);
                // The id 123321 is fixed, so each new list replaces the previous notification
                // instead of stacking.
                ReminderService.getNotificationManager(service).notify(123321, builder.build());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
