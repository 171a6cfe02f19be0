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

import e.b_2;

import e.b.d_2;
import e.b.l;

/**
 * Every argument is a String, so ids, coordinates, dates and counts are formatted by the caller.
 * The annotation strings often differ from the Java parameter names, so keep the strings when
 * renaming.
 */
public interface ApiService {
    /**
     * The password is paired with "pass" and firebaseToken with "firebase_no", not with their Java
     * names.
     */
    @d_2
    @l("ed_login/test_login")
    b_2<LoginResult> testLogin(
            @e.b.b_2("email") String email,
            @e.b.b_2("pass") String password,
            @e.b.b_2("imei") String imei,
            @e.b.b_2("firebase_no") String firebaseToken
    );
    /**
     * Unlike getTime1, this takes a date as well as the id. The result carries its break data
     * under "res1".
     */
    @d_2
    @l("ed_demo/gettime")
    b_2<AttendanceDetailResult> getTime(
            @e.b.b_2("eid") String eid,
            @e.b.b_2("date") String date
    );

    @d_2
    @l("ed_login/test_logout")
    b_2<ApiResponse> testLogout(
            @e.b.b_2("id") String id
    );
    /**
     * Ten strings in a fixed order. employeeId pairs with "eid", companyId with "cid" and
     * startTime with "stime".
     */
    @d_2
    @l("ed_demo/updaterecord")
    b_2<ApiResponse> updateRecord(
            @e.b.b_2("loc") String loc,
            @e.b.b_2("lat") String lat,
            @e.b.b_2("lng") String lng,
            @e.b.b_2("id") String id,
            @e.b.b_2("meeting") String meeting,
            @e.b.b_2("person") String person,
            @e.b.b_2("desc") String desc,
            @e.b.b_2("stime") String startTime,
            @e.b.b_2("eid") String employeeId,
            @e.b.b_2("cid") String companyId
    );

    @d_2
    @l("ed_login/forgetpass")
    b_2<ApiResponse> forgetPass(
            @e.b.b_2("email") String email
    );

    /**
     * Uses camel-case "userId"/"cmpId", unlike punchIn's "eid"/"cid". The time goes under "stime".
     */
    @d_2
    @l("ed_demo/punchoutTest")
    b_2<ApiResponse> punchOutTest(
            @e.b.b_2("userId") String userId,
            @e.b.b_2("cmpId") String cmpId,
            @e.b.b_2("lat") String latitude,
            @e.b.b_2("lng") String longitude,
            @e.b.b_2("stime") String time,
            @e.b.b_2("address") String address
    );

    /**
     * Takes only the employee id and returns a list result, unlike getTime.
     */
    @d_2
    @l("ed_demo/gettime1")
    b_2<AttendanceResult> getTime1(
            @e.b.b_2("eid") String eid
    );

    /**
     * The path is "ed_demo" alone, which is the common prefix of the other ed_demo paths. The new
     * id comes back in StartMeetingResponse.
     */
    @d_2
    @l("ed_demo")
    b_2<StartMeetingResponse> startMeeting(
            @e.b.b_2("loc") String loc,
            @e.b.b_2("eid") String eid,
            @e.b.b_2("cid") String cid,
            @e.b.b_2("meeting") String meeting,
            @e.b.b_2("person") String person,
            @e.b.b_2("desc") String desc,
            @e.b.b_2("stime") String time,
            @e.b.b_2("lat") String lat,
            @e.b.b_2("lng") String lng
    );

    /**
     * Shares StartMeetingResponse with startMeeting, startBreak and endBreak, so callers read
     * Status, Msg and id the same way.
     */
    @d_2
    @l("ed_demo/punchinTest")
    b_2<StartMeetingResponse> punchIn(
            @e.b.b_2("eid") String eid,
            @e.b.b_2("cid") String cid,
            @e.b.b_2("lat") String lat,
            @e.b.b_2("lng") String lng,
            @e.b.b_2("stime") String time,
            @e.b.b_2("address") String address
    );
    @d_2
    @l("ed_login/viewprofile")
    b_2<ProfileResponse> viewProfile(
            @e.b.b_2("id") String id
    );
    @d_2
    @l("ed_demo/get_shift_list")
    b_2<ShiftNamesResult> getShiftList(
            @e.b.b_2("cmp_id") String cmpId
    );

    /**
     * The whole photo goes as one base64 String under "img", so the encoded image is held in
     * memory as a single string.
     */
    @d_2
    @l("ed_photo")
    b_2<PhotoResponse> uploadPhoto(
            @e.b.b_2("id") String userId,
            @e.b.b_2("img") String base64Image
    );

    /**
     * The day count, dates and half-day values are all strings. editLeave uses different keys for
     * two of them.
     */
    @d_2
    @l("ed_demo/add_leave")
    b_2<ApiResponse> addLeave(
            @e.b.b_2("cmp_id") String companyId,
            @e.b.b_2("user_id") String userId,
            @e.b.b_2("leave_type_id") String leaveTypeId,
            @e.b.b_2("from_date") String fromDate,
            @e.b.b_2("to_date") String toDate,
            @e.b.b_2("half_or_full_day") String halfOrFullDay,
            @e.b.b_2("credit_or_paid") String creditOrPaid,
            @e.b.b_2("from_half_time") String fromHalfTime,
            @e.b.b_2("to_half_time") String toHalfTime,
            @e.b.b_2("no_of_days") String noOfDays,
            @e.b.b_2("reason") String reason
    );

    /**
     * The leave list in the result starts as an empty list rather than null.
     */
    @d_2
    @l("ed_demo/leave_list")
    b_2<ApprovedLeaveResult> leaveList(
            @e.b.b_2("user_id") String userId,
            @e.b.b_2("status") String status
    );

