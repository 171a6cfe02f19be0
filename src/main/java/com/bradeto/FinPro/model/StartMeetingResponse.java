package com.bradeto.FinPro.model;

public class StartMeetingResponse {

    @b.d.c.a.c_2("Status")
    @b.d.c.a.a_2
    private Boolean status;
    @b.d.c.a.c_2("Msg")
    @b.d.c.a.a_2
    private String msg;
    /**
     * The id is a String, returned alike by startMeeting, punchIn, startBreak and endBreak.
     */
    @b.d.c.a.c_2("id")
    @b.d.c.a.a_2
    private String id;

    public String getId() {
        return id;
    }

    public String getMsg() {
        return msg;
    }

    public Boolean getStatus() {
        return status;
    }

}
