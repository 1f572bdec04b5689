/*
 * Stores bookmarks and calendar events in a local SQLite database, creating three tables on first
 * open from SQL built by TableAttributes. Each insert method writes one row from a model object,
 * logs the values and shows a toast through the held Activity. getAllEvents reads every event row
 * back into CalendarEvent objects in cursor order, and getLastEventID returns the id of the
 * query's last row. The insert and delete methods close the database handle when they finish.
 */
package org.dordedex.bd.govt.holiday.calendar.Database;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

import org.dordedex.bd.govt.holiday.calendar.Helper.Endpoints;
import org.dordedex.bd.govt.holiday.calendar.Model.Bookmarks;
import org.dordedex.bd.govt.holiday.calendar.Model.CalendarEvent;

import static org.dordedex.bd.govt.holiday.calendar.Database.TableAttributes.BOOKMARK_TABLE_NAME;
import static org.dordedex.bd.govt.holiday.calendar.Database.TableAttributes.BOOKMARK_TITLE;
import static org.dordedex.bd.govt.holiday.calendar.Database.TableAttributes.BOOKMARK_URL;
import static org.dordedex.bd.govt.holiday.calendar.Database.TableAttributes.EVENT_ID;
import static org.dordedex.bd.govt.holiday.calendar.Database.TableAttributes.EVENT_TABLE_NAME;
import static org.dordedex.bd.govt.holiday.calendar.Database.TableAttributes.TEXT_EVENT;
import static org.dordedex.bd.govt.holiday.calendar.Database.TableAttributes.TIME_EVENT;

public class DatabaseHelper extends SQLiteOpenHelper {
    public static final int DB_VERSION = 1;
    public static final String DB_NAME = "newsbox.db";
    /**
     * The Activity is kept only so that insert and delete can show toasts through
     * Endpoints.globalToast.
     */
    Activity context;

    public DatabaseHelper(Activity context) {
        // A null cursor factory means the default cursors are used; SQLiteOpenHelper compares
        // DB_VERSION with the stored version to decide whether onCreate or onUpgrade runs.
        super(context, DB_NAME, null, DB_VERSION);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // SQLiteOpenHelper calls onCreate only when the database file does not yet exist, on the
        // first getWritableDatabase or getReadableDatabase call.
        TableAttributes tableAttr = new TableAttributes();
        final String favoriteTableCreateQuery = tableAttr.favoriteTableCreateQuery();

        final String bookmarkTableCreateQuery = tableAttr.bookmarkTableCreateQuery();

        final String eventTableCreateQuery = tableAttr.eventTableCreateQuery();


        // Each table gets its own try block, so a statement that throws is logged and the
        // remaining tables are still created.
        try {
            db.execSQL(favoriteTableCreateQuery);
            Log.i("Create", "Favorite table Hoise");
        } catch (SQLException e) {
            Log.e("Create Error", e.toString());
        }

        try {
            db.execSQL(bookmarkTableCreateQuery);
            Log.i("Create", "Bookmark table Hoise");
        } catch (SQLException e) {
            Log.e("Create Error", e.toString());
        }
        try {
            db.execSQL(eventTableCreateQuery);
            Log.i("Create", "Event table Hoise");
        } catch (SQLException e) {
            Log.e("Create Error", e.toString());
        }

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * No bookmark_id is put into the values, so SQLite assigns the next AUTOINCREMENT id.
     */
    public void insertBookmark(Bookmarks bookmarks) {
        SQLiteDatabase dbInsert = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(BOOKMARK_TITLE, bookmarks.getBookmark_title());
        values.put(BOOKMARK_URL, bookmarks.getBookmark_url());
        try {
            dbInsert.insert(BOOKMARK_TABLE_NAME, null, values);
            Log.i("Data", values.toString());
            new Endpoints().globalToast(context,"You've bookmarked this page successfully");
        } catch (SQLException e) {
            Log.e("Insert Error", e.toString());
        }

        dbInsert.close();
    }

    /**
     * Follows the same pattern as insertBookmark for the event table; the time from getTimeEvent
     * is stored in a TEXT column.
     */
    public void insertEvent(CalendarEvent calendarEvent) {
        SQLiteDatabase dbInsert = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(TIME_EVENT, calendarEvent.getTimeEvent());
        values.put(TEXT_EVENT, calendarEvent.getTxtEvent());
        try {
            dbInsert.insert(EVENT_TABLE_NAME, null, values);
            Log.i("Data", values.toString());
            new Endpoints().globalToast(context,"You've saved the event successfully.");
        } catch (SQLException e) {
            Log.e("Insert Error", e.toString());
        }

        dbInsert.close();
    }

    /**
     * On an empty table, moveToFirst leaves the cursor after the last row, so the loop never runs
     * and an empty list is returned.
     */
    public ArrayList<CalendarEvent> getAllEvents() {
        ArrayList<CalendarEvent> arrayList = new ArrayList<>();
        SQLiteDatabase dbFetch = this.getReadableDatabase();
        String query = "Select * FROM "+ EVENT_TABLE_NAME;
        Cursor cur = dbFetch.rawQuery(query, null);
        cur.moveToFirst();
        while (!cur.isAfterLast()) {
            CalendarEvent calendarEvent = new CalendarEvent();
            // Columns are looked up by name, so the column order in the table does not matter
            // here.
            calendarEvent.setId(cur.getString(cur.getColumnIndex(EVENT_ID)));
            calendarEvent.setTimeEvent(cur.getString(cur.getColumnIndex(TIME_EVENT)));
            calendarEvent.setTxtEvent(cur.getString(cur.getColumnIndex(TEXT_EVENT)));
            arrayList.add(calendarEvent);
            cur.moveToNext();
        }
        cur.close();
        return arrayList;
    }

    /**
     * No ORDER BY is given, so the id returned comes from whichever row SQLite returns last for a
     * plain scan of the event table.
     */
    public String getLastEventID() {
        SQLiteDatabase dbFetch = this.getReadableDatabase();
        String query = "Select * FROM "+ EVENT_TABLE_NAME;
        Cursor cur = dbFetch.rawQuery(query, null);
        cur.moveToLast();
        String id= cur.getString(cur.getColumnIndex(EVENT_ID));
        cur.close();
        return id;
    }

    /**
     * Deletes every row whose event_id equals the event's id; the id is passed as a bind argument
     * rather than placed in the SQL text.
     */
    public void deleteEvent(CalendarEvent calendarEvent) {
        SQLiteDatabase db = this.getWritableDatabase();
        // It's a good practice to use parameter ?, instead of concatenate string
        db.delete(EVENT_TABLE_NAME, EVENT_ID + " = ?",
                new String[]{String.valueOf(calendarEvent.getId())});
        new Endpoints().globalToast(context,"You've removed the event.");
        db.close();
    }
}
