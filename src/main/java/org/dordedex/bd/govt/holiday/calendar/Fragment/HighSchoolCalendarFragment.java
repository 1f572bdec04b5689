/*
 * Shows a month calendar of fixed holiday entries, with a list of the entries for the chosen day
 * beneath it. When the view is built, setEvents fills three parallel lists through setData, turns
 * each index into a CompactCalendarView Event and adds it to the calendar. The current day's
 * entries are then passed to initEventData, which binds them to the RecyclerView or shows the
 * no-data text. Day clicks reload that list and set the title label, month scrolls set the host's
 * action bar title, and detaching puts back a fixed title. The host activity must be MainActivity,
 * since every title update casts getActivity() to it.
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

/**
 * The view fields are set only in onCreateView, so initEventData and the listener work only after
 * the view has been built.
 */
public class HighSchoolCalendarFragment extends Fragment {
    TextView txtNoData, txtTitle;
    CompactCalendarView compactCalendarView;
    RecyclerView recyclerView;
    CalenderRecycleViewAdapter mAdapter;
    /**
     * Holds today's date in the day-month-year pattern. It is captured once per built view, so it
     * stays fixed until the view is built again.
     */
    String today;
    /**
     * Holds the entries on the current day, as read when the view was built. Day clicks do not
     * update it.
     */
    List<Event> events;

    private SimpleDateFormat dateFormatForDisplaying = new SimpleDateFormat("dd-M-yyyy hh:mm:ss a", Locale.getDefault());
    /**
     * Month title pattern: a short month name, a dash and a four-digit year. It uses the device
     * locale, so the month name follows the device language.
     */
    private SimpleDateFormat dateFormatForMonth = new SimpleDateFormat("MMM - yyyy", Locale.getDefault());
    /**
     * Day-level pattern with no time of day. Two instants on the same day format to the same
     * string, which the TODAY check in onDayClick relies on.
     */
    private SimpleDateFormat dateFormatForDateMonth = new SimpleDateFormat("dd - MMM - yyyy", Locale.getDefault());

    /**
     * These are parallel lists: index i in each holds the colour string, time in milliseconds and
     * label of one calendar entry. They must stay the same length, because setEvents walks
     * colorEvent's size and reads the other two at the same index.
     */
    ArrayList<String> colorEvent = new ArrayList<>();
    ArrayList<Long> timeMiliEvent = new ArrayList<>();
    ArrayList<String> dataTxtEvent = new ArrayList<>();