    @d_2
    @l("ed_demo/get_leaveTypes")
    b_2<LeaveDataResponse> getLeaveTypes(
            @e.b.b_2("cmp_id") String companyId,
            @e.b.b_2("user_id") String userId
    );

    /**
     * Same data as addLeave plus leave_id. However, the day-kind and credit keys are
     * "full_half_leave" and "credit_paid_leave", not addLeave's "half_or_full_day" and
     * "credit_or_paid".
     */
    @d_2
    @l("ed_demo/edit_leave")
    b_2<ApiResponse> editLeave(
            @e.b.b_2("leave_id") String leaveId,
            @e.b.b_2("cmp_id") String companyId,
            @e.b.b_2("user_id") String userId,
            @e.b.b_2("leave_type_id") String leaveTypeId,
            @e.b.b_2("from_date") String fromDate,
            @e.b.b_2("to_date") String toDate,
            @e.b.b_2("full_half_leave") String fullHalfLeave,
            @e.b.b_2("credit_paid_leave") String creditPaidLeave,
            @e.b.b_2("from_half_time") String fromHalfTime,
            @e.b.b_2("to_half_time") String toHalfTime,
            @e.b.b_2("no_of_days") String noOfDays,
            @e.b.b_2("reason") String reason
    );

    /**
     * Items in the result list are typed Object, so callers must cast them before reading any
     * fields.
     */
    @d_2
    @l("ed_demo/get_user_shift_req")
    b_2<ShiftListResult> getUserShiftReq(
            @e.b.b_2("user_id") String userId,
            @e.b.b_2("shift_req_status") String shiftReqStatus
    );

    @d_2
    @l("ed_demo/getupdaterecord")
    b_2<EndMeetingResponse> getUpdateRecord(
            @e.b.b_2("id") String id
    );

    /**
     * month is a plain string whose format is set by the caller.
     */
    @d_2
    @l("ed_demo/getHolidayInfo")
    b_2<HolidaysResult> getHolidayInfo(
            @e.b.b_2("cmp_id") String companyId,
            @e.b.b_2("month") String month
    );
    @d_2
    @l("ed_login/changepass")
    b_2<ApiResponse> changePassword(
            @e.b.b_2("id") String id,
            @e.b.b_2("oldpass") String oldPassword,
            @e.b.b_2("newpass") String newPassword
    );

    /**
     * Sends only the employee id and end time; no meeting id is passed.
     */
    @d_2
    @l("ed_demo/updateendtime")
    b_2<ApiResponse> updateEndTime(
            @e.b.b_2("eid") String employeeId,
            @e.b.b_2("etime") String endTime
    );
    @d_2
    @l("ed_login/updateprofile")
    b_2<ApiResponse> updateProfile(
            @e.b.b_2("id") String id,
            @e.b.b_2("contactno") String contactNo,
            @e.b.b_2("firstname") String firstName,
            @e.b.b_2("lastname") String lastName,
            @e.b.b_2("dateofbirth") String dateOfBirth,
            @e.b.b_2("gender") String gender
    );
    /**
     * Takes two dates, under "date" and "date1". It returns a list of MeetingDetail rows.
     */
    @d_2
    @l("ed_demo/getemployee")
    b_2<MeetingResponse> getEmployee(
            @e.b.b_2("id") String id,
            @e.b.b_2("date") String date,
            @e.b.b_2("date1") String date1
    );
    /**
     * Pairs an email with an otp and returns only Status and Msg.
     */
    @d_2
    @l("ed_login/updatepass")
    b_2<ApiResponse> updatePass(
            @e.b.b_2("email") String email,
            @e.b.b_2("otp") String otp
    );
    @d_2
    @l("ed_login/newpasssave")
    b_2<ApiResponse> newPassSave(
            @e.b.b_2("email") String email,
            @e.b.b_2("pass") String password
    );
    /**
     * startBreak and endBreak send the same six kinds of value under distinct keys (startBreak*
     * versus endBreak*).
     */
    @d_2
    @l("ed_demo/startBreakTest")
    b_2<StartMeetingResponse> startBreak(
            @e.b.b_2("userId") String userId,
            @e.b.b_2("cmpId") String cmpId,
            @e.b.b_2("startBreakTime") String startBreakTime,
            @e.b.b_2("startBreakLat") String startBreakLatitude,
            @e.b.b_2("startBreakLng") String startBreakLongitude,
            @e.b.b_2("address") String address
    );
    @d_2
    @l("ed_demo/endBreakTest")
    b_2<StartMeetingResponse> endBreak(
            @e.b.b_2("userId") String userId,
            @e.b.b_2("cmpId") String cmpId,
            @e.b.b_2("endBreakTime") String endBreakTime,
            @e.b.b_2("endBreakLat") String endBreakLatitude,
            @e.b.b_2("endBreakLng") String endBreakLongitude,
            @e.b.b_2("address") String address
    );
    /**
     * The time goes under "time", not "stime" as in punchIn and punchOutTest.
     */
    @d_2
    @l("ed_demo/addCurrentLoc")
    b_2<ApiResponse> addCurrentLoc(
            @e.b.b_2("userId") String userId,
            @e.b.b_2("cmpId") String cmpId,
            @e.b.b_2("lat") String lat,
            @e.b.b_2("lng") String lng,
            @e.b.b_2("time") String time,
            @e.b.b_2("address") String address
    );
    @d_2
    @l("ed_demo/shift_req")
    b_2<ApiResponse> shiftReq(
            @e.b.b_2("user_id") String userId,
            @e.b.b_2("shift_id") String shiftId,
            @e.b.b_2("from_date") String fromDate,
            @e.b.b_2("to_date") String toDate,
            @e.b.b_2("reason_or_remark") String reasonOrRemark
    );
}
