/*
 * Robolectric tests of the Settings screen and the stores behind it. openSettings reaches Settings
 * through MainActivity's menu and builds it from the started intent, checked reads switch states,
 * and choose picks an entry from a label's list dialog. The tests cover switch defaults and
 * storage in SettingsPref, the start page and text size choices, the up arrow, cache clearing,
 * deleteDir, preference defaults, and bookmark rows in DatabaseHelper.
 */
package org.dordedex.bd.govt.holiday.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.support.v7.widget.SwitchCompat;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import org.dordedex.bd.govt.holiday.calendar.Activity.MainActivity;
import org.dordedex.bd.govt.holiday.calendar.Activity.Settings;
import org.dordedex.bd.govt.holiday.calendar.Database.DatabaseHelper;
import org.dordedex.bd.govt.holiday.calendar.Fragment.OptionalCalendarFragment;
import org.dordedex.bd.govt.holiday.calendar.Model.Bookmarks;
import org.dordedex.bd.govt.holiday.calendar.SharedPreference.SettingsPref;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * The order matches the SettingsPref getters that the first test compares against.
     */
    final int[] switches = {R.id.switchLoadImage, R.id.switchStayAwake, R.id.switchDeskTopView, R.id.switchClearCache};

    /** Opens Settings from MainActivity's menu, as a user does. */
    static Settings openSettings() {
        MainActivity main = HomeFragmentTest.start();
        Screen.pick(main, "Settings");
        // Robolectric only records the started intent, so the test checks its target and builds
        // Settings from it.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(Settings.class, started).setup().get();
    }

    static String checked(Settings settings, int[] ids) {
        boolean[] values = new boolean[ids.length];
        for (int i = 0; i < ids.length; i++) {
            values[i] = ((SwitchCompat) settings.findViewById(ids[i])).isChecked();
        }
        // Gives a string such as "[true, true, false, false]", so all the states are compared in
        // one assertion.
        return Arrays.toString(values);
    }

    /** Taps a label and picks the entry at position in the dialog that it opens. */
    static void choose(Settings settings, int label, int position) {
        settings.findViewById(label).performClick();
        // The choice dialog shows its entries in a ListView with the id settings_list.
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.settings_list);
        shadowOf(list).performItemClick(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void switchesShowAndStoreTheirValues() {
        Settings settings = openSettings();
        // The defaults are load image and stay awake on, desktop view and clear cache off; one
        // click on each flips it.
        assertEquals("[true, true, false, false]", checked(settings, switches));
        for (int id : switches) {
            settings.findViewById(id).performClick();
        }
        SettingsPref pref = new SettingsPref(settings);
        assertEquals("[false, false, true, true]", Arrays.toString(
                new boolean[] {pref.isLoadImage(), pref.isStayWake(), pref.isDesktopSite(), pref.isCacheClear()}));
        // A newly opened Settings must show the stored, flipped values.
        assertEquals("[false, false, true, true]", checked(openSettings(), switches));
    }

    @Test
    public void chosenStartPageIsShownStoredAndOpensFirst() {
        Settings settings = openSettings();
        TextView home = settings.findViewById(R.id.txtHomeValue);
        // "Headlines" is the first-run value and names no page; MainActivity then opens the home
        // page.
        assertEquals("Headlines", home.getText().toString());
        // Position 2 is "Optional Holidays", the same order as Endpoints.homeArray.
        choose(settings, R.id.txtHomeValue, 2);
        assertEquals("Optional Holidays", home.getText().toString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // A new MainActivity reads the stored value and opens that page first.
        MainActivity main = HomeFragmentTest.start();
        assertTrue(main.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof OptionalCalendarFragment);
        assertEquals("Optional Holidays", ((TextView) openSettings().findViewById(R.id.txtHomeValue)).getText().toString());
    }

    @Test
    public void chosenTextSizeIsShownAndStoredAndCancelKeepsIt() {
        Settings settings = openSettings();
        TextView size = settings.findViewById(R.id.txtTextSize);
        assertEquals("Medium", size.getText().toString());
        // Position 2 of the sizes is "Large", which is shown and stored at once.
        choose(settings, R.id.txtTextSize, 2);
        assertEquals("Large", size.getText().toString());
        assertEquals("Large", new SettingsPref(settings).getTextSize());

        size.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancelling the dialog must leave both the shown and the stored size unchanged.
        dialog.cancel();
        assertEquals("Large", size.getText().toString());
        assertEquals("Large", new SettingsPref(settings).getTextSize());
    }

    @Test
    public void upArrowClosesSettings() {
        Settings settings = openSettings();
        // android.R.id.home is the item id of the action bar's up arrow.
        shadowOf(settings).clickMenuItem(android.R.id.home);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void clearCacheDeletesNestedCacheFolder() throws IOException {
        Settings settings = openSettings();
        // A folder nested two levels deep, holding a file, checks that clearing recurses.
        File nested = new File(settings.getCacheDir(), "a/b");
        assertTrue(nested.mkdirs());
        assertTrue(new File(nested, "page.html").createNewFile());
        settings.findViewById(R.id.btnClearCache).performClick();
        // The parent "a" must be gone too, so the whole tree under the cache folder was removed.
        assertFalse(nested.getParentFile().exists());
        assertEquals("Cache cleared successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteDirHandlesFoldersFilesAndNull() throws IOException {
        File root = new File(RuntimeEnvironment.getApplication().getFilesDir(), "tree");
        File file = new File(root, "x/y/z.txt");
        assertTrue(file.getParentFile().mkdirs());
        assertTrue(file.createNewFile());
        File single = new File(root.getParentFile(), "single.txt");
        assertTrue(single.createNewFile());

        // deleteDir returns true for a tree and for a single file, and false for null and for a
        // path that no longer exists.
        assertTrue(Settings.deleteDir(root));
        assertFalse(root.exists());
        assertTrue(Settings.deleteDir(single));
        assertFalse(single.exists());
        assertFalse(Settings.deleteDir(null));
        assertFalse(Settings.deleteDir(root));
    }

    @Test
    public void defaultsAreWrittenOnceAndKeepTheUsersChoice() {
        // The application's preferences start empty in each test, so the first read gives the
        // defaults.
        SettingsPref pref = new SettingsPref(RuntimeEnvironment.getApplication());
        assertEquals("Headlines", pref.getStartUpPageValue());
        assertFalse(pref.isDesktopSite());
        pref.setStartUpPageValue("Bank Holidays");
        pref.makeDesktopSite(true);
        // A new SettingsPref must see the stored choices, so the defaults are not written over
        // them again.
        SettingsPref again = new SettingsPref(RuntimeEnvironment.getApplication());
        assertEquals("Bank Holidays", again.getStartUpPageValue());
        assertTrue(again.isDesktopSite());
    }

    @Test
    public void bookmarkIsStoredAsARow() {
        Settings activity = openSettings();
        Bookmarks bookmark = new Bookmarks();
        bookmark.setBookmark_title("Holidays 2019");
        bookmark.setBookmark_url("https://example.org/holidays");
        DatabaseHelper db = new DatabaseHelper(activity);
        db.insertBookmark(bookmark);
        assertEquals("You've bookmarked this page successfully", ShadowToast.getTextOfLatestToast());
        // Reads the table directly to check that exactly one row holds the title and the URL.
        Cursor row = db.getReadableDatabase().rawQuery("SELECT bookmark_title, bookmark_url FROM bookmark", null);
        assertTrue(row.moveToFirst());
        assertEquals("Holidays 2019", row.getString(0));
        assertEquals("https://example.org/holidays", row.getString(1));
        assertFalse(row.moveToNext());
        row.close();
    }
}
