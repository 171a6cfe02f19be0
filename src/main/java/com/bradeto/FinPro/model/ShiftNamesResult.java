/*
 * Reply of getShiftList for one company: the status flag, the message and the ShiftModel list
 * under "shift_info".
 */
package com.bradeto.FinPro.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ShiftNamesResult {

    @SerializedName("Status")
    @Expose
    private Boolean status;
    @SerializedName("Msg")
    @Expose
    private String msg;
    /**
     * Starts empty, so a missing key gives an empty list, not null.
     */
    @SerializedName("shift_info")
    @Expose
    private List<ShiftModel> shiftInfo = new ArrayList<>();

    public String getMsg() {
        return msg;
    }

    public List<ShiftModel> getShiftInfo() {
        return shiftInfo;
    }

    public Boolean getStatus() {
        return status;
    }

}
