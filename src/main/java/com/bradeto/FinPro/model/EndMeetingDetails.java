package com.bradeto.FinPro.model;

/**
 * Has no fields. getValue never returns a value and always throws NullPointerException.
 */
public class EndMeetingDetails {

    public String getValue() {
        throw null;
    }
}
