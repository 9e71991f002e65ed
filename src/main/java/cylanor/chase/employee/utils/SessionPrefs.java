package cylanor.chase.employee.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cylanor.chase.employee.App;

/**
 * The logged-in account's session, kept in its own preferences file per account slot of
 * PreferenceUtils ("session_prefs_1", "session_prefs_2", ...). There is one SessionPrefs; the file
 * is opened on first use, and destroyInstance() closes it so that the next use opens the file of
 * the slot that is current then (switching accounts).
 *
 * <p>userType holds the role literal the login screens write: "employee" for an admin, "user" for
 * an employee and "sub_empoyees" for a sub-admin.
 *
 * <p>Server flags arrive as strings ("1" on). The login code stores them under one name and the
 * screens read the boolean under another (faceValidation / isFaceValidation, shiftType /
 * isBreaking ...): both names share one key.
 */
public final class SessionPrefs {

    private static final String PREFS_NAME = "session_prefs";

    public static final String USER_TYPE_ADMIN = "employee";
    public static final String USER_TYPE_EMPLOYEE = "user";
    public static final String USER_TYPE_SUB_ADMIN = "sub_empoyees";

    private static final String KEY_USERNAME = "username";
    private static final String KEY_PASSWORD = "password";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_USER_TYPE = "user_type";
    private static final String KEY_ADMIN_TYPE = "admin_type";
    private static final String KEY_CUSTOM_EMP = "custom_emp";
    private static final String KEY_CUSTOM_EMP_ID = "custom_emp_id";
    private static final String KEY_CUSTOM_USER_ID = "custom_user_id";
    private static final String KEY_BRANCH = "branch";
    private static final String KEY_EMAIL = "email";
    private static final String KEY_EMPLOYEE_NAME = "employee_name";
    private static final String KEY_EMPLOYEE_DESIGNATION = "employee_designation";
    private static final String KEY_MOBILE = "mobile";
    private static final String KEY_IMEI = "imei_number";
    private static final String KEY_SIM = "sim_number";
    private static final String KEY_SUPER_ADMIN = "super_admin";
    private static final String KEY_PERMISSION_HISTORY = "permission_history";
    private static final String KEY_PERMISSION_TA_DA = "permission_ta_da";
    private static final String KEY_PERMISSION_NOTICE = "permission_notice";
    private static final String KEY_PERMISSION_CONSOLIDATE = "permission_consolidate";
    private static final String KEY_PERMISSION_ROUTE_PLAN = "permission_route_plan";
    private static final String KEY_PERMISSION_TASK_TARGET = "permission_task_target";
    private static final String KEY_PERMISSION_LEAVE = "permission_leave";
    private static final String KEY_PERMISSION_SERVICE = "permission_service";
    private static final String KEY_PERMISSION_SHIFT = "permission_shift";
    private static final String KEY_PERMISSION_ASSIGN_LOCATION = "permission_assign_location";
    private static final String KEY_LOCATION_HISTORY = "location_history_status";
    private static final String KEY_LIVE_LOCATION = "live_location_status";
    private static final String KEY_ASSIGN_SHIFT = "assign_shift";
    private static final String KEY_PMS_ENABLE = "pms_enable";
    private static final String KEY_EMPLOYEE_COUNT = "employee_count";
    private static final String KEY_CURRENT_EMPLOYEE_COUNT = "current_employee_count";
    private static final String KEY_SUB_ADMIN_COUNT = "sub_admin_count";
    private static final String KEY_HIDDEN_MODULES = "hidden_modules";
    private static final String KEY_LOCATION_ACCURACY = "location_accuracy";
    private static final String KEY_API_HIT_TIME = "api_hit_time";
    private static final String KEY_FACE_VALIDATION = "face_validation";
    private static final String KEY_SELFIE_CHECKIN = "selfie_checkin";
    private static final String KEY_ROUTE_PLAN_REQUIRED = "route_plan_required";
    private static final String KEY_GPS_REQUIRED = "gps_required";
    private static final String KEY_SHIFT_TYPE = "shift_type";
    private static final String KEY_SHIFT_ID = "shift_id";
    private static final String KEY_GEOFENCE = "is_geofence";
    private static final String KEY_WORKING_LAT = "working_lat";
    private static final String KEY_WORKING_LON = "working_lon";
    private static final String KEY_SKIP_UPDATE = "skip_update";
    private static final String KEY_ADMIN_ID = "admin_id";
    private static final String KEY_SALES_ENABLE = "sales_enable";
    private static final String KEY_ACCURACY_DISTANCE = "accuracy_distance";
    private static final String KEY_CAN_LOGOUT = "can_logout";
    private static final String KEY_APPOINTMENT_ATTENDANCE = "appointment_attendance";
    private static final String KEY_WORKING_RADIUS = "working_radius";
    private static final String KEY_IS_WORKING_RADIUS = "is_working_radius";
    private static final String KEY_LOCATION_ASSIGNED = "is_location_assigned";
    private static final String KEY_CHECKIN = "checkin";
    private static final String KEY_CHECKOUT = "checkout";
    private static final String KEY_PREVIOUS_LOCATION_TIME = "previous_location_time";
    private static final String KEY_NOTIFY_BLINK = "notify_blink";
    private static final String KEY_NOTIFY_BLINK_CHAT = "notify_blink_chat";

