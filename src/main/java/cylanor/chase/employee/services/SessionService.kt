/*
 * Refreshes the saved login session in the background. It sends the stored username and password
 * to the login endpoint for the current role and copies the returned profile into SessionPrefs.
 * start queues an intent, and onHandleIntent then picks one of three branches (admin, employee or
 * sub-admin) by checking SessionPrefs flags in that order; if no flag is set, it does nothing.
 * Each branch enqueues an asynchronous Retrofit call, so onHandleIntent returns before the
 * response arrives and every profile update happens later in the callbacks. A rejected login shows
 * a toast and calls M.logout, and a version mismatch is pushed to EventBus.
 */
package cylanor.chase.employee.services

import android.app.IntentService
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.widget.Toast

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.fenvezo.core.utils.CacheManagerNew

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import cylanor.chase.employee.App
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.Login
import cylanor.chase.employee.models.admin.LoginEmployee
import cylanor.chase.employee.models.subadmin.LoginSubAdmin
import cylanor.chase.employee.utils.EventBus
import cylanor.chase.employee.utils.L
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.PreferenceUtils
import cylanor.chase.employee.utils.SessionPrefs

/**
 * TAG is passed to IntentService as the name of its worker thread; intents are handled one at a
 * time, in the order they were queued.
 */
class SessionService : IntentService(TAG) {

    companion object {
        private val TAG = "SessionService"

        /**
         * Each call queues one more intent, so calling this twice performs two full refreshes back
         * to back rather than merging them.
         */
        fun start(context: Context) {
            val intent = Intent(context, SessionService::class.java)
            context.startService(intent)
        }
    }

