package com.bradeto.FinPro.model;

import java.util.ArrayList;
import java.util.List;

public class ShiftNamesResult {

    @b.d.c.a.c_2("Status")
    @b.d.c.a.a_2
    private Boolean status;
    @b.d.c.a.c_2("Msg")
    @b.d.c.a.a_2
    private String msg;
    /**
     * Starts as an empty list, so iteration works unless null is assigned over it.
     */
    @b.d.c.a.c_2("shift_info")
    @b.d.c.a.a_2
    private List<ShiftModel> shiftInfo = new ArrayList<>();

    public String getMsg() {
        return msg;
    }

    public List<ShiftModel> getShiftInfo() {
        return shiftInfo;
    }

    public Boolean getStatus() {
        return status;
    }

}
