/*
 * Runs the admin dashboard screen: a two-column grid of dashboard items whose contents come from a
 * server count request, plus a side drawer that opens further screens. onCreate builds the item
 * list and adapter with empty counts, then completeDashboardCount fills them in by calling
 * updateData on the shared adapter each time the count request succeeds. That request runs on
 * create, on every resume, on swipe-to-refresh and on the local "UpdateAdminDashboard" broadcast.
 * The latest results are kept in the fields count, employees_count, present and absent. onCreate
 * also schedules a repeating alarm for admins, starts SessionService and fetches the employee
 * list, whose size it saves to SessionPrefs.
 */
package cylanor.chase.employee.admin

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.snackbar.Snackbar
import com.google.gson.reflect.TypeToken
import com.fenvezo.core.utils.CacheManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import cylanor.chase.employee.R
import cylanor.chase.employee.FAQsActivity
import cylanor.chase.employee.adpaters.DrawerAdapter
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.datasource.DataRepository
import cylanor.chase.employee.models.AdminDashboardCompleteCount
import cylanor.chase.employee.models.BaseAdminDashboardCompleteCount
import cylanor.chase.employee.models.DashboardItemTypes
import cylanor.chase.employee.models.DynacmicDataModel
import cylanor.chase.employee.models.Subscription
import cylanor.chase.employee.models.admin.EmployeeListResponse
import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.mychat.activity.ChatListActivity
import cylanor.chase.employee.services.SessionService
import cylanor.chase.employee.utils.HeaderItemDecoration
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.ModuleNameConstants
import cylanor.chase.employee.utils.SessionPrefs
import cylanor.chase.employee.utils.SnackBarUtils
import cylanor.chase.employee.worker.PingAlarmReceiver

class AdminDashboardActivity : AppCompatActivity() {

    companion object {
        private const val TAG = "DynamicAdminDashBoard"
        /**
         * Opens the dashboard as the only activity of a fresh task. CLEAR_TASK works only together
         * with NEW_TASK and drops every activity already in that task, so Back from here leaves
         * the app instead of returning to the caller's screen.
         */
        fun start(context: Context) {
            val starter = Intent(context, AdminDashboardActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(starter)
        }
    }

    /**
     * Holds the count object from the last successful count response. It is typed Any? and cast to
     * AdminDashboardCompleteCount wherever it is read, and it stays null until the first success.
     */
    var count: Any? = null
    /**
     * employees_count, present and absent are copied out of count on each successful response.
     * They are still null when recyclerView() hands them to the adapter in onCreate.
     */
    var employees_count: String? = null
    var present: String? = null
    var absent: String? = null
    /**
     * Holds today's date as yyyy-MM-dd. dateAndTitle() sets it and it is passed to the adapter
     * once, at construction.
     */
    var todayString: String? = null
    var adp: DynamicAdminDashboardAdp? = null
    /**
     * Holds the employee-list subscription; onDestroy clears it so no result is handled after the
     * activity is gone.
     */
    val disposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dynamic_admin_dashboard)
        // Order matters here. dateAndTitle sets todayString before recyclerView() reads it. The
        // count request started next cannot deliver before onCreate returns, because
        // observeOn(mainThread) posts its result to the main looper. As a result, the adapter
        // starts with null counts and is filled in later through updateData.
        dateAndTitle()
        completeDashboardCount()
        recyclerView()
        // Only admins get the repeating alarm. Request code 0 and flags 0 give the same
        // PendingIntent on every onCreate, so AlarmManager replaces the earlier alarm instead of
        // adding another. The first trigger is immediate because the start time is now.
        if (SessionPrefs.getInstance().isAdmin) {
            val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val alarmIntent = Intent(this, PingAlarmReceiver::class.java).let { intent ->
                PendingIntent.getBroadcast(this, 0, intent, 0)
            }
            // ping receiver every five minutes
            alarmManager.setRepeating(
                AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis(),
                300000L, alarmIntent
            )
        }
        // Runs on every onCreate; if the service is already running, it just receives another
        // onStartCommand.
        startService(Intent(this, SessionService::class.java))

        //register receiver to refresh the admin dash board

        LocalBroadcastManager.getInstance(this)
            .registerReceiver(listener, IntentFilter("UpdateAdminDashboard"))

