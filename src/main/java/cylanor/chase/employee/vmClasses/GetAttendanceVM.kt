/*
 * Loads one day's attendance for an employee and exposes it through observable fields for data
 * binding, along with handlers that open the check-in and check-out spots on a route map. onResume
 * calls getAttendance, which picks the employee id from the session role, shows a progress dialog,
 * fetches on the io scheduler and fills the fields on the main thread. The first record feeds the
 * unsuffixed fields and a second record feeds the Evening fields. The coordinates from that fetch
 * are kept in private fields and read later by the map handlers, so those handlers do nothing
 * until a fetch has stored a latitude. onDestroy clears the disposable that holds the pending
 * request.
 */
package cylanor.chase.employee.vmClasses

import android.content.Context
import android.text.TextUtils
import android.view.View

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField

import com.google.android.material.snackbar.Snackbar
import com.fenvezo.core.utils.LPLUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import cylanor.chase.employee.R
import cylanor.chase.employee.activities.GetAttendanceActivity
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.SessionPrefs
import cylanor.chase.employee.utils.SnackBarUtils

/**
 * The map handlers cast context to GetAttendanceActivity, so this view model must be built with
 * that activity. date is always sent to the API, but id is used only for admin and sub-admin
 * sessions.
 */
class GetAttendanceVM(internal var context: Context, internal var view: View, internal var date: String?, internal var id: String?)
    : BaseObservable() {
    /**
     * The string fields start as empty strings, so bound views show blank text until a response
     * arrives.
     */
    val checkInTime = ObservableField("")
    val checkInTimeEvening = ObservableField("")
    val shiftType = ObservableField("")
    val shiftTypeEvening = ObservableField("")
    val checkInLocation = ObservableField("")
    val checkInLocationEvening = ObservableField("")
    val checkOutTime = ObservableField("")
    val checkOutTimeEvening = ObservableField("")
    val checkOutLocation = ObservableField("")
    val checkOutLocationEvening = ObservableField("")
    val routePlan = ObservableField("")
    val routePlanTimeOut = ObservableField("")
    val routePlanEvening = ObservableField("")
    val routePlanEveningTimeOut = ObservableField("")
    val workingHours = ObservableField("")
    val workingHoursEvening = ObservableField("")
    /**
     * The image fields start as null and stay null until a response sets them.
     */
    val checkInImage = ObservableField<String>()
    val checkInImageEvening = ObservableField<String>()
    val checkOutImage = ObservableField<String>()
    val checkOutImageEvening = ObservableField<String>()
    /**
     * Holds the attendance request so that onDestroy can drop it.
     */
    private val disposable = CompositeDisposable()
    /**
     * Set to true only for a two-record response and to false for a one-record response. Any other
     * size leaves it unchanged.
     */
    val shiftEveningVisibility: ObservableField<Boolean> = ObservableField(false)
    /**
     * The coordinates are kept as the raw strings from the response, and the map handlers join
     * each pair as "latitude,longitude".
     */
    private var latitudeIn: String? = null
    private var longitudeIn: String?=null
    private var latitudeOut: String?=null
    private var longitudeOut: String?=null

    private var latitudeInEvening: String? = null
    private var longitudeInEvening: String?=null
    private var latitudeOutEvening: String?=null
    private var longitudeOutEvening: String?=null



    /**
     * Fetches again on every call, so each resume overwrites the fields with fresh server data.
     */
    fun onResume() {
        getAttendance()
    }

    private fun getAttendance() {
        // Admins and sub-admins look up the given employee, everyone else their own record
        val id: String?
        id = if (SessionPrefs.getInstance().isAdmin) {
            this.id
        } else if (SessionPrefs.getInstance().isSubAdmin) {
            this.id
        } else {
            // For any other role the constructor id is ignored and the logged-in user's own id is
            // sent.
            SessionPrefs.getInstance().userId
        }
        // The dialog is hidden at the start of both the success and the error callbacks, so it
        // closes either way.
        val dialog = LPLUtils.showProgress(context)
        disposable.add(APIService.getEmployeeApi().getAttendenceApi(id, date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ attendance ->
                    LPLUtils.hideProgress(dialog)
                    // success is compared to "1" case-insensitively. A null response or any other
                    // value updates nothing, so the fields keep what an earlier fetch set.
                    if (attendance != null && attendance!!.success.equals("1", ignoreCase = true)) {
                        val attendence = attendance!!.attendence
                        if (attendence != null) {
                            // A one-record response is a single shift. Only the visibility flag is
                            // reset, and the Evening fields keep any values from an earlier
                            // two-record fetch. Sizes 0 or above 2 match neither branch.
                            if (attendence!!.size == 1) {
                                shiftEveningVisibility.set(false)
                                checkInTime.set(M.getFormattedTime(attendence[0].checkinTime))
                                checkInLocation.set(attendence!![0].checkinLocation)
                                checkOutTime.set(M.getFormattedTime(attendence[0].checkoutTime))
                                checkOutLocation.set(attendence!![0].checkoutLocation)
                                latitudeIn = attendence[0].checkinLatitude
                                longitudeIn = attendence[0].checkinLongitude
                                latitudeOut = attendence!![0].checkoutLatitude
                                longitudeOut = attendence!![0].checkoutLongitude
                                checkInImage.set(attendence!![0].checkinImage)
                                checkOutImage.set(attendence[0].checkoutImage)
                                routePlan.set(attendence[0].routePlan)
                                routePlanTimeOut.set(attendence[0].checkoutRoutePlan)
                                shiftType.set(attendence[0].shift_name)
                                // The raw duration is turned into display text by
                                // M.calculateWorkingHours.
                                workingHours.set(M.calculateWorkingHours(attendence[0].duration))
                            }
                            // A two-record response fills index 0 the same way as the single-shift
                            // case, then fills the Evening fields from index 1.
                            if (attendence!!.size == 2) {
                                shiftEveningVisibility.set(true)
                                checkInTime.set(M.getFormattedTime(attendence[0].checkinTime))
                                checkInLocation.set(attendence!![0].checkinLocation)
                                checkOutTime.set(M.getFormattedTime(attendence[0].checkoutTime))
                                checkOutLocation.set(attendence!![0].checkoutLocation)
                                latitudeIn = attendence[0].checkinLatitude
                                longitudeIn = attendence[0].checkinLongitude
                                latitudeOut = attendence!![0].checkoutLatitude
                                longitudeOut = attendence!![0].checkoutLongitude
                                checkInImage.set(attendence!![0].checkinImage)
                                checkOutImage.set(attendence[0].checkoutImage)
                                routePlan.set(attendence[0].routePlan)
                                routePlanTimeOut.set(attendence[0].checkoutRoutePlan)
                                shiftType.set(attendence[0].shift_name)
                                workingHours.set(M.calculateWorkingHours(attendence[0].duration))

                                checkInTimeEvening.set(M.getFormattedTime(attendence[1].checkinTime))
                                checkInLocationEvening.set(attendence!![1].checkinLocation)
                                checkOutTimeEvening.set(M.getFormattedTime(attendence[1].checkoutTime))
                                checkOutLocationEvening.set(attendence!![1].checkoutLocation)
                                latitudeInEvening = attendence[1].checkinLatitude
                                longitudeInEvening = attendence[1].checkinLongitude
                                latitudeOutEvening = attendence[1].checkoutLatitude
                                longitudeOutEvening = attendence[1].checkoutLongitude
                                checkInImageEvening.set(attendence[1].checkinImage)
                                checkOutImageEvening.set(attendence[1].checkoutImage)
                                routePlanEvening.set(attendence[1].routePlan)
                                routePlanEveningTimeOut.set(attendence[1].checkoutRoutePlan)
                                shiftTypeEvening.set(attendence[1].shift_name)
                                // Both Evening image fields get the same values already set just
                                // above.
                                checkInImageEvening.set(attendence[1].checkinImage)
                                checkOutImageEvening.set(attendence[1].checkoutImage)
                                workingHoursEvening.set(M.calculateWorkingHours(attendence[1].duration))
                            }

                        } else {
                            // Reached only when success is "1" but the record list is null, and it
                            // shows the server's message.
                            Snackbar.make(view, "" + attendance!!.message, Snackbar.LENGTH_LONG).show()
                        }
                    }
                }, { e ->
                    LPLUtils.hideProgress(dialog)
                    // An IOException is treated as lost connectivity and gets a fixed message. Any
                    // other error shows its own localized message.
                    if (e is IOException) {
                        SnackBarUtils.show(view, R.string.no_internet)
                    } else {
                        SnackBarUtils.show(view, e.localizedMessage)
                    }
                }))
    }

    /**
     * Just forwards to openMapToCheckinPath.
     */
    fun openInMap() {
        openMapToCheckinPath()
    }

    fun openMapToCheckinPath() {
        // Skips when the latitude is null, empty or "0", and only the latitude is tested. For
        // example, latitudeIn "12.5" with longitudeIn "77.1" opens the map with "12.5,77.1".
        if (!TextUtils.isEmpty(latitudeIn) && !"0".equals(latitudeIn, ignoreCase = true)) {
            (context as GetAttendanceActivity).openRouteMap(latitudeIn!!+","+longitudeIn)
        }
    }

    /**
     * Same check and format as the morning check-in, using the second record's check-in
     * coordinates.
     */
    fun openInMapEvening() {
        if (!TextUtils.isEmpty(latitudeInEvening) && !"0".equals(latitudeInEvening, ignoreCase = true)) {
            (context as GetAttendanceActivity).openRouteMap(latitudeInEvening!!+","+longitudeInEvening)
        }
    }

    /**
     * Passes the bound image url, which may be null, straight to M.openProfilePic.
     */
    fun onThumbClick(url:String?){
        M.openProfilePic(context, url)
    }

    fun onDestroy() {
        // clear disposes the pending request so its callbacks no longer touch the view, but it
        // leaves the container usable for a later onResume.
        disposable.clear()
    }

    /**
     * Just forwards to openMapToCheckoutPath.
     */
    fun openOutMap() {
        openMapToCheckoutPath()
    }

    fun openMapToCheckoutPath() {
        // Uses the same guard as the check-in path, applied to the first record's checkout
        // latitude.
        if (!TextUtils.isEmpty(latitudeOut) && !"0".equals(latitudeOut, ignoreCase = true)) {
            (context as GetAttendanceActivity).openRouteMap(latitudeOut!!+","+longitudeOut)
        }
    }

    fun openOutMapEvening() {
        // Uses the same guard and "latitude,longitude" format, applied to the second record's
        // checkout coordinates.
        if (!TextUtils.isEmpty(latitudeOutEvening) && !"0".equals(latitudeOutEvening, ignoreCase = true)) {
            (context as GetAttendanceActivity).openRouteMap(latitudeOutEvening!!+","+longitudeOutEvening)
        }
    }
}
