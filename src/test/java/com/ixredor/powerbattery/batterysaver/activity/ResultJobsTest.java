/*
 * Covers the result screens that ResultView lays out. The title and message come from intent
 * extras, and the content with its native ad appears after a delay. This file also covers the rate
 * card, share, the launcher notice for an optimized result and the smart-saver header. It also
 * tests MainActivity's rate dialog and gift dialog, which end in the same store and ad views.
 * Timed steps are advanced with ShadowLooper. Work done on other threads, such as image decoding
 * and ad arrival, is waited for with Background.await, which checks a condition until it holds.
 */
package com.ixredor.powerbattery.batterysaver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.Background.await;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixredor.powerbattery.batterysaver.R;
import com.ixredor.powerbattery.batterysaver.view.ResultView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import unnamed.FreshState;
import unnamed.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class ResultJobsTest {
    /**
     * Assigned in setUp after FreshState.reset(), not in a field initialiser.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        FreshState.reset();
        app = RuntimeEnvironment.getApplication();
        // AppPreferences is a process-wide singleton, so each test states the flag it starts from.
        AppPreferences.getInstance(app).setAppRated(false);
    }

    // As NewOptimizeActivity.showResult opens it.
    private ResultActivity openResult(boolean optimized) {
        // "title", "message" and "optimized" are the extras the result screen reads.
        Intent intent = new Intent(app, ResultActivity.class)
                .putExtra("title", "Time left")
                .putExtra("message", "12 h 30 min")
                .putExtra("optimized", optimized);
        return Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void resultShowsTitleAndMessageThenContentWithTheAd() throws Exception {
        // mResultLayout is read directly because the test shares the activity's package.
        ResultView result = openResult(false).mResultLayout;

        assertEquals("Time left", text(result, R.id.great));
        assertEquals("12 h 30 min", result.getNotice().getText().toString());
        // The content starts hidden; 600 ms of looper time passes the delay that reveals it.
        assertEquals(View.GONE, result.getContentView().getVisibility());

        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);

        assertEquals(View.VISIBLE, result.getContentView().getVisibility());
        LinearLayout ads = ResultView.getAdContainer(result);
        // The container holds exactly one ad view once the content shows.
        assertEquals(1, ads.getChildCount());
        View ad = ads.getChildAt(0);
        assertEquals("Stand-in ad 1", text(ad, R.id.native_ad_title));
        // the image loader decodes on its own threads
        ImageView media = (ImageView) ad.findViewById(R.id.native_ad_media);
        await(() -> media.getDrawable() != null);
        // a tap on the button opens the click target, which the stand-in logs
        ad.findViewById(R.id.native_ad_call_to_action).performClick();
        // The click is counted by one log entry under the ad's tag.
        assertEquals(1, ShadowLog.getLogsForTag("AppLovinNativeAd").size());
    }

    @Test
    public void rateOpensTheStoreHidesTheCardAndMarksTheAppRated() {
        ResultView result = openResult(false).mResultLayout;
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        View card = result.findViewById(R.id.layout_rate);
        assertEquals(View.VISIBLE, card.getVisibility());

        result.findViewById(R.id.btn_rate).performClick();
        // The rate button starts a store link whose data contains the app's package name.
        Intent store = shadowOf(app).getNextStartedActivity();
        assertTrue(store.getDataString().contains(app.getPackageName()));

        // The card hides after a delay, and one second covers it; the rated flag is stored by
        // then.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, card.getVisibility());
        assertTrue(AppPreferences.getInstance(app).isAppRated());

        // Once rated, a later result screen leaves the card out.
        ResultView next = openResult(false).mResultLayout;
        // A new result screen reads the stored flag and leaves the card gone from the start.
        assertEquals(View.GONE, next.findViewById(R.id.layout_rate).getVisibility());
    }

    @Test
    public void optimizedResultShowsOnlyTheLauncherNotice() {
        ResultView result = openResult(true).mResultLayout;

        // With "optimized" true, the title is hidden and the notice shows launcher_optimize with a
        // typeface set.
        assertEquals(View.GONE, result.findViewById(R.id.great).getVisibility());
        assertEquals(app.getString(R.string.launcher_optimize), result.getNotice().getText().toString());
        assertNotNull(result.getNotice().getTypeface());
    }

    @Test
    public void smartSaverResultShowsItsHeaderThenTheContent() {
        // ForceCleanActivity opens it with no extras once a boost ends (ForceJobsTest follows that).
        SmartSaverResultActivity activity =
                Robolectric.buildActivity(SmartSaverResultActivity.class).setup().get();
        // Opened with no extras, the screen takes its header from smart_result_header and hides
        // the notice.
        ResultView result = activity.mResultLayout;

        assertEquals(app.getString(R.string.smart_result_header), text(result, R.id.great));
        assertEquals(View.GONE, result.getNotice().getVisibility());
        assertEquals(View.GONE, result.getContentView().getVisibility());

        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, result.getContentView().getVisibility());
        // Revealing the content does not close the screen.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void shareUsesTheAppShareSheetAndOfflineOnlyTheToast() {
        ResultView result = openResult(false).mResultLayout;
        // The Facebook stand-in's invite can never show, so the app's own share sheet opens.
        result.findViewById(R.id.share_battery).performClick();
        // Online, sharing opens a chooser from the app itself.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(app).getNextStartedActivity().getAction());

        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device count as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        result.findViewById(R.id.share_battery).performClick();
        assertEquals(app.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
        // Offline, the tap only shows the no-internet toast and starts no activity.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void rateDialogOnMainOpensTheStoreAndMarksRated() {
        // With this flag set, MainActivity opens the rate dialog on start.
        AppPreferences.getInstance(app).setAppOptimizeRate(true);
        Robolectric.buildActivity(MainActivity.class).setup();
        // Clears starts queued during setup, so the next intent read is the store link.
        shadowOf(app).clearNextStartedActivities();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_rate).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(shadowOf(app).getNextStartedActivity().getDataString().contains(app.getPackageName()));
        assertTrue(AppPreferences.getInstance(app).isAppRated());
        // Rating both marks the app rated and clears the optimize-rate flag.
        assertFalse(AppPreferences.getInstance(app).isAppOptimizeRate());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void giftFromMainShowsTheAdAfterTheTreasureBoxAndCloses() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs pending posts, so ad loading begins before the wait.
        ShadowLooper.idleMainLooper();
        // once the ads arrive, the gift button shows the ad's icon
        await(() -> main.giftView.getDrawable() != null);

        main.findViewById(R.id.action_gift_layout).performClick();
        Dialog gift = ShadowDialog.getLatestDialog();
        View root = gift.findViewById(R.id.view_root);
        // The dialog's content stays invisible while the treasure box plays; three seconds later
        // the ad is shown.
        assertEquals(View.INVISIBLE, root.getVisibility());

        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, root.getVisibility());
        assertEquals("Stand-in ad 1", text(root, R.id.native_ad_title));

        gift.findViewById(R.id.btn_close).performClick();
        // Close dismisses the gift dialog.
        assertFalse(gift.isShowing());
    }
}
