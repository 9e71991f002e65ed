package cylanor.chase.employee.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.floatingactionbutton.FloatingActionButton

import cylanor.chase.employee.R
import cylanor.chase.employee.adpaters.ServiceAdapter
import cylanor.chase.employee.repository.NetworkState
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.SessionPrefs
import cylanor.chase.employee.viewmodels.ServicesViewModel

/**
 * Service calls, paged. An employee sees the services assigned to them (or, from history, those of
 * one day); the admin side sees the services it raised, or one employee's, and may raise a new one.
 */
class ServiceListActivity : BaseActivity() {

    private lateinit var viewModel: ServicesViewModel
    private lateinit var adapter: ServiceAdapter
    private lateinit var refreshLayout: SwipeRefreshLayout
    private var userId: String? = null
    private var date: String? = null
    private var action: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_service_list)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = "Services"
        action = intent.action
        userId = intent.getStringExtra("user_id")
        date = intent.getStringExtra("date")

        refreshLayout = findViewById(R.id.refreshLayout)
        adapter = ServiceAdapter(this, action) { _, _ -> viewModel.retry() }
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@ServiceListActivity)
            adapter = this@ServiceListActivity.adapter
        }

        val prefs = SessionPrefs.getInstance()
        val fab = findViewById<FloatingActionButton>(R.id.fab)
        val canRaise = prefs.isAdmin || (prefs.isSubAdmin && prefs.hasPermissionService())
        if (canRaise && action != ACTION_FROM_HISTORY) fab.setOnClickListener { ServiceTeamActivity.start(this) }
        else fab.hide()

        viewModel = ViewModelProvider(this)[ServicesViewModel::class.java]
        refreshLayout.setOnRefreshListener { load() }
    }

    override fun onResume() {
        super.onResume()
        // Reloads after a service was raised or updated on another screen.
        load()
    }

    private fun load() {
        val prefs = SessionPrefs.getInstance()
        // The admin side's own list goes with its own id and type; one employee's list as "user".
        val id = userId ?: prefs.userId
        val type = if (userId == null || userId == prefs.userId) M.userType else "user"
        val subAdminId = if (prefs.isSubAdmin) prefs.userId ?: "0" else "0"
        viewModel.serviceModel?.removeObservers(this)
        viewModel.netwtorkState?.removeObservers(this)
        viewModel.getServicesList(id, type, subAdminId, date ?: "", action)
        viewModel.serviceModel?.observe(this) {
            refreshLayout.isRefreshing = false
            adapter.submitList(it)
        }
        viewModel.netwtorkState?.observe(this) { state: NetworkState ->
            if (state != NetworkState.LOADING) refreshLayout.isRefreshing = false
            adapter.setNetworkStateFn(state)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val ACTION_FROM_HISTORY = "cylanor.my.employee.tracker.activities.ServiceTeamActivity.fromHistoryService"

        fun startFromHome(context: Context, userId: String?) {
            val intent = Intent(context, ServiceListActivity::class.java)
            intent.putExtra("user_id", userId)
            context.startActivity(intent)
        }

        fun startToViewFromHistory(context: Context, created: String?, userId: String?) {
            val intent = Intent(context, ServiceListActivity::class.java)
            intent.putExtra("user_id", userId)
            intent.putExtra("date", created)
            intent.action = ACTION_FROM_HISTORY
            context.startActivity(intent)
        }
    }
}
