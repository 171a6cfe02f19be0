/*
 * Click handler for the circular dialog's cancel button: it cancels the dialog it was given and
 * stores nothing.
 */
package com.bradeto.FinPro.fragment;

import android.app.Dialog;
import android.view.View;

class AdminCircularCancelListener
  implements View.OnClickListener
{
  final Dialog dialog;
  final AdminCircularFragment fragment;
  
  AdminCircularCancelListener(AdminCircularFragment fragment, Dialog dialog)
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
