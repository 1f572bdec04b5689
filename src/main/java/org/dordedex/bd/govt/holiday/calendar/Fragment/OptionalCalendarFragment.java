/*
 * Shows a month calendar with a fixed list of holidays and, under it, a list of the events on the
 * selected day. onCreateView finds the views, loads the holidays into the calendar through
 * setEvents and setData, then fills the list with today's events through initEventData. The
 * calendar listener repeats that fill for each tapped day and puts each newly scrolled-to month in
 * the action bar title. onDetach puts back a fixed title. The three parallel lists are shared by
 * setData and setEvents, and the calendar must hold its events before any getEvents call can
 * return them.
 */
package org.dordedex.bd.govt.holiday.calendar.Fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.github.sundeepk.compactcalendarview.domain.Event;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.dordedex.bd.govt.holiday.calendar.Activity.MainActivity;
import org.dordedex.bd.govt.holiday.calendar.Adapter.CalenderRecycleViewAdapter;
import org.dordedex.bd.govt.holiday.calendar.Helper.LinearLayoutManagerWithSmoothScroller;
import org.dordedex.bd.govt.holiday.calendar.R;

public class OptionalCalendarFragment extends Fragment {

    private SimpleDateFormat dateFormatForDisplaying =
            new SimpleDateFormat("dd-M-yyyy hh:mm:ss a", Locale.getDefault());
    /**
     * Turns the first day of a month into the action bar title, both when the view is created and
     * on each month scroll.
     */
    private SimpleDateFormat dateFormatForMonth = new SimpleDateFormat("MMM - yyyy", Locale.getDefault());
    /**
     * Used for both today and a tapped date, so comparing the two formatted strings compares
     * calendar days and ignores the time of day. A tap at 00:00 and a "now" of 15:30 on the same
     * day give the same string.
     */
    private SimpleDateFormat dateFormatForDateMonth = new SimpleDateFormat("dd - MMM - yyyy", Locale.getDefault());

    RecyclerView recyclerView;
    TextView txtNoData, txtTitle;

    /**
     * Filled once with the current day's events for the first list. The click handler uses its own
     * local list and leaves this field unchanged.
     */
    List<Event> events;
    /**
     * Computed once in onCreateView and compared as a string on every day tap.
     */
    String today;


    CompactCalendarView compactCalendarView;
    CalenderRecycleViewAdapter mAdapter;

    /**
     * Parallel lists: index i in each one describes the same event. setEvents reads all three by
     * the index from colorEvent, so a shorter list would throw IndexOutOfBoundsException.
     */
    ArrayList<String> colorEvent = new ArrayList<>();
    ArrayList<Long> timeMiliEvent = new ArrayList<>();
    ArrayList<String> dataTxtEvent = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment returns the view and the framework attaches
        // it to the container.
        View v = inflater.inflate(R.layout.fragment_optional, container, false);

        txtNoData = (TextView) v.findViewById(R.id.txtNoData);
        txtTitle = (TextView) v.findViewById(R.id.txtTitle);
        compactCalendarView = (CompactCalendarView) v.findViewById(R.id.compactcalendar_view);

        // Must run after compactCalendarView is found and before the getEvents call below, or
        // today's list would come back empty.
        setEvents();

        recyclerView = (RecyclerView) v.findViewById(R.id.recycleView);
        ((MainActivity) getActivity()).setActionBarTitle(dateFormatForMonth.format(compactCalendarView.getFirstDayOfCurrentMonth()));
        compactCalendarView.setUseThreeLetterAbbreviation(true);


        // Asks the calendar, now holding every event from setData, for the events it returns for
        // the current time.
        events = compactCalendarView.getEvents(System.currentTimeMillis());
        today = dateFormatForDateMonth.format(new Date(System.currentTimeMillis()));

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManagerWithSmoothScroller(getActivity().getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Runs before the listener is set, so the first screen shows today's events without a tap.
        // txtTitle is not changed here.
        initEventData(events);

        compactCalendarView.setListener(new CompactCalendarView.CompactCalendarViewListener() {
            @Override
            public void onDayClick(Date dateClicked) {
                // This local list shadows the field, so each tap only changes what initEventData
                // shows.
                List<Event> events = compactCalendarView.getEvents(dateClicked);
                if (dateFormatForDateMonth.format(dateClicked).equals(today)) {
                    txtTitle.setText("TODAY");
                } else {
                    txtTitle.setText(dateFormatForDateMonth.format(dateClicked));
                }
                // Rebuilds the adapter with the tapped day's events. An empty list switches the
                // screen to the no-data text.
                initEventData(events);


            }

            @Override
            public void onMonthScroll(Date firstDayOfNewMonth) {
                ((MainActivity) getActivity()).setActionBarTitle(dateFormatForMonth.format(firstDayOfNewMonth));

            }
        });


        return v;
    }

