package com.bradeto.FinPro.model;

import java.util.ArrayList;
import java.util.List;

public class ShiftListResult {

    @b.d.c.a.c_2("Status")
    @b.d.c.a.a_2
    private Boolean status;
    @b.d.c.a.c_2("Msg")
    @b.d.c.a.a_2
    private String msg;
    /**
     * Entries are typed Object, so callers must cast or convert each one before reading its
     * fields.
     */
    @b.d.c.a.c_2("user_shift_list")
    @b.d.c.a.a_2
    private List<Object> userShiftList = new ArrayList<>();

    public String getMsg() {
        return msg;
    }

    public Boolean getStatus() {
        return status;
    }

    public List<Object> getUserShiftList() {
        return userShiftList;
    }

}
