/*
 * A leave type listed by getLeaveTypes: its id, which addLeave sends as "leave_type_id", and its
 * name string.
 */
package com.bradeto.FinPro.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LeaveItem2 {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("leave_type")
    @Expose
    private String leaveType;

    public String getId() {
        return id;
    }

    public String getLeaveType() {
        return leaveType;
    }
}
