package com.bradeto.FinPro.fragment;

import com.bradeto.FinPro.model.AttendanceDetailResult;
import com.bradeto.FinPro.model.BreakItem;

import e.b_2;
import e.d_2;
import e.u;

/**
 * When response.a() is null nothing runs, not even sessionHelper.c().
 */
class PayloadCallback implements d_2<AttendanceDetailResult> {
    private final HomeFragment fragment;

    PayloadCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(b_2<AttendanceDetailResult> call, u<AttendanceDetailResult> response) {
        BreakItem breakItem;
        if (response.a() != null) {
            handled: {
                if ((response.a().c()).equals(true)) {
                    breakItem = response.a().b();
                    try {
                        // An exception here, for example from a null breakItem, jumps past the
                        // "Wrong" log straight to sessionHelper.c().
                        breakItem.getBreak_id();
                    } catch (Exception e) {
                        e.printStackTrace();
                        break handled;
                    }
                    // a successful lookup always ends in a NullPointerException here
                    throw null;
                }
                // Reached only when c() is not true.
                fragment.logDebug("Wrong "+response.a().a());
            }
            fragment.sessionHelper.c();
        }
    }

    @Override
    public void a(b_2<AttendanceDetailResult> call, Throwable t) {
        fragment.showToast("Not able to connect with server , pls try again after some time");
        fragment.logDebug("Error "+t.getMessage());
        fragment.sessionHelper.c();
    }
}
