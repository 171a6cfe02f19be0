/*
 * Holds the meeting record returned by getUpdateRecord as six strings: meeting, person,
 * description, location, start time and end time. Gson fills each one from its JSON key, and
 * nothing in the class decrypts or checks them.
 */
package com.bradeto.FinPro.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A stored meeting ("meeting_details" of getUpdateRecord), every value encrypted. endTime is
 * "00:00:00" while the meeting is open.
 */
public class EndMeetingDetails {

    @SerializedName("meeting")
    @Expose
    private String meeting;
    @SerializedName("person")
    @Expose
    private String person;
    /**
     * The wire key is "desc" here, and "loc" for location below, the same short keys that
     * updateRecord and startMeeting send.
     */
    @SerializedName("desc")
    @Expose
    private String description;
    @SerializedName("loc")
    @Expose
    private String location;
    @SerializedName("start_time")
    @Expose
    private String startTime;
    @SerializedName("end_time")
    @Expose
    private String endTime;

    public String getEndTime() {
        return endTime;
    }

    public String getMeeting() {
        return meeting;
    }

    public String getPerson() {
        return person;
    }

    public String getDescription() {
        return description;
    }

    public String getLocation() {
        return location;
    }

    public String getStartTime() {
        return startTime;
    }
}