    /**
     * Runs each time the fragment's view is built. The calendar is filled before today's entries
     * are read, and the RecyclerView gets its layout manager before the first adapter is set.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment attaches the returned view itself; passing
        // container still supplies layout parameters.
        View v = inflater.inflate(R.layout.fragment_high_school, container, false);

        txtNoData = (TextView) v.findViewById(R.id.txtNoData);
        txtTitle = (TextView) v.findViewById(R.id.txtTitle);
        compactCalendarView = (CompactCalendarView) v.findViewById(R.id.compactcalendar_view);
        // This must run before getEvents below. Without it the calendar would still be empty and
        // the first list would show only the no-data text.
        setEvents();

        recyclerView = (RecyclerView) v.findViewById(R.id.recycleView);
        ((MainActivity) getActivity()).setActionBarTitle(dateFormatForMonth.format(compactCalendarView.getFirstDayOfCurrentMonth()));
        compactCalendarView.setUseThreeLetterAbbreviation(true);
        // Looks up the entries on the current day, so the list opens on today's holidays.
        events = compactCalendarView.getEvents(System.currentTimeMillis());
        today = dateFormatForDateMonth.format(System.currentTimeMillis());


        // The layout manager is built from the application context. It must be in place before
        // initEventData binds an adapter, or the RecyclerView has nothing to lay out rows with.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManagerWithSmoothScroller(getActivity().getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // This first bind also decides whether txtNoData or the list is visible on open.
        initEventData(events);

        // The listener drives every later change: day clicks refill the list, and month scrolls
        // retitle the action bar.
        compactCalendarView.setListener(new CompactCalendarView.CompactCalendarViewListener() {
            @Override
            public void onDayClick(Date dateClicked) {
                // This local list shadows the events field; the field keeps today's list.
                List<Event> events = compactCalendarView.getEvents(dateClicked);
                // Compares formatted strings rather than Date values, so any time on the current
                // day matches and shows TODAY. A click on any other day shows that day's formatted
                // date instead.
                if (dateFormatForDateMonth.format(dateClicked).equals(today)) {
                    txtTitle.setText("TODAY");
                } else {
                    txtTitle.setText(dateFormatForDateMonth.format(dateClicked));
                }


                // Replaces the adapter with the clicked day's entries; an empty day switches the
                // view to txtNoData.
                initEventData(events);
            }

            // Only the action bar title follows a month scroll. The day list and txtTitle keep
            // showing the last clicked day until another click.
            @Override
            public void onMonthScroll(Date firstDayOfNewMonth) {
                ((MainActivity) getActivity()).setActionBarTitle(dateFormatForMonth.format(firstDayOfNewMonth));
            }
        });
        return v;
    }

    /**
     * Builds a fresh adapter on each call instead of updating the old one. It then toggles
     * visibility so that exactly one of txtNoData and the RecyclerView is shown.
     */
    public void initEventData(List<Event> dataEvent) {
        mAdapter = new CalenderRecycleViewAdapter(dataEvent, getActivity());
        recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        // A list size cannot be negative, so this branch is taken only for an empty list.
        if (dataEvent.size() <= 0) {
            txtNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            txtNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * setData only appends, so the lists are cleared first; a view built again on this fragment
     * then gets each entry once.
     */
    public void setEvents() {
        colorEvent.clear();
        timeMiliEvent.clear();
        dataTxtEvent.clear();
        setData();
        // Each index becomes one Event, so the number of calendar markers equals the number of
        // entries setData appended.
        for (int i = 0; i < colorEvent.size(); i++) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse. A
            // timeMiliEvent or dataTxtEvent list shorter than colorEvent throws
            // IndexOutOfBoundsException here.
            Event ev1 = new Event(Color.parseColor(colorEvent.get(i)), timeMiliEvent.get(i), dataTxtEvent.get(i));
            compactCalendarView.addEvent(ev1);
        }
    }

    /**
     * Appends one entry per calendar day, in ascending time order. Every single-day holiday uses
     * the first colour. Each multi-day break is written as one entry per day in the second colour,
     * with consecutive times 86,400,000 ms apart, which is one day. A break day that is also a
     * holiday switches to the first colour and carries both labels in one string, so each day
     * still has exactly one entry and one row in the list.
     */
    public void setData() {


        colorEvent.add("#d62d20");
        timeMiliEvent.add(1516557600000L);
        dataTxtEvent.add("শ্রী শ্রী সরস্বতী পূজা।");


        colorEvent.add("#d62d20");
        timeMiliEvent.add(1517335200000L);
        dataTxtEvent.add("মাঘী পূর্ণিমা।");


        colorEvent.add("#d62d20");
        timeMiliEvent.add(1518544800000L);
        dataTxtEvent.add("শ্রী শ্রী শিবরাত্রি ব্রত।");


        colorEvent.add("#d62d20");
        timeMiliEvent.add(1519149600000L);
        dataTxtEvent.add("আন্তর্জাতিক মাতৃভাষা দিবস ও শহীদ দিবস।");

        colorEvent.add("#d62d20");
        timeMiliEvent.add(1519840800000L);
        dataTxtEvent.add("শুভ দোলযাত্রা।");



        colorEvent.add("#d62d20");
        timeMiliEvent.add(1521223200000L);
        dataTxtEvent.add("জাতির জনক বঙ্গবন্ধু শেখ মুজিবুর রহমানের জন্মদিন।");


        colorEvent.add("#d62d20");
        timeMiliEvent.add(1522000800000L);
        dataTxtEvent.add("স্বাধীনতা ও জাতীয় দিবস।");

        colorEvent.add("#d62d20");
        timeMiliEvent.add(1522519200000L);
        dataTxtEvent.add("ইস্টার সানডে");

        colorEvent.add("#d62d20");
        timeMiliEvent.add(1523469600000L);
        dataTxtEvent.add("বৈসাবি");

        colorEvent.add("#d62d20");
        timeMiliEvent.add(1523642400000L);
        dataTxtEvent.add("বাংলা নববর্ষ");

        colorEvent.add("#d62d20");
        timeMiliEvent.add(1523728800000L);
        dataTxtEvent.add("শব ই মিরাজ");


        colorEvent.add("#d62d20");
        timeMiliEvent.add(1524938400000L);
        dataTxtEvent.add("বুদ্ধ পূর্ণিমা(বৈশাবি পূর্ণিমা)");



        colorEvent.add("#d62d20");
        timeMiliEvent.add(1525111200000L);
        dataTxtEvent.add("মে দিবস। আন্তর্জাতিক শ্রমিক দিবস।");



        colorEvent.add("#d62d20");
        timeMiliEvent.add(1525197600000L);
        dataTxtEvent.add("শব-ই-বরাত");


        // This starts the first break run: 39 daily entries, since (1529776800000 − 1526493600000)
        // / 86,400,000 = 38 steps.
        colorEvent.add("#ffbe21");
        timeMiliEvent.add(1526493600000L);
        dataTxtEvent.add("গ্রীষ্মকালীন অবকাশ(১৭ মে হতে ২৪ জুন)");


        colorEvent.add("#ffbe21");
        timeMiliEvent.add(1526580000000L);
        dataTxtEvent.add("গ্রীষ্মকালীন অবকাশ(১৭ মে হতে ২৪ জুন)");

        colorEvent.add("#ffbe21");
        timeMiliEvent.add(1526666400000L);
        dataTxtEvent.add("গ্রীষ্মকালীন অবকাশ(১৭ মে হতে ২৪ জুন)");

        colorEvent.add("#ffbe21");
        timeMiliEvent.add(1526752800000L);
        dataTxtEvent.add("গ্রীষ্মকালীন অবকাশ(১৭ মে হতে ২৪ জুন)");

        colorEvent.add("#ffbe21");
        timeMiliEvent.add(1526839200000L);
        dataTxtEvent.add("গ্রীষ্মকালীন অবকাশ(১৭ মে হতে ২৪ জুন)");


        colorEvent.add("#ffbe21");
        timeMiliEvent.add(1526925600000L);
        dataTxtEvent.add("গ্রীষ্মকালীন অবকাশ(১৭ মে হতে ২৪ জুন)");

        colorEvent.add("#ffbe21");
        timeMiliEvent.add(1527012000000L);
        dataTxtEvent.add("গ্রীষ্মকালীন অবকাশ(১৭ মে হতে ২৪ জুন)");

        colorEvent.add("#ffbe21");
        timeMiliEvent.add(1527098400000L);
        dataTxtEvent.add("গ্রীষ্মকালীন অবকাশ(১৭ মে হতে ২৪ জুন)");

        colorEvent.add("#ffbe21");
        timeMiliEvent.add(1527184800000L);
        dataTxtEvent.add("গ্রীষ্মকালীন অবকাশ(১৭ মে হতে ২৪ জুন)");

        colorEvent.add("#ffbe21");
        timeMiliEvent.add(1527271200000L);
        dataTxtEvent.add("গ্রীষ্মকালীন অবকাশ(১৭ মে হতে ২৪ জুন)");

        colorEvent.add("#ffbe21");
        timeMiliEvent.add(1527357600000L);
        dataTxtEvent.add("গ্রীষ্মকালীন অবকাশ(১৭ মে হতে ২৪ জুন)");

        colorEvent.add("#ffbe21");
        timeMiliEvent.add(1527444000000L);
        dataTxtEvent.add("গ্রীষ্মকালীন অবকাশ(১৭ মে হতে ২৪ জুন)");

        colorEvent.add("#ffbe21");
        timeMiliEvent.add(1527530400000L);
        dataTxtEvent.add("গ্রীষ্মকালীন অবকাশ(১৭ মে হতে ২৪ জুন)");

        colorEvent.add("#ffbe21");
        timeMiliEvent.add(1527616800000L);
        dataTxtEvent.add("গ্রীষ্মকালীন অবকাশ(১৭ মে হতে ২৪ জুন)");

        colorEvent.add("#ffbe21");
        timeMiliEvent.add(1527703200000L);
        dataTxtEvent.add("গ্রীষ্মকালীন অবকাশ(১৭ মে হতে ২৪ জুন)");

        colorEvent.add("#ffbe21");
        timeMiliEvent.add(1527789600000L);
        dataTxtEvent.add("গ্রীষ্মকালীন অবকাশ(১৭ মে হতে ২৪ জুন)");


        // 1527876000000 − 1527789600000 = 86,400,000, the step every entry in a run keeps. A
        // skipped or mistyped time leaves an unmarked day inside the run.
        colorEvent.add("#ffbe21");
        timeMiliEvent.add(1527876000000L);
        dataTxtEvent.add("গ্রীষ্মকালীন অবকাশ(১৭ মে হতে ২৪ জুন)");

        colorEvent.add("#ffbe21");
        timeMiliEvent.add(1527962400000L);
        dataTxtEvent.add("গ্রীষ্মকালীন অবকাশ(১৭ মে হতে ২৪ জুন)");

        colorEvent.add("#ffbe21");
        timeMiliEvent.add(1528048800000L);
        dataTxtEvent.add("গ্রীষ্মকালীন অবকাশ(১৭ মে হতে ২৪ জুন)");

        colorEvent.add("#ffbe21");
        timeMiliEvent.add(1528135200000L);
        dataTxtEvent.add("গ্রীষ্মকালীন অবকাশ(১৭ মে হতে ২৪ জুন)");


        colorEvent.add("#ffbe21");
        timeMiliEvent.add(1528221600000L);
        dataTxtEvent.add("গ্রীষ্মকালীন অবকাশ(১৭ মে হতে ২৪ জুন)");

        colorEvent.add("#ffbe21");
        timeMiliEvent.add(1528308000000L);
        dataTxtEvent.add("গ্রীষ্মকালীন অবকাশ(১৭ মে হতে ২৪ জুন)");

        colorEvent.add("#ffbe21");
        timeMiliEvent.add(1528394400000L);
        dataTxtEvent.add("গ্রীষ্মকালীন অবকাশ(১৭ মে হতে ২৪ জুন)");

        colorEvent.add("#ffbe21");
        timeMiliEvent.add(1528480800000L);
        dataTxtEvent.add("গ্রীষ্মকালীন অবকাশ(১৭ মে হতে ২৪ জুন)");

        colorEvent.add("#ffbe21");
        timeMiliEvent.add(1528567200000L);
        dataTxtEvent.add("গ্রীষ্মকালীন অবকাশ(১৭ মে হতে ২৪ জুন)");

        colorEvent.add("#ffbe21");
        timeMiliEvent.add(1528653600000L);
        dataTxtEvent.add("গ্রীষ্মকালীন অবকাশ(১৭ মে হতে ২৪ জুন)");


        // A holiday inside the run: it uses the first colour, and its label puts the holiday's own
        // text before the break text.
        colorEvent.add("#d62d20");
        timeMiliEvent.add(1528740000000L);
        dataTxtEvent.add("শব-ই-ক্বদর। গ্রীষ্মকালীন অবকাশ(১৭ মে হতে ২৪ জুন)");

        colorEvent.add("#ffbe21");
        timeMiliEvent.add(1528826400000L);
        dataTxtEvent.add("গ্রীষ্মকালীন অবকাশ(১৭ মে হতে ২৪ জুন)");

        colorEvent.add("#ffbe21");
        timeMiliEvent.add(1528912800000L);
        dataTxtEvent.add("গ্রীষ্মকালীন অবকাশ(১৭ মে হতে ২৪ জুন)");

        colorEvent.add("#d62d20");
        timeMiliEvent.add(1528999200000L);
        dataTxtEvent.add("জুমাতুল বিদা। গ্রীষ্মকালীন অবকাশ(১৭ মে হতে ২৪ জুন)");

        // Two consecutive days in the first colour with the same combined label. Each still needs
        // its own entry, because an Event marks a single day.
        colorEvent.add("#d62d20");
        timeMiliEvent.add(1529085600000L);
        dataTxtEvent.add("ঈদ-উল-ফিতর। গ্রীষ্মকালীন অবকাশ(১৭ মে হতে ২৪ জুন)");

        colorEvent.add("#d62d20");
        timeMiliEvent.add(1529172000000L);
        dataTxtEvent.add("ঈদ-উল-ফিতর। গ্রীষ্মকালীন অবকাশ(১৭ মে হতে ২৪ জুন)");

        colorEvent.add("#ffbe21");
        timeMiliEvent.add(1529258400000L);
        dataTxtEvent.add("গ্রীষ্মকালীন অবকাশ(১৭ মে হতে ২৪ জুন)");


        colorEvent.add("#ffbe21");
        timeMiliEvent.add(1529344800000L);
        dataTxtEvent.add("গ্রীষ্মকালীন অবকাশ(১৭ মে হতে ২৪ জুন)");

        colorEvent.add("#ffbe21");
        timeMiliEvent.add(1529431200000L);
        dataTxtEvent.add("গ্রীষ্মকালীন অবকাশ(১৭ মে হতে ২৪ জুন)");

        colorEvent.add("#ffbe21");
        timeMiliEvent.add(1529517600000L);
        dataTxtEvent.add("গ্রীষ্মকালীন অবকাশ(১৭ মে হতে ২৪ জুন)");

        colorEvent.add("#ffbe21");
        timeMiliEvent.add(1529604000000L);
        dataTxtEvent.add("গ্রীষ্মকালীন অবকাশ(১৭ মে হতে ২৪ জুন)");

        colorEvent.add("#ffbe21");
        timeMiliEvent.add(1529690400000L);
        dataTxtEvent.add("গ্রীষ্মকালীন অবকাশ(১৭ মে হতে ২৪ জুন)");

        colorEvent.add("#ffbe21");
        timeMiliEvent.add(1529776800000L);
        dataTxtEvent.add("গ্রীষ্মকালীন অবকাশ(১৭ মে হতে ২৪ জুন)");


        // A single holiday between runs, back to the plain one-label form.
        colorEvent.add("#d62d20");
        timeMiliEvent.add(1534269600000L);
        dataTxtEvent.add("জাতীয় শোক দিবস। বাঙ্গালি জাতির পিতা বঙ্গবন্ধু শেখ মুজিবর রহমানের মৃত্যুবার্ষিকী।");


        // Second run: 11 entries, since (1535392800000 − 1534528800000) / 86,400,000 = 10 steps.
        // Three consecutive days in the middle switch to the first colour with combined labels.
        colorEvent.add("#ffbe21");
        timeMiliEvent.add(1534528800000L);
        dataTxtEvent.add("পবিত্র ঈদ-উল আয্হা-র ছুটি(১৮ আগস্ট হতে ২৮ আগস্ট)");


        colorEvent.add("#ffbe21");
        timeMiliEvent.add(1534615200000L);
        dataTxtEvent.add("পবিত্র ঈদ-উল আয্হা-র ছুটি(১৮ আগস্ট হতে ২৮ আগস্ট)");

        colorEvent.add("#ffbe21");
        timeMiliEvent.add(1534701600000L);
        dataTxtEvent.add("পবিত্র ঈদ-উল আয্হা-র ছুটি(১৮ আগস্ট হতে ২৮ আগস্ট)");

        colorEvent.add("#d62d20");
        timeMiliEvent.add(1534788000000L);
        dataTxtEvent.add("ঈদ-উল-আযহা। পবিত্র ঈদ-উল আয্হা-র ছুটি(১৮ আগস্ট হতে ২৮ আগস্ট)");

        colorEvent.add("#d62d20");
        timeMiliEvent.add(1534874400000L);
        dataTxtEvent.add("ঈদ-উল-আযহা। পবিত্র ঈদ-উল আয্হা-র ছুটি(১৮ আগস্ট হতে ২৮ আগস্ট)");

        colorEvent.add("#d62d20");
        timeMiliEvent.add(1534960800000L);
        dataTxtEvent.add("ঈদ-উল-আযহা। পবিত্র ঈদ-উল আয্হা-র ছুটি(১৮ আগস্ট হতে ২৮ আগস্ট)");

        colorEvent.add("#ffbe21");
        timeMiliEvent.add(1535047200000L);
        dataTxtEvent.add("পবিত্র ঈদ-উল আয্হা-র ছুটি(১৮ আগস্ট হতে ২৮ আগস্ট)");

        colorEvent.add("#ffbe21");
        timeMiliEvent.add(1535133600000L);
        dataTxtEvent.add("পবিত্র ঈদ-উল আয্হা-র ছুটি(১৮ আগস্ট হতে ২৮ আগস্ট)");

        colorEvent.add("#ffbe21");
        timeMiliEvent.add(1535220000000L);
        dataTxtEvent.add("পবিত্র ঈদ-উল আয্হা-র ছুটি(১৮ আগস্ট হতে ২৮ আগস্ট)");


        colorEvent.add("#ffbe21");
        timeMiliEvent.add(1535306400000L);
        dataTxtEvent.add("পবিত্র ঈদ-উল আয্হা-র ছুটি(১৮ আগস্ট হতে ২৮ আগস্ট)");

        colorEvent.add("#ffbe21");
        timeMiliEvent.add(1535392800000L);
        dataTxtEvent.add("পবিত্র ঈদ-উল আয্হা-র ছুটি(১৮ আগস্ট হতে ২৮ আগস্ট)");

        // A single holiday between runs, in the plain one-label form.
        colorEvent.add("#d62d20");
        timeMiliEvent.add(1535824800000L);
        dataTxtEvent.add("শুভ জন্মাষ্টমী। শ্রী কৃষ্ণের জন্মদিন।");




        colorEvent.add("#d62d20");
        timeMiliEvent.add(1536688800000L);
        dataTxtEvent.add("হিজরি নববর্ষ");

        colorEvent.add("#d62d20");
        timeMiliEvent.add(1537466400000L);
        dataTxtEvent.add("আশুরা।");

        // Third run: 9 entries, since (1540317600000 − 1539626400000) / 86,400,000 = 8 steps. The
        // fourth and the last day carry combined labels in the first colour.
        colorEvent.add("#ffbe21");
        timeMiliEvent.add(1539626400000L);
        dataTxtEvent.add("দূর্গাপূজার ছুটি(১৬ অক্টোবর হতে ২৪ অক্টোবর)");


        colorEvent.add("#ffbe21");
        timeMiliEvent.add(1539712800000L);
        dataTxtEvent.add("দূর্গাপূজার ছুটি(১৬ অক্টোবর হতে ২৪ অক্টোবর)");

        colorEvent.add("#ffbe21");
        timeMiliEvent.add(1539799200000L);
        dataTxtEvent.add("দূর্গাপূজার ছুটি(১৬ অক্টোবর হতে ২৪ অক্টোবর)");


        colorEvent.add("#d62d20");
        timeMiliEvent.add(1539885600000L);
        dataTxtEvent.add("দুর্গাপূজা(বিজয়া দশমী)। দূর্গাপূজার ছুটি(১৬ অক্টোবর হতে ২৪ অক্টোবর)");


        colorEvent.add("#ffbe21");
        timeMiliEvent.add(1539972000000L);
        dataTxtEvent.add("দূর্গাপূজার ছুটি(১৬ অক্টোবর হতে ২৪ অক্টোবর)");


        colorEvent.add("#ffbe21");
        timeMiliEvent.add(1540058400000L);
        dataTxtEvent.add("দূর্গাপূজার ছুটি(১৬ অক্টোবর হতে ২৪ অক্টোবর)");


        colorEvent.add("#ffbe21");
        timeMiliEvent.add(1540144800000L);
        dataTxtEvent.add("দূর্গাপূজার ছুটি(১৬ অক্টোবর হতে ২৪ অক্টোবর)");


        colorEvent.add("#ffbe21");
        timeMiliEvent.add(1540231200000L);
        dataTxtEvent.add("দূর্গাপূজার ছুটি(১৬ অক্টোবর হতে ২৪ অক্টোবর)");


        // The last day of the third run, combining two holiday labels with the break label.
        colorEvent.add("#d62d20");
        timeMiliEvent.add(1540317600000L);
        dataTxtEvent.add("প্রবারণা পূর্ণিমা। শ্রী শ্রী লক্ষী পূজা। দূর্গাপূজার ছুটি(১৬ অক্টোবর হতে ২৪ অক্টোবর)");

        colorEvent.add("#d62d20");
        timeMiliEvent.add(1541440800000L);
        dataTxtEvent.add("শ্রী শ্রী শ্যামা পূজা।");


        colorEvent.add("#d62d20");
        timeMiliEvent.add(1541527200000L);
        dataTxtEvent.add("আখেরি চাহার সোম্বা");


        colorEvent.add("#d62d20");
        timeMiliEvent.add(1542736800000L);
        dataTxtEvent.add("ঈদ-ই-মিলাদুন্নবী(সা.)।");


        // Fourth run: 15 entries, since (1546020000000 − 1544810400000) / 86,400,000 = 14 steps.
        // The second and the eleventh days carry combined labels in the first colour.
        colorEvent.add("#ffbe21");
        timeMiliEvent.add(1544810400000L);
        dataTxtEvent.add("শীতকালীন অবকাশ(১৫ ডিসেম্বর হতে ২৯ ডিসেম্বর)");


        colorEvent.add("#d62d20");
        timeMiliEvent.add(1544896800000L);
        dataTxtEvent.add("বিজয় দিবস। শীতকালীন অবকাশ(১৫ ডিসেম্বর হতে ২৯ ডিসেম্বর)");


        colorEvent.add("#ffbe21");
        timeMiliEvent.add(1544983200000L);
        dataTxtEvent.add("শীতকালীন অবকাশ(১৫ ডিসেম্বর হতে ২৯ ডিসেম্বর)");

        colorEvent.add("#ffbe21");
        timeMiliEvent.add(1545069600000L);
        dataTxtEvent.add("শীতকালীন অবকাশ(১৫ ডিসেম্বর হতে ২৯ ডিসেম্বর)");

        colorEvent.add("#ffbe21");
        timeMiliEvent.add(1545156000000L);
        dataTxtEvent.add("শীতকালীন অবকাশ(১৫ ডিসেম্বর হতে ২৯ ডিসেম্বর)");


        colorEvent.add("#ffbe21");
        timeMiliEvent.add(1545242400000L);
        dataTxtEvent.add("শীতকালীন অবকাশ(১৫ ডিসেম্বর হতে ২৯ ডিসেম্বর)");


        colorEvent.add("#ffbe21");
        timeMiliEvent.add(1545328800000L);
        dataTxtEvent.add("শীতকালীন অবকাশ(১৫ ডিসেম্বর হতে ২৯ ডিসেম্বর)");

        colorEvent.add("#ffbe21");
        timeMiliEvent.add(1545415200000L);
        dataTxtEvent.add("শীতকালীন অবকাশ(১৫ ডিসেম্বর হতে ২৯ ডিসেম্বর)");

        colorEvent.add("#ffbe21");
        timeMiliEvent.add(1545501600000L);
        dataTxtEvent.add("শীতকালীন অবকাশ(১৫ ডিসেম্বর হতে ২৯ ডিসেম্বর)");

        colorEvent.add("#ffbe21");
        timeMiliEvent.add(1545588000000L);
        dataTxtEvent.add("শীতকালীন অবকাশ(১৫ ডিসেম্বর হতে ২৯ ডিসেম্বর)");

        colorEvent.add("#d62d20");
        timeMiliEvent.add(1545674400000L);
        dataTxtEvent.add("যিশু খ্রিস্টের জন্মদিন(বড়দিন)। শীতকালীন অবকাশ(১৫ ডিসেম্বর হতে ২৯ ডিসেম্বর)");


        colorEvent.add("#ffbe21");
        timeMiliEvent.add(1545760800000L);
        dataTxtEvent.add("শীতকালীন অবকাশ(১৫ ডিসেম্বর হতে ২৯ ডিসেম্বর)");

        colorEvent.add("#ffbe21");
        timeMiliEvent.add(1545847200000L);
        dataTxtEvent.add("শীতকালীন অবকাশ(১৫ ডিসেম্বর হতে ২৯ ডিসেম্বর)");

        colorEvent.add("#ffbe21");
        timeMiliEvent.add(1545933600000L);
        dataTxtEvent.add("শীতকালীন অবকাশ(১৫ ডিসেম্বর হতে ২৯ ডিসেম্বর)");

        // The last entry. Any entry added after it needs a matching add on all three lists to keep
        // the indexes aligned.
        colorEvent.add("#ffbe21");
        timeMiliEvent.add(1546020000000L);
        dataTxtEvent.add("শীতকালীন অবকাশ(১৫ ডিসেম্বর হতে ২৯ ডিসেম্বর)");

    }


    /**
     * Restores a fixed action bar title, so the month title set by this fragment does not stay
     * once the fragment leaves. Like the other title updates, it assumes the host is MainActivity.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        ((MainActivity) getActivity()).setActionBarTitle("BD Govt Holidays");
    }
}
