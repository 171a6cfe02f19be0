package com.bradeto.FinPro.fragment;

import android.view.View;

class AdminDepartmentsClickListener
  implements View.OnClickListener
{
  final AdminDepartmentsFragment fragment;
  
  AdminDepartmentsClickListener(AdminDepartmentsFragment fragment)
  {
    this.fragment = fragment;
  }
  
  /**
   * Clicks have no effect on the view or the fragment.
   */
  @Override
  public void onClick(View view) {}
}
