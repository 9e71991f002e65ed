/*
 * Shows one employee's attendance for today and lets the viewer open directions to each recorded
 * check-in or check-out point. onCreate reads the user id from the launching intent and starts the
 * fetch in getAttendance, whose success handler passes the record list to updateUI. updateUI fills
 * one or two shift sections and wires location taps to openRouteMap. openRouteMap asks for fine
 * location permission, reads the device's last known location and opens a maps directions URL from
 * there to the recorded point. The fetch and each permission request go into one
 * CompositeDisposable that is cleared in onDestroy.
 */
package cylanor.chase.employee.admin

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.fenvezo.core.utils.LPLUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import cylanor.chase.employee.GlideApp
import cylanor.chase.employee.R
import cylanor.chase.employee.activities.AttendanceHistoryListActivity
import cylanor.chase.employee.activities.BaseActivity
import cylanor.chase.employee.activities.ExportActivity
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.Attendence
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.SnackBarUtils

class EmployeeAttendanceActivity : BaseActivity() {

    /**
     * Stays null until the first granted openRouteMap call, which creates it again on every tap.
     */
    internal var fusedLocationProviderClient: FusedLocationProviderClient? = null
    /**
     * Holds the attendance fetch and every permission request, so clearing it in onDestroy stops
     * callbacks that would touch views after the screen is gone.
     */
    private val disposable = CompositeDisposable()
    /**
     * May be null if the screen is started without the extra; it is passed on unchanged to the API
     * call and to the history and export screens.
     */
    private var userId: String? = null
    /**
     * Set in onCreate, before any location listener can exist, because openRouteMap uses it
     * without a check.
     */
    private lateinit var rxPermissions: RxPermissions
    /**
     * The four coordinate fields hold the first record's points; the first-shift click listeners
     * read them at tap time, not at bind time.
     */
    private var latitudeIn: String? = null
    private var longitudeIn: String? = null
    private var latitudeOut: String? = null
    private var longitudeOut: String? = null

    companion object {
        /**
         * The extra key "userId" must match the key read in onCreate, or the screen queries with a
         * null id.
         */
        fun start(context: Context, userId: String?) {
            val starter = Intent(context, EmployeeAttendanceActivity::class.java)
            starter.putExtra("userId", userId)
            context.startActivity(starter)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_employee_attendance)
        rxPermissions = RxPermissions(this)
        userId = intent.getStringExtra("userId")

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Data loads once here; nothing reloads it when the user returns to the screen.
        getAttendance()
        findViewById<MaterialButton>(R.id.btnHistory).setOnClickListener {
            AttendanceHistoryListActivity.start(this, userId)
        }
    }

