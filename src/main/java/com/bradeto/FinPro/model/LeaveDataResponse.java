/*
 * Reply of getLeaveTypes: the status flag, the message, two balance values kept as strings, and
 * the company's leave types as LeaveItem2 id and name pairs.
 */
package com.bradeto.FinPro.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LeaveDataResponse {

    @SerializedName("Status")
    @Expose
    private Boolean status;
    @SerializedName("Msg")
    @Expose
    private String msg;
    /**
     * Both balances stay strings, so a caller that does arithmetic on them must parse them first
     * and must handle null when the key is missing.
     */
    @SerializedName("total_balance")
    @Expose
    private String totalBalance;
    @SerializedName("user_balance")
    @Expose
    private String userBalance;
    /**
     * Starts empty, so an absent "leave_types" key yields an empty list rather than null.
     */
    @SerializedName("leave_types")
    @Expose
    private List<LeaveItem2> leaveTypes = new ArrayList<>();

    public List<LeaveItem2> getLeaveTypes() {
        return leaveTypes;
    }

    public String getMsg() {
        return msg;
    }

    public Boolean getStatus() {
        return status;
    }

    public String getTotalBalance() {
        return totalBalance;
    }

    public String getUserBalance() {
        return userBalance;
    }
}
