package cylanor.chase.employee.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import cylanor.chase.employee.FAQsActivity
import cylanor.chase.employee.R
import cylanor.chase.employee.admin.DeviceInfoActivity
import cylanor.chase.employee.admin.EmployeeAttendanceActivity
import cylanor.chase.employee.admin.HolidaysList
import cylanor.chase.employee.admin.NoticeBoardActivity
import cylanor.chase.employee.adpaters.DashboardAdapter
import cylanor.chase.employee.adpaters.DashboardAdapter.DashboardModel
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.databinding.ActivityHomeBinding
import cylanor.chase.employee.location.ForegroundLocationService
import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.mychat.activity.ChatListActivity
import cylanor.chase.employee.pagination.HistoryActivityP
import cylanor.chase.employee.services.AutomarkAtndncTransitionsIntentService
import cylanor.chase.employee.services.GeofenceTransitionsIntentService
import cylanor.chase.employee.services.SessionService
import cylanor.chase.employee.utils.EventBus
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.ModuleNameConstants
import cylanor.chase.employee.utils.PreferenceUtils
import cylanor.chase.employee.utils.SessionPrefs
import cylanor.chase.employee.vmClasses.setUserStatus

/**
 * The employee's home. An employee sees their own tiles; an admin or sub-admin who opens an
 * employee from the list (startAdmin) sees the same tiles, opening that employee's records.
 */
class EmpDashboardActivity : BaseActivity() {

    private lateinit var binding: ActivityHomeBinding
    private val disposable = CompositeDisposable()
    private var geofencingClient: GeofencingClient? = null
    private var adapter: DashboardAdapter? = null

    /**
     * The employee being viewed by an admin; null when the employee opened their own home.
     */
    private var model: EmployeeModel? = null
    private var subAdminAction: String? = null

    private val isOwnHome: Boolean
        get() = model == null

    private val userId: String?
        get() = model?.id ?: SessionPrefs.getInstance().userId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // M.closeApp starts this screen with "isExit"; BaseActivity ends the process on resume.
        isExit = intent.getBooleanExtra("isExit", false)
        if (isExit) return
        model = intent.getParcelableExtra("model")
        subAdminAction = intent.getStringExtra("subadmin_action")

        binding = DataBindingUtil.setContentView(this, R.layout.activity_home)
        if (!isOwnHome) supportActionBar?.setDisplayHomeAsUpEnabled(true)

        setHeader()
        setTiles()
        setGrid()

