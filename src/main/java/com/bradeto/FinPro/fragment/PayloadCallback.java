/*
 * Rebuilds HomeFragment's attendance controls from the day's attendance detail. On a true status
 * the BreakItem's decrypted end time is stored in day_status; "00:00:00" means the day is still
 * running. A running day with a break id and an end-break time of "00:00:00" counts as on break.
 * Start-day is always hidden, end-day shows while running, start-break shows while running and not
 * on break, and end-break shows only on break. The status text then reports the end time, lateness
 * or the start time. A response without a body is passed to onFailure.
 */
package com.bradeto.FinPro.fragment;

import com.bradeto.FinPro.model.AttendanceDetailResult;
import com.bradeto.FinPro.model.BreakItem;

import android.view.View;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import java.io.IOException;

class PayloadCallback implements Callback<AttendanceDetailResult> {
    private final HomeFragment fragment;

    PayloadCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<AttendanceDetailResult> call, Response<AttendanceDetailResult> response) {
        BreakItem breakItem;
        if (response.body() != null) {
            // Labelled block: success and a caught exception both break out of it, so only a
            // status other than true reaches the "Wrong" log.
            handled: {
                if ((response.body().getStatus()).equals(true)) {
                    breakItem = response.body().getBreakItem();
                    try {
                        // An exception here, for example from a null breakItem, jumps past the
                        // "Wrong" log straight to sessionHelper.hideProgress().
                        String start = fragment.sessionHelper.decrypt(breakItem.getStartTime());
                        fragment.day_status = fragment.sessionHelper.decrypt(breakItem.getEndTime());
                        // Example: end time "00:00:00" sets running; "18:05:00" means the day is
                        // over, so only the closing text is shown.
                        boolean running = fragment.day_status.equals("00:00:00");
                        // Example: breakId "7" with end-break "00:00:00" gives onBreak, which
                        // shows end-break and hides start-break; an empty breakId means no break
                        // is open.
                        boolean onBreak = running && !breakItem.getBreakId().isEmpty()
                                && "00:00:00".equals(fragment.sessionHelper.decrypt(breakItem.getEndBreakTime()));
                        fragment.mRelativeStartDay.setVisibility(View.GONE);
                        fragment.mRelativeEndDay.setVisibility(running ? View.VISIBLE : View.GONE);
                        fragment.mRelativeStartBreak.setVisibility(running && !onBreak ? View.VISIBLE : View.GONE);
                        fragment.mRelativeEndBreak.setVisibility(onBreak ? View.VISIBLE : View.GONE);
                        if (!running) {
                            fragment.mTextViewTimeStatus.setText(String.format("Your day has ends to %s", fragment.day_status));
                        } else if (start.substring(0, 5).compareTo("10:31") > 0) {
                            fragment.mTextViewTimeStatus.setText(String.format("You are late today\nYour day starts from %s", start));
                        } else {
                            fragment.mTextViewTimeStatus.setText(String.format("Your day starts from %s", start));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        break handled;
                    }
                    break handled;
                }
                fragment.logDebug("Wrong "+response.body().getMsg());
            }
            // Hides progress once for any response that has a body; the bodyless case hides it
            // through onFailure.
            fragment.sessionHelper.hideProgress();
        }
        // An HTTP error comes without a body: it is handled as a failure.
        if (response.body() == null) {
            onFailure(call, new IOException("HTTP " + response.code()));
        }
    }

    @Override
    public void onFailure(Call<AttendanceDetailResult> call, Throwable t) {
        fragment.showToast("Not able to connect with server , pls try again after some time");
        fragment.logDebug("Error "+t.getMessage());
        fragment.sessionHelper.hideProgress();
    }
}
