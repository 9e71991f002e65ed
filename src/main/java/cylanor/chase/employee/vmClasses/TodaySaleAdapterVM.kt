/*
 * Backs one sale row in a list with observable flags and click handlers for viewing, updating,
 * checking in, checking out, mapping and showing status. The constructor reads the session role,
 * the action string, the optional date and the model's times to set every visibility and enable
 * flag once, and no method in the class changes them afterwards. Check-in and check-out both take
 * App.location and reverse-geocode it to one comma-joined address. They send that address with the
 * model id and user id through APIService.employeeApi and handle the reply on the main thread.
 * Those requests join the CompositeDisposable passed in, and a progress dialog is shown for each
 * attempt.
 */
package cylanor.chase.employee.vmClasses

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.snackbar.Snackbar
import com.fenvezo.core.utils.LPLUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import cylanor.chase.employee.App
import cylanor.chase.employee.R
import cylanor.chase.employee.activities.DailyStatusActivity
import cylanor.chase.employee.activities.SalesTrackerActivity
import cylanor.chase.employee.activities.ViewSaleFormActivity
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.BaseResponse
import cylanor.chase.employee.models.Sale_list
import cylanor.chase.employee.utils.EventBus
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.SessionPrefs

/**
 * model may be null: the card and update clicks then do nothing, and check-in or check-out send an
 * empty id. Only whether date is null matters, since any non-null value makes appointment and
 * status rows read-only. root hosts the error snackbars.
 */
class TodaySaleAdapterVM(private val context: Context, var model: Sale_list?, private val action: String?, date: String?, private val root: View, private val disposable: CompositeDisposable) : BaseObservable() {

    private var fusedLocationProviderClient: FusedLocationProviderClient

    /**
     * Shown only to a non-admin on the appointment action with a null date, and only when
     * M.isTimeNull returns true for checkin_time; checkOutVisible follows the same rule with
     * checkout_time.
     */
    val checkinVisible = ObservableField(false)

    val checkOutVisible = ObservableField(false)

    /**
     * Moves together with enabled in every branch of init. Both are false for admins and
     * sub-admins, for a non-null date on the appointment or status action, and for the check-in,
     * history and not-visited actions.
     */
    val updateStatusVisible = ObservableField(false)

    /**
     * Depends only on the check-in time, for every role and action: it is false when M.isTimeNull
     * returns true for checkin_time.
     */
    val checkintimeVisible = ObservableField(false)

    /**
     * True when model.status is non-empty; a null model or a null status counts as empty for
     * TextUtils.isEmpty.
     */
    val statusVisible = ObservableField(false)

    val enabled = ObservableField(true)
    /**
     * Set from next_time alone, whatever the role: false when M.isTimeNull returns true for it.
     */
    val enabledTime = ObservableField(true)

    /**
     * True only for non-admins on the status action, or on the appointment action when next_date
     * is today; always false for admin and sub-admin.
     */
    val linearEnable = ObservableField(false)

    /**
     * Fixed at "Company"; nothing in this class changes it.
     */
    val adminType = ObservableField("Company")

