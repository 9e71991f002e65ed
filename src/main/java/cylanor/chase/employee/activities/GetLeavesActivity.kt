/*
 * Shows a paged list of leave records for one person and lets admins export them as a downloadable
 * file. onCreate reads the intent's employee model, action and id, sets the title and add-button
 * visibility, then paginationFn decides whose leaves to load and feeds GetLeavesViewModel's paged
 * list and network state into GetLeavesAdapter. Export runs as a chain: storage permission
 * request, network check, the exportLeave API call, DownloadTask, then the listener's snackbar.
 * Every Rx subscription goes into the one CompositeDisposable, which onDestroy clears.
 */
package cylanor.chase.employee.activities

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.fenvezo.core.tasks.Response
import com.fenvezo.core.utils.NetworkUtils
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.util.ArrayList

import cylanor.chase.employee.R
import cylanor.chase.employee.adpaters.GetLeavesAdapter
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.tasks.DownloadTask
import cylanor.chase.employee.utils.EventBus
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.SessionPrefs
import cylanor.chase.employee.viewmodels.GetLeavesViewModel
import cylanor.chase.employee.vmClasses.GetLeaveVM

class GetLeavesActivity : BaseActivity() {

    /**
     * Null when the intent carries no "data" extra. That null decides the sub-admin button rule
     * and the title, and it blocks export.
     */
    internal var model: EmployeeModel? = null
    internal var getLeavesAdapter: GetLeavesAdapter? = null
    private var getLeaveVM: GetLeaveVM? = null
    private var rxPermissions: RxPermissions? = null
    /**
     * Holds the event-bus, permission and export subscriptions so that onDestroy can drop them
     * together.
     */
    val disposable = CompositeDisposable()
    /**
     * action and id matter only when action equals "notification_leave", ignoring case; id then
     * names whose leaves load.
     */
    private var action: String? = null
    private var id: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_get_leaves)
        rxPermissions = RxPermissions(this)
        model = intent.getParcelableExtra("data")
        action = intent.getAction()
        id = intent.getStringExtra("id")

        try {
            // Title shows the first word of the viewed employee's name
            if (!SessionPrefs.getInstance().isEmployee && model != null) {
                // Splitting on single spaces and dropping trailing empties turns "Ana Lee" into
                // ["Ana", "Lee"], so the title uses "Ana". A null name throws at !!, the catch
                // below swallows it, and the default title stays.
                val firstname = model!!.name!!.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                setTitle(getString(R.string.employee_leave, firstname[0]))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerview)
        recyclerView.itemAnimator = DefaultItemAnimator()
        // Must run after model is read, because the sub-admin branch depends on whether model is
        // null.
        cndtns()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        paginationFn()

        findViewById<FloatingActionButton>(R.id.fab).setOnClickListener { LeaveActivity.start(this@GetLeavesActivity) }
    }

    // Hides the add button for admins and for sub-admins viewing another employee
    private fun cndtns() {
        // Admin is checked first, so an account flagged as both admin and sub-admin gets the admin
        // rule and no add button.
        if (SessionPrefs.getInstance().isAdmin) {
            findViewById<FloatingActionButton>(R.id.fab).visibility = View.GONE
        } else if (SessionPrefs.getInstance().isSubAdmin) {
            if (model == null) {
                findViewById<FloatingActionButton>(R.id.fab).visibility = View.VISIBLE
            } else {
                findViewById<FloatingActionButton>(R.id.fab).visibility = View.GONE
            }
        } else {
            findViewById<FloatingActionButton>(R.id.fab).visibility = View.VISIBLE
        }
    }

    /**
     * Receives DownloadTask's result. Share offers only the first Uri, and an empty list still
     * shows the snackbar, but tapping Share does nothing. LENGTH_INDEFINITE keeps the snackbar up
     * until the user dismisses it.
     */
    internal var listener: Response.Listener<ArrayList<Uri>> = object : Response.Listener<ArrayList<Uri>> {
        override fun onResponse(uris: ArrayList<Uri>) {
            Snackbar.make(findViewById<LinearLayout>(R.id.rootGetLeaves), "Download Complete", Snackbar.LENGTH_INDEFINITE)
                    .setAction("Share") {
                        if (uris.size > 0)
                            M.shareFile(this@GetLeavesActivity, uris[0])
                    }.show()
        }

        override fun onErrorResponse(e: Exception) {
            Log.e(TAG, "downloadFile", e)
            Snackbar.make(findViewById<LinearLayout>(R.id.rootGetLeaves), "Download Failed due to " + e.localizedMessage, Snackbar.LENGTH_INDEFINITE)
                    .show()
        }
    }


    fun paginationFn() {
        findViewById<ProgressBar>(R.id.leavesPB).visibility = View.GONE
        findViewById<RecyclerView>(R.id.recyclerview).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.recyclerview).layoutManager = LinearLayoutManager(this)

        // The notification action wins over role. An employee who opens this from a notification
        // loads the intent's id, not their own userId.
        var data: String? = null
        if ("notification_leave".equals(action, ignoreCase = true)) {
            data = id
        } else if (SessionPrefs.getInstance().isEmployee) {
            data = SessionPrefs.getInstance().userId
        } else {
            data = model?.id
        }
        val viewModel = ViewModelProvider(this).get(GetLeavesViewModel::class.java)

        // When data is null or empty, no list is requested. The safe calls on leavesList and
        // networkState below then skip observing if those are still null.
        if (!TextUtils.isEmpty(data)) {
            viewModel.getLeavesList(data!!)
        }
        // Every item click only logs the position and asks the view model to retry.
        getLeavesAdapter = GetLeavesAdapter(this) { view: View, position: Int ->
            Log.d(TAG, "Position $position")
            viewModel.retry()
        }


        if (!TextUtils.isEmpty(data)) {
            viewModel.getLeavesList(data!!)
        }
        // Bound to this activity's lifecycle, so each new paged list (for example after
        // invalidate) replaces the adapter's content only while the activity is alive.
        viewModel.leavesList?.observe(this, Observer { leavesModelPagedList ->
            Log.d(TAG, "onCreate() called with: pagedList = [" + leavesModelPagedList.size + "]")
            getLeavesAdapter?.submitList(leavesModelPagedList)
        })
        // Passes each network state to the adapter, which already exists at this point.
        viewModel.networkState?.observe(this, Observer { networkState ->
            if (getLeavesAdapter != null) {
                getLeavesAdapter!!.setNetworkStateFn(networkState!!)
            }
            Log.d(TAG, "Network State Change $networkState")
        })
        // The adapter is attached only after both observers are registered.
        findViewById<RecyclerView>(R.id.recyclerview).adapter = getLeavesAdapter

        // A leave deletion reloads the list from the start.
        disposable.add(EventBus.getInstance().leaveDeleteObserver.subscribe({ viewModel.invalidate() }) { e -> Log.e(TAG, "GetLeaveVM: ", e) })

    }

    /**
     * Always returns true, so every item counts as handled, including ones matched by neither
     * branch.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home)
            onBackPressed()
        else if (item.itemId == R.id.action_export) {
            // Export needs a viewed employee, so it does nothing when the screen was opened
            // without a model.
            if (model != null && rxPermissions != null) {
                // The permission stream emits one Boolean. Its subscription goes into disposable,
                // so a pending request is dropped on destroy.
                val disposable1 = rxPermissions!!.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)?.subscribe(
                        { aBoolean ->
                            if (aBoolean) {
                                if (NetworkUtils.isConnectionAvailable(this, true))
                                    disposable.add(APIService.getEmployeeApi().exportLeave(model?.id)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe({ exportResponse ->
                                                if (exportResponse != null) {
                                                    // success is compared as the string "1", ignoring
                                                    // case. Any other value shows the server's message
                                                    // instead of downloading.
                                                    if ("1".equals(exportResponse.success, ignoreCase = true))
                                                        DownloadTask(listener, this@GetLeavesActivity, DownloadTask.DownloadType.LEAVE).execute(exportResponse.file)
                                                    else
                                                        Toast.makeText(this@GetLeavesActivity, exportResponse.message, Toast.LENGTH_SHORT).show()
                                                } else
                                                    Toast.makeText(this@GetLeavesActivity, "Unable to export.", Toast.LENGTH_SHORT).show()
                                            }) { e ->
                                                Log.e(TAG, "onOptionsItemSelected: ", e)
                                                // An IOException is treated as lost connectivity and
                                                // shows no_internet. Other errors show their own
                                                // message.
                                                if (e is IOException) {
                                                    Toast.makeText(this@GetLeavesActivity, R.string.no_internet, Toast.LENGTH_SHORT).show()
                                                } else {
                                                    Toast.makeText(this@GetLeavesActivity, e.localizedMessage, Toast.LENGTH_SHORT).show()
                                                }
                                            })

                            } else
                                Toast.makeText(this@GetLeavesActivity, "Write external storage permission denied.", Toast.LENGTH_SHORT).show()
                        })
                if (disposable1 != null)
                    disposable.add(disposable1)
            }
        }
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Only admins get the export menu, so action_export is reachable only by admins.
        if (SessionPrefs.getInstance().isAdmin)
            menuInflater.inflate(R.menu.menu_export, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the event-bus, permission and export subscriptions, so their callbacks can't
        // touch this activity's views after it is destroyed.
        disposable.clear()
    }

    companion object {

        private val TAG = "GetLeavesActivity"

        /**
         * Sets no action or id, so paginationFn picks the role-based branch. The cast to
         * Parcelable? picks the Parcelable putExtra overload and lets a null model through.
         */
        fun start(context: Context, model: EmployeeModel?) {
            val intent = Intent(context, GetLeavesActivity::class.java)
            intent.putExtra("data", model as Parcelable?)
            context.startActivity(intent)
        }
    }
}