    /** The one session object (also reachable as getInstance()). */
    public static final SessionPrefs instance = new SessionPrefs();

    private SharedPreferences prefs;

    private SessionPrefs() {
    }

    public static SessionPrefs getInstance() {
        return instance;
    }

    /** Closes the current slot's file; the next read or write opens the then current slot's. */
    public static void destroyInstance() {
        synchronized (instance) {
            instance.prefs = null;
        }
    }

    private synchronized SharedPreferences prefs() {
        if (prefs == null) {
            prefs = App.Companion.getInstance().getSharedPreferences(
                    PREFS_NAME + "_" + PreferenceUtils.Companion.getInstance().getCurrentIndex(), Context.MODE_PRIVATE);
        }
        return prefs;
    }

    private void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    private boolean getBoolean(String key) {
        return prefs().getBoolean(key, false);
    }

    private void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    /** Flags sent by the server as strings: only "1" is on. */
    private boolean isOn(String key) {
        return "1".equals(prefs().getString(key, null));
    }

    // ---- stored values ----

    public String getUsername() {
        return prefs().getString(KEY_USERNAME, null);
    }

    public void setUsername(String value) {
        putString(KEY_USERNAME, value);
    }

    public String getPassword() {
        return prefs().getString(KEY_PASSWORD, null);
    }

    public void setPassword(String value) {
        putString(KEY_PASSWORD, value);
    }

    public String getUserId() {
        return prefs().getString(KEY_USER_ID, null);
    }

    public void setUserId(String value) {
        putString(KEY_USER_ID, value);
    }

    public String getUserType() {
        return prefs().getString(KEY_USER_TYPE, null);
    }

    public void setUserType(String value) {
        putString(KEY_USER_TYPE, value);
    }

    /** The admin's kind of company ("Company" ...). */
    public String getAdminType() {
        return prefs().getString(KEY_ADMIN_TYPE, null);
    }

    public void setAdminType(String value) {
        putString(KEY_ADMIN_TYPE, value);
    }

    /** The manual employee code: for an admin, "1" when the admin uses manual codes. */
    public String getCustomEmp() {
        return prefs().getString(KEY_CUSTOM_EMP, null);
    }

    public void setCustomEmp(String value) {
        putString(KEY_CUSTOM_EMP, value);
    }

    public String getCustomEmpId() {
        return prefs().getString(KEY_CUSTOM_EMP_ID, null);
    }

    public void setCustomEmpId(String value) {
        putString(KEY_CUSTOM_EMP_ID, value);
    }

    public String getCustomUserId() {
        return prefs().getString(KEY_CUSTOM_USER_ID, null);
    }

    public void setCustomUserId(String value) {
        putString(KEY_CUSTOM_USER_ID, value);
    }

