/*
 * Shows a month calendar with a fixed list of holidays as coloured markers and lists the events of
 * the selected day beneath it. onCreateView inflates the layout, then calls setEvents, which
 * rebuilds three parallel lists in setData and turns each index into one Event added to the
 * calendar, and finally lists today's events. Tapping a day swaps the list for that day's events
 * and sets the heading, while scrolling to another month updates the host MainActivity's action
 * bar title, which onDetach resets.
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

public class BankCalendarFragment extends Fragment {
    CalenderRecycleViewAdapter mAdapter;

    CompactCalendarView compactCalendarView;

    List<Event> events;
    RecyclerView recyclerView;
    String today;
    private SimpleDateFormat dateFormatForDisplaying = new SimpleDateFormat("dd-M-yyyy hh:mm:ss a", Locale.getDefault());
    private SimpleDateFormat dateFormatForMonth = new SimpleDateFormat("MMM - yyyy", Locale.getDefault());
    /**
     * Formats only day, month and year, so any two times on the same calendar day produce the same
     * string; onDayClick relies on this to detect today.
     */
    private SimpleDateFormat dateFormatForDateMonth = new SimpleDateFormat("dd - MMM - yyyy", Locale.getDefault());

    /**
     * The three lists are parallel: index i in each one describes a single holiday, so setEvents
     * needs all three to have the same length.
     */
    ArrayList<String> colorEvent = new ArrayList<>();
    ArrayList<Long> timeMiliEvent = new ArrayList<>();
    ArrayList<String> dataTxtEvent = new ArrayList<>();
    TextView txtNoData,txtTitle;
    public BankCalendarFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Defines the xml file for the fragment
        View v = inflater.inflate(R.layout.fragment_bank, container, false);

        txtNoData = (TextView) v.findViewById(R.id.txtNoData);
        txtTitle=(TextView) v.findViewById(R.id.txtTitle);
        compactCalendarView = (CompactCalendarView) v.findViewById(R.id.compactcalendar_view);
        // This call must come after compactCalendarView is found, because it adds events to the
        // view, and before getEvents reads today's events.
        setEvents();
        recyclerView = (RecyclerView) v.findViewById(R.id.recycleView);
        ((MainActivity) getActivity()).setActionBarTitle(dateFormatForMonth.format(compactCalendarView.getFirstDayOfCurrentMonth()));
        compactCalendarView.setUseThreeLetterAbbreviation(true);
        events = compactCalendarView.getEvents(System.currentTimeMillis());
        // today is kept as a formatted day string so that each click can be compared against it
        // without regard to time of day.
        today = dateFormatForDateMonth.format(System.currentTimeMillis());
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManagerWithSmoothScroller(getActivity().getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);


        recyclerView.setItemAnimator(new DefaultItemAnimator());
        initEventData(events);
        compactCalendarView.setListener(new CompactCalendarView.CompactCalendarViewListener() {
            @Override
            public void onDayClick(Date dateClicked) {
                List<Event> events = compactCalendarView.getEvents(dateClicked);
                // For example, a tap on today's date at midnight and the current time both format
                // to the same string, so the heading becomes TODAY.
                if (dateFormatForDateMonth.format(dateClicked).equals(today)){
                    txtTitle.setText("TODAY");
                }else {
                    txtTitle.setText(dateFormatForDateMonth.format(dateClicked));
                }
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
     * Each call builds a fresh adapter for the given list instead of updating the old one; when
     * the list is empty, the no-data text replaces the RecyclerView.
     */
    public void initEventData(List<Event> dataEvent) {
        // specify an adapter
        mAdapter = new CalenderRecycleViewAdapter(dataEvent, getActivity());
        recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        if (dataEvent.size() <= 0) {
            txtNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            txtNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }

    }

    public void setEvents() {

        // The lists are instance fields that outlive a recreated view, so clearing them first
        // stops repeated onCreateView calls from appending the holidays again.
        colorEvent.clear();
        timeMiliEvent.clear();
        dataTxtEvent.clear();
        setData();
        // The loop is bounded by the size of colorEvent; Color.parseColor reads each "#rrggbb"
        // string as an int colour, and the Event gets that colour, the epoch-millisecond time and
        // the label as its data.
        for (int i = 0; i < colorEvent.size(); i++) {
            Event ev1 = new Event(Color.parseColor(colorEvent.get(i)), timeMiliEvent.get(i), dataTxtEvent.get(i));
            compactCalendarView.addEvent(ev1);
        }
    }

    /**
     * Appends entries as triples of colour, epoch-millisecond time and label, all in the same red.
     * Some timestamps repeat, with two labels at one time, and some labels repeat on consecutive
     * entries; each entry becomes its own Event, so a day can list several items.
     */
    public void setData() {
        colorEvent.add("#d62d20");
        timeMiliEvent.add(1519149600000L);
        dataTxtEvent.add("Shaheed Day and International Mother Language Day");
        colorEvent.add("#d62d20");
        timeMiliEvent.add(1521223200000L);
        dataTxtEvent.add("Birthday of the Father of the Nation Bangabandhu Sheikh Mujibur Rahman");
        colorEvent.add("#d62d20");
        timeMiliEvent.add(1522000800000L);
        dataTxtEvent.add("Independence and National Day");
        colorEvent.add("#d62d20");
        timeMiliEvent.add(1523642400000L);
        dataTxtEvent.add("Bengali New Year's Day");
        colorEvent.add("#d62d20");
        timeMiliEvent.add(1524938400000L);
        dataTxtEvent.add("Buddha Purnima (Boishakhi Purnima)");
        colorEvent.add("#d62d20");
        timeMiliEvent.add(1525111200000L);
        dataTxtEvent.add("May Day");
        colorEvent.add("#d62d20");
        timeMiliEvent.add(1525197600000L);
        dataTxtEvent.add("Shab-e-Barat");
        colorEvent.add("#d62d20");
        timeMiliEvent.add(1528740000000L);
        dataTxtEvent.add("Shab-e-Qadar");
        colorEvent.add("#d62d20");
        timeMiliEvent.add(1528999200000L);
        dataTxtEvent.add("Jumatul Wida");
        colorEvent.add("#d62d20");
        timeMiliEvent.add(1528999200000L);
        dataTxtEvent.add("Eid-ul-Fitr");
        colorEvent.add("#d62d20");
        timeMiliEvent.add(1529085600000L);
        dataTxtEvent.add("Eid-ul-Fitr");
        colorEvent.add("#d62d20");
        timeMiliEvent.add(1529172000000L);
        dataTxtEvent.add("Eid-ul-Fitr");
        colorEvent.add("#d62d20");
        timeMiliEvent.add(1530381600000L);
        dataTxtEvent.add("Bank Holiday");
        colorEvent.add("#d62d20");
        timeMiliEvent.add(1534269600000L);
        dataTxtEvent.add("National Mourning Day");
        colorEvent.add("#d62d20");
        timeMiliEvent.add(1534788000000L);
        dataTxtEvent.add("Eid-ul-Azha");
        colorEvent.add("#d62d20");
        timeMiliEvent.add(1534874400000L);
        dataTxtEvent.add("Eid-ul-Azha");
        colorEvent.add("#d62d20");
        timeMiliEvent.add(1534960800000L);
        dataTxtEvent.add("Eid-ul-Azha");
        colorEvent.add("#d62d20");
        timeMiliEvent.add(1535824800000L);
        dataTxtEvent.add("Shuva Janmashtami");
        colorEvent.add("#d62d20");
        timeMiliEvent.add(1537466400000L);
        dataTxtEvent.add("Moharrum(Ashura)");
        colorEvent.add("#d62d20");
        timeMiliEvent.add(1539885600000L);
        dataTxtEvent.add("Durga Puja(Bijoya Dashami)");
        colorEvent.add("#d62d20");
        timeMiliEvent.add(1542736800000L);
        dataTxtEvent.add("Eid-e-Miladun-Nabi (S)");
        colorEvent.add("#d62d20");
        timeMiliEvent.add(1544896800000L);
        dataTxtEvent.add("Victory Day");
        colorEvent.add("#d62d20");
        timeMiliEvent.add(1545674400000L);
        dataTxtEvent.add("Christmas Day");
        colorEvent.add("#d62d20");
        timeMiliEvent.add(1546192800000L);
        dataTxtEvent.add("Bank Holiday");


    }

    /**
     * Restores the default action bar title that onCreateView and onMonthScroll replace with the
     * month name.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        ((MainActivity) getActivity()).setActionBarTitle("BD Govt Holidays");

    }

}