    /**
     * Replaces the adapter on every call instead of updating the old one. Requires recyclerView to
     * be assigned, and throws NullPointerException on a null list at the size check. Exactly one
     * of txtNoData and recyclerView is left visible.
     */
    public void initEventData(List<Event> dataEvent) {

        mAdapter = new CalenderRecycleViewAdapter(dataEvent, getActivity());
        recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        // A size is never negative, so this branch runs only for an empty list.
        if (dataEvent.size() <= 0) {
            txtNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            txtNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Clearing first means the loop sees only what this call's setData appended. The calendar's
     * own events are not cleared here.
     */
    public void setEvents() {
        colorEvent.clear();
        timeMiliEvent.clear();
        dataTxtEvent.clear();
        setData();
        for (int i = 0; i < colorEvent.size(); i++) {
            // Color.parseColor turns the hex string into an int and throws
            // IllegalArgumentException on text it cannot parse. The time is passed on unchanged in
            // epoch milliseconds, and the label becomes the event's data.
            Event ev1 = new Event(Color.parseColor(colorEvent.get(i)), timeMiliEvent.get(i), dataTxtEvent.get(i));
            compactCalendarView.addEvent(ev1);
        }
    }

    /**
     * Only appends; setEvents clears the lists before calling it, so each event is added once.
     * Times are epoch milliseconds; entries for back-to-back days differ by
     * exactly 86400000 (24 × 60 × 60 × 1000), e.g. 1529172000000 − 1529085600000.
     */
    public void setData() {
        // Every entry adds one item to each of the three lists in the same order, which keeps them
        // index-aligned. The "l" suffix makes each time a long literal: 1514743200000 is far above
        // the int limit of 2147483647, so it would not compile without the suffix. The times rise
        // from entry to entry.
        colorEvent.add("#d62d20");
        timeMiliEvent.add(1514743200000l);
        dataTxtEvent.add("New Year's Day");

        colorEvent.add("#d62d20");
        timeMiliEvent.add(1516557600000l);
        dataTxtEvent.add("Sri Panchami");

        colorEvent.add("#d62d20");
        timeMiliEvent.add(1517335200000l);
        dataTxtEvent.add("Magha Purnima");

        colorEvent.add("#d62d20");
        timeMiliEvent.add(1518458400000l);
        dataTxtEvent.add("Shibratri");

        colorEvent.add("#d62d20");
        timeMiliEvent.add(1518544800000l);
        // Several names for one day are joined into a single string, giving one event and one list
        // row for that timestamp.
        dataTxtEvent.add("Maha Shibratri, Ash Wednesday, Valentine's Day");

        colorEvent.add("#d62d20");
        timeMiliEvent.add(1519149600000l);
        dataTxtEvent.add("Language Martyr's Day");

        colorEvent.add("#d62d20");
        timeMiliEvent.add(1519840800000l);
        dataTxtEvent.add("Holi, National Flag Day, Doljatra");

        colorEvent.add("#d62d20");
        timeMiliEvent.add(1521223200000l);
        dataTxtEvent.add("Bangabandhu Sheikh Mujibar Rahman's Birthday");

        colorEvent.add("#d62d20");
        timeMiliEvent.add(1521482400000l);
        dataTxtEvent.add("March Equinox");

        colorEvent.add("#d62d20");
        timeMiliEvent.add(1522000800000l);
        dataTxtEvent.add("Independence Day");

        colorEvent.add("#d62d20");
        timeMiliEvent.add(1522260000000l);
        dataTxtEvent.add("Maundy Thursday");

        colorEvent.add("#d62d20");
        timeMiliEvent.add(1522346400000l);
        dataTxtEvent.add("Good Friday");

        colorEvent.add("#d62d20");
        timeMiliEvent.add(1522432800000l);
        dataTxtEvent.add("Holy Saturday");

        colorEvent.add("#d62d20");
        timeMiliEvent.add(1522519200000l);
        dataTxtEvent.add("Easter Day");

        colorEvent.add("#d62d20");
        timeMiliEvent.add(1522605600000l);
        dataTxtEvent.add("Easter Monday");

        colorEvent.add("#d62d20");
        timeMiliEvent.add(1523642400000l);
        dataTxtEvent.add("Bengali New Year");

        colorEvent.add("#d62d20");
        timeMiliEvent.add(1523728800000l);
        dataTxtEvent.add("Shab-e-Meraj");

        colorEvent.add("#d62d20");
        timeMiliEvent.add(1524938400000l);
        dataTxtEvent.add("Buddha Purnima, Vesak");

        colorEvent.add("#d62d20");
        timeMiliEvent.add(1525111200000l);
        dataTxtEvent.add("May Day");

        colorEvent.add("#d62d20");
        timeMiliEvent.add(1525197600000l);
        dataTxtEvent.add("Shab-e-Barat");

        colorEvent.add("#d62d20");
        timeMiliEvent.add(1526148000000l);
        dataTxtEvent.add("Mother's Day");

        colorEvent.add("#d62d20");
        timeMiliEvent.add(1528740000000l);
        dataTxtEvent.add("Shab-e-Qadr, Night of Destiny");

        colorEvent.add("#d62d20");
        timeMiliEvent.add(1528999200000l);
        dataTxtEvent.add("Jumatul Bidah");

        colorEvent.add("#d62d20");
        timeMiliEvent.add(1529085600000l);
        // Four entries one day apart share a name. Each becomes its own event, so each of those
        // days lists it when tapped.
        dataTxtEvent.add("Eid-ul-Fitr");

        colorEvent.add("#d62d20");
        timeMiliEvent.add(1529172000000l);
        dataTxtEvent.add("Eid-ul-Fitr, Fathers Day");

        colorEvent.add("#d62d20");
        timeMiliEvent.add(1529258400000l);
        dataTxtEvent.add("Eid-ul-Fitr");

        colorEvent.add("#d62d20");
        timeMiliEvent.add(1529344800000l);
        dataTxtEvent.add("Eid-ul-Fitr");

        colorEvent.add("#d62d20");
        timeMiliEvent.add(1529517600000l);
        dataTxtEvent.add("June Solstice");

        colorEvent.add("#d62d20");
        timeMiliEvent.add(1530381600000l);
        dataTxtEvent.add("Bank Holiday");

        colorEvent.add("#d62d20");
        timeMiliEvent.add(1534269600000l);
        dataTxtEvent.add("National Mourning Day");

        colorEvent.add("#d62d20");
        timeMiliEvent.add(1534788000000l);
        dataTxtEvent.add("Eid-ul-Azha");

        colorEvent.add("#d62d20");
        timeMiliEvent.add(1534874400000l);
        dataTxtEvent.add("Eid-ul-Azha");


        colorEvent.add("#d62d20");
        timeMiliEvent.add(1534960800000l);
        dataTxtEvent.add("Eid-ul-Azha");

        colorEvent.add("#d62d20");
        timeMiliEvent.add(1535392800000l);
        dataTxtEvent.add("Raksha Bandhan");

        colorEvent.add("#d62d20");
        timeMiliEvent.add(1535824800000l);
        dataTxtEvent.add("Shuva Janmashtami");

        colorEvent.add("#d62d20");
        timeMiliEvent.add(1536775200000l);
        dataTxtEvent.add("Ganesh Chaturthi");

        colorEvent.add("#d62d20");
        timeMiliEvent.add(1537466400000l);
        dataTxtEvent.add("Moharrum(Ashura)");

        colorEvent.add("#d62d20");
        timeMiliEvent.add(1537639200000l);
        dataTxtEvent.add("September Equinox");

        colorEvent.add("#d62d20");
        timeMiliEvent.add(1537725600000l);
        dataTxtEvent.add("Mahalaya");

        colorEvent.add("#d62d20");
        timeMiliEvent.add(1537812000000l);
        dataTxtEvent.add("Madhu Purnima");

        colorEvent.add("#d62d20");
        timeMiliEvent.add(1539108000000l);
        dataTxtEvent.add("Navaratri");

        colorEvent.add("#d62d20");
        timeMiliEvent.add(1539885600000l);
        dataTxtEvent.add("Durga Puja(Bijoya Dashami), Dussehra");

        colorEvent.add("#d62d20");
        timeMiliEvent.add(1540922400000l);
        dataTxtEvent.add("Halloween");

        colorEvent.add("#d62d20");
        timeMiliEvent.add(1541440800000l);
        dataTxtEvent.add("Sri Shayama Puja");

        colorEvent.add("#d62d20");
        timeMiliEvent.add(1541527200000l);
        dataTxtEvent.add("Lakshmi Puja");

        colorEvent.add("#d62d20");
        timeMiliEvent.add(1542736800000l);
        dataTxtEvent.add("Eid-e-Miladun-Nabi (S)");

        colorEvent.add("#d62d20");
        timeMiliEvent.add(1544896800000l);
        dataTxtEvent.add("Victory Day");

        colorEvent.add("#d62d20");
        timeMiliEvent.add(1545328800000l);
        dataTxtEvent.add("December Solstice");

        colorEvent.add("#d62d20");
        timeMiliEvent.add(1545588000000l);
        dataTxtEvent.add("Christmas Eve");

        colorEvent.add("#d62d20");
        timeMiliEvent.add(1545674400000l);
        dataTxtEvent.add("Christmas Day");

        colorEvent.add("#d62d20");
        timeMiliEvent.add(1545760800000l);
        dataTxtEvent.add("Boxing Day");

        colorEvent.add("#d62d20");
        // Last entry. After this, colorEvent.size() is the event count that setEvents loops over.
        timeMiliEvent.add(1546192800000l);
        dataTxtEvent.add("New Year's Eve");
    }

    @Override
    public void onDetach() {
        // Once the fragment leaves its activity, this replaces the month title it kept setting
        // with a fixed string.
        super.onDetach();
        ((MainActivity) getActivity()).setActionBarTitle("BD Govt Holidays");

    }
}
