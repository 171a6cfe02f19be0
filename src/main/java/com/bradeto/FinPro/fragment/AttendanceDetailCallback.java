/*
 * Shows one day's attendance for an AttendanceReportFragment. On a true status, it labels the day
 * card from the fragment's rawInput with the day number, short weekday and full weekday. The card
 * is then wired so that a tap shows the four decrypted start and end times, and it replaces the
 * attendance list on screen. On a false status it shows an "absent" toast. The progress helper is
 * hidden whenever onResponse or onFailure runs.
 */
package com.bradeto.FinPro.fragment;

import android.util.Log;
import android.view.View;

import com.bradeto.FinPro.model.AttendanceDetailResult;
import com.bradeto.FinPro.model.BreakItem;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Callback of {@link AttendanceReportFragment} to deal with
 * the attendance detail response.
 */
class AttendanceDetailCallback implements Callback<AttendanceDetailResult> {
    /**
     * Fragment whose date text views, attendance card, list and progress helper this callback
     * updates.
     */
    final AttendanceReportFragment owner;

    AttendanceDetailCallback(AttendanceReportFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Call<AttendanceDetailResult> call, Response<AttendanceDetailResult> response) {
        if (response.body() != null) {

            if (response.body().getStatus().equals(true)) {

                BreakItem attendance = response.body().getBreakItem();

                // The chosen day's card, dated like the list's rows; a tap shows the day's times.
                try {
                    // rawInput holds a "yyyy-MM-dd" string, as written by
                    // AttendanceDateSetListener. "dd" gives a two-digit day, "EE" the short
                    // weekday name and "EEEE" the full name, all in the default locale. If the
                    // parse fails, the labels keep their old text but the card is still shown.
                    Date day = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(owner.rawInput);
                    owner.mTextViewDate.setText(new SimpleDateFormat("dd", Locale.getDefault()).format(day));
                    owner.mTextViewWeekDayName.setText(new SimpleDateFormat("EE", Locale.getDefault()).format(day));
                    owner.mTextViewFullWeekDayName.setText(new SimpleDateFormat("EEEE", Locale.getDefault()).format(day));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The four times are decrypted once, here, and the resulting text is captured by
                // the click listener, so later taps show the values from this reply.
                final String times = String.format("Start day: %s\nEnd day: %s\nStart break: %s\nEnd break: %s",
                        owner.progressHelper.decrypt(attendance.getStartTime()), owner.progressHelper.decrypt(attendance.getEndTime()),
                        owner.progressHelper.decrypt(attendance.getStartBreakTime()), owner.progressHelper.decrypt(attendance.getEndBreakTime()));
                owner.mCardViewAttendance.setOnClickListener(v -> owner.progressHelper.showMessage(owner.activity, times));
                // The list is hidden and the single-day card is shown in its place.
                owner.mRecyclerViewAttendanceList.setVisibility(View.GONE);
                owner.mCardViewAttendance.setVisibility(View.VISIBLE);

            } else {
                owner.showToast("You were absent");
                Log.e("Wrong", response.body().getMsg());

            }

        }

        // This also runs when the body is null, in which case nothing else on screen changes.
        owner.progressHelper.hideProgress();
    }

    @Override
    public void onFailure(Call<AttendanceDetailResult> call, Throwable t) {
        owner.showSnackbar("Not able to connect with server , pls try again after some time");
        if (t.getMessage() != null) // Log refuses a null message
        Log.e("Error", t.getMessage());
        owner.progressHelper.hideProgress();
    }
}
