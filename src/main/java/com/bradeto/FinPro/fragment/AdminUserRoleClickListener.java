package com.bradeto.FinPro.fragment;

import android.view.View;

class AdminUserRoleClickListener
  implements View.OnClickListener
{
  final AdminUserRoleFragment fragment;
  
  AdminUserRoleClickListener(AdminUserRoleFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onClick(View view) {}
}
