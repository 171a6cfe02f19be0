/*
 * Declares each backend endpoint as a Retrofit call. Each method posts a form-encoded body keyed
 * by its @Field names and parses the JSON reply into the named model class through the Gson
 * converter that ApiClient sets up. An implementation comes from calling create on the instance
 * that ApiClient.getRetrofit() returns. Each Call must then be executed or enqueued, and a Call
 * runs only once. A null argument leaves its key out of the body. The keys must match the server
 * exactly and vary in style between endpoints, so they must not be renamed to match the Java
 * parameters.
 */
package com.bradeto.FinPro.network;

import com.bradeto.FinPro.model.ApiResponse;
import com.bradeto.FinPro.model.ApprovedLeaveResult;
import com.bradeto.FinPro.model.AttendanceDetailResult;
import com.bradeto.FinPro.model.AttendanceResult;
import com.bradeto.FinPro.model.EndMeetingResponse;
import com.bradeto.FinPro.model.HolidaysResult;
import com.bradeto.FinPro.model.LeaveDataResponse;
import com.bradeto.FinPro.model.LoginResult;
import com.bradeto.FinPro.model.MeetingResponse;
import com.bradeto.FinPro.model.PhotoResponse;
import com.bradeto.FinPro.model.ProfileResponse;
import com.bradeto.FinPro.model.ShiftListResult;
import com.bradeto.FinPro.model.ShiftNamesResult;
import com.bradeto.FinPro.model.StartMeetingResponse;

