/*
 * Holds the table and column names as constants shared by DatabaseHelper's queries and
 * ContentValues, and builds the CREATE TABLE statements for the favorite, bookmark and event
 * tables. Every statement uses IF NOT EXISTS, so running it against an existing table changes
 * nothing.
 */
package org.dordedex.bd.govt.holiday.calendar.Database;

public class TableAttributes {
    public static final String FAVORITE_TABLE_NAME = "favorite";
    public static final String FAVORITE_NEWSPAPER_NAME = "fav_name";
    public static final String FAVORITE_NEWSPAPER_ID = "fav_id";
    public static final String BOOKMARK_TABLE_NAME = "bookmark";
    public static final String BOOKMARK_TITLE = "bookmark_title";
    public static final String BOOKMARK_URL = "bookmark_url";
    public static final String BOOKMARK_ID = "bookmark_id";
    public static final String EVENT_TABLE_NAME = "calendar_events";
    public static final String TIME_EVENT = "time_milli";
    public static final String TEXT_EVENT = "text_note";
    public static final String EVENT_ID = "event_id";


    /**
     * The favorite table has two TEXT columns and no primary key, so identical rows can coexist.
     */
    public String favoriteTableCreateQuery() {
        return "CREATE TABLE IF NOT EXISTS " +
                    FAVORITE_TABLE_NAME + "(" + FAVORITE_NEWSPAPER_NAME + " TEXT," +
                    FAVORITE_NEWSPAPER_ID + " TEXT)";
    }

    /**
     * INTEGER PRIMARY KEY AUTOINCREMENT lets SQLite fill the id on insert and keeps it from
     * reusing ids of deleted rows.
     */
    public String bookmarkTableCreateQuery() {
        return "CREATE TABLE IF NOT EXISTS " +
                BOOKMARK_TABLE_NAME + "(" + BOOKMARK_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                BOOKMARK_TITLE + " TEXT," +
                BOOKMARK_URL + " TEXT)";
    }

    public String eventTableCreateQuery() {
        return "CREATE TABLE IF NOT EXISTS " +
                EVENT_TABLE_NAME + "(" + EVENT_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                TIME_EVENT + " TEXT," +
                TEXT_EVENT + " TEXT)";
    }

}
