/*
 * Picks employees from a searchable paged list, or only displays a given list, depending on the
 * intent action. With "view" (any case), the passed list goes to SelectedEmployeeAdapter, and the
 * checkbox row and menu are hidden. With any other action, EmployeeSpinnerViewModel loads
 * employees into SelectableEmployeeAdapter, which offers a select-all checkbox. Typed or submitted
 * search text goes back to the view model, and every new PagedList gets the caller's preselection
 * applied again. The done item returns the adapter's selected list and the unchanged locationId as
 * the activity result.
 */
package cylanor.chase.employee.admin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.io.Serializable
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.activity_selectable_employee.*
import cylanor.chase.employee.R
import cylanor.chase.employee.adpaters.SelectableEmployeeAdapter
import cylanor.chase.employee.adpaters.SelectedEmployeeAdapter
import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.repository.NetworkState
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.viewmodels.EmployeeSpinnerViewModel
import cylanor.chase.employee.widgets.MaterialSearchView

class SelectableEmployeeActivity : AppCompatActivity(), MaterialSearchView.OnQueryTextListener {

    private var query: String? = ""
    /**
     * The list passed in as "data"; it is displayed only in view mode.
     */
    private var list: ArrayList<EmployeeModel>? = null
    var employeeSpinnerViewModel: EmployeeSpinnerViewModel? = null

    /**
     * The caller's preselected employees, handed to the selectable adapter each time a new page
     * list arrives.
     */
    private var selected: ArrayList<EmployeeModel>? = null
    private var adapter: SelectableEmployeeAdapter? = null

    /**
     * Used only in view mode; the other mode uses the paged adapter.
     */
    private var selectedAdapter = SelectedEmployeeAdapter()
    private var action: String? = null
    /**
     * Not used here; it is copied back unchanged into the result intent.
     */
    private var locationId: String? = null

    /**
     * Holds the delayed search subscriptions so that onDestroy can drop any still pending.
     */
    val disposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intent = intent

        action = intent.action
        val title = intent.getStringExtra("title")
        locationId = intent.getStringExtra("locationId")

        // "data" and "selected" are written as Serializable by start() but read here as Parcelable
        // lists; "data" may come back null, a missing "selected" becomes an empty list.
        list = intent.getParcelableArrayListExtra("data")
        selected = intent.getParcelableArrayListExtra("selected") ?: ArrayList()

        setContentView(R.layout.activity_selectable_employee)

        // Pull-to-refresh starts disabled in both modes.
        refreshLayout.isEnabled = false

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The SHOW_EMPLOYEESS action forces a fixed title; otherwise the "title" extra is used,
        // and it may be null.
        if (SHOW_EMPLOYEESS == action) {
            setTitle("Assigned Employees")
        } else {
            setTitle(title)
        }

        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.setHasFixedSize(true)

        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // Select-all is applied through the adapter. The label then names the opposite action, for
        // example "Select None" after everything has been ticked.
        checkBox.setOnCheckedChangeListener { view, selectAll ->
            adapter?.setSelectAll(selectAll)

            if (selectAll) {
                checkBox.text = "Select None"
            } else {
                checkBox.text = "Select All"
            }
        }
        // The comparison ignores case, and a null action falls to the selectable branch.
        if ("view".equals(action, true)) {

            if (this.list != null) {
                // The empty placeholder is hidden whenever a list was passed, even if that list
                // has no items.
                empty?.visibility = View.GONE
                selectedAdapter.submitList(list!!)
            } else {
                empty?.visibility = View.VISIBLE
                selectedAdapter.submitList(java.util.ArrayList())
            }

            recyclerView?.adapter = selectedAdapter
            checkboxLayout.visibility = View.GONE
            refreshLayout.isEnabled = false

        } else {
            checkboxLayout.visibility = View.VISIBLE

            refreshLayout.setOnRefreshListener { getEmployees() }

            getEmployees()
            employeeListPagination()
        }

