/*
 * Binds one appointment or status row to its layout and handles that row's actions. The
 * constructor reads the AppointmentList model, the session role from SessionPrefs and the action
 * string, and sets the observable flags once. Card and update clicks open DailyReportActivity.
 * Check-in and check-out share one path: checkLocation supplies a location, the Geocoder turns it
 * into an address line, employeeApi receives the call, and on success EventBus broadcasts the new
 * check-in state. The map icons open geo URIs, and onClickStatus shows a popup. Every Rx
 * subscription goes into the caller's CompositeDisposable.
 */
package cylanor.chase.employee.vmClasses

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.snackbar.Snackbar
import com.fenvezo.core.utils.LPLUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import cylanor.chase.employee.App
import cylanor.chase.employee.R
import cylanor.chase.employee.activities.DailyReportActivity
import cylanor.chase.employee.activities.DailyStatusActivity
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.AppointmentList
import cylanor.chase.employee.utils.EventBus
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.SessionPrefs

/**
 * The context must be an Activity, because init casts it for RxPermissions and the location
 * listeners also use it as one. The date value is only tested for null: a non-null date makes
 * appointment and status rows read-only. Disposing the passed disposable cancels pending
 * permission requests and network calls started here.
 */
class TodayAdapterVM(val context: Context, var model: AppointmentList?, private val action: String?, date: String?, val root:View?,private val userId:String?,val disposable: CompositeDisposable) : BaseObservable() {
    /**
     * These flags are set only in init and never re-evaluated, so assigning a new model later
     * leaves the bound visibility unchanged.
     */
    val isAppointment = ObservableField<Boolean>(false)
    val checkinVisible = ObservableField<Boolean>(false)
    val checkOutVisible = ObservableField<Boolean>(false)
    val updateStatusVisible = ObservableField<Boolean>(false)
    val checkintimeVisible = ObservableField<Boolean>(false)
    val statusVisible = ObservableField<Boolean>(false)
    val enabled = ObservableField<Boolean>(true)
    val enabledTime = ObservableField<Boolean>(true)
    val linearEnable = ObservableField<Boolean>(false)
    /**
     * The "Company" default is overwritten in init by the formatted title string before any
     * binding reads it.
     */
    val adminType = ObservableField<String>("Company")
    /**
     * Used only when App.location holds no cached location.
     */
    val fusedLocationProviderClient:FusedLocationProviderClient
    private val rxPermissions:RxPermissions


