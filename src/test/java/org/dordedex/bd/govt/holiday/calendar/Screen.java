/*
 * Test helpers that act on MainActivity's pages as a user does: through the options menu, touch
 * events on the calendar, and the rows of the day list. day and month format dates the way the
 * pages write their titles, and tapDay relies on the title changing to know which calendar cell it
 * hit.
 */
package org.dordedex.bd.govt.holiday.calendar;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MotionEvent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.robolectric.fakes.RoboMenu;

/** Test helper: what a user does on a calendar page. */
class Screen {
    static String day(long millis) {
        // Same pattern and default locale as the page's title, so the strings compare equal, for
        // example "05 - Mar - 2019" in an English locale.
        return new SimpleDateFormat("dd - MMM - yyyy", Locale.getDefault()).format(millis);
    }

    static String month(Date date) {
        return new SimpleDateFormat("MMM - yyyy", Locale.getDefault()).format(date);
    }

    /** Opens the options menu item with the given title, as a user picks it. */
    static void pick(Activity activity, String title) {
        // A fresh menu filled by the activity's own onCreateOptionsMenu holds the same titles and
        // item ids that MainActivity handles.
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        for (int i = 0; i < menu.size(); i++) {
            if (title.contentEquals(menu.getItem(i).getTitle())) {
                activity.onOptionsItemSelected(menu.getItem(i));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Reached only when no item has this title.
        fail("no menu item " + title);
    }

    /** Has the shown page build its view again on the same fragment, as on return from the back stack. */
    static void rebuild(FragmentActivity activity) {
        Fragment page = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // Detach then attach destroys and rebuilds the fragment's view but keeps the same instance
        // and its fields.
        activity.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the day list's rows, as laid out on screen. */
    static List<TextView> rows(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recycleView);
        // Idling first lets pending layout passes place the rows before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        List<TextView> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only laid-out children are read, so rows scrolled off screen are left out.
            rows.add((TextView) list.getChildAt(i));
        }
        return rows;
    }

    static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        for (TextView row : rows(activity)) {
            texts.add(row.getText().toString());
        }
        return texts;
    }

    /** Shows the day's month and taps the cells until the page titles the list with that day. */
    static void tapDay(Activity activity, long millis) {
        CompactCalendarView calendar = activity.findViewById(R.id.compactcalendar_view);
        TextView title = activity.findViewById(R.id.txtTitle);
        calendar.setCurrentDate(new Date(millis));
        // Clearing the title stops a title left by an earlier tap from ending the search at once.
        title.setText("");
        // The page writes "TODAY" instead of the date when the tapped day is today.
        String wanted = day(millis).equals(day(System.currentTimeMillis())) ? "TODAY" : day(millis);
        // The calendar is treated as a 7 × 7 grid; row 0 is left out, and the centres of rows 1 to
        // 6 are tapped in turn until the title reads wanted.
        float cellWidth = calendar.getWidth() / 7f, cellHeight = calendar.getHeight() / 7f;
        for (int row = 1; row < 7; row++) {
            for (int column = 0; column < 7; column++) {
                float x = (column + 0.5f) * cellWidth, y = (row + 0.5f) * cellHeight;
                long now = SystemClock.uptimeMillis();
                // A DOWN and an UP at the same point and time make a single tap on that cell.
                calendar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
                calendar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
                shadowOf(Looper.getMainLooper()).idle();
                if (wanted.contentEquals(title.getText())) {
                    return;
                }
            }
        }
        fail("no cell of the calendar opens " + wanted);
    }
}
