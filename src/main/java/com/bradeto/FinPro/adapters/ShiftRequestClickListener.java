/*
 * Click handler for a shift request row that opens a dialog and loads the adapter's profileUrl
 * into its user image. The URL is read at click time, so it is the value stored by the adapter's
 * most recent bind.
 */
package com.bradeto.FinPro.adapters;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import com.bradeto.FinPro.R;

import com.bumptech.glide.Glide;

class ShiftRequestClickListener implements View.OnClickListener {

    ShiftRequestsAdapter adapter;
    ShiftRequestClickListener(ShiftRequestsAdapter adapter){
        this.adapter=adapter;
    }
    @Override
    public void onClick(View v) {
        Dialog dialog=new Dialog(adapter.context);
        dialog.setContentView(R.layout.dialog_shift_requests_details);
        // A transparent background lets only the layout's own shape show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        ImageView userImage=dialog.findViewById(R.id.img_user);
        Glide.with(adapter.context).load(adapter.profileUrl).into(userImage);
        dialog.show();
    }
}
