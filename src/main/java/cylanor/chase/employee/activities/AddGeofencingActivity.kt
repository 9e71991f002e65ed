/*
 * Shows a map screen for viewing, picking and saving one circular geofence for the user whose id
 * and name arrive as intent extras from start. onCreate initializes Places, asks for the map
 * asynchronously, builds a GoogleApiClient (connected in onStart, disconnected in onStop) and
 * calls getGeofencing, whose stored fence flows through setData and markerForGeofence to fill the
 * address field, radius and orange marker and register the fence; onResult then draws the circle.
 * Picking a place opens the Places autocomplete, and onActivityResult reverse-geocodes the chosen
 * point and places the marker. The saveEdit button text, "Save" or "Edit", is the shared mode
 * state that pickAddress and the click handler branch on. Separately, once connected, employee
 * sessions with fine-location permission get last-known and periodic location updates shown as a
 * second marker.
 */
package cylanor.chase.employee.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapFragment
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.util.Arrays
import java.util.Locale

import kotlinx.android.synthetic.main.activity_add_geofencing.*

import cylanor.chase.employee.R
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.GeofencingGetData
import cylanor.chase.employee.services.GeofenceTransitionsIntentService
import cylanor.chase.employee.utils.SessionPrefs

/**
 * Implements the map, marker, API client, location and result callback interfaces so `this` can be
 * passed directly as each listener; onResult receives the outcome of addGeofences.
 */
