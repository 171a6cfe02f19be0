package com.bradeto.FinPro.model;

public class AttendanceDetailResult {
    @b.d.c.a.c_2("Status")
    @b.d.c.a.a_2
    private Boolean status;

    @b.d.c.a.c_2("Msg")
    @b.d.c.a.a_2
    private String msg;

    /**
     * The field is named breakItem but is paired with "res1". BreakItem holds no fields of its
     * own.
     */
    @b.d.c.a.c_2("res1")
    @b.d.c.a.a_2
    private BreakItem breakItem;

    public BreakItem getBreakItem() {
        return breakItem;
    }

    public String getMsg() {
        return msg;
    }

    public Boolean getStatus() {
        return status;
    }
}
