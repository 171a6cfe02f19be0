package com.bradeto.FinPro.fragment;

import android.widget.ArrayAdapter;

import com.bradeto.FinPro.R;
import com.bradeto.FinPro.model.LeaveDataResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the leave screen from the leave-data response: office leave, leave balance and the
 * leave-type spinner.
 */
class LeaveFragmentCallback implements Callback<LeaveDataResponse> {

	final LeaveFragment leaveFragment;

	LeaveFragmentCallback(LeaveFragment leaveFragment) {
		this.leaveFragment = leaveFragment;
	}

	@Override
	public void onResponse(Call<LeaveDataResponse> call, Response<LeaveDataResponse> response) {

		if (response.a() != null) {


			if (response.a().getStatus().equals(true)) {

				leaveFragment.appUtils.log(LeaveFragment.class.getSimpleName(),
						"LeaveBalance " + leaveFragment.appUtils.asText(response.a().getLeaveBalance()));

				leaveFragment.mTextViewOfficeLeave.setText(
						leaveFragment.appUtils.asText(response.a().getOfficeLeave()));

				leaveFragment.mTextViewLeaveBalance.setText(
						leaveFragment.appUtils.asText(response.a().getLeaveBalance()));


				// A balance that reads "0" preselects position 1 of mSpinnerLeaveType.
				if (leaveFragment.appUtils.asText(response.a().getLeaveBalance()).equals(
						"0")) {
					leaveFragment.mSpinnerLeaveType.setSelection(1);

				}

				leaveFragment.leaveItems = response.a().getLeaveTypes();
				// Names and ids are appended together, so index i in leaveTypeNames matches index
				// i in leaveTypeIds at this point.
				for (int i = 0; i < leaveFragment.leaveItems.size(); i++) {

					String LTID = leaveFragment.leaveItems.get(i).getLeaveTypeId();
					String LTName = leaveFragment.appUtils.asText(
							leaveFragment.leaveItems.get(i).getLeaveTypeName()
					);

					leaveFragment.leaveTypeNames.add(LTName);
					leaveFragment.leaveTypeIds.add(LTID);
				}

				// The placeholder at index 0 shifts every name by one. For example, spinner
				// position 3 maps to leaveTypeIds.get(2).
				leaveFragment.leaveTypeNames.add(0, "-Select Leave Type-");
				ArrayAdapter<String> dataAdapter = new DisabledFirstItemAdapter(this,
						leaveFragment.activity, R.layout.spinner_text, leaveFragment.leaveTypeNames);

				dataAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
				leaveFragment.mSpinnerLeaveT.setAdapter(dataAdapter);
			} else {

				leaveFragment.appUtils.log(LeaveFragment.class.getSimpleName(),
						"Wrong " + leaveFragment.appUtils.asText(response.a().getMessage()));


			}

			// Runs after both status outcomes, so a true or a false status both end the loading
			// state.
			leaveFragment.appUtils.hideLoading();

		}
	}

	@Override
	public void onFailure(Call<LeaveDataResponse> call, Throwable t) {

		leaveFragment.appUtils.showMessage(leaveFragment.activity, "Not able to connect with server , pls try again after some time");
		leaveFragment.appUtils.log(LeaveFragment.class.getSimpleName(), "Error " + t.getMessage());

		leaveFragment.appUtils.hideLoading();
	}

}
