/*
 * Reply of leaveList: Gson fills the status flag, the message and the "leave_info" array of
 * LeaveItem requests.
 */
package com.bradeto.FinPro.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ApprovedLeaveResult {

    @SerializedName("Status")
    @Expose
    private Boolean status;
    @SerializedName("Msg")
    @Expose
    private String msg;
    /**
     * Starts as an empty list, so a reply with no "leave_info" key gives callers an empty list
     * instead of null.
     */
    @SerializedName("leave_info")
    @Expose
    private List<LeaveItem> leaveInfo = new ArrayList<>();

    public List<LeaveItem> getLeaveInfo() {
        return leaveInfo;
    }

    public String getMsg() {
        return msg;
    }

    public Boolean getStatus() {
        return status;
    }
}
