package com.bradeto.FinPro.model;

/**
 * Holds only Status and Msg, the same shape as ApiResponse but a separate type.
 */
public class PhotoResponse {
    @b.d.c.a.c_2("Status")
    @b.d.c.a.a_2
    private Boolean status;
    @b.d.c.a.c_2("Msg")
    @b.d.c.a.a_2
    private String msg;

    public String getMsg() {
        return msg;
    }

    public Boolean getStatus() {
        return status;
    }
}