    /**
     * Queries the attendance API with the user id and today's date, running the request on the io
     * scheduler and the callbacks on the main thread, and hides the progress dialog on both paths.
     */
    private fun getAttendance() {

        val todayDate = M.todayDate()

        val pDialog = LPLUtils.showProgress(this)
        disposable.add(
                APIService.getEmployeeApi().getAttendenceApi(userId, todayDate)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            LPLUtils.hideProgress(pDialog)
                            // Data is shown only when success equals "1", ignoring case. A reply
                            // with success "1" and two records fills both shift sections. A reply
                            // with success "1" and a null list shows its message. Any other
                            // success value hides the dialog and shows nothing.
                            if (it != null && it.success.equals("1", true)) {
                                if (it.attendence != null) {
                                    updateUI(it.attendence!!)
                                } else {
                                    Snackbar.make(findViewById<LinearLayout>(R.id.root), "${it.message}", Snackbar.LENGTH_LONG).show()
                                }
                            }
                        }, {
                            // An IOException is treated as lost connectivity and shows the
                            // no_internet string; any other error shows its own localized message.
                            LPLUtils.hideProgress(pDialog)
                            if (it is IOException)
                                SnackBarUtils.show(findViewById<LinearLayout>(R.id.root), R.string.no_internet)
                            else
                                SnackBarUtils.show(findViewById<LinearLayout>(R.id.root), it.localizedMessage)
                        })
        )
    }

    /**
     * Handles exactly one or two records. An empty list, or one with three or more entries, leaves
     * the layout as it was inflated. The two-record branch repeats the one-record binding for
     * record 0, then binds record 1 to the views whose ids end in 1.
     */
    private fun updateUI(attendence: List<Attendence>) {

        if (attendence.size == 1) {
            findViewById<TextView>(R.id.shiftMornning).text = attendence[0].shift_name
            findViewById<TextView>(R.id.checkInTime).text = M.getFormattedTime(attendence[0].checkinTime)
            findViewById<TextView>(R.id.checkInLocation).text = attendence[0].checkinLocation
            findViewById<TextView>(R.id.checkOutTime).text = M.getFormattedTime(attendence[0].checkoutTime)
            findViewById<TextView>(R.id.checkOutLocation).text = attendence[0].checkoutLocation
            // Converts the record's duration with M.calculateWorkingHours instead of deriving it
            // from the check-in and check-out times.
            findViewById<TextView>(R.id.workingHours).text = M.calculateWorkingHours(attendence[0].duration)
            // Images load asynchronously through Glide, so the views may still be blank when the
            // method returns.
            GlideApp.with(this)
                    .load(attendence[0].checkinImage)
                    .centerCrop()
                    .into(findViewById(R.id.checkInImage))
            GlideApp.with(this)
                    .load(attendence[0].checkoutImage)
                    .centerCrop()
                    .into(findViewById(R.id.checkOutImage))
            findViewById<TextView>(R.id.routePlan).text = attendence[0].routePlan


            // These are stored in fields rather than captured, so the listeners below read
            // whatever updateUI last assigned.
            latitudeIn = attendence[0].checkinLatitude
            longitudeIn = attendence[0].checkinLongitude
            latitudeOut = attendence[0].checkoutLatitude
            longitudeOut = attendence[0].checkoutLongitude

            findViewById<TextView>(R.id.checkInLocation).setOnClickListener {
                // Only the latitude is tested: a null, empty or "0" latitude means no recorded
                // point, and the tap does nothing. For example, latitudeIn "12.5" and longitudeIn
                // "77.1" produce the destination "12.5,77.1".
                if (!TextUtils.isEmpty(latitudeIn) && !"0".equals(latitudeIn, true)) {
                    openRouteMap("$latitudeIn,$longitudeIn")
                }
            }

            findViewById<TextView>(R.id.checkOutLocation).setOnClickListener {
                if (!TextUtils.isEmpty(latitudeOut) && !"0".equals(latitudeOut, true)) {
                    openRouteMap("$latitudeOut,$longitudeOut")
                }
            }


            // The lambda captures the list, so the tap opens record 0's check-in image reference
            // as it was bound.
            findViewById<ImageView>(R.id.checkInImage).setOnClickListener {
                M.openProfilePic(this, attendence[0].checkinImage)
            }

            findViewById<ImageView>(R.id.checkOutImage).setOnClickListener {
                M.openProfilePic(this, attendence[0].checkoutImage)
            }
        }

        if (attendence.size == 2) {
            // Reveals the views of the second shift section; the one-record branch never changes
            // their visibility.
            findViewById<View>(R.id.viewSpace).visibility = View.VISIBLE
            findViewById<TextView>(R.id.shiftEvening).visibility = View.VISIBLE
            findViewById<TextView>(R.id.workinhHoursText).visibility = View.VISIBLE
            findViewById<TextView>(R.id.workingHours1).visibility = View.VISIBLE
            findViewById<TextView>(R.id.checkinText).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.checkinL).visibility = View.VISIBLE
            findViewById<TextView>(R.id.checkoutText).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.checkoutL).visibility = View.VISIBLE

            // The first shift is bound exactly as in the one-record branch, so changes to one
            // branch must be copied to the other.
            findViewById<TextView>(R.id.shiftMornning).text = attendence[0].shift_name
            findViewById<TextView>(R.id.checkInTime).text = M.getFormattedTime(attendence[0].checkinTime)
            findViewById<TextView>(R.id.checkInLocation).text = attendence[0].checkinLocation
            findViewById<TextView>(R.id.checkOutTime).text = M.getFormattedTime(attendence[0].checkoutTime)
            findViewById<TextView>(R.id.checkOutLocation).text = attendence[0].checkoutLocation
            findViewById<TextView>(R.id.workingHours).text = M.calculateWorkingHours(attendence[0].duration)
            GlideApp.with(this)
                    .load(attendence[0].checkinImage)
                    .centerCrop()
                    .into(findViewById(R.id.checkInImage))
            GlideApp.with(this)
                    .load(attendence[0].checkoutImage)
                    .centerCrop()
                    .into(findViewById(R.id.checkOutImage))
            findViewById<TextView>(R.id.routePlan).text = attendence[0].routePlan
            latitudeIn = attendence[0].checkinLatitude
            longitudeIn = attendence[0].checkinLongitude
            latitudeOut = attendence[0].checkoutLatitude
            longitudeOut = attendence[0].checkoutLongitude

            findViewById<TextView>(R.id.checkInLocation).setOnClickListener {
                if (!TextUtils.isEmpty(latitudeIn) && !"0".equals(latitudeIn, true)) {
                    openRouteMap("$latitudeIn,$longitudeIn")
                }
            }

            findViewById<TextView>(R.id.checkOutLocation).setOnClickListener {
                if (!TextUtils.isEmpty(latitudeOut) && !"0".equals(latitudeOut, true)) {
                    openRouteMap("$latitudeOut,$longitudeOut")
                }
            }


            findViewById<ImageView>(R.id.checkInImage).setOnClickListener {
                M.openProfilePic(this, attendence[0].checkinImage)
            }

            findViewById<ImageView>(R.id.checkOutImage).setOnClickListener {
                M.openProfilePic(this, attendence[0].checkoutImage)
            }


            // From here on only record 1 and the views whose ids end in 1 are used.
            findViewById<TextView>(R.id.shiftEvening).text = attendence[1].shift_name
            findViewById<TextView>(R.id.checkInTime1).text = M.getFormattedTime(attendence[1].checkinTime)
            findViewById<TextView>(R.id.checkInLocation1).text = attendence[1].checkinLocation
            findViewById<TextView>(R.id.checkOutTime1).text = M.getFormattedTime(attendence[1].checkoutTime)
            findViewById<TextView>(R.id.checkOutLocation1).text = attendence[1].checkoutLocation
            findViewById<TextView>(R.id.workingHours1).text = M.calculateWorkingHours(attendence[1].duration)
            GlideApp.with(this)
                    .load(attendence[1].checkinImage)
                    .centerCrop()
                    .into(findViewById(R.id.checkInImage1))
            GlideApp.with(this)
                    .load(attendence[1].checkoutImage)
                    .centerCrop()
                    .into(findViewById(R.id.checkOutImage1))
            findViewById<TextView>(R.id.routePlan1).text = attendence[1].routePlan
            // The second record's check-in and check-out points are kept in locals, so the four
            // coordinate fields keep the first record's points for the first shift's listeners.
            val latitudeIn1 = attendence[1].checkinLatitude
            val longitudeIn1 = attendence[1].checkinLongitude
            val latitudeOut1 = attendence[1].checkoutLatitude
            val longitudeOut1 = attendence[1].checkoutLongitude

            // Uses the same rule as the first shift: a null, empty or "0" latitude disables
            // routing for this point.
            findViewById<TextView>(R.id.checkInLocation1).setOnClickListener {
                if (!TextUtils.isEmpty(latitudeIn1) && !"0".equals(latitudeIn1, true)) {
                    openRouteMap("$latitudeIn1,$longitudeIn1")
                }
            }

            findViewById<TextView>(R.id.checkOutLocation1).setOnClickListener {
                if (!TextUtils.isEmpty(latitudeOut1) && !"0".equals(latitudeOut1, true)) {
                    openRouteMap("$latitudeOut1,$longitudeOut1")
                }
            }


            findViewById<ImageView>(R.id.checkInImage1).setOnClickListener {
                M.openProfilePic(this, attendence[1].checkinImage)
            }

            findViewById<ImageView>(R.id.checkOutImage1).setOnClickListener {
                M.openProfilePic(this, attendence[1].checkoutImage)
            }

        }
    }


    /**
     * apiLocation is a "latitude,longitude" string that becomes the destination. Permission is
     * requested on every call. If it is denied, a toast is shown. If it is granted, the last known
     * location becomes the start point. Errors from the permission stream are swallowed by the
     * empty handler.
     */
    fun openRouteMap(apiLocation: String) {

        disposable.add(rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe({ granted ->
                    if (granted) {
                        val pDialog = LPLUtils.showProgress(this)

                        // The client is fetched again on each granted request and stored in the
                        // field.
                        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)

                        fusedLocationProviderClient?.lastLocation?.addOnSuccessListener { location ->

                            LPLUtils.hideProgress(pDialog)
                            // lastLocation can succeed with null when the device has no cached
                            // fix; in that case no map opens and only the dialog is dismissed.
                            if (location != null) {
                                val intent = Intent(android.content.Intent.ACTION_VIEW,
                                        Uri.parse("http://maps.google.com/maps?saddr="
                                                + location.latitude
                                                + "," + location.longitude
                                                + "&daddr=" + apiLocation))
                                // startActivity throws when no installed app handles the view
                                // intent; the exception is printed instead of crashing the screen.
                                try {
                                    startActivity(intent)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }?.addOnCompleteListener {
                            // The dialog is also hidden on completion, which runs after either
                            // success or failure.
                            LPLUtils.hideProgress(pDialog)
                        }?.addOnFailureListener {
                            LPLUtils.hideProgress(pDialog)
                        }

                    } else {
                        Toast.makeText(this, "Access location permission denied.", Toast.LENGTH_SHORT).show()
                    }
                }, {}))
    }

    /**
     * Only delegates to the superclass; the attendance shown is still what onCreate fetched.
     */
    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes all pending subscriptions, so a fetch that finishes after the screen is
        // destroyed does not touch its views.
        disposable.clear()
    }

    /**
     * Each id is checked independently, and the method returns true for every item, including ids
     * it does not handle. Both the history and export screens receive the same user id.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_view_attendance) {
            AttendanceHistoryListActivity.start(this, userId)
        }
        if (item.itemId == R.id.action_export) {
            ExportActivity.start(this, userId)
        }
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Inflates the menu whose action_view_attendance and action_export items are handled in
        // onOptionsItemSelected.
        menuInflater.inflate(R.menu.menu_export, menu)
        return super.onCreateOptionsMenu(menu)
    }
}
