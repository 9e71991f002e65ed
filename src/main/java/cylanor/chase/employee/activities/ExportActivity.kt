package cylanor.chase.employee.activities

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import com.google.android.material.snackbar.Snackbar
import com.fenvezo.core.tasks.Response
import com.fenvezo.core.utils.NetworkUtils
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import retrofit2.Call
import retrofit2.Callback

import cylanor.chase.employee.R
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.databinding.ActivityExportBinding
import cylanor.chase.employee.models.ExportResponse
import cylanor.chase.employee.tasks.DownloadTask
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.SessionPrefs
import cylanor.chase.employee.widgets.MyDatePicker

/**
 * Screen that collects a start and end date, asks the employee API for an export file for that
 * range, downloads the returned file with DownloadTask and then offers to share it. The intent
 * action chooses which export buttons are shown and which endpoint runs.
 */
class ExportActivity : BaseActivity() {

    /**
     * Set in onCreate before any listener is attached. Every click handler and Snackbar reads it
     * through binding.root, so nothing here may run before setContentView.
     */
    private lateinit var binding: ActivityExportBinding
    /**
     * Tied to this activity in onCreate. Only the consolidate button uses it.
     */
    private lateinit var rxPermissions: RxPermissions

    /**
     * The intent action alone picks the title and which buttons are visible. For example, "leave"
     * shows only the consolidate button, relabelled "Export Leaves". With no action, the location
     * and consolidate buttons are hidden and user_id decides the attendance button. exportStatus
     * is hidden in every named action, but the else branch never touches it, so there it keeps its
     * layout visibility.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_export)
        rxPermissions = RxPermissions(this)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // This is null when the activity is launched through start(). Null matches none of the
        // string comparisons below and falls through to the final else.
        val action = intent.action
        // Only start and startLocation put this extra. For the consolidate, leave and MyAttendance
        // launches it is null.
        val userId = intent.getStringExtra("user_id")
        if ("location" == action) {
            title = "Export Location History"
            binding.exportAttendance.visibility = View.GONE
            binding.exportStatus.visibility = View.GONE
            findViewById<Button>(R.id.export_consolidate).visibility = View.GONE
            binding.exportLocation.visibility = View.VISIBLE
        } else if ("consolidate" == action) {
            title = "Export all Employee's Attendance"
            binding.exportAttendance.visibility = View.GONE
            binding.exportStatus.visibility = View.GONE
            findViewById<Button>(R.id.export_consolidate).visibility = View.VISIBLE
            binding.exportLocation.visibility = View.GONE
        }else if ("MyAttendance" == action) {
            title = "Export Attendance"
            binding.exportAttendance.visibility = View.GONE
            binding.exportStatus.visibility = View.GONE
            findViewById<Button>(R.id.export_consolidate).visibility = View.VISIBLE
            binding.exportLocation.visibility = View.GONE
        } else if ("leave" == action) {
            title = "Export All Employee's Leaves"
            binding.exportAttendance.visibility = View.GONE
            binding.exportStatus.visibility = View.GONE
            findViewById<Button>(R.id.export_consolidate).visibility = View.VISIBLE
            findViewById<Button>(R.id.export_consolidate).text = "Export Leaves"
            binding.exportLocation.visibility = View.GONE
        } else {
            binding.exportLocation.visibility = View.GONE
            findViewById<Button>(R.id.export_consolidate).visibility = View.GONE
            // TextUtils.isEmpty treats null and "" alike, so start(context, null) and
            // start(context, "") both give the all-employees variant with the attendance button
            // hidden.
            if (TextUtils.isEmpty(userId)) {
                title = "Export all Employee's Record"
                binding.exportAttendance.visibility = View.GONE
            } else {
                title = "Export Record"
                binding.exportAttendance.visibility = View.VISIBLE
            }
        }
        // Each tap builds a fresh MyDatePicker. The chosen string is shown on the button and
        // stored in the start field, which every export method checks before it makes a request.
        binding.start.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                MyDatePicker().apply {
                    setDatePickerResultListener(object : MyDatePicker.DatePickerResultListener() {
                        override fun onDateSelect(date: String) {
                            super.onDateSelect(date)
                            binding.start.text = date
                            // Inside apply and the anonymous listener, `this` refers to the picker
                            // or the listener. The qualified form writes the activity's own field.
                            this@ExportActivity.start = date
                        }
                    })
                }.show(supportFragmentManager, "DATE_PICKER")
            }
        })
        // Works the same way as the start picker and fills the end field. Both pickers use the
        // same fragment tag.
        binding.end.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                MyDatePicker().apply {
                    setDatePickerResultListener(object : MyDatePicker.DatePickerResultListener() {
                        override fun onDateSelect(date: String) {
                            super.onDateSelect(date)
                            binding.end.text = date
                            this@ExportActivity.end = date
                        }
                    })
                }.show(supportFragmentManager, "DATE_PICKER")
            }
        })
        // The attendance button is made visible only in the branch where user_id is non-empty, so
        // the asserted id comes from the intent extra.
        binding.exportAttendance.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                exportAttendanceWithPermissionCheck(userId!!)
            }
        })
        binding.exportStatus.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                exportStatusWithPermissionCheck(userId!!)
            }
        })
        // The location button is made visible only for the "location" action, which startLocation
        // launches with a user_id extra.
        binding.exportLocation.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                exportLocationHistoryWithPermissionCheck(userId!!)
            }
        })

        // The storage permission request is added to the disposable, so onDestroy cancels it if
        // the activity goes away while the request is pending.
        findViewById<Button>(R.id.export_consolidate).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                disposable.add(rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(object : Consumer<Permission> {
                            // Runs for every permission result, granted or not; "leave" starts no export.
                            override fun accept(permission: Permission?) {
                                // "MyAttendance" calls the self-service endpoint. "consolidate",
                                // and any other action except "leave", calls exportConsolidate.
                                if (action!="leave"){
                                    if (action=="MyAttendance"){
                                        exportMyAttendance();
                                    }else{
                                        exportConsolidate()
                                    }

                                }

                            }
                        }, object : Consumer<Throwable> {
                            // An error consumer is passed so that a failed permission stream ends
                            // here. Without it, RxJava would raise OnErrorNotImplementedException.
                            override fun accept(throwable: Throwable?) {

                            }
                        }))
            }
        })
    }

    /**
     * After the framework's handling, passes the request code and grant results to the
     * two-argument overload.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * Both fields stay null until a date is picked. Each export method stops with a "Please select
     * date." toast if either one is null or empty, so no request is sent with a half-filled range.
     */
    private var start: String? = null
    private var end: String? = null

