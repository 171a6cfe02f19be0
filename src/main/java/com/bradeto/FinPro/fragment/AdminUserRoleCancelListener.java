/*
 * Click handler for the user-role dialog's cancel button: it cancels the dialog it was given,
 * leaving the roles unchanged.
 */
package com.bradeto.FinPro.fragment;

import android.app.Dialog;
import android.view.View;

class AdminUserRoleCancelListener
  implements View.OnClickListener
{
  final Dialog dialog;
  final AdminUserRoleFragment fragment;
  
  AdminUserRoleCancelListener(AdminUserRoleFragment fragment, Dialog dialog)
  {
    this.fragment = fragment;
    this.dialog = dialog;
  }
  
  @Override
  public void onClick(View view)
  {
    this.dialog.cancel();
  }
}
