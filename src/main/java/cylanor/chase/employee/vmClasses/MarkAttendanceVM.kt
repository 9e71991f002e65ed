/*
 * Runs an attendance-marking screen through data-binding observables. It shows the device's
 * location on a map, turns that location into an address, and sends check-in and check-out
 * requests for that address to the employee API. State is kept in three parallel sets: unsuffixed
 * fields for a regular shift, fields ending in 1 or Morning for the first half of a breaking
 * shift, and fields ending in 2 or Evening for the second half. shiftType, set by each click
 * handler, picks which set checkIn, checkOut and their callbacks touch. On resume the server's
 * status for today or yesterday fills the flags, and updateButtonsNew turns them into bound button
 * state. A location fix must reach updateLocationUI after onMapReady has stored the map; until
 * then no address exists and check-in is refused.
 */
package cylanor.chase.employee.vmClasses

import android.Manifest
import android.content.Intent
import android.content.IntentSender
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast

import androidx.annotation.NonNull
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.fenvezo.core.utils.CacheManagerNew
import com.fenvezo.core.utils.LPLUtils
import com.fenvezo.core.utils.NetworkUtils
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import cylanor.chase.employee.R
import cylanor.chase.employee.activities.MarkAttendanceActivity
import cylanor.chase.employee.admin.ShiftModel
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.location.LocationUtils
import cylanor.chase.employee.models.CheckOut
import cylanor.chase.employee.models.CheckResponse
import cylanor.chase.employee.models.DailyAttendance
import cylanor.chase.employee.utils.Constants
import cylanor.chase.employee.utils.L
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.SessionPrefs
import cylanor.chase.employee.utils.SnackBarUtils

/**
 * Implements OnMapReadyCallback so initMap can pass itself to getMapAsync. context is the hosting
 * activity, used for permissions, location tasks, dialogs and as the optional
 * MarkAttendanceContract; view is the anchor for every snackbar.
 */
class MarkAttendanceVM(private val context: AppCompatActivity, private val view: View, private val action: String?) : BaseObservable(), OnMapReadyCallback {
    /**
     * Null until onMapReady runs, and updateLocationUI drops any fix that arrives before then.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Created in initMap; while it is still null, onFindMeClick falls back to contract.initMap.
     */
    private var fusedLocationProviderClient: FusedLocationProviderClient? = null
    /**
     * Built in initMap and registered in createLocationRequest. Each result passes every contained
     * location through updateLocationUI in order, so the last one decides the marker and the
     * address.
     */
    private var locationCallback: LocationCallback? = null

    /**
     * Completion flags for the regular shift. checkin1/checkOut1 belong to the morning half and
     * checkin2/checkOut2 to the evening half, as the shiftType branches in checkIn, checkOut and
     * checkResponse map them.
     */
    var checkin: Boolean = false
    var checkOut: Boolean = false
    var checkin1: Boolean = false
    var checkOut1: Boolean = false
    var checkin2: Boolean = false
    var checkOut2: Boolean = false
    /**
     * Last geocoded address. checkIn and checkOut send its latitude and longitude, not the raw
     * fix, and send nothing while it is null.
     */
    private var address: Address? = null
    val fullAddress = ObservableField<String>()
    /**
     * True while a location read or status request is pending.
     */
    val progressVisible = ObservableField<Boolean>(false)

    /**
     * The Active fields mark a step as done. updateButtonsNew sets them together with the
     * "Success" text, and each click handler returns early once its Active field is true.
     */
    val timeIn = ObservableField<Boolean>(false)
    val timeInMorning = ObservableField<Boolean>(false)
    val timeInEvening = ObservableField<Boolean>(false)

    val timeInActive = ObservableField<Boolean>(false)
    val timeInActiveMorning = ObservableField<Boolean>(false)
    val timeInActiveEvening = ObservableField<Boolean>(false)

    val timeOut = ObservableField<Boolean>(false)
    val timeOutMorning = ObservableField<Boolean>(false)
    val timeOutEvening = ObservableField<Boolean>(false)
    val timeOutActive = ObservableField<Boolean>(false)
    val timeOutActiveMorning = ObservableField<Boolean>(false)
    val timeOutActiveEvening = ObservableField<Boolean>(false)

    /**
     * Location-confirmation checkbox state; every click handler shows "Please confirm your
     * location." and stops while it is not true.
     */
    val checkBox = ObservableField<Boolean>(false)
    val time = ObservableField<Boolean>(false)

    val timeInText = ObservableField<String>()
    val timeInTextMorning = ObservableField<String>()
    val timeInTextEvening = ObservableField<String>()

    val timeOutText = ObservableField<String>()
    val timeOutTextMorning = ObservableField<String>()
    val timeOutTextEvening = ObservableField<String>()

    private val rxPermissions: RxPermissions = RxPermissions(context)
    /**
     * Absolute path of the file last created for the camera to write into, set by createImageFile
     * before the capture intent starts.
     */
    var mCurrentPhotoPath: String? = null

    /**
     * Holds the permission-request subscriptions made by the click handlers.
     */
    private val disposable = CompositeDisposable()
    /**
     * Records whether the pending camera capture was started from a check-in or a check-out
     * button.
     */
    var clickedButton: ClickedButton? = null

    /**
     * Server ids of the open attendance record for each slot. checkOut sends the one chosen by
     * shiftType and sets it to null after a successful check-out; checkResponse sets it to "" when
     * the slot has no check-in.
     */
    var attendanceId: String? = null
    var attendanceId1: String? = null
    var attendanceId2: String? = null
    /**
     * Set by each click handler before any other check, then read by checkIn, checkOut and their
     * callbacks to pick the slot.
     */
    var shiftType: ShiftType? = null

