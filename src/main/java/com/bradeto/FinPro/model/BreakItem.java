package com.bradeto.FinPro.model;

/**
 * No fields. Both getters end by throwing NullPointerException instead of returning.
 */
public class BreakItem {

    public String getFirst() {
        throw null;
    }

    public String getSecond() {
        throw null;
    }
}
