package org.dordedex.bd.govt.holiday.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.dordedex.bd.govt.holiday.calendar.Activity.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startShowsHomeCalendarWithHolidaysAndMonthTitle() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        CompactCalendarView calendar = activity.findViewById(R.id.compactcalendar_view);
        assertFalse(calendar.getEvents(1547056800000L).isEmpty());
        assertEquals(new SimpleDateFormat("MMM - yyyy", Locale.getDefault()).format(calendar.getFirstDayOfCurrentMonth()),
                activity.getSupportActionBar().getTitle());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnSetEvent).getVisibility());
        System.out.println("MainActivity started: " + activity.getSupportActionBar().getTitle());
    }
}
