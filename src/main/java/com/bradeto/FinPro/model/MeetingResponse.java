/*
 * Reply of getEmployee: the status flag, the message and the MeetingDetail list under "details".
 */
package com.bradeto.FinPro.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MeetingResponse {

    @SerializedName("Status")
    @Expose
    private Boolean status;
    @SerializedName("Msg")
    @Expose
    private String msg;
    /**
     * Has no default value, so it is null when "details" is missing.
     */
    @SerializedName("details")
    @Expose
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
