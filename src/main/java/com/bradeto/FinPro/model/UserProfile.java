package com.bradeto.FinPro.model;

/**
 * No fields. All three getters throw NullPointerException when called.
 */
public class UserProfile {

        public String getFirst() {
                throw null;
        }

        public String getSecond() {
                throw null;
        }
        public String getThird() {
                throw null;
        }
}