        if (isOwnHome && SessionPrefs.getInstance().isEmployee) {
            geofencingClient = LocationServices.getGeofencingClient(this)
            // The session is refreshed in the background; it broadcasts "UpdateDashboard" when done.
            SessionService.start(this)
            LocalBroadcastManager.getInstance(this)
                .registerReceiver(updateReceiver, IntentFilter("UpdateDashboard"))
            startLocationService()
            prepareGeoFencing()
            refreshHome()
            disposable.add(
                EventBus.getInstance().addWorkingLocationObserver
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ prepareGeoFencing() }, OnCreateErrorConsumer)
            )
        }
        handleAction(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent?.getBooleanExtra("isExit", false) == true) {
            isExit = true
            return
        }
        handleAction(intent)
    }

    /**
     * Notifications open this screen with an action naming what happened.
     */
    private fun handleAction(intent: Intent?) {
        when (intent?.action) {
            "resignation", "termination" -> ViewResignationActivity.start(this)
            "permission" -> requestLocationPermission()
        }
    }

    override fun onResume() {
        super.onResume()
        // The blink flags may have changed while another screen was shown.
        adapter?.notifyDataSetChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.clear()
        if (!isExit) LocalBroadcastManager.getInstance(this).unregisterReceiver(updateReceiver)
    }

    private val updateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            setHeader()
            setTiles()
            setGrid()
            prepareGeoFencing()
        }
    }

    private fun setHeader() {
        val model = model
        if (model != null) {
            binding.name.text = model.name
            binding.designation.text = model.designation
            binding.id.text = model.customEmpId ?: model.id
            (binding.userStatus as? TextView)?.let { setUserStatus(it, model.loginStatus ?: "") }
            binding.userStatus.visibility = View.VISIBLE
            // A logged-out employee gets the sign that explains why their data may lag behind.
            binding.signOfExclamation.visibility =
                if ("1" == model.loginStatus) View.GONE else View.VISIBLE
            binding.signOfExclamation.setOnClickListener { showOfflineHelp() }
            title = model.name
        } else {
            val prefs = SessionPrefs.getInstance()
            binding.name.text = prefs.employeeName
            binding.designation.text = prefs.employeeDesignation
            binding.id.text = prefs.customEmp
            binding.userStatus.visibility = View.GONE
            binding.signOfExclamation.visibility = View.GONE
        }
    }

    private fun showOfflineHelp() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_help_offline_user)
        dialog.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        dialog.findViewById<Button>(R.id.btnOk).setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * The six fixed tiles. A module the admin has hidden loses its tile.
     */
    private fun setTiles() {
        val hidden = ModuleNameConstants.getHiddenModules()
        binding.linearAttendance.visibility = visibleUnless(hidden, ModuleNameConstants.ATTENDANCE)
        binding.linearDailyStatus.visibility = visibleUnless(hidden, ModuleNameConstants.DAILY_STATUS)
        binding.linearAppts.visibility = visibleUnless(hidden, ModuleNameConstants.HISTORY)
        binding.linearEnquiryForm.visibility = visibleUnless(hidden, ModuleNameConstants.ENQUIRY)
        binding.linearTargets.visibility = visibleUnless(hidden, ModuleNameConstants.TARGET)

        binding.linearAttendance.setOnClickListener {
            if (isOwnHome) MarkAttendanceActivity.start(this)
            else EmployeeAttendanceActivity.start(this, model?.id)
        }
        binding.linearDailyStatus.setOnClickListener {
            if (subAdminAction != null) DailyStatusActivity.startFromHomeSubAdmin(this, model, subAdminAction)
            else DailyStatusActivity.startFromHome(this, model)
        }
        // The admin pages through one employee's history (HistoryActivityP); the employee sees their own list.
        binding.linearAppts.setOnClickListener {
            val model = model
            if (model == null) HistoryActivity.start(this, null) else HistoryActivityP.start(this, model)
        }
        binding.linearEnquiryForm.setOnClickListener {
            if (SessionPrefs.getInstance().salesEnable) SalesListActivity.start(this, model)
            else QuotationListActivity.startFromHome(this, model)
        }
        binding.linearTargets.setOnClickListener { TaskListActivity.start(this, userId) }
        binding.linearMoreServices.setOnClickListener { MoreProductsActivity.start(this, model) }

        // The button opens chat for the employee; an admin looking at an employee sees their
        // assigned geofence instead.
        binding.fab.setOnClickListener {
            if (isOwnHome) ChatListActivity.start(this)
            else AddGeofencingActivity.start(this, model?.id, model?.name)
        }
        if (isOwnHome && hidden.contains(ModuleNameConstants.CHAT)) binding.fab.visibility = View.GONE
    }

    private fun visibleUnless(hidden: List<ModuleNameConstants>, module: ModuleNameConstants): Int =
        if (hidden.contains(module)) View.GONE else View.VISIBLE

    private val gridItems: ArrayList<DashboardModel>
        get() {
            val hidden = ModuleNameConstants.getHiddenModules()
            val items = ArrayList<DashboardModel>()
            if (!hidden.contains(ModuleNameConstants.ALLOWANCE))
                items.add(DashboardModel(7, R.drawable.intro_tada, "Allowances"))
            if (!hidden.contains(ModuleNameConstants.LEAVE))
                items.add(DashboardModel(11, R.drawable.new_leaves, "Leaves"))
            if (isOwnHome && !hidden.contains(ModuleNameConstants.NOTICE))
                items.add(DashboardModel(12, R.drawable.dashboard_notice_48, "Notice Board"))
            if (!hidden.contains(ModuleNameConstants.ROUTE_PLAN))
                items.add(DashboardModel(15, R.drawable.new_route_plan, "Route Plan"))
            items.add(DashboardModel(18, R.drawable.intro_history, "Clients"))
            items.add(DashboardModel(19, R.drawable.products_48, "Target Alloted"))
            if ("1" == SessionPrefs.getInstance().pmsEnable)
                items.add(DashboardModel(20, R.drawable.service, "Medical Sales"))
            if (isOwnHome) {
                items.add(DashboardModel(21, R.drawable.working_hours, "Holidays"))
                items.add(DashboardModel(22, R.drawable.new_export, "Export"))
                if (!hidden.contains(ModuleNameConstants.RESIGNATION))
                    items.add(DashboardModel(23, R.drawable.intro_status, "Resignation"))
                if (!hidden.contains(ModuleNameConstants.CHAT))
                    items.add(DashboardModel(24, R.drawable.intro_tasks, "Chat"))
                if (!hidden.contains(ModuleNameConstants.HELP))
                    items.add(DashboardModel(25, R.drawable.working_location, "Help"))
            } else {
                items.add(DashboardModel(22, R.drawable.new_export, "Export"))
            }
            return items
        }

    private fun setGrid() {
        val adapter = DashboardAdapter(this, gridItems)
        this.adapter = adapter
        binding.gridView.adapter = adapter
        binding.gridView.setOnItemClickListener { _, _, _, id ->
            when (id.toInt()) {
                7 -> AllowanceMainActivity.start(this, model)
                11 -> GetLeavesActivity.start(this, model)
                12 -> {
                    // Opening the notices clears the blink that a new notice set.
                    SessionPrefs.getInstance().isNotificationBlink = false
                    NoticeBoardActivity.start(this)
                }
                15 -> RoutePlanListActivity.start(this, userId)
                18 -> ClientListActivity.start(this, userId)
                19 -> TargetAllotedActivity.start(this, model)
                20 -> if (isOwnHome) MedicalSalesListActivity.start(this, userId)
                else MedicalSalesListActivity.startForAdmin(this, userId)
                21 -> HolidaysList.startForEmployee(this)
                22 -> ExportActivity.start(this, userId)
                23 -> ViewResignationActivity.start(this)
                24 -> {
                    SessionPrefs.getInstance().setNotificationBlinkOfChat(false)
                    ChatListActivity.start(this)
                }
                25 -> EmployeeHelpActivity.start(this)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (isOwnHome) {
            menuInflater.inflate(R.menu.menu_home, menu)
            menu.findItem(R.id.logout)?.isVisible = SessionPrefs.getInstance().canLogout
        } else {
            menuInflater.inflate(R.menu.menu_employee_view, menu)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.logout -> M.logout(this)
            R.id.faqs -> FAQsActivity.start(this)
            R.id.help -> EmployeeHelpActivity.start(this)
            R.id.locationLogs -> LocationLogActivity.start(this)
            R.id.deviceInfo -> DeviceInfoActivity.start(this, model?.id, model?.name)
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * Live location runs only when the admin has switched it on for this employee.
     */
    private fun startLocationService() {
        if (SessionPrefs.getInstance().liveLocationStatus == "1" &&
            !M.isMyServiceRunning(this, ForegroundLocationService::class.java)
        ) {
            val intent = Intent(this, ForegroundLocationService::class.java)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) startForegroundService(intent)
            else startService(intent)
        }
    }

    private fun requestLocationPermission() {
        disposable.add(
            RxPermissions(this)
                .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe({ granted -> if (granted == true) startLocationService() }, RefreshHomeErrorConsumer25)
        )
    }

    /**
     * Tells the server the device is alive and whether its GPS is on, and keeps the home in step
     * with check-ins and chat messages made elsewhere.
     */
    private fun refreshHome() {
        val userId = SessionPrefs.getInstance().userId ?: return
        val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gpsStatus = if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) "1" else "0"
        disposable.add(
            APIService.getEmployeeApi().updateGPSStatus(userId, gpsStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ Log.d(TAG, "updateGPSStatus: ${it?.message}") }, RefreshHomeErrorConsumer12)
        )
        disposable.add(
            APIService.getEmployeeApi().sendMobileStatus(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ Log.d(TAG, "sendMobileStatus: $it") }, RefreshHomeErrorConsumer14)
        )
        disposable.add(
            RxPermissions(this)
                .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(RefreshHomeBooleanConsumer16, RefreshHomeErrorConsumer17)
        )
        disposable.add(
            EventBus.getInstance().checkInObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ setTiles() }, RefreshHomeErrorConsumer19)
        )
        disposable.add(
            EventBus.getInstance().messageReceiveObserver
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ adapter?.notifyDataSetChanged() }, RefreshHomeErrorConsumer21)
        )
        disposable.add(
            APIService.getEmployeeApi().getGPSStatus(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The server may have switched live location on since the last login.
                    val details = it?.details
                    if (details != null) {
                        SessionPrefs.getInstance().liveLocationStatus = details.isLiveLocation
                        startLocationService()
                    }
                }, RefreshHomeErrorConsumer23)
        )
    }

    /**
     * Fetches the geofence assigned to this employee (stored by GetGeofencingConsumer), then
     * registers it and the working-location geofence that marks attendance on arrival.
     */
    private fun prepareGeoFencing() {
        val userId = SessionPrefs.getInstance().userId ?: return
        disposable.add(
            APIService.getEmployeeApi().getGeofencing(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(GetGeofencingConsumer)
                .subscribe({ addGeofences() }, PrepareGeoFencingErrorConsumer)
        )
    }

    @SuppressLint("MissingPermission")
    private fun addGeofences() {
        val client = geofencingClient ?: return
        val prefs = PreferenceUtils.instance
        val lat = prefs.getLatOfGeofencing()?.toDoubleOrNull()
        val lon = prefs.getLonOfGeofencing()?.toDoubleOrNull()
        val radius = prefs.getRadiusOfGeofence()?.toFloatOrNull()
        try {
            if (lat != null && lon != null && radius != null && radius > 0) {
                val request = GeofencingRequest.Builder()
                    .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
                    .addGeofence(buildGeofence("My Geofence", lat, lon, radius))
                    .build()
                client.addGeofences(request, geofencePendingIntent(GeofenceTransitionsIntentService::class.java, 0))
                    .addOnSuccessListener(GeofenceAddedListener)
                    .addOnFailureListener(GeofenceFailureListener)
            }
            val session = SessionPrefs.getInstance()
            val workLat = session.workingLat?.toDoubleOrNull()
            val workLon = session.workingLon?.toDoubleOrNull()
            if (session.isLocationAssigned && session.isWorkingRadius && session.workingRadius > 0 &&
                workLat != null && workLon != null
            ) {
                val request = GeofencingRequest.Builder()
                    .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
                    .addGeofence(buildGeofence("Working Location", workLat, workLon, session.workingRadius.toFloat()))
                    .build()
                client.addGeofences(request, geofencePendingIntent(AutomarkAtndncTransitionsIntentService::class.java, 1))
                    .addOnSuccessListener(WorkingLocationGeofenceAddedListener)
                    .addOnFailureListener(WorkingLocationGeofenceFailureListener)
            }
        } catch (e: SecurityException) {
            Log.e(TAG, "addGeofences: ", e)
        }
    }

    private fun buildGeofence(requestId: String, lat: Double, lon: Double, radius: Float): Geofence =
        Geofence.Builder()
            .setRequestId(requestId)
            .setCircularRegion(lat, lon, radius)
            .setExpirationDuration(Geofence.NEVER_EXPIRE)
            .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER or Geofence.GEOFENCE_TRANSITION_EXIT)
            .build()

    private fun geofencePendingIntent(service: Class<*>, requestCode: Int): PendingIntent {
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        else PendingIntent.FLAG_UPDATE_CURRENT
        return PendingIntent.getService(this, requestCode, Intent(this, service), flags)
    }

    companion object {
        private const val TAG = "EmpDashboardActivity"

        fun start(context: Context) {
            val intent = Intent(context, EmpDashboardActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /**
         * An admin or sub-admin opens an employee's home; action is the sub-admin's list action,
         * passed on to the screens that tell sub-admin launches apart.
         */
        fun startAdmin(context: Context, employeeModel: EmployeeModel, action: String?) {
            val intent = Intent(context, EmpDashboardActivity::class.java)
            intent.putExtra("model", employeeModel)
            intent.putExtra("subadmin_action", action)
            context.startActivity(intent)
        }
    }
}
