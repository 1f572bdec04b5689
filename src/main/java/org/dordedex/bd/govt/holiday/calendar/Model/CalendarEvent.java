/*
 * Holds one calendar event's id, time and text, all as strings. The fields are package-private, so
 * code in the same package can also reach them without the accessors.
 */
package org.dordedex.bd.govt.holiday.calendar.Model;

public class CalendarEvent {
    String id;
    String timeEvent;
    String txtEvent;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTimeEvent() {
        return timeEvent;
    }

    public void setTimeEvent(String timeEvent) {
        this.timeEvent = timeEvent;
    }

    public String getTxtEvent() {
        return txtEvent;
    }

    public void setTxtEvent(String txtEvent) {
        this.txtEvent = txtEvent;
    }
}
