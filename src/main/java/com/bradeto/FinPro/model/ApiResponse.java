/*
 * Generic reply for calls that return only a success flag and a message, which Gson reads from the
 * "Status" and "Msg" keys.
 */
package com.bradeto.FinPro.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiResponse {

    @SerializedName("Status")
    @Expose
    private Boolean status;
    @SerializedName("Msg")
    @Expose
    private String msg;

    public String getMsg() {
        return msg;
    }

    public Boolean getStatus() {
        return status;
    }

}