import retrofit2.Call;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiService {
    /**
     * Posts the credentials with a device identifier and a Firebase token; the reply's "res"
     * carries the UserProfile.
     */
    @FormUrlEncoded
    @POST("ed_login/test_login")
    Call<LoginResult> testLogin(
            @Field("email") String email,
            @Field("pass") String password,
            @Field("imei") String imei,
            @Field("firebase_no") String firebaseToken
    );
    /**
     * Reads one employee's record for one date; the reply's BreakItem gives the state of the day
     * and of its breaks.
     */
    @FormUrlEncoded
    @POST("ed_demo/gettime")
    Call<AttendanceDetailResult> getTime(
            @Field("eid") String eid,
            @Field("date") String date
    );

    @FormUrlEncoded
    @POST("ed_login/test_logout")
    Call<ApiResponse> testLogout(
            @Field("id") String id
    );
    /**
     * Takes ten String fields in this order, with the start time under "stime" and the employee
     * and company under "eid" and "cid". Swapping two arguments still compiles but posts the
     * values under the wrong keys.
     */
    @FormUrlEncoded
    @POST("ed_demo/updaterecord")
    Call<ApiResponse> updateRecord(
            @Field("loc") String loc,
            @Field("lat") String lat,
            @Field("lng") String lng,
            @Field("id") String id,
            @Field("meeting") String meeting,
            @Field("person") String person,
            @Field("desc") String desc,
            @Field("stime") String startTime,
            @Field("eid") String employeeId,
            @Field("cid") String companyId
    );

    @FormUrlEncoded
    @POST("ed_login/forgetpass")
    Call<ApiResponse> forgetPass(
            @Field("email") String email
    );

    /**
     * Uses the camel-case keys "userId" and "cmpId", while punchIn sends "eid" and "cid", so the
     * two calls differ on the wire.
     */
    @FormUrlEncoded
    @POST("ed_demo/punchoutTest")
    Call<ApiResponse> punchOutTest(
            @Field("userId") String userId,
            @Field("cmpId") String cmpId,
            @Field("lat") String latitude,
            @Field("lng") String longitude,
            @Field("stime") String time,
            @Field("address") String address
    );

    /**
     * Returns a list of AttendanceItem rows for the employee and, unlike getTime, takes no date.
     */
    @FormUrlEncoded
    @POST("ed_demo/gettime1")
    Call<AttendanceResult> getTime1(
            @Field("eid") String eid
    );

    /**
     * Posts to the bare "ed_demo" path; the id the server assigns comes back in
     * StartMeetingResponse.
     */
    @FormUrlEncoded
    @POST("ed_demo")
    Call<StartMeetingResponse> startMeeting(
            @Field("loc") String loc,
            @Field("eid") String eid,
            @Field("cid") String cid,
            @Field("meeting") String meeting,
            @Field("person") String person,
            @Field("desc") String desc,
            @Field("stime") String time,
            @Field("lat") String lat,
            @Field("lng") String lng
    );

    /**
     * Shares StartMeetingResponse with startMeeting and the break calls, so punching in also
     * returns an "id" string.
     */
    @FormUrlEncoded
    @POST("ed_demo/punchinTest")
    Call<StartMeetingResponse> punchIn(
            @Field("eid") String eid,
            @Field("cid") String cid,
            @Field("lat") String lat,
            @Field("lng") String lng,
            @Field("stime") String time,
            @Field("address") String address
    );
    @FormUrlEncoded
    @POST("ed_login/viewprofile")
    Call<ProfileResponse> viewProfile(
            @Field("id") String id
    );
    @FormUrlEncoded
    @POST("ed_demo/get_shift_list")
    Call<ShiftNamesResult> getShiftList(
            @Field("cmp_id") String cmpId
    );

    /**
     * The image travels as a base64 string inside the form body, where URL encoding enlarges it
     * further; the long write timeout in ApiClient limits how long sending it may take.
     */
    @FormUrlEncoded
    @POST("ed_photo")
    Call<PhotoResponse> uploadPhoto(
            @Field("id") String userId,
            @Field("img") String base64Image
    );

    /**
     * Has eleven form fields. Here the day-type and credit keys are "half_or_full_day" and
     * "credit_or_paid"; editLeave sends the same values as "full_half_leave" and
     * "credit_paid_leave".
     */
    @FormUrlEncoded
    @POST("ed_demo/add_leave")
    Call<ApiResponse> addLeave(
            @Field("cmp_id") String companyId,
            @Field("user_id") String userId,
            @Field("leave_type_id") String leaveTypeId,
            @Field("from_date") String fromDate,
            @Field("to_date") String toDate,
            @Field("half_or_full_day") String halfOrFullDay,
            @Field("credit_or_paid") String creditOrPaid,
            @Field("from_half_time") String fromHalfTime,
            @Field("to_half_time") String toHalfTime,
            @Field("no_of_days") String noOfDays,
            @Field("reason") String reason
    );

    /**
     * Filters one user's leave requests by the "status" value; the reply's list is empty rather
     * than null when its key is missing.
     */
    @FormUrlEncoded
    @POST("ed_demo/leave_list")
    Call<ApprovedLeaveResult> leaveList(
            @Field("user_id") String userId,
            @Field("status") String status
    );

    /**
     * Returns the leave types and the two balance strings for one user of one company.
     */
    @FormUrlEncoded
    @POST("ed_demo/get_leaveTypes")
    Call<LeaveDataResponse> getLeaveTypes(
            @Field("cmp_id") String companyId,
            @Field("user_id") String userId
    );

    /**
     * Sends the addLeave payload with "leave_id" in front, and with the two keys renamed as noted
     * on addLeave.
     */
    @FormUrlEncoded
    @POST("ed_demo/edit_leave")
    Call<ApiResponse> editLeave(
            @Field("leave_id") String leaveId,
            @Field("cmp_id") String companyId,
            @Field("user_id") String userId,
            @Field("leave_type_id") String leaveTypeId,
            @Field("from_date") String fromDate,
            @Field("to_date") String toDate,
            @Field("full_half_leave") String fullHalfLeave,
            @Field("credit_paid_leave") String creditPaidLeave,
            @Field("from_half_time") String fromHalfTime,
            @Field("to_half_time") String toHalfTime,
            @Field("no_of_days") String noOfDays,
            @Field("reason") String reason
    );

    /**
     * The elements of the returned list are untyped maps; see ShiftListResult.
     */
    @FormUrlEncoded
    @POST("ed_demo/get_user_shift_req")
    Call<ShiftListResult> getUserShiftReq(
            @Field("user_id") String userId,
            @Field("shift_req_status") String shiftReqStatus
    );

    /**
     * Fetches one stored meeting by id as EndMeetingDetails.
     */
    @FormUrlEncoded
    @POST("ed_demo/getupdaterecord")
    Call<EndMeetingResponse> getUpdateRecord(
            @Field("id") String id
    );

    @FormUrlEncoded
    @POST("ed_demo/getHolidayInfo")
    Call<HolidaysResult> getHolidayInfo(
            @Field("cmp_id") String companyId,
            @Field("month") String month
    );
    /**
     * Sends the old and new passwords together with the user id.
     */
    @FormUrlEncoded
    @POST("ed_login/changepass")
    Call<ApiResponse> changePassword(
            @Field("id") String id,
            @Field("oldpass") String oldPassword,
            @Field("newpass") String newPassword
    );

    @FormUrlEncoded
    @POST("ed_demo/updateendtime")
    Call<ApiResponse> updateEndTime(
            @Field("eid") String employeeId,
            @Field("etime") String endTime
    );
    /**
     * Sends only contact number, first and last name, date of birth and gender; email and the
     * other profile keys cannot be changed through this call.
     */
    @FormUrlEncoded
    @POST("ed_login/updateprofile")
    Call<ApiResponse> updateProfile(
            @Field("id") String id,
            @Field("contactno") String contactNo,
            @Field("firstname") String firstName,
            @Field("lastname") String lastName,
            @Field("dateofbirth") String dateOfBirth,
            @Field("gender") String gender
    );
    /**
     * Takes an id and two dates, sent as "date" and "date1", and returns MeetingDetail rows.
     */
    @FormUrlEncoded
    @POST("ed_demo/getemployee")
    Call<MeetingResponse> getEmployee(
            @Field("id") String id,
            @Field("date") String date,
            @Field("date1") String date1
    );
    /**
     * Like forgetPass and newPassSave, this call is keyed by the email address; it adds the "otp"
     * value.
     */
    @FormUrlEncoded
    @POST("ed_login/updatepass")
    Call<ApiResponse> updatePass(
            @Field("email") String email,
            @Field("otp") String otp
    );
    @FormUrlEncoded
    @POST("ed_login/newpasssave")
    Call<ApiResponse> newPassSave(
            @Field("email") String email,
            @Field("pass") String password
    );
    /**
     * Starting and ending a break use distinct keys, "startBreakTime" and "endBreakTime" with
     * their own lat and lng keys; both calls reply with StartMeetingResponse.
     */
    @FormUrlEncoded
    @POST("ed_demo/startBreakTest")
    Call<StartMeetingResponse> startBreak(
            @Field("userId") String userId,
            @Field("cmpId") String cmpId,
            @Field("startBreakTime") String startBreakTime,
            @Field("startBreakLat") String startBreakLatitude,
            @Field("startBreakLng") String startBreakLongitude,
            @Field("address") String address
    );
    @FormUrlEncoded
    @POST("ed_demo/endBreakTest")
    Call<StartMeetingResponse> endBreak(
            @Field("userId") String userId,
            @Field("cmpId") String cmpId,
            @Field("endBreakTime") String endBreakTime,
            @Field("endBreakLat") String endBreakLatitude,
            @Field("endBreakLng") String endBreakLongitude,
            @Field("address") String address
    );
    /**
     * Posts a position with its time and address; the reply carries only a status and a message.
     */
    @FormUrlEncoded
    @POST("ed_demo/addCurrentLoc")
    Call<ApiResponse> addCurrentLoc(
            @Field("userId") String userId,
            @Field("cmpId") String cmpId,
            @Field("lat") String lat,
            @Field("lng") String lng,
            @Field("time") String time,
            @Field("address") String address
    );
    /**
     * Requests a shift for a date range, with the remark sent under "reason_or_remark".
     */
    @FormUrlEncoded
    @POST("ed_demo/shift_req")
    Call<ApiResponse> shiftReq(
            @Field("user_id") String userId,
            @Field("shift_id") String shiftId,
            @Field("from_date") String fromDate,
            @Field("to_date") String toDate,
            @Field("reason_or_remark") String reasonOrRemark
    );
}
