package cylanor.chase.employee.admin

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.material.snackbar.Snackbar
import com.mirozo.searchdialog.SearchDialog
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import kotlin.jvm.internal.Ref

import cylanor.chase.employee.R
import cylanor.chase.employee.adpaters.ExportAndViewAdapter
import cylanor.chase.employee.adpaters.ExportAndViewAdapterAbesnt
import cylanor.chase.employee.adpaters.ExportAndViewAllowancesAdapter
import cylanor.chase.employee.adpaters.ExportAndViewLeavesAdapter
import cylanor.chase.employee.adpaters.ExportAndViewQuotationsAdapter
import cylanor.chase.employee.adpaters.ExportAndViewRoutePlanAdapter
import cylanor.chase.employee.adpaters.ExportAndViewTargetsAdapter
import cylanor.chase.employee.adpaters.ExportAndViewTaskAdapter
import cylanor.chase.employee.adpaters.ExportAndViewcDailyStatusAdapter
import cylanor.chase.employee.adpaters.ExportAndViewcLIENTlISTAdapter
import cylanor.chase.employee.adpaters.ExportAndViewcServiceStatusAdapter
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.ExportResponse
import cylanor.chase.employee.models.FilterStatusModel
import cylanor.chase.employee.models.admin.BranchModel
import cylanor.chase.employee.repository.NetworkState
import cylanor.chase.employee.repository.ParentPagingAdapter
import cylanor.chase.employee.tasks.DownloadTask
import cylanor.chase.employee.utils.DialogUtils
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.SessionPrefs
import cylanor.chase.employee.viewmodels.AbsentViewModel
import cylanor.chase.employee.viewmodels.AttendanceViewModel
import cylanor.chase.employee.viewmodels.ClientListViewModel
import cylanor.chase.employee.viewmodels.ConsolidateLeavesViewModel
import cylanor.chase.employee.viewmodels.DailyStatusViewModel
import cylanor.chase.employee.viewmodels.PresentEmployeesViewModel
import cylanor.chase.employee.viewmodels.QuotationViewModel
import cylanor.chase.employee.viewmodels.RoutePlanConsolidateViewModel
import cylanor.chase.employee.viewmodels.ServiceListViewModel
import cylanor.chase.employee.viewmodels.TargetsConsolidateViewModel
import cylanor.chase.employee.viewmodels.TaskConsoldateViewModel
import cylanor.chase.employee.viewmodels.TodayTargetViewModel
import cylanor.chase.employee.viewmodels.TodayTaskViewModel
import cylanor.chase.employee.viewmodels.TodaysRouteViewModel

/**
 * One screen for the admin's day lists (opened from the dashboard with today's date) and for the
 * consolidated reports (opened from ExportReportsActivity with a date range). The intent action
 * picks the list; "View" loads it page by page and "Export" downloads the matching excel file.
 */
class ExportAndView : AppCompatActivity() {

    val disposable = CompositeDisposable()
    lateinit var rxPermissions: RxPermissions

    /** Range start and end, yyyy-MM-dd; the dashboard lists set both to the day they show. */
    var start: String? = null
    var end: String? = null
    var todaysDate: String? = null

    /** Branch picked for the branch wise attendance export. */
    var branch: String? = null
    var employeeId: String? = null
    var spinnerDialog: SearchDialog<BranchModel>? = null

    var allowancesAdapter: ExportAndViewAllowancesAdapter? = null
    var fusedLocationProviderClient: FusedLocationProviderClient? = null

    private var filterStatusModel = FilterStatusModel("0", "0", "0", "1", "0", "0", "", "", "")

    fun getAction(): String? = intent.action

    private val recyclerView: RecyclerView
        get() = findViewById(R.id.recyclerViewAndExport)

