/*
 * Click handler for the department dialog's cancel button: it cancels the dialog it was given, so
 * no department is added.
 */
package com.bradeto.FinPro.fragment;

import android.app.Dialog;
import android.view.View;

class AdminDepartmentsCancelListener
  implements View.OnClickListener
{
  final Dialog dialog;
  final AdminDepartmentsFragment fragment;
  
  AdminDepartmentsCancelListener(AdminDepartmentsFragment fragment, Dialog dialog)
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