    private var contract: MarkAttendanceContract? = null

    /**
     * Shift times read from the local cache. When nothing is cached this is null and the shift
     * text fields stay unset.
     */
    private var shiftDetails: ShiftModel? = null

    /**
     * shiftisible shows the breaking-shift section and withoutshiftisible the regular one; init
     * sets exactly one of them to true.
     */
    val shiftisible = ObservableField<Boolean>(false)
    val withoutshiftisible = ObservableField<Boolean>(false)
    val routePlanVisible = ObservableField<Boolean>(false)
    val routePlanVisibleMorning = ObservableField<Boolean>(false)
    val routePlanVisibleEvening = ObservableField<Boolean>(false)

    val routePlanActive = ObservableField<Boolean>(false)
    val routePlanActiveMorning = ObservableField<Boolean>(false)
    val routePlanActiveEvening = ObservableField<Boolean>(false)

    val routePlan = ObservableField<String>()
    val routePlanMorning = ObservableField<String>()
    val routePlanEvening = ObservableField<String>()
    val shiftTypeText = ObservableField<String>()
    val shiftTimeText = ObservableField<String>()
    val shiftTimeTextII = ObservableField<String>()
    val shiftTimeTextIIVisibility = ObservableField<Boolean>(false)
    val previousDayTextVisibility = ObservableField<Boolean>(false)

    /**
     * True while the current time is before the cached shift end, which lets the half-day switches
     * enable check-out early. onCheckedChanged enables check-out directly only when these are
     * false.
     */
    val halfDayRegularIsEnable = ObservableField<Boolean>(false)
    val halfDayShitAIsEnable = ObservableField<Boolean>(false)
    val halfDayShitBIsEnable = ObservableField<Boolean>(false)

    /**
     * Result of the geofence test in updateLocationUI; always true when geofencing is off.
     */
    val isInsideWorkingLocation = ObservableField<Boolean>(false)

    init {

        // Reads the cached ShiftModel stored under "shift_list.json"; the result may be null.
        shiftDetails = CacheManagerNew.read<ShiftModel>(context, "shift_list.json")
        // Builds today's cutoff. The hour, minute and second fields are cleared, and then, if the
        // cached end time parses as HH:mm:ss, hour and minute are set from it. For example, an end
        // of 18:30:00 gives a cutoff of 18:30 today.
        var calendar = Calendar.getInstance()
        calendar.clear(Calendar.HOUR_OF_DAY)
        calendar.clear(Calendar.MINUTE)
        calendar.clear(Calendar.SECOND)

        shiftDetails?.let {
            if (!TextUtils.isEmpty(it.endTime)) {
                try {
                    val dateFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
                    val date = dateFormat.parse(shiftDetails?.endTime)
                    val cal = Calendar.getInstance()
                    cal.time = date
                    val hour = cal.get(Calendar.HOUR_OF_DAY)
                    val minute = cal.get(Calendar.MINUTE)
                    calendar.set(Calendar.HOUR_OF_DAY, hour)
                    calendar.set(Calendar.MINUTE, minute)
                } catch (e: Exception) {
                    // A malformed end time is only logged. The comparison below then runs against
                    // the calendar with its time fields cleared.
                    Log.e(TAG, "shiftDetails: ", e)
                }
            }
        }

        // Before the cutoff the half-day switches are enabled. With a cutoff of 18:30, a time of
        // 17:00 enables them and 19:00 disables them.
        if (Calendar.getInstance().timeInMillis < calendar.timeInMillis) {
            halfDayRegularIsEnable.set(true)
            halfDayShitAIsEnable.set(true)
            halfDayShitBIsEnable.set(true)
        } else {
            halfDayRegularIsEnable.set(false)
            halfDayShitAIsEnable.set(false)
            halfDayShitBIsEnable.set(false)
        }

        // The contract is optional. When the activity does not implement it, init, initMap, findMe
        // and onFindMeClick skip their contract calls.
        if (context is MarkAttendanceContract)
            contract = context

        // When a route plan is required, a breaking shift shows two route-plan inputs, one for
        // each half, and a regular shift shows a single one.
        if (SessionPrefs.getInstance().isBreaking) {
            routePlanVisibleMorning.set(SessionPrefs.getInstance().isRoutePlanRequired)
            routePlanVisibleEvening.set(SessionPrefs.getInstance().isRoutePlanRequired)
            shiftisible.set(true)
            withoutshiftisible.set(false)
            routePlanVisible.set(false)
        } else {
            withoutshiftisible.set(true)
            routePlanVisible.set(SessionPrefs.getInstance().isRoutePlanRequired)
            shiftisible.set(false)
            routePlanVisibleMorning.set(false)
            routePlanVisibleEvening.set(false)
        }

        // The previous-day hint is hidden when this screen is already marking the previous day.
        if ("Previous_DATE" == action) previousDayTextVisibility.set(false)
        else previousDayTextVisibility.set(true)

        // Each time range falls back to ": NA" when either of its ends is missing. The second
        // range is shown only for a breaking shift.
        if (shiftDetails != null) {
            if (SessionPrefs.getInstance().isBreaking) {
                shiftTimeTextIIVisibility.set(true)
                shiftTypeText.set(": BREAKING SHIFT")
                if (shiftDetails?.startTime != null && shiftDetails?.endTime != null)
                    shiftTimeText.set(": " + M.getFormattedTime(shiftDetails?.startTime) + " to " + M.getFormattedTime(shiftDetails?.endTime))
                else
                    shiftTimeText.set(": NA")
                if (shiftDetails?.startTime2 != null && shiftDetails?.endTime2 != null)
                    shiftTimeTextII.set(": " + M.getFormattedTime(shiftDetails?.startTime2) + " to " + M.getFormattedTime(shiftDetails?.endTime2))
                else
                    shiftTimeTextII.set(": NA")

            } else {
                shiftTimeTextIIVisibility.set(false)
                shiftTypeText.set(": REGULAR SHIFT")
                if (shiftDetails?.startTime != null && shiftDetails?.endTime != null)
                    shiftTimeText.set(": " + M.getFormattedTime(shiftDetails?.startTime) + " to " + M.getFormattedTime(shiftDetails?.endTime))
                else
                    shiftTimeText.set(": NA")
            }
        }
    }

