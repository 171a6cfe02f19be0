/*
 * Opens a modal dialog with one attendance record's details when its row is tapped. Start and end
 * times, break start and end, and working hours are decrypted from the item with the Crypto passed
 * in by AttendanceAdapter. Day and month arrive as already formatted strings. The dialog ignores
 * back presses and outside touches, so only its close image, through DialogDismissListener,
 * cancels it.
 */
package com.bradeto.FinPro.adapters;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradeto.FinPro.Crypto;
import com.bradeto.FinPro.R;
import com.bradeto.FinPro.model.AttendanceItem;

class AttendanceDetailsClickListener implements View.OnClickListener {
    final AttendanceAdapter adapter;
    final Crypto crypto;
    final AttendanceItem item;
    final String date;
    final String monthName;

    AttendanceDetailsClickListener(AttendanceAdapter adapter, Crypto crypto, AttendanceItem item, String date, String monthName) {
        this.adapter = adapter;
        this.crypto = crypto;
        this.item = item;
        this.date = date;
        this.monthName = monthName;
    }

    @Override
    public void onClick(View v) {
        final Dialog dialog = new Dialog(adapter.context);
        // With cancelable off, the close image is the only way out, so its listener must always be
        // set.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_attandance_details);
        dialog.getWindow().setBackgroundDrawable(new
                ColorDrawable(Color.TRANSPARENT));

        TextView txtStartDayTime = (TextView) dialog.findViewById(R.id.txt_start_day_time);
        TextView txtEndDayTime = (TextView) dialog.findViewById(R.id.txt_end_day_time);
        TextView txtStartBreakTime = (TextView) dialog.findViewById(R.id.txt_start_break_time);
        TextView txtEndBreakTime = (TextView) dialog.findViewById(R.id.txt_end_break_time);
        TextView txtDate = (TextView) dialog.findViewById(R.id.txt_date);
        TextView txtMonth = (TextView) dialog.findViewById(R.id.txt_month);
        TextView txtWorkingHours = (TextView) dialog.findViewById(R.id.txt_wrking_hrs);

        ImageView imgCloseDialog = (ImageView) dialog.findViewById(R.id.image_close_dialog);
        // Fields are decrypted in order. If one throws, the fields before it are filled, and the
        // rest, including date and month, keep the layout's text.
        try {
            txtStartDayTime.setText(new String(crypto.decrypt(item.getStartTime())));
            txtEndDayTime.setText(new String(crypto.decrypt(item.getEndTime())));
            txtStartBreakTime.setText(new String(crypto.decrypt(item.getStartBreakTime())));
            txtEndBreakTime.setText(new String(crypto.decrypt(item.getEndBreakTime())));
            txtDate.setText(date);
            txtMonth.setText(monthName);
            txtWorkingHours.setText(new String(crypto.decrypt(item.getTimeDiff())));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Set after the try so the dialog can still be closed when decryption fails.
        imgCloseDialog.setOnClickListener(new DialogDismissListener(this, dialog));


        dialog.show();

    }
}
