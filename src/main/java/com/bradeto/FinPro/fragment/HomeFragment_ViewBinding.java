/*
 * Binds the home layout's views into HomeFragment's package-private fields. ButterKnife.bind in
 * setupViews finds this class by the target class name plus "_ViewBinding" and passes it the
 * inflated view. Each lookup goes through Utils.findRequiredViewAsType, which throws if the id is
 * absent or the view has another type, so the layout ids and these fields must change together.
 */
package com.bradeto.FinPro.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradeto.FinPro.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.mRelativeStartDay = Utils.findRequiredViewAsType(source, R.id.relative_startday, "field 'mRelativeStartDay'", RelativeLayout.class);
    target.mRelativeEndDay = Utils.findRequiredViewAsType(source, R.id.relative_endday, "field 'mRelativeEndDay'", RelativeLayout.class);
    target.mRelativeStartBreak = Utils.findRequiredViewAsType(source, R.id.relative_startbreak, "field 'mRelativeStartBreak'", RelativeLayout.class);
    target.mRelativeEndBreak = Utils.findRequiredViewAsType(source, R.id.relative_endbreak, "field 'mRelativeEndBreak'", RelativeLayout.class);
    target.mTextViewDayStatusMessage = Utils.findRequiredViewAsType(source, R.id.day_status_message, "field 'mTextViewDayStatusMessage'", TextView.class);
    target.mTextViewTimeStatus = Utils.findRequiredViewAsType(source, R.id.edt_time_stuatus, "field 'mTextViewTimeStatus'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayoutr, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  /**
   * The fragment keeps its view references after unbind.
   */
  @Override
  public void unbind() {
    // Nothing to release.
  }
}