    init {
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
        // A context that is not an Activity throws ClassCastException here, before any flag is
        // set.
        rxPermissions = RxPermissions(context as Activity)

        // Kept only when institute_type matches none of the three values below, which are compared
        // ignoring case.
        adminType.set(context.getString(R.string.title_name, SessionPrefs.instance.adminType))

        if ("Institute".equals(model?.institute_type, ignoreCase = true)) {
            adminType.set("Institute Name")
        } else if ("Student".equals(model?.institute_type, ignoreCase = true)) {
            adminType.set("Student Name")
        } else if ("Consultant".equals(model?.institute_type, ignoreCase = true)) {
            adminType.set("Consultancy Name")

        }

        // M.isTimeNull decides whether a next meeting time exists; without one, the time field
        // binds as disabled.
        if (M.isTimeNull(model?.nextTime)) {
            enabledTime.set(false)
        } else {
            enabledTime.set(true)
        }

        // Only ordinary employees get interactive rows; admins and sub-admins fall to the final
        // else, which disables everything.
        if (!(SessionPrefs.instance.isAdmin || SessionPrefs.instance.isSubAdmin)) {
            // These defaults remain for any action that matches no branch below, including a null
            // action.
            enabled.set(true)
            updateStatusVisible.set(true)
            if ("cylanor.my.employee.tracker.vmClasses.TodayAppntmntVM.ACTION_APPOINTMENT".equals(action, ignoreCase = true)) {
                isAppointment.set(true)
                // A non-null date means a chosen date is being viewed, so the row stays read-only
                // and both check buttons keep their false default.
                if (date != null) {
                    enabled.set(false)
                    updateStatusVisible.set(false)

                } else {
                    enabled.set(true)
                    updateStatusVisible.set(true)
                    // The check-in button shows only while no check-in time is recorded, and
                    // check-out follows the same rule on its own time, so both can be visible at
                    // once.
                    if (M.isTimeNull(model?.checkinTime)) {
                        checkinVisible.set(true)
                    } else {
                        checkinVisible.set(false)
                    }

                    if (M.isTimeNull(model?.checkout_time)) {
                        checkOutVisible.set(true)
                    } else {
                        checkOutVisible.set(false)
                    }
                }

                try {
                    if (!(SessionPrefs.instance.isAdmin || SessionPrefs.instance.isSubAdmin)) {
                        // A null nextDate becomes "", which makes parse throw ParseException; the
                        // catch below then leaves linearEnable at its false default.
                        val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(model?.nextDate ?: "")
                        val c = Calendar.getInstance()

                        val year = c.get(Calendar.YEAR)
                        val month = c.get(Calendar.MONTH)
                        val day = c.get(Calendar.DAY_OF_MONTH)

                        val cDate = Calendar.getInstance()
                        // clear() zeroes the hour, minute, second and millisecond fields, so cDate
                        // is today's local midnight, matching the time-free result of parsing
                        // yyyy-MM-dd; without it the current time of day would make the comparison
                        // fail.
                        cDate.clear()
                        cDate.set(year, month, day)
                        // Date.equals compares milliseconds, so this is true only when nextDate is
                        // today; a meeting on any other day leaves the row's layout disabled.
                        linearEnable.set(date.equals(cDate.time))
                    } else {
                        linearEnable.set(false)
                    }
                } catch (e: ParseException) {
                    e.printStackTrace()
                }

            } else if ("cylanor.my.employee.tracker.vmClasses.TodayAppntmntVM.ACTION_STATUS".equals(action, ignoreCase = true)) {
                // Status rows always enable the layout and hide both check buttons, whatever the
                // date.
                isAppointment.set(false)
                linearEnable.set(true)
                checkinVisible.set(false)
                checkOutVisible.set(false)
                if (date != null) {
                    enabled.set(false)
                    updateStatusVisible.set(false)
                } else {
                    enabled.set(true)
                    updateStatusVisible.set(true)
                }
            } else if ("cylanor.my.employee.tracker.vmClasses.TodayAppntmntVM.ACTION_CHECKIN".equals(action, ignoreCase = true)) {
                // Check-in lists, history and not-visited lists are read-only for every user.
                enabled.set(false)
                updateStatusVisible.set(false)
            } else if (DailyStatusActivity.fromHistory.equals(action, ignoreCase = true)) {
                enabled.set(false)
                updateStatusVisible.set(false)
            } else if ("cylanor.my.employee.tracker.vmClasses.TodayAppntmntVM.ACTION_NOT_VISITED".equals(
                    action,
                    ignoreCase = true
                )
            ) {
                enabled.set(false)
                updateStatusVisible.set(false)
            }
        } else {
            updateStatusVisible.set(false)
            enabled.set(false)
        }

        // This flag ignores role and action: any recorded check-in time shows its label.
        if (M.isTimeNull(model?.checkinTime)) {
            checkintimeVisible.set(false)
        } else {
            checkintimeVisible.set(true)
        }

        // TextUtils.isEmpty treats both null and "" as empty, so a missing status hides the status
        // view.
        if (!TextUtils.isEmpty(model?.status)) {
            statusVisible.set(true)
        } else {
            statusVisible.set(false)
        }

        // Final override that runs after the action branches, so admins and sub-admins never get
        // linearEnable.
        if (SessionPrefs.instance.isAdmin || SessionPrefs.instance.isSubAdmin) {
            linearEnable.set(false)
        }


    }


    /**
     * Passes the row's action and the constructor's userId so the report screen opens in view
     * mode; a null model makes this a no-op.
     */
    fun onCardClick() {
        if (model != null)
            DailyReportActivity.startView(context, model!!, this.action, null,userId)
    }

    /**
     * Opens the report for editing with the model only, without the action or userId.
     */
    fun onUpdateClick() {
        if (model != null) DailyReportActivity.start(context, model!!)
    }

