/*
 * Shows selected employees' last stored locations as map markers, coloured red or green by whether
 * each lies beyond a radius around a centre point. start packs comma-separated user ids, the
 * centre, the radius and a geofence flag into the intent. onCreate reads these back, asks for the
 * map, and starts one single-value read of users/<id>/location per id. Each read that answers
 * builds a marker: a custom layout labelled from the cached employee list is drawn to a bitmap and
 * tagged with the location model, and tapping the marker opens a detail dialog. onMapReady stores
 * the map and may draw the radius circle; reads that answer before then add no marker.
 */
package cylanor.chase.employee.admin

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.fenvezo.core.utils.CacheManagerNew

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlinx.android.synthetic.main.activity_view_working.*

import cylanor.chase.employee.R
import cylanor.chase.employee.models.admin.EmployeeListResponse
import cylanor.chase.employee.models.track.LocationUpdateModel
import cylanor.chase.employee.utils.show

class ViewWorkingActivity : AppCompatActivity(), OnMapReadyCallback {

    /**
     * Points at the "users" node; each employee's location is read from its "location" child.
     */
    private var databaseReference: DatabaseReference? = null
    /**
     * Comma-separated user ids; each one gets its own location read in onCreate.
     */
    private var employees: String? = null
    /**
     * The centre point, read with a default of 0.0, so it is non-null after onCreate;
     * checkIfDistanceMore relies on that for its non-null assertions.
     */
    private var mLatitude: Double? = null
    private var mLongitude: Double? = null
    /**
     * Radius in metres as text, parsed where it is used; text that is missing or not a number
     * falls back to DEFAULT_RADIUS.
     */
    private var radius: String? = null
    /**
     * Only the value "1" lets onMapReady draw the circle.
     */
    private var is_geofence: String? = null
    /**
     * Stays null until onMapReady runs; until then the listeners add no markers.
     */
    internal var googleMap: GoogleMap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        employees = intent?.getStringExtra("employees")
        mLatitude = intent?.getDoubleExtra("mLatitude", 0.0)
        mLongitude = intent?.getDoubleExtra("mLongitude", 0.0)
        radius = intent?.getStringExtra("radius")
        is_geofence = intent?.getStringExtra("is_geofence")
        // The layout must be set before the map fragment and the synthetic progressBar are looked
        // up, or both lookups find nothing.
        setContentView(cylanor.chase.employee.R.layout.activity_view_working)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        databaseReference = FirebaseDatabase.getInstance().getReference("users")
        val mapFragment = supportFragmentManager.findFragmentById(cylanor.chase.employee.R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
        // Stays visible until the first read answers with data; onCancelled leaves it showing.
        progressBar.visibility = View.VISIBLE
        employees?.let {
            // An empty string splits to an empty array, so no reads start and the spinner keeps
            // turning.
            val employeeArray = TextUtils.split(it, ",")
            for (employee in employeeArray) {
                bindListener(employee)
            }
        }
    }

