/*
 * Shows the user's shift requests in a vertical list inside MainActivity. initView binds the list,
 * attaches a ShiftRequestsAdapter built for the activity, and then requests the user's shift
 * requests. The reply is handled asynchronously by ShiftRequestsListCallback, which receives this
 * fragment.
 */
package com.bradeto.FinPro.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.bradeto.FinPro.R;
import com.bradeto.FinPro.activities.MainActivity;
import com.bradeto.FinPro.adapters.ShiftRequestsAdapter;
import com.bradeto.FinPro.network.ApiClient;
import com.bradeto.FinPro.network.ApiService;

import app.data.local.prefs.SessionManager;

public class ShiftRequestsListFragment extends Fragment {


    MainActivity activity;
    ShiftRequestsAdapter adapter;

    RecyclerView mRecyclerViewShiftrequestList;


    public ShiftRequestsListFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_shift_requests_list, container, false);
        initView(rootView);
        return rootView;
    }

    private void initView(View view) {
        // The host must be a MainActivity, or the cast throws ClassCastException.
        activity = (MainActivity) getActivity();
        ButterKnife.bind(this, view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerViewShiftrequestList.setLayoutManager(layoutManager);
        // The adapter is attached before the request is made, so the list has its adapter before
        // any reply arrives.
        adapter = new ShiftRequestsAdapter(activity);
        mRecyclerViewShiftrequestList.setAdapter(adapter);
        // Every status: no status is sent.
        ApiClient.getRetrofit().create(ApiService.class)
                .getUserShiftReq(SessionManager.getInstance().getString("user_id"), null)
                .enqueue(new ShiftRequestsListCallback(this));
    }
}
