package com.bradeto.FinPro.model;

/**
 * One leave record from leaveList. Every field, including counts and flags, is a String, so
 * noOfDays needs parsing before any arithmetic. Any getter returns null if its field was never
 * set.
 */
public class LeaveItem {

    @b.d.c.a.c_2("id")
    @b.d.c.a.a_2
    private String id;
    @b.d.c.a.c_2("leave_type_id")
    @b.d.c.a.a_2
    private String leaveTypeId;
    @b.d.c.a.c_2("leave_type")
    @b.d.c.a.a_2
    private String leaveType;
    @b.d.c.a.c_2("from_date")
    @b.d.c.a.a_2
    private String fromDate;
    @b.d.c.a.c_2("to_date")
    @b.d.c.a.a_2
    private String toDate;
    /**
     * Matches addLeave's "half_or_full_day" key, whereas editLeave sends "full_half_leave".
     */
    @b.d.c.a.c_2("half_or_full_day")
    @b.d.c.a.a_2
    private String halfOrFullDay;
    @b.d.c.a.c_2("from_half_time")
    @b.d.c.a.a_2
    private String fromHalfTime;
    @b.d.c.a.c_2("to_half_time")
    @b.d.c.a.a_2
    private String toHalfTime;
    @b.d.c.a.c_2("no_of_days")
    @b.d.c.a.a_2
    private String noOfDays;
    /**
     * The key here is "credit_or_paid_leave", while addLeave sends "credit_or_paid" and editLeave
     * sends "credit_paid_leave".
     */
    @b.d.c.a.c_2("credit_or_paid_leave")
    @b.d.c.a.a_2
    private String creditOrPaidLeave;
    @b.d.c.a.c_2("reason")
    @b.d.c.a.a_2
    private String reason;
    /**
     * A string status, separate from the Boolean Status of the enclosing result.
     */
    @b.d.c.a.c_2("status")
    @b.d.c.a.a_2
    private String status;
    @b.d.c.a.c_2("created_date")
    @b.d.c.a.a_2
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

}
