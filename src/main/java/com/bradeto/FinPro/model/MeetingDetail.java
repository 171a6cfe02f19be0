package com.bradeto.FinPro.model;

/**
 * One row of a MeetingResponse. The date and both times are raw strings, so any parsing or time
 * arithmetic is the caller's work. Each getter returns null unless set.
 */
public class MeetingDetail {

    @b.d.c.a.c_2("date")
    @b.d.c.a.a_2
    private String date;
    @b.d.c.a.c_2("meeting_name")
    @b.d.c.a.a_2
    private String meetingName;
    @b.d.c.a.c_2("person")
    @b.d.c.a.a_2
    private String person;
    @b.d.c.a.c_2("description")
    @b.d.c.a.a_2
    private String description;
    @b.d.c.a.c_2("start_time")
    @b.d.c.a.a_2
    private String startTime;
    @b.d.c.a.c_2("end_time")
    @b.d.c.a.a_2
    private String endTime;

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getMeetingName() {
        return meetingName;
    }

    public String getPerson() {
        return person;
    }

    public String getStartTime() {
        return startTime;
    }
}
