/*
 * Reply of viewProfile, shaped like LoginResult: the status flag, the message and the UserProfile
 * under "res", which is null when that key is missing.
 */
package com.bradeto.FinPro.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileResponse {

    @SerializedName("Status")
    @Expose
    private Boolean status;
    @SerializedName("Msg")
    @Expose
    private String msg;
    @SerializedName("res")
    @Expose
    private UserProfile res;

    public String getMsg() {
        return msg;
    }

    public UserProfile getRes() {
        return res;
    }

    public Boolean getStatus() {
        return status;
    }
}
