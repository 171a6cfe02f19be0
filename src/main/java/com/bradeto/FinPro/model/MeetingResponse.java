package com.bradeto.FinPro.model;

import java.util.List;

public class MeetingResponse {

    @b.d.c.a.c_2("Status")
    @b.d.c.a.a_2
    private Boolean status;
    @b.d.c.a.c_2("Msg")
    @b.d.c.a.a_2
    private String msg;
    /**
     * No initializer, so this list is null unless set. Each entry is a MeetingDetail row.
     */
    @b.d.c.a.c_2("details")
    @b.d.c.a.a_2
    private List<MeetingDetail> details;

    public List<MeetingDetail> getDetails() {
        return details;
    }

    public String getMsg() {
        return msg;
    }

    public Boolean getStatus() {
        return status;
    }
}
