/*
 * One shift listed by getShiftList: its id, its name, and its start and end times, all kept as
 * strings.
 */
package com.bradeto.FinPro.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShiftModel {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("shift_name")
    @Expose
    private String shiftName;
    /**
     * Both times stay unparsed strings, so any comparison between shifts must parse them first.
     */
    @SerializedName("start_time")
    @Expose
    private String startTime;
    @SerializedName("end_time")
    @Expose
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