    public String getBranch() {
        return prefs().getString(KEY_BRANCH, null);
    }

    public void setBranch(String value) {
        putString(KEY_BRANCH, value);
    }

    public String getEmail() {
        return prefs().getString(KEY_EMAIL, null);
    }

    public void setEmail(String value) {
        putString(KEY_EMAIL, value);
    }

    public String getEmployeeName() {
        return prefs().getString(KEY_EMPLOYEE_NAME, null);
    }

    public void setEmployeeName(String value) {
        putString(KEY_EMPLOYEE_NAME, value);
    }

    public String getEmployeeDesignation() {
        return prefs().getString(KEY_EMPLOYEE_DESIGNATION, null);
    }

    public void setEmployeeDesignation(String value) {
        putString(KEY_EMPLOYEE_DESIGNATION, value);
    }

    public String getMobile() {
        return prefs().getString(KEY_MOBILE, null);
    }

    public void setMobile(String value) {
        putString(KEY_MOBILE, value);
    }

    public String getImeiNumber() {
        return prefs().getString(KEY_IMEI, null);
    }

    public void setImeiNumber(String value) {
        putString(KEY_IMEI, value);
    }

    public String getSimNumber() {
        return prefs().getString(KEY_SIM, null);
    }

    public void setSimNumber(String value) {
        putString(KEY_SIM, value);
    }

    /** "1" for the super admin (support chat). */
    public String getSuperAdmin() {
        return prefs().getString(KEY_SUPER_ADMIN, null);
    }

    public void setSuperAdmin(String value) {
        putString(KEY_SUPER_ADMIN, value);
    }

    public String getPermissionHistory() {
        return prefs().getString(KEY_PERMISSION_HISTORY, null);
    }

    public void setPermissionHistory(String value) {
        putString(KEY_PERMISSION_HISTORY, value);
    }

    public String getPermissionTaDa() {
        return prefs().getString(KEY_PERMISSION_TA_DA, null);
    }

    public void setPermissionTaDa(String value) {
        putString(KEY_PERMISSION_TA_DA, value);
    }

    public String getPermissionNotice() {
        return prefs().getString(KEY_PERMISSION_NOTICE, null);
    }

    public void setPermissionNotice(String value) {
        putString(KEY_PERMISSION_NOTICE, value);
    }

    public String getPermissionConsolidateReport() {
        return prefs().getString(KEY_PERMISSION_CONSOLIDATE, null);
    }

    public void setPermissionConsolidateReport(String value) {
        putString(KEY_PERMISSION_CONSOLIDATE, value);
    }

    public String getPermissionRoutePlan() {
        return prefs().getString(KEY_PERMISSION_ROUTE_PLAN, null);
    }

    public void setPermissionRoutePlan(String value) {
        putString(KEY_PERMISSION_ROUTE_PLAN, value);
    }

    public String getPermissionTaskTarget() {
        return prefs().getString(KEY_PERMISSION_TASK_TARGET, null);
    }

    public void setPermissionTaskTarget(String value) {
        putString(KEY_PERMISSION_TASK_TARGET, value);
    }

    public String getPermissionLeave() {
        return prefs().getString(KEY_PERMISSION_LEAVE, null);
    }

    public void setPermissionLeave(String value) {
        putString(KEY_PERMISSION_LEAVE, value);
    }

    public String getPermissionService() {
        return prefs().getString(KEY_PERMISSION_SERVICE, null);
    }

    public void setPermissionService(String value) {
        putString(KEY_PERMISSION_SERVICE, value);
    }

    public String getPermissionShift() {
        return prefs().getString(KEY_PERMISSION_SHIFT, null);
    }

    public void setPermissionShift(String value) {
        putString(KEY_PERMISSION_SHIFT, value);
    }

    public String getPermissionAssignLocation() {
        return prefs().getString(KEY_PERMISSION_ASSIGN_LOCATION, null);
    }

    public void setPermissionAssignLocation(String value) {
        putString(KEY_PERMISSION_ASSIGN_LOCATION, value);
    }

