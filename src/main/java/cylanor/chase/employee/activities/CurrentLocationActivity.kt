package cylanor.chase.employee.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.widget.TextView

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import java.io.IOException

import cylanor.chase.employee.R
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.GetLocationUpdate
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.SnackBarUtils

/**
 * Where an employee was last reported, opened by the admin from a geofence notification.
 */
class CurrentLocationActivity : BaseActivity(), OnMapReadyCallback {

    private var googleMap: GoogleMap? = null
    private var userId: String? = null
    private var location: LatLng? = null
    private lateinit var address: TextView
    private lateinit var time: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_current_location)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        userId = intent.getStringExtra("user_id")
        title = intent.getStringExtra("user_name") ?: "Current Location"
        address = findViewById(R.id.address)
        time = findViewById(R.id.time)
        (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(this)
        getLocation()
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        showMarker()
    }

    private fun getLocation() {
        val id = userId ?: return
        APIService.getEmployeeApi().getUpdatedLocation(id).enqueue(object : Callback<GetLocationUpdate> {
            override fun onResponse(call: Call<GetLocationUpdate>, response: Response<GetLocationUpdate>) {
                val current = response.body()?.current_address
                if (current == null) {
                    address.text = "Location not available"
                    return
                }
                address.text = current.current_address
                time.text = M.getFormattedDate(current.current_date) + " " + M.getFormattedTime(current.current_time)
                val lat = current.current_latitude?.toDoubleOrNull()
                val lon = current.current_longitude?.toDoubleOrNull()
                if (lat != null && lon != null) {
                    location = LatLng(lat, lon)
                    showMarker()
                }
            }

            override fun onFailure(call: Call<GetLocationUpdate>, t: Throwable) {
                Log.e(TAG, "getLocation: ", t)
                if (t is IOException) SnackBarUtils.show(address, R.string.no_internet)
                else SnackBarUtils.show(address, t.localizedMessage)
            }
        })
    }

    private fun showMarker() {
        val map = googleMap ?: return
        val latLng = location ?: return
        map.clear()
        map.addMarker(MarkerOptions().position(latLng).title(title.toString()))
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val TAG = "CurrentLocationActivity"

        fun start(context: Context, userId: String?, userName: String?) {
            val intent = Intent(context, CurrentLocationActivity::class.java)
            intent.putExtra("user_id", userId)
            intent.putExtra("user_name", userName)
            context.startActivity(intent)
        }
    }
}
