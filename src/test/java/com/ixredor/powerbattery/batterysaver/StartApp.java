/*
 * Launches the app the way a launcher would and reports the screen it settles on. start() prepares
 * the preferences and the sticky battery state first, since activities may read both as soon as
 * they are created. It then resolves the launcher entry and builds each activity that the previous
 * one starts explicitly. The final activity's window is flattened into a text list by collectTexts
 * and drawn into an ARGB_8888 bitmap. The outputs go to standard output and to a PNG file under
 * target, so the run leaves something to inspect even when nothing is asserted.
 */
package com.ixredor.powerbattery.batterysaver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.BatteryManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AppPreferences;

/**
 * The README's start command: Robolectric creates BatteryApplication from the manifest, this
 * starts the MAIN/LAUNCHER activity, follows the screens it opens by itself and reports the last
 * one (its class, visible texts and a PNG in target/start-screen.png). -Dstart.run=second starts
 * as a later run, after the policy was agreed. The device's battery is a sticky BATTERY_CHANGED,
 * as a phone has one.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Only the exact value "second" takes the later-run path. An absent or different property
        // leaves the policy unagreed, as on a fresh install.
        if ("second".equals(System.getProperty("start.run"))) {
            AppPreferences.getInstance(app).setPolicyAgree(true);
        }
        // Sent before any activity exists, so a receiver registered during creation still gets
        // this sticky intent. Temperature is in tenths of a degree Celsius, so 300 means 30.0 °C.
        // Voltage is in millivolts, and level 80 of scale 100 is 80 percent.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 300).putExtra(BatteryManager.EXTRA_VOLTAGE, 4000)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion"));

        // Limiting the query to the app's own package keeps a launcher entry from another package
        // out of the results.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
        // found.get(0) throws if the manifest declares no launcher activity; if several exist, the
        // first resolved is used. Setting the class name gives the intent the component that the
        // loop reads.
        launch.setClassName(app, found.get(0).activityInfo.name);

        Activity screen = null;
        Intent next = launch;
        // The loop ends when a screen starts nothing, when the started intent has no component, or
        // after five screens. The cap keeps screens that keep opening one another from looping
        // forever.
        for (int hop = 0; next != null && hop < 5; hop++) {
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(cls, next).setup().get();
            // Runs posts delayed by up to three seconds, such as a splash timer, so any screen
            // started from them is queued before it is read.
            ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
            next = shadowOf(screen).getNextStartedActivity();
            // An implicit intent, such as a settings action or a store link, cannot be built by
            // class name, so the screen that started it is the one reported.
            if (next != null && next.getComponent() == null) {
                next = null;
            }
        }

        View root = screen.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        // A view that was never laid out has zero width or height, and createBitmap rejects zero
        // sizes. Each side is therefore at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        // The path is relative to the working directory; mkdirs creates target when it is missing.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("START screen: " + screen.getClass().getName());
        System.out.println("START texts: " + texts);
        System.out.println("START png: " + png.getAbsolutePath());
    }

    private static void collectTexts(View view, List<String> texts) {
        // A hidden or gone view is skipped together with all of its descendants, so text inside a
        // collapsed layout is not reported.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Texts are gathered depth-first in child order, which is the order the printed list
        // shows.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