    /** "1" when the employee's fixes are stored as location history. */
    public String getLocationHistoryStatus() {
        return prefs().getString(KEY_LOCATION_HISTORY, null);
    }

    public void setLocationHistoryStatus(String value) {
        putString(KEY_LOCATION_HISTORY, value);
    }

    /** "1" when the employee's position is published live. */
    public String getLiveLocationStatus() {
        return prefs().getString(KEY_LIVE_LOCATION, null);
    }

    public void setLiveLocationStatus(String value) {
        putString(KEY_LIVE_LOCATION, value);
    }

    /** "1" when the admin's plan has working locations and shifts to assign. */
    public String getAssignShift() {
        return prefs().getString(KEY_ASSIGN_SHIFT, null);
    }

    public void setAssignShift(String value) {
        putString(KEY_ASSIGN_SHIFT, value);
    }

    /** "1" when medical sales (PMS) are on. */
    public String getPmsEnable() {
        return prefs().getString(KEY_PMS_ENABLE, null);
    }

    public void setPmsEnable(String value) {
        putString(KEY_PMS_ENABLE, value);
    }

    /** The employee limit of the admin's plan. */
    public String getEmployeeCount() {
        return prefs().getString(KEY_EMPLOYEE_COUNT, null);
    }

    public void setEmployeeCount(String value) {
        putString(KEY_EMPLOYEE_COUNT, value);
    }

    /** The number of employees the admin has now. */
    public String getCurrentEmployeeCount() {
        return prefs().getString(KEY_CURRENT_EMPLOYEE_COUNT, null);
    }

    public void setCurrentEmployeeCount(String value) {
        putString(KEY_CURRENT_EMPLOYEE_COUNT, value);
    }

    public String getSubAdminCount() {
        return prefs().getString(KEY_SUB_ADMIN_COUNT, null);
    }

    public void setSubAdminCount(String value) {
        putString(KEY_SUB_ADMIN_COUNT, value);
    }

    /** The modules the admin hides, comma separated (ModuleNameConstants). */
    public String getHiddenModules() {
        return prefs().getString(KEY_HIDDEN_MODULES, null);
    }

    public void setHiddenModules(String value) {
        putString(KEY_HIDDEN_MODULES, value);
    }

    public String getLocationAccuracy() {
        return prefs().getString(KEY_LOCATION_ACCURACY, null);
    }

    public void setLocationAccuracy(String value) {
        putString(KEY_LOCATION_ACCURACY, value);
    }

    public String getApiHitTym() {
        return prefs().getString(KEY_API_HIT_TIME, null);
    }

    public void setApiHitTym(String value) {
        putString(KEY_API_HIT_TIME, value);
    }

    /** "1" when check-in needs a selfie of the face. */
    public String getFaceValidation() {
        return prefs().getString(KEY_FACE_VALIDATION, null);
    }

    public void setFaceValidation(String value) {
        putString(KEY_FACE_VALIDATION, value);
    }

    /** "1" when a daily report's check-in needs a selfie. */
    public String getSelfieCheckinEnable() {
        return prefs().getString(KEY_SELFIE_CHECKIN, null);
    }

    public void setSelfieCheckinEnable(String value) {
        putString(KEY_SELFIE_CHECKIN, value);
    }

    /** "1" when marking attendance needs the day's route plan. */
    public String getRoutePlanRequired() {
        return prefs().getString(KEY_ROUTE_PLAN_REQUIRED, null);
    }

    public void setRoutePlanRequired(String value) {
        putString(KEY_ROUTE_PLAN_REQUIRED, value);
    }

    /** The admin's GPS rule, "1" when GPS must be on. */
    public String getGpsRequired() {
        return prefs().getString(KEY_GPS_REQUIRED, null);
    }

    public void setGpsRequired(String value) {
        putString(KEY_GPS_REQUIRED, value);
    }

    /** "1" for a shift with a break (morning and evening attendance). */
    public String getShiftType() {
        return prefs().getString(KEY_SHIFT_TYPE, null);
    }