    /**
     * title is what checkIn sends as the shift type. NULL marks the regular shift and selects the
     * unsuffixed fields in every when branch.
     */
    enum class ShiftType private constructor(val title: String) {
        MORNING(Constants.SHIFT_TYPE_MORNING),
        EVENING(Constants.SHIFT_TYPE_EVENING),
        NULL("")
    }

    enum class ClickedButton {
        CHECK_IN, CHECK_OUT
    }

    /**
     * Applies the current flags to the buttons, then lets the contract start the map setup.
     */
    fun init() {
        updateButtonsNew()
        contract?.initMap()
    }

    /**
     * Returns true when the working-radius check is off or the radius is not positive. Otherwise,
     * missing or unparsable working coordinates default to 0.0, and the result is whether
     * LocationUtils.distance to them is within workingRadius. For a radius of 100, a distance of
     * 80 passes and 120 fails.
     */
    private fun checkDistance(currentLat: Double, currentLon: Double): Boolean {
        return if (SessionPrefs.getInstance().isWorkingRadius && SessionPrefs.getInstance().isWorkingRadius && SessionPrefs.getInstance().workingRadius > 0) {
            val distance = LocationUtils.distance(currentLat, currentLon, SessionPrefs.getInstance().workingLat?.toDoubleOrNull() ?: 0.0, SessionPrefs.getInstance().workingLon?.toDoubleOrNull()
                    ?: 0.0)
            distance <= SessionPrefs.getInstance().workingRadius
        } else
            true
    }

    /**
     * Starts three things in order: the async map load, a one-shot read of the last known location
     * that clears the progress flag when it completes, and the callback for continuous updates,
     * which contract.createLocationRequest then registers.
     */
    fun initMap() {

        (context.supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(this)
        progressVisible.set(true)
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
        // lastLocation may succeed with a null location, which updateLocationUI ignores.
        fusedLocationProviderClient?.lastLocation?.addOnSuccessListener(context, object : OnSuccessListener<Location> {
            override fun onSuccess(location: Location?) {
                updateLocationUI(location)
            }
        })?.addOnCompleteListener(context, object : OnCompleteListener<Location> {
            override fun onComplete(task: Task<Location>) {
                progressVisible.set(false)
            }
        })?.addOnFailureListener(context, OnFailureListener { it.printStackTrace() })

        // Must exist before createLocationRequest runs, since that method registers this object.
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult?) {
                super.onLocationResult(locationResult)
                if (locationResult != null) {
                    for (location in locationResult.locations) {
                        updateLocationUI(location)
                    }
                }
            }
        }

