/*
 * A dialog for creating or editing a work location: it collects a name, an address with
 * coordinates, a geofence radius and an auto-mark flag, then sends them to the employee API's
 * addLocation call. The update factory passes stored values as arguments, and onCreateDialog reads
 * them back into the form; the add factory passes none, which makes the save a new entry.
 * Coordinates come from one of two sources: the device location after the permission is granted,
 * or a place chosen in the Places autocomplete screen. Both sources reverse-geocode into the
 * shared latitude, longitude and address field. Subscriptions and location updates are released in
 * onDestroy.
 */
package cylanor.chase.employee.admin

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.IntentSender
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.Window
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.util.Locale
import cylanor.chase.employee.R
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.utils.Constants
import cylanor.chase.employee.utils.EventBus
import cylanor.chase.employee.utils.SessionPrefs
import cylanor.chase.employee.utils.SnackBarUtils
import cylanor.chase.employee.utils.disable
import cylanor.chase.employee.utils.enable
import cylanor.chase.employee.utils.hide
import cylanor.chase.employee.utils.show
import cylanor.chase.employee.utils.toast

/**
 * All view lookups go through the Dialog built in onCreateDialog, not through the fragment's own
 * view.
 */
class AddLocationDialog : DialogFragment() {
    /**
     * latitude and longitude are stored as strings and sent to the API as they are. They start
     * from the arguments, which are null for a new entry, and are replaced whenever a geocoded
     * address is applied.
     */
    var latitude: String? = null
    var longitude: String? = null
    /**
     * etAddress caches the same field as R.id.locationAddress, and addLocation writes the picked
     * address into it.
     */
    private var etAddress: EditText? = null
    private var fusedLocationProviderClient: FusedLocationProviderClient? = null
    /**
     * The dialog is set in onCreateDialog, and the location callbacks write through it. If they
     * ran before it existed, the safe calls would make them do nothing.
     */
    var dialogg: Dialog? = null
    /**
     * This holds the permission request and the save request, so that clearing it in onDestroy
     * stops their results from reaching a destroyed fragment.
     */
    val disposable = CompositeDisposable()
    /**
     * This is assigned at the start of onCreateDialog, before the tag button's listener that uses
     * it is installed.
     */
    lateinit var rxPermissions: RxPermissions

    companion object {
        /**
         * The update interval is about 10 s and the fastest accepted interval is 2 s. The first update
         * overwrites the address field and the coordinates; updates then stop.
         */
        const val UPDATE_INTERVAL = 10000L // 10 secs
        const val FASTEST_INTERVAL = 2000L // 2 sec
        private const val TAG = "AddLocationDialog"
        private const val REQUEST_PLACE_PICKER = 102
        /**
         * No arguments are passed, so addressId is null: the save button keeps its default text,
         * and the API receives a null addressId.
         */
        fun add(fragmentManager: FragmentManager) {
            AddLocationDialog().show(fragmentManager, "LOCATION")
        }

        /**
         * Each value is stored under the key that onCreateDialog reads back. is_radius and
         * isAutoMark are compared with "1", so any other value, including null, leaves the
         * matching box unchecked.
         */
        fun update(
            fragmentManager: FragmentManager, addressId: String?,
            name: String?,
            address: String?,
            latitude: String?,
            longitude: String?,
            is_radius: String?,
            radius: String?,
            isAutoMark: String?
        ) {
            val addLocationDialog = AddLocationDialog()
            val bundle = Bundle()
            bundle.putString("addressId", addressId)
            bundle.putString("name", name)
            bundle.putString("address", address)
            bundle.putString("latitude", latitude)
            bundle.putString("longitude", longitude)
            bundle.putString("is_radius", is_radius)
            bundle.putString("radius", radius)
            bundle.putString("isAutoMark", isAutoMark)
            addLocationDialog.arguments = bundle
            addLocationDialog.show(fragmentManager, "LOCATION")
        }

        /**
         * This is the request code for the location-settings resolution dialog. That dialog is
         * started on the host Activity, so its result goes to the Activity.
         */
        const val REQUEST_CHECK_SETTINGS = 789
    }


    /**
     * Removing the callback here stops a fix that is still pending from writing into the form
     * after the fragment is gone.
     */
    override fun onDestroy() {
        disposable.clear()
        fusedLocationProviderClient?.removeLocationUpdates(locationCallback)
        super.onDestroy()
    }