    /**
     * Holds the Rx subscriptions made by the consolidate button and the two Rx export methods.
     */
    private val disposable = CompositeDisposable()
    /**
     * Sends the logged-in user id from SessionPrefs, the date range and M.getUserType().
     * subscribeOn runs the call on the io scheduler wherever it sits in the chain. observeOn
     * delivers the result on the main thread, where the toasts and DownloadTask are created.
     */
    internal fun exportConsolidate() {
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
            return
        }
        disposable.add(APIService.getEmployeeApi().exportConsolidate(SessionPrefs.getInstance().userId, start, end, M.getUserType()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(object : Consumer<ExportResponse?> {
                    override fun accept(response: ExportResponse?) {
                        if (response != null) {
                            // success is compared as a string. Only "1" starts the download of
                            // response.file. Any other value shows the server's message.
                            if ("1".equals(response.success, ignoreCase = true)) {
                                // When the download finishes, the shared listener shows the
                                // result.
                                DownloadTask(listener, this@ExportActivity, DownloadTask.DownloadType.CONSOLIDATE_ATTENDANCE).execute(response.file)
                            } else {
                                Toast.makeText(this@ExportActivity, response.message, Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            Toast.makeText(this@ExportActivity, "Unable to export.", Toast.LENGTH_SHORT).show()
                        }
                    }
                }, object:Consumer<Throwable>{
                    override fun accept(throwable: Throwable?) {
                        Log.e(TAG, "onFailure: ", throwable)
                        // An IOException shows the no_internet string. Any other throwable shows
                        // its localized message, prefixed with "" so a null message prints as
                        // text.
                        if (throwable is IOException) {
                            Snackbar.make(binding.root, R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                        } else {
                            Snackbar.make(binding.root, "" + throwable!!.localizedMessage, Snackbar.LENGTH_SHORT).show()
                        }
                    }
                }))
    }

    /**
     * Follows the same flow as exportConsolidate but calls the exportMyAttendance endpoint. It
     * sends only the session user id and the dates, with no user type. The download type is the
     * same CONSOLIDATE_ATTENDANCE.
     */
    internal fun exportMyAttendance() {
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
            return
        }
        disposable.add(APIService.getEmployeeApi().exportMyAttendance(SessionPrefs.getInstance().userId, start, end).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(object : Consumer<ExportResponse?> {
                    override fun accept(response: ExportResponse?) {
                        if (response != null) {
                            if ("1".equals(response.success, ignoreCase = true)) {
                                DownloadTask(listener, this@ExportActivity, DownloadTask.DownloadType.CONSOLIDATE_ATTENDANCE).execute(response.file)
                            } else {
                                Toast.makeText(this@ExportActivity, response.message, Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            Toast.makeText(this@ExportActivity, "Unable to export.", Toast.LENGTH_SHORT).show()
                        }
                    }
                }, object:Consumer<Throwable>{
                    override fun accept(throwable: Throwable?) {
                        Log.e(TAG, "onFailure: ", throwable)
                        if (throwable is IOException) {
                            Snackbar.make(binding.root, R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                        } else {
                            Snackbar.make(binding.root, "" + throwable!!.localizedMessage, Snackbar.LENGTH_SHORT).show()
                        }
                    }
                }))
    }


    /**
     * Uses Retrofit's Call.enqueue instead of Rx, so this request is not in the disposable. If
     * NetworkUtils.isConnectionAvailable returns false, no request is made and no date toast
     * follows.
     */
    fun exportStatus(userId: String) {
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
            return
        }
        if (NetworkUtils.isConnectionAvailable(this, true)) {
            APIService.getEmployeeApi().exportAppointment(userId, start, end).enqueue(object : Callback<ExportResponse?> {
                override fun onResponse(call: Call<ExportResponse?>, response: retrofit2.Response<ExportResponse?>) {
                    // Retrofit's body() is null for a non-2xx HTTP response. In that case the flow
                    // lands in the "Unable to export." branch instead of onFailure.
                    val response = response.body()
                    if (response != null) {
                        if ("1".equals(response.success, ignoreCase = true)) {
                            // The download uses the EXCEL_REPORTS type. The attendance export uses
                            // the same type.
                            DownloadTask(listener, this@ExportActivity, DownloadTask.DownloadType.EXCEL_REPORTS).execute(response.file)
                        } else {
                            Toast.makeText(this@ExportActivity, response.message, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(this@ExportActivity, "Unable to export.", Toast.LENGTH_SHORT).show()
                    }
                }

                // Retrofit calls onFailure only when no HTTP response arrived, for example on a
                // network error, or when the body could not be converted.
                override fun onFailure(call: Call<ExportResponse?>, t: Throwable) {
                    Log.e(TAG, "onFailure: ", t)
                    if (t is IOException) {
                        Snackbar.make(binding.root, R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                    } else {
                        Snackbar.make(binding.root, "" + t.localizedMessage, Snackbar.LENGTH_SHORT).show()
                    }
                }
            })
        }
    }

    /**
     * The same steps as exportStatus, but it calls the exportAttendance endpoint for the given
     * user.
     */
    fun exportAttendance(userId: String) {
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
            return
        }
        if (NetworkUtils.isConnectionAvailable(this, true)) {
            APIService.getEmployeeApi().exportAttendance(userId, start, end).enqueue(object : Callback<ExportResponse?> {
                override fun onResponse(call: Call<ExportResponse?>, response: retrofit2.Response<ExportResponse?>) {
                    val response = response.body()
                    if (response != null) {
                        if ("1".equals(response.success, ignoreCase = true)) {
                            DownloadTask(listener, this@ExportActivity, DownloadTask.DownloadType.EXCEL_REPORTS).execute(response.file)
                        } else {
                            Toast.makeText(this@ExportActivity, response.message, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(this@ExportActivity, "Unable to export.", Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onFailure(call: Call<ExportResponse?>, t: Throwable) {
                    Log.e(TAG, "onFailure: ", t)
                    if (t is IOException) {
                        Snackbar.make(binding.root, R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                    } else {
                        Snackbar.make(binding.root, "" + t.localizedMessage, Snackbar.LENGTH_SHORT).show()
                    }
                }
            })
        }
    }

    /**
     * Differs from the two Excel exports in its download type, LOCATION. A null body shows the
     * unexpected_error string resource instead of a literal message.
     */
    fun exportLocationHistory(userId: String) {
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
            return
        }
        if (NetworkUtils.isConnectionAvailable(this, true)) {
            APIService.getEmployeeApi().exportLocationHistory(userId, start, end).enqueue(object : Callback<ExportResponse?> {
                override fun onResponse(call: Call<ExportResponse?>, response: retrofit2.Response<ExportResponse?>) {
                    val response = response.body()
                    if (response != null) {
                        if ("1".equals(response.success, ignoreCase = true)) {
                            DownloadTask(listener, this@ExportActivity, DownloadTask.DownloadType.LOCATION).execute(response.file)
                        } else {
                            Toast.makeText(this@ExportActivity, response.message, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(this@ExportActivity, R.string.unexpected_error, Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onFailure(call: Call<ExportResponse?>, t: Throwable) {
                    Log.e(TAG, "onFailure: ", t)
                    if (t is IOException) {
                        Snackbar.make(binding.root, R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                    } else {
                        Snackbar.make(binding.root, "" + t.localizedMessage, Snackbar.LENGTH_SHORT).show()
                    }
                }
            })
        }
    }

    /**
     * The Up arrow enabled in onCreate arrives as android.R.id.home and is handled as a back
     * press. The item is still passed to super, and super's result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * clear disposes every pending Rx export and permission subscription. Their callbacks then no
     * longer touch the views of a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposable.clear()
    }

    /**
     * One listener is shared by every DownloadTask started here. On success it receives the
     * downloaded Uris and keeps an indefinite Snackbar open.
     */
    private val listener: Response.Listener<ArrayList<Uri>> = object : Response.Listener<ArrayList<Uri>> {
        override fun onResponse(files: ArrayList<Uri>) {
            Snackbar.make(binding.root, "Download Complete", Snackbar.LENGTH_INDEFINITE).setAction("Share", object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Only the first Uri is shared. An empty list makes Share do nothing.
                    if (files.size > 0) {
                        M.shareFile(this@ExportActivity, files[0])
                    }
                }
            }).show()
        }

        // Logs the exception and keeps the failure message on screen until the user dismisses it.
        override fun onErrorResponse(e: Exception) {
            Log.e(TAG, "downloadFile", e)
            Snackbar.make(binding.root, "Download Failed due to " + e.localizedMessage, Snackbar.LENGTH_INDEFINITE).show()
        }
    }

    /**
     * Each starter builds an explicit intent. The action strings must match the comparisons in
     * onCreate exactly, including case, as in "MyAttendance".
     */
    companion object {
        private const val TAG = "ExportActivity"
        /**
         * Sets no action, so onCreate takes the final else branch. Passing a null or empty userId
         * opens the all-employees record screen.
         */
        fun start(context: Context, userId: String?) {
            val starter = Intent(context, ExportActivity::class.java)
            starter.putExtra("user_id", userId)
            context.startActivity(starter)
        }

        /**
         * Pairs the "location" action with user_id. The location button's handler reads that
         * extra.
         */
        fun startLocation(context: Context, userId: String?) {
            val starter = Intent(context, ExportActivity::class.java)
            starter.putExtra("user_id", userId)
            starter.action = "location"
            context.startActivity(starter)
        }

        /**
         * Sends no user_id. The export itself uses the session user id from SessionPrefs.
         */
        fun startConsolidateReport(context: Context) {
            val starter = Intent(context, ExportActivity::class.java)
            starter.action = "consolidate"
            context.startActivity(starter)
        }

        /**
         * Opens the screen showing the "Export Leaves" button. The consolidate handler starts no
         * request for this action.
         */
        fun startLeave(context: Context) {
            val starter = Intent(context, ExportActivity::class.java)
            starter.action = "leave"
            context.startActivity(starter)
        }

        /**
         * Sends no user_id. exportMyAttendance takes the user id from SessionPrefs.
         */
        fun startMyAttendance(context: Context) {
            val starter = Intent(context, ExportActivity::class.java)
            starter.action = "MyAttendance"
            context.startActivity(starter)
        }
    }
}
