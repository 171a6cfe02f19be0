/*
 * Reply of getUpdateRecord: the status flag, the message and the stored meeting as an
 * EndMeetingDetails object under "meeting_details".
 */
package com.bradeto.FinPro.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EndMeetingResponse {
    @SerializedName("Status")
    @Expose
    private Boolean status;
    @SerializedName("Msg")
    @Expose
    private String msg;
    /**
     * Has no initializer, so it is null when the reply lacks "meeting_details".
     */
    @SerializedName("meeting_details")
    @Expose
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
