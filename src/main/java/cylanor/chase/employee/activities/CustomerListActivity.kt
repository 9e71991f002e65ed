package cylanor.chase.employee.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.floatingactionbutton.FloatingActionButton

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import cylanor.chase.employee.R
import cylanor.chase.employee.adpaters.CustomerListAdapter
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.ServiceModel
import cylanor.chase.employee.utils.SessionPrefs
import cylanor.chase.employee.utils.SnackBarUtils

/**
 * The admin's service customers: view, add, edit (ServiceTeamActivity) and delete.
 */
class CustomerListActivity : BaseActivity() {

    private val disposable = CompositeDisposable()
    private lateinit var adapter: CustomerListAdapter
    private lateinit var refreshLayout: SwipeRefreshLayout
    private lateinit var noData: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_customer_list)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = "Customers"

        refreshLayout = findViewById(R.id.refreshLayout)
        noData = findViewById(R.id.noData)
        adapter = CustomerListAdapter(this) { deleteCustomer(it) }
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@CustomerListActivity)
            adapter = this@CustomerListActivity.adapter
        }
        findViewById<FloatingActionButton>(R.id.fab).setOnClickListener { ServiceTeamActivity.addCustomer(this) }
        refreshLayout.setOnRefreshListener { getCustomers() }
    }

    override fun onResume() {
        super.onResume()
        getCustomers()
    }

    private fun getCustomers() {
        val adminId = SessionPrefs.getInstance().adminId ?: SessionPrefs.getInstance().userId ?: return
        refreshLayout.isRefreshing = true
        disposable.add(
            APIService.getEmployeeApi().getAdminCustomers(adminId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    refreshLayout.isRefreshing = false
                    val list = response?.service_list
                    if (response != null && "1" == response.success && !list.isNullOrEmpty()) {
                        adapter.submitList(list)
                        noData.visibility = View.GONE
                    } else {
                        adapter.submitList(emptyList())
                        noData.text = response?.message ?: "No customers found"
                        noData.visibility = View.VISIBLE
                    }
                }, { showError(it) })
        )
    }

    private fun deleteCustomer(model: ServiceModel) {
        val id = model.id ?: return
        disposable.add(
            APIService.getEmployeeApi().delete(id, "services")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    Toast.makeText(this, response?.message, Toast.LENGTH_SHORT).show()
                    if (response != null && "1" == response.success) getCustomers()
                }, { showError(it) })
        )
    }

    private fun showError(t: Throwable) {
        refreshLayout.isRefreshing = false
        Log.e(TAG, "request failed: ", t)
        if (t is IOException) SnackBarUtils.show(refreshLayout, R.string.no_internet)
        else SnackBarUtils.show(refreshLayout, t.localizedMessage)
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

    companion object {
        private const val TAG = "CustomerListActivity"

        fun start(context: Context) {
            context.startActivity(Intent(context, CustomerListActivity::class.java))
        }
    }
}
