package com.bradeto.FinPro.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One day's attendance ("res1" of getTime); the times come encrypted, breakId plain. endTime is
 * "00:00:00" while the day runs; endBreakTime is "00:00:00" while the break with breakId runs,
 * and the break values are empty before the first break.
 */
public class BreakItem {

    @SerializedName("start_time")
    @Expose
    private String startTime;
    @SerializedName("end_time")
    @Expose
    private String endTime;
    @SerializedName("start_break_time")
    @Expose
    private String startBreakTime;
    @SerializedName("end_break_time")
    @Expose
    private String endBreakTime;
    @SerializedName("break_id")
    @Expose
    private String breakId;

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStartBreakTime() {
        return startBreakTime;
    }

    public String getEndBreakTime() {
        return endBreakTime;
    }

    public String getBreakId() {
        return breakId;
    }
}
