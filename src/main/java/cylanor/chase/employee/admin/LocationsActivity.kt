/*
 * Shows a paged list of working locations and lets the user add a location or assign employees to
 * one. onCreate connects the RecyclerView to LocationViewModel's paged-list and network-state
 * LiveData. It puts the add button behind the fine-location permission. It invalidates the list
 * whenever the event bus emits on addWorkingLocationObserver. It also fetches the employee list to
 * record a count in SessionPrefs and write the employees to a JSON cache. Every Rx subscription
 * goes into one CompositeDisposable, which is cleared in onDestroy.
 */
package cylanor.chase.employee.admin

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.libraries.places.api.Places
import com.google.gson.reflect.TypeToken
import com.fenvezo.core.utils.CacheManager
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import cylanor.chase.employee.R
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.datasource.DataRepository
import cylanor.chase.employee.models.admin.EmployeeListResponse
import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.utils.EventBus
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.SessionPrefs
import cylanor.chase.employee.utils.SnackBarUtils
import cylanor.chase.employee.viewmodels.LocationViewModel

class LocationsActivity : AppCompatActivity() {

    /**
     * Created in onCreate before any click can reach it, so the lateinit is set before the add
     * button uses it.
     */
    lateinit var rxPermissions: RxPermissions
    /**
     * Nullable because it is built in locationPagination. The LiveData observers call it through
     * ?. and skip updates while it is null.
     */
    private var adapter: LocationAdapter? = null
    private lateinit var locationViewModel: LocationViewModel
    /**
     * Holds the permission, event-bus and network subscriptions so that onDestroy can cancel them
     * all at once.
     */
    val disposable = CompositeDisposable()