    public void setShiftType(String value) {
        putString(KEY_SHIFT_TYPE, value);
    }

    public String getShiftId() {
        return prefs().getString(KEY_SHIFT_ID, null);
    }

    public void setShiftId(String value) {
        putString(KEY_SHIFT_ID, value);
    }

    /** "1" when attendance may only be marked inside the working location. */
    public String getIsGeoFence() {
        return prefs().getString(KEY_GEOFENCE, null);
    }

    public void setIsGeoFence(String value) {
        putString(KEY_GEOFENCE, value);
    }

    public String getWorkingLat() {
        return prefs().getString(KEY_WORKING_LAT, null);
    }

    public void setWorkingLat(String value) {
        putString(KEY_WORKING_LAT, value);
    }

    public String getWorkingLon() {
        return prefs().getString(KEY_WORKING_LON, null);
    }

    public void setWorkingLon(String value) {
        putString(KEY_WORKING_LON, value);
    }

    /** The app version the user chose to skip. */
    public String getSkipUpdate() {
        return prefs().getString(KEY_SKIP_UPDATE, null);
    }

    public void setSkipUpdate(String value) {
        putString(KEY_SKIP_UPDATE, value);
    }

    /**
     * The admin whose data the screens show: an admin stores its own id here, an employee or a
     * sub-admin the id of its admin. adminId and realAdminId are the same value.
     */
    public String getRealAdminId() {
        return prefs().getString(KEY_ADMIN_ID, null);
    }

    public void setRealAdminId(String value) {
        putString(KEY_ADMIN_ID, value);
    }

    public String getAdminId() {
        return getRealAdminId();
    }

    public void setAdminId(String value) {
        setRealAdminId(value);
    }

    /** Sales modules (service team, liaison, sales visits) are on for the admin. */
    public boolean getSalesEnable() {
        return getBoolean(KEY_SALES_ENABLE);
    }

    public void setSalesEnable(boolean value) {
        putBoolean(KEY_SALES_ENABLE, value);
    }

    public int getAccuracyDistance() {
        return prefs().getInt(KEY_ACCURACY_DISTANCE, 0);
    }

    public void setAccuracyDistance(int value) {
        prefs().edit().putInt(KEY_ACCURACY_DISTANCE, value).apply();
    }

    public boolean getCanLogout() {
        return getBoolean(KEY_CAN_LOGOUT);
    }

    public void setCanLogout(boolean value) {
        putBoolean(KEY_CAN_LOGOUT, value);
    }

    /** Attendance is marked by the first visit of the day. */
    public boolean getAppointmentAttendance() {
        return getBoolean(KEY_APPOINTMENT_ATTENDANCE);
    }

    public boolean isAppointmentAttendance() {
        return getAppointmentAttendance();
    }

    public void setAppointmentAttendance(boolean value) {
        putBoolean(KEY_APPOINTMENT_ATTENDANCE, value);
    }

    /** The radius around the working location, in metres. */
    public int getWorkingRadius() {
        return prefs().getInt(KEY_WORKING_RADIUS, 0);
    }

    public void setWorkingRadius(int value) {
        prefs().edit().putInt(KEY_WORKING_RADIUS, value).apply();
    }

    /** Attendance is limited to the radius around the working location. */
    public boolean isWorkingRadius() {
        return getBoolean(KEY_IS_WORKING_RADIUS);
    }

    public void setWorkingRadius(boolean value) {
        putBoolean(KEY_IS_WORKING_RADIUS, value);
    }

    public boolean isLocationAssigned() {
        return getBoolean(KEY_LOCATION_ASSIGNED);
    }

    public void setLocationAssigned(boolean value) {
        putBoolean(KEY_LOCATION_ASSIGNED, value);
    }

    public boolean getCheckin() {
        return getBoolean(KEY_CHECKIN);
    }

    public void setCheckin(boolean value) {
        putBoolean(KEY_CHECKIN, value);
    }

    public boolean getCheckOut() {
        return getBoolean(KEY_CHECKOUT);
    }

    public void setCheckOut(boolean value) {
        putBoolean(KEY_CHECKOUT, value);
    }