    /**
     * The intent is ignored; every input comes from SessionPrefs and PreferenceUtils. The role
     * checks are exclusive and tested in order, so a session flagged as both admin and employee is
     * refreshed only as an admin.
     */
    override fun onHandleIntent(intent: Intent?) {
        if (SessionPrefs.getInstance().isAdmin) {
            APIService.getEmployeeApi().loginEmployee(
                SessionPrefs.getInstance().username,
                SessionPrefs.getInstance().password,
                PreferenceUtils.instance.getRegID(), "android").enqueue(object : Callback<LoginEmployee> {
                // A null body, which Retrofit returns for non-2xx responses, skips everything
                // here, including the version check. A success of "1" with null details stores
                // nothing, sends no broadcast and does not log out, unlike the employee branch.
                override fun onResponse(call: Call<LoginEmployee>, response: Response<LoginEmployee>) {
                    val body = response.body()
                    if (body != null) {
                        if (body.success.equals("1",true)) {
                            val employee = body.details
                            if (employee != null) {
                                // For an admin, the same employee id is written into adminId,
                                // userId and realAdminId, and custom_emp_id into both customEmp
                                // and customUserId. Code reading any of these keys sees the
                                // admin's own id.
                                SessionPrefs.getInstance().adminId = employee.id
                                SessionPrefs.getInstance().customEmp = employee.custom_emp_id
                                SessionPrefs.getInstance().userId = employee.id
                                SessionPrefs.getInstance().customUserId = employee.custom_emp_id
                                SessionPrefs.getInstance().realAdminId = employee.id
                                SessionPrefs.getInstance().adminType = employee.adminType
                                SessionPrefs.getInstance().userType = "employee"
                                SessionPrefs.getInstance().employeeName = employee.name
                                SessionPrefs.getInstance().mobile = employee.phone
                                SessionPrefs.getInstance().locationHistoryStatus = employee.saveLocation
                                SessionPrefs.getInstance().liveLocationStatus = employee.isLiveLocation
                                SessionPrefs.getInstance().assignShift = employee.isAssignLocation
                                // Only the exact string "1" maps to true; "0", "true" or null all
                                // store false.
                                SessionPrefs.getInstance().salesEnable = employee.salesEnable == "1"
                                SessionPrefs.getInstance().pmsEnable = employee.bdPmsEnable
                                SessionPrefs.getInstance().employeeCount = employee.noOfEmployees
                                SessionPrefs.getInstance().locationAccuracy = employee.accuracy
                                SessionPrefs.getInstance().superAdmin = employee.superAdmin
                                SessionPrefs.getInstance().currentEmployeeCount = employee.employees_count
                                SessionPrefs.getInstance().subAdminCount = employee.sub_admin_count
                                SessionPrefs.getInstance().accuracyDistance = employee.accuracyDistance
                                SessionPrefs.getInstance().hiddenModules = employee.hiddenModules

                                // This runs after all fields are stored. An admin without
                                // isPrime() still gets the refreshed profile saved, is then told
                                // the session expired with `true`, and the dashboard broadcast
                                // below is still sent.
                                if (!employee.isPrime()) {
                                    M.sessionExpired(this@SessionService, true)
                                }

                                // The broadcast is local to this process and reaches only
                                // receivers registered for the "UpdateAdminDashboard" action on
                                // the application context's LocalBroadcastManager.
                                LocalBroadcastManager.getInstance(App.instance).sendBroadcast(Intent("UpdateAdminDashboard"))
                            }
                        } else {
                            // The toast uses the service as its context even though the callback
                            // runs after onHandleIntent has returned.
                            Toast.makeText(this@SessionService, "Session expired, Please login again.", Toast.LENGTH_SHORT).show()
                            M.logout(this@SessionService)
                        }
                        // The non-null check is followed by !! because version is a property the
                        // compiler cannot smart-cast. This check runs after either outcome above,
                        // so a rejected login can still trigger an update prompt.
                        if (body.version != null && !body.version!!.isVersionMatch) {
                            EventBus.getInstance().checkUpdateObserver.onNext(body.version!!)
                        }
                    }
                }

                // Network errors are ignored here: the stored session stays as it was, and no
                // logout or broadcast happens.
                override fun onFailure(call: Call<LoginEmployee>, t: Throwable) {

                }
            })
        } else if (SessionPrefs.getInstance().isEmployee) {
            // Unlike the other two roles, the employee login also sends the stored SIM number and
            // IMEI.
            APIService.getEmployeeApi().loginApi(
                SessionPrefs.getInstance().username,
                SessionPrefs.getInstance().password,
                PreferenceUtils.instance.getRegID(), SessionPrefs.getInstance().simNumber,
                SessionPrefs.getInstance().imeiNumber, "android").enqueue(object : Callback<Login> {
                override fun onResponse(call: Call<Login>, response: Response<Login>) {
                    val login = response.body()
                    if (login != null) {
                        // Here, null details lead to logout, and so does a success value other
                        // than "1". A null success is treated as not matching "1".
                        if (login.success.equals("1",true)) {
                            val employee = login.details
                            if (employee != null) {
                                // Employees without isPrime() get no profile update at all; only
                                // the expiry handling runs, with `false`.
                                if (employee.isPrime()) {
                                    SessionPrefs.getInstance().employeeName = employee.name
                                    SessionPrefs.getInstance().customEmp = employee.custom_emp_id
                                    SessionPrefs.getInstance().employeeDesignation = employee.designation
                                    SessionPrefs.getInstance().userId = employee.id
                                    SessionPrefs.getInstance().branch = employee.branch
                                    SessionPrefs.getInstance().userType = "user"
                                    SessionPrefs.getInstance().adminType = employee.adminType
                                    // Unlike the admin branch, realAdminId here comes from
                                    // admin_id, the employee's admin, while userId is the
                                    // employee's own id.
                                    SessionPrefs.getInstance().realAdminId = employee.admin_id
                                    SessionPrefs.getInstance().mobile = employee.phone
                                    SessionPrefs.getInstance().locationHistoryStatus = employee.saveLocation
                                    SessionPrefs.getInstance().liveLocationStatus = employee.isLiveLocation
                                    SessionPrefs.getInstance().assignShift = employee.isAssignLocation
                                    SessionPrefs.getInstance().salesEnable = employee.salesEnable == "1"
                                    SessionPrefs.getInstance().pmsEnable = employee.bdPmsEnable
                                    SessionPrefs.getInstance().employeeCount = employee.noOfEmployees
                                    SessionPrefs.getInstance().locationAccuracy = employee.accuracy
                                    SessionPrefs.getInstance().faceValidation = employee.faceValidation
                                    SessionPrefs.getInstance().routePlanRequired = employee.requiredRoutePlan
                                    // apiHitTym takes the server's onlineDelay value unchanged;
                                    // any unit or range comes from the response.
                                    SessionPrefs.getInstance().apiHitTym = employee.onlineDelay
                                    SessionPrefs.getInstance().shiftType = employee.isBreaking
                                    SessionPrefs.getInstance().shiftId = employee.shiftId
                                    SessionPrefs.getInstance().accuracyDistance = employee.accuracyDistance
                                    SessionPrefs.getInstance().canLogout = employee.can_logout == "1"

                                    // When admin_info is null, the safe call yields null, which
                                    // never equals "1", so appointment attendance is stored as
                                    // false.
                                    SessionPrefs.getInstance().isAppointmentAttendance = employee.admin_info?.appointment_attendance == "1"

                                    // When admin_info is null, gpsRequired is set to null rather
                                    // than keeping its previous value.
                                    SessionPrefs.getInstance().gpsRequired = employee.admin_info?.is_gps_required

                                    SessionPrefs.getInstance().hiddenModules = employee.hiddenModules

                                    // The working latitude and longitude are stored together with
                                    // isWorkingRadius; "1" turns radius checking on, and any other
                                    // value turns it off.
                                    SessionPrefs.getInstance().workingLat = employee.lat
                                    SessionPrefs.getInstance().workingLon = employee.lon
                                    SessionPrefs.getInstance().isWorkingRadius = employee.isRadius == "1"
                                    SessionPrefs.getInstance().isLocationAssigned = employee.isLocationAssigned == "1"
                                    SessionPrefs.getInstance().canLogout = employee.can_logout == "1"
                                    SessionPrefs.getInstance().hiddenModules = employee.hiddenModules

                                    // The shared sub-admin list is cleared before it is refilled,
                                    // so after a refresh it holds only the latest response's
                                    // entries. If subAdmins is null, it stays empty.
                                    App.instance.subAdmins.clear()

                                    // Cache the shift details in json/shift_list.json
                                    if (employee.shiftDetails != null) {
                                        // When shiftDetails is null, nothing is saved, so any
                                        // earlier cached shift list is left in place.
                                        CacheManagerNew.save(
                                            this@SessionService,
                                            employee.shiftDetails,
                                            "shift_list.json"
                                        )
                                    }

                                    if (employee.subAdmins != null) {
                                        App.instance.subAdmins.addAll(employee.subAdmins)
                                    }

                                    // This is sent only on the prime path, after SessionPrefs and
                                    // the sub-admin list are updated, so dashboard receivers read
                                    // the new values.
                                    LocalBroadcastManager.getInstance(App.instance).sendBroadcast(Intent("UpdateDashboard"))
                                } else {
                                    M.sessionExpired(this@SessionService, false)
                                }
                            } else {
                                Toast.makeText(this@SessionService, "Session expired, Please login again.", Toast.LENGTH_SHORT).show()
                                M.logout(this@SessionService)
                            }
                        } else {
                            Toast.makeText(this@SessionService, "Session expired, Please login again.", Toast.LENGTH_SHORT).show()
                            M.logout(this@SessionService)
                        }
                        // As in the admin branch, this runs for both accepted and rejected logins
                        // whenever the body is non-null.
                        if (login.version != null && !login.version!!.isVersionMatch) {
                            EventBus.getInstance().checkUpdateObserver.onNext(login.version!!)
                        }
                    }
                }

                // Failures are swallowed, and the GPS report below is sent anyway because it does
                // not wait for this call.
                override fun onFailure(call: Call<Login>, t: Throwable) {

                }
            })

            // This runs right after the login call is enqueued, not after its response arrives. It
            // therefore uses whatever userId is already stored, before this refresh updates it.
            val mlocManager = getSystemService(LOCATION_SERVICE) as LocationManager?
            if (mlocManager != null) {
                val gpsEnabled = mlocManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                val networkEnabled = mlocManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

                // Either provider is enough to report "1". For example, GPS off with network on
                // gives "1", and both off gives "0".
                if (!gpsEnabled && !networkEnabled) {
                    updateGpsStatus("0")
                } else {
                    updateGpsStatus("1")
                }
            } else {
                // A missing LocationManager is reported the same way as both providers being
                // disabled.
                updateGpsStatus("0")
            }
        } else if (SessionPrefs.getInstance().isSubAdmin) {
            // The sub-admin login sends the same four arguments as the admin login: username,
            // password, registration id and "android".
            APIService.getEmployeeApi().loginSubAdmin(
                SessionPrefs.getInstance().username,
                SessionPrefs.getInstance().password,
                PreferenceUtils.instance.getRegID(), "android").enqueue(object : Callback<LoginSubAdmin> {
                override fun onResponse(call: Call<LoginSubAdmin>, response: Response<LoginSubAdmin>) {
                    val body = response.body()
                    // Unlike the other two branches, a null body or a success value other than "1"
                    // both log out here. A null success value also takes the logout branch.
                    if (body != null && "1".equals(body.success, ignoreCase = true)) {
                        val employee = body.details
                        if (employee != null) {

                            // A non-prime sub-admin calls sessionExpired with false, as the
                            // employee branch does, and no profile field is changed.
                            if (employee.isPrime()) {
                                SessionPrefs.getInstance().adminType = employee.adminType
                                SessionPrefs.getInstance().customEmp = employee.custom_emp_id
                                SessionPrefs.getInstance().realAdminId = employee.admin_id
                                // The string "sub_empoyees" is stored exactly as written; any code
                                // that compares userType must use the same spelling.
                                SessionPrefs.getInstance().userType = "sub_empoyees"
                                SessionPrefs.getInstance().userId = employee.id
                                // Each permission flag is copied exactly as the server sends it.
                                // The keys in this block are written only in this branch.
                                SessionPrefs.getInstance().permissionHistory = employee.isHistory
                                SessionPrefs.getInstance().permissionTaDa = employee.isTaDa
                                SessionPrefs.getInstance().permissionNotice = employee.isNotice
                                SessionPrefs.getInstance().permissionConsolidateReport = employee.isConsolidate
                                SessionPrefs.getInstance().permissionRoutePlan = employee.isRoutePlan
                                SessionPrefs.getInstance().permissionTaskTarget = employee.isTaskTarget
                                SessionPrefs.getInstance().permissionLeave = employee.isLeave
                                SessionPrefs.getInstance().permissionService = employee.is_service
                                SessionPrefs.getInstance().permissionShift = employee.isShift
                                SessionPrefs.getInstance().permissionAssignLocation = employee.isAssignLocation
                                SessionPrefs.getInstance().employeeName = employee.name
                                SessionPrefs.getInstance().mobile = employee.phone
                                SessionPrefs.getInstance().locationHistoryStatus = employee.saveLocation
                                SessionPrefs.getInstance().liveLocationStatus = employee.isLiveLocation
                                SessionPrefs.getInstance().assignShift = employee.isAssignLocation
                                SessionPrefs.getInstance().salesEnable = employee.salesEnable == "1"
                                SessionPrefs.getInstance().pmsEnable = employee.bdPmsEnable
                                SessionPrefs.getInstance().employeeCount = employee.noOfEmployees
                                SessionPrefs.getInstance().locationAccuracy = employee.accuracy
                                // The count is converted through toInt() and back to text. If
                                // employeeCount is null, the safe calls keep currentEmployeeCount
                                // null.
                                SessionPrefs.getInstance().currentEmployeeCount = employee.employeeCount?.toInt()?.toString()
                                SessionPrefs.getInstance().employeeDesignation = employee.designation?.toString()
                                SessionPrefs.getInstance().accuracyDistance = employee.accuracyDistance
                                SessionPrefs.getInstance().hiddenModules = employee.hiddenModules

                            } else {
                                M.sessionExpired(this@SessionService, false)
                            }


                        } else {
                            Toast.makeText(this@SessionService, "Session expired, Please login again.", Toast.LENGTH_SHORT).show()
                            M.logout(this@SessionService)
                        }
                        // The version check sits inside the success block here, so, unlike the
                        // other branches, a rejected sub-admin login never triggers an update
                        // prompt.
                        if (body.version != null && !body.version!!.isVersionMatch) {
                            EventBus.getInstance().checkUpdateObserver.onNext(body.version!!)
                        }
                    } else {
                        // This path covers both a null body and a success value other than "1".
                        Toast.makeText(this@SessionService, "Session expired, Please login again.", Toast.LENGTH_SHORT).show()
                        M.logout(this@SessionService)
                    }
                }

                override fun onFailure(call: Call<LoginSubAdmin>, t: Throwable) {

                }
            })
        }
    }

    /**
     * This is a fire-and-forget report. The request runs on the io scheduler and its result is
     * observed on the main thread. A success result is ignored, and errors are only logged under
     * TAG. The Disposable is not kept, so the request cannot be cancelled from here.
     */
    private fun updateGpsStatus(status: String) {
        APIService.getEmployeeApi().updateGPSStatus(SessionPrefs.getInstance().userId, status)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ handler ->

            }, { error -> L.e(TAG, "updateGpsStatus ", error) })

    }
}
