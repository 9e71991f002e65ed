/*
 * LoginVM checks the entered credentials and sends a login request. On a successful response where
 * the details pass isPrime, it copies the returned account fields into session and multi-account
 * preferences. It also caches any shift details as JSON, refreshes the app-wide sub-admin list,
 * opens the dashboard and finishes the current screen. Input comes from two ObservableFields, and
 * logInClick runs its checks in a fixed order: empty username, empty password, an already-stored
 * account, then connectivity. Each failed check returns before the progress dialog appears, and
 * the Retrofit callbacks dismiss that dialog before handling the outcome.
 */
package cylanor.chase.employee.vmClasses

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField

import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.fenvezo.core.utils.NetworkUtils

import java.io.BufferedWriter
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.nio.charset.StandardCharsets

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import cylanor.chase.employee.App
import cylanor.chase.employee.R
import cylanor.chase.employee.activities.EmpDashboardActivity
import cylanor.chase.employee.admin.ShiftModel
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.Login
import cylanor.chase.employee.utils.DeviceInfoHelper
import cylanor.chase.employee.utils.DialogUtils
import cylanor.chase.employee.utils.PreferenceUtils
import cylanor.chase.employee.utils.SessionPrefs
import cylanor.chase.employee.utils.SnackBarUtils
import cylanor.chase.employee.utils.color

/**
 * The context must be an Activity, because a successful login casts it to finish the screen. The
 * view is nullable, and every message here is skipped when it is null.
 */
class LoginVM(internal var context: Context, internal var view: View?) : BaseObservable() {