class AddGeofencingActivity : AppCompatActivity(), OnMapReadyCallback,
    GoogleMap.OnMapClickListener,
    GoogleMap.OnMarkerClickListener
    , GoogleApiClient.ConnectionCallbacks
    , GoogleApiClient.OnConnectionFailedListener
    , LocationListener
    , ResultCallback<Status> {
    // Sent as the target user in both getGeofencing and assignGeofencing; null when the starting
    // intent carried no "userId" extra.
    private var userId: String? = null
    private var name: String? = null
    var map: GoogleMap? = null
    var locationRequest: LocationRequest? = null
    var googleApiClient: GoogleApiClient? = null
    // Marker for the device location, removed and re-added on each markerLocation call so only one
    // is shown.
    var locationMarker: Marker? = null
    // Orange marker at the geofence centre; startGeofence and drawGeofence read its position, so
    // nothing is registered or saved while it is null.
    var geoFenceMarker: Marker? = null
    var lastLocation: Location? = null
    var mapFragment: MapFragment? = null
    // Circle drawn by drawGeofence; it is removed before each redraw so only one circle is on the
    // map.
    var geoFenceLimits: Circle? = null
    lateinit var geofencingClient: GeofencingClient
    lateinit var geofence: Geofence
    val request: GeofencingRequest.Builder = GeofencingRequest.Builder()
    val lat: TextView? = null
    val lon: TextView? = null
    // Set only from a place-picker result; assignGeofencing prefers it over the marker position
    // when sending coordinates.
    var geofencingLatLng:LatLng?=null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_geofencing)

        userId = intent?.getStringExtra("userId")
        name = intent?.getStringExtra("name")

        val context = this
        val rxPermissions = RxPermissions(this)

        // Places must be initialized before Autocomplete.IntentBuilder is used in pickAddress; the
        // check skips re-initializing when the activity is created again in the same process.
        if (!Places.isInitialized()) {
            Places.initialize(applicationContext, resources.getString(R.string.map_api_key))
        }

        // The map arrives later in onMapReady, so until then map is null and the null-checked
        // marker, circle and camera calls do nothing.
        initGMaps()
        // The client is only built here; it connects in onStart, and onConnected starts the
        // location flow.
        createGoogleApi()

        // The button text doubles as the mode flag that pickAddress, the click listener, setData
        // and assignGeofencing compare against.
        saveEdit.text="Save"

        // The location field acts as a button: only ACTION_UP opens the picker, and returning true
        // consumes every touch so the field's own touch handling never runs.
        selectLocation.setOnTouchListener(object : View.OnTouchListener{
            override fun onTouch(p0: View?, p1: MotionEvent?): Boolean {
                val TAG = "AddGeofencingActivity"

                if(p1?.action == MotionEvent.ACTION_UP){
                    // Get location permission for operation
                    if (ContextCompat.checkSelfPermission(
                            this@AddGeofencingActivity,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        pickAddress()
                    } else {
                        // Without the permission, RxPermissions asks for it; a grant continues to
                        // pickAddress, a denial only shows a toast, and an error is toasted and
                        // logged.
                        rxPermissions
                            .request(Manifest.permission.ACCESS_FINE_LOCATION)
                            .subscribe(
                                Consumer {
                                    if (it) {
                                        Toast.makeText(
                                            this@AddGeofencingActivity,
                                            "Fine location permission granted",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                        pickAddress()
                                    } else {
                                        Toast.makeText(
                                            this@AddGeofencingActivity,
                                            "Location access denied",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                },
                                { t ->
                                    Toast.makeText(
                                        context,
                                        t.localizedMessage,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    Log.e(TAG, t.localizedMessage, t.cause)
                                }
                            )
                    }
                }
                return true
            }

        })



        // Used in onActivityResult to remove fences registered through the same PendingIntent
        // before a new point is chosen.
        geofencingClient = LocationServices.getGeofencingClient(this)


        // Only for admin sessions are the radius and location fields made visible here.
        if(SessionPrefs.instance.isAdmin){
            kms.visibility=View.VISIBLE
            selectLocation.visibility=View.VISIBLE
        }


        // getGeofencing completes asynchronously, so handleVisibility sets the title and click
        // listeners before any stored fence is shown.
        getGeofencing()
        handleVisibility()

    }

    private fun pickAddress(){

        // Picking is allowed only in "Save" mode; in "Edit" mode touching the field does nothing
        // until the Edit button is pressed.
        if(saveEdit.text.equals("Save")) {

            try {
                // The progress bar shown here is hidden again in onActivityResult for both
                // successful and other results.
                progressBar.visibility=View.VISIBLE
                // Only the id and coordinates are requested; the visible address is derived later
                // by reverse-geocoding those coordinates.
                val placeFields = Arrays.asList(
                    Place.Field.ID, Place.Field.LAT_LNG
                )

                // Start the autocomplete intent.
                val intent = Autocomplete.IntentBuilder(
                    AutocompleteActivityMode.FULLSCREEN, placeFields
                )
                    .build(this)
                // The result returns to onActivityResult with REQUEST_PLACE_PICKER (145).
                startActivityForResult(intent, REQUEST_PLACE_PICKER)

            } catch (e: GooglePlayServicesRepairableException) {
                progressBar.visibility=View.GONE
                Log.e(TAG, "onCreate: ", e)
            } catch (e: GooglePlayServicesNotAvailableException) {
                progressBar.visibility=View.GONE
                Log.e(TAG, "onCreate: ", e)
            }
        }
    }

    // With a non-null list, switches to "Edit" mode, reverse-geocodes the first entry into the
    // address field, copies its radius into kms and, when myLoc is given, registers a geofence
    // centred there; only index 0 is used and its lat and lon must parse as doubles.
    @Throws(IOException::class)
    private fun setData(it: java.util.ArrayList<GeofencingGetData>?, myLoc:LatLng?) {
        if(it!=null)
        {
            saveEdit.text = "Edit"
            kms.setEnabled(false)
            val geocoder = Geocoder(this, Locale.getDefault())
            it.get(0).lat?.toDouble()?.let { latitude ->
                it.get(0).lon?.toDouble()?.let { longitude ->
                    geocoder.getFromLocation(latitude, longitude, 1)
                }
            }
            // The geocoder's best single match for the stored coordinates supplies the address
            // text shown in selectLocation.
            val addresses: List<Address> = geocoder.getFromLocation(it[0].lat!!.toDouble(),it[0].lon!!.toDouble(),1);
            val returnedAddress: Address? = addresses.get(0)
            if (returnedAddress != null) {
                val strReturnedAddress =
                    arrayOfNulls<String>(returnedAddress.getMaxAddressLineIndex() + 1)

                for (i in 0..returnedAddress.getMaxAddressLineIndex()) {
                    strReturnedAddress[i] = returnedAddress.getAddressLine(i)
                }



                 selectLocation?.text = TextUtils.join(",", strReturnedAddress)
            }
                // The stored radius string goes into kms and is then parsed as a float, which
                // setCircularRegion treats as metres; a value such as "500" gives a 500 m fence.
                kms.setText(it[0].radius)
            if(myLoc != null){
                    val rad = kms.text.toString()
                    val address = selectLocation.text.toString()
                // This local geofence shadows the lateinit field, which stays unassigned by this
                // path.
                val geofence = createGeofence(myLoc, rad.toFloat())
                val update = CameraUpdateFactory
                    .newLatLngZoom(
                        myLoc,
                        13f
                    )
                map?.animateCamera(update)
                    // Registration goes through addGeofence, and a successful result reaches
                    // onResult, which draws the circle.
                    addGeofence(createGeofenceRequest(geofence))

                }
                else{
                    Log.d(TAG, "geofence marker is null")
                }




        }
        else{
                // With no stored fence the screen stays in "Save" mode so a place can be picked.
                kms.setEnabled(false)
                saveEdit.text="Save"
                Log.d(TAG, "geofence arraylist is null")
            }
    }

    // Called with the addGeofences outcome; only a successful status draws the circle around
    // geoFenceMarker.
    override fun onResult(status: Status) {
        Log.i(TAG, "onResult: $status")
        if (status.isSuccess) {
            drawGeofence()
        }
    }

    private fun createGeofencePendingIntent(): PendingIntent {
        Log.d(TAG, "createGeofencePendingIntent")
        val gfIntent = Intent(this, GeofenceTransitionsIntentService::class.java)
        // Request code 0 with the same explicit service intent yields an equal PendingIntent each
        // time, which is what removeGeofences in onActivityResult matches against;
        // FLAG_UPDATE_CURRENT reuses an existing one.
        return PendingIntent.getService(this, 0, gfIntent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    fun createGeofenceRequest(geofence: Geofence): GeofencingRequest {
        Log.d(TAG, "createGeofenceRequest")
        // With INITIAL_TRIGGER_ENTER, a device already inside the region when the fence is added
        // gets an enter transition right away.
        return GeofencingRequest.Builder()
            .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
            .addGeofence(geofence).build()
    }

    // Every fence uses this same request id, so adding a new one replaces the earlier fence with
    // that id instead of adding a second.
    private val GEOFENCE_REQ_ID = "My Geofence"
    // 60 × 60 × 1000 = 3,600,000 ms, so each registered fence expires after one hour.
    private val GEO_DURATION = (60 * 60 * 1000).toLong()

    // Goes through googleApiClient, so it depends on the client being connected; the result is
    // delivered to onResult because this activity is the ResultCallback.
    fun addGeofence(request: GeofencingRequest) {
        Log.d(TAG, "addGeofence")
        LocationServices.GeofencingApi.addGeofences(
            googleApiClient,
            request, createGeofencePendingIntent()
        ).setResultCallback(this)
    }

    // Besides building the fence, moves the camera to the centre at zoom 13; the fence reports
    // both enter and exit transitions.
    fun createGeofence(latLng: LatLng, radius: Float): Geofence {
        Log.d(TAG, "createGeofence")
        val update = CameraUpdateFactory
            .newLatLngZoom(
                latLng,
                13f
            )
        map?.animateCamera(update)
        return Geofence.Builder()
            .setRequestId(GEOFENCE_REQ_ID)
            .setCircularRegion(latLng.latitude, latLng.longitude, radius)
            .setExpirationDuration(GEO_DURATION)
            .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER or Geofence.GEOFENCE_TRANSITION_EXIT)
            .build()
    }

    // Each fused-location update is stored in lastLocation and moves the location marker.
    override fun onLocationChanged(location: Location?) {
        Log.d(TAG, "onLocationChanged [$location]")
        lastLocation = location
        writeActualLocation(location)
    }

    private val TAG = "AddGeofencingActivity"

    fun writeActualLocation(location: Location?) {
        // Converts the Location to a LatLng for markerLocation, giving null when the location is
        // null.
        markerLocation(location?.longitude?.let { LatLng(location.latitude, it) })
    }

    // Replaces the previous location marker with one titled "latitude, longitude", for example
    // "12.5, 77.6", and zooms to 14; latLng must not be null.
    fun markerLocation(latLng: LatLng?) {
        Log.i(
            TAG,
            "markerLocation($latLng)"
        )
        val title = latLng!!.latitude.toString() + ", " + latLng.longitude
        val markerOptions = MarkerOptions()
            .position(latLng!!)
            .title(title)
        if (map != null) {
            if (locationMarker != null)
                locationMarker!!.remove()
            locationMarker = map!!.addMarker(markerOptions)
            val update = CameraUpdateFactory
                .newLatLngZoom(
                    latLng!!,
                    14f
                )
            map!!.animateCamera(update)
        }
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        Log.w(TAG, "onConnectionFailed()")
    }

    override fun onConnected(bundle: Bundle?) {
        Log.i(TAG, "onConnected()")
        // Runs after connect() in onStart, so the last-known location is read only once the client
        // is connected.
        getLastKnownLocation()
    }

    fun getLastKnownLocation() {
        Log.d(TAG, "getLastKnownLocation()")
        // The location is read only for an existing employee session with fine-location
        // permission; otherwise lastLocation keeps its earlier value.
        if (SessionPrefs.instance?.sessionExists() == true && SessionPrefs.instance?.isEmployee == true &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            lastLocation = LocationServices.FusedLocationApi.getLastLocation(
                googleApiClient
            )
        }
        if (lastLocation != null) {
            Log.i(
                TAG,
                ("LasKnown location. " +
                        "Long: " + lastLocation?.longitude +
                        " | Lat: " + lastLocation?.latitude)
            )
            writeLastLocation()
            // Both branches start updates; startLocationUpdates applies the same session and
            // permission check before requesting them.
            startLocationUpdates()
        } else {
            Log.w(
                TAG,
                "No location retrieved yet"
            )
            startLocationUpdates()
        }
    }

    fun startLocationUpdates() {
        Log.i(TAG, "startLocationUpdates()")
        // High-accuracy updates every 1000 ms, never faster than every 900 ms, delivered to
        // onLocationChanged.
        locationRequest = LocationRequest.create()
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            .setInterval(UPDATE_INTERVAL)
            .setFastestInterval(FASTEST_INTERVAL)
        if (SessionPrefs.instance?.sessionExists() == true && SessionPrefs.instance?.isEmployee == true &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) LocationServices.FusedLocationApi.requestLocationUpdates(
            googleApiClient,
            locationRequest, this
        )
    }

    fun writeLastLocation() {
        writeActualLocation(lastLocation)
    }

    override fun onConnectionSuspended(stayService: Int) {
        Log.w(TAG, "onConnectionSuspended()")
    }

    override fun onMarkerClick(p0: Marker?): Boolean {
        Log.d(TAG, "onMarkerClickListener: " + p0?.position)
        // Returning false lets the map apply its default marker-click behaviour.
        return false
    }

    override fun onMapClick(latLng: LatLng?) {
        Log.d(
            TAG,
            "onMapClick($latLng)"
        )
     }


    // Replaces the orange marker, titled with the screen title, and reverse-geocodes the point
    // into the marker snippet; it adds the marker only when selectLocation already has text, so
    // callers fill the address first.
    fun markerForGeofence(latLng: LatLng?) {
        Log.i(TAG,
            "markerForGeofence(" +latLng + ")"
        );

        val markerOptions = latLng?.let {
            MarkerOptions().position(it)
                .icon(BitmapDescriptorFactory.defaultMarker(
                    BitmapDescriptorFactory.HUE_ORANGE))
                .title(maintitle.text.toString())
        }
        if (map != null) {
            if(geoFenceMarker != null)
                geoFenceMarker!!.remove()

            if(!TextUtils.isEmpty(selectLocation.text.toString())) {
                // Geocoding errors are caught below, so the marker stays even when no snippet can
                // be set.
                geoFenceMarker = map!!.addMarker(markerOptions);
                val latitude = latLng?.latitude
                val longitude = latLng?.longitude
                val geocoder = Geocoder(this, Locale.getDefault())
                try {


                    if(TextUtils.isEmpty(latitude.toString())==false && TextUtils.isEmpty(longitude.toString())==false) {
                        val addresses: List<Address> = geocoder.getFromLocation(
                            latitude!!,
                            longitude!!,
                            1
                        );
                        val returnedAddress: Address? = addresses.get(0)
                        if (returnedAddress != null) {
                            val strReturnedAddress =
                                arrayOfNulls<String>(returnedAddress.getMaxAddressLineIndex() + 1)

                            for (i in 0..returnedAddress.getMaxAddressLineIndex()) {
                                strReturnedAddress[i] = returnedAddress.getAddressLine(i)
                            }
                            geoFenceMarker?.setSnippet(
                                TextUtils.join(
                                    ",",
                                    strReturnedAddress
                                )
                            )
                        }
                        else {
                            Toast.makeText(
                                this,
                                "Unable to locate you",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }
                catch (e: Exception){
                    // Any exception from geocoding is printed and otherwise ignored.
                    e.printStackTrace()
                }
            }
            else{
                // The toast appears only when there is neither an address nor a point.
                if(latLng==null){
                    Toast.makeText(this@AddGeofencingActivity, "Select Location", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onMapReady(googleMap: GoogleMap?) {
        Log.d(TAG, "onMapReady() ")
        // Stores the map for later null-checked use and routes map and marker clicks to this
        // activity.
        map = googleMap
        map?.setOnMapClickListener(this)
        map?.setOnMarkerClickListener(this)
    }

    fun createGoogleApi() {
        // The client is built once; onStart and onStop then connect and disconnect this same
        // instance.
        if (googleApiClient == null) {
            googleApiClient = GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build()
        }
    }

    companion object {
        /**
         * Launches the screen with the extras that onCreate reads back as userId and name.
         */
        fun start(context: Context, userId: String?, name: String?) {
            val starter = Intent(context, AddGeofencingActivity::class.java)
            starter.putExtra("userId",userId)
            starter.putExtra("name",name)
            context.startActivity(starter)
        }

        /**
         * Intervals in milliseconds for startLocationUpdates.
         */
        private val UPDATE_INTERVAL = 1000.toLong()
        private val FASTEST_INTERVAL = 900.toLong()
        /**
         * Request code that onActivityResult checks to recognise the autocomplete result.
         */
        private val REQUEST_PLACE_PICKER = 145
    }

    fun initGMaps() {
        // Looks up the map fragment in the layout and asks for the map asynchronously.
        mapFragment =
            fragmentManager.findFragmentById(R.id.map) as MapFragment
        if (mapFragment != null)
            mapFragment!!.getMapAsync(this)

    }

    override fun onStart() {
        super.onStart()

        if (googleApiClient != null)
            // Connecting here leads to onConnected, which starts location updates.
            googleApiClient!!.connect()
    }

    override fun onStop() {
        super.onStop()
        if (googleApiClient != null)
            // Disconnecting in onStop pairs with the connect in onStart, so the client is
            // connected only while the screen is started.
            googleApiClient!!.disconnect()
    }

    // Removes any previous circle, then draws a new one at the orange marker with the radius from
    // kms in metres; an empty radius leaves no circle and shows a toast.
    fun drawGeofence() {
        Log.d("TAG", "drawGeofence()")
        if (geoFenceLimits != null)
            if (geoFenceLimits != null)
                geoFenceLimits!!.remove()


        val metres=kms.text.toString()

        if(TextUtils.isEmpty(metres)){
            Toast.makeText(this,"Enter metres",Toast.LENGTH_SHORT).show()
            return
        }
        // Stroke alpha 50 and fill alpha 100 out of 255 keep the circle translucent over the map.
        val circleOptions = CircleOptions()
            .center(geoFenceMarker?.position)
            .strokeColor(Color.argb(50, 70, 70, 70))
            .fillColor(Color.argb(100, 150, 150, 150))
            .radius(metres.toDouble())
        // Without a map no circle is drawn and the stored reference is cleared.
        if (map != null)
            geoFenceLimits = map!!.addCircle(circleOptions)
            else
            geoFenceLimits = null
    }

    private fun handleVisibility(){
        val name = name
        // The title uses the first word of the name, so "first second" becomes "first's
        // Geofencing"; an empty name gives "Add Geofencing".
        maintitle.text =  if (TextUtils.isEmpty(name)==false) {
            // Title uses the first word of the name
            val names = name?.split(" ".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
            "${names?.get(0) ?: ""}'s Geofencing"
        } else
            "Add Geofencing"
        saveEdit.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                // In "Save" mode the press registers and uploads the fence; in "Edit" mode it
                // switches back to "Save" and re-enables the radius field so the next press
                // submits.
                if(saveEdit.text.equals("Save"))
                    startGeofence()

                 else if(saveEdit.text.equals("Edit")){
                    saveEdit.text="Save"
                    kms.setEnabled(true)
                }
            }

        })
        backButton.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                // The back button simply behaves like the system back press.
                onBackPressed()
            }

        })
    }

    // Requires the orange marker, a non-empty address and a non-empty radius; an empty address
    // returns without any message, while an empty radius shows a toast.
    fun startGeofence() {
        Log.i(TAG, "startGeofence()")
        if (geoFenceMarker != null) {

            val metres=kms.text.toString()
            val address = selectLocation.text.toString()
            if(TextUtils.isEmpty(address)){
                return
            }
            if(TextUtils.isEmpty(metres)){
                Toast.makeText(this,"Enter metres",Toast.LENGTH_SHORT).show()
                return

            }
            // The fence is registered on the device first, then assignGeofencing sends the same
            // centre and radius to the backend.
            val geofence = createGeofence(geoFenceMarker!!.position, metres.toFloat())
            val geofenceRequest = createGeofenceRequest(geofence)
            addGeofence(geofenceRequest)
            assignGeofencing()
        } else {
            Log.e(
                TAG,
                "Geofence marker is null"
            )
        }
    }

    // Logs msg and returns an explicit intent that opens this activity from the given context.
    fun makeNotificationIntent(geofenceService: Context, msg: String): Intent {
        Log.d(TAG, msg)
        return Intent(geofenceService, AddGeofencingActivity::class.java)
    }

    @SuppressLint("CheckResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only OK results carrying the picker's request code are handled; any result that is not
        // OK just hides the progress bar.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_PLACE_PICKER )
            {
                // Address and radius are cleared first so values from the previous fence do not
                // carry over to the new point.
                selectLocation.text = ""
                kms.setText("")
                progressBar.visibility = View.GONE

                if (data !=null) {
                    val place = Autocomplete.getPlaceFromIntent(data)
                    if(place!=null) {


                        // Fences registered through this PendingIntent are removed; the removal is
                        // not awaited and its success is not acted upon.
                        geofencingClient.removeGeofences(createGeofencePendingIntent())
                            .addOnSuccessListener(object : OnSuccessListener<Void?> {
                                override fun onSuccess(p0: Void?) {

                                }

                            })

                        if (geoFenceMarker != null)
                            geoFenceMarker!!.remove()
                        val latLng = place!!.latLng
                        val geocoder = Geocoder(this, Locale.getDefault())
                        try {
                            if(TextUtils.isEmpty(place!!.latLng?.latitude.toString())==false && TextUtils.isEmpty(place!!.latLng?.longitude.toString())==false) {
                                val addresses: List<Address> = geocoder.getFromLocation(
                                    latLng!!.latitude,
                                    latLng!!.longitude,
                                    1
                                );
                                val returnedAddress: Address? = addresses.get(0)
                                if (returnedAddress != null) {
                                    val strReturnedAddress = arrayOfNulls<String>(returnedAddress
                                            .getMaxAddressLineIndex() + 1)

                                    for (i in 0..returnedAddress.getMaxAddressLineIndex()) {
                                        strReturnedAddress[i] = returnedAddress.getAddressLine(i)
                                    }
                                    val strReturnedAddress1: String = TextUtils.join(",", strReturnedAddress)




                                    // After the address is set, the point is stored in
                                    // geofencingLatLng for assignGeofencing and the marker is
                                    // placed, which requires the non-empty address set just
                                    // before.
                                    selectLocation.text = strReturnedAddress1

                                    geofencingLatLng=latLng
                                    markerForGeofence(geofencingLatLng)

                                } else {
                                    Toast.makeText(
                                        this,
                                        "Unable to locate you",
                                        Toast.LENGTH_LONG
                                    ).show()
                                }
                            }


                        }catch (e: Exception){
                            // Any exception from geocoding is printed, leaving the address field
                            // empty and no new marker.
                            e.printStackTrace()
                        }
                    }
                                  }
            }


        }
        else{
            progressBar.visibility = View.GONE
        }
    }

    // Sends the admin id, user id, radius text and centre to the backend; the centre comes from
    // geofencingLatLng when a place was picked, else from the orange marker.
    fun assignGeofencing(){

        val adminId = SessionPrefs.instance?.adminId

        var lat:Double?=null
        var lon:Double?=null

        if(geofencingLatLng!=null){
            lat=geofencingLatLng?.latitude
            lon=geofencingLatLng?.longitude
        }
        else{
            lat=geoFenceMarker?.position?.latitude
            lon=geoFenceMarker?.position?.longitude
        }

        val apiCall = APIService.employeeApi.assignGeofencing(adminId,userId, kms.text.toString(), lat?.toString(), lon?.toString())
        // The request runs on an IO thread and its callbacks run on the main thread so they can
        // update views.
        apiCall.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer {
                    if(it!=null){
                        // Only a success value of "1" counts as saved and switches to "Edit" with
                        // the radius locked; any other value shows the server message.
                        if(it.success.equals("1")){
                            Toast.makeText(this@AddGeofencingActivity,it.message,Toast.LENGTH_SHORT).show()

                            saveEdit.text="Edit"
                            kms.setEnabled(false)
                        }
                        else{
                            Toast.makeText(this@AddGeofencingActivity,it.message,Toast.LENGTH_SHORT).show()
                        }
                    }
                    else{
                        Toast.makeText(this@AddGeofencingActivity,"unexpected error occurred",Toast.LENGTH_SHORT).show()
                    }
                },
                Consumer {
                    Log.d(TAG, it.localizedMessage ?: it.toString())
                    // An IOException is reported as no internet; other errors show their own
                    // message.
                    if (it is IOException) {
                        Toast.makeText(
                            this@AddGeofencingActivity, R.string.no_internet,
                            Toast.LENGTH_SHORT
                        ).show()

                    } else {
                        Toast.makeText(
                            this@AddGeofencingActivity,
                            it.localizedMessage,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            )

    }
    // Fetches the stored fence for userId and, when the first entry has non-empty lat and lon,
    // shows it; setData runs before markerForGeofence so the address text exists when the marker
    // is added.
    fun getGeofencing(){

        val apiCall = APIService.employeeApi.getGeofencing(userId)
        apiCall.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer {
                    if(it!=null){
                        if(it.success.equals("1")){
                            // A null data list gives null coordinates here, which leads to the
                            // log-only branch.
                            val lat = it.data?.get(0)?.lat
                            val lon = it.data?.get(0)?.lon
                            if(TextUtils.isEmpty(lat)==false && TextUtils.isEmpty(lon)==false) {
                                val myLoc =
                                    LatLng(lat!!.toDouble(), lon!!.toDouble())
                                setData(it.data, myLoc)
                                markerForGeofence(myLoc)
                            }
                            else{
                                Log.d(TAG, "lat and lon are null in getGeofencing()")
                            }

                        }
                        else{
                            Toast.makeText(this@AddGeofencingActivity,it.message,Toast.LENGTH_SHORT).show()
                        }
                    }
                    else{
                        Toast.makeText(this@AddGeofencingActivity,"unexpected error occurred",Toast.LENGTH_SHORT).show()
                    }
                },
                Consumer {
                    Log.d(TAG, it.localizedMessage ?: it.toString())
                    if (it is IOException) {
                        Toast.makeText(
                            this@AddGeofencingActivity, R.string.no_internet,
                            Toast.LENGTH_SHORT
                        ).show()

                    } else {
                        Toast.makeText(
                            this@AddGeofencingActivity,
                            it.localizedMessage,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            )
    }

}
