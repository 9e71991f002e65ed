/*
 * Shows a paged list of one employee's allowances and lets admins export that list as a
 * downloadable file. onCreate reads the employee model, the intent action and the id. condiotns
 * then sets the title and the add button's visibility from the session role. pagination picks
 * whose allowances to load and binds the view model's LiveData to the adapter. The export menu
 * item asks for the storage permission, checks the network, calls the export API off the main
 * thread and hands the returned file to DownloadTask. Every Rx subscription goes into one
 * CompositeDisposable, which is cleared in onDestroy.
 */
package cylanor.chase.employee.activities

import android.Manifest.permission
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.fenvezo.core.utils.NetworkUtils
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import cylanor.chase.employee.R
import cylanor.chase.employee.adpaters.AllowanceAdapter
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.tasks.DownloadTask
import cylanor.chase.employee.utils.EventBus
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.SessionPrefs
import cylanor.chase.employee.viewmodels.AllowancesMainViewmodel
import cylanor.chase.employee.vmClasses.AllowancesMainVM

class AllowanceMainActivity : BaseActivity() {

    /**
     * Comes from the "model" extra put by start(). It is null when the screen is opened without a
     * selected employee, for example from a notification.
     */
    internal var employeeModel: EmployeeModel? = null
    /**
     * Only compared against "notification" (ignoring case); when it matches, the id extra decides
     * whose allowances load, whatever the role.
     */
    internal var action: String? = null
    internal var id: String? = null
    internal var allowanceAdapter: AllowanceAdapter? = null
    private var mainVM: AllowancesMainVM? = null
    /**
     * Built in onCreate because it needs the activity; only the export action uses it.
     */
    private var rxPermissions: RxPermissions? = null

