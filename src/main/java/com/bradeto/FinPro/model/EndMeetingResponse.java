package com.bradeto.FinPro.model;

public class EndMeetingResponse {
    @b.d.c.a.c_2("Status")
    @b.d.c.a.a_2
    private Boolean status;
    @b.d.c.a.c_2("Msg")
    @b.d.c.a.a_2
    private String msg;
    /**
     * Null unless set. Its only getter throws NullPointerException when called.
     */
    @b.d.c.a.c_2("meeting_details")
    @b.d.c.a.a_2
    private EndMeetingDetails meetingDetails;

    public EndMeetingDetails getMeetingDetails() {
        return meetingDetails;
    }

    public String getMsg() {
        return msg;
    }

    public Boolean getStatus() {
        return status;
    }

}
