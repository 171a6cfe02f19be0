/*
 * Reply of getUserShiftReq: the status flag, the message and the user's shift requests under
 * "user_shift_list".
 */
package com.bradeto.FinPro.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ShiftListResult {

    @SerializedName("Status")
    @Expose
    private Boolean status;
    @SerializedName("Msg")
    @Expose
    private String msg;
    /**
     * Typed as Object, so Gson turns each JSON object into a map of keys to values and each JSON
     * number into a Double. The list starts empty when the key is absent.
     */
    @SerializedName("user_shift_list")
    @Expose
    private List<Object> userShiftList = new ArrayList<>();

    public String getMsg() {
        return msg;
    }

    public Boolean getStatus() {
        return status;
    }

    public List<Object> getUserShiftList() {
        return userShiftList;
    }

}
