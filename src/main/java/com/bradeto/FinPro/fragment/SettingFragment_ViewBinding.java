/*
 * Fills SettingFragment's change-password and about rows from the inflated view, and nulls them on
 * unbind. A missing id or a view of the wrong type makes the lookup throw. A second unbind throws
 * IllegalStateException.
 */
package com.bradeto.FinPro.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradeto.FinPro.R;

public class SettingFragment_ViewBinding implements Unbinder {
  private SettingFragment target;

  public SettingFragment_ViewBinding(SettingFragment target, View source) {
    this.target = target;

    target.mLinearLayoutChangePassword = Utils.findRequiredViewAsType(source, R.id.linear_change_password, "field 'mLinearLayoutChangePassword'", LinearLayout.class);
    target.mLinearLayoutAbout = Utils.findRequiredViewAsType(source, R.id.linear_about, "field 'mLinearLayoutAbout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any repeated unbind trips the check.
    this.target = null;

    target.mLinearLayoutChangePassword = null;
    target.mLinearLayoutAbout = null;
  }
}
