/*
 * Robolectric tests for power modes: ModeActivity lists four built-in modes, any custom modes from
 * the database and an add row, and applying a mode writes system settings. NewModeActivity
 * creates, edits and deletes custom modes. Each test clears mode_table first, so custom modes
 * exist only where a test adds them. The renamable My mode is kept in the preferences and not in
 * the table. The helpers build list row views on demand and idle the main looper after each click,
 * so dialogs and toasts are in place before the assertions run.
 */
package com.ixredor.powerbattery.batterysaver.mode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;

import com.ixredor.powerbattery.batterysaver.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import unnamed.FreshState;
import unnamed.AppPreferences;
import unnamed.ModeDatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class ModeJobsTest {
    private Application app;
    private AppPreferences prefs;

    @Before
    public void setUp() throws Exception {
        FreshState.reset();
        app = RuntimeEnvironment.getApplication();
        prefs = AppPreferences.getInstance(app);
        // Deleting every row keeps custom modes from earlier tests out of the list positions the
        // tests rely on.
        ModeDatabaseHelper.getInstance().getWritableDatabase().delete("mode_table", null, null);
    }

    private static List<ModeModel> stored() {
        return ModeDatabaseHelper.getInstance().getAllModes();
    }

    private static ModeModel row(ModeActivity a, int pos) {
        return (ModeModel) a.mListViewMode.getAdapter().getItem(pos);
    }

    private static void tapRow(ModeActivity a, int pos) {
        ListView list = a.mListViewMode;
        // A fresh row view is built for the click because the list is never laid out here; the
        // position also serves as the row id.
        list.performItemClick(list.getAdapter().getView(pos, null, list), pos, pos);
        ShadowLooper.idleMainLooper();
    }

    private static Intent tapEdit(ModeActivity a, int pos) {
        ListView list = a.mListViewMode;
        // The edit icon lives inside the row view, so it is clicked there directly instead of
        // through the list's item click, which opens the apply dialog on a built-in row.
        list.getAdapter().getView(pos, null, list).findViewById(R.id.mode_edit).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void clickInDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static NewModeActivity open(Intent intent) {
        return Robolectric.buildActivity(NewModeActivity.class, intent).setup().get();
    }

    private static ModeActivity modes() {
        return Robolectric.buildActivity(ModeActivity.class).setup().get();
    }

    @Test
    public void applyingSleepWritesItsSettingsAndMarksItSelected() {
        ModeActivity activity = modes();
        // prolong, general, sleep, My mode, add row
        assertEquals(5, activity.mListViewMode.getAdapter().getCount());
        // The built-in rows carry fixed ids: position 2 is sleep with 1007 and position 3 is My
        // mode with 1008.
        assertEquals(1007, row(activity, 2).getModeId());
        assertEquals(1008, row(activity, 3).getModeId());

        tapRow(activity, 2);
        // Tapping the row only opens a dialog; the mode is written when its apply button is
        // pressed.
        clickInDialog(R.id.btn_apply);

        // Sleep sets brightness 26 and a 15000 ms screen-off timeout; the -1 default makes a
        // missing setting fail the check.
        assertEquals(26, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, -1));
        assertEquals(15000, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, -1));
        assertEquals(1007, prefs.getModeSelected());
        ListView list = activity.mListViewMode;
        // Only the applied row shows the selected marker.
        assertEquals(View.VISIBLE, list.getAdapter().getView(2, null, list).findViewById(R.id.mode_selected).getVisibility());
        assertEquals(View.INVISIBLE, list.getAdapter().getView(0, null, list).findViewById(R.id.mode_selected).getVisibility());
    }

    @Test
    public void aNewModeIsSavedListedEditedAndDeleted() {
        ModeActivity list = modes();
        // With no custom modes, the add row sits at position 4, after the four built-ins, and it
        // opens the editor in create mode.
        tapRow(list, 4);
        Intent add = shadowOf(list).getNextStartedActivity();
        assertEquals(NewModeActivity.class.getName(), add.getComponent().getClassName());
        assertFalse(add.getBooleanExtra("edit", true));

        NewModeActivity create = open(add);
        create.nameEdit.setText("Night");
        click(create, R.id.edit_brightness_layout);
        ((SeekBar) ShadowDialog.getLatestDialog().findViewById(R.id.lightness_seekbar)).setProgress(40);
        clickInDialog(R.id.lightness_ok);
        // The seekbar value is shown as a percentage but stored raw: 40 is shown as 16% and saved
        // as brightness 40.
        assertEquals("16%", create.textScreenValue.getText().toString());
        click(create, R.id.button_save);
        assertTrue(create.isFinishing());
        assertEquals(1, stored().size());
        assertEquals("Night", stored().get(0).getTitle());
        assertEquals(40, stored().get(0).getBrightness());

        ModeActivity reopened = modes();
        // The new mode takes position 4 and pushes the add row down to 5.
        assertEquals(6, reopened.mListViewMode.getAdapter().getCount());
        assertEquals("Night", row(reopened, 4).getTitle());

        Intent edit = tapEdit(reopened, 4);
        assertTrue(edit.getBooleanExtra("edit", false));
        NewModeActivity editor = open(edit);
        assertEquals("Night", editor.nameEdit.getText().toString());
        editor.nameEdit.setText("Late");
        click(editor, R.id.button_save);
        assertTrue(editor.isFinishing());
        // Saving an edit updates the same row: there is still one row, with the new title and the
        // brightness kept.
        assertEquals(1, stored().size());
        assertEquals("Late", stored().get(0).getTitle());
        assertEquals(40, stored().get(0).getBrightness());

        NewModeActivity deleter = open(tapEdit(modes(), 4));
        // Delete is an item in the edit screen's options menu.
        shadowOf(deleter).clickMenuItem(R.id.action_delete);
        assertTrue(deleter.isFinishing());
        assertTrue(stored().isEmpty());
    }

    @Test
    public void fiveCustomModesRefuseASixth() {
        for (int i = 1; i <= 5; i++) {
            ModeModel m = new ModeModel();
            m.setTitle("Mode " + i);
            ModeDatabaseHelper.getInstance().addMode(m, null);
        }
        ModeActivity activity = modes();
        // Four built-ins plus five custom rows put the add row at position 9; tapping it opens
        // nothing and shows the limit toast.
        tapRow(activity, 9);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(app.getString(R.string.create_mode_regex), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void savingWithoutANameShowsTheToastAndStoresNothing() {
        NewModeActivity activity = open(new Intent(app, NewModeActivity.class).putExtra("edit", false));
        // reset_name clears the name, so saving only shows the toast and the screen stays open.
        click(activity, R.id.reset_name);
        click(activity, R.id.button_save);
        assertEquals(app.getString(R.string.mode_title_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertTrue(stored().isEmpty());
    }

    @Test
    public void myModeIsKeptInThePreferencesUnderItsNewNameAndCannotBeDeleted() {
        NewModeActivity editor = open(tapEdit(modes(), 3));
        RoboMenu menu = new RoboMenu(editor);
        editor.onCreateOptionsMenu(menu);
        // The edit screen of My mode offers no delete item.
        assertNull(menu.findItem(R.id.action_delete));

        editor.nameEdit.setText("Weekend");
        click(editor, R.id.button_save);
        assertTrue(editor.isFinishing());
        // The new name goes to the preferences, no row is stored, and a freshly opened list shows
        // it at position 3.
        assertEquals("Weekend", prefs.getModeName());
        assertTrue(stored().isEmpty());
        assertEquals("Weekend", row(modes(), 3).getTitle());
    }
}