    init {
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
        if (M.isTimeNull(model?.next_time)) {
            enabledTime.set(false)
        } else {
            enabledTime.set(true)
        }
        // The role check comes first, so an admin or sub-admin skips every action branch and no
        // action can re-enable editing for them.
        if (SessionPrefs.instance.isAdmin || SessionPrefs.instance.isSubAdmin) {
            updateStatusVisible.set(false)
            enabled.set(false)
        } else {
            enabled.set(true)
            updateStatusVisible.set(true)
            // Action names are compared ignoring case. A null or unrecognised action leaves
            // enabled and updateStatusVisible true, check-in and check-out hidden, and
            // linearEnable false.
            if ("cylanor.my.employee.tracker.vmClasses.TodayAppntmntVM.ACTION_APPOINTMENT".equals(action, true)) {
                // Any non-null date, even an empty one, makes the row read-only.
                if(date != null){
                    enabled.set(false)
                    updateStatusVisible.set(false)
                }else {
                    enabled.set(true)
                    updateStatusVisible.set(true)
                    if (M.isTimeNull(model?.checkin_time)) {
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
                // A missing or unparsable next_date throws ParseException, which is caught, so
                // linearEnable stays false.
                try {
                    if (!SessionPrefs.instance.isAdmin && !SessionPrefs.instance.isSubAdmin) {
                        // linearEnable is set only when the next date is today
                        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                        // Only the leading yyyy-MM-dd is parsed, so trailing text such as a time
                        // is ignored and the result is that day's local midnight.
                        val d1 = sdf.parse(model?.next_date ?: "")
                        val calendar = Calendar.getInstance()
                        val year = calendar.get(Calendar.YEAR)
                        val month = calendar.get(Calendar.MONTH)
                        val day = calendar.get(Calendar.DAY_OF_MONTH)
                        // clear() zeroes the hour, minute, second and millisecond fields, so
                        // newDate is today's local midnight. Date equality compares milliseconds,
                        // so any leftover time of day would mean today never matched.
                        val newCal = Calendar.getInstance()
                        newCal.clear()
                        newCal.set(year, month, day)
                        val newDate = newCal.time
                        linearEnable.set(d1 == newDate)
                    } else {
                        linearEnable.set(false)
                    }
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            } else if ("cylanor.my.employee.tracker.vmClasses.TodayAppntmntVM.ACTION_STATUS".equals(action, true)) {
                // The status action always turns on linearEnable and hides check-in and check-out,
                // whatever the date.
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
            } else if ("cylanor.my.employee.tracker.vmClasses.TodayAppntmntVM.ACTION_CHECKIN".equals(action, true)) {
                // The check-in, history and not-visited actions all leave the row read-only and
                // change no other flag.
                enabled.set(false)
                updateStatusVisible.set(false)
            } else if (DailyStatusActivity.fromHistory.equals(action, true)) {
                enabled.set(false)
                updateStatusVisible.set(false)
            } else if ("cylanor.my.employee.tracker.vmClasses.TodayAppntmntVM.ACTION_NOT_VISITED".equals(action, true)) {
                enabled.set(false)
                updateStatusVisible.set(false)
            }
        }
        // Computed after the role and action branches, so it applies to every role and action.
        if (M.isTimeNull(model?.checkin_time)) {
            checkintimeVisible.set(false)
        } else {
            checkintimeVisible.set(true)
        }
        if (!TextUtils.isEmpty(model?.status)) {
            statusVisible.set(true)
        } else {
            statusVisible.set(false)
        }
        // Runs last, so it overrides any earlier linearEnable value for admin and sub-admin.
        if (SessionPrefs.instance.isAdmin || SessionPrefs.instance.isSubAdmin) {
            linearEnable.set(false)
        }
    }

    /**
     * A null model is ignored; otherwise the sale form for this row is opened.
     */
    fun onCardClick() {
        if (model != null) {
            ViewSaleFormActivity.start(context, model)
        }
    }

    /**
     * A null model is ignored; otherwise the sales tracker is opened to edit this row.
     */
    fun onUpdateClick() {
        if (model != null) {
            SalesTrackerActivity.startToUpdateData(context, model)
        }
    }

    /**
     * Sends a check-out for this row using the location already stored in App.location and does
     * not request a new fix. With a null model the id sent is an empty string.
     */
    fun onCheckOutClick() {
        val id = if (model != null) model?.id else ""

        if (App.location != null) {
            val lat = App.location?.latitude
            val lng = App.location?.longitude

            val geocoder = Geocoder(context)
            // The dialog is shown before the blocking geocoder call. Every handled failure below
            // hides it, and once the request starts, whichever subscribe callback runs hides it.
            val progressDialog = LPLUtils.showProgress(context)
            try {
                // getFromLocation runs on the calling thread and asks for at most one result; a
                // network or service failure surfaces as IOException, caught at the outer catch.
                val addresses = geocoder.getFromLocation(lat!!, lng!!, 1)
                if (addresses != null && addresses.size > 0) {
                    val returnedAddress = addresses[0]
                    if (returnedAddress != null) {
                        try {
                            val addressLineCount = returnedAddress.maxAddressLineIndex + 1
                            val addrs = arrayOfNulls<String>(addressLineCount)
                            for (i in 0 until addressLineCount) {
                                addrs[i] = returnedAddress.getAddressLine(i)
                            }
                            val currentAdd = TextUtils.join(",", addrs)

                            val finalId = id
                            val mAPIService = APIService.employeeApi
                                    .particularCheckOut(finalId, currentAdd, "" + lat.toString(), "" + lng.toString(), SessionPrefs.instance.userId)
                            // Network work runs on the IO scheduler and the callbacks on the main
                            // thread, because they show toasts and snackbars. Adding the call to
                            // disposable lets the owner cancel it by clearing the container.
                            disposable.add(mAPIService.subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(Consumer<BaseResponse> { baseResponse ->
                                        LPLUtils.hideProgress(progressDialog)
                                        if (baseResponse != null) {
                                            // success is compared with "1" ignoring case. The
                                            // server message is toasted either way, but the
                                            // check-in status event is sent only on success.
                                            if ("1".equals(baseResponse.success, ignoreCase = true)) {
                                                Toast.makeText(context, baseResponse.message, Toast.LENGTH_SHORT).show()

                                                EventBus.instance.sendCheckInStatus()
                                            } else {
                                                Toast.makeText(context, baseResponse.message, Toast.LENGTH_SHORT).show()
                                            }
                                        } else {
                                            Toast.makeText(context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show()
                                        }
                                    }, Consumer<Throwable> { throwable ->
                                        LPLUtils.hideProgress(progressDialog)
                                        // An IOException maps to the no-internet string; any other
                                        // error shows its localized message, and the "" prefix
                                        // turns a null message into the text "null".
                                        if (throwable is IOException) {
                                            if (root != null)
                                                Snackbar.make(root, R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                                        } else {
                                            if (root != null)
                                                Snackbar.make(root, "" + throwable.localizedMessage, Snackbar.LENGTH_SHORT).show()
                                        }
                                    }))
                        } catch (e: Exception) {
                            // Catches failures while building the address or the request: the
                            // dialog is hidden and the exception text is toasted.
                            LPLUtils.hideProgress(progressDialog)
                            Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show()
                            e.printStackTrace()
                        }
                    } else {
                        LPLUtils.hideProgress(progressDialog)
                        Toast.makeText(context, "Unable to find your current position", Toast.LENGTH_SHORT).show()
                        return
                    }
                } else {
                    LPLUtils.hideProgress(progressDialog)
                    Toast.makeText(context, "Unable to locate your position", Toast.LENGTH_SHORT).show()
                    return
                }
            } catch (e: IOException) {
                // A geocoder IOException ends the attempt with only the dialog hidden and no
                // message to the user.
                e.printStackTrace()
                LPLUtils.hideProgress(progressDialog)
            }
        } else {
            Toast.makeText(context, "Unable to locate you", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Opens the stored check-in coordinates in an app that handles geo: URIs. Nothing happens when
     * the latitude is null or empty or the longitude equals "0".
     */
    fun onMapIconClick() {
        val lat = model?.checkin_latitude
        val lng = model?.checkin_longitude

        if (!TextUtils.isEmpty(lat) && !"0".equals(lng, ignoreCase = true)) {

            // The coordinates go in as the stored strings, not as reformatted numbers, giving
            // "geo:<lat>,<lng>".
            val url = String.format(Locale.ENGLISH, "geo:%s,%s", lat, lng)
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // If no app can handle the intent, the exception is printed and the click has no
            // visible effect.
            try {
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Follows the same path as onCheckOutClick but calls particularCheckIn. On success it sends
     * the same check-in status event, and an empty id is sent for a null model.
     */
    fun onCheckIn() {
        val id = if (model != null) model?.id else ""

        if (App.location != null) {
            val lat = App.location?.latitude
            val lng = App.location?.longitude

            val geocoder = Geocoder(context)
            val progressDialog = LPLUtils.showProgress(context)
            try {
                val addresses = geocoder.getFromLocation(lat!!, lng!!, 1)
                if (addresses != null && addresses.size > 0) {
                    val returnedAddress = addresses[0]
                    if (returnedAddress != null) {
                        try {
                            val addressLineCount = returnedAddress.maxAddressLineIndex + 1
                            val addrs = arrayOfNulls<String>(addressLineCount)
                            for (i in 0 until addressLineCount) {
                                addrs[i] = returnedAddress.getAddressLine(i)
                            }
                            val currentAdd = TextUtils.join(",", addrs)

                            val finalId = id
                            val mAPIService = APIService.employeeApi
                                    .particularCheckIn(finalId, currentAdd, "" + lat.toString(), "" + lng.toString(), SessionPrefs.instance.userId)
                            disposable.add(mAPIService.subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(Consumer<BaseResponse> { baseResponse ->
                                        LPLUtils.hideProgress(progressDialog)
                                        if (baseResponse != null) {
                                            if ("1".equals(baseResponse.success, ignoreCase = true)) {
                                                Toast.makeText(context, baseResponse.message, Toast.LENGTH_SHORT).show()

                                                EventBus.instance.sendCheckInStatus()
                                            } else {
                                                Toast.makeText(context, baseResponse.message, Toast.LENGTH_SHORT).show()
                                            }
                                        } else {
                                            Toast.makeText(context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show()
                                        }
                                    }, Consumer<Throwable> { throwable ->
                                        LPLUtils.hideProgress(progressDialog)
                                        if (throwable is IOException) {
                                            if (root != null)
                                                Snackbar.make(root, R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                                        } else {
                                            if (root != null)
                                                Snackbar.make(root, "" + throwable.localizedMessage, Snackbar.LENGTH_SHORT).show()
                                        }
                                    }))
                        } catch (e: Exception) {
                            LPLUtils.hideProgress(progressDialog)
                            Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show()
                            e.printStackTrace()
                        }
                    } else {
                        LPLUtils.hideProgress(progressDialog)
                        Toast.makeText(context, "Unable to find your current position", Toast.LENGTH_SHORT).show()
                        return
                    }
                } else {
                    LPLUtils.hideProgress(progressDialog)
                    Toast.makeText(context, "Unable to locate your position", Toast.LENGTH_SHORT).show()
                    return
                }
            } catch (e: IOException) {
                e.printStackTrace()
                LPLUtils.hideProgress(progressDialog)
            }
        } else {
            Toast.makeText(context, "Unable to locate you", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Builds a new title-less dialog from popup_status on each call and fills its two text views
     * from model.status.
     */
    fun onClickStatus() {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_status)

        val wmlp = dialog.window?.attributes
        // Sets the window's layout attributes to the full screen width.
        wmlp?.width = WindowManager.LayoutParams.MATCH_PARENT

        val status = dialog.findViewById<TextView>(R.id.status)
        val status1 = dialog.findViewById<TextView>(R.id.status1)
        // The close id comes from a separate R class, so popup_status must contain a view with
        // that id for the listener below to be attached.
        val close = dialog.findViewById<ImageView>(com.mirozo.common.R.id.close)

        // Matching ignores case. For example "interested" copies the status as stored into status1
        // and sets status to "Meeting Time: <M.getFormattedDate(next_date)> @
        // <M.getFormattedTime(next_time)>". Any other status, including null, sets only status and
        // leaves status1 as the layout defines it.
        if ("Not Interested".equals(model?.status, ignoreCase = true)) {
            status1.text = model?.status
            // A null reason is printed as "null" by String.format.
            status.text = String.format("Reason: %s", model?.reason)
        } else if ("Interested".equals(model?.status, ignoreCase = true)) {
            status1.text = model?.status
            status.text = String.format("Meeting Time: %s @ %s", M.getFormattedDate(model?.next_date), M.getFormattedTime(model?.next_time))
        } else if ("Registration Done".equals(model?.status, ignoreCase = true)) {
            status1.text = model?.status
            // p_o_detail is inserted as stored after "With INR", so a null value also prints as
            // "null".
            status.text = String.format("With INR %s", model?.p_o_detail)
        } else {
            status.text = "Status Not Available. "
        }

        close.setOnClickListener { dialog.dismiss() }

        dialog.show()
    }

    private fun checkLocation(onLocation: (Location) -> Unit) {
    }
}