    private val swipeRefreshLayout: SwipeRefreshLayout
        get() = findViewById(R.id.swipeTorefreshLayout)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_export_and_view)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        rxPermissions = RxPermissions(this)
        todaysDate = intent.getStringExtra(EXTRA_DATE)
        recyclerView.layoutManager = LinearLayoutManager(this)

        val phone = Ref.ObjectRef<String>()
        val selectedLocationItem = Ref.ObjectRef<String>()

        findViewById<TextView>(R.id.startDate).setOnClickListener(StartDateClickListener(this))
        findViewById<TextView>(R.id.endDate).setOnClickListener(EndDateClickListener(this))
        findViewById<Button>(R.id.export_status).setOnClickListener(ExportClickListener(this))
        findViewById<Button>(R.id.export_consolidate).setOnClickListener(ExportAndViewOnCreate10(this, phone, selectedLocationItem))
        swipeRefreshLayout.setOnRefreshListener {
            ExportAndViewOnCreate11(this).onRefresh()
            swipeRefreshLayout.isRefreshing = false
        }

        title = intent.getStringExtra(EXTRA_TITLE)

        val phoneField = findViewById<EditText>(R.id.phoneNo)
        val locationField = findViewById<TextView>(R.id.location)
        val branchField = findViewById<TextView>(R.id.productList)

        when (getAction()) {
            ACTION_SERVICE_CLIENT_WISE -> {
                phoneField.visibility = View.VISIBLE
                phoneField.addTextChangedListener(object : android.text.TextWatcher {
                    override fun afterTextChanged(s: android.text.Editable?) {
                        phone.element = s?.toString()
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                })
            }
            ACTION_LOCATION_WISE_ATTENDANCE -> {
                locationField.visibility = View.VISIBLE
                locationField.setOnClickListener { pickLocation(locationField, selectedLocationItem) }
            }
            ACTION_BRANCH_WISE_ATTENDANCE -> {
                branchField.visibility = View.VISIBLE
                branchField.isEnabled = false
                branchField.setOnClickListener { spinnerDialog?.showDialog() }
                getEmployeesBranchesApi()
            }
        }

        // The dashboard lists show one day only: the range is fixed to that day and loads at once.
        if (todaysDate != null) {
            start = todaysDate
            end = todaysDate
            findViewById<LinearLayout>(R.id.startEndViewExportLinear).visibility = View.GONE
            findViewById<Button>(R.id.export_status).visibility = View.GONE
            findViewById<Button>(R.id.export_consolidate).visibility = View.GONE
            loadDashboardList()
        } else if (getAction() == ACTION_SERVICE || getAction() == ACTION_PMS || getAction() == ACTION_SERVICE_CLIENT_WISE
            || getAction() == ACTION_LOCATION_WISE_ATTENDANCE || getAction() == ACTION_BRANCH_WISE_ATTENDANCE) {
            // These reports have no list to view, only the export.
            findViewById<Button>(R.id.export_status).visibility = View.GONE
        }
        if (getAction() == ACTION_DAILY_STATUS) {
            DialogUtils.showCheckBoxInBottomSheet(this, filterStatusModel) { filterStatusModel = it }
        }
    }

    private fun loadDashboardList() {
        when (getAction()) {
            ACTION_ADMIN_PRESENT -> todayPresentPagination()
            ACTION_ADMIN_ABSENT -> absentPagination()
            ACTION_ADMIN_ON_LEAVE, ACTION_ADMIN_LEAVES -> exportLeavesPagination()
            ACTION_ADMIN_SERVICE_STATUS -> getCompleteServiceStatusListAdmin(todaysDate)
            ACTION_ADMIN_DAILY_STATUS -> dailyStatusPagination()
            ACTION_ADMIN_INTERESTED_REG_DONE -> {
                filterStatusModel = FilterStatusModel("1", "0", "1", "0", "0", "0", "", "", "")
                dailyStatusPagination()
            }
            ACTION_ADMIN_PENDING_ENQUIRY_VALUE -> {
                filterStatusModel = FilterStatusModel("1", "0", "0", "0", "0", "0", "", "", "")
                dailyStatusPagination()
            }
            ACTION_ADMIN_TARGETS -> todayTargetPagination()
            ACTION_ADMIN_TASK -> taskConsolodatePagination()
            ACTION_ADMIN_ALLOWANCES -> ExportAndViewOnCreate11(this).onRefresh()
            ACTION_ADMIN_ROUTE_PLAN -> todaysRoutePagination()
            ACTION_ADMIN_QUOTATIONS -> quotationPagination()
            ACTION_ADMIN_CLIENTS -> clientListPagination()
        }
    }

    /** Binds a paged list and its network state to the adapter and shows the adapter. */
    private fun <T> showPaged(adapter: ParentPagingAdapter<T>, list: LiveData<PagedList<T>>?, state: LiveData<NetworkState>?) {
        list?.observe(this, Observer<PagedList<T>> { pagedList -> adapter.submitList(pagedList) })
        state?.observe(this, Observer<NetworkState> { networkState ->
            if (networkState != null) adapter.setNetworkStateFn(networkState)
            Log.d(TAG, "Network State Change $networkState")
        })
        recyclerView.adapter = adapter
    }

    private fun datesChosen(): Boolean {
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    private fun openRouteMap(location: String) {
        disposable.add(rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION)
            .subscribe(RouteMapPermissionConsumer(this, location), RouteMapErrorConsumer))
    }

    // ---- lists ----

    private fun todayPresentPagination() {
        val model = ViewModelProvider(this).get(PresentEmployeesViewModel::class.java)
        model.getPresentEmployeesList()
        showPaged(ExportAndViewAdapter(this, { openRouteMap(it) }, PresentEmployeesRetryHandler(model)), model.attendenceList, model.networkState)
    }

    private fun absentPagination() {
        val model = ViewModelProvider(this).get(AbsentViewModel::class.java)
        model.getAbsentList()
        showPaged(ExportAndViewAdapterAbesnt(this, ExportAndViewAbsentListPagination1(model)), model.attendence, model.network)
    }

    fun presentEmployeesPagination() {
        if (!datesChosen()) return
        val model = ViewModelProvider(this).get(AttendanceViewModel::class.java)
        model.getAttendanceList(start, end)
        showPaged(ExportAndViewAdapter(this, PresentEmployeesCallback, AttendanceRetryHandler(model)), model.attendance, model.networkState)
    }

    fun dailyStatusPagination() {
        if (!datesChosen()) return
        val model = ViewModelProvider(this).get(DailyStatusViewModel::class.java)
        model.getAppointmentListz("", start, end, filterStatusModel)
        val type = if (getAction() == ACTION_ADMIN_PENDING_ENQUIRY_VALUE) "pendingenquiryvalue" else ""
        showPaged(ExportAndViewcDailyStatusAdapter(this, type) { _, _ -> model.retry() }, model.appointmentList, model.networkState)
    }

    fun clientListPagination() {
        if (!datesChosen()) return
        val model = ViewModelProvider(this).get(ClientListViewModel::class.java)
        model.getClientList(SessionPrefs.getInstance().userId, start, end)
        showPaged(ExportAndViewcLIENTlISTAdapter(this, ExportAndViewClientListPagination1(model)), model.clientListDetail, model.networkState)
    }

    fun routeConsolidatePagination() {
        if (!datesChosen()) return
        val model = ViewModelProvider(this).get(RoutePlanConsolidateViewModel::class.java)
        model.routeConsolidateList(start, end)
        showPaged(ExportAndViewRoutePlanAdapter(this) { _, _ -> model.retry() }, model.routeListModel, model.networkState)
    }

    private fun todaysRoutePagination() {
        val model = ViewModelProvider(this).get(TodaysRouteViewModel::class.java)
        model.todaysRouteListModel(todaysDate, M.userType)
        showPaged(ExportAndViewRoutePlanAdapter(this, ExportAndViewTodaysRoutePagination(model)), model.routeListModel, model.networkState)
    }

    fun targetsConsolidatePagination() {
        if (!datesChosen()) return
        val model = ViewModelProvider(this).get(TargetsConsolidateViewModel::class.java)
        model.getConsolidateList(start, end)
        showPaged(ExportAndViewTargetsAdapter(this, TargetsConsolidateRetryHandler(model)), model.targetDetail, model.networkState)
    }

    private fun todayTargetPagination() {
        val model = ViewModelProvider(this).get(TodayTargetViewModel::class.java)
        model.todayTargetList()
        showPaged(ExportAndViewTargetsAdapter(this, TodayTargetRetryHandler(model)), model.todayTargetList, model.networkState)
    }

    fun exportLeavesPagination() {
        if (!datesChosen()) return
        val model = ViewModelProvider(this).get(ConsolidateLeavesViewModel::class.java)
        model.getConsolidateLeaves(start, end, "")
        showPaged(ExportAndViewLeavesAdapter(this) { _, _ -> model.retry() }, model.leavesExportList, model.networkState)
    }

    fun taskConsolodatePagination() {
        if (getAction() == ACTION_ADMIN_TASK) {
            val model = ViewModelProvider(this).get(TodayTaskViewModel::class.java)
            model.todayTaskList()
            showPaged(ExportAndViewTaskAdapter(this, ExportAndViewTodayTaskPagination(model)), model.todayTaskList, model.networkState)
            return
        }
        if (!datesChosen()) return
        val model = ViewModelProvider(this).get(TaskConsoldateViewModel::class.java)
        model.getConsolidateList(start, end)
        showPaged(ExportAndViewTaskAdapter(this, TaskConsolidateRetryHandler(model)), model.taskDetail, model.networkState)
    }

    fun quotationPagination() {
        if (!datesChosen()) return
        val model = ViewModelProvider(this).get(QuotationViewModel::class.java)
        model.getQuotationList(start, end)
        showPaged(ExportAndViewQuotationsAdapter(this, QuotationRetryHandler(model)), model.quotationlist, model.networkState)
    }

    /** Today's service calls of all employees. */
    fun getCompleteServiceStatusListAdmin(date: String?) {
        Log.d(TAG, "getCompleteServiceStatusListAdmin: $date")
        val model = ViewModelProvider(this).get(ServiceListViewModel::class.java)
        val adapter = ExportAndViewcServiceStatusAdapter(this, ArrayList(), ServiceListRetryHandler(model))
        // The adapter counts and draws only the rows handed to its setData: the day's service calls of the admin's
        // staff. It gets no paged list, whose rows it would announce as inserted into a list that doesn't hold them.
        recyclerView.adapter = adapter
        val prefs = SessionPrefs.getInstance()
        disposable.add(APIService.getEmployeeApi().getServiceList(prefs.userId, "", if (prefs.isSubAdmin) prefs.userId else "0", date)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response -> adapter.setData(ArrayList(response?.service_list ?: emptyList())) }) { e -> onApiError(e) })
    }

    // ---- pickers ----

    private fun getEmployeesBranchesApi() {
        disposable.add(APIService.getEmployeeApi().getEmployeesBranches(SessionPrefs.getInstance().userId ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ExportAndViewGetEmployeesBranchesApi1(this)) { e -> onApiError(e) })
    }

    private fun pickLocation(field: TextView, selected: Ref.ObjectRef<String>) {
        disposable.add(APIService.getEmployeeApi().getLocations(SessionPrefs.getInstance().userId ?: "", "", "1", 100)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val locations = response?.data
                if (response != null && "1".equals(response.success, ignoreCase = true) && locations != null) {
                    val names = locations.map { it.locationName ?: it.location ?: "" }.toTypedArray()
                    AlertDialog.Builder(this)
                        .setTitle("Select Location")
                        .setItems(names) { dialog, which ->
                            selected.element = locations[which].id
                            field.text = names[which]
                            dialog.dismiss()
                        }.show()
                } else {
                    Toast.makeText(this, response?.message ?: "Unable to fetch locations.", Toast.LENGTH_SHORT).show()
                }
            }, { e -> onApiError(e) }))
    }

    // ---- exports ----

    private fun export(request: Observable<ExportResponse>, type: DownloadTask.DownloadType) {
        if (!datesChosen()) return
        disposable.add(request
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response != null) {
                    if ("1".equals(response.success, ignoreCase = true))
                        DownloadTask(ExportAndViewListener1(this), this, type).execute(response.file)
                    else
                        Toast.makeText(this, response.message, Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(this, "Unable to export.", Toast.LENGTH_SHORT).show()
                }
            }, { e -> onApiError(e) }))
    }

    private fun onApiError(e: Throwable) {
        Log.e(TAG, "api: ", e)
        val root = findViewById<LinearLayout>(R.id.root)
        if (e is IOException)
            Snackbar.make(root, R.string.no_internet, Snackbar.LENGTH_SHORT).show()
        else
            Snackbar.make(root, "" + e.localizedMessage, Snackbar.LENGTH_SHORT).show()
    }

    private val adminId: String
        get() = SessionPrefs.getInstance().userId ?: ""

    fun exportConsolidate() = export(APIService.getEmployeeApi().exportConsolidate(adminId, start ?: "", end ?: "", M.userType), DownloadTask.DownloadType.CONSOLIDATE_ATTENDANCE)

    fun exportRoutePlan() = export(APIService.getEmployeeApi().exportRoutePlans(adminId, start ?: "", end ?: "", M.userType), DownloadTask.DownloadType.CONSOLIDATE_ROUTE_PLAN)

    fun exportQuotations() = export(APIService.getEmployeeApi().exportQuotationList(adminId, start ?: "", end ?: "", M.userType), DownloadTask.DownloadType.CONSOLIDATE_QUOTATION_FORM)

    fun exportAllowanceList() = export(APIService.getEmployeeApi().exportAllowanceList(adminId, start ?: "", end ?: "", M.userType), DownloadTask.DownloadType.CONSOLIDATE_ALLOWANCE)

    fun exportTargetList() = export(APIService.getEmployeeApi().exportTargetList(adminId, start ?: "", end ?: "", M.userType), DownloadTask.DownloadType.CONSOLIDATE_TARGETS)

    fun exportClientList() = export(APIService.getEmployeeApi().exportCompleteClient_list(adminId, start ?: "", end ?: "", M.userType), DownloadTask.DownloadType.CONSOLIDATE_CLIENTLIST)

    fun exportCompleteTaskList() = export(APIService.getEmployeeApi().exportCompleteTaskList(adminId, start ?: "", end ?: "", M.userType), DownloadTask.DownloadType.CONSOLIDATE_TASK)

    fun exportDailyStatus() = export(APIService.getEmployeeApi().exportCompleteDailyStatus(adminId, start ?: "", end ?: "", M.userType), DownloadTask.DownloadType.CONSOLIDATE_DAILY_REPORT)

    fun exportCompleteLeaves() = export(APIService.getEmployeeApi().exportLeaves(adminId, start ?: "", end ?: "", M.userType), DownloadTask.DownloadType.CONSOLIDATE_LEAVES)

    fun exportServices() = export(APIService.getEmployeeApi().exportCompleteServices(adminId, start ?: "", end ?: "", M.userType), DownloadTask.DownloadType.SERVICE_TEAM)

    fun exportPmsServices() = export(APIService.getEmployeeApi().exportCompleteMedicalSales(adminId, start ?: "", end ?: "", M.userType).toObservable(), DownloadTask.DownloadType.EXCEL_REPORTS)

    fun exportServicesAccToClient(phone: String) = export(APIService.getEmployeeApi().exportServiceClientList(adminId, start ?: "", phone, end ?: "", M.userType), DownloadTask.DownloadType.SERVICE_TEAM)

    fun exportLocationWiseAttendance(locationId: String) = export(APIService.getEmployeeApi().locationwiseAttendenceExportExcel(start ?: "", locationId, end ?: "", M.userType, adminId), DownloadTask.DownloadType.CONSOLIDATE_ATTENDANCE)

    fun branchwiseAttendenceExportApi() {
        if (TextUtils.isEmpty(branch)) {
            Toast.makeText(this, "Please select branch.", Toast.LENGTH_SHORT).show()
            return
        }
        export(APIService.getEmployeeApi().branchwiseAttendenceExport(adminId, start ?: "", end ?: "", M.userType, branch ?: ""), DownloadTask.DownloadType.CONSOLIDATE_BRANCH_WISE_ATTENDANCE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A record opened from the list came back changed: reload the list shown.
        if (resultCode == Activity.RESULT_OK && (requestCode == ALOWANCE_CONST || requestCode == LEAVES_CONST || requestCode == ROUTE_PLAN_CONST)) {
            if (todaysDate != null) loadDashboardList() else ExportClickListener(this).onClick(null)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.clear()
    }

    companion object {
        private const val TAG = "ExportAndView"
        private const val EXTRA_DATE = "date"
        private const val EXTRA_TITLE = "title"

        /** Request codes of the records opened from the lists. */
        const val ALOWANCE_CONST = 301
        const val LEAVES_CONST = 302
        const val ROUTE_PLAN_CONST = 303

        private const val PREFIX = "cylanor.my.employee.tracker.admin.ExportAndView."
        const val ACTION_ATTENDANCE = PREFIX + "attendance"
        const val ACTION_ROUTE_PLAN = PREFIX + "routePlan"
        const val ACTION_QUOTATION = PREFIX + "quotation"
        const val ACTION_ALLOWANCES = PREFIX + "alowances"
        const val ACTION_TARGETS = PREFIX + "targets"
        const val ACTION_CLIENT_LIST = PREFIX + "clientList"
        const val ACTION_TASK = PREFIX + "task"
        const val ACTION_DAILY_STATUS = PREFIX + "dailyStatus"
        const val ACTION_LEAVE = PREFIX + "leave"
        const val ACTION_SERVICE = PREFIX + "dailyStatus.service"
        const val ACTION_PMS = "pms"
        const val ACTION_SERVICE_CLIENT_WISE = PREFIX + "dailyStatus.service.CLIENT_WISE"
        const val ACTION_LOCATION_WISE_ATTENDANCE = PREFIX + "ACTION_LOCATION_WISE_ATTENDANCE"
        const val ACTION_BRANCH_WISE_ATTENDANCE = "ACTION__BRANCH_WISE_ATTENDANCE"

        const val ACTION_ADMIN_SERVICE_STATUS = PREFIX + "adminDashBoardServiceStatus"
        const val ACTION_ADMIN_TASK = PREFIX + "adminDashBoardtask"
        const val ACTION_ADMIN_PRESENT = PREFIX + "adminDashBoardPresent"
        const val ACTION_ADMIN_ABSENT = PREFIX + "adminDashBoardAbsent"
        const val ACTION_ADMIN_ON_LEAVE = PREFIX + "adminDashBoardOnLeave"
        const val ACTION_ADMIN_DAILY_STATUS = PREFIX + "adminDashBoardDailyStatus"
        const val ACTION_ADMIN_TARGETS = PREFIX + "adminDashBoardTargets"
        const val ACTION_ADMIN_ALLOWANCES = "cylanor.my.employee.tracker.admin.ExportAndView.alowances"
        const val ACTION_ADMIN_LEAVES = PREFIX + "adminDashBoardLeaves"
        const val ACTION_ADMIN_ROUTE_PLAN = PREFIX + "adminDashBoardRoutePlan"
        const val ACTION_ADMIN_QUOTATIONS = PREFIX + "adminDashBoardQuotations"
        const val ACTION_ADMIN_CLIENTS = PREFIX + "adminDashBoardClients"
        const val ACTION_ADMIN_INTERESTED_REG_DONE = PREFIX + "adminDashBoardInterestedRegDone"
        const val ACTION_ADMIN_PENDING_ENQUIRY_VALUE = PREFIX + "adminDashBoardPendingEnquiryValue"

        private fun open(context: Context, action: String, title: String, date: String? = null) {
            val intent = Intent(context, ExportAndView::class.java)
            intent.action = action
            intent.putExtra(EXTRA_TITLE, title)
            if (date != null) intent.putExtra(EXTRA_DATE, date)
            context.startActivity(intent)
        }

        // From the dashboard: one day's lists.
        fun startFromAdminDashBoardAttendance(context: Context, date: String?) = open(context, ACTION_ADMIN_PRESENT, "Present Employees", date)
        fun startFromAdminDashBoardAttendanceAbsent(context: Context, date: String?) = open(context, ACTION_ADMIN_ABSENT, "Absent Employees", date)
        fun onLeave(context: Context, date: String?) = open(context, ACTION_ADMIN_ON_LEAVE, "On Leave", date)
        fun startFromAdminServiceStatus(context: Context, date: String?) = open(context, ACTION_ADMIN_SERVICE_STATUS, "Service Status", date)
        fun startFromAdminDailyStatus(context: Context, date: String?) = open(context, ACTION_ADMIN_DAILY_STATUS, "Work Status", date)
        fun startFromAdminDailyTargets(context: Context, date: String?) = open(context, ACTION_ADMIN_TARGETS, "Targets", date)
        fun startFromAdminDailyTasks(context: Context, date: String?) = open(context, ACTION_ADMIN_TASK, "Tasks", date)
        fun startFromAdminDashBoard(context: Context, date: String?) = open(context, ACTION_ADMIN_ALLOWANCES, "Allowances", date)
        fun startFromAdminDashBoardLeaves(context: Context, date: String?) = open(context, ACTION_ADMIN_LEAVES, "Leaves", date)
        fun startFromAdminDashBoardRoutePlan(context: Context, date: String?) = open(context, ACTION_ADMIN_ROUTE_PLAN, "Route Plan", date)
        fun startFromAdminDailyQuotations(context: Context, date: String?) = open(context, ACTION_ADMIN_QUOTATIONS, "Quotations", date)
        fun startFromAdminDailyClients(context: Context, date: String?) = open(context, ACTION_ADMIN_CLIENTS, "Client List", date)
        fun startFromAdminDailyInterestedAndRegDone(context: Context, date: String?) = open(context, ACTION_ADMIN_INTERESTED_REG_DONE, "Pending Enquiry", date)
        fun startFromAdminDailyPendingEnquiryValue(context: Context, date: String?) = open(context, ACTION_ADMIN_PENDING_ENQUIRY_VALUE, "Pending Enquiry Value", date)

        // From ExportReportsActivity: consolidated reports over a chosen date range.
        fun startCompleteLeave(context: Context) = open(context, ACTION_LEAVE, "Export Leaves")
        fun startDailyStatusBasedFilterReport(context: Context) = open(context, ACTION_DAILY_STATUS, "Export Work Status")
        fun startForAttendance(context: Context) = open(context, ACTION_ATTENDANCE, "Export Attendance")
        fun startForRoutePlan(context: Context) = open(context, ACTION_ROUTE_PLAN, "Export Route Plan")
        fun startForQuotatiions(context: Context) = open(context, ACTION_QUOTATION, "Export Quotations")
        fun startForAllowances(context: Context) = open(context, ACTION_ALLOWANCES, "Export Allowances")
        fun startForTarget(context: Context) = open(context, ACTION_TARGETS, "Export Targets")
        fun startForClientList(context: Context) = open(context, ACTION_CLIENT_LIST, "Export Client List")
        fun startTask(context: Context) = open(context, ACTION_TASK, "Export Tasks")
        fun startExportingAttendanceLocationWise(context: Context) = open(context, ACTION_LOCATION_WISE_ATTENDANCE, "Location wise attendance")
        fun branchWiseAttendance(context: Context) = open(context, ACTION_BRANCH_WISE_ATTENDANCE, "Branch wise attendance")
    }
}