        searchHolder.addQueryTextListener(this)
    }

    private fun employeeListPagination() {

        // The first load uses an empty query and M.userType; later searches replace it with the
        // same view model.
        employeeSpinnerViewModel = ViewModelProvider(this).get(EmployeeSpinnerViewModel::class.java)

        employeeSpinnerViewModel?.getEmployeesList("", M.userType)

        // The adapter gets the action string. Its click callback logs the position and triggers a
        // retry.
        adapter = SelectableEmployeeAdapter(action) { view: View, position: Int ->
            Log.d(TAG, "Position $position")
            employeeSpinnerViewModel?.retry()
        }

        employeeSpinnerViewModel?.employeeModel?.observe(this, object : Observer<PagedList<EmployeeModel>> {
            override fun onChanged(pagedList: PagedList<EmployeeModel>) {
                Log.d(TAG, "onCreate() called with: pagedList = [" + pagedList.size + "]")
                adapter?.submitList(pagedList)

                // Selection is applied again on every new page list, so items passed in stay
                // ticked after search reloads; with none passed in, an empty list is kept instead.
                if (selected != null) {
                    adapter?.selected = selected!!
                } else {
                    adapter?.selected?.clear()
                }
            }
        })

        employeeSpinnerViewModel?.networkState?.observe(this, object : Observer<NetworkState> {
            override fun onChanged(networkState: NetworkState) {
                adapter?.setNetworkStateFn(networkState)
                Log.d(TAG, "Network State Change $networkState")
            }
        })



        recyclerView?.adapter = adapter

    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.clear()
    }

    /**
     * In selectable mode, Up first closes an open search through onBackPressed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        } else if (item.itemId == R.id.action_done) {
            val intent = Intent()
            // An ArrayList is Serializable, so the selection is returned under "data" for the
            // caller to read. The value is null if no selectable adapter exists.
            intent.putExtra("data", adapter?.selected as Serializable?)
            intent.putExtra("locationId", locationId)
            setResult(RESULT_OK, intent)
            finish()
        } else if (item.itemId == R.id.action_search) {
            // Returning true consumes the event before super sees it.
            searchHolder.showSearch()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // In view mode no menu is inflated, so the done branch in onOptionsItemSelected cannot run
        // there.
        if (!"view".equals(action, true))
            menuInflater.inflate(R.menu.menu_done, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onBackPressed() {
        // Back closes an open search box first; only a second Back leaves the screen.
        if (searchHolder != null && searchHolder.isVisible) {
            searchHolder?.hideSearch()
        } else {
            super.onBackPressed()
        }
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        Log.d(TAG, query)
        // Submitting reloads the list through getEmployeesList with the full query, not through
        // searchEmployee.
        employeeSpinnerViewModel?.getEmployeesList(query, M.userType)
        return true
    }

    override fun onQueryTextChange(newText: String): Boolean {
        Log.d(TAG, newText)

        // Every text change schedules its own search 600 ms later on the main thread, and earlier
        // ones are not cancelled. So typing "abc" quickly runs searches for "a", "ab" and "abc" in
        // that order, and the last one arrives last.
        disposable.add(Observable.just(true)
                .delay(600, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    employeeSpinnerViewModel?.searchEmployee(newText)
                })

        return true
    }

    private fun getEmployees() {}

    override fun onResume() {
        super.onResume()
    }

    companion object {

        private const val TAG = "SelectableEmployeeActiv"
        /**
         * The request code start() uses, so callers can match this screen's result in
         * onActivityResult.
         */
        const val ADD_EMPLOYEE = 307
        const val CODE = 310

        /**
         * An action value that selects the fixed "Assigned Employees" title.
         */
        val SHOW_EMPLOYEESS = "show_employees_assigned to_branch"

        /**
         * Launches the picker for a result. Both lists travel as Serializable extras, the action
         * chooses the mode, and locationId defaults to null and is echoed back on done.
         */
        fun start(context: Activity, list: ArrayList<EmployeeModel>?, action: String?, title: String, selected: ArrayList<EmployeeModel>?, locationId: String? = null) {
            val intent = Intent(context, SelectableEmployeeActivity::class.java)
            intent.putExtra("data", list as Serializable?)
            intent.putExtra("title", title)
            intent.putExtra("selected", selected as Serializable?)
            intent.putExtra("locationId", locationId)
            intent.action = action
            context.startActivityForResult(intent, ADD_EMPLOYEE)
        }

        /**
         * Opens view mode with no extras. The list is therefore null and the empty placeholder
         * shows, and because it uses startActivity, no result comes back.
         */
        fun employeesAssignedToBranches(ctx: Context) {
            val intent = Intent(ctx, SelectableEmployeeActivity::class.java)
            intent.action = "view"
            ctx.startActivity(intent)
        }

    }
}
