package com.bradeto.FinPro.model;

/**
 * A leave type as listed by getLeaveTypes: only an id and a name.
 */
public class LeaveItem2 {

    @b.d.c.a.c_2("id")
    @b.d.c.a.a_2
    private String id;
    @b.d.c.a.c_2("leave_type")
    @b.d.c.a.a_2
    private String leaveType;

    public String getId() {
        return id;
    }

    public String getLeaveType() {
        return leaveType;
    }
}
