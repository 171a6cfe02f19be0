package com.bradeto.FinPro.model;

/**
 * One holiday. holidayDate stays an unparsed string.
 */
public class HolidayItem {

    @b.d.c.a.c_2("holiday_name")
    @b.d.c.a.a_2
    private String holidayName;
    @b.d.c.a.c_2("holiday_date")
    @b.d.c.a.a_2
    private String holidayDate;

    public String getHolidayDate() {
        return holidayDate;
    }

    public String getHolidayName() {
        return holidayName;
    }
}