    private fun createGeofence(latLng: LatLng) {
        Log.d(TAG, "createGeofence")
        // Zoom 15 frames the centre at street level before the ring is drawn.
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 15f)
        googleMap?.animateCamera(cameraUpdate)
        // The circle parses the same radius text as checkIfDistanceMore and uses the same default,
        // so the drawn ring matches the red/green boundary, in metres.
        val circle = CircleOptions()
                .center(LatLng(latLng.latitude, latLng.longitude))
                .radius(radius?.toDoubleOrNull() ?: DEFAULT_RADIUS)
                .fillColor(ContextCompat.getColor(this, R.color.geo_fence_color))
                .strokeColor(ContextCompat.getColor(this, R.color.geo_fence_stroke_color))
                .strokeWidth(2f)
        googleMap?.addCircle(circle)
    }

    /**
     * Reads the location once, not continuously, so the markers show a snapshot taken when the
     * screen opened.
     */
    private fun bindListener(userId: String) {
        databaseReference?.child(userId)?.child("location")?.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                try {
                    Log.d(TAG, "onDataChange: $dataSnapshot")
                    // The first answer hides the spinner, even if other employees' reads are still
                    // pending.
                    findViewById<ProgressBar>(cylanor.chase.employee.R.id.progressBar)?.visibility = View.GONE
                    // A missing or unmappable node gives null, and that employee gets no marker.
                    val employee = dataSnapshot.getValue(LocationUpdateModel::class.java)
                    if (employee != null) {
                        val markerLatLng = LatLng(employee.lat, employee.lon)
                        Log.d(TAG, "onDataChange: $markerLatLng")
                        val markerOptions = MarkerOptions()
                        markerOptions.position(markerLatLng)
                        val marker = View.inflate(this@ViewWorkingActivity, R.layout.custom_marker, null)

                        // Cached employee list, used to label the marker with the employee's name
                        val employeeList = CacheManagerNew.read<EmployeeListResponse>(
                                this@ViewWorkingActivity,
                                "employee_list.json"
                        )

                        // With no cached list, or no entry whose id matches, the marker keeps the
                        // layout's default text.
                        employeeList?.employeeModel?.let {
                            for (emp in it) {
                                if (emp.id == userId) {
                                    try {
                                        // The name is split on single spaces and the first
                                        // character of each part is kept, so "Ana Maria Lopez"
                                        // becomes "AML". A one-character part is kept whole, and
                                        // an empty part from a double space adds nothing.
                                        val nameArray = emp.name?.split(" ")
                                        var nameInitial = StringBuilder()
                                        if (nameArray != null) {
                                            for (name in nameArray) {
                                                nameInitial.append(if (name.length > 1) name.substring(0, 1) else name)
                                            }
                                        }
                                        marker.findViewById<TextView>(cylanor.chase.employee.R.id.markerInitial)?.text = nameInitial.toString()
                                    } catch (e: Exception) {
                                        // Ignored
                                    }
                                    marker.findViewById<TextView>(cylanor.chase.employee.R.id.markerTitle)?.text = emp.name
                                }
                            }
                        }


                        // Red means the employee is strictly farther than the radius from the
                        // centre; exactly on the boundary counts as green.
                        if (checkIfDistanceMore(employee.lat, employee.lon)) {
                            marker.findViewById<ImageView>(cylanor.chase.employee.R.id.markerIcon)?.setImageResource(R.drawable.ic_map_marker_red)
                        } else {
                            marker.findViewById<ImageView>(cylanor.chase.employee.R.id.markerIcon)?.setImageResource(R.drawable.ic_map_marker_green)
                        }
                        // The inflated view is never attached to a window, so it must be measured
                        // and laid out by hand. Without this its size stays 0 and creating the
                        // bitmap would throw, which the outer catch would swallow.
                        marker.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                        val bitmap = Bitmap.createBitmap(marker.measuredWidth, marker.measuredHeight, Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(bitmap)
                        marker.layout(0, 0, marker.measuredWidth, marker.measuredHeight)
                        marker.draw(canvas)
                        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                        // The title is the user id; the dialog shows the model's own fields, not
                        // this title.
                        markerOptions.title(userId)
                        // A read that answers before onMapReady stops here. The read is
                        // single-value, so that employee is never drawn later.
                        if (googleMap == null) {
                            return
                        }
                        // The model stored as the tag is what the click handler reads back.
                        googleMap?.addMarker(markerOptions)?.tag = employee
                        // The map holds a single marker click listener, so each answered read
                        // replaces the previous one. The dialog formats the time of the tapped
                        // marker's own model in that model's time zone.
                        googleMap?.setOnMarkerClickListener { marker ->
                            if (marker.tag == null) {
                                // Returning true consumes the tap, so the map's default info
                                // window and camera move do not happen.
                                return@setOnMarkerClickListener true
                            }
                            val model = marker.tag as LocationUpdateModel
                            // The time is in epoch milliseconds. It is shown in the employee's own
                            // time zone when one is stored (TimeZone.getTimeZone gives GMT for an
                            // unknown id), and otherwise in the device's zone.
                            val modelFormat = SimpleDateFormat("MMM dd, yyyy @ h:mm a", Locale.getDefault())
                            // For example, a stored zone id such as America/New_York shows the
                            // time there, whatever zone the device is in.
                            modelFormat.timeZone = if (TextUtils.isEmpty(model.timeZone)) TimeZone.getDefault() else TimeZone.getTimeZone(model.timeZone)
                            val dialog = Dialog(this@ViewWorkingActivity)
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                            dialog.setContentView(cylanor.chase.employee.R.layout.item_marker_info_window)
                            (dialog.findViewById(cylanor.my.tracker4u.tracker.R.id.location) as TextView).text = model.name
                            // Set after setContentView so the dialog spans the screen width.
                            dialog.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
                            // A missing view in the layout makes its cast throw; the fields after
                            // it stay blank, but the dialog still opens.
                            try {
                                (dialog.findViewById(cylanor.chase.employee.R.id.date) as TextView).text = modelFormat.format(Date(model.time))
                                (dialog.findViewById(cylanor.chase.employee.R.id.batteryStatus) as TextView).text = model.batteryStatus
                                (dialog.findViewById(cylanor.chase.employee.R.id.speed) as TextView).text = model.speed
                                (dialog.findViewById(cylanor.chase.employee.R.id.keyTime) as TextView).text = "Date & Time"
                                (dialog.findViewById(cylanor.chase.employee.R.id.accuracy) as TextView).text = String.format(Locale.getDefault(), "%s %s", DecimalFormat("##.##").format(model.accuracy), "Metres")
                                (dialog.findViewById(cylanor.chase.employee.R.id.internetLayout) as LinearLayout).visibility = View.GONE
                                dialog.findViewById<LinearLayout>(cylanor.chase.employee.R.id.branchLayout).show()
                                (dialog.findViewById(cylanor.chase.employee.R.id.branch) as TextView).text = model.branch

                                // Any value other than "1", including null, shows a red "NO".
                                if (model.timeAutomatic == "1") {
                                    (dialog.findViewById(cylanor.chase.employee.R.id.timeAuto) as TextView).text = "YES"
                                    (dialog.findViewById(cylanor.chase.employee.R.id.timeAuto) as TextView).setTextColor(ContextCompat.getColor(this@ViewWorkingActivity, cylanor.chase.employee.R.color.btn_green))
                                } else {
                                    (dialog.findViewById(cylanor.chase.employee.R.id.timeAuto) as TextView).text = "NO"
                                    (dialog.findViewById(cylanor.chase.employee.R.id.timeAuto) as TextView).setTextColor(ContextCompat.getColor(this@ViewWorkingActivity, cylanor.chase.employee.R.color.red))
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            dialog.show()
                            true
                        }
                    }
                } catch (e: Exception) {
                    // Any failure while building this marker is only printed; other employees'
                    // markers are not affected.
                    e.printStackTrace()
                }
            }

            override fun onCancelled(databaseError: DatabaseError) {
                // Only logs the error; that employee gets no marker and the spinner is not hidden.
                Log.e(TAG, "onCancelled: ", databaseError.toException())
            }
        })
    }

    /**
     * Compares straight-line distance in metres with the radius. For example, with radius "250",
     * an employee 300 m from the centre returns true.
     */
    internal fun checkIfDistanceMore(latitude: Double, longitude: Double): Boolean {
        val distanceInMetres = distance(latitude, longitude, mLatitude!!, mLongitude!!)
        val trackingDistance = radius?.toFloatOrNull() ?: DEFAULT_RADIUS.toFloat()
        return distanceInMetres > trackingDistance
    }

    /**
     * Location.distanceTo gives the distance in metres on the WGS84 ellipsoid between the two
     * points.
     */
    private fun distance(latitude: Double, longitude: Double, preLat: Double, preLon: Double): Float {
        val loc = Location("")
        loc.setLatitude(latitude)
        loc.setLongitude(longitude)

        val preLoc = Location("")
        preLoc.setLatitude(preLat)
        preLoc.setLongitude(preLon)

        return loc.distanceTo(preLoc)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        // The geofence is drawn only when the flag is "1" and neither coordinate is exactly 0.0,
        // which is what an unset centre reads as.
        if (mLatitude != 0.0 && mLongitude != 0.0 && is_geofence == "1") {
            createGeofence(LatLng(mLatitude!!, mLongitude!!))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The toolbar's up arrow acts like the back button; super is still called afterwards.
        if (item?.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val TAG = "ViewWorkingActivity"
        /**
         * In metres, used when the radius text is absent or not numeric.
         */
        private const val DEFAULT_RADIUS = 1000.0

        /**
         * The extra keys written here must match those that onCreate reads; employees is the
         * comma-separated list of user ids.
         */
        fun start(
                context: Context,
                employees: String?,
                mLatitude: Double?,
                mLongitude: Double?,
                radius: String?,
                is_geofence: String?
        ) {
            val intent = Intent(context, ViewWorkingActivity::class.java)
            intent.putExtra("employees", employees)
            intent.putExtra("mLatitude", mLatitude)
            intent.putExtra("mLongitude", mLongitude)
            intent.putExtra("radius", radius)
            intent.putExtra("is_geofence", is_geofence)
            context.startActivity(intent)
        }
    }
}