        // The contract decides when createLocationRequest runs, and by then locationCallback
        // already exists.
        contract?.createLocationRequest()
    }

    /**
     * Checks whether the device's location settings meet the request and, when the problem can be
     * resolved, shows the system dialog under REQUEST_CHECK_SETTINGS. The check is asynchronous,
     * so updates are requested below without waiting for its outcome.
     */
    fun createLocationRequest() {

        val locationRequest = LocationRequest()
        // Updates are requested every 10 seconds, but fixes are accepted as often as every 2
        // seconds.
        locationRequest.interval = UPDATE_INTERVAL
        locationRequest.fastestInterval = FASTEST_INTERVAL
        locationRequest.priority = Constants.LOCATION_ACCURACY
        val builder = LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
        val client = LocationServices.getSettingsClient(context)

        val task = client.checkLocationSettings(builder.build())
        // Success needs no action, because updates are requested below in any case.
        task.addOnSuccessListener(context, OnSuccessListener<LocationSettingsResponse> { })
        task.addOnFailureListener(context, object : OnFailureListener {

            override fun onFailure(e: Exception) {
                // Only resolvable failures get a dialog; other failures are ignored.
                if (e is ResolvableApiException) {
                    try {
                        e.startResolutionForResult(context, REQUEST_CHECK_SETTINGS)
                    } catch (e1: IntentSender.SendIntentException) {
                        e1.printStackTrace()
                    }

                }
            }
        })
        // Removes any earlier registration of the same callback, so calling this method again does
        // not deliver each fix twice.
        onDestroy()
        // Looper.myLooper() delivers callbacks on the calling thread's looper, so this must be
        // called from a thread that has one, such as the main thread.
        fusedLocationProviderClient?.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper())
    }

    /**
     * Stops continuous updates; createLocationRequest also calls it before registering.
     */
    fun onDestroy() {
        fusedLocationProviderClient?.removeLocationUpdates(locationCallback)
    }

    /**
     * For each non-null fix, replaces the marker, updates the geofence flag, recentres the map and
     * turns the point into at most one address.
     */
    private fun updateLocationUI(location: Location?) {
        // The local copy of the map is non-null; the method returns before anything is drawn or
        // geocoded when the map is not ready yet.
        val googleMap = googleMap ?: return
        if (location != null) {
            // Removes the previous marker, so only the latest position is shown.
            googleMap.clear()
            val latitude = location.latitude
            val longitude = location.longitude
            val latLng = LatLng(latitude, longitude)
            Log.d(TAG, "LatLon: " + latitude + ":" + longitude)
            // Geofencing applies only when isGeoFence is "1"; any other value counts as inside.
            isInsideWorkingLocation.set(if (SessionPrefs.getInstance().isGeoFence == "1") checkDistance(latitude, longitude) else true)
            googleMap.addMarker(MarkerOptions().position(latLng).title("Your Location"))
            // moveCamera recentres at once at the current zoom, and the animation then zooms to
            // level 19 with no tilt or bearing.
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng))
            val cameraPosition = CameraPosition(latLng, 19f, 0f, 0f)
            val cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition)
            googleMap.animateCamera(cameraUpdate)
            val gcd = Geocoder(context, Locale.getDefault())
            var addresses: List<Address>? = null
            try {
                // An empty result leaves address and fullAddress as they were; an IOException is
                // printed and has the same effect.
                addresses = gcd.getFromLocation(latitude, longitude, 1)
                if (null != addresses && addresses.isNotEmpty())
                    setAddress(addresses[0])
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Only ever switches fields on. A true flag enables its button and marks it "Success", and a
     * completed check-out also deactivates that slot's route-plan input. A false flag leaves the
     * matching fields untouched.
     */
    private fun updateButtonsNew() {

        if (checkin) {
            timeIn.set(true)
            timeInActive.set(true)
            timeInText.set("Success")
        }

        if (checkOut) {
            timeOut.set(true)
            timeOutActive.set(true)
            timeOutText.set("Success")
            routePlanActive.set(false)
        }

        if (checkin1) {
            timeInMorning.set(true)
            timeInActiveMorning.set(true)
            timeInTextMorning.set("Success")
        }

        if (checkOut1) {
            timeOutMorning.set(true)
            timeOutActiveMorning.set(true)
            timeOutTextMorning.set("Success")
            routePlanActiveMorning.set(false)
        }

        if (checkin2) {
            timeInEvening.set(true)
            timeInActiveEvening.set(true)
            timeInTextEvening.set("Success")
        }

        if (checkOut2) {
            timeOutEvening.set(true)
            timeOutActiveEvening.set(true)
            timeOutTextEvening.set("Success")
            routePlanActiveEvening.set(false)
        }

    }

    /**
     * Opens the activity in its previous-day mode.
     */
    fun previuousDayAttendance() {
        MarkAttendanceActivity.startToMarkPreviousDayAttendance(context)
    }

    /**
     * Stores the address and joins its lines with commas, so lines "A" and "B" give "A,B". A null
     * address shows a snackbar and leaves fullAddress unchanged.
     */
    private fun setAddress(address: Address?) {
        this.address = address
        if (address != null)
            try {
                val addressFragments = IntArray(address.maxAddressLineIndex + 1).mapIndexed { i, _ ->
                    address.getAddressLine(i)
                }
                fullAddress.set(TextUtils.join(",", addressFragments))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        else
            SnackBarUtils.show(view, "Unable to locate you")
    }

    /**
     * Routes through the contract, which decides when onFindMeClick runs.
     */
    fun findMe() {
        contract?.onFindMeClick()
    }

    /**
     * Refreshes from the last known location when the client exists. Otherwise the full map setup
     * is requested again through the contract.
     */
    fun onFindMeClick() {
        // Cleared in the completion listener, whether the read succeeds or fails.
        progressVisible.set(true)
        if (fusedLocationProviderClient != null) {
            fusedLocationProviderClient?.lastLocation?.addOnFailureListener(context, object : OnFailureListener {

                override fun onFailure(e: Exception) {
                    L.e(TAG, "onFindMeClick: ", e)
                    SnackBarUtils.show(view, e.localizedMessage)
                }
            })?.addOnSuccessListener(context, object : OnSuccessListener<Location> {
                override fun onSuccess(location: Location?) {
                    updateLocationUI(location)
                }
            })?.addOnCompleteListener(context, OnCompleteListener<Location> { progressVisible.set(false) })
        } else
            contract?.initMap()
    }

    /**
     * Reloads the status each time the screen resumes. The previous-day action queries yesterday's
     * date; any other action queries today's.
     */
    fun onResume() {

        val date = if ("Previous_DATE" == action) {
            M.yesterdayDate()
        } else {
            M.todayDate()
        }
        checkResponse(date)
    }

    /**
     * Requires both a connection and a geocoded address; with no address it shows a snackbar. Only
     * errors raised while setting up the request reach the catch; request failures arrive in
     * onFailure.
     */
    fun checkIn(attachmentId: String?) {
        val employeeId = SessionPrefs.getInstance().userId
        if (NetworkUtils.isConnectionAvailable(context, true)) {
            address?.let {
                val lat = it.latitude.toString()
                val longi = it.longitude.toString()
                try {
                    val dialog = LPLUtils.showProgress(context)
                    // The route plan sent comes from the input matching shiftType, with
                    // ShiftType.NULL using the regular input.
                    val routePlanText = when (shiftType) {
                        ShiftType.MORNING -> {
                            routePlanMorning.get()
                        }
                        ShiftType.EVENING -> {
                            routePlanEvening.get()
                        }
                        else -> {
                            routePlan.get()
                        }
                    }
                    // A null shiftType sends no shift type; otherwise its title is sent.
                    APIService.getEmployeeApi().markAttendanceApi(employeeId, fullAddress.get(), lat, longi, attachmentId,
                            SessionPrefs.getInstance().shiftid, if (shiftType == null) null else shiftType?.title, routePlanText).enqueue(object : retrofit2.Callback<DailyAttendance> {
                        override fun onResponse(@NonNull call: Call<DailyAttendance>,
                                                @NonNull response: Response<DailyAttendance>) {
                            LPLUtils.hideProgress(dialog)
                            val res = response.body()
                            if (res != null) {
                                // Only a success value of "1", compared ignoring case, counts as
                                // success; any other value shows the server's message.
                                if ("1".equals(res.success, ignoreCase = true)) {
                                    // The session check-in flag is set whichever slot was used,
                                    // and all three route-plan inputs are cleared, not only the
                                    // one that was sent.
                                    SessionPrefs.getInstance().checkin = true
                                    routePlan.set(null)
                                    routePlanMorning.set(null)
                                    routePlanEvening.set(null)
                                    Toast.makeText(context, "Checked In Successfully.", Toast.LENGTH_SHORT).show()
                                    when (shiftType) {
                                        ShiftType.MORNING -> {
                                            attendanceId1 = res.attendenceId
                                            checkin1 = true
                                        }
                                        ShiftType.EVENING -> {
                                            attendanceId2 = res.attendenceId
                                            checkin2 = true
                                        }
                                        else -> {
                                            attendanceId = res.attendenceId
                                            checkin = true
                                        }
                                    }
                                    // Runs after the slot flag is set, so the button just used
                                    // turns to "Success".
                                    updateButtonsNew()
                                } else {
                                    SnackBarUtils.show(view, "" + res.message)
                                }
                            } else {
                                SnackBarUtils.show(view, "Unexpected Error Occurred")
                            }
                        }

                        override fun onFailure(@NonNull call: Call<DailyAttendance>, @NonNull t: Throwable) {
                            LPLUtils.hideProgress(dialog)
                            // An IOException means no response arrived and is shown as the
                            // no-internet string; other failures show their own message.
                            if (t is IOException)
                                SnackBarUtils.show(view, R.string.no_internet)
                            else
                                SnackBarUtils.show(view, t.localizedMessage)
                        }
                    })
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } ?: SnackBarUtils.show(view, "Please Select Accurate Location")
        }
    }

    /**
     * Mirrors checkIn for the slot chosen by shiftType, sending that slot's attendance id and
     * route plan. The id is null or "" when the slot has no open check-in. Without an address
     * nothing is sent and no message is shown.
     */
    fun checkOut(attachmentId: String?) {
        val attendance = when (shiftType) {
            ShiftType.MORNING -> {
                attendanceId1
            }
            ShiftType.EVENING -> {
                attendanceId2
            }
            else -> {
                attendanceId
            }
        }
        val routePlanObservable = when (shiftType) {
            ShiftType.MORNING -> {
                routePlanMorning
            }
            ShiftType.EVENING -> {
                routePlanEvening
            }
            else -> {
                routePlan
            }
        }

        if (NetworkUtils.isConnectionAvailable(context, true)) {
            address?.let {
                val lat = it.latitude.toString()
                val longi = it.longitude.toString()
                try {
                    val dialog = LPLUtils.showProgress(context)
                    APIService.getEmployeeApi().checkOutApi(attendance, fullAddress.get(), lat, longi, attachmentId, routePlanObservable.get()).enqueue(object : retrofit2.Callback<CheckOut> {
                        override fun onResponse(call: Call<CheckOut>,
                                                response: Response<CheckOut>) {
                            LPLUtils.hideProgress(dialog)
                            val res = response.body()
                            if (res != null) {
                                // On success every route-plan input is cleared and deactivated.
                                // Then the slot's id becomes null and its check-out flag true.
                                if ("1".equals(res.success, ignoreCase = true)) {
                                    SessionPrefs.getInstance().checkOut = true
                                    routePlan.set(null)
                                    routePlanMorning.set(null)
                                    routePlanEvening.set(null)
                                    routePlanActive.set(false)
                                    routePlanActiveMorning.set(false)
                                    routePlanActiveEvening.set(false)
                                    when (shiftType) {
                                        ShiftType.MORNING -> {
                                            attendanceId1 = null
                                            checkOut1 = true
                                        }
                                        ShiftType.EVENING -> {
                                            attendanceId2 = null
                                            checkOut2 = true
                                        }
                                        else -> {
                                            attendanceId = null
                                            checkOut = true
                                        }
                                    }
                                    updateButtonsNew()
                                    Toast.makeText(context, "Check Out Successfully.", Toast.LENGTH_SHORT).show()
                                } else {
                                    SnackBarUtils.show(view, "" + res.message)
                                }
                            } else {
                                SnackBarUtils.show(view, "Unexpected Error Occurred")
                            }
                        }

                        // Failure handling matches checkIn: the dialog is hidden, and an
                        // IOException shows the no-internet string.
                        override fun onFailure(call: Call<CheckOut>, t: Throwable) {
                            LPLUtils.hideProgress(dialog)
                            if (t is IOException)
                                SnackBarUtils.show(view, R.string.no_internet)
                            else
                                SnackBarUtils.show(view, t.localizedMessage)
                        }
                    })
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Regular-shift check-in. It is refused for previous-day marking, and it requires the location
     * checkbox and, when that input is shown, a route plan. With face validation on, it requests
     * storage permission and starts the camera instead of calling checkIn, recording CHECK_IN in
     * clickedButton.
     */
    fun onTimeInClick() {
        // This check comes first, so time-in is refused for yesterday whatever else is set.
        if ("Previous_DATE".equals(action, ignoreCase = true)) {
            SnackBarUtils.show(view, context.getString(R.string.cant_checkin), "Ok")
            return
        }
        // Set before the early returns, so shiftType changes even when the click does nothing
        // else.
        shiftType = ShiftType.NULL
        if (timeInActive.get() == true)
            return
        if (checkBox.get() == true) {
            if (routePlanVisible.get() == true) {
                if (TextUtils.isEmpty(routePlan.get())) {
                    SnackBarUtils.show(view, "Enter your Today's Route plan.")
                    return
                }
            }
            // Storage permission is requested because createImageFile writes the photo under
            // external storage.
            if (SessionPrefs.getInstance().isFaceValidation)
                disposable.add(rxPermissions
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(object : Consumer<Boolean> {
                            @Throws(Exception::class)
                            override fun accept(granted: Boolean?) {
                                // granted is nullable; only a definite true starts the camera.
                                if (granted == true) {
                                    clickedButton = ClickedButton.CHECK_IN
                                    dispatchTakePictureIntent()
                                } else {
                                    Toast.makeText(context, "Write storage permission denied", Toast.LENGTH_SHORT).show()
                                }
                            }
                        }, Consumer<Throwable> { it.printStackTrace() }))
            else
                checkIn(null)

        } else {
            SnackBarUtils.show(view, "Please confirm your location.")
        }
    }

    /**
     * Same flow as onTimeInClick for the morning half, using the morning route plan and done flag.
     */
    fun onTimeInClickMorning() {
        if ("Previous_DATE".equals(action, ignoreCase = true)) {
            SnackBarUtils.show(view, context.getString(R.string.cant_checkin), "Ok")
            return
        }
        shiftType = ShiftType.MORNING
        if (timeInActiveMorning.get() == true)
            return
        if (checkBox.get() == true) {
            if (routePlanVisibleMorning.get() == true) {
                if (TextUtils.isEmpty(routePlanMorning.get())) {
                    SnackBarUtils.show(view, "Enter your Today's Route plan.")
                    return
                }
            }
            if (SessionPrefs.getInstance().isFaceValidation)
                disposable.add(rxPermissions
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(object : Consumer<Boolean> {
                            @Throws(Exception::class)
                            override fun accept(granted: Boolean?) {
                                if (granted == true) {
                                    clickedButton = ClickedButton.CHECK_IN
                                    dispatchTakePictureIntent()
                                } else {
                                    Toast.makeText(context, "Write storage permission denied", Toast.LENGTH_SHORT).show()
                                }
                            }
                        }, Consumer<Throwable> { it.printStackTrace() }))
            else
                checkIn(null)

        } else {
            SnackBarUtils.show(view, "Please confirm your location.")
        }
    }

    /**
     * Same flow as onTimeInClick for the evening half, using the evening route plan and done flag.
     */
    fun onTimeInClickEvening() {
        if ("Previous_DATE".equals(action, ignoreCase = true)) {
            SnackBarUtils.show(view, context.getString(R.string.cant_checkin), "Ok")
            return
        }
        shiftType = ShiftType.EVENING
        if (timeInActiveEvening.get() == true)
            return
        if (checkBox.get() == true) {
            if (routePlanVisibleEvening.get() == true) {
                if (TextUtils.isEmpty(routePlanEvening.get())) {
                    SnackBarUtils.show(view, "Enter your Today's Route plan.")
                    return
                }
            }
            if (SessionPrefs.getInstance().isFaceValidation)
                disposable.add(rxPermissions
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(object : Consumer<Boolean> {
                            @Throws(Exception::class)
                            override fun accept(granted: Boolean?) {
                                if (granted == true) {
                                    clickedButton = ClickedButton.CHECK_IN
                                    dispatchTakePictureIntent()
                                } else {
                                    Toast.makeText(context, "Write storage permission denied", Toast.LENGTH_SHORT).show()
                                }
                            }
                        }, Consumer<Throwable> { it.printStackTrace() }))
            else
                checkIn(null)

        } else {
            SnackBarUtils.show(view, "Please confirm your location.")
        }
    }

    /**
     * Creates an empty file named JPEG_ plus a second-resolution timestamp and .jpg in a fixed
     * folder of external storage, making the folders when needed, and records its path in
     * mCurrentPhotoPath. Any failure propagates to dispatchTakePictureIntent.
     */
    @Throws(Exception::class)
    private fun createImageFile(): File? {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir = File(Environment.getExternalStorageDirectory(), "ChaseApp/.Attendance")
        storageDir.mkdirs()
        val image = File(storageDir, "$imageFileName.jpg")
        image.createNewFile()
        mCurrentPhotoPath = image.absolutePath
        return image
    }

    /**
     * Starts the camera only when some app handles the capture intent and the photo file was
     * created. Otherwise nothing happens and no message is shown.
     */
    private fun dispatchTakePictureIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(context.packageManager) != null) {
            // Create the File where the photo should go
            var photoFile: File? = null
            try {
                photoFile = createImageFile()
            } catch (ex: Exception) {
                L.e(TAG, "dispatchTakePictureIntent ", ex)
                // Error occurred while creating the File
            }

            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The file is shared as a content URI through FileProvider, whose authority must
                // match a provider declared by the app.
                val photoURI = FileProvider.getUriForFile(context,
                        "cylanor.my.tracker4u.tracker.fileProvider", photoFile)
                // EXTRA_OUTPUT makes the camera write the full image into that file instead of
                // returning a thumbnail.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                takePictureIntent.putExtra("android.intent.extras.CAMERA_FACING", 1)
                // The capture result is delivered to the activity's onActivityResult under request
                // code 333.
                context.startActivityForResult(takePictureIntent, 333)
            }
        }
    }

    /**
     * Regular check-out. Besides its own done flag, on a breaking shift it also returns silently
     * once either half has checked out.
     */
    fun onTimeOutClick() {
        shiftType = ShiftType.NULL
        if (timeOutActive.get() == true) {
            return
        }
        if(SessionPrefs.getInstance().isBreaking && timeOutActiveMorning.get() == true){
            return
        }

        if(SessionPrefs.getInstance().isBreaking && timeOutActiveEvening.get() == true){
            return
        }


        if (checkBox.get() == true) {
            if (routePlanVisible.get() == true) {
                if (TextUtils.isEmpty(routePlan.get())) {
                    SnackBarUtils.show(view, "Enter your Route plan.")
                    return
                }
            }
            if (SessionPrefs.getInstance().isFaceValidation)
                disposable.add(rxPermissions
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(object : Consumer<Boolean> {
                            @Throws(Exception::class)
                            override fun accept(granted: Boolean?) {
                                if (granted == true) {
                                    clickedButton = ClickedButton.CHECK_OUT
                                    dispatchTakePictureIntent()
                                } else {
                                    Toast.makeText(context, "Write storage permission denied", Toast.LENGTH_SHORT).show()
                                }
                            }
                        }, Consumer<Throwable> { it.printStackTrace() }))
            else
                checkOut(null)
        } else {
            SnackBarUtils.show(view, "Please confirm your location.")
        }
    }

    /**
     * Same check-out flow for the morning half, with only the morning done flag as a guard. Unlike
     * check-in, previous-day marking is not refused here.
     */
    fun onTimeOutClickMorning() {
        shiftType = ShiftType.MORNING
        if (timeOutActiveMorning.get() == true)
            return
        if (checkBox.get() == true) {
            if (routePlanVisibleMorning.get() == true) {
                if (TextUtils.isEmpty(routePlanMorning.get())) {
                    SnackBarUtils.show(view, "Enter your Today's Route plan.")
                    return
                }
            }
            if (SessionPrefs.getInstance().isFaceValidation)
                disposable.add(rxPermissions
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(object : Consumer<Boolean> {
                            @Throws(Exception::class)
                            override fun accept(granted: Boolean?) {
                                if (granted == true) {
                                    clickedButton = ClickedButton.CHECK_OUT
                                    dispatchTakePictureIntent()
                                } else {
                                    Toast.makeText(context, "Write storage permission denied", Toast.LENGTH_SHORT).show()
                                }
                            }
                        }, Consumer<Throwable> { it.printStackTrace() }))
            else
                checkOut(null)
        } else {
            SnackBarUtils.show(view, "Please confirm your location.")
        }
    }

    /**
     * Same check-out flow for the evening half, guarded only by the evening done flag.
     */
    fun onTimeOutClickEvening() {
        shiftType = ShiftType.EVENING
        if (timeOutActiveEvening.get() == true)
            return
        if (checkBox.get() == true) {
            if (routePlanVisibleEvening.get() == true) {
                if (TextUtils.isEmpty(routePlanEvening.get())) {
                    SnackBarUtils.show(view, "Enter your Today's Route plan.")
                    return
                }
            }
            if (SessionPrefs.getInstance().isFaceValidation)
                disposable.add(rxPermissions
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(object : Consumer<Boolean> {
                            @Throws(Exception::class)
                            override fun accept(granted: Boolean?) {
                                if (granted == true) {
                                    clickedButton = ClickedButton.CHECK_OUT
                                    dispatchTakePictureIntent()
                                } else {
                                    Toast.makeText(context, "Write storage permission denied", Toast.LENGTH_SHORT).show()
                                }
                            }
                        }, Consumer<Throwable> { it.printStackTrace() }))
            else
                checkOut(null)

        } else {
            SnackBarUtils.show(view, "Please confirm your location.")
        }
    }

    /**
     * The half-day switch enables regular check-out only when the regular check-in is done;
     * turning the switch off disables check-out again.
     */
    fun onCheckedChangedHalfayRegular(cb: CompoundButton, checked: Boolean) {
        if (checked && checkin)
            timeOut.set(true)
        else
            timeOut.set(false)

    }

    /**
     * Morning counterpart: enables morning check-out only after the morning check-in.
     */
    fun onCheckedChangedHalfayShiftA(cb: CompoundButton, checked: Boolean) {
        if (checked && checkin1)
            timeOutMorning.set(true)
        else
            timeOutMorning.set(false)

    }

    /**
     * Evening counterpart: enables evening check-out only after the evening check-in.
     */
    fun onCheckedChangedHalfayShiftB(cb: CompoundButton, checked: Boolean) {
        if (checked && checkin2)
            timeOutEvening.set(true)
        else
            timeOutEvening.set(false)
    }

    /**
     * Location checkbox handler. Checking it enables every time-in button. For a slot that is
     * already checked in, check-out is enabled directly only after the shift end, when the
     * half-day flag is false; before that, the half-day switch must be used.
     */
    fun onCheckedChanged(compoundButton: CompoundButton, checked: Boolean) {
        checkBox.set(checked)
        if (checked) {
            timeIn.set(true)
            timeInMorning.set(true)
            timeInEvening.set(true)

            if (!checkin) {
                routePlanActive.set(true)
            } else {
                // Example: after a check-in, with the shift ending at 18:00, at 17:00
                // halfDayRegularIsEnable is true, so timeOut is left alone; at 19:00 it is false
                // and timeOut turns on.
                if (halfDayRegularIsEnable.get() == false)
                    timeOut.set(true)

                routePlanActive.set(false)
            }

            if (!checkin1) {
                routePlanActiveMorning.set(true)
            } else {
                if (halfDayShitAIsEnable.get() == false)
                    timeOutMorning.set(true)

                routePlanActiveMorning.set(false)
            }

            if (!checkin2) {
                routePlanActiveEvening.set(true)

            } else {
                if (halfDayShitBIsEnable.get() == false)
                    timeOutEvening.set(true)

                routePlanActiveEvening.set(false)
            }

            // These checks run after the check-in ones and overwrite the route-plan flags, so the
            // final state depends only on whether each slot has checked out.
            if (!checkOut) {
                routePlanActive.set(true)
            } else {
                routePlanActive.set(false)
            }

            if (!checkOut1) {
                routePlanActiveMorning.set(true)
            } else {
                routePlanActiveMorning.set(false)
            }

            if (!checkOut2) {
                routePlanActiveEvening.set(true)
            } else {
                routePlanActiveEvening.set(false)
            }
        } else {
            // Unchecking disables every time-in and time-out button and every route-plan input.
            timeOut.set(false)
            timeOutMorning.set(false)
            timeOutEvening.set(false)

            timeIn.set(false)
            timeInMorning.set(false)
            timeInEvening.set(false)

            routePlanActive.set(false)
            routePlanActiveMorning.set(false)
            routePlanActiveEvening.set(false)
        }
    }

    /**
     * Fetches the status for one date and rebuilds all slot flags and ids from it. zero feeds both
     * the regular and the morning slot, one feeds the evening slot, and a missing part counts as
     * not checked in. Nothing happens without a connection.
     */
    private fun checkResponse(date: String) {
        if (NetworkUtils.isConnectionAvailable(context, true)) {
            val call = APIService.getEmployeeApi().checkStatus(SessionPrefs.getInstance().userId, date)
            progressVisible.set(true)
            call.enqueue(object : Callback<CheckResponse> {
                override fun onResponse(call: Call<CheckResponse>, response: Response<CheckResponse>) {
                    progressVisible.set(false)
                    val res = response.body()
                    if (res != null) {
                        // check_out counts only when check_in is "1"; otherwise every flag derived
                        // from zero is cleared and its route plans are reset.
                        if (res.zero != null) {
                            if ("1".equals(res.zero?.check_in, ignoreCase = true)) {
                                checkin = true
                                SessionPrefs.getInstance().checkin = true
                                checkin1 = true
                                // attendance_id must be present whenever check_in is "1", because
                                // !! throws otherwise.
                                attendanceId = res.zero!!.attendance_id!!
                                attendanceId1 = res.zero!!.attendance_id!!
                                checkOut = "1".equals(res.zero?.check_out, ignoreCase = true)
                                SessionPrefs.getInstance().checkOut = checkOut
                                checkOut1 = "1".equals(res.zero?.check_out, ignoreCase = true)
                            } else {
                                checkin = false
                                SessionPrefs.getInstance().checkin = false
                                checkin1 = false
                                routePlan.set(null)
                                attendanceId = ""
                                attendanceId1 = ""
                                routePlanMorning.set(null)
                                checkOut = false
                                SessionPrefs.getInstance().checkOut = false
                                checkOut1 = false
                            }
                        } else {
                            checkin = false
                            SessionPrefs.getInstance().checkin = false
                            checkin1 = false
                            attendanceId = ""
                            attendanceId1 = ""
                            checkOut = false
                            SessionPrefs.getInstance().checkOut = false
                            checkOut1 = false
                            routePlan.set(null)
                            routePlanMorning.set(null)
                        }
                        // The evening status is read independently of zero, so a breaking shift
                        // can show the morning half done and the evening half pending.
                        if (res.one != null) {
                            if ("1".equals(res.one?.check_in, ignoreCase = true)) {
                                checkin2 = true
                                attendanceId2 = res.one!!.attendance_id!!
                                checkOut2 = "1".equals(res.one?.check_out, ignoreCase = true)
                            } else {
                                routePlanEvening.set(null)
                                checkin2 = false
                                attendanceId2 = ""
                                checkOut2 = false
                            }
                        } else {
                            routePlanEvening.set(null)
                            checkin2 = false
                            attendanceId2 = ""
                            checkOut2 = false
                        }
                        // updateButtonsNew never turns fields off, so flags cleared here leave
                        // buttons that were already enabled as they were.
                        updateButtonsNew()
                    } else {
                        SnackBarUtils.show(view, "Unknown error occurred")
                    }
                }

                override fun onFailure(call: Call<CheckResponse>, t: Throwable) {
                    if (t is IOException)
                        SnackBarUtils.show(view, R.string.no_internet)
                    else
                        SnackBarUtils.show(view, t.localizedMessage)
                    // Progress is cleared after the snackbar for either kind of failure.
                    progressVisible.set(false)
                }
            })
        }
    }

    /**
     * Stores the map for updateLocationUI and disables scroll and zoom gestures, so the view stays
     * on the marker the camera centres.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        googleMap.uiSettings.isScrollGesturesEnabled = false
        googleMap.uiSettings.isZoomGesturesEnabled = false

    }

    companion object {
        private val UPDATE_INTERVAL = 10000L
        private val FASTEST_INTERVAL = 2000L
        /**
         * Request code for the location-settings dialog; its result comes back to the activity.
         */
        private val REQUEST_CHECK_SETTINGS = 789
        private val TAG = "MarkAttendanceVM"
    }

}
