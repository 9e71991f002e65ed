package cylanor.chase.employee.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import cylanor.chase.employee.R
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.utils.SessionPrefs
import cylanor.chase.employee.utils.SnackBarUtils

/**
 * The admin's employees whose phones stopped reporting (opened from the "mobile_status"
 * notification). A row opens the employee's home; the phone icon calls them.
 */
class OfflineEmployeesActivity : BaseActivity() {

    private val disposable = CompositeDisposable()
    private val employees = ArrayList<EmployeeModel>()
    private lateinit var refreshLayout: SwipeRefreshLayout
    private lateinit var noData: TextView
    private val adapter = OfflineAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_offline_employees)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = "Offline Employees"
        refreshLayout = findViewById(R.id.refreshLayout)
        noData = findViewById(R.id.noData)
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@OfflineEmployeesActivity)
            addItemDecoration(DividerItemDecoration(this@OfflineEmployeesActivity, DividerItemDecoration.VERTICAL))
            adapter = this@OfflineEmployeesActivity.adapter
        }
        refreshLayout.setOnRefreshListener { getOfflineEmployees() }
        getOfflineEmployees()
    }

    private fun getOfflineEmployees() {
        val adminId = SessionPrefs.getInstance().adminId ?: SessionPrefs.getInstance().userId ?: return
        refreshLayout.isRefreshing = true
        disposable.add(
            APIService.getEmployeeApi().getOfflineEmployees(adminId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    refreshLayout.isRefreshing = false
                    employees.clear()
                    response?.employeeModel?.let { employees.addAll(it) }
                    adapter.notifyDataSetChanged()
                    if (employees.isEmpty()) {
                        noData.text = response?.message ?: "All employees are online"
                        noData.visibility = View.VISIBLE
                    } else {
                        noData.visibility = View.GONE
                    }
                }, { t ->
                    refreshLayout.isRefreshing = false
                    Log.e(TAG, "getOfflineEmployees: ", t)
                    if (t is IOException) SnackBarUtils.show(refreshLayout, R.string.no_internet)
                    else SnackBarUtils.show(refreshLayout, t.localizedMessage)
                }, {
                    // An empty reply completes without an item.
                    refreshLayout.isRefreshing = false
                })
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.clear()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private inner class OfflineAdapter : RecyclerView.Adapter<OfflineAdapter.Holder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_offline_employee, parent, false))

        override fun getItemCount(): Int = employees.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val employee = employees[position]
            holder.name.text = employee.name
            holder.designation.text = employee.designation
            holder.phone.text = employee.phone
            holder.call.visibility = if (TextUtils.isEmpty(employee.phone)) View.GONE else View.VISIBLE
        }

        inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val name: TextView = itemView.findViewById(R.id.name)
            val designation: TextView = itemView.findViewById(R.id.designation)
            val phone: TextView = itemView.findViewById(R.id.phone)
            val call: ImageView = itemView.findViewById(R.id.call)

            init {
                itemView.setOnClickListener {
                    employees.getOrNull(adapterPosition)?.let {
                        EmpDashboardActivity.startAdmin(this@OfflineEmployeesActivity, it, null)
                    }
                }
                call.setOnClickListener {
                    employees.getOrNull(adapterPosition)?.phone?.let {
                        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$it")))
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG = "OfflineEmployeesActivity"

        fun start(context: Context) {
            context.startActivity(Intent(context, OfflineEmployeesActivity::class.java))
        }
    }
}
