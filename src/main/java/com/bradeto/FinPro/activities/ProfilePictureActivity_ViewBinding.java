/*
 * ButterKnife binding that fills ProfilePictureActivity's one image field from the view with id
 * image_pro_pic, and fails if that view is missing or is not an ImageView. unbind clears the field
 * and throws on a second call.
 */
package com.bradeto.FinPro.activities;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradeto.FinPro.R;

public class ProfilePictureActivity_ViewBinding implements Unbinder
{
    private ProfilePictureActivity target;

    public ProfilePictureActivity_ViewBinding(ProfilePictureActivity target, View source)
    {
        this.target = target;

        target.mImageViewProfilePicture = Utils.findRequiredViewAsType(source, R.id.image_pro_pic, "field 'mImageViewProfilePicture'", ImageView.class);
    }

    @Override
    public void unbind()
    {
        ProfilePictureActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageViewProfilePicture = null;
    }
}