    /** The time of the last location stored, in milliseconds. */
    public long getPreviousLocationTimeStamp() {
        return prefs().getLong(KEY_PREVIOUS_LOCATION_TIME, 0L);
    }

    public void setPreviousLocationTimeStamp(long value) {
        prefs().edit().putLong(KEY_PREVIOUS_LOCATION_TIME, value).apply();
    }

    /** A notice arrived: the dashboard's notice tile blinks. */
    public boolean isNotificationBlink() {
        return getBoolean(KEY_NOTIFY_BLINK);
    }

    public void setNotificationBlink(boolean value) {
        putBoolean(KEY_NOTIFY_BLINK, value);
    }

    public boolean getNotifyAndBlink() {
        return isNotificationBlink();
    }

    /** A chat message arrived: the dashboard's chat tile blinks. */
    public boolean getNotifyAndBlinkChat() {
        return getBoolean(KEY_NOTIFY_BLINK_CHAT);
    }

    public void setNotificationBlinkOfChat(boolean value) {
        putBoolean(KEY_NOTIFY_BLINK_CHAT, value);
    }

    // ---- values read under another name ----

    /** The admin's manual employee codes are on: lists show the custom codes. */
    public boolean getCustomEmpIdEnabled() {
        return isOn(KEY_CUSTOM_EMP);
    }

    public boolean isSuperAdmin() {
        return isOn(KEY_SUPER_ADMIN);
    }

    public boolean isAssignedShift() {
        return isOn(KEY_ASSIGN_SHIFT);
    }

    public boolean isFaceValidation() {
        return isOn(KEY_FACE_VALIDATION);
    }

    public boolean getSelfieEnable() {
        return isOn(KEY_SELFIE_CHECKIN);
    }

    public boolean isRoutePlanRequired() {
        return isOn(KEY_ROUTE_PLAN_REQUIRED);
    }

    public String getIsGpsRequired() {
        return getGpsRequired();
    }

    public boolean isBreaking() {
        return isOn(KEY_SHIFT_TYPE);
    }

    public String getShiftid() {
        return getShiftId();
    }

    // ---- roles and permissions ----

    public boolean isAdmin() {
        return USER_TYPE_ADMIN.equals(getUserType());
    }

    public boolean isEmployee() {
        return USER_TYPE_EMPLOYEE.equals(getUserType());
    }

    public boolean isSubAdmin() {
        return USER_TYPE_SUB_ADMIN.equals(getUserType());
    }

    /** A user is logged in on this slot. */
    public boolean sessionExists() {
        return !TextUtils.isEmpty(getUserId());
    }

    public boolean hasPermissionHistory() {
        return isOn(KEY_PERMISSION_HISTORY);
    }

    public boolean hasPermissionTaDa() {
        return isOn(KEY_PERMISSION_TA_DA);
    }

    public boolean hasPermissionNotice() {
        return isOn(KEY_PERMISSION_NOTICE);
    }

    public boolean hasPermissionRoutePlan() {
        return isOn(KEY_PERMISSION_ROUTE_PLAN);
    }

    public boolean hasPermissionTaskTarget() {
        return isOn(KEY_PERMISSION_TASK_TARGET);
    }

    public boolean hasPermissionLeave() {
        return isOn(KEY_PERMISSION_LEAVE);
    }

    public boolean hasPermissionService() {
        return isOn(KEY_PERMISSION_SERVICE);
    }

    public boolean hasPermissionAssignLocation() {
        return isOn(KEY_PERMISSION_ASSIGN_LOCATION);
    }

    /** The admin has at least one employee. */
    public boolean hasEmployee() {
        return count(getCurrentEmployeeCount()) > 0;
    }

    /** The admin has at least one sub-admin. */
    public boolean hasSubAdmin() {
        return count(getSubAdminCount()) > 0;
    }

    private static int count(String value) {
        if (value == null) {
            return 0;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Removes the whole session of this slot. */
    public void clear() {
        prefs().edit().clear().apply();
    }
}
