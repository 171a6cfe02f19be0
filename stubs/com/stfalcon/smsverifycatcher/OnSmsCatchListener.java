package com.stfalcon.smsverifycatcher;

/**
 * Stand-in for the SMS catcher (not served by any registry here): receives a caught message.
 */
public interface OnSmsCatchListener<T> {
    void onSmsCatch(T message);
}
