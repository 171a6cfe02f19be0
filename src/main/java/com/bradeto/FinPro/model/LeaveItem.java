/*
 * One leave request in the "leave_info" array of ApprovedLeaveResult, which leaveList returns.
 * Every field is a raw string from the server, whether it holds a date, a count or a code, and
 * summary() joins four of them into a single log line. The keys mostly mirror the fields addLeave
 * sends. editLeave names the day-type and credit fields differently ("full_half_leave" and
 * "credit_paid_leave"), so those two values must be mapped by hand when a request read here is
 * edited.
 */
package com.bradeto.FinPro.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LeaveItem {

    @SerializedName("id")
    @Expose
    private String id;
    /**
     * The value that addLeave and editLeave send under the same "leave_type_id" key.
     */
    @SerializedName("leave_type_id")
    @Expose
    private String leaveTypeId;
    @SerializedName("leave_type")
    @Expose
    private String leaveType;
    @SerializedName("from_date")
    @Expose
    private String fromDate;
    @SerializedName("to_date")
    @Expose
    private String toDate;
    @SerializedName("half_or_full_day")
    @Expose
    private String halfOrFullDay;
    @SerializedName("from_half_time")
    @Expose
    private String fromHalfTime;
    @SerializedName("to_half_time")
    @Expose
    private String toHalfTime;
    /**
     * Kept as a string, so any sum over several requests has to parse each value first.
     */
    @SerializedName("no_of_days")
    @Expose
    private String noOfDays;
    @SerializedName("credit_or_paid_leave")
    @Expose
    private String creditOrPaidLeave;
    @SerializedName("reason")
    @Expose
    private String reason;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("created_date")
    @Expose
    private String createdDate;

    public String getCreatedDate() {
        return createdDate;
    }

    public String getCreditOrPaidLeave() {
        return creditOrPaidLeave;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getFromHalfTime() {
        return fromHalfTime;
    }

    public String getHalfOrFullDay() {
        return halfOrFullDay;
    }

    public String getId() {
        return id;
    }

    public String getLeaveType() {
        return leaveType;
    }

    public String getLeaveTypeId() {
        return leaveTypeId;
    }

    public String getNoOfDays() {
        return noOfDays;
    }

    public String getReason() {
        return reason;
    }

    public String getStatus() {
        return status;
    }

    public String getToDate() {
        return toDate;
    }

    public String getToHalfTime() {
        return toHalfTime;
    }

    /** One line for the log: the request's id, status and dates as received. */
    public String summary() {
        // String concatenation prints a missing field as the text "null", so the line is still
        // built when keys are absent. For example, id "12", status "1" and no dates give "12 1
        // null null".
        return id + " " + status + " " + fromDate + " " + toDate;
    }

}
