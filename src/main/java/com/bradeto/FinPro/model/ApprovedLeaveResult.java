package com.bradeto.FinPro.model;

import java.util.ArrayList;
import java.util.List;

public class ApprovedLeaveResult {

    @b.d.c.a.c_2("Status")
    @b.d.c.a.a_2
    private Boolean status;
    @b.d.c.a.c_2("Msg")
    @b.d.c.a.a_2
    private String msg;
    /**
     * Starts as an empty list, so it stays non-null unless something assigns null over it.
     */
    @b.d.c.a.c_2("leave_info")
    @b.d.c.a.a_2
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
