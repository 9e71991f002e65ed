/*
 * Shows attendance history for one date, binding a GetAttendanceVM to the layout through data
 * binding. onCreate reads the "date" and optional "id" extras and passes them to the view model.
 * onResume and onDestroy are forwarded to the view model. The check-in and check-out map actions
 * go through permission-gated methods that call the view model, while openRouteMap asks for fine
 * location itself through RxPermissions and opens an external directions view. The companion
 * starters build the launching intent with the extra keys that onCreate reads.
 */
package cylanor.chase.employee.activities

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.net.Uri
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.tbruyelle.rxpermissions2.RxPermissions

import com.fenvezo.core.utils.LPLUtils

import io.reactivex.disposables.CompositeDisposable

import permissions.dispatcher.NeedsPermission

import cylanor.chase.employee.R
import cylanor.chase.employee.databinding.ActivityGetAttendanceBinding
import cylanor.chase.employee.vmClasses.GetAttendanceVM

class GetAttendanceActivity : BaseActivity() {

    private lateinit var getAttendanceBinding: ActivityGetAttendanceBinding
    private lateinit var getAttendanceVM: GetAttendanceVM
    private lateinit var rxPermissions: RxPermissions
    /**
     * Holds the RxPermissions subscription from openRouteMap; it is cleared in onDestroy so a
     * pending permission result is not delivered to a destroyed activity.
     */
    private val disposable = CompositeDisposable()
    /**
     * Stays null when the activity is launched through start, since only startForId puts the "id"
     * extra.
     */
    internal var id: String? = null
    internal var fusedLocationProviderClient: FusedLocationProviderClient? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getAttendanceBinding = DataBindingUtil.setContentView(this, R.layout.activity_get_attendance)
        rxPermissions = RxPermissions(this)

        val date = intent.getStringExtra("date")

        id = intent.getStringExtra("id")

        // Must be built here before onResume, because onResume calls the lateinit view model.
        getAttendanceVM = GetAttendanceVM(this, getAttendanceBinding.root, date, id)
        getAttendanceBinding.attendance = getAttendanceVM

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        title = "Attendance History"


        // TextUtils.isEmpty is true for null as well as "", so the subtitle is set only for a real
        // date.
        if (!TextUtils.isEmpty(date))
            supportActionBar?.subtitle = date
    }

    override fun onResume() {
        super.onResume()
        getAttendanceVM.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.clear()
        getAttendanceVM.onDestroy()
    }

    /**
     * Call openInPermissionsWithPermissionCheck rather than this method, so the location check
     * runs first.
     */
    @NeedsPermission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
    fun openInPermissions() {
        getAttendanceVM.openMapToCheckinPath()
    }

    @NeedsPermission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
    fun openOutPermissions() {
        getAttendanceVM.openMapToCheckoutPath()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        // Returns true for every item, so no menu item falls through to the superclass.
        return true
    }

    // Opens directions from the device's last known location to the given destination
    fun openRouteMap(apiLocation: String) {
        // The request emits true when granted; the empty error consumer ignores any error.
        disposable.add(rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION).subscribe({ b ->
            if (b) {
                // Each listener below hides this dialog, so it closes whether the location call
                // succeeds or fails.
                val dialog = LPLUtils.showProgress(this@GetAttendanceActivity)

                fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this@GetAttendanceActivity)

                fusedLocationProviderClient?.lastLocation?.addOnSuccessListener { location ->
                    LPLUtils.hideProgress(dialog)
                    // lastLocation can yield null when no fix is cached; then nothing opens and no
                    // message is shown.
                    if (null != location) {
                        // With a location of 12.5,77.6 and an apiLocation of "12.9,77.5", the
                        // query becomes saddr=12.5,77.6&daddr=12.9,77.5. apiLocation is appended
                        // without encoding.
                        val strURI = "http://maps.google.com/maps?saddr=" + location.latitude + "," + location.longitude + "&daddr=" + apiLocation
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(strURI))
                        // startActivity throws when no app handles the view intent; the error is
                        // caught and only logged.
                        try {
                            startActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                    ?.addOnCompleteListener { LPLUtils.hideProgress(dialog) }
                    ?.addOnFailureListener { LPLUtils.hideProgress(dialog) }
            } else {
                Toast.makeText(this@GetAttendanceActivity, "Access location permission denied.", Toast.LENGTH_SHORT).show()
            }
        }, {})
        )
    }


    companion object {
        fun start(context: Context, created: String?) {
            val intent = Intent(context, GetAttendanceActivity::class.java)
            intent.putExtra("date", created)
            context.startActivity(intent)
        }

        fun startForId(context: Context, created: String?, id: String?) {
            val intent = Intent(context, GetAttendanceActivity::class.java)
            intent.putExtra("date", created)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }
}
