/*
 * Keeps employees, leaves, shift requests, days with their breaks and locations, and meetings in
 * lists, and answers each ApiService path through handle, which picks a private method by path and
 * returns null for an unknown one. Every reply starts from reply(), with Status plain and Msg
 * passed through enc, and request fields are read through dec, which gives null for anything it
 * cannot decrypt. Missing or bad fields therefore show up as null checks. Ids come from one
 * counter starting at 1000, and the public methods are synchronized so callers on different
 * threads share one state.
 */
package backend;

import com.bradeto.FinPro.Crypto;
import com.bradeto.FinPro.CryptoUtils;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

/**
 * Backend replacement (stand-in for the app's server, which can't be had here): the state of one
 * running backend and the answer of each ApiService path, computed from that state and the request.
 * Values travel in the app's Crypto scheme both ways: ids plain, everything else encrypted. The
 * state is seeded from seed.json beside this file and kept in memory while it runs.
 */
public class Backend {

    static final String OPEN = "00:00:00";

    static class Seed {
        List<Company> companies;
        List<Employee> employees;
        List<Leave> leaves;
        List<ShiftRequest> shiftRequests;
    }

    static class Company {
        String id, officeLeave;
        List<Shift> shifts;
        List<LeaveType> leaveTypes;
        List<Holiday> holidays;
    }

    static class Shift {
        String id, name, start, end;
    }

    static class LeaveType {
        String id, name;
    }

    public static class Holiday {
        String date, name;

        public Holiday(String date, String name) {
            this.date = date;
            this.name = name;
        }
    }

    public static class Employee {
        public String id, cmpId, email, password, mobile, firstname, lastname, gender, dateofbirth, employeeId,
                departmentName, designation, photo, leaveAllowance, imei, firebaseNo;
    }

    public static class Leave {
        public String id, userId, leaveTypeId, fromDate, toDate, halfOrFullDay, creditOrPaid, fromHalfTime,
                toHalfTime, noOfDays, reason, status, createdDate;
    }

    public static class ShiftRequest {
        public String id, userId, shiftId, fromDate, toDate, reason, status, createdDate;
    }

    public static class Day {
        public String id, userId, date, startTime, endTime = OPEN;
        public final List<Break> breaks = new ArrayList<>();
        public final List<String[]> locations = new ArrayList<>();
    }

    public static class Break {
        public String id, start, end = OPEN;
    }

    public static class Meeting {
        public String id, userId, date, meeting, person, desc, loc, lat, lng, startTime, endTime = OPEN;
    }

    public final List<Company> companies;
    public final List<Employee> employees;
    public final List<Leave> leaves;
    public final List<ShiftRequest> shiftRequests;
    public final List<Day> days = new ArrayList<>();
    public final List<Meeting> meetings = new ArrayList<>();
    /** Texts sent to mobile numbers, oldest first: {mobile, text}. */
    public final List<String[]> sms = new ArrayList<>();
    private final Map<String, String> otps = new LinkedHashMap<>();
    private final Map<String, Boolean> verified = new LinkedHashMap<>();
    private final Map<String, byte[]> photos = new LinkedHashMap<>();
    private final Random random = new Random();
    private final String baseUrl;
    private int nextId = 1000;

