/*
 * Shows a month calendar of built-in holidays and the user's saved notes, lists the chosen day's
 * events below it, and lets the user save a note for that day with alarms. onCreateView fills the
 * calendar through setEvents, which gathers built-in entries from setData and stored notes from
 * setDbData into parallel lists before turning them into calendar events. Tapping a day updates
 * clickedDateInMili and the title, then refreshes the list through initEventData. Saving a note
 * writes it to the database, adds it to the calendar and schedules a midnight alarm. It then
 * offers a reminder through a date picker followed by a time picker, with fields carrying the
 * clicked day and note text between callbacks.
 */
package org.dordedex.bd.govt.holiday.calendar.Fragment;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.github.sundeepk.compactcalendarview.domain.Event;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.dordedex.bd.govt.holiday.calendar.Activity.MainActivity;
import org.dordedex.bd.govt.holiday.calendar.Adapter.HomeCalenderRecycleViewAdapter;
import org.dordedex.bd.govt.holiday.calendar.Database.DatabaseHelper;
import org.dordedex.bd.govt.holiday.calendar.Helper.JsonConstants;
import org.dordedex.bd.govt.holiday.calendar.Helper.LinearLayoutManagerWithSmoothScroller;
import org.dordedex.bd.govt.holiday.calendar.Model.CalendarEvent;
import org.dordedex.bd.govt.holiday.calendar.R;
import org.dordedex.bd.govt.holiday.calendar.Receiver.NotificationReceiver;

/**
 * Implements both picker listener interfaces so the fragment itself can be handed to the pickers'
 * newInstance factories in setNotificationTime.
 */
public class HomeFragment extends Fragment implements TimePickerDialog.OnTimeSetListener, DatePickerDialog.OnDateSetListener {

    private SimpleDateFormat dateFormatForDisplaying = new SimpleDateFormat("dd-M-yyyy hh:mm:ss a", Locale.getDefault());
    /**
     * Month-and-year title for the action bar; it uses the device's default locale, so month
     * abbreviations follow the device language.
     */
    private SimpleDateFormat dateFormatForMonth = new SimpleDateFormat("MMM - yyyy", Locale.getDefault());
    /**
     * Day-level format: two instants give equal strings only when they fall on the same calendar
     * day in the default time zone, which is how onDayClick recognises today.
     */
    private SimpleDateFormat dateFormatForDateMonth = new SimpleDateFormat("dd - MMM - yyyy", Locale.getDefault());

    CompactCalendarView compactCalendarView;
    List<Event> events;
    HomeCalenderRecycleViewAdapter mAdapter;
    RecyclerView recyclerView;
    TextView txtNoData;
    TextView txtTitle;
    /**
     * Today's date in dateFormatForDateMonth form, captured once in onCreateView and not
     * recomputed afterwards.
     */
    String today;
    Button btnSetEvent;
    ArrayList<String> colorEvent = new ArrayList<>();
    ArrayList<Long> timeMiliEvent = new ArrayList<>();
    ArrayList<String> dataTxtEvent = new ArrayList<>();
    /**
     * Instant of the day last tapped, or the fragment's creation time until a day is tapped; new
     * notes are stored at this instant and their midnight alarm is built from its day.
     */
    long clickedDateInMili = 0;
    DatabaseHelper db;
    ArrayList<String> eventID = new ArrayList<>();
    /**
     * Joins a note's text and its database ID in one Event data string, e.g. text "Exam" with ID 7
     * becomes "Exam%#5%7"; built-in holidays carry an empty ID, so their string ends with the
     * separator.
     */
    String STRING_PARSER = "%#5%";
    String TODAY = "TODAY";
    /**
     * Text of the most recently saved note; the reminder time callback reads it later, so it has
     * to be set before notificationDialog opens the pickers.
     */
    String ALARM_TEXT = "";


