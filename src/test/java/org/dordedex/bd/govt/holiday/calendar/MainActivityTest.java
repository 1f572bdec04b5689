/*
 * Robolectric smoke test that MainActivity opens on the home page: the calendar holds the built-in
 * holidays, the action bar shows the current month, and the "Set Event" button is visible.
 */
package org.dordedex.bd.govt.holiday.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;

import org.dordedex.bd.govt.holiday.calendar.Activity.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startShowsHomeCalendarWithHolidaysAndMonthTitle() {
        MainActivity activity = HomeFragmentTest.start();
        CompactCalendarView calendar = activity.findViewById(R.id.compactcalendar_view);
        assertFalse(calendar.getEvents(HomeFragmentTest.HOMECOMING_DAY).isEmpty());
        assertEquals(Screen.month(calendar.getFirstDayOfCurrentMonth()), activity.getSupportActionBar().getTitle());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnSetEvent).getVisibility());
        // Prints the title to the test output; no assertion depends on it.
        System.out.println("MainActivity started: " + activity.getSupportActionBar().getTitle());
    }
}