    public Backend(String baseUrl) {
        this.baseUrl = baseUrl;
        Seed seed;
        try (Reader reader = new InputStreamReader(Backend.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            seed = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
                    .fromJson(reader, Seed.class);
        } catch (Exception e) {
            throw new IllegalStateException("seed.json can't be read", e);
        }
        companies = seed.companies;
        employees = seed.employees;
        leaves = seed.leaves;
        shiftRequests = seed.shiftRequests;
        for (Employee employee : employees) {
            employee.password = CryptoUtils.hash(employee.password);
        }
        for (Leave leave : leaves) {
            leave.id = newId();
            leave.noOfDays = days(leave.halfOrFullDay, leave.fromDate, leave.toDate);
        }
        for (ShiftRequest request : shiftRequests) {
            request.id = newId();
        }
    }

    public synchronized Map<String, Object> handle(String path, Map<String, String> form) {
        switch (path) {
            case "ed_login/test_login": return login(form);
            case "ed_login/test_logout": return employee(form.get("id")) == null ? reply(false, "Unknown user") : reply(true, "Logged out");
            case "ed_login/viewprofile": return viewProfile(form.get("id"));
            case "ed_login/updateprofile": return updateProfile(form);
            case "ed_photo": return uploadPhoto(form);
            case "ed_login/changepass": return changePassword(form);
            case "ed_login/forgetpass": return sendOtp(dec(form.get("email")));
            case "ed_login/updatepass": return verifyOtp(dec(form.get("email")), dec(form.get("otp")));
            case "ed_login/newpasssave": return resetPassword(dec(form.get("email")), dec(form.get("pass")));
            case "ed_demo/gettime": return dayStatus(form.get("eid"), dec(form.get("date")));
            case "ed_demo/gettime1": return attendance(form.get("eid"));
            case "ed_demo/punchinTest": return startDay(form);
            case "ed_demo/punchoutTest": return endDay(form);
            case "ed_demo/startBreakTest": return startBreak(form.get("userId"), dec(form.get("startBreakTime")));
            case "ed_demo/endBreakTest": return endBreak(form.get("userId"), dec(form.get("endBreakTime")));
            case "ed_demo/addCurrentLoc": return addLocation(form);
            case "ed_demo": return startMeeting(form);
            case "ed_demo/updaterecord": return updateMeeting(form);
            case "ed_demo/updateendtime": return endMeeting(form.get("eid"), dec(form.get("etime")));
            case "ed_demo/getupdaterecord": return meetingDetails(form.get("id"));
            case "ed_demo/getemployee": return meetingReport(form.get("id"), dec(form.get("date")), dec(form.get("date1")));
            case "ed_demo/getHolidayInfo": return holidays(form.get("cmp_id"), dec(form.get("month")));
            case "ed_demo/get_leaveTypes": return leaveTypes(form.get("cmp_id"), form.get("user_id"));
            case "ed_demo/add_leave": return addLeave(form);
            case "ed_demo/edit_leave": return editLeave(form);
            case "ed_demo/leave_list": return leaveList(form.get("user_id"), dec(form.get("status")));
            case "ed_demo/get_shift_list": return shiftList(form.get("cmp_id"));
            case "ed_demo/shift_req": return shiftRequest(form);
            case "ed_demo/get_user_shift_req": return shiftRequests(form.get("user_id"), dec(form.get("shift_req_status")));
            default: return null;
        }
    }

    /** The picture at this path of the server: an uploaded photo, or null. */
    public synchronized byte[] photo(String path) {
        return photos.get(path);
    }

    public synchronized String lastSmsTo(String mobile) {
        for (int i = sms.size() - 1; i >= 0; i--) {
            if (sms.get(i)[0].equals(mobile)) {
                return sms.get(i)[1];
            }
        }
        return null;
    }

    public synchronized Employee employee(String id) {
        return first(employees, employee -> employee.id.equals(id));
    }

    public synchronized Day day(String userId, String date) {
        return first(days, day -> day.userId.equals(userId) && day.date.equals(date));
    }

    public synchronized void addHoliday(String companyId, String date, String name) {
        company(companyId).holidays.add(new Holiday(date, name));
    }

    // ---- accounts -------------------------------------------------------------------------------

    private Map<String, Object> login(Map<String, String> form) {
        String email = dec(form.get("email"));
        String hash = dec(form.get("pass"));
        Employee employee = first(employees, known -> known.email.equalsIgnoreCase(String.valueOf(email)) && known.password.equals(hash));
        if (employee == null) {
            return reply(false, "Invalid email or password");
        }
        employee.imei = dec(form.get("imei"));
        employee.firebaseNo = dec(form.get("firebase_no"));
        Map<String, Object> reply = reply(true, "Welcome " + employee.firstname);
        reply.put("res", profile(employee));
        return reply;
    }

    private Map<String, Object> viewProfile(String id) {
        Employee employee = employee(id);
        if (employee == null) {
            return reply(false, "Unknown user");
        }
        Map<String, Object> reply = reply(true, "Profile");
        reply.put("res", profile(employee));
        return reply;
    }

    private Map<String, Object> profile(Employee employee) {
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("id", employee.id);
        res.put("cmp_id", employee.cmpId);
        res.put("firstname", enc(employee.firstname));
        res.put("lastname", enc(employee.lastname));
        res.put("name", enc(employee.firstname + " " + employee.lastname));
        res.put("email", enc(employee.email));
        res.put("contactno", enc(employee.mobile));
        res.put("dateofbirth", enc(employee.dateofbirth));
        res.put("gender", enc(employee.gender));
        res.put("profile", enc(baseUrl + employee.photo));
        res.put("employee_id", enc(employee.employeeId));
        res.put("department_name", enc(employee.departmentName));
        res.put("designation", enc(employee.designation));
        return res;
    }

    private Map<String, Object> updateProfile(Map<String, String> form) {
        Employee employee = employee(form.get("id"));
        if (employee == null) {
            return reply(false, "Unknown user");
        }
        employee.mobile = dec(form.get("contactno"));
        employee.firstname = dec(form.get("firstname"));
        employee.lastname = dec(form.get("lastname"));
        employee.dateofbirth = dec(form.get("dateofbirth"));
        employee.gender = dec(form.get("gender"));
        return reply(true, "Profile updated");
    }

    private Map<String, Object> uploadPhoto(Map<String, String> form) {
        Employee employee = employee(form.get("id"));
        byte[] image;
        try {
            image = Base64.getMimeDecoder().decode(form.get("img"));
        } catch (RuntimeException e) {
            image = null;
        }
        if (employee == null || image == null || image.length == 0) {
            return reply(false, "Photo not uploaded");
        }
        employee.photo = "ed_photo/" + employee.id + "-" + newId() + ".png";
        photos.put(employee.photo, image);
        return reply(true, "Photo uploaded");
    }

    private Map<String, Object> changePassword(Map<String, String> form) {
        Employee employee = employee(form.get("id"));
        String newPassword = dec(form.get("newpass"));
        if (employee == null || !employee.password.equals(dec(form.get("oldpass")))) {
            return reply(false, "Old password is wrong");
        }
        if (newPassword == null || newPassword.isEmpty()) {
            return reply(false, "Enter a new password");
        }
        employee.password = CryptoUtils.hash(newPassword);
        return reply(true, "Password changed");
    }

    private Employee byMobile(String mobile) {
        return first(employees, employee -> employee.mobile.equals(mobile));
    }

    private Map<String, Object> sendOtp(String mobile) {
        if (mobile == null || byMobile(mobile) == null) {
            return reply(false, "This mobile number is not registered");
        }
        String otp = String.format("%06d", random.nextInt(1000000));
        otps.put(mobile, otp);
        verified.remove(mobile);
        sms.add(new String[]{mobile, "Your FinPro OTP is " + otp + ". Do not share it."});
        return reply(true, "OTP sent");
    }

    private Map<String, Object> verifyOtp(String mobile, String otp) {
        if (otp == null || !otp.equals(otps.get(mobile))) {
            return reply(false, "Invalid OTP");
        }
        verified.put(mobile, true);
        return reply(true, "OTP verified");
    }

    private Map<String, Object> resetPassword(String mobile, String password) {
        Employee employee = byMobile(mobile);
        if (employee == null || verified.remove(mobile) == null) {
            return reply(false, "Verify the OTP first");
        }
        if (password == null || password.isEmpty()) {
            return reply(false, "Enter a new password");
        }
        otps.remove(mobile);
        employee.password = CryptoUtils.hash(password);
        return reply(true, "Password set");
    }

    // ---- attendance -----------------------------------------------------------------------------

    private Day today(String userId) {
        return day(userId, LocalDate.now().toString());
    }

    private Map<String, Object> dayStatus(String userId, String date) {
        Day day = day(userId, String.valueOf(date));
        if (day == null) {
            return reply(false, "No attendance on " + date);
        }
        Break last = day.breaks.isEmpty() ? null : day.breaks.get(day.breaks.size() - 1);
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("start_time", enc(day.startTime));
        res.put("end_time", enc(day.endTime));
        res.put("start_break_time", enc(last == null ? "" : last.start));
        res.put("end_break_time", enc(last == null ? "" : last.end));
        res.put("break_id", last == null ? "" : last.id);
        Map<String, Object> reply = reply(true, "Attendance of " + date);
        reply.put("res1", res);
        return reply;
    }

    private Map<String, Object> attendance(String userId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Day day : days) {
            if (day.userId.equals(userId)) {
                Break first = day.breaks.isEmpty() ? null : day.breaks.get(0);
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("date", enc(day.date));
                item.put("start_time", enc(day.startTime));
                item.put("end_time", enc(day.endTime));
                item.put("start_break_time", enc(first == null ? "" : first.start));
                item.put("end_break_time", enc(first == null ? "" : first.end));
                item.put("time_diff", enc(OPEN.equals(day.endTime) ? "" : hours(day.startTime, day.endTime)));
                list.add(item);
            }
        }
        return listReply("res_value", list, "days");
    }

