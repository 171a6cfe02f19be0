package com.bradeto.FinPro.model;

/**
 * One shift from getShiftList. Its start and end times are strings, so any comparison or duration
 * is the caller's work.
 */
public class ShiftModel {

    @b.d.c.a.c_2("id")
    @b.d.c.a.a_2
    private String id;
    @b.d.c.a.c_2("shift_name")
    @b.d.c.a.a_2
    private String shiftName;
    @b.d.c.a.c_2("start_time")
    @b.d.c.a.a_2
    private String startTime;
    @b.d.c.a.c_2("end_time")
    @b.d.c.a.a_2
    private String endTime;

    public String getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public String getShiftName() {
        return shiftName;
    }

    public String getStartTime() {
        return startTime;
    }

}
