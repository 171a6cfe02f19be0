/*
 * ButterKnife view binding for ProfileActivity. The constructor looks up each widget by its id
 * inside the source view and writes it into the activity's package-private field. The description
 * string names the field in the error thrown when a required view is missing or has the wrong
 * type. unbind drops the target first, so a second call throws, and then nulls every bound field.
 */
package com.bradeto.FinPro.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradeto.FinPro.R;

public class ProfileActivity_ViewBinding implements Unbinder
{
    private ProfileActivity target;

    public ProfileActivity_ViewBinding(ProfileActivity target, View source)
    {
        this.target = target;

        // Only the twelve view fields are bound here. Data fields such as photoUrl and userId are
        // set by ProfileActivity itself.
        target.mTextViewAttendenceStatus = Utils.findRequiredViewAsType(source, R.id.txt_attendence_status, "field 'mTextViewAttendenceStatus'", TextView.class);
        target.mRelativeAttendenceStatus = Utils.findRequiredViewAsType(source, R.id.relative_attendence_status, "field 'mRelativeAttendenceStatus'", RelativeLayout.class);
        target.mRelativeMain = Utils.findRequiredViewAsType(source, R.id.main_relative, "field 'mRelativeMain'", RelativeLayout.class);
        target.mTextViewFullName = Utils.findRequiredViewAsType(source, R.id.txt_full_name, "field 'mTextViewFullName'", TextView.class);
        target.mTextViewDesignation = Utils.findRequiredViewAsType(source, R.id.txt_designation, "field 'mTextViewDesignation'", TextView.class);
        target.mTextViewEmployeeId = Utils.findRequiredViewAsType(source, R.id.txt_employee_id, "field 'mTextViewEmployeeId'", TextView.class);
        target.mTextViewEmailId = Utils.findRequiredViewAsType(source, R.id.txt_email_id, "field 'mTextViewEmailId'", TextView.class);
        target.mTextViewContact = Utils.findRequiredViewAsType(source, R.id.txt_contact_num, "field 'mTextViewContact'", TextView.class);
        target.mImageViewProfile = Utils.findRequiredViewAsType(source, R.id.img_profile, "field 'mImageViewProfile'", ImageView.class);
        target.mImageViewCall = Utils.findRequiredViewAsType(source, R.id.call_image, "field 'mImageViewCall'", ImageView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", android.support.v7.widget.Toolbar.class);
        // mView is declared as a plain View, so it is fetched with findRequiredView and needs no
        // type cast.
        target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    }

    @Override
    public void unbind()
    {
        ProfileActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field means the activity no longer refers to these views, so they can be
        // collected even while the activity object is still referenced.
        target.mTextViewAttendenceStatus = null;
        target.mRelativeAttendenceStatus = null;
        target.mRelativeMain = null;
        target.mTextViewFullName = null;
        target.mTextViewDesignation = null;
        target.mTextViewEmployeeId = null;
        target.mTextViewEmailId = null;
        target.mTextViewContact = null;
        target.mImageViewProfile = null;
        target.mImageViewCall = null;
        target.mToolbar = null;
        target.mView = null;
    }
}
