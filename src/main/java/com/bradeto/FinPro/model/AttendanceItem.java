/*
 * One row of the "res_value" array in AttendanceResult, as returned by getTime1: a date, the day's
 * start and end times, a break's start and end, and a "time_diff" value, each kept as the raw
 * string Gson read.
 */
package com.bradeto.FinPro.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AttendanceItem {

    @SerializedName("start_time")
    @Expose
    private String startTime;
    @SerializedName("end_time")
    @Expose
    private String endTime;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("start_break_time")
    @Expose
    private String startBreakTime;
    @SerializedName("end_break_time")
    @Expose
    private String endBreakTime;
    /**
     * Kept exactly as the server sends it; nothing in this class computes it from the other times.
     */
    @SerializedName("time_diff")
    @Expose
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
