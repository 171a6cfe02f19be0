package com.bradeto.FinPro.model;

/**
 * status is a boxed Boolean and is null unless set. Unboxing a null throws NullPointerException.
 */
public class ApiResponse {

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
