/*
 * Save handler for the add-user-role dialog, reading the name field from the fragment's addDialog.
 */
package com.bradeto.FinPro.fragment;

import android.view.View;
import android.widget.TextView;

import com.bradeto.FinPro.R;

import app.data.local.prefs.SessionManager;

class AdminUserRoleClickListener
  implements View.OnClickListener
{
  final AdminUserRoleFragment fragment;
  
  AdminUserRoleClickListener(AdminUserRoleFragment fragment)
  {
    this.fragment = fragment;
  }
  
  /**
   * Adds the trimmed name to "user_roles", dismisses the dialog and hands the adapter the list as
   * read back from storage.
   */
  @Override
  public void onClick(View view) {
    SessionManager.getInstance().addToList("user_roles", ((TextView) fragment.addDialog.findViewById(R.id.edt_admin_add_name)).getText().toString().trim());
    fragment.addDialog.dismiss();
    fragment.adapter.setNames(SessionManager.getInstance().getList("user_roles"));
  }
}
