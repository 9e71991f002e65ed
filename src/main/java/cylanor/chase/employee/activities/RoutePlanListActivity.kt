package cylanor.chase.employee.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.floatingactionbutton.FloatingActionButton

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import cylanor.chase.employee.R
import cylanor.chase.employee.adpaters.RoutePlanAdapter
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.utils.EventBus
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.SessionPrefs
import cylanor.chase.employee.utils.SnackBarUtils

/**
 * The route plans of one user. The signed-in user's own list offers the button that adds a plan;
 * an admin opening an employee's list (or a "route_plan" notification) sees that employee's plans.
 */
class RoutePlanListActivity : BaseActivity() {

    private val disposable = CompositeDisposable()
    private lateinit var adapter: RoutePlanAdapter
    private lateinit var refreshLayout: SwipeRefreshLayout
    private lateinit var noData: TextView
    private var userId: String? = null

    private val isOwnList: Boolean
        get() = userId == null || userId == SessionPrefs.getInstance().userId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_route_plan_list)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = "Route Plans"
        userId = intent.getStringExtra("user_id")

        refreshLayout = findViewById(R.id.refreshLayout)
        noData = findViewById(R.id.noData)
        adapter = RoutePlanAdapter(this, userId)
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@RoutePlanListActivity)
            addItemDecoration(DividerItemDecoration(this@RoutePlanListActivity, DividerItemDecoration.VERTICAL))
            adapter = this@RoutePlanListActivity.adapter
        }
        val fab = findViewById<FloatingActionButton>(R.id.fab)
        if (isOwnList) fab.setOnClickListener { AddRoutePlanActivity.start(this) }
        else fab.hide()

        refreshLayout.setOnRefreshListener { getRoutePlans() }
        // A plan deleted from a row reloads the list.
        disposable.add(EventBus.getInstance().routeDeleteObserver
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ getRoutePlans() }, { Log.e(TAG, "routeDeleteObserver: ", it) }))
    }

    override fun onResume() {
        super.onResume()
        getRoutePlans()
    }

    private fun getRoutePlans() {
        val id = userId ?: SessionPrefs.getInstance().userId ?: return
        // The signed-in user's own plans go with their own user type; an employee's plans viewed
        // by an admin go as the employee's ("user").
        val userType = if (isOwnList) M.userType else "user"
        refreshLayout.isRefreshing = true
        disposable.add(
            APIService.getEmployeeApi().getRoutePlans(id, userType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    refreshLayout.isRefreshing = false
                    val list = response?.data
                    if (response != null && "1" == response.success && !list.isNullOrEmpty()) {
                        adapter.updateList(list)
                        noData.visibility = View.GONE
                    } else {
                        adapter.clear()
                        noData.text = if (response != null && "1" != response.success) response.message else "No route plans found"
                        noData.visibility = View.VISIBLE
                    }
                }, { t ->
                    refreshLayout.isRefreshing = false
                    Log.e(TAG, "getRoutePlans: ", t)
                    if (t is IOException) SnackBarUtils.show(refreshLayout, R.string.no_internet)
                    else SnackBarUtils.show(refreshLayout, t.localizedMessage)
                })
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter.onDestroy()
        disposable.clear()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val TAG = "RoutePlanListActivity"

        fun start(context: Context, userId: String?) {
            val intent = Intent(context, RoutePlanListActivity::class.java)
            intent.putExtra("user_id", userId)
            context.startActivity(intent)
        }
    }
}