    /**
     * Holds the delete-event, permission and export subscriptions so they can all be dropped
     * together in onDestroy.
     */
    private val disposable = CompositeDisposable()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_allowance_main)


        rxPermissions = RxPermissions(this)

        employeeModel = intent.getParcelableExtra<EmployeeModel>("model")

        action = intent.action
        id = intent.getStringExtra("id")



        condiotns()
        pagination()

        // Every delete event calls onResume. Errors in the stream are only logged and end the
        // subscription.
        disposable.add(EventBus.getInstance().allowanceDeleteObserver
                .subscribe({ b ->
                    onResume()
                }) { e -> Log.e(TAG, "AllowancesMainVM: ", e) })

        supportActionBar?.setDisplayHomeAsUpEnabled(true)


        // Passes the same model, which may be null, to AllowancesActivity.
        findViewById<FloatingActionButton>(R.id.fab).setOnClickListener {
            AllowancesActivity.start(this@AllowanceMainActivity, employeeModel)
        }
    }

    private fun condiotns() {
        // Hidden at once; nothing in this class shows it again.
        val progaress = findViewById<ProgressBar>(R.id.pbAllowance)
        progaress.visibility = View.GONE
        try {

            // Title shows the employee's first name when viewed by an admin or sub-admin
            if (!SessionPrefs.getInstance().isEmployee && employeeModel != null) {
                title = getString(R.string.employee_allowance, employeeModel?.name?.split(" ".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()?.get(0))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


        // Admins never get the add button. Sub-admins get it only when no employee is selected,
        // meaning their own list. Every other role always gets it.
        if (SessionPrefs.getInstance().isAdmin) {
            findViewById<FloatingActionButton>(R.id.fab).hide()
        } else {
            if (SessionPrefs.getInstance().isSubAdmin) {
                if (employeeModel == null) {
                    findViewById<FloatingActionButton>(R.id.fab).show()
                } else {
                    findViewById<FloatingActionButton>(R.id.fab).hide()
                }
            } else {
                findViewById<FloatingActionButton>(R.id.fab).show()
            }
        }

    }

    private fun pagination() {
        findViewById<RecyclerView>(R.id.recyclerview).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerview).setHasFixedSize(true)

        val allowanceVm = ViewModelProvider(this).get(AllowancesMainViewmodel::class.java)

        // Starts as "" so that if no branch below assigns it, the check before loading skips the
        // request.
        var id: String? = ""
        if ("notification".equals(action, true)) {
            id = this.id
        } else {
            if (SessionPrefs.getInstance().isEmployee) {
                id = SessionPrefs.getInstance().userId
            } else if (SessionPrefs.getInstance().isAdmin) {
                // Admins and sub-admins load the selected employee's list. With no model this
                // gives null, and nothing is loaded.
                id = employeeModel?.id
            } else if (SessionPrefs.getInstance().isSubAdmin) {
                id = employeeModel?.id
            }


        }

        // TextUtils.isEmpty is true for both null and "", so a missing id never reaches
        // getAllowanceList.
        if (!TextUtils.isEmpty(id)) allowanceVm.getAllowanceList(id)

        // The adapter's callback asks the view model to retry, for example after a failed page
        // load; the position is only logged.
        allowanceAdapter = AllowanceAdapter(this@AllowanceMainActivity, employeeModel) { view, i ->
            Log.d(TAG, "Position " + i)
            allowanceVm.retry()
        }

        // If allowanceList is null, no observer is attached. Otherwise each new paged list
        // replaces the adapter's content while the activity is at least started.
        allowanceVm.allowanceList?.observe(this, Observer { pagedList ->
            Log.d(TAG, "onCreate() called with: pagedList = [" + pagedList.size + "]")
            allowanceAdapter?.submitList(pagedList)
        })

        // Forwards loading and error states to the adapter so it can show a status row.
        allowanceVm.networkState?.observe(this, Observer { networkState ->

            allowanceAdapter?.setNetworkStateFn(networkState)

            Log.d(TAG, "Network State Change " + networkState)

        })

        findViewById<RecyclerView>(R.id.recyclerview).adapter = allowanceAdapter

    }


    override fun onResume() {
        super.onResume()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        } else if (item.itemId == R.id.action_export) {

            // Export needs the employee's id, so the tap is consumed and ignored when no employee
            // is selected.
            if (employeeModel == null) return true
            // Emits true when the permission is granted and false when it is refused.
            rxPermissions?.request(permission.WRITE_EXTERNAL_STORAGE)
                    ?.subscribe(Consumer { b ->
                        if (b) {
                            if (NetworkUtils.isConnectionAvailable(this@AllowanceMainActivity, true)) {

                                // The request runs on the io scheduler and the result comes back
                                // on the main thread, because Toasts and Snackbars are created
                                // there.
                                disposable.add(APIService.getEmployeeApi().exportAllowance(employeeModel?.id)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe({ baseResponse ->
                                            if (baseResponse != null) {
                                                // Only a success value of "1", ignoring case, starts
                                                // the download; any other value shows the server's
                                                // message.
                                                if ("1".equals(baseResponse.success, true)) {

                                                    // Downloads baseResponse.file and reports the
                                                    // resulting URIs, or the failure, to this listener.
                                                    DownloadTask(object : com.fenvezo.core.tasks.Response.Listener<ArrayList<Uri>> {
                                                        override fun onResponse(uris: ArrayList<Uri>) {
                                                            Snackbar.make(findViewById<RelativeLayout>(R.id.root), "Download Complete", Snackbar.LENGTH_INDEFINITE)
                                                                    .setAction("Share") {
                                                                        // The Share action uses only the first URI, and does
                                                                        // nothing when the list is empty.
                                                                        if (uris.size > 0)
                                                                            M.shareFile(this@AllowanceMainActivity, uris[0])
                                                                    }.show()
                                                        }

                                                        override fun onErrorResponse(e: Exception) {
                                                            Log.e(TAG, "downloadFile", e)
                                                            Snackbar.make(findViewById<RelativeLayout>(R.id.root), "Download Failed due to " + e.localizedMessage, Snackbar.LENGTH_INDEFINITE)
                                                                    .show()
                                                        }
                                                    }, this@AllowanceMainActivity, DownloadTask.DownloadType.TADA).execute(baseResponse.file)

                                                } else {
                                                    Toast.makeText(this@AllowanceMainActivity, baseResponse.message, Toast.LENGTH_SHORT).show()
                                                }
                                            } else {
                                                Toast.makeText(this@AllowanceMainActivity, "Unable to export.", Toast.LENGTH_SHORT).show()
                                            }

                                        }) { throwable ->
                                            Log.e(TAG, "onOptionsItemSelected: ", throwable)
                                            // An IOException is taken to mean lost connectivity
                                            // and shows the no_internet text; any other error
                                            // shows its own message.
                                            if (throwable is IOException)
                                                Toast.makeText(this@AllowanceMainActivity, R.string.no_internet, Toast.LENGTH_SHORT).show()
                                            else
                                                Toast.makeText(this@AllowanceMainActivity, throwable.localizedMessage, Toast.LENGTH_SHORT).show()
                                        })
                            }

                        } else {
                            Toast.makeText(this@AllowanceMainActivity, "Write external storage permission denied.", Toast.LENGTH_SHORT).show()
                        }

                    })?.let {
                        disposable.add(
                                it
                        )
                    }

        }
        // True is returned for every item, including ones not handled above.
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        // Only admins get the export menu. Together with the model check above, an export needs
        // both the admin role and a selected employee.
        if (SessionPrefs.getInstance().isAdmin)
            menuInflater.inflate(R.menu.menu_export, menu)

        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear disposes every subscription so no callback reaches the destroyed activity, but
        // leaves the container usable.
        disposable.clear()
    }

    companion object {
        internal val TAG = "AllowanceMainActivity"


        /**
         * Passes the model under the "model" key that onCreate reads. A null model opens the list
         * for the current session's own context.
         */
        fun start(context: Context, model: EmployeeModel?) {
            val intent = Intent(context, AllowanceMainActivity::class.java)
            intent.putExtra("model", model)
            context.startActivity(intent)
        }
    }

}
