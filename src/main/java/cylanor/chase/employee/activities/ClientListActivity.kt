/*
 * Shows a pull-to-refresh list of client appointments from the employee API, filtered by a date
 * range and a search query held in fields. Each filter change (date pick, query submit or text
 * change, swipe refresh) stores its value and calls onResume. onResume reruns getClientList with
 * the current userId, startDate, endDate and query. The options menu also opens the date picker
 * and search bar, and starts an export: it asks for storage permission, requests a file from the
 * API and hands it to DownloadTask, whose listener offers sharing. All subscriptions live in one
 * CompositeDisposable that onDestroy clears.
 */
package cylanor.chase.employee.activities

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.snackbar.Snackbar
import com.fenvezo.core.tasks.Response
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

import cylanor.chase.employee.R
import cylanor.chase.employee.adpaters.ClientListAdapter
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.fragments.ChooseDateFragment
import cylanor.chase.employee.tasks.DownloadTask
import cylanor.chase.employee.utils.L
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.SnackBarUtils
import cylanor.chase.employee.widgets.MaterialSearchView

class ClientListActivity : BaseActivity(), ChooseDateFragment.OnChooseDateListener, MaterialSearchView.OnQueryTextListener {

    companion object {

        private const val TAG = "ClientListActivity"

        /**
         * The id travels under the "user_id" extra, which onCreate reads back; a null id is passed
         * to the API as it is.
         */
        fun start(context: Context, userId: String?) {
            val starter = Intent(context, ClientListActivity::class.java)
            starter.putExtra("user_id", userId)
            context.startActivity(starter)
        }
    }

    private var adapter: ClientListAdapter? = null
    private lateinit var rxPermission: RxPermissions
    private var root: SwipeRefreshLayout? = null
    private var searchHolder: MaterialSearchView? = null
    private var userId: String? = null
    private val disposable = CompositeDisposable()
    /**
     * Keeps the latest list subscription so getClientList can remove it from the composite before
     * adding the next one.
     */
    private var listRequest: Disposable? = null
    /**
     * Empty strings mean no range has been picked yet; in that case openDatePicker seeds both ends
     * with today's date.
     */
    private var startDate = ""
    private var endDate = ""
    private var query = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userId = intent.getStringExtra("user_id")
        setContentView(R.layout.activity_client_list)
        rxPermission = RxPermissions(this)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        root = findViewById(R.id.root_layout)
        searchHolder = findViewById(R.id.searchHolder)

        findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(this@ClientListActivity)
            // The adapter is set on the RecyclerView and stored in the activity field, which is
            // what getClientList later submits lists to.
            adapter = ClientListAdapter(this@ClientListActivity).also { this@ClientListActivity.adapter = it }
            setHasFixedSize(true)
        }

        // Swipe refresh reuses the same reload path as returning to the screen, so it sends the
        // current filters again.
        root?.setOnRefreshListener { onResume() }
        searchHolder?.addQueryTextListener(this)
    }

    override fun onResume() {
        super.onResume()
        getClientList()
    }

    private fun getClientList() {
        root?.isRefreshing = true
        // Every call cancels the previous list request before adding a new subscription, so only
        // the latest result updates the list. The empty string
        // and "0" are fixed arguments passed on each call.
        listRequest?.let { disposable.remove(it) }
        disposable.add(APIService.getEmployeeApi().getClientList(userId, startDate, endDate, "", query, "0")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { response ->
                root?.isRefreshing = false
                if (response != null) {
                    // The success flag is compared with "1" ignoring case. A failed response or a
                    // missing list clears the rows and shows the server message. A null response
                    // leaves the old rows in place, with only the spinner stopped.
                    if ("1".equals(response.success, true) && response.appointment_list != null) {
                        adapter?.submitList(response.appointment_list)
                    } else {
                        adapter?.submitList(arrayListOf())
                        root?.let { SnackBarUtils.show(it, response.message) }
                    }
                }
            }, Consumer { e ->
                root?.isRefreshing = false
                adapter?.submitList(arrayListOf())
                root?.let { SnackBarUtils.show(it, e.localizedMessage) }
                Log.e(TAG, "getClientList: ", e)
                // Network failures show the no-internet text; other errors show their own message.
                // Both also get the snackbar above.
                if (e is IOException)
                    Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show()
                else
                    Toast.makeText(this, e.localizedMessage, Toast.LENGTH_SHORT).show()
            }).also { listRequest = it })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home and date selection do not return here; they fall through to the superclass call at
        // the end.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }

        if (item.itemId == R.id.dateSelect) {
            openDatePicker()
        }

        if (item.itemId == R.id.action_search) {
            searchHolder?.showSearch()
            return true
        }

        if (item.itemId == R.id.action_export) {
            // requestEach emits one Permission per requested permission, so export starts once,
            // only when write storage is granted.
            disposable.add(rxPermission
                    .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(Consumer<Permission> { permission ->
                        if (permission.granted)
                            export()
                        else
                            Toast.makeText(this, "Storage permission denied.", Toast.LENGTH_SHORT).show()

                    }, Consumer { throwable -> L.e(TAG, "onOptionsItemSelected: ", throwable) }))
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * DownloadTask reports the saved file Uris here; only the first Uri is offered for sharing.
     */
    private val listener = object : Response.Listener<ArrayList<Uri>> {
        override fun onResponse(uris: ArrayList<Uri>) {
            Snackbar.make(findViewById<CoordinatorLayout>(R.id.main_content), "Download Complete", Snackbar.LENGTH_INDEFINITE)
                    .setAction("Share", object : View.OnClickListener {
                        override fun onClick(v: View) {
                            // The size check stops the Share action from indexing into an empty
                            // list.
                            if (uris.size > 0)
                                M.shareFile(this@ClientListActivity, uris[0])
                        }
                    }).show()
        }

        override fun onErrorResponse(e: Exception) {
            Log.e(TAG, "downloadFile", e)
            Snackbar.make(findViewById<CoordinatorLayout>(R.id.main_content), "Download Failed due to " + e.localizedMessage, Snackbar.LENGTH_INDEFINITE)
                    .show()
        }
    }

    private fun export() {
        // The export uses only the user and date range, not the search query. subscribeOn affects
        // the upstream source wherever it sits in the chain, so the call still runs on the io
        // scheduler.
        disposable.add(APIService.getEmployeeApi().exportClientList(userId, startDate, endDate)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(Consumer { export ->
                    if (export != null) {
                        if ("1".equals(export.success, true))
                            // The file value from a successful export response is what
                            // DownloadTask downloads.
                            DownloadTask(listener, this, DownloadTask.DownloadType.CLIENT_LIST).execute(export.file)
                        else
                            Toast.makeText(this, export.message, Toast.LENGTH_SHORT).show()
                    } else
                        Toast.makeText(this, "Unable to export.", Toast.LENGTH_SHORT).show()

                }, Consumer { e ->
                    Log.e(TAG, "onFailure: ", e)
                    if (e is IOException)
                        Snackbar.make(findViewById<CoordinatorLayout>(R.id.main_content), R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                    else
                        Snackbar.make(findViewById<CoordinatorLayout>(R.id.main_content), "" + e.localizedMessage, Snackbar.LENGTH_SHORT).show()
                }))
    }

    private fun openDatePicker() {
        val f = ChooseDateFragment()
        f.setOnChooseDateListener(this)

        val args = Bundle()
        var start = startDate
        var end = endDate
        // Today's date is used only when both ends are empty; if just one is set, both are passed
        // as they stand.
        if (TextUtils.isEmpty(startDate) && TextUtils.isEmpty(endDate)) {
            start = M.todayDate()
            end = M.todayDate()
        }
        args.putString("start", start)
        args.putString("end", end)
        f.setArguments(args)
        f.show(supportFragmentManager, "CHOOSE_DATE")
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_date_with_search, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing disposes every subscription still pending, so no list or export callback
        // reaches the destroyed activity.
        disposable.clear()
    }

    override fun onDateSelect(startDate: String, endDate: String) {
        this.startDate = startDate
        this.endDate = endDate
        // Input is expected as yyyy-MM-dd and is shown as "MMM dd, yyyy", with month names in the
        // default locale.
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        try {
            val startDt = format.parse(startDate)
            val endDt = format.parse(endDate)
            // Both strings are parsed before the pattern is switched; switching earlier would
            // parse the second date with the display pattern.
            format.applyPattern("MMM dd, yyyy")
            val start = format.format(startDt)
            val end = format.format(endDt)
            supportActionBar?.subtitle = String.format(Locale.ENGLISH, "%s - %s", start, end)
        } catch (e: ParseException) {
            e.printStackTrace()
            // If parsing fails, the raw strings are shown instead. The fields were already set
            // above, so the reload still uses them.
            supportActionBar?.subtitle = String.format(Locale.ENGLISH, "%s - %s", startDate, endDate)
        }

        // Reloads the list for the new range through the same path as swipe refresh.
        onResume()
    }

    override fun onBackPressed() {
        // Back first closes an open search bar and leaves the screen only when the bar is hidden.
        if (searchHolder != null && searchHolder!!.isVisible)
            searchHolder!!.hideSearch()
        else
            super.onBackPressed()
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        this.query = query
        onResume()
        return true
    }

    /**
     * Every text change starts a new request. getClientList removes the previous one first, so
     * only the result for the latest text fills the list.
     */
    override fun onQueryTextChange(newText: String): Boolean {
        query = newText
        onResume()
        return true
    }
}
