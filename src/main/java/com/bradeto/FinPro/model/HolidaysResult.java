/*
 * Reply of getHolidayInfo for one company and month: the status flag, the message and the list of
 * HolidayItem entries.
 */
package com.bradeto.FinPro.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HolidaysResult {
    @SerializedName("Status")
    @Expose
    private Boolean status;
    @SerializedName("Msg")
    @Expose
    private String msg;
    /**
     * Is null, not an empty list, when the reply has no "holiday_info" key.
     */
    @SerializedName("holiday_info")
    @Expose
    private List<HolidayItem> holidayInfo;

    public List<HolidayItem> getHolidayInfo() {
        return holidayInfo;
    }

    public String getMsg() {
        return msg;
    }

    public Boolean getStatus() {
        return status;
    }

}
