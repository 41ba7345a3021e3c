/*
 * Static helpers that start other activities. They launch an installed app, open a store page with
 * a web fallback, open pages whose addresses come from string resources, share this app's store
 * link through a chooser, and request the storage permissions. Every start goes through start,
 * which adds NEW_TASK when the context is not an Activity. drawableToBitmap and getSdkVersion
 * stand on their own.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.ActivityCompat;

import com.ixredor.powerbattery.batterysaver.R;

/**
 * Opens other apps and store pages, shares this app, and asks for the storage permission.
 */
public class AppInstallHelper {
    // MainActivity.onRequestPermissionsResult handles this code.
    private static final int REQUEST_STORAGE = 1005;

    public static boolean isInstalled(Context context, String pkg) {
        return PackageChecker.isPackageInstalled(context, pkg);
    }

    public static void launchApp(Context context, String pkg) {
        // null when the package is not installed or has no launcher activity; then nothing is
        // started.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(pkg);
        if (intent != null) {
            start(context, intent);
        }
    }

    public static void openStore(Context context, String pkg) {
        openPlayStore(context, pkg);
    }

    // The store app if there is one, otherwise its web page.
    public static void openPlayStore(Context context, String pkg) {
        try {
            // When no app handles the market scheme, startActivity throws
            // ActivityNotFoundException and the store's web page is opened instead.
            start(context, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)));
        } catch (ActivityNotFoundException e) {
            // If no browser is found either, openUrl only logs the error.
            openUrl(context, "https://play.google.com/store/apps/details?id=" + pkg);
        }
    }

    public static void openFacebookFanpage(Context context) {
        openUrl(context, context.getString(R.string.facebook_page_url));
    }

    public static void openDeveloperPage(Context context) {
        openUrl(context, context.getString(R.string.developer_page_url));
    }

    public static void shareApp(Context context) {
        // The shared text is the store link for this app's own package.
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
                .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + context.getPackageName());
        // A chooser is always shown, even if the user has set a default app for sending text.
        start(context, Intent.createChooser(send, context.getString(R.string.result_action_share)));
    }

    // The permission dialog's allow button: the answer comes back to the activity's
    // onRequestPermissionsResult.
    public static void requestStoragePermission(Activity activity) {
        // Both permissions are asked for together; the answer reaches the activity's
        // onRequestPermissionsResult with code 1005.
        ActivityCompat.requestPermissions(activity, new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE);
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    // RemoteViews take bitmaps only, so app icons of any drawable type are drawn into one.
    public static Bitmap drawableToBitmap(Drawable drawable) {
        // A bitmap drawable's own bitmap is returned as is, without drawing a new one.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Intrinsic sizes are -1 for drawables without one, such as a plain colour; max(1) keeps
        // createBitmap from failing, so -1 gives a 1x1 bitmap.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // This changes the bounds on the drawable itself, so any other user of the same drawable
        // sees the new bounds.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    private static void openUrl(Context context, String url) {
        try {
            start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    // Callers pass views' and services' contexts too, which need a new task.
    private static void start(Context context, Intent intent) {
        // Without NEW_TASK, starting an activity from a non-Activity context throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
