package com.bradeto.FinPro.model;

import java.util.ArrayList;
import java.util.List;

public class LeaveDataResponse {

    @b.d.c.a.c_2("Status")
    @b.d.c.a.a_2
    private Boolean status;
    @b.d.c.a.c_2("Msg")
    @b.d.c.a.a_2
    private String msg;
    /**
     * Both balances are strings. Parse them before comparing or subtracting, and expect null if
     * they were never set.
     */
    @b.d.c.a.c_2("total_balance")
    @b.d.c.a.a_2
    private String totalBalance;
    @b.d.c.a.c_2("user_balance")
    @b.d.c.a.a_2
    private String userBalance;
    /**
     * Starts empty rather than null, unlike some other result lists.
     */
    @b.d.c.a.c_2("leave_types")
    @b.d.c.a.a_2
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
