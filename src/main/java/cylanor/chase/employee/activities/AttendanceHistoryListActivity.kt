/*
 * Shows a paged, divider-separated list of attendance history for one user, opened through the
 * companion's start with an optional user id extra. onCreate reads that extra and sets up the
 * RecyclerView. It then calls attendancePagination, which gets the HistoryViewModel, asks it for
 * that user's history and feeds its historyList and networkState LiveData into the adapter. Each
 * onResume calls invalidate on the view model and clears the refresh indicator, and the adapter's
 * retry callback goes to the view model's retry.
 */
package cylanor.chase.employee.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.appcompat.app.AppCompatActivity
import androidx.paging.PagedList
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import io.reactivex.disposables.CompositeDisposable

import kotlinx.android.synthetic.main.activity_attendance_history_list.*

import cylanor.chase.employee.R
import cylanor.chase.employee.adpaters.AttendanceHistoryAdapter
import cylanor.chase.employee.models.History_
import cylanor.chase.employee.utils.SessionPrefs
import cylanor.chase.employee.viewmodels.HistoryViewModel

class AttendanceHistoryListActivity : AppCompatActivity() {

    private var adapter: AttendanceHistoryAdapter? = null
    private var userId: String? = null
    var historyViewModel: HistoryViewModel? = null
    private val disposable = CompositeDisposable()


    companion object {
        const val TAG = "AttendanceHistory"
        // Stores userId under the "userId" key that onCreate reads back; a null id is allowed and
        // makes the screen use the session user instead.
        fun start(context: Context, userId: String?) {
            val starter = Intent(context, AttendanceHistoryListActivity::class.java)
            starter.putExtra("userId", userId)
            context.startActivity(starter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before attendancePagination runs, because that method picks which id to load from
        // this field.
        userId = intent?.getStringExtra("userId")
        setContentView(R.layout.activity_attendance_history_list)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))

        attendancePagination()


        // Pull-to-refresh is switched off here, so the listener below only fires if the layout is
        // enabled again.
        refreshLayout.isEnabled = false
        refreshLayout.setOnRefreshListener {
            getHistory()

        }
    }

    private fun attendancePagination() {
        historyViewModel = ViewModelProvider(this)[HistoryViewModel::class.java]

        // A null or empty extra uses the session's user id instead, so starting with "" loads the
        // session user's history.
        val userId =
                if (!TextUtils.isEmpty(this.userId))
                    this.userId
                else
                    SessionPrefs.getInstance().userId

        // The observers are attached after this call, and LiveData gives each new observer its
        // latest value once the activity is started.
        historyViewModel?.getHistory(userId)


        // The callback's second argument is only logged as a position, and every call asks the
        // view model to retry.
        adapter = AttendanceHistoryAdapter(userId) { _, it ->
            Log.d(TAG, "Position $it")
            historyViewModel?.retry()
        }


        historyViewModel?.historyList?.observe(this, Observer<PagedList<History_>> { pagedList ->
            Log.d(TAG, "onCreate() called with: pagedList = [${pagedList.size}]")
            // Each new PagedList from the view model replaces the list the adapter shows.
            adapter?.submitList(pagedList)
        })
        historyViewModel?.networkState?.observe(this, Observer {
            // Every network state change is passed to the adapter as it arrives.
            adapter?.setNetworkStateFn(it)
            Log.d(TAG, "Network State Change $it")

        })

        recyclerView.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the one right after onCreate.
        historyViewModel?.invalidate()
        getHistory()
    }

    private fun getHistory() {
        // Only stops the refresh spinner; no data is requested here.
        refreshLayout.isRefreshing = false
    }

    override fun onDestroy() {
        disposable.clear()
        super.onDestroy()
    }

    /**
     * Home, the up arrow enabled in onCreate, acts like back; the super call still runs and its
     * result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