    //region CheckIn-CheckOut
    private fun checkLocation(location:(Location)-> Unit){
        // App.location is a shared cached fix; when present it is used at once, with no permission
        // prompt and no fresh lookup.
        if (App.location == null) {
            disposable.add(rxPermissions
                    .request(Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe({
                        // lastLocation can return null when the device has no recent fix, which
                        // ends in a toast and no callback; these listeners are scoped to the
                        // Activity.
                        fusedLocationProviderClient.lastLocation
                                .addOnSuccessListener(context as Activity) { its ->
                                    if (its != null) {
                                        location(its)
                                    } else {
                                        Toast.makeText(context, "Unable to locate you", Toast.LENGTH_SHORT).show()
                                    }
                                }
                                .addOnCompleteListener(context) {}
                                .addOnFailureListener(context) { e ->
                                    Log.e("TodayAdapterVM", "onFailure: ", e)
                                    Toast.makeText(context, "Unable to locate you", Toast.LENGTH_SHORT).show()
                                }
                    }, {}))
        } else {
            // The callback runs synchronously on the calling thread here.
            location(App.location!!)
        }

    }

    fun onCheckOutClick() {
        // idApp is "" when there is no model, and null when the model has no id.
        val idApp = if(model!=null) model?.id else ""
        checkLocation { location ->
            val latitude1 = location.latitude
            val longitude2 = location.longitude
            // getFromLocation is a blocking call and runs on the listener's thread, so the
            // progress dialog is shown before it.
            val geocoder = Geocoder(context)
            val addresses: List<Address>?
            val progressDialog = LPLUtils.showProgress(context)
            try {
                // maxResults is 1, so at most the single best address is used.
                addresses = geocoder.getFromLocation(latitude1, longitude2, 1)
                if (addresses != null && addresses.size > 0) {
                    val address = addresses[0]

                    if (address != null) {
                        try {
                            // maxAddressLineIndex is the last line index, so an address with 3
                            // lines (0 to 2) fills an array of 3 that joins to
                            // "line0,line1,line2"; with no lines the index is -1 and the array is
                            // empty.
                            val addrs = arrayOfNulls<String>(address.maxAddressLineIndex + 1)
                            for (j in 0..address.maxAddressLineIndex) {
                                addrs[j] = address.getAddressLine(j)
                            }
                            // The user id sent here comes from SessionPrefs, not from the
                            // constructor's userId.
                            val observable = APIService.employeeApi.particularCheckOut(idApp, TextUtils.join(",", addrs), "" + latitude1.toString(), "" + longitude2.toString(), SessionPrefs.instance.userId)
                            // The network call runs on the io scheduler and results arrive on the
                            // main thread, where the toasts and snackbars below are safe to show.
                            disposable.add(observable
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe({ baseResponse ->
                                        LPLUtils.hideProgress(progressDialog)
                                        if (baseResponse != null) {
                                            // Only a success value of "1", compared ignoring case,
                                            // counts as success; any other value shows the server
                                            // message and sends no event.
                                            if ("1".equals(baseResponse.success, ignoreCase = true)) {
                                                Toast.makeText(context, baseResponse.message, Toast.LENGTH_SHORT).show()
                                                // Notifies EventBus subscribers that check-in state
                                                // changed so they can refresh.
                                                EventBus.instance.sendCheckInStatus()
                                            } else {
                                                Toast.makeText(context, baseResponse.message, Toast.LENGTH_SHORT).show()
                                            }
                                        } else {
                                            Toast.makeText(context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show()
                                        }
                                    }) { throwable ->
                                        LPLUtils.hideProgress(progressDialog)
                                        // An IOException is treated as lost connectivity and gets
                                        // the no-internet text; other errors show their message;
                                        // when root is null the user sees nothing.
                                        if (throwable is IOException) {
                                            if (root != null) {
                                                Snackbar.make(root, R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                                            }
                                        } else {
                                            if (root != null)
                                                Snackbar.make(root, "" + throwable.localizedMessage, Snackbar.LENGTH_SHORT).show()
                                        }
                                    })
                        } catch (e: Exception) {
                            // Catches failures raised while building the request, before
                            // subscribing, and still hides the progress dialog.
                            LPLUtils.hideProgress(progressDialog)
                            Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show()
                            e.printStackTrace()
                        }
                    } else {
                        LPLUtils.hideProgress(progressDialog)
                        Toast.makeText(context, "Unable to find your current position", Toast.LENGTH_SHORT).show()
                    }

                } else {
                    LPLUtils.hideProgress(progressDialog)
                    Toast.makeText(context, "Unable to locate your position", Toast.LENGTH_SHORT).show()

                }
            } catch (e: IOException) {
                // A geocoder IOException hides the progress dialog but shows no message.
                e.printStackTrace()
                LPLUtils.hideProgress(progressDialog)
            }
        }
    }

    fun onMapIconClick() {
        val mapIconClickLatitude = model?.checkin_latitude
        val mapIconClickLongitude= model?.checkin_longitude

        // Latitude must be non-empty and longitude must not be "0"; for latitude "12.9" and
        // longitude "77.6" the URI becomes "geo:12.9,77.6". Locale.ENGLISH keeps formatting
        // independent of the device locale.
        if (!TextUtils.isEmpty(mapIconClickLatitude) && !"0".equals(mapIconClickLongitude, ignoreCase = true)) {
            val location = String.format(Locale.ENGLISH, "geo:%s,%s", mapIconClickLatitude, mapIconClickLongitude)
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(location))
            try {
                // The catch covers devices with no app that handles geo URIs.
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }
    /**
     * Same as onMapIconClick, but for the check-out coordinates.
     */
    fun onMapIconOutClick() {
        val mapIconClickLatitude = model?.checkout_latitude
        val mapIconClickLongitude= model?.checkout_longitude

        if (!TextUtils.isEmpty(mapIconClickLatitude) && !"0".equals(mapIconClickLongitude, ignoreCase = true)) {
            val location = String.format(Locale.ENGLISH, "geo:%s,%s", mapIconClickLatitude, mapIconClickLongitude)
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(location))
            try {
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Mirrors onCheckOutClick, but calls particularCheckIn, takes its null-response text from a
     * resource, and its outer catch covers every Exception rather than only IOException.
     */
    fun onCheckIn() {
        val idApp = if(model!=null) model?.id else ""

        checkLocation { location ->
            System.out.print(location)
            val latitude1 = location.latitude
            val longitude2 = location.longitude
            val geocoder = Geocoder(context)
            val addresses: List<Address>?
            val progressDialog = LPLUtils.showProgress(context)
            try {
                addresses = geocoder.getFromLocation(latitude1, longitude2, 1)
                if (addresses != null && addresses.size > 0) {
                    val address = addresses[0]

                    if (address != null) {
                        try {
                            val addrs = arrayOfNulls<String>(address.maxAddressLineIndex + 1)
                            for (j in 0..address.maxAddressLineIndex) {
                                addrs[j] = address.getAddressLine(j)
                            }
                            val observable = APIService.employeeApi.particularCheckIn(idApp, TextUtils.join(",", addrs), "" + latitude1.toString(), "" + longitude2.toString(), SessionPrefs.instance.userId)
                            disposable.add(observable
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe({ baseResponse ->
                                        LPLUtils.hideProgress(progressDialog)
                                        if (baseResponse != null) {

                                            if ("1".equals(baseResponse.success, ignoreCase = true)) {
                                                Toast.makeText(context, baseResponse.message, Toast.LENGTH_SHORT).show()
                                                EventBus.instance.sendCheckInStatus()
                                            } else {
                                                Toast.makeText(context, baseResponse.message, Toast.LENGTH_SHORT).show()
                                            }
                                        } else {

                                            Toast.makeText(context, R.string.unexpected_error, Toast.LENGTH_SHORT).show()
                                        }
                                    }) { throwable ->
                                        LPLUtils.hideProgress(progressDialog)
                                        if (throwable is IOException) {
                                            if (root != null)
                                                Snackbar.make(root, R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                                        } else {
                                            if (root != null) Snackbar.make(root, "" + throwable.localizedMessage, Snackbar.LENGTH_SHORT).show()
                                        }
                                    })
                        } catch (e: Exception) {
                            LPLUtils.hideProgress(progressDialog)
                            Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show()
                            e.printStackTrace()
                        }
                    } else {
                        LPLUtils.hideProgress(progressDialog)
                        Toast.makeText(context, "Unable to find your current position", Toast.LENGTH_SHORT).show()
                    }

                } else {
                    LPLUtils.hideProgress(progressDialog)
                    Toast.makeText(context, "Unable to locate your position", Toast.LENGTH_SHORT).show()

                }
            } catch (e: Exception) {
                e.printStackTrace()
                LPLUtils.hideProgress(progressDialog)
            }

        }

    }
    //endregion

    fun onClickStatus() {
        // A new dialog is built on each click; nothing caches it between clicks.
        val dialog = Dialog(context)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_status)
        // Width is set after setContentView so the popup spans the screen width.
        if (dialog.window != null && dialog.window?.attributes != null)
            dialog.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        val status = dialog.findViewById<TextView>(R.id.status)
        val status1 = dialog.findViewById<TextView>(R.id.status1)
        val close = dialog.findViewById<ImageView>(R.id.close)

        // Three statuses get detail text. Any other status leaves status1 with its layout text and
        // shows a not-available note, e.g. "Interested" renders "Meeting Time: <date> @ <time>"
        // through M's formatters.
        if ("Not Interested".equals(model?.status, ignoreCase = true)) {
            status1.text = model?.status
            status.text = String.format("Reason: %s", model?.reason)
        } else if ("Interested".equals(model?.status, ignoreCase = true)) {
            status1.text = model?.status
            status.text = String.format("Meeting Time: %s @ %s", M.getFormattedDate(model?.nextDate), M.getFormattedTime(model?.nextTime))
        } else if ("Registration Done".equals(model?.status, ignoreCase = true)) {
            status1.text = model?.status
            // String.format prints a null packageAmount as "null".
            status.text = String.format("With INR %s", model?.packageAmount)
        } else {
            status.text = " Status Not Available. "
        }
        // The close icon only dismisses; the model is left unchanged.
        close.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

}
