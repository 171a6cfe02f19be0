/*
 * Builds and shows the leave details dialog when a leave row is tapped. The reason, type and day
 * count are decrypted through the adapter's crypto, and the day count chooses the layout: a single
 * date, a half day with its from and to times, or a from–to range. Next, the status is decrypted
 * with a fresh Crypto stored back on the adapter, and the edit icon is shown only for New
 * requests. That icon hands off to EditLeaveClickListener, and the close icon to
 * LeaveDialogDismissListener.
 */
package com.bradeto.FinPro.adapters;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradeto.FinPro.Crypto;
import com.bradeto.FinPro.R;
import com.bradeto.FinPro.model.LeaveItem;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class LeaveDetailsClickListener implements View.OnClickListener {
    final LeaveAdapter adapter;
    final String dateText;
    final String monthName;
    final LeaveItem item;
    final String fromDate;
    final Locale locale;
    final String toDate;

    LeaveDetailsClickListener(LeaveAdapter adapter, String dateText, String monthName, LeaveItem item,
                              String fromDate, Locale locale, String toDate) {
        this.adapter = adapter;
        this.dateText = dateText;
        this.monthName = monthName;
        this.item = item;
        this.fromDate = fromDate;
        this.locale = locale;
        this.toDate = toDate;
    }

    @Override
    public void onClick(View view) {
        final Dialog dialog = new Dialog(adapter.context);
        // Not cancelable, so only the close icon or a successful edit hand-off closes it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_leave_details);
        dialog.getWindow().setBackgroundDrawable(new
                ColorDrawable(Color.TRANSPARENT));
        TextView txtDate = (TextView) dialog.findViewById(R.id.txt_date);
        TextView txtMonth = (TextView) dialog.findViewById(R.id.txt_month);
        TextView txtNoOfDays = (TextView) dialog.findViewById(R.id.txt_no_of_days);
        TextView txtLeaveType = (TextView) dialog.findViewById(R.id.txt_leave_type);
        TextView txtFromLeaveDate = (TextView) dialog.findViewById(R.id.txt_from_leave_date);
        TextView txtLeaveToDate = (TextView) dialog.findViewById(R.id.txt_to_leave_date);
        RelativeLayout relativeToDate = (RelativeLayout) dialog.findViewById(R.id.relative_to_date);
        LinearLayout linearLayoutTime = (LinearLayout) dialog.findViewById(R.id.linear_layout_time);
        TextView txtFrom = (TextView) dialog.findViewById(R.id.txt_from);
        TextView txtLeaveFromTime = (TextView) dialog.findViewById(R.id.txt_leave_from_time);
        TextView txtLeaveToTime = (TextView) dialog.findViewById(R.id.txt_leave_to_time);

        TextView txtLeaveReason = (TextView) dialog.findViewById(R.id.txt_leave_reason);

        ImageView imgCloseDialog = (ImageView) dialog.findViewById(R.id.image_close_dialog);
        ImageView imgEditDialog = (ImageView) dialog.findViewById(R.id.image_edit_dialog);
        // show the details of the selected leave
        txtDate.setText(dateText);
        txtMonth.setText(monthName);
        try {
            txtLeaveReason.setText(new String(adapter.crypto.decrypt(item.getReason())));
            txtLeaveType.setText(new String(adapter.crypto.decrypt(item.getLeaveType())));
            // Uses the same exact-string branching as the row: "1", "0.5", or else a range.
            switch (new String(adapter.crypto.decrypt(item.getNoOfDays()))) {
                case "1":
                    txtFrom.setText("On");
                    txtFromLeaveDate.setText(fromDate);
                    txtNoOfDays.setText(String.format("%s day leave ", new String(adapter.crypto.decrypt(item.getNoOfDays()))));
                    // A single-day leave has no end date, so the to-date row is removed.
                    relativeToDate.setVisibility(View.GONE);
                    break;
                case "0.5":
                    // Only the half-day branch makes the time row visible; the other branches
                    // leave it as the layout sets it.
                    linearLayoutTime.setVisibility(View.VISIBLE);
                    txtFrom.setText("On");
                    txtFromLeaveDate.setText(fromDate);
                    txtLeaveFromTime.setText(new String(adapter.crypto.decrypt(item.getFromHalfTime())));
                    txtLeaveToTime.setText(new String(adapter.crypto.decrypt(item.getToHalfTime())));

                    String time = new String(adapter.crypto.decrypt(item.getFromHalfTime()));
                    SimpleDateFormat parseSimpleDateFormat = new SimpleDateFormat("HH:mm:ss", locale);
                    SimpleDateFormat dateFormat = new SimpleDateFormat("HH.mm", locale);

                    // Uses the same HH.mm threshold as LeaveAdapter. For example, 09:30:00 gives
                    // 9.3, which is first half.
                    Date timeTwo = parseSimpleDateFormat.parse(time);

                    String time_fromdate = dateFormat.format(timeTwo);
                    float fromTwo = Float.parseFloat(time_fromdate);

                    if (fromTwo < 14.30) {
                        txtNoOfDays.setText(R.string.first_half);
                    } else {
                        txtNoOfDays.setText(R.string.second_half);
                    }

                    Log.e("ADAPTER", "onBindViewHolder: " + fromTwo);
                    relativeToDate.setVisibility(View.GONE);
                    break;
                // The range branch leaves the From label and the to-date row as the layout has
                // them.
                default:
                    txtFromLeaveDate.setText(fromDate);
                    txtLeaveToDate.setText(toDate);
                    txtNoOfDays.setText(String.format("%s days leave ", new String(adapter.crypto.decrypt(item.getNoOfDays()))));
                    break;
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        // Attached after the try so the dialog can be closed even when decryption failed.
        imgCloseDialog.setOnClickListener(new LeaveDialogDismissListener(this, dialog));
        // Replaces the adapter's crypto before the status decrypt. EditLeaveClickListener later
        // uses this same instance.
        adapter.crypto = new Crypto();
        try {
            adapter.status = new String(adapter.crypto.decrypt(item.getStatus()));
            Log.e("Status", adapter.status);
        } catch (Exception e) {
            e.printStackTrace();
            // The empty fallback keeps the equals check below from throwing, and it hides the edit
            // icon.
            adapter.status = "";
        }

        // Only the exact text New shows the edit icon. Any other status, or a failed decrypt,
        // hides it.
        if (adapter.status.equals("New")) {
            imgEditDialog.setVisibility(View.VISIBLE);
        } else {
            imgEditDialog.setVisibility(View.GONE);
        }

        // Attached even when the icon is hidden, since a GONE view receives no clicks.
        imgEditDialog.setOnClickListener(new EditLeaveClickListener(this, dialog));

        dialog.show();
    }
}
