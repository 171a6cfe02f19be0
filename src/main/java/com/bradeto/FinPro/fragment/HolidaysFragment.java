/*
 * Screen that lists company holidays in a RecyclerView, with pull-to-refresh and a month-picker
 * toolbar action. onCreateView binds the views, reads the company id from the session and starts
 * the first load. loadHolidays shows a progress indicator and sends an asynchronous request whose
 * result is passed to a HolidaysCallback that holds this fragment. A refresh reloads with no
 * search key, and a picked month is handed to a HolidaysMonthChangeListener that also receives
 * this fragment.
 */
package com.bradeto.FinPro.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.bradeto.FinPro.AppUtils;
import com.bradeto.FinPro.R;
import com.bradeto.FinPro.activities.MainActivity;
import com.bradeto.FinPro.adapters.HolidayAdapter;
import com.bradeto.FinPro.model.HolidaysResult;
import com.bradeto.FinPro.network.ApiClient;
import com.bradeto.FinPro.network.ApiService;
import com.whiteelephant.monthpicker.MonthPickerDialog;

import retrofit2.Call;

import java.util.Calendar;

import app.data.local.prefs.SessionManager;

public class HolidaysFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    RecyclerView mRecyclerViewHolidays;
    SwipeRefreshLayout mSwipeRefreshLayoutHolidays;
    AppUtils utils;
    //Adapter
    HolidayAdapter holidayAdapter;
    //Activity
    MainActivity activity;
    //company Id and search key
    String companyId, searchKey;
    /**
     * Starts as null, so the first load sends no search key.
     */
    String initialQuery = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_holidays, container, false);

        //Init activity
        activity = (MainActivity) getActivity();
        // Binding must happen before any use of the RecyclerView and SwipeRefreshLayout fields,
        // which stay null until then.
        ButterKnife.bind(this, view);


        // The session store is initialised here because cmp_id is read from it a few steps later.
        SessionManager.init(activity);
        utils = new AppUtils();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        //Set Title
        activity.getSupportActionBar().setTitle(R.string.holidays);
        //get company Id
        companyId = SessionManager.getInstance().getString("cmp_id");
        //Linear RecyclerView layout
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerViewHolidays.setLayoutManager(layoutManager);
        //region Toolbar Menu
        setHasOptionsMenu(true);

        mSwipeRefreshLayoutHolidays.setOnRefreshListener(this);


        // The first load runs with initialQuery, which is null, so the request carries a null key.
        loadHolidays(initialQuery);

        return view;
    }

    //region Toolbar Menu
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.meeting_calender, menu);
    }
    //endregion

    //region Load Holiday
    void loadHolidays(String key) {

        // The progress indicator is not hidden in this method.
        utils.showProgress(activity);

        //Encode the key if present, else leave it null
        searchKey = (key != null) ? utils.encrypt(key) : null;
        //Initialize ApiInterface
        ApiService apiService = ApiClient.getRetrofit().create(ApiService.class);
        //Get Call For get Holiday
        Call<HolidaysResult> call = apiService.getHolidayInfo(companyId, searchKey);
        // enqueue returns at once, and the response is handled later by HolidaysCallback.
        call.enqueue(new HolidaysCallback(this));
        // The refresh spinner stops right after the request is queued, not when the response
        // arrives.
        mSwipeRefreshLayoutHolidays.setRefreshing(false);
    }
    //endregion


    //region SwipeRefreshLayout
    @Override
    public void onRefresh() {
        // A refresh always passes a null key, so it drops any search key used before.
        loadHolidays(null);
    }
    //endregion

    //region Date Navigation
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_calender) {
            // The dialog is given 1 and the current zero-based Calendar month as its starting
            // selection, and its result goes to HolidaysMonthChangeListener.
            MonthPickerDialog.Builder builder =
                    new MonthPickerDialog.Builder(activity, new HolidaysMonthChangeListener(this)
                            , 1, Calendar.getInstance().get(Calendar.MONTH));
            builder.showMonthOnly();
            builder.build().show();
        }
        // The superclass result is returned for every item, including the calendar action, so that
        // action is not reported as consumed here.
        return super.onOptionsItemSelected(item);
    }
    //endregion
}
