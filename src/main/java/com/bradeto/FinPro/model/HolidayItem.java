/*
 * One holiday in HolidaysResult: its name and date, kept as the strings found under "holiday_name"
 * and "holiday_date".
 */
package com.bradeto.FinPro.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HolidayItem {

    @SerializedName("holiday_name")
    @Expose
    private String holidayName;
    @SerializedName("holiday_date")
    @Expose
    private String holidayDate;

    public String getHolidayDate() {
        return holidayDate;
    }

    public String getHolidayName() {
        return holidayName;
    }
}
