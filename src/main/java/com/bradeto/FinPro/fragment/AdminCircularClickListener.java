package com.bradeto.FinPro.fragment;

import android.view.View;

class AdminCircularClickListener
  implements View.OnClickListener
{
  final AdminCircularFragment fragment;
  
  AdminCircularClickListener(AdminCircularFragment fragment)
  {
    this.fragment = fragment;
  }
  
  /**
   * Clicks have no effect on the view or the fragment.
   */
  @Override
  public void onClick(View view) {}
}
