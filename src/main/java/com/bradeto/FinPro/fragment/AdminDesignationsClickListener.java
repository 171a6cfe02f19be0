/*
 * Save handler for the add-designation dialog, reading the name field from the fragment's
 * addDialog.
 */
package com.bradeto.FinPro.fragment;

import android.view.View;
import android.widget.TextView;

import com.bradeto.FinPro.R;

import app.data.local.prefs.SessionManager;

class AdminDesignationsClickListener
  implements View.OnClickListener
{
  final AdminDesignationsFragment fragment;
  
  AdminDesignationsClickListener(AdminDesignationsFragment fragment)
  {
    this.fragment = fragment;
  }
  
  /**
   * Stores the trimmed name under "designations", closes the dialog, then reloads the adapter from
   * the stored list; empty text is passed on unchecked.
   */
  @Override
  public void onClick(View view) {
    SessionManager.getInstance().addToList("designations", ((TextView) fragment.addDialog.findViewById(R.id.edt_admin_add_name)).getText().toString().trim());
    fragment.addDialog.dismiss();
    fragment.adapter.setNames(SessionManager.getInstance().getList("designations"));
  }
}