    /**
     * The last known location fills the form straight away, and the first result from the update
     * stream then refreshes it, after which the updates are stopped.
     */
    fun createLocationRequest() {
        // The context must be an Activity; any other host makes this cast throw.
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context as Activity)
        // lastLocation can be null when the device has no cached fix. That case is skipped, and
        // the form waits for the update stream below.
        fusedLocationProviderClient?.lastLocation?.addOnSuccessListener { location ->
            if (location != null) {
                updateLocation(location)
            }
        }?.addOnCompleteListener {
        }?.addOnFailureListener({
            Log.e(TAG, "onFailure: ", it)
        })
        // Priority comes from Constants, so the accuracy setting is shared with any other code
        // that reads that value.
        val locationRequest = LocationRequest().apply {
            interval = UPDATE_INTERVAL
            fastestInterval = FASTEST_INTERVAL
            priority = Constants.LOCATION_ACCURACY
        }
        // The settings check runs alongside the updates request below. Updates are requested
        // whatever the check returns.
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        val client = LocationServices.getSettingsClient(context as Activity)
        val task = client.checkLocationSettings(builder.build())

        task.addOnSuccessListener { locationSettingsResponse -> }

        // Only a resolvable failure shows a prompt; any other failure is dropped without a
        // message.
        task.addOnFailureListener { e ->
            if (e is ResolvableApiException) {
                // Location settings are not satisfied, but this can be fixed by showing the user a dialog
                try {
                    // Show the dialog by calling startResolutionForResult(), and check the
                    // result in onActivityResult().
                    e.startResolutionForResult(
                        context as Activity,
                        REQUEST_CHECK_SETTINGS
                    )
                } catch (sendEx: IntentSender.SendIntentException) {
                    // Ignore the error.
                    sendEx.printStackTrace()
                }
            }
        }
        // Updates are delivered on the calling thread's looper. This method is reached from a
        // click handler, so they arrive on the main thread, where updateLocation can touch views.
        fusedLocationProviderClient?.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.myLooper()

        )


    }

    /**
     * This reverse-geocodes one result and joins its address lines with commas; for example, the
     * lines "1 Main St" and "Springfield" become "1 Main St,Springfield". The coordinates are
     * stored only when an address comes back, so a failed lookup keeps the previous latitude and
     * longitude.
     */
    private fun updateLocation(mLocation: Location) {

        val geocoder = Geocoder(context, Locale.getDefault())
        val addresses: List<Address>?
        try {
            // getFromLocation blocks while it does the lookup on this thread. An IOException, such
            // as one caused by no network, is caught at the end and leaves the form unchanged.
            addresses = geocoder.getFromLocation(mLocation.latitude, mLocation.longitude, 1)

            // An empty or null list changes nothing and shows no message. The snackbar branch
            // handles only a null first entry.
            if (addresses != null && addresses.size > 0) {
                if (addresses[0] != null) {
                    try {
                        // maxAddressLineIndex is -1 when an address has no lines, which gives an
                        // empty array and an empty address text.
                        val arr = arrayOfNulls<String>(addresses[0]!!.maxAddressLineIndex + 1)
                        for (i in 0..addresses[0]!!.maxAddressLineIndex) {
                            arr[i] = addresses[0]!!.getAddressLine(i)
                        }
                        latitude = mLocation.latitude.toString()
                        longitude = mLocation.longitude.toString()
                        dialogg?.findViewById<TextInputEditText>(R.id.locationAddress)
                            ?.setText(TextUtils.join(",", arr))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {

                    val root =
                        view!!.findViewById<ConstraintLayout>(R.id.root)
                    SnackBarUtils.show(root, "Unable to locate you")

                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    /**
     * Every location in a batch is geocoded in turn, so the last one sets the form. The callback
     * then unregisters itself, so only the first delivery is used.
     */
    private val locationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult?) {
            super.onLocationResult(locationResult)
            locationResult?.let { result ->
                for (location in result.locations) {
                    if (location != null)
                        updateLocation(location)

                }
                fusedLocationProviderClient?.removeLocationUpdates(this)
            }
        }
    }

    /**
     * The dialog is built from the layout directly. Arguments are read before any listener is
     * attached, so the fields show the stored values first.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        rxPermissions = RxPermissions(context as Activity)
        dialogg = Dialog(requireContext())
        dialogg?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogg?.setContentView(R.layout.popup_add_working_location)

        // The window width is set to match the parent, so the dialog spans the screen width.
        dialogg?.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        val addressId = arguments?.getString("addressId")
        val name = arguments?.getString("name")
        val address = arguments?.getString("address")
        val radius = arguments?.getString("radius")
        val isRadius = arguments?.getString("is_radius")
        val isAutoMark = arguments?.getString("isAutoMark")
        // Seeding the coordinates from the arguments means saving an edit without picking a new
        // place sends the stored coordinates again.
        longitude = arguments?.getString("longitude")
        latitude = arguments?.getString("latitude")

        // A grant starts createLocationRequest, and a denial shows a toast. The error consumer is
        // empty, so a failure in the permission stream is ignored.
        dialogg?.findViewById<MaterialButton>(R.id.tagLocation)?.setOnClickListener {
            disposable.add(rxPermissions
                .request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe({ granted ->
                    if (granted) {
                        createLocationRequest()
                    } else {
                        Toast.makeText(context, "Access location permission denied.", Toast.LENGTH_SHORT)
                            .show()
                    }
                }) { })
        }

        // A non-empty addressId marks an edit, and only the button label changes for it.
        if (!TextUtils.isEmpty(addressId)) {
            dialogg?.findViewById<AppCompatButton>(R.id.add)?.setText("Update")
        }
        etAddress = dialogg?.findViewById<TextInputEditText>(R.id.locationAddress)
        dialogg?.findViewById<TextInputEditText>(R.id.locationAddress)?.setText(address)
        dialogg?.findViewById<TextInputEditText>(R.id.locationName)?.setText(name)
        dialogg?.findViewById<TextInputEditText>(R.id.radius)?.setText(radius)
        dialogg?.findViewById<CheckBox>(R.id.enableGeofence)?.isChecked = isRadius == "1"
        dialogg?.findViewById<CheckBox>(R.id.autoMark)?.isChecked = isAutoMark == "1"

        // The initial visibility follows the stored geofence flag, and the listener below keeps it
        // in step after that.
        if (isRadius == "1") {
            dialogg?.findViewById<TextInputLayout>(R.id.radiusLayout)?.show()
            dialogg?.findViewById<CheckBox>(R.id.autoMark)?.enable()
        } else {
            dialogg?.findViewById<TextInputLayout>(R.id.radiusLayout)?.hide()
            dialogg?.findViewById<CheckBox>(R.id.autoMark)?.disable()
        }

        // Unchecking the geofence disables auto-mark but keeps its checked state, so a save then
        // still sends that box's value.
        dialogg?.findViewById<CheckBox>(R.id.enableGeofence)
            ?.setOnCheckedChangeListener { buttonView, isChecked ->
                dialogg?.findViewById<CheckBox>(R.id.autoMark)?.isEnabled = isChecked
                if (isChecked) {
                    dialogg?.findViewById<TextInputLayout>(R.id.radiusLayout)?.show()
                } else {
                    dialogg?.findViewById<TextInputLayout>(R.id.radiusLayout)?.hide()
                }
            }

        // The listener returns true for every event, so touches are consumed here and only the
        // release opens the picker. The field is filled by code, not by typing.
        dialogg?.findViewById<TextInputEditText>(R.id.locationAddress)
            ?.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    pickLocation()
                }

                return@setOnTouchListener true
            }
        // With the geofence on, an empty radius (length 0) shows a toast and stops the save. With
        // it off, the radius text is sent as it is.
        dialogg?.findViewById<AppCompatButton>(R.id.add)?.setOnClickListener {
            if (dialogg?.findViewById<CheckBox>(R.id.enableGeofence)?.isChecked!!) {
                if (dialogg?.findViewById<TextInputEditText>(R.id.radius)?.length()!! <= 0) {
                    context?.toast("Please Enter Radius")
                    return@setOnClickListener
                }
            }

            // Admins send their own user id; other users send their admin's id.
            val userId =
                if (SessionPrefs.instance.isAdmin)
                    SessionPrefs.instance.userId
                else
                    SessionPrefs.instance.adminId


            // The checkboxes are turned into "1" or "0", the same format that onCreateDialog reads
            // from the arguments. The network work runs on the io scheduler, and results come back
            // on the main thread.
            disposable.add(
                APIService.getEmployeeApi().addLocation(
                    addressId,
                    userId,
                    dialogg?.findViewById<TextInputEditText>(R.id.locationAddress)?.text?.toString(),
                    dialogg?.findViewById<TextInputEditText>(R.id.locationName)?.text?.toString(),
                    latitude,
                    longitude,
                    if (dialogg?.findViewById<CheckBox>(R.id.enableGeofence)?.isChecked!!) "1" else "0",
                    dialogg?.findViewById<TextInputEditText>(R.id.radius)?.text?.toString(),
                    if (dialogg?.findViewById<CheckBox>(R.id.autoMark)?.isChecked!!) "1" else "0"
                ).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe({
                        // The event is true for a new location and false for an update, so
                        // observers can tell the two apart.
                        EventBus.instance.addWorkingLocationObserver.onNext(TextUtils.isEmpty(addressId))
                        context?.toast(it?.message.toString())
                        dialogg?.dismiss()
                    }, {
                        Log.e(TAG, "addLocation: ", it)
                        // An IOException is shown as a no-internet message; any other error shows
                        // its own localized text.
                        if (it is IOException) {
                            Toast.makeText(
                                context,
                                R.string.no_internet,
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            Toast.makeText(
                                context,
                                it.localizedMessage,
                                Toast.LENGTH_SHORT
                            ).show()

                        }
                    })
            )
        }
        dialogg?.findViewById<AppCompatButton>(R.id.cancel)?.setOnClickListener {
            dialogg?.dismiss()
        }
        dialogg?.findViewById<ImageView>(R.id.close)?.setOnClickListener {
            dialogg?.dismiss()
        }
        // This returns the dialog built above, which the fragment shows in place of a view-based
        // one.
        return dialogg!!
    }

    /**
     * The fullscreen autocomplete asks only for the place ID and coordinates. The address text
     * comes later from the geocoder in onActivityResult.
     */
    private fun pickLocation() {
        try {
            val fields =
                listOf(
                    Place.Field.ID,
                    Place.Field.LAT_LNG
                )
            val autocompleteIntent = context?.let {
                Autocomplete.IntentBuilder(
                    AutocompleteActivityMode.FULLSCREEN,
                    fields
                )
                    .build(it)
            }
            startActivityForResult(autocompleteIntent, REQUEST_PLACE_PICKER)
        } catch (e: GooglePlayServicesRepairableException) {
            context?.toast(e.localizedMessage)
            Log.e(TAG, "onCreate: ", e)
        } catch (e: GooglePlayServicesNotAvailableException) {
            context?.toast(e.localizedMessage)
            Log.e(TAG, "onCreate: ", e)
        }
    }

    /**
     * A picked place first stops the device location updates, so a late fix cannot overwrite the
     * chosen place. The place's coordinates are then reverse-geocoded into the form.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_PLACE_PICKER && null != data) {
                fusedLocationProviderClient?.removeLocationUpdates(locationCallback)
                val place = Autocomplete.getPlaceFromIntent(data)
                val latlng: LatLng? = place.latLng
                val geocoder = Geocoder(
                    context,
                    Locale.getDefault()
                )

                try {
                    if (!TextUtils.isEmpty(place.latLng?.latitude.toString())
                        && !TextUtils.isEmpty(place.latLng?.longitude.toString())
                    ) {
                        val locationAddress =
                            geocoder.getFromLocation(latlng!!.latitude, latlng.longitude, 1)[0]
                        if (locationAddress != null) {
                            addLocation(locationAddress)
                        } else {
                            context?.toast("Unable to get address")
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    context?.toast("Unable to get address")
                }

            }
        }
    }

    /**
     * This uses the same comma join as updateLocation. The coordinates are taken from the geocoded
     * Address rather than the picked LatLng, so the saved point is the geocoder's position for
     * that address.
     */
    private fun addLocation(locationAddress: Address) {
        try {
            val arr = arrayOfNulls<String>(locationAddress.maxAddressLineIndex + 1)
            for (i in 0..locationAddress.maxAddressLineIndex) {
                arr[i] = locationAddress.getAddressLine(i)
            }
            etAddress?.setText(TextUtils.join(",", arr))
            latitude = locationAddress.latitude.toString()
            longitude = locationAddress.longitude.toString()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
