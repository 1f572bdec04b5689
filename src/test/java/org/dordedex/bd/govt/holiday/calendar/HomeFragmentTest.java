/*
 * Robolectric tests of the home page and the note feature behind it: tapping days, saving notes
 * through the "Set Event" dialog, the alarms a note schedules, deleting notes, and the
 * notification an alarm posts. Static helpers chain a user's steps: start builds MainActivity,
 * noteDialog opens and fills the note dialog, saveNote taps NOTE_DAY, confirms the note and
 * answers the reminder question, and alarms and requestCodes read what the AlarmManager shadow
 * holds. The tests expect a note's day alarm to use the note's row id as its request code, and its
 * reminder alarm that id times 220.
 */
package org.dordedex.bd.govt.holiday.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.dordedex.bd.govt.holiday.calendar.Activity.MainActivity;
import org.dordedex.bd.govt.holiday.calendar.Adapter.HomeCalenderRecycleViewAdapter;
import org.dordedex.bd.govt.holiday.calendar.Database.DatabaseHelper;
import org.dordedex.bd.govt.holiday.calendar.Model.CalendarEvent;
import org.dordedex.bd.govt.holiday.calendar.Receiver.NotificationReceiver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * Day whose home list holds a single built-in holiday; HolidayPagesTest and MainActivityTest
     * reuse it.
     */
    static final long HOMECOMING_DAY = 1547056800000L;

    @Test
    public void tappedDayListsItsHolidaysAndScrollRetitles() {
        MainActivity activity = start();
        TextView title = activity.findViewById(R.id.txtTitle);
        Screen.tapDay(activity, HOMECOMING_DAY);
        // txtTitle shows the tapped day in "dd - MMM - yyyy" form, or "TODAY" for the current
        // date, as checked further down.
        assertEquals(Screen.day(HOMECOMING_DAY), title.getText().toString());
        assertEquals(Collections.singletonList("Bangabandhu Homecoming Day"), Screen.texts(activity));
        assertEquals(View.GONE, activity.findViewById(R.id.txtNoData).getVisibility());

        // The next day (plus 86400000 ms) has no entry, so the empty text shows and the list is
        // hidden.
        Screen.tapDay(activity, HOMECOMING_DAY + 86400000L);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txtNoData).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.recycleView).getVisibility());

        Screen.tapDay(activity, System.currentTimeMillis());
        assertEquals("TODAY", title.getText().toString());

        CompactCalendarView calendar = activity.findViewById(R.id.compactcalendar_view);
        calendar.scrollRight();
        assertEquals(Screen.month(calendar.getFirstDayOfCurrentMonth()), activity.getSupportActionBar().getTitle());
    }

    /**
     * Day that every note in these tests is saved on.
     */
    static final long NOTE_DAY = 1600000000000L;

    /**
     * setup takes the activity through create, start and resume, so its home page is laid out and
     * can be tapped.
     */
    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps "Set Event" and types the note; returns the note dialog with its button not yet tapped. */
    static AlertDialog noteDialog(MainActivity activity, String note) {
        activity.findViewById(R.id.btnSetEvent).performClick();
        // Idling the main looper lets the dialog show before getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edtEventText)).setText(note);
        return dialog;
    }

    /** Saves a note on NOTE_DAY and answers the reminder question; returns the note's row id. */
    static String saveNote(MainActivity activity, String note, int reminderAnswer) {
        Screen.tapDay(activity, NOTE_DAY);
        // After the note's button is tapped, the latest dialog is the reminder question, answered
        // with reminderAnswer.
        noteDialog(activity, note).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(reminderAnswer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<CalendarEvent> saved = new DatabaseHelper(activity).getAllEvents();
        // The new note is taken as the last row of getAllEvents, so this relies on rows coming
        // back in insert order.
        return saved.get(saved.size() - 1).getId();
    }

    static List<ScheduledAlarm> alarms(Context context) {
        // Alarms come back in scheduling order, so index 0 is a note's day alarm and index 1 its
        // reminder.
        return shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
    }

    static List<Integer> requestCodes(Context context) {
        List<Integer> codes = new ArrayList<>();
        for (ScheduledAlarm alarm : alarms(context)) {
            // The request code is read from each alarm's PendingIntent; the tests compare it with
            // the note id.
            codes.add(shadowOf(alarm.operation).getRequestCode());
        }
        return codes;
    }

    @Test
    public void emptyNoteIsRefused() {
        MainActivity activity = start();
        // An empty note must set an error on the field, keep the dialog open, and save or schedule
        // nothing.
        AlertDialog dialog = noteDialog(activity, "");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("You've not set your note yet", ((EditText) dialog.findViewById(R.id.edtEventText)).getError().toString());
        assertTrue(dialog.isShowing());
        assertTrue(new DatabaseHelper(activity).getAllEvents().isEmpty());
        assertTrue(alarms(activity).isEmpty());
    }

    @Test
    public void savedNoteIsRedListedAlarmedAndReminded() {
        MainActivity activity = start();
        String id = saveNote(activity, "Dentist", AlertDialog.BUTTON_POSITIVE);

        CalendarEvent saved = new DatabaseHelper(activity).getAllEvents().get(0);
        assertEquals("Dentist", saved.getTxtEvent());
        // timeEvent holds milliseconds as text; only its day is compared, since the stored time of
        // day need not equal NOTE_DAY's.
        assertEquals(Screen.day(NOTE_DAY), Screen.day(Long.parseLong(saved.getTimeEvent())));
        assertEquals("You've saved the event successfully.", ShadowToast.getTextOfLatestToast());
        assertEquals(Collections.singletonList("Dentist"), Screen.texts(activity));
        // Index 2 of getCompoundDrawables is the right-hand drawable; note rows show one, built-in
        // rows none, as the holiday test checks.
        assertNotNull(Screen.rows(activity).get(0).getCompoundDrawables()[2]);
        CompactCalendarView calendar = activity.findViewById(R.id.compactcalendar_view);
        // The calendar marks the note's day with an event of this colour.
        assertEquals(0xffd62d21, calendar.getEvents(NOTE_DAY).get(0).getColor());

        // Builds local midnight of NOTE_DAY without resetting milliseconds, so the day alarm's
        // trigger time is compared in whole seconds.
        Calendar midnight = Calendar.getInstance();
        midnight.setTimeInMillis(NOTE_DAY);
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        ScheduledAlarm dayAlarm = alarms(activity).get(0);
        assertEquals(midnight.getTimeInMillis() / 1000, dayAlarm.triggerAtTime / 1000);
        // The day alarm's request code is the note id itself, so id "3" gives 3, and its intent
        // targets NotificationReceiver.
        assertEquals(Integer.parseInt(id), shadowOf(dayAlarm.operation).getRequestCode());
        assertEquals(NotificationReceiver.class.getName(), shadowOf(dayAlarm.operation).getSavedIntent().getComponent().getClassName());

        // Answering yes leaves a date picker tagged "Pick a Date"; confirming it opens a time
        // picker tagged "Pick time " plus the day string.
        DatePickerDialog datePicker = (DatePickerDialog) activity.getFragmentManager().findFragmentByTag("Pick a Date");
        datePicker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog timePicker = (TimePickerDialog) activity.getFragmentManager().findFragmentByTag("Pick time " + Screen.day(NOTE_DAY));
        timePicker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.ok).performClick();
        // Once the time is confirmed a second alarm exists with code id × 220, so id 3 gives the
        // codes [3, 660].
        assertEquals(Arrays.asList(Integer.parseInt(id), Integer.parseInt(id) * 220), requestCodes(activity));
        // The reminder's intent carries "Reminder: " plus the note under the extra key
        // "event_notification".
        assertEquals("Reminder: Dentist", shadowOf(alarms(activity).get(1).operation).getSavedIntent().getStringExtra("event_notification"));
    }

    @Test
    public void answeringNoSetsNoReminder() {
        MainActivity activity = start();
        String id = saveNote(activity, "Dentist", AlertDialog.BUTTON_NEGATIVE);
        // Answering no leaves only the day alarm and opens no date picker.
        assertEquals(Collections.singletonList(Integer.parseInt(id)), requestCodes(activity));
        assertNull(activity.getFragmentManager().findFragmentByTag("Pick a Date"));
    }

    @Test
    public void savedNotesComeBackAfterRestartAndDeleteWithBothAlarms() {
        // A controller is kept so that recreate can rebuild the activity over the same database.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        String first = saveNote(controller.get(), "Dentist", AlertDialog.BUTTON_NEGATIVE);
        String second = saveNote(controller.get(), "Birthday", AlertDialog.BUTTON_POSITIVE);
        // After recreation the page has only the database to list the notes from.
        MainActivity activity = controller.recreate().get();

        Screen.tapDay(activity, NOTE_DAY);
        assertEquals(Arrays.asList("Dentist", "Birthday"), Screen.texts(activity));
        // The second row is "Birthday", the note with both alarms; tapping it opens the delete
        // confirmation.
        Screen.rows(activity).get(1).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        assertEquals(Collections.singletonList("Dentist"), Screen.texts(activity));
        List<CalendarEvent> left = new DatabaseHelper(activity).getAllEvents();
        assertEquals(1, left.size());
        assertEquals(first, left.get(0).getId());
        assertEquals("You've removed the event.", ShadowToast.getTextOfLatestToast());
        // Deleting must cancel both of the removed note's alarms and keep the remaining note's day
        // alarm.
        assertEquals(Collections.singletonList(Integer.parseInt(first)), requestCodes(activity));
        assertFalse(requestCodes(activity).contains(Integer.parseInt(second) * 220));
    }

    @Test
    public void builtInHolidayIsNotDeletableEvenInARowThatShowedANote() {
        MainActivity activity = start();
        Screen.tapDay(activity, HOMECOMING_DAY);
        // The note goes on a day that already has a built-in holiday, with no reminder, so the
        // list holds both kinds of row.
        noteDialog(activity, "Dentist").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertEquals(Arrays.asList("Bangabandhu Homecoming Day", "Dentist"), Screen.texts(activity));
        RecyclerView list = activity.findViewById(R.id.recycleView);
        HomeCalenderRecycleViewAdapter adapter = (HomeCalenderRecycleViewAdapter) list.getAdapter();
        // A spare holder bound first to the note and then to the holiday checks that a holder
        // reused from a note row drops the note's drawable and delete handling.
        HomeCalenderRecycleViewAdapter.MyViewHolder recycled = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(recycled, 1);
        adapter.bindViewHolder(recycled, 0);

        Dialog before = ShadowDialog.getLatestDialog();
        for (TextView row : Arrays.asList(Screen.rows(activity).get(0), recycled.txtEvent)) {
            row.performClick();
            // Tapping a holiday row must open no new dialog, so the latest dialog stays the same.
            assertEquals(before, ShadowDialog.getLatestDialog());
            assertNull(row.getCompoundDrawables()[2]);
        }
    }

    @Test
    public void firedAlarmPostsNotificationWithNoteThatOpensMainActivity() {
        MainActivity activity = start();
        saveNote(activity, "Dentist", AlertDialog.BUTTON_NEGATIVE);
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // A nonzero ring volume and media info for the default notification sound give the
        // ringtone's MediaPlayer a source it can prepare and play.
        audio.setStreamVolume(AudioManager.STREAM_RING, 5, 0);
        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, sound),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        final List<MediaPlayer> players = new ArrayList<>();
        // Each MediaPlayer created is collected, so the test can check that the ringtone started
        // one playing.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));

        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        // Fires the note's day alarm directly, and idling then runs the receiver.
        shadowOf(alarmManager).fireAlarm(alarms(activity).get(0));
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification posted = shadowOf(notifications).getAllNotifications().get(0);
        // The notification's text must be the note itself, and tapping it must open MainActivity.
        assertEquals("Dentist", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(MainActivity.class.getName(), shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
        assertTrue(players.get(0).isPlaying());
    }

    @Test
    public void eventRowsRoundTripAndIdsAreNotReusedAfterDelete() {
        DatabaseHelper db = new DatabaseHelper(start());
        CalendarEvent note = new CalendarEvent();
        note.setTxtEvent("Dentist");
        note.setTimeEvent("1600000000000");
        db.insertEvent(note);
        // The same note is inserted twice, then the later row, found by getLastEventID, is
        // deleted.
        db.insertEvent(note);
        String deleted = db.getLastEventID();
        note.setId(deleted);
        db.deleteEvent(note);
        db.insertEvent(note);

        List<CalendarEvent> rows = db.getAllEvents();
        assertEquals(2, rows.size());
        assertEquals("Dentist", rows.get(1).getTxtEvent());
        assertEquals("1600000000000", rows.get(1).getTimeEvent());
        assertEquals(rows.get(1).getId(), db.getLastEventID());
        // After the third insert the newest id must be above the deleted one, so a deleted id is
        // not given out again.
        assertTrue(Integer.parseInt(db.getLastEventID()) > Integer.parseInt(deleted));
    }
}
