/*
 * Robolectric tests that drive MainActivity through its options menu to each holiday page and
 * check the page's fragment, day list and title. checkPage is the common path: pick the page from
 * the menu, rebuild its view on the same fragment, tap a listed day and a day three days earlier,
 * then scroll a month. The school pages also check the summer vacation day, and the last test
 * flips between pages before destroying the activity to check the title it leaves.
 */
package org.dordedex.bd.govt.holiday.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;

import java.util.Collections;

import org.dordedex.bd.govt.holiday.calendar.Activity.MainActivity;
import org.dordedex.bd.govt.holiday.calendar.Fragment.BankCalendarFragment;
import org.dordedex.bd.govt.holiday.calendar.Fragment.HighSchoolCalendarFragment;
import org.dordedex.bd.govt.holiday.calendar.Fragment.HomeFragment;
import org.dordedex.bd.govt.holiday.calendar.Fragment.OptionalCalendarFragment;
import org.dordedex.bd.govt.holiday.calendar.Fragment.PrimaryCalendarFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HolidayPagesTest {
    /**
     * JUnit makes a new test class instance for each test method, so every test starts on its own
     * MainActivity, created, started and resumed by setup.
     */
    final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    final MainActivity activity = controller.get();

    /**
     * Day tapped on both school pages, where the list must hold SUMMER_VACATION and nothing else.
     */
    static final long JUNE_24 = 1529776800000L;
    static final String SUMMER_VACATION = "গ্রীষ্মকালীন অবকাশ(১৭ মে হতে ২৪ জুন)";

    /**
     * Opens the page from the menu and has it build its view again, then taps a day of its list, a
     * day with none, and scrolls.
     */
    void checkPage(String page, Class<? extends Fragment> shown, long day, String entry) {
        Screen.pick(activity, page);
        assertTrue(shown.isInstance(activity.getSupportFragmentManager().findFragmentById(android.R.id.content)));
        // Rebuilding makes the page create its view again, so the checks below cover a second
        // build and not only the first.
        Screen.rebuild(activity);
        CompactCalendarView calendar = activity.findViewById(R.id.compactcalendar_view);
        // The action bar title must be the shown month in the "MMM - yyyy" form that Screen.month
        // produces.
        assertEquals(Screen.month(calendar.getFirstDayOfCurrentMonth()), activity.getSupportActionBar().getTitle());

        Screen.tapDay(activity, day);
        // A count of exactly 1 catches an entry that the rebuild listed twice.
        assertEquals(1, Collections.frequency(Screen.texts(activity), entry));
        // Three days earlier (3 × 86400000 ms) must be a day with no entry, so the no-data text
        // shows.
        Screen.tapDay(activity, day - 3 * 86400000L);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txtNoData).getVisibility());

        // After one scroll to the right, the title must follow the newly shown month.
        calendar.scrollRight();
        assertEquals(Screen.month(calendar.getFirstDayOfCurrentMonth()), activity.getSupportActionBar().getTitle());
    }

    @Test
    public void bankPage() {
        checkPage("Bank Holidays", BankCalendarFragment.class, 1522000800000L, "Independence and National Day");
    }

    @Test
    public void optionalPage() {
        checkPage("Optional Holidays", OptionalCalendarFragment.class, 1514743200000L, "New Year's Day");
    }

    @Test
    public void primarySchoolPage() {
        checkPage("Primary School", PrimaryCalendarFragment.class, 1517335200000L, "মাঘী পূর্ণিমা।");
        Screen.tapDay(activity, JUNE_24);
        assertEquals(Collections.singletonList(SUMMER_VACATION), Screen.texts(activity));
    }

    @Test
    public void highSchoolPage() {
        checkPage("High School", HighSchoolCalendarFragment.class, 1517335200000L, "মাঘী পূর্ণিমা।");
        Screen.tapDay(activity, JUNE_24);
        assertEquals(Collections.singletonList(SUMMER_VACATION), Screen.texts(activity));
    }

    @Test
    public void movingBackToAPageShowsEachEntryOnceAndLeavingRestoresTitle() {
        // Going to Bank Holidays and back makes Home a new fragment, which is then rebuilt before
        // its list is read.
        Screen.pick(activity, "Bank Holidays");
        Screen.pick(activity, "Home");
        assertTrue(activity.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof HomeFragment);
        Screen.rebuild(activity);
        Screen.tapDay(activity, HomeFragmentTest.HOMECOMING_DAY);
        assertEquals(Collections.singletonList("Bangabandhu Homecoming Day"), Screen.texts(activity));

        // A second Bank, Home, Bank round must still list the bank entry once, with no leftovers
        // from the earlier visits.
        Screen.pick(activity, "Bank Holidays");
        Screen.pick(activity, "Home");
        Screen.pick(activity, "Bank Holidays");
        Screen.tapDay(activity, 1522000800000L);
        assertEquals(Collections.singletonList("Independence and National Day"), Screen.texts(activity));

        // Tearing the activity down must leave the action bar titled "BD Govt Holidays".
        controller.pause().stop().destroy();
        assertEquals("BD Govt Holidays", activity.getSupportActionBar().getTitle());
    }
}
