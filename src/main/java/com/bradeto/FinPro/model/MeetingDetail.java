/*
 * One meeting in the "details" list of MeetingResponse, returned by getEmployee: date, name,
 * person, description, start time and end time, all as raw strings.
 */
package com.bradeto.FinPro.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MeetingDetail {

    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("meeting_name")
    @Expose
    private String meetingName;
    @SerializedName("person")
    @Expose
    private String person;
    /**
     * This reply uses the keys "description" and "meeting_name", while EndMeetingDetails reads the
     * same kind of data from "desc" and "meeting", so the two classes cannot stand in for each
     * other.
     */
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("start_time")
    @Expose
    private String startTime;
    @SerializedName("end_time")
    @Expose
    private String endTime;

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getMeetingName() {
        return meetingName;
    }

    public String getPerson() {
        return person;
    }

    public String getStartTime() {
        return startTime;
    }
}
