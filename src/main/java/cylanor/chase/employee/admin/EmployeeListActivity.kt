package cylanor.chase.employee.admin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import cylanor.chase.employee.R
import cylanor.chase.employee.admin.vm.EmployeeListActivityVM
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.callback.DeleteEmployee
import cylanor.chase.employee.databinding.ActivityEmployeeListBinding
import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.repository.NetworkState
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.SessionPrefs
import cylanor.chase.employee.viewmodels.EmployeeSpinnerViewModel
import cylanor.chase.employee.widgets.MaterialSearchView

/**
 * The admin's employees, in pages, with search, export, call, edit and delete (from each card).
 * The add button opens AddEmployeeDetailActivity while the plan allows more employees.
 */
class EmployeeListActivity : AppCompatActivity(), DeleteEmployee, MaterialSearchView.OnQueryTextListener {

    private lateinit var binding: ActivityEmployeeListBinding
    private lateinit var listVM: EmployeeListActivityVM
    private var employeeViewModel: EmployeeSpinnerViewModel? = null
    private var adapter: EmployeeListAdapter? = null
    private val disposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_employee_list)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = "Employees"
        listVM = EmployeeListActivityVM(this, binding.root, binding.recyclerview, binding.fab, intent.action)
        binding.listvm = listVM
        binding.fab.visibility = if (listVM.onFab.get() == true) View.VISIBLE else View.GONE
        binding.fab.setOnClickListener { listVM.fabSubCheck() }
        binding.refreshEmployeesList.setOnRefreshListener {
            binding.refreshEmployeesList.isRefreshing = false
            reload()
        }
        binding.searchHolder.addQueryTextListener(this)

        val model = ViewModelProvider(this).get(EmployeeSpinnerViewModel::class.java)
        employeeViewModel = model
        model.getEmployeesList("", M.userType)
        val employeeAdapter = EmployeeListAdapter(this, intent.action) { _, _ -> model.retry() }
        adapter = employeeAdapter
        model.employeeModel?.observe(this, Observer<PagedList<EmployeeModel>> { list -> employeeAdapter.submitList(list) })
        model.networkState?.observe(this, Observer<NetworkState> { state ->
            if (state != null) employeeAdapter.setNetworkStateFn(state)
        })
        listVM.employeeListAdapter = employeeAdapter
        binding.recyclerview.adapter = employeeAdapter
    }

    override fun onResume() {
        super.onResume()
        listVM.onResume()
        getEmployeeCount()
    }

    /** Reads how many employees the admin has, which decides whether another may be added. */
    private fun getEmployeeCount() {
        disposable.add(APIService.getEmployeeApi().employeeListApi(SessionPrefs.getInstance().userId ?: "", M.userType, "", "1", 1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response != null && "1".equals(response.success, ignoreCase = true)) {
                    listVM.totalEmployeeCount.set(response.added_employees ?: 0)
                }
            }, { e -> Log.e(TAG, "getEmployeeCount: ", e) }))
    }

    private fun reload() {
        employeeViewModel?.invalidate()
        getEmployeeCount()
    }

    override fun onDelete() {
        reload()
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        employeeViewModel?.searchEmployee(query)
        return true
    }

    override fun onQueryTextChange(newText: String): Boolean {
        employeeViewModel?.searchEmployee(newText)
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_employee_list, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.action_search -> binding.searchHolder.showSearch()
            R.id.action_export -> listVM.export()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        if (binding.searchHolder.isVisible) binding.searchHolder.hideSearch() else super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        listVM.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.clear()
    }

    companion object {
        private const val TAG = "EmployeeListActivity"

        fun start(context: Context) {
            context.startActivity(Intent(context, EmployeeListActivity::class.java))
        }
    }
}
