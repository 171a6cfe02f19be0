/*
 * Save handler for the add-circular dialog: it reads the title and message fields from the
 * fragment's addDialog, stores them as one entry in the "circulars" list, then refreshes the
 * fragment's adapter.
 */
package com.bradeto.FinPro.fragment;

import android.view.View;
import android.widget.TextView;

import com.bradeto.FinPro.R;

import app.data.local.prefs.SessionManager;

class AdminCircularClickListener
  implements View.OnClickListener
{
  final AdminCircularFragment fragment;
  
  AdminCircularClickListener(AdminCircularFragment fragment)
  {
    this.fragment = fragment;
  }
  
  /**
   * Keeps what was entered, closes the dialog and shows the list with it.
   */
  @Override
  public void onClick(View view) {
    // Both fields are trimmed and joined with ": ", so a title "Holiday" and a message "Closed"
    // become "Holiday: Closed"; no check is made here for empty text.
    SessionManager.getInstance().addToList("circulars", ((TextView) fragment.addDialog.findViewById(R.id.edt_admin_add_title)).getText().toString().trim() + ": "
        + ((TextView) fragment.addDialog.findViewById(R.id.edt_admin_add_message)).getText().toString().trim());
    fragment.addDialog.dismiss();
    fragment.adapter.setNames(SessionManager.getInstance().getList("circulars"));
  }
}
