package com.bradeto.FinPro.model;

import java.util.List;

public class HolidaysResult {
    @b.d.c.a.c_2("Status")
    @b.d.c.a.a_2
    private Boolean status;
    @b.d.c.a.c_2("Msg")
    @b.d.c.a.a_2
    private String msg;
    /**
     * Has no initializer, so this list is null unless set. Check it before iterating.
     */
    @b.d.c.a.c_2("holiday_info")
    @b.d.c.a.a_2
    private List<HolidayItem> holidayInfo;

    public List<HolidayItem> getHolidayInfo() {
        return holidayInfo;
    }

    public String getMsg() {
        return msg;
    }

    public Boolean getStatus() {
        return status;
    }

}
