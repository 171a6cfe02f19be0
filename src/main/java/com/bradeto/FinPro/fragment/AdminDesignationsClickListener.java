package com.bradeto.FinPro.fragment;

import android.view.View;

class AdminDesignationsClickListener
  implements View.OnClickListener
{
  final AdminDesignationsFragment fragment;
  
  AdminDesignationsClickListener(AdminDesignationsFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onClick(View view) {}
}
