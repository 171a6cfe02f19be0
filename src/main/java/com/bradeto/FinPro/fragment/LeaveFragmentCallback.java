/*
 * Handles the result of the leave-data request by writing straight into LeaveFragment's fields.
 * When the status is true, it decrypts both balances into their text views and fills parallel
 * lists of leave type names and ids. It then puts a placeholder at the front of the names and sets
 * a spinner adapter over them. When the status is false, only the decrypted message is logged. A
 * response without a body is passed to onFailure, so every response hides the progress indicator
 * exactly once.
 */
package com.bradeto.FinPro.fragment;

import android.widget.ArrayAdapter;

import com.bradeto.FinPro.R;
import com.bradeto.FinPro.model.LeaveDataResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import java.io.IOException;

class LeaveFragmentCallback implements Callback<LeaveDataResponse> {

	final LeaveFragment leaveFragment;

	LeaveFragmentCallback(LeaveFragment leaveFragment) {
		this.leaveFragment = leaveFragment;
	}

	@Override
	public void onResponse(Call<LeaveDataResponse> call, Response<LeaveDataResponse> response) {

		if (response.body() != null) {


			if (response.body().getStatus().equals(true)) {

				leaveFragment.appUtils.log(LeaveFragment.class.getSimpleName(),
						"LeaveBalance " + leaveFragment.appUtils.decrypt(response.body().getUserBalance()));

				leaveFragment.mTextViewOfficeLeave.setText(
						leaveFragment.appUtils.decrypt(response.body().getTotalBalance()));

				leaveFragment.mTextViewLeaveBalance.setText(
						leaveFragment.appUtils.decrypt(response.body().getUserBalance()));


				// Only the exact decrypted string "0" triggers this. It selects position 1 on
				// mSpinnerLeaveType, not on the mSpinnerLeaveT that gets the adapter below.
				if (leaveFragment.appUtils.decrypt(response.body().getUserBalance()).equals(
						"0")) {
					leaveFragment.mSpinnerLeaveType.setSelection(1);

				}

				leaveFragment.leaveItems = response.body().getLeaveTypes();
				for (int i = 0; i < leaveFragment.leaveItems.size(); i++) {

					String LTID = leaveFragment.leaveItems.get(i).getId();
					String LTName = leaveFragment.appUtils.decrypt(
							leaveFragment.leaveItems.get(i).getLeaveType()
					);

					leaveFragment.leaveTypeNames.add(LTName);
					leaveFragment.leaveTypeIds.add(LTID);
				}

				// The placeholder goes only into the names, so name position i matches id position
				// i-1: with names ["-Select Leave Type-", A, B] and ids [x, y], position 2 (B)
				// maps to ids.get(1) = y.
				leaveFragment.leaveTypeNames.add(0, "-Select Leave Type-");
				ArrayAdapter<String> dataAdapter = new DisabledFirstItemAdapter(this,
						leaveFragment.activity, R.layout.spinner_text, leaveFragment.leaveTypeNames);

				dataAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
				leaveFragment.mSpinnerLeaveT.setAdapter(dataAdapter);
			} else {

				leaveFragment.appUtils.log(LeaveFragment.class.getSimpleName(),
						"Wrong " + leaveFragment.appUtils.decrypt(response.body().getMsg()));


			}

			// Runs for both status branches; a response without a body hides progress through
			// onFailure instead.
			leaveFragment.appUtils.hideProgress();

		}
		// An HTTP error comes without a body: it is handled as a failure.
		if (response.body() == null) {
			onFailure(call, new IOException("HTTP " + response.code()));
		}
	}

	@Override
	public void onFailure(Call<LeaveDataResponse> call, Throwable t) {

		// Also reached for responses without a body, so every failure shows the same message to
		// the user.
		leaveFragment.appUtils.showMessage(leaveFragment.activity, "Not able to connect with server , pls try again after some time");
		leaveFragment.appUtils.log(LeaveFragment.class.getSimpleName(), "Error " + t.getMessage());

		leaveFragment.appUtils.hideProgress();
	}

}
