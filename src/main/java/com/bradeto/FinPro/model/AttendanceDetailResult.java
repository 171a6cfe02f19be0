/*
 * Reply of getTime: besides the status flag and message, its "res1" object is parsed into one
 * BreakItem for the requested day.
 */
package com.bradeto.FinPro.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AttendanceDetailResult {
    @SerializedName("Status")
    @Expose
    private Boolean status;

    @SerializedName("Msg")
    @Expose
    private String msg;

    /**
     * Has no initializer, so a reply without "res1" makes getBreakItem() return null.
     */
    @SerializedName("res1")
    @Expose
    private BreakItem breakItem;

    public BreakItem getBreakItem() {
        return breakItem;
    }

    public String getMsg() {
        return msg;
    }

    public Boolean getStatus() {
        return status;
    }
}
