package com.bradeto.FinPro.model;

public class ProfileResponse {

    @b.d.c.a.c_2("Status")
    @b.d.c.a.a_2
    private Boolean status;
    @b.d.c.a.c_2("Msg")
    @b.d.c.a.a_2
    private String msg;
    /**
     * Same UserProfile type and "res" key as LoginResult; null unless set.
     */
    @b.d.c.a.c_2("res")
    @b.d.c.a.a_2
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
