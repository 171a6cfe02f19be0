package com.bradeto.FinPro.model;

import java.util.List;

public class AttendanceResult {

    @b.d.c.a.c_2("Status")
    @b.d.c.a.a_2
    private Boolean status;
    @b.d.c.a.c_2("Msg")
    @b.d.c.a.a_2
    private String msg;
    /**
     * Starts as null, unlike the lists in several other results, so check it before iterating.
     */
    @b.d.c.a.c_2("res_value")
    @b.d.c.a.a_2
    private List<AttendanceItem> resValue = null;

    public String getMsg() {
        return msg;
    }

    public List<AttendanceItem> getResValue() {
        return resValue;
    }

    public Boolean getStatus() {
        return status;
    }
}
