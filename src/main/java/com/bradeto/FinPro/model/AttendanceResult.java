/*
 * Reply of getTime1: the status flag, the message and the list of AttendanceItem rows under
 * "res_value".
 */
package com.bradeto.FinPro.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AttendanceResult {

    @SerializedName("Status")
    @Expose
    private Boolean status;
    @SerializedName("Msg")
    @Expose
    private String msg;
    /**
     * Stays null unless Gson finds "res_value", so getResValue() can return null and callers must
     * check before iterating.
     */
    @SerializedName("res_value")
    @Expose
    private List<AttendanceItem> resValue = null;

    public String getMsg() {
        return msg;
    }

    public List<AttendanceItem> getResValue() {
        return resValue;
    }

    public Boolean getStatus() {
        return status;
    }
}