        // Pull-to-refresh reruns only the count request; the employee list and the subscription
        // are not fetched again.
        findViewById<SwipeRefreshLayout>(R.id.swipeTorefreshLayout).setOnRefreshListener {
            completeDashboardCount()
        }

        // The view with id backBtn opens the drawer rather than navigating back, like the home
        // action in onOptionsItemSelected.
        findViewById<ImageView>(R.id.backBtn).setOnClickListener {
            findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START)
        }
        setDrawer()

        getEmployeeList()
    }

    /**
     * The drawer holds the admin's screens that no card or tile opens: a header with the account,
     * then one row per screen (the item id picks the screen).
     */
    private fun setDrawer() {
        // Rows appear in insertion order, not id order: the header (id 0) comes first, and FAQs
        // (id 5) is added before Logout (id 4). The Chat row is added only when the CHAT module is
        // not hidden.
        val items = arrayListOf(DrawerAdapter.Model(0, SessionPrefs.getInstance().username ?: "", 0),
            DrawerAdapter.Model(1, "Export Reports", R.drawable.new_export))
        if (!ModuleNameConstants.getHiddenModules().contains(ModuleNameConstants.CHAT))
            items.add(DrawerAdapter.Model(2, "Chat", R.drawable.intro_tasks))
        items.add(DrawerAdapter.Model(3, "Change Password", R.drawable.dashboard_employee_48))
        items.add(DrawerAdapter.Model(5, "FAQs", R.drawable.placeholder_help))
        items.add(DrawerAdapter.Model(4, "Logout", R.drawable.btn_employer))
        val list = findViewById<ListView>(R.id.drawerList)
        list.adapter = DrawerAdapter(this, items)
        list.setOnItemClickListener { _, _, _, id ->
            findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
            // Ids 1 to 5 each have a branch; any other id only closes the drawer.
            when (id.toInt()) {
                1 -> ExportReportsActivity.start(this)
                2 -> ChatListActivity.start(this)
                3 -> ChangePasswordActivity.start(this)
                4 -> M.logout(this)
                5 -> FAQsActivity.start(this)
            }
        }
    }

    /**
     * Fetches the employee list and records its size in SessionPrefs as a string. When success is
     * "1" (in any case) and the list is non-null with, say, 12 entries, it stores "12" and writes
     * the list to employees.json through CacheManager. A null response, another success value or a
     * null list stores "0" instead.
     */
    private fun getEmployeeList() {
        val emplistapi = APIService.getEmployeeApi().employeeListApi(
            SessionPrefs.getInstance().userId,
            M.userType,
            ""
        )
        disposable.add(
            DataRepository<EmployeeListResponse>(
                this,
                object : TypeToken<EmployeeListResponse>() {}.type,
                emplistapi,
                "employee_list.json"
            )
                .getData().subscribe(Consumer { response: EmployeeListResponse? ->
                    if (response != null) {
                        if ("1".equals(response.success, ignoreCase = true)) {
                            response.employeeModel?.let {
                                SessionPrefs.getInstance()
                                    .setCurrentEmployeeCount(it.size.toString())
                                val manager = CacheManager(this)
                                // The anonymous TypeToken subclass keeps the full generic type
                                // List<EmployeeModel>, which erasure would otherwise lose, for the
                                // JSON writer.
                                val listType = object : TypeToken<List<EmployeeModel>?>() {}.type
                                manager.writeJson(it, listType, "employees.json")
                            } ?: SessionPrefs.getInstance()
                                .setCurrentEmployeeCount(0.toString())
                        } else {
                            SessionPrefs.getInstance().setCurrentEmployeeCount(0.toString())
                        }
                    } else {
                        SessionPrefs.getInstance().setCurrentEmployeeCount(0.toString())
                    }

                }, Consumer { throwable: Throwable? -> }))


    }

    /**
     * Sets the fixed title and stores today's date in todayString, formatted as yyyy-MM-dd with
     * the device's default locale.
     */
    private fun dateAndTitle() {
        findViewById<TextView>(R.id.title).text = "TODAY'S SUMMARY"
        val calendar = Calendar.getInstance()
        val date = calendar.time
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        todayString = formatter.format(date)
    }

    /**
     * Builds the two-column grid once. The header decoration is added before any adapter is
     * attached, which works only because isHeader() reads the adapter lazily, each time the
     * decoration asks about a position.
     */
    private fun recyclerView() {
        findViewById<RecyclerView>(R.id.dymanicADRV).setHasFixedSize(true)
        val itemManager = GridLayoutManager(this, 2)
        findViewById<RecyclerView>(R.id.dymanicADRV).layoutManager = itemManager
        findViewById<RecyclerView>(R.id.dymanicADRV).addItemDecoration(
            HeaderItemDecoration(
                findViewById(
                    R.id.dymanicADRV
                ), isHeader()
            )
        )
        adp = DynamicAdminDashboardAdp(
            this,
            getDashboardItems(),
            todayString,
            count as AdminDashboardCompleteCount?,
            employees_count,
            present,
            absent
        )
        findViewById<RecyclerView>(R.id.dymanicADRV).adapter = adp
        // Cards take one of the two columns, so they pair up side by side. Every other type takes
        // the full row, and so does a null type when adp is null. With all flags on there are 11
        // cards, giving five full pairs and a last card alone.
        itemManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (adp?.list?.get(position)?.type) {
                    DashboardItemTypes.TYPE_CARD -> {
                        1
                    }
                    else -> {
                        2
                    }

                }
            }
        }
    }

    /**
     * Returns a lambda, not a result. Each call looks up the RecyclerView, casts its current
     * adapter to DynamicAdminDashboardAdp, and tests whether the item at that position is a sticky
     * header. Calling it before an adapter is set fails the cast on null.
     */
    private fun isHeader(): (position: Int) -> Boolean {
        return {
            (findViewById<RecyclerView>(R.id.dymanicADRV).adapter as DynamicAdminDashboardAdp).list[it].type == DashboardItemTypes.TYPE_STICKY_HEADER
        }
    }


    /**
     * Builds the item list in a fixed display order. The third value is each item's id; ids are
     * unique, running from -1 for the top empty header to 100 for the subscription item.
     * completeDashboardCount passes these same ids to updateData. Items up to id 4 carry false in
     * the second slot, and cards 5 onward carry true.
     */
    fun getDashboardItems(): ArrayList<DynacmicDataModel> {
        val hiddenModules = ModuleNameConstants.getHiddenModules()
        val items = ArrayList<DynacmicDataModel>()
        items.add(
            DynacmicDataModel(
                DashboardItemTypes.TYPE_EMPTY_HEADER,
                false,
                -1
            )
        )
        items.add(
            DynacmicDataModel(
                DashboardItemTypes.TYPE_PIE_CHART,
                false,
                0
            )
        )
        items.add(
            DynacmicDataModel(
                DashboardItemTypes.TYPE_SLIDER,
                false,
                1
            )
        )
        items.add(
            DynacmicDataModel(
                DashboardItemTypes.TYPE_STICKY_HEADER,
                false,
                2
            )
        )
        items.add(
            DynacmicDataModel(
                DashboardItemTypes.TYPE_CARD,
                false,
                3
            )
        )
        // Card 4 and the subscription item (id 100) exist only for admins.
        if (SessionPrefs.getInstance().isAdmin) {
            items.add(
                DynacmicDataModel(
                    DashboardItemTypes.TYPE_CARD,
                    false,
                    4
                )
            )
        }


        items.add(
            DynacmicDataModel(
                DashboardItemTypes.TYPE_CARD,
                true,
                5
            )
        )
        // Card 6 is dropped when the NOTICE module is hidden, and card 10 when RESIGNATION is
        // hidden.
        if (!hiddenModules.contains(ModuleNameConstants.NOTICE)) {
            items.add(
                DynacmicDataModel(
                    DashboardItemTypes.TYPE_CARD,
                    true,
                    6
                )
            )
        }
        items.add(
            DynacmicDataModel(
                DashboardItemTypes.TYPE_CARD,
                true,
                7
            )
        )

        // Card 10 is placed before 8 and 9, so display order does not follow id order.
        if (!hiddenModules.contains(ModuleNameConstants.RESIGNATION)) {
            items.add(
                DynacmicDataModel(
                    DashboardItemTypes.TYPE_CARD,
                    true,
                    10
                )
            )
        }

        // Cards 8 and 9 appear together, and only for users with an assigned shift; 11 and 12
        // likewise appear only when sales is enabled. For example, a non-admin with no shift, no
        // sales and no hidden modules gets cards 3, 5, 6, 7, 10 and 13, six in all.
        if (SessionPrefs.getInstance().isAssignedShift) {
            items.add(
                DynacmicDataModel(
                    DashboardItemTypes.TYPE_CARD,
                    true,
                    8
                )
            )

            items.add(
                DynacmicDataModel(
                    DashboardItemTypes.TYPE_CARD,
                    true,
                    9
                )
            )
        }
        if (SessionPrefs.getInstance().salesEnable) {
            items.add(
                DynacmicDataModel(
                    DashboardItemTypes.TYPE_CARD,
                    true,
                    11
                )
            )

            items.add(
                DynacmicDataModel(
                    DashboardItemTypes.TYPE_CARD,
                    true,
                    12
                )
            )
        }
        items.add(
            DynacmicDataModel(
                DashboardItemTypes.TYPE_CARD,
                true,
                13
            )
        )
        if (SessionPrefs.getInstance().isAdmin) {
            items.add(
                DynacmicDataModel(
                    DashboardItemTypes.TYPE_SUBSCRIPTION,
                    false,
                    100
                )
            )
        }
        return items
    }


    /**
     * Kept as one field so that onDestroy unregisters the same instance that onCreate registered.
     * Any "UpdateAdminDashboard" local broadcast reruns the count request.
     */
    val listener: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Log.i(TAG, "onReceive calleddddddddddddddddddd")
            this@AdminDashboardActivity.completeDashboardCount()
        }
    }

    /**
     * Fetches the counts on an IO thread and handles the result on the main thread. The refresh
     * spinner is switched on first, and every outcome switches it off. success must equal "1"
     * exactly, case-sensitively, unlike the employee-list check; any other value shows the
     * server's message as a toast.
     */
    fun completeDashboardCount() {
        val userId = SessionPrefs.getInstance().userId


        findViewById<SwipeRefreshLayout>(R.id.swipeTorefreshLayout).isRefreshing = true
        APIService.getEmployeeApi().completeDashboardCount(
            userId,
            M.userType
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { count: BaseAdminDashboardCompleteCount? ->
                    findViewById<SwipeRefreshLayout>(R.id.swipeTorefreshLayout).isRefreshing = false
                    if (count == null) {
                        Toast.makeText(
                            this,
                            "unexpected error occurred",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else if (count.success.equals("1")) {
                        // A successful response whose count object is null changes nothing and
                        // shows no message. Otherwise the three summary fields are copied out and
                        // each item is rebuilt around the new count.
                        this.count = count.count
                        this.count?.let { countData ->
                            employees_count = (countData as AdminDashboardCompleteCount).employees_count
                            present = (this.count as AdminDashboardCompleteCount).today_present_employees
                            absent = (this.count as AdminDashboardCompleteCount).today_absent_list
                            // The first argument always equals the item's id from
                            // getDashboardItems, not its list index: the pie chart has id 0 but
                            // sits at index 1, after the empty header. Ids for items the flags may
                            // have left out (4, 6, 8 to 12 and 100) are still sent.
                            adp?.updateData(
                                0,
                                DynacmicDataModel(
                                    DashboardItemTypes.TYPE_PIE_CHART,
                                    this.count,
                                    0
                                )
                            )
                            adp?.updateData(
                                1,
                                DynacmicDataModel(
                                    DashboardItemTypes.TYPE_SLIDER,
                                    this.count,
                                    1
                                )
                            )
                            adp?.updateData(
                                3,
                                DynacmicDataModel(
                                    DashboardItemTypes.TYPE_CARD,
                                    this.count,
                                    3
                                )
                            )
                            adp?.updateData(
                                5,
                                DynacmicDataModel(
                                    DashboardItemTypes.TYPE_CARD,
                                    this.count,
                                    5
                                )
                            )
                            adp?.updateData(
                                6,
                                DynacmicDataModel(
                                    DashboardItemTypes.TYPE_CARD,
                                    this.count,
                                    6
                                )
                            )

                            adp?.updateData(
                                7,
                                DynacmicDataModel(
                                    DashboardItemTypes.TYPE_CARD,
                                    this.count,
                                    7
                                )
                            )

                            adp?.updateData(
                                10,
                                DynacmicDataModel(
                                    DashboardItemTypes.TYPE_CARD,
                                    this.count,
                                    10
                                )
                            )

                            adp?.updateData(
                                8,
                                DynacmicDataModel(
                                    DashboardItemTypes.TYPE_CARD,
                                    this.count,
                                    8
                                )
                            )

                            adp?.updateData(
                                9,
                                DynacmicDataModel(
                                    DashboardItemTypes.TYPE_CARD,
                                    this.count,
                                    9
                                )
                            )

                            adp?.updateData(
                                11,
                                DynacmicDataModel(
                                    DashboardItemTypes.TYPE_CARD,
                                    this.count,
                                    11

                                )
                            )

                            adp?.updateData(
                                12,
                                DynacmicDataModel(
                                    DashboardItemTypes.TYPE_CARD,
                                    this.count,
                                    12

                                )
                            )
                            adp?.updateData(
                                13,
                                DynacmicDataModel(
                                    DashboardItemTypes.TYPE_CARD,
                                    this.count,
                                    13

                                )
                            )

                            adp?.updateData(
                                4,
                                DynacmicDataModel(
                                    DashboardItemTypes.TYPE_CARD,
                                    this.count,
                                    4
                                )
                            )

                            adp?.updateData(
                                100,
                                DynacmicDataModel(
                                    DashboardItemTypes.TYPE_SUBSCRIPTION,
                                    this.count,
                                    100
                                )
                            )
                        }
                    } else {
                        Toast.makeText(
                            this,
                            count.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            ) { e: Throwable ->
                findViewById<SwipeRefreshLayout>(R.id.swipeTorefreshLayout).isRefreshing = false
                Log.d(
                    TAG,
                    e.localizedMessage
                )
                // Retrofit reports network failures, such as no connection or a timeout, as
                // IOException; these get the fixed no_internet text, and any other error shows its
                // own message.
                if (e is IOException) {
                    SnackBarUtils.show(
                        findViewById<SwipeRefreshLayout>(R.id.swipeTorefreshLayout),
                        R.string.no_internet
                    )
                } else {
                    SnackBarUtils.show(
                        findViewById<SwipeRefreshLayout>(R.id.swipeTorefreshLayout),
                        e.localizedMessage
                    )
                }
            }
    }

    /**
     * Asks for the admin's subscription through Retrofit's enqueue, which runs the call off the
     * main thread and delivers the callbacks on the main thread on Android. It runs on every
     * onResume.
     */
    private fun getSubscription() {
        val api = APIService.getEmployeeApi()
        val adminId = SessionPrefs.getInstance().adminId
        val callSubs = api.getPaymentAdmin(adminId)
        callSubs.enqueue(object : Callback<Subscription?> {
            override fun onResponse(
                call: Call<Subscription?>,
                response: Response<Subscription?>
            ) {
                // body() is null for a non-2xx status, so such responses do nothing.
                val subsList = response.body()
                subsList?.let {
                    val sub = it.subscription_details
                    if (sub != null && "1".equals(sub.isPrime, ignoreCase = true) && sub.title != null) {
                        TextUtils.isEmpty(sub.amount)
                    }
                }
            }

            override fun onFailure(
                call: Call<Subscription?>,
                t: Throwable
            ) {
                // findViewById is nullable here, hence the safe call on each branch before showing
                // the Snackbar.
                if (t is IOException) {
                    findViewById<SwipeRefreshLayout>(R.id.swipeTorefreshLayout)?.let {
                        Snackbar.make(
                            it,
                            R.string.no_internet,
                            Snackbar.LENGTH_SHORT
                        )
                            .show()
                    }
                } else {
                    findViewById<SwipeRefreshLayout>(R.id.swipeTorefreshLayout)?.let {
                        // Concatenating with an empty string turns a null localizedMessage into
                        // the text "null", so make always receives a non-null CharSequence.
                        Snackbar.make(
                            it,
                            "" + t.localizedMessage,
                            Snackbar.LENGTH_SHORT
                        )
                            .show()
                    }
                }
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START)
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }


    /**
     * Runs on every return to the screen, including right after onCreate at launch, so the first
     * open sends the count request twice.
     */
    override fun onResume() {
        super.onResume()
        getSubscription()
        completeDashboardCount()
    }

    /**
     * The receiver is unregistered before super.onDestroy, and clearing disposable drops the
     * employee-list result if it has not yet arrived.
     */
    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(listener)
        super.onDestroy()
        disposable.clear()
    }

}