    private static String hours(String start, String end) {
        Duration worked = Duration.between(LocalTime.parse(start), LocalTime.parse(end));
        long seconds = worked.getSeconds();
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    private Map<String, Object> startDay(Map<String, String> form) {
        String userId = form.get("eid");
        String time = dec(form.get("stime"));
        if (employee(userId) == null || time == null) {
            return reply(false, "Unknown user");
        }
        if (today(userId) != null) {
            return reply(false, "Your day has already started");
        }
        Day day = new Day();
        day.id = newId();
        day.userId = userId;
        day.date = LocalDate.now().toString();
        day.startTime = time;
        day.locations.add(new String[]{dec(form.get("lat")), dec(form.get("lng")), time, dec(form.get("address"))});
        days.add(day);
        Map<String, Object> reply = reply(true, "Your day has started at " + time);
        reply.put("id", day.id);
        return reply;
    }

    private Map<String, Object> endDay(Map<String, String> form) {
        Day day = today(form.get("userId"));
        String time = dec(form.get("stime"));
        if (day == null || time == null) {
            return reply(false, "You have not started your day");
        }
        if (!OPEN.equals(day.endTime)) {
            return reply(false, "Your day has already ended");
        }
        day.endTime = time;
        day.locations.add(new String[]{dec(form.get("lat")), dec(form.get("lng")), time, dec(form.get("address"))});
        return reply(true, "Your day has ended at " + time);
    }

    private Map<String, Object> startBreak(String userId, String time) {
        Day day = today(userId);
        if (day == null || !OPEN.equals(day.endTime)) {
            return reply(false, "Your day is not running");
        }
        if (!day.breaks.isEmpty() && OPEN.equals(day.breaks.get(day.breaks.size() - 1).end)) {
            return reply(false, "Your break has already started");
        }
        Break pause = new Break();
        pause.id = newId();
        pause.start = time;
        day.breaks.add(pause);
        Map<String, Object> reply = reply(true, "Break started at " + time);
        reply.put("id", pause.id);
        return reply;
    }

    private Map<String, Object> endBreak(String userId, String time) {
        Day day = today(userId);
        Break last = day == null || day.breaks.isEmpty() ? null : day.breaks.get(day.breaks.size() - 1);
        if (last == null || !OPEN.equals(last.end)) {
            return reply(false, "You have not started a break");
        }
        last.end = time;
        Map<String, Object> reply = reply(true, "Break ended at " + time);
        reply.put("id", last.id);
        return reply;
    }

    private Map<String, Object> addLocation(Map<String, String> form) {
        Day day = today(form.get("userId"));
        if (day == null || !OPEN.equals(day.endTime)) {
            return reply(false, "Your day is not running");
        }
        day.locations.add(new String[]{dec(form.get("lat")), dec(form.get("lng")), dec(form.get("time")), dec(form.get("address"))});
        return reply(true, "Location saved");
    }

    // ---- meetings -------------------------------------------------------------------------------

    private Meeting meeting(String id) {
        return first(meetings, meeting -> meeting.id.equals(id));
    }

    private Meeting openMeeting(String userId) {
        return first(meetings, meeting -> meeting.userId.equals(userId) && OPEN.equals(meeting.endTime));
    }

    private Map<String, Object> startMeeting(Map<String, String> form) {
        String userId = form.get("eid");
        if (openMeeting(userId) != null) {
            return reply(false, "End your current meeting first");
        }
        Meeting meeting = new Meeting();
        meeting.id = newId();
        meeting.userId = userId;
        meeting.date = LocalDate.now().toString();
        meeting.startTime = dec(form.get("stime"));
        fillMeeting(meeting, form);
        if (employee(userId) == null || meeting.meeting == null || meeting.startTime == null) {
            return reply(false, "Meeting not started");
        }
        meetings.add(meeting);
        Map<String, Object> reply = reply(true, "Meeting started");
        reply.put("id", meeting.id);
        return reply;
    }

    private void fillMeeting(Meeting meeting, Map<String, String> form) {
        meeting.meeting = dec(form.get("meeting"));
        meeting.person = dec(form.get("person"));
        meeting.desc = dec(form.get("desc"));
        meeting.loc = dec(form.get("loc"));
        meeting.lat = dec(form.get("lat"));
        meeting.lng = dec(form.get("lng"));
    }

    private Map<String, Object> updateMeeting(Map<String, String> form) {
        Meeting meeting = meeting(form.get("id"));
        if (meeting == null || !meeting.userId.equals(form.get("eid"))) {
            return reply(false, "No such meeting");
        }
        String start = dec(form.get("stime"));
        if (start == null || dec(form.get("meeting")) == null) {
            return reply(false, "Meeting details missing");
        }
        fillMeeting(meeting, form);
        meeting.startTime = start;
        return reply(true, "Meeting updated");
    }

    private Map<String, Object> endMeeting(String id, String time) {
        Meeting meeting = meeting(id);
        if (meeting == null) {
            meeting = openMeeting(id);
        }
        if (meeting == null || !OPEN.equals(meeting.endTime) || time == null) {
            return reply(false, "No meeting is open");
        }
        meeting.endTime = time;
        return reply(true, "Meeting ended at " + time);
    }

    private Map<String, Object> meetingDetails(String id) {
        Meeting meeting = meeting(id);
        if (meeting == null) {
            return reply(false, "No such meeting");
        }
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("meeting", enc(meeting.meeting));
        details.put("person", enc(meeting.person));
        details.put("desc", enc(meeting.desc));
        details.put("loc", enc(meeting.loc));
        details.put("start_time", enc(meeting.startTime));
        details.put("end_time", enc(meeting.endTime));
        Map<String, Object> reply = reply(true, "Meeting");
        reply.put("meeting_details", details);
        return reply;
    }

    private Map<String, Object> meetingReport(String userId, String from, String to) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Meeting meeting : meetings) {
            if (meeting.userId.equals(userId) && from != null && to != null
                    && meeting.date.compareTo(from) >= 0 && meeting.date.compareTo(to) <= 0) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("date", enc(meeting.date));
                item.put("meeting_name", enc(meeting.meeting));
                item.put("person", enc(meeting.person));
                item.put("description", enc(meeting.desc));
                item.put("start_time", enc(meeting.startTime));
                item.put("end_time", enc(meeting.endTime));
                list.add(item);
            }
        }
        if (list.isEmpty()) {
            return reply(false, "no row");
        }
        return listReply("details", list, "meetings");
    }

    // ---- company: holidays, leave, shifts -------------------------------------------------------

    private Company company(String id) {
        return first(companies, company -> company.id.equals(id));
    }

    private Map<String, Object> holidays(String companyId, String month) {
        Company company = company(companyId);
        if (company == null) {
            return reply(false, "Unknown company");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Holiday holiday : company.holidays) {
            if (month == null || LocalDate.parse(holiday.date).getMonthValue() == Integer.parseInt(month)) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("holiday_date", enc(holiday.date));
                item.put("holiday_name", enc(holiday.name));
                list.add(item);
            }
        }
        return listReply("holiday_info", list, "holidays");
    }

    private String leaveTypeName(Company company, String id) {
        LeaveType type = first(company.leaveTypes, leaveType -> leaveType.id.equals(id));
        return type == null ? null : type.name;
    }

    /** The allowance less the credit days of every request that is not rejected. */
    private String balance(Employee employee) {
        double used = 0;
        for (Leave leave : leaves) {
            if (leave.userId.equals(employee.id) && "Credit".equals(leave.creditOrPaid) && !"Rejected".equals(leave.status)) {
                used += Double.parseDouble(leave.noOfDays);
            }
        }
        double left = Math.max(0, Double.parseDouble(employee.leaveAllowance) - used);
        return left == Math.floor(left) ? String.valueOf((long) left) : String.valueOf(left);
    }

    private Map<String, Object> leaveTypes(String companyId, String userId) {
        Company company = company(companyId);
        Employee employee = employee(userId);
        if (company == null || employee == null) {
            return reply(false, "Unknown user");
        }
        List<Map<String, Object>> types = new ArrayList<>();
        for (LeaveType type : company.leaveTypes) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", type.id);
            item.put("leave_type", enc(type.name));
            types.add(item);
        }
        Map<String, Object> reply = reply(true, "Leave types");
        reply.put("total_balance", enc(company.officeLeave));
        reply.put("user_balance", enc(balance(employee)));
        reply.put("leave_types", types);
        return reply;
    }

    /** "0.5" for a half day, else the days from the first to the last, both counted. */
    private static String days(String halfOrFull, String from, String to) {
        if ("Half".equals(halfOrFull)) {
            return "0.5";
        }
        return String.valueOf(ChronoUnit.DAYS.between(LocalDate.parse(from), LocalDate.parse(to)) + 1);
    }

    /** Why a from and to date can't be taken, or null when they can. */
    private static String datesProblem(String from, String to) {
        try {
            return LocalDate.parse(to).isBefore(LocalDate.parse(from)) ? "The to date is before the from date" : null;
        } catch (RuntimeException e) {
            return "Select the from and to dates";
        }
    }

    private static String halfTime(String time) {
        return time != null && time.length() == 5 ? time + ":00" : time;
    }

    /** Fills the leave from the form under add_leave's or edit_leave's keys; null if it isn't valid. */
    private String fillLeave(Leave leave, Map<String, String> form, String dayKey, String creditKey) {
        Employee employee = employee(form.get("user_id"));
        Company company = company(form.get("cmp_id"));
        if (employee == null || company == null || !company.id.equals(employee.cmpId)) {
            return "Unknown user";
        }
        if (leaveTypeName(company, form.get("leave_type_id")) == null) {
            return "Select a valid leave type";
        }
        String from = dec(form.get("from_date"));
        String to = dec(form.get("to_date"));
        String halfOrFull = dec(form.get(dayKey));
        String reason = dec(form.get("reason"));
        if (datesProblem(from, to) != null) {
            return datesProblem(from, to);
        }
        if (!"Full".equals(halfOrFull) && !"Half".equals(halfOrFull) || reason == null || reason.isEmpty()) {
            return "Something missing in the request";
        }
        leave.userId = employee.id;
        leave.leaveTypeId = form.get("leave_type_id");
        leave.fromDate = from;
        leave.toDate = to;
        leave.halfOrFullDay = halfOrFull;
        leave.creditOrPaid = dec(form.get(creditKey));
        leave.fromHalfTime = "Half".equals(halfOrFull) ? halfTime(dec(form.get("from_half_time"))) : "";
        leave.toHalfTime = "Half".equals(halfOrFull) ? halfTime(dec(form.get("to_half_time"))) : "";
        leave.noOfDays = days(halfOrFull, from, to);
        leave.reason = reason;
        return null;
    }

    private Map<String, Object> addLeave(Map<String, String> form) {
        Leave leave = new Leave();
        String problem = fillLeave(leave, form, "half_or_full_day", "credit_or_paid");
        if (problem != null) {
            return reply(false, problem);
        }
        leave.id = newId();
        leave.status = "New";
        leave.createdDate = LocalDate.now().toString();
        leaves.add(leave);
        return reply(true, "Leave request sent for " + leave.noOfDays + " day(s)");
    }

    private Map<String, Object> editLeave(Map<String, String> form) {
        Leave leave = first(leaves, stored -> stored.id.equals(form.get("leave_id")) && stored.userId.equals(form.get("user_id")));
        if (leave == null || !"New".equals(leave.status)) {
            return reply(false, "Only a new leave request can be edited");
        }
        String problem = fillLeave(leave, form, "full_half_leave", "credit_paid_leave");
        return problem != null ? reply(false, problem) : reply(true, "Leave request updated");
    }

    private Map<String, Object> leaveList(String userId, String status) {
        Employee employee = employee(userId);
        if (employee == null) {
            return reply(false, "Unknown user");
        }
        Company company = company(employee.cmpId);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Leave leave : leaves) {
            if (leave.userId.equals(userId) && leave.status.equals(status)) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", leave.id);
                item.put("leave_type_id", leave.leaveTypeId);
                item.put("leave_type", enc(leaveTypeName(company, leave.leaveTypeId)));
                item.put("from_date", enc(leave.fromDate));
                item.put("to_date", enc(leave.toDate));
                item.put("half_or_full_day", enc(leave.halfOrFullDay));
                item.put("from_half_time", enc(leave.fromHalfTime == null ? "" : leave.fromHalfTime));
                item.put("to_half_time", enc(leave.toHalfTime == null ? "" : leave.toHalfTime));
                item.put("no_of_days", enc(leave.noOfDays));
                item.put("credit_or_paid_leave", enc(leave.creditOrPaid));
                item.put("reason", enc(leave.reason));
                item.put("status", enc(leave.status));
                item.put("created_date", enc(leave.createdDate));
                list.add(item);
            }
        }
        return listReply("leave_info", list, "leave requests");
    }

    private Shift shift(Company company, String id) {
        return first(company.shifts, shift -> shift.id.equals(id));
    }

    private Map<String, Object> shiftList(String companyId) {
        Company company = company(companyId);
        if (company == null) {
            return reply(false, "Unknown company");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Shift shift : company.shifts) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", shift.id);
            item.put("shift_name", enc(shift.name));
            item.put("start_time", enc(shift.start));
            item.put("end_time", enc(shift.end));
            list.add(item);
        }
        return listReply("shift_info", list, "shifts");
    }

    private Map<String, Object> shiftRequest(Map<String, String> form) {
        Employee employee = employee(form.get("user_id"));
        if (employee == null || shift(company(employee.cmpId), form.get("shift_id")) == null) {
            return reply(false, "Select a valid shift");
        }
        ShiftRequest request = new ShiftRequest();
        request.fromDate = dec(form.get("from_date"));
        request.toDate = dec(form.get("to_date"));
        request.reason = dec(form.get("reason_or_remark"));
        if (datesProblem(request.fromDate, request.toDate) != null) {
            return reply(false, datesProblem(request.fromDate, request.toDate));
        }
        request.id = newId();
        request.userId = employee.id;
        request.shiftId = form.get("shift_id");
        request.status = "New";
        request.createdDate = LocalDate.now().toString();
        shiftRequests.add(request);
        return reply(true, "Shift change request sent");
    }

    /** The user's shift requests of one status, or of every status when none is given. */
    private Map<String, Object> shiftRequests(String userId, String status) {
        Employee employee = employee(userId);
        if (employee == null) {
            return reply(false, "Unknown user");
        }
        Company company = company(employee.cmpId);
        List<Map<String, Object>> list = new ArrayList<>();
        for (ShiftRequest request : shiftRequests) {
            if (request.userId.equals(userId) && (status == null || request.status.equals(status))) {
                Shift shift = shift(company, request.shiftId);
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", request.id);
                item.put("shift_id", request.shiftId);
                item.put("shift_name", enc(shift.name));
                item.put("start_time", enc(shift.start));
                item.put("end_time", enc(shift.end));
                item.put("from_date", enc(request.fromDate));
                item.put("to_date", enc(request.toDate));
                item.put("reason", enc(request.reason));
                item.put("status", enc(request.status));
                item.put("created_date", enc(request.createdDate));
                list.add(item);
            }
        }
        return listReply("user_shift_list", list, "shift requests");
    }

    // ---- wire -----------------------------------------------------------------------------------

    private static <T> T first(List<T> items, Predicate<T> test) {
        for (T item : items) {
            if (test.test(item)) {
                return item;
            }
        }
        return null;
    }

    private static Map<String, Object> listReply(String key, List<Map<String, Object>> list, String what) {
        Map<String, Object> reply = reply(true, list.size() + " " + what);
        reply.put(key, list);
        return reply;
    }

    private String newId() {
        return String.valueOf(nextId++);
    }

    private static Map<String, Object> reply(boolean status, String message) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("Status", status);
        reply.put("Msg", enc(message));
        return reply;
    }

    static String enc(String text) {
        try {
            return text == null ? null : Crypto.encode(new Crypto().encrypt(text));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String dec(String code) {
        try {
            return code == null ? null : new String(new Crypto().decrypt(code), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