    companion object {
        private const val TAG = "LocationsActivity"
        fun start(context: Context) {
            val starter = Intent(context, LocationsActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_locations)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        rxPermissions = RxPermissions(this)
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isEnabled=false

        locationViewModel = ViewModelProvider(this).get(LocationViewModel::class.java)
        // The guard means Places is initialized only when it is not already set up, for example
        // when this activity is opened a second time.
        if(!Places.isInitialized()) Places.initialize(applicationContext, resources.getString(R.string.map_api_key))

        findViewById<AppCompatButton>(R.id.btnAdd).setOnClickListener {
            // The add dialog opens only when the permission emits exactly true. A null or false
            // result shows the denial toast, and a permission error is swallowed by the empty
            // error consumer.
            disposable.add(rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe({ granted: Boolean? ->
                    if (granted == true) {
                        AddLocationDialog.add(supportFragmentManager)
                    } else {
                        Toast.makeText(
                            this@LocationsActivity,
                            "Access location permission denied.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }, { }))
        }

        findViewById<RecyclerView>(R.id.recyclerView)
            .layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView).setHasFixedSize(true)

        // Must run before the list can show anything: it requests the locations, attaches the
        // observers and sets the adapter.
        locationPagination()

        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            locationViewModel.invalidate()
        }

        getEmployeeList()
        // Each emission invalidates the view model's data so the list reloads. Errors from the bus
        // are ignored.
        disposable.add(EventBus.getInstance().addWorkingLocationObserver.subscribe({
            locationViewModel.invalidate()
        },{}))
    }

    private fun locationPagination() {
        // Admins query with their own userId. Every other user queries with the stored adminId.
        val userId = if (SessionPrefs.getInstance().isAdmin) {
            SessionPrefs.getInstance().userId
        } else {
            SessionPrefs.getInstance().adminId
        }
        // Called before locationModel and networkState are read below. If either is null when
        // read, its ?.observe is skipped and that stream never reaches the adapter.
        locationViewModel.getLocations(userId)
        // Retry callback from the adapter. The position is only logged, and the retry always goes
        // through the view model.
        adapter = LocationAdapter(this, disposable, { view: View, position: Int ->
            Log.d(TAG, "Position $position")
            locationViewModel.retry()
        })

        locationViewModel.locationModel?.observe(this, Observer { pagedList ->
            Log.d(TAG, "onCreate() called with: pagedList = [" + pagedList.snapshot().size + "]")
            adapter?.submitList(pagedList)

        })
        locationViewModel.networkState?.observe(this, Observer { newState ->
            Log.d(TAG, "Network State Change $newState")
            adapter?.setNetworkStateFn(newState)
        })

        findViewById<RecyclerView>(R.id.recyclerView)
            .adapter = adapter
    }

    /**
     * Any failure to read the list sets the stored employee count to "0": a null response, a
     * success flag other than "1", or a null list. A network IOException shows a snackbar instead
     * and leaves the count unchanged. Other errors do nothing.
     */
    private fun getEmployeeList() {
        val userId: String? = SessionPrefs.getInstance().userId
        val type = object : TypeToken<EmployeeListResponse>() {}.type
        val context: Context = this
        val observable = APIService.employeeApi.employeeListApi(userId, M.userType, "", "1", null)
        disposable.add(DataRepository<EmployeeListResponse>(context, type, observable, "employee_list.json")
                .getData()
                .subscribe({ responseModel: EmployeeListResponse? ->
                    if (responseModel != null) {
                        // The comparison ignores case, so "1" matches. A null success value also
                        // fails the test and falls to the else branch.
                        if ("1".equals(responseModel.success, true)) {
                            val modelList = responseModel.employeeModel
                            if (modelList != null) {
                                // The count is stored as text. For example, a list of 3 employees
                                // stores "3".
                                SessionPrefs.getInstance().currentEmployeeCount = "" + modelList.size
                                val cacheManager = CacheManager(this)
                                val typeJson = object : TypeToken<List<EmployeeModel?>?>() {}.type
                                cacheManager.writeJson(modelList, typeJson, "employees.json")
                            } else {
                                SessionPrefs.getInstance().currentEmployeeCount = "0"
                            }
                        } else {
                            SessionPrefs.getInstance().currentEmployeeCount = "0"
                            Toast.makeText(this, responseModel.message, Toast.LENGTH_LONG).show()
                        }
                    } else {
                        SessionPrefs.getInstance().currentEmployeeCount = "0"
                    }
                }, { e: Throwable ->
                    if (e is IOException) {
                        SnackBarUtils.show(findViewById<ConstraintLayout>(R.id.root), R.string.no_internet)
                    }
                }))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a RESULT_OK reply to request code 307 is handled. Without an employee list in
        // "data" nothing is sent, while a missing locationId is passed on as null.
        if(resultCode == Activity.RESULT_OK && requestCode == 307){
            val employeeModels = data?.getParcelableArrayListExtra<EmployeeModel>("data")
            val locationId = data?.getStringExtra("locationId")
            if(employeeModels != null) assignEmployeeToLocation(employeeModels, locationId)
        }
    }

    private fun assignEmployeeToLocation(employeeModels: ArrayList<EmployeeModel>,locationId:String?){
        // Joins the employee ids with commas, so ids "4" and "9" become "4,9".
        val employeeId = employeeModels.map {
            it.id
        }.joinToString(",")

        // The request runs on the IO scheduler and the result is handled on the main thread. A
        // success shows the server message and invalidates the list so the new assignment appears.
        disposable.add(APIService
            .employeeApi
            .assignEmployeeToLocation(employeeId,locationId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({response ->
                Toast.makeText(this@LocationsActivity,response?.message,Toast.LENGTH_SHORT).show()
                locationViewModel.invalidate()
            },{e->
                Log.e(TAG,"assignEmployeeToLocation: ",e)
                // A network IOException shows the no-internet text. Any other error shows its own
                // localized message.
                if(e is IOException){
                    Toast.makeText(this@LocationsActivity,R.string.no_internet,Toast.LENGTH_SHORT).show()
                }else{
                    Toast.makeText(this@LocationsActivity,e.localizedMessage,Toast.LENGTH_SHORT).show()
                }
            }))
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        // clear disposes every pending subscription, so no callback touches views after the
        // activity is destroyed. It runs before super.onDestroy.
        disposable.clear()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The up arrow acts like back. The call still falls through to super, whose result is
        // returned.
        when (item?.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun getLocations(isRefresh:Boolean){
        val userId = if (SessionPrefs.getInstance().isAdmin) {
            SessionPrefs.getInstance().userId
        } else {
            SessionPrefs.getInstance().adminId
        }
    }
}
