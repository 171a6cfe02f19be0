/*
 * Click handler for the designation dialog's cancel button: it cancels the dialog it was given, so
 * nothing is stored.
 */
package com.bradeto.FinPro.fragment;

import android.app.Dialog;
import android.view.View;

class AdminDesignationsCancelListener
  implements View.OnClickListener
{
  final Dialog dialog;
  final AdminDesignationsFragment fragment;
  
  AdminDesignationsCancelListener(AdminDesignationsFragment fragment, Dialog dialog)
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