    // required empty constructor
    public HomeFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_home, container, false);

        // Created before setEvents because setDbData reads saved notes through it.
        db = new DatabaseHelper(getActivity());

        txtNoData = (TextView) v.findViewById(R.id.txtNoData);
        txtTitle = (TextView) v.findViewById(R.id.txtTitle);
        compactCalendarView = (CompactCalendarView) v.findViewById(R.id.compactcalendar_view);
        // setEvents adds events to compactCalendarView, so it must run after the view is found and
        // before getEvents reads today's events below.
        setEvents();
        recyclerView = (RecyclerView) v.findViewById(R.id.recycleView);
        ((MainActivity) getActivity()).setActionBarTitle(dateFormatForMonth.format(compactCalendarView.getFirstDayOfCurrentMonth()));
        compactCalendarView.setUseThreeLetterAbbreviation(true);

        // Passing the current instant returns the events stored for today's date, which form the
        // initial list.
        events = compactCalendarView.getEvents(System.currentTimeMillis());
        today = dateFormatForDateMonth.format(System.currentTimeMillis());
        // Until the user taps a day, a note saved through the button is stored at the current
        // instant.
        clickedDateInMili = System.currentTimeMillis();

        // use a linear layout manager
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManagerWithSmoothScroller(getActivity().getApplicationContext());
        // The layout manager has to be in place before initEventData attaches the first adapter.
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // show today's events
        initEventData(events);

        compactCalendarView.setListener(new CompactCalendarView.CompactCalendarViewListener() {
            @Override
            public void onDayClick(Date dateClicked) {
                // This local list shadows the events field; only the tapped day's events are
                // shown.
                List<Event> events = compactCalendarView.getEvents(dateClicked);

                clickedDateInMili = dateClicked.getTime();

                // Comparing formatted strings ignores the time of day, so any instant on today's
                // date shows the TODAY label instead of the date.
                if (dateFormatForDateMonth.format(dateClicked).equals(today)) {
                    txtTitle.setText(TODAY);
                } else {
                    txtTitle.setText(dateFormatForDateMonth.format(dateClicked));
                }

                initEventData(events);
            }

            @Override
            public void onMonthScroll(Date firstDayOfNewMonth) {
                ((MainActivity) getActivity()).setActionBarTitle(dateFormatForMonth.format(firstDayOfNewMonth));
            }
        });

        btnSetEvent = (Button) v.findViewById(R.id.btnSetEvent);
        btnSetEvent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSetEventDialog();
            }
        });

        return v;
    }


    /**
     * Builds the note dialog; on a non-empty note it saves to the database, adds the event to the
     * calendar, refreshes the list, schedules the midnight alarm and then asks about a reminder.
     */
    public void showSetEventDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.set_event_dialog, null);
        dialogBuilder.setView(dialogView);

        final EditText edtEventText = (EditText) dialogView.findViewById(R.id.edtEventText);

        dialogBuilder.setTitle("Your Event");
        // Passing null here and attaching the real listener in onShow keeps the dialog open on an
        // empty note, because a builder-set button listener dismisses the dialog automatically.
        dialogBuilder.setPositiveButton("Set Event", null);

        dialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
            }
        });
        final AlertDialog b = dialogBuilder.create();

        b.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialog) {

                // getButton returns the button only after the dialog is shown, which is why the
                // listener is attached inside onShow.
                Button btnPositive = b.getButton(AlertDialog.BUTTON_POSITIVE);
                btnPositive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only an exactly empty string is rejected; text made of spaces is
                        // accepted as a note.
                        if (edtEventText.getText().toString().equals("")) {
                            edtEventText.setError("You've not set your note yet");
                        } else {
                            CalendarEvent calendarEvent = new CalendarEvent();
                            calendarEvent.setTxtEvent(edtEventText.getText().toString());
                            // The instant is stored as a decimal string; setDbData turns it back
                            // into a long with Long.parseLong when the calendar is rebuilt.
                            calendarEvent.setTimeEvent(clickedDateInMili + "");

                            // The insert must happen before getLastEventID is read, because the ID
                            // placed in the event's data string and used as the alarm request code
                            // comes from that call.
                            db.insertEvent(calendarEvent);

                            //adding event to the calender
                            Event event = new Event(Color.parseColor("#d62d21"), clickedDateInMili, edtEventText.getText().toString() + STRING_PARSER + db.getLastEventID());
                            ALARM_TEXT = edtEventText.getText().toString();
                            compactCalendarView.addEvent(event);
                            // Reading back from the view returns the day's built-in entries,
                            // earlier notes and the new one together.
                            events = compactCalendarView.getEvents(clickedDateInMili);
                            initEventData(events);
                            dialog.dismiss();

                            // Hour and minute 0 place this alarm at midnight starting the clicked
                            // day, whatever time of day clickedDateInMili holds.
                            setBackgroundAlarm(clickedDateInMili, 0, 0, ALARM_TEXT);
                            // Asked after the note dialog is dismissed, so the reminder question
                            // appears on its own.
                            notificationDialog();
                        }
                    }
                });


            }
        });

        b.show();
    }


    public void notificationDialog() {


        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.setTitle("News Box");
        alertDialog.setCanceledOnTouchOutside(false);
        // Neither outside taps nor the back key close it, so the user has to answer Yes or No.
        alertDialog.setCancelable(false);
        alertDialog.setMessage("Would you like us to remind you about your event?");
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                // Yes opens the date picker, then the time picker, which lead to setReminderAlarm.
                setNotificationTime();
            }
        });
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog.show();
    }


    /**
     * Opens a date picker preset to today; choosing a date shows the prepared time picker, and
     * choosing a time schedules the reminder with the picked values and ALARM_TEXT.
     */
    public void setNotificationTime() {
        Calendar now = Calendar.getInstance();
        // The month comes straight from Calendar.MONTH, so the picker works in the same zero-based
        // months that setReminderAlarm later feeds back into a Calendar.
        final DatePickerDialog dpd = DatePickerDialog.newInstance(
                this,
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH)
        );
        dpd.setThemeDark(false);
        dpd.vibrate(true);
        dpd.setTitle("Set Date for the reminder");
        dpd.setAccentColor(getResources().getColor(R.color.colorPrimary));
        dpd.show(getActivity().getFragmentManager(), "Pick a Date");

        // time picker is shown once a date has been picked
        TimePickerDialog tpd = TimePickerDialog.newInstance(
                this,
                now.get(Calendar.HOUR_OF_DAY),
                now.get(Calendar.MINUTE),
                false

        );

        // Preset to the hour and minute at the time setNotificationTime ran; the false argument
        // selects twelve-hour display, while the callback still delivers hourOfDay in 0–23.
        tpd.setTitle("Set time for the reminder");
        tpd.setThemeDark(false);
        tpd.vibrate(true);
        tpd.setAccentColor(getResources().getColor(R.color.colorPrimary));


        tpd.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                // Cancelling the time picker only logs; no reminder is scheduled.
                Log.d("TimePicker", "Dialog was cancelled");
            }
        });


        // This listener takes the place of the fragment passed to newInstance, so picked dates
        // arrive here rather than in the fragment's onDateSet.
        dpd.setOnDateSetListener(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog view, int year, int monthOfYear,
                                  int dayOfMonth) {

                // The fragment tag includes the current title text, e.g. "Pick time TODAY".
                tpd.show(getActivity().getFragmentManager(), "Pick time " + txtTitle.getText().toString());


                tpd.setOnTimeSetListener(new TimePickerDialog.OnTimeSetListener() {

                    @Override
                    public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute, int second) {
                        // The date values captured from the outer callback are combined with the
                        // chosen time; the "Reminder: " prefix marks the text shown for this
                        // alarm.
                        setReminderAlarm(dayOfMonth, monthOfYear, year, hourOfDay, minute, "Reminder: " + ALARM_TEXT);
                    }
                });


            }
        });


    }

    /**
     * Schedules a broadcast to NotificationReceiver at the given hour and minute of the day that
     * clickedDateInMili falls on, keyed by the latest event ID.
     */
    public void setBackgroundAlarm(long clickedDateInMili, int hour, int min, String eventTxt) {
        // Integer.parseInt throws NumberFormatException if getLastEventID returns text that is not
        // a whole number.
        int alarmID = Integer.parseInt(db.getLastEventID());
        Log.d("Alarm IDset ", alarmID + "");

        Calendar alarmStartTime = Calendar.getInstance();
        alarmStartTime.setTimeInMillis(clickedDateInMili);
        // Only hour, minute and second are replaced, so the date part of clickedDateInMili is
        // kept; with hour 0 and min 0 a tap at any time of a day yields 00:00:00 of that day.
        alarmStartTime.set(Calendar.HOUR_OF_DAY, hour);
        alarmStartTime.set(Calendar.MINUTE, min);
        alarmStartTime.set(Calendar.SECOND, 0);

        AlarmManager alarmManager = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);
        Intent alarmIntent = new Intent(getActivity(), NotificationReceiver.class);
        alarmIntent.putExtra(new JsonConstants().NOTIFICATION_TAG, eventTxt);
        alarmIntent.putExtra(new JsonConstants().ALARM_NUMBER_TAG, alarmID);
        alarmIntent.putExtra(new JsonConstants().ALARM_TIME_IN_MILLI, alarmStartTime.getTimeInMillis());
        alarmIntent.putExtra(new JsonConstants().NOTIFICATION_TAG, eventTxt);

        Log.d("Alarm milli", alarmStartTime.getTimeInMillis() + "");

        // Same context, request code and intent target give back the same PendingIntent, and
        // FLAG_UPDATE_CURRENT replaces its extras with the ones just set.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getActivity(), alarmID, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // Cancelling first removes any alarm already using this PendingIntent, so rescheduling
        // under one ID replaces the alarm instead of adding a second.
        alarmManager.cancel(pendingIntent);
        alarmManager.set(AlarmManager.RTC_WAKEUP, alarmStartTime.getTimeInMillis(), pendingIntent);

    }


    /**
     * Schedules a reminder broadcast at an explicit date and time; month is zero-based as in
     * Calendar.MONTH and hour is 0–23.
     */
    public void setReminderAlarm(int date, int month, int year, int hour, int min, String eventTxt) {
        // Multiplying by 220 gives the reminder a request code apart from the midnight alarm of
        // the same note, e.g. event ID 3 uses 3 for the midnight alarm and 660 for the reminder.
        int alarmID = Integer.parseInt(db.getLastEventID()) * 220;
        Log.d("Alarm IDset ", alarmID + "");
        Log.d("Alarm time ", hour + ":" + min);


        // Starting from now and overwriting date, month, year, hour, minute and second leaves only
        // the millisecond taken from the current time.
        Calendar alarmStartTime = Calendar.getInstance();
        alarmStartTime.set(Calendar.DATE, date);
        alarmStartTime.set(Calendar.MONTH, month);
        alarmStartTime.set(Calendar.YEAR, year);
        alarmStartTime.set(Calendar.HOUR_OF_DAY, hour);
        alarmStartTime.set(Calendar.MINUTE, min);
        alarmStartTime.set(Calendar.SECOND, 0);

        AlarmManager alarmManager = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);
        Intent alarmIntent = new Intent(getActivity(), NotificationReceiver.class);
        alarmIntent.putExtra(new JsonConstants().NOTIFICATION_TAG, eventTxt);
        alarmIntent.putExtra(new JsonConstants().ALARM_NUMBER_TAG, alarmID);
        alarmIntent.putExtra(new JsonConstants().ALARM_TIME_IN_MILLI, alarmStartTime.getTimeInMillis());
        alarmIntent.putExtra(new JsonConstants().NOTIFICATION_TAG, eventTxt);

        Log.d("Alarm milli", alarmStartTime.getTimeInMillis() + "");

        PendingIntent pendingIntent = PendingIntent.getBroadcast(getActivity(), alarmID, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManager.cancel(pendingIntent);
        alarmManager.set(AlarmManager.RTC_WAKEUP, alarmStartTime.getTimeInMillis(), pendingIntent);

    }

    /**
     * A new adapter is built for every call rather than updating the old one's data, so the list
     * always reflects exactly dataEvent.
     */
    public void initEventData(List<Event> dataEvent) {
        mAdapter = new HomeCalenderRecycleViewAdapter(dataEvent, getActivity());
        recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        // On an empty list the "no data" text replaces the list view; otherwise the list is shown
        // and the text hidden.
        if (dataEvent.size() <= 0) {
            txtNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            txtNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * colorEvent, timeMiliEvent, dataTxtEvent and eventID are parallel lists: index i of each
     * describes one event. The lists are cleared, then built-ins are added, then saved notes.
     */
    public void setEvents() {
        // Clearing first keeps the four lists the same length and prevents entries from an earlier
        // call being added to the calendar twice.
        colorEvent.clear();
        timeMiliEvent.clear();
        dataTxtEvent.clear();
        eventID.clear();
        setData();
        setDbData();
        // Index i of each list supplies the colour, instant, text and ID of one Event, which is
        // why the two fill methods add to all four lists together.
        for (int i = 0; i < colorEvent.size(); i++) {
            Event ev1 = new Event(Color.parseColor(colorEvent.get(i)), timeMiliEvent.get(i), dataTxtEvent.get(i) + STRING_PARSER + eventID.get(i));
            compactCalendarView.addEvent(ev1);
        }
    }

    /**
     * Appends every stored note to the parallel lists with its database ID, the note colour and
     * its instant parsed from the stored string.
     */
    public void setDbData() {
        ArrayList<CalendarEvent> tempDBlist = db.getAllEvents();
        for (int i = 0; i < tempDBlist.size(); i++) {
            eventID.add(tempDBlist.get(i).getId());
            colorEvent.add("#d62d21");
            // Long.parseLong throws NumberFormatException if a stored time is not a decimal
            // number.
            timeMiliEvent.add(Long.parseLong(tempDBlist.get(i).getTimeEvent()));
            dataTxtEvent.add(tempDBlist.get(i).getTxtEvent());
        }
    }

    /**
     * Appends the fixed built-in holidays to the parallel lists, each with an empty ID, colour
     * "#d62d20" and a fixed epoch-millisecond instant.
     */
    public void setData() {

        eventID.add("");
        colorEvent.add("#d62d20");
        timeMiliEvent.add(1547056800000L);
        dataTxtEvent.add("Bangabandhu Homecoming Day");

        eventID.add("");
        colorEvent.add("#d62d20");
        timeMiliEvent.add(1549735200000L);
        dataTxtEvent.add("Saraswati Puja");

        eventID.add("");
        colorEvent.add("#d62d20");
        timeMiliEvent.add(1550080800000L);
        dataTxtEvent.add("Valentine's Day");

        eventID.add("");
        colorEvent.add("#d62d20");
        timeMiliEvent.add(1550685600000L);
        dataTxtEvent.add("আন্তর্জাতিক মাতৃভাষা দিবস ও শহীদ দিবস।");

        eventID.add("");
        colorEvent.add("#d62d20");
        timeMiliEvent.add(1551463200000L);
        dataTxtEvent.add("National Flag Day");

        eventID.add("");
        colorEvent.add("#d62d20");
        timeMiliEvent.add(1551636000000L);
        dataTxtEvent.add("Maha Shivaratri");

        eventID.add("");
        colorEvent.add("#d62d20");
        timeMiliEvent.add(1551808800000L);
        dataTxtEvent.add("Ash Wednesday");

        eventID.add("");
        colorEvent.add("#d62d20");
        timeMiliEvent.add(1552759200000L);
        dataTxtEvent.add("জাতির জনক বঙ্গবন্ধু শেখ মুজিবুর রহমানের জন্মদিন।");

        eventID.add("");
        colorEvent.add("#d62d20");
        timeMiliEvent.add(1553536800000L);
        dataTxtEvent.add("স্বাধীনতা ও জাতীয় দিবস।");

        eventID.add("");
        colorEvent.add("#d62d20");
        timeMiliEvent.add(1554228000000L);
        dataTxtEvent.add("Shab-E-Meraj");

        eventID.add("");
        colorEvent.add("#d62d20");
        timeMiliEvent.add(1555178400000L);
        dataTxtEvent.add("বাংলা নববর্ষ");

        eventID.add("");
        colorEvent.add("#d62d20");
        timeMiliEvent.add(1555524000000L);
        dataTxtEvent.add("Maundy Thursday");

        eventID.add("");
        colorEvent.add("#d62d20");
        timeMiliEvent.add(1555610400000L);
        dataTxtEvent.add("Good Friday");

        eventID.add("");
        colorEvent.add("#d62d20");
        timeMiliEvent.add(1555696800000L);
        dataTxtEvent.add("Holy Saturday");

        eventID.add("");
        colorEvent.add("#d62d20");
        timeMiliEvent.add(1555783200000L);
        dataTxtEvent.add("শব-ই-বরাত");

        // Shares its instant with the entry above, so both appear together on that day.
        eventID.add("");
        colorEvent.add("#d62d20");
        timeMiliEvent.add(1555783200000L);
        dataTxtEvent.add("Easter Day");

        eventID.add("");
        colorEvent.add("#d62d20");
        timeMiliEvent.add(1555869600000L);
        dataTxtEvent.add("Easter Monday");

        eventID.add("");
        colorEvent.add("#d62d20");
        timeMiliEvent.add(1556647200000L);
        dataTxtEvent.add("মে দিবস। আন্তর্জাতিক শ্রমিক দিবস।");

        eventID.add("");
        colorEvent.add("#d62d20");
        timeMiliEvent.add(1557597600000L);
        dataTxtEvent.add("Mother's Day");

        eventID.add("");
        colorEvent.add("#d62d20");
        timeMiliEvent.add(1558116000000L);
        dataTxtEvent.add("বুদ্ধ পূর্ণিমা(গৌতম বুদ্ধের জন্মদিন)।");

        eventID.add("");
        colorEvent.add("#d62d20");
        timeMiliEvent.add(1559239200000L);
        dataTxtEvent.add("জুমাতুল বিদা এবং শব-ই-ক্বদর।");

        eventID.add("");
        colorEvent.add("#d62d20");
        timeMiliEvent.add(1559412000000L);
        dataTxtEvent.add("Shab-E-Qadr");

        eventID.add("");
        colorEvent.add("#d62d20");
        timeMiliEvent.add(1559584800000L);
        dataTxtEvent.add("ঈদ-উল-ফিতর।");

        eventID.add("");
        colorEvent.add("#d62d20");
        timeMiliEvent.add(1559671200000L);
        dataTxtEvent.add("ঈদ-উল-ফিতর।");


        eventID.add("");
        colorEvent.add("#d62d20");
        timeMiliEvent.add(1559757600000L);
        dataTxtEvent.add("ঈদ-উল-ফিতর।");

        eventID.add("");
        colorEvent.add("#d62d20");
        timeMiliEvent.add(1560621600000L);
        dataTxtEvent.add("Father's Day");

        eventID.add("");
        colorEvent.add("#d62d20");
        timeMiliEvent.add(1561917600000L);
        dataTxtEvent.add("Bank Holiday");

        eventID.add("");
        colorEvent.add("#d62d20");
        timeMiliEvent.add(1565546400000L);
        dataTxtEvent.add("ঈদ-উল-আযহা।");

        eventID.add("");
        colorEvent.add("#d62d20");
        timeMiliEvent.add(1565632800000L);
        dataTxtEvent.add("ঈদ-উল-আযহা।");

        eventID.add("");
        colorEvent.add("#d62d20");
        timeMiliEvent.add(1565719200000L);
        dataTxtEvent.add("ঈদ-উল-আযহা।");

        eventID.add("");
        colorEvent.add("#d62d20");
        timeMiliEvent.add(1565805600000L);
        dataTxtEvent.add("ঈদ-উল-আযহা।");

        // Same instant as the preceding entry; the calendar lists both under one day.
        eventID.add("");
        colorEvent.add("#d62d20");
        timeMiliEvent.add(1565805600000L);

        dataTxtEvent.add("জাতীয় শোক দিবস। বাঙ্গালি জাতির পিতা বঙ্গবন্ধু শেখ মুজিবর রহমানের মৃত্যুবার্ষিকী।");

        eventID.add("");
        colorEvent.add("#d62d20");
        timeMiliEvent.add(1566496800000L);
        dataTxtEvent.add("শুভ জন্মাষ্টমী। শ্রী কৃষ্ণের জন্মদিন।");

        eventID.add("");
        colorEvent.add("#d62d20");
        timeMiliEvent.add(1568052000000L);
        dataTxtEvent.add("আশুরা।");

        eventID.add("");
        colorEvent.add("#d62d20");
        timeMiliEvent.add(1570471200000L);
        dataTxtEvent.add("দুর্গাপূজা(বিজয়া দশমী)।");

        eventID.add("");
        colorEvent.add("#d62d20");
        timeMiliEvent.add(1573322400000L);
        dataTxtEvent.add("ঈদ-ই-মিলাদুন্নবী(সা.)।");

        eventID.add("");
        colorEvent.add("#d62d20");
        timeMiliEvent.add(1576432800000L);
        dataTxtEvent.add("বিজয় দিবস।");

        eventID.add("");
        colorEvent.add("#d62d20");
        timeMiliEvent.add(1577210400000L);
        dataTxtEvent.add("যিশু খ্রিস্টের জন্মদিন(বড়দিন)।");
    }

    /**
     * Required by OnTimeSetListener; the pickers built in setNotificationTime get their own
     * listeners, which take the place of this one.
     */
    @Override
    public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute, int second) {

    }

    /**
     * Required by OnDateSetListener; the date picker's own listener, set in setNotificationTime,
     * receives the picked date instead.
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {

    }

    @Override
    public void onDetach() {
        super.onDetach();
        ((MainActivity) getActivity()).setActionBarTitle("News Box");
    }
}
