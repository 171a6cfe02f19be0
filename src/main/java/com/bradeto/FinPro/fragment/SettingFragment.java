/*
 * Settings screen hosted in MainActivity. onCreateView binds two rows, sets the window's keyboard
 * mode and the action bar title, and then attaches one click listener to each row. The
 * change-password listener and the about listener each receive this fragment.
 */
package com.bradeto.FinPro.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.bradeto.FinPro.R;
import com.bradeto.FinPro.activities.MainActivity;

public class SettingFragment extends Fragment {


    LinearLayout mLinearLayoutChangePassword;
    LinearLayout mLinearLayoutAbout;

    MainActivity activity;


    public SettingFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_setting, container, false);

        // The host must be a MainActivity, and its support action bar is used without a null
        // check.
        activity = (MainActivity) getActivity();
        ButterKnife.bind(this, rootView);
        // With ADJUST_PAN the window pans rather than resizes when the soft keyboard opens.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        activity.getSupportActionBar().setTitle(R.string.setting);
        // The listeners are attached after binding, since the row fields are null until then.
        mLinearLayoutChangePassword.setOnClickListener(new SettingChangePasswordListener(this));
        mLinearLayoutAbout.setOnClickListener(new SettingAboutListener(this));
        return rootView;
    }



}
