package com.bradeto.FinPro.model;

/**
 * One day of attendance from getTime1. The times, break times and timeDiff are unparsed strings.
 * timeDiff is read as given, not computed here from the start and end times.
 */
public class AttendanceItem {

    @b.d.c.a.c_2("start_time")
    @b.d.c.a.a_2
    private String startTime;
    @b.d.c.a.c_2("end_time")
    @b.d.c.a.a_2
    private String endTime;
    @b.d.c.a.c_2("date")
    @b.d.c.a.a_2
    private String date;
    @b.d.c.a.c_2("start_break_time")
    @b.d.c.a.a_2
    private String startBreakTime;
    @b.d.c.a.c_2("end_break_time")
    @b.d.c.a.a_2
    private String endBreakTime;
    @b.d.c.a.c_2("time_diff")
    @b.d.c.a.a_2
    private String timeDiff;

    public String getDate() {
        return date;
    }

    public String getEndBreakTime() {
        return endBreakTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStartBreakTime() {
        return startBreakTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTimeDiff() {
        return timeDiff;
    }

}
