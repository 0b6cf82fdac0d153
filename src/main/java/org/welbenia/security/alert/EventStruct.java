/*
 * Bean for one event log entry. Its five fields are plain text with a getter and a setter each,
 * and there is no checking or conversion, so a null or any string is kept as given.
 */
package org.welbenia.security.alert;

/**
 * One event of the device's event log, as listed by EventListForm and shown by EventDetailsForm.
 */
public class EventStruct {

    /**
     * The number and time are text, not numbers or dates, so comparing them orders them as
     * strings, not by value.
     */
    private String number;
    private String time;
    private String eventId;
    private String level;
    private String message;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
