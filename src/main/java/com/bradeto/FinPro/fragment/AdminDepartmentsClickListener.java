/*
 * Save handler for the add-department dialog: it takes the trimmed name from the fragment's
 * addDialog, adds it to the "departments" list and reloads the fragment's adapter from that list.
 */
package com.bradeto.FinPro.fragment;

import android.view.View;
import android.widget.TextView;

import com.bradeto.FinPro.R;

import app.data.local.prefs.SessionManager;

class AdminDepartmentsClickListener
  implements View.OnClickListener
{
  final AdminDepartmentsFragment fragment;
  
  AdminDepartmentsClickListener(AdminDepartmentsFragment fragment)
  {
    this.fragment = fragment;
  }
  
  /**
   * Keeps what was entered, closes the dialog and shows the list with it.
   */
  @Override
  public void onClick(View view) {
    SessionManager.getInstance().addToList("departments", ((TextView) fragment.addDialog.findViewById(R.id.edt_admin_add_name)).getText().toString().trim());
    fragment.addDialog.dismiss();
    // The adapter gets the list read back from storage rather than the typed value, so it shows
    // whatever addToList kept.
    fragment.adapter.setNames(SessionManager.getInstance().getList("departments"));
  }
}