    /**
     * Holds the username typed into the form, and is read both for validation and for the request.
     */
    val usernameVM = ObservableField<String>()
    val passwordVm = ObservableField<String>()
    /**
     * Runs the checks, the request and the result handling in one pass. Each failed check returns
     * early, so at most one message appears per click.
     */
    fun logInClick() {
        // TextUtils.isEmpty treats both null and "" as empty, so an unset field is also rejected.
        if (TextUtils.isEmpty(usernameVM.get())) {
            view?.let {
                Snackbar.make(it, "Enter Username", Snackbar.LENGTH_LONG).show()
            }
            return
        }
        if (TextUtils.isEmpty(passwordVm.get())) {
            view?.let {
                Snackbar.make(it, "Enter Password", Snackbar.LENGTH_LONG).show()
            }
            return
        }


        // If checkUser reports a match for this username and the session's current user type, the
        // login stops and the user is offered the account switcher instead of signing in twice.
        if (PreferenceUtils.instance
                .checkUser(usernameVM.get(), SessionPrefs.getInstance().userType)) {
            view?.let {
                Snackbar.make(it, "User already logged-in.", Snackbar.LENGTH_LONG)
                    .setAction("Switch Account") {
                        DialogUtils.showSwitcher(context)
                    }
            }?.setActionTextColor(context.color(R.color.orange))?.show()
            return
        }
        if (!NetworkUtils.isConnectionAvailable(context, true)) {
            return
        }
        // The dialog is indeterminate and cannot be cancelled by the user, so only the onResponse
        // or onFailure callback closes it.
        val progressDialog =
            ProgressDialog.show(context, null, "Please wait ...", true, false)

        // The request carries the stored registration ID, SIM number, IMEI and a fixed platform
        // string alongside the credentials.
        val call: Call<Login> = APIService.getEmployeeApi().loginApi(
            usernameVM.get(),
            passwordVm.get(),
            PreferenceUtils.instance.getRegID(),
            SessionPrefs.getInstance().simNumber,
            SessionPrefs.getInstance().imeiNumber,
            "android"
        )
        call.enqueue(object : Callback<Login> {
            override fun onResponse(call: Call<Login>, response: Response<Login>) {
                // The dialog is dismissed before any branching, so it closes on every response,
                // including error bodies.
                if (progressDialog != null && progressDialog.isShowing) progressDialog.dismiss()
                val `object` = response.body()
                if (`object` != null) {
                    // The success flag is compared to "1" ignoring case, and any other value shows
                    // the server's message instead.
                    if (`object`.success.equals("1", ignoreCase = true)) {
                        val details = `object`.details
                        // If details is null, no branch below runs and no message is shown.
                        details?.apply {
                            if (isPrime()) {
                                // The username and type are set in SessionPrefs first, because the
                                // saveUserName and saveUserStype calls below read them back from
                                // there.
                                SessionPrefs.getInstance().username = usernameVM.get()
                                SessionPrefs.getInstance().userType = "user"

                                // The new account gets the slot numbered by the current total of
                                // indexes. For example, with a total of 2, switchAccount,
                                // setCurrentIndex and both save calls all target index 2.
                                PreferenceUtils.instance
                                    .switchAccount(
                                        PreferenceUtils.instance
                                            .getTotalPrefIndexes(), true, true
                                    )
                                PreferenceUtils.instance.setCurrentIndex(
                                    PreferenceUtils.instance.getTotalPrefIndexes())
                                PreferenceUtils.instance.saveUserName(
                                    SessionPrefs.getInstance().username,
                                    PreferenceUtils.instance.getCurrentIndex()
                                )
                                PreferenceUtils.instance.saveUserStype(
                                    SessionPrefs.getInstance().userType,
                                    PreferenceUtils.instance.getCurrentIndex()
                                )

                                // These lines copy the response fields into the session one by
                                // one, and several string flags become booleans only when they
                                // equal "1".
                                SessionPrefs.getInstance().customEmp = custom_emp_id
                                SessionPrefs.getInstance().customEmpId = emp_id
                                SessionPrefs.getInstance().branch = branch
                                SessionPrefs.getInstance().password = passwordVm.get()
                                SessionPrefs.getInstance().employeeName = name
                                SessionPrefs.getInstance().employeeDesignation = designation
                                SessionPrefs.getInstance().userId = id
                                SessionPrefs.getInstance().adminType = adminType
                                SessionPrefs.getInstance().mobile = phone
                                SessionPrefs.getInstance().realAdminId = admin_id
                                SessionPrefs.getInstance().locationHistoryStatus = saveLocation
                                SessionPrefs.getInstance().liveLocationStatus = isLiveLocation
                                SessionPrefs.getInstance().setAssignShift(isAssignLocation)
                                SessionPrefs.getInstance().salesEnable = salesEnable == "1"
                                SessionPrefs.getInstance().selfieCheckinEnable =
                                    selfie_validation
                                SessionPrefs.getInstance().pmsEnable = bdPmsEnable
                                SessionPrefs.getInstance().employeeCount = noOfEmployees
                                SessionPrefs.getInstance().locationAccuracy = accuracy
                                SessionPrefs.getInstance().faceValidation = faceValidation
                                SessionPrefs.getInstance().apiHitTym = onlineDelay
                                SessionPrefs.getInstance().shiftType = isBreaking
                                SessionPrefs.getInstance().shiftId = shiftId
                                SessionPrefs.getInstance().accuracyDistance = accuracyDistance
                                // A non-numeric or null radius falls back to 0, so "150" becomes
                                // 150 while "abc" becomes 0.
                                SessionPrefs.getInstance().workingRadius = radius?.toIntOrNull() ?: 0
                                SessionPrefs.getInstance().workingLat = lat
                                SessionPrefs.getInstance().workingLon = lon
                                SessionPrefs.getInstance().setWorkingRadius(isRadius == "1")
                                SessionPrefs.getInstance()
                                    .setLocationAssigned(isLocationAssigned == "1")
                                SessionPrefs.getInstance().canLogout = can_logout == "1"
                                SessionPrefs.getInstance().appointmentAttendance =
                                    admin_info?.appointment_attendance == "1"
                                SessionPrefs.getInstance().hiddenModules = hiddenModules
                                SessionPrefs.getInstance().gpsRequired = admin_info?.is_gps_required
                                DeviceInfoHelper.getInstance().save(context, id)

                                // Starting the dashboard does not end this callback, so the cache
                                // write, the sub-admin update and finish still run afterwards.
                                EmpDashboardActivity.start(context)

                                // The shift file is written only when shift details are present,
                                // and otherwise any earlier file is left untouched.
                                if (shiftDetails != null) {
                                    // Cache the shift details as pretty-printed JSON in the app cache
                                    val dir = File(context.cacheDir, "json")
                                    // Creates the json folder under the cache directory when it
                                    // does not exist yet.
                                    dir.mkdirs()
                                    val file = File(dir, "shift_list.json")
                                    var stream: OutputStream? = null
                                    val gson: Gson = GsonBuilder().enableComplexMapKeySerialization()
                                        .setPrettyPrinting().create()
                                    try {
                                        stream = FileOutputStream(file)
                                        // Both branches encode as UTF-8. The constant is used from
                                        // SDK 19 on, and the charset name is used below that.
                                        val writer = if (Build.VERSION.SDK_INT >= 19) {
                                            BufferedWriter(OutputStreamWriter(stream, StandardCharsets.UTF_8))
                                        } else {
                                            BufferedWriter(OutputStreamWriter(stream, "UTF-8"))
                                        }
                                        // The TypeToken supplies ShiftModel as the type Gson
                                        // serializes against.
                                        gson.toJson(shiftDetails, object : TypeToken<ShiftModel>() {}.type, writer)
                                        // Closing the buffered writer also closes the underlying
                                        // stream, and the finally block then flushes and closes it
                                        // again.
                                        writer.close()
                                    } catch (e: FileNotFoundException) {
                                        // Write failures are only logged, so the login still
                                        // completes without the cached file.
                                        Log.e("CacheManagerNew", "saveUserData, FileNotFoundException e: '$e'")
                                    } catch (e: IOException) {
                                        Log.e("CacheManagerNew", "saveUserData, IOException e: '$e'")
                                    } finally {
                                        try {
                                            stream?.flush()
                                            stream?.close()
                                        } catch (e: IOException) {
                                            Log.e("CacheManagerNew", "saveUserData, finally, e: '$e'")
                                        }
                                    }
                                }
                                // Clearing before adding makes the shared list match this response
                                // exactly, and a null subAdmins leaves it empty.
                                App.instance.subAdmins.clear()
                                if (subAdmins != null) {
                                    App.instance.subAdmins.addAll(subAdmins)
                                }
                                (context as Activity).finish()
                            } else {
                                // A non-prime account gets the subscription message and stays on
                                // this screen.
                                view?.let {
                                    SnackBarUtils.show(
                                        it,
                                        "Subscription expired. Please contact your Admin."
                                    )
                                }
                            }
                        }
                    } else {
                        view?.let {
                            SnackBarUtils.show(it, `object`.message)
                        }
                    }
                } else {
                    view?.let {
                        SnackBarUtils.show(it, "Unexpected Error occurred")
                    }
                }
            }

            // Failures arrive here without a response body, and the dialog is closed first, just
            // as in onResponse.
            override fun onFailure(call: Call<Login>, t: Throwable) {
                if (progressDialog != null && progressDialog.isShowing) progressDialog.dismiss()
                // An IOException shows the no-internet string, while any other error shows its
                // localized message.
                if (t is IOException) {
                    view?.let {
                        Snackbar.make(it, R.string.no_internet, Snackbar.LENGTH_LONG).show()
                    }
                } else {
                    view?.let {
                        Snackbar.make(it, "${t.localizedMessage}", Snackbar.LENGTH_LONG).show()
                    }
                }
            }
        })
    }

}
