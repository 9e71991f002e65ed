/*
 * Screen that lists one day's appointments and shows a registration grand total. The companion
 * start helpers put a date, an employee id or an EmployeeModel, and an action string into the
 * Intent. onCreate reads these back, builds the data binding and gives the recycler view, FAB,
 * action, date and id to TodayAppntmntVM, then sets the action bar subtitle and the FAB
 * visibility. Each onResume fetches the grand total again through APIService and forwards to the
 * view model; onDestroy also forwards to it. The user's role in SessionPrefs decides both the id
 * sent to the API and whether the FAB shows.
 */
package cylanor.chase.employee.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import cylanor.chase.employee.R
import cylanor.chase.employee.adpaters.TodaysAppointmentAdapter
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.databinding.ActivityTodaysAppointmentBinding
import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.SessionPrefs
import cylanor.chase.employee.vmClasses.TodayAppntmntVM

class DailyStatusActivity : LocationAwareActivity() {
    /**
     * Holds the grand-total API subscriptions that grandTotaolOfRegistrationDone adds.
     */
    private val disposable = CompositeDisposable()
    private lateinit var todayAppntmntVM: TodayAppntmntVM
    private lateinit var todaysAppointmentBinding: ActivityTodaysAppointmentBinding
    private var adapter: TodaysAppointmentAdapter? = null
    internal var date: String? = null
    internal var id: String? = null
    internal var action: String? = null
    internal var model: EmployeeModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        date = intent.getStringExtra("date")
        id = intent.getStringExtra("id")
        action = intent.action
        model = intent.getParcelableExtra("model")

        // An explicit "id" extra takes priority; the model's id is used only when no id was
        // passed.
        if (model != null && id == null) {
            id = model?.id
        }

        // The binding must exist before the view model is built, because the view model receives
        // its recycler view and FAB.
        todaysAppointmentBinding = DataBindingUtil.setContentView(this, R.layout.activity_todays_appointment)

        todayAppntmntVM = TodayAppntmntVM(this,
                todaysAppointmentBinding.recyclerview, action, date, id,
                todaysAppointmentBinding.fab)

        todayAppntmntVM.progressVisible.set(true)
        todaysAppointmentBinding.todayVM = todayAppntmntVM

        if ("employee".equals(SessionPrefs.getInstance().userType, ignoreCase = true)) {
            val formatter = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
            supportActionBar?.subtitle = formatter.format(Date())
        }

        // A passed date in yyyy-MM-dd form is shown in the subtitle as MMM dd, yyyy. The same
        // formatter is reused by swapping its pattern after parsing.
        if (date != null) {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            try {
                val temp = simpleDateFormat.parse(date!!)
                simpleDateFormat.applyPattern("MMM dd, yyyy")
                val myDate = simpleDateFormat.format(temp)
                supportActionBar?.subtitle = myDate
            } catch (e: ParseException) {
                e.printStackTrace()
                supportActionBar?.subtitle = date
            }
        } else {
            // The FAB is set only when no date was passed. Admins never see it, sub-admins see it
            // only when no EmployeeModel was passed, and other roles always see it.
            if (SessionPrefs.getInstance().isAdmin) {
                todayAppntmntVM.fabVisible.set(false)
            } else if (SessionPrefs.getInstance().isSubAdmin) {
                if (model == null) {
                    todayAppntmntVM.fabVisible.set(true)
                } else {
                    todayAppntmntVM.fabVisible.set(false)
                }
            } else {
                todayAppntmntVM.fabVisible.set(true)
            }
            val formatter = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
            supportActionBar?.subtitle = formatter.format(Date())
        }

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

    }

    /**
     * Admins and any role other than employee use the passed id, then the model's id, then an
     * empty string. Employees always send their own userId, whatever extras were passed. If a
     * model is present but its id is null, the id sent is null.
     */
    fun grandTotaolOfRegistrationDone() {
        val id: String?
        if (SessionPrefs.getInstance().isAdmin) {
            id = if (!TextUtils.isEmpty(this.id)) {
                this.id
            } else {
                if (model != null) model?.id else ""
            }
        } else {
            if (SessionPrefs.getInstance().isEmployee) {
                id = SessionPrefs.getInstance().userId
            } else {
                id = if (!TextUtils.isEmpty(this.id)) {
                    this.id
                } else {
                    if (model != null) model?.id else ""
                }
            }
        }
        // An empty or missing date extra falls back to M.todayDate().
        val date = if (!TextUtils.isEmpty(this.date)) this.date else M.todayDate()
        // The request runs on the io scheduler and its result is observed on the main thread, so
        // the TextView update happens on the UI thread.
        val subscribe = APIService.getEmployeeApi().getGrandTotalOfRegDone(id, date)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ data ->
                    if ("1" == data.success) {
                        Log.d(TAG, data.toString())
                        // The total is written only when success is "1" and grandTotal is
                        // non-empty. Otherwise the TextView keeps its previous text and only a log
                        // line is written.
                        if (data.data != null && !TextUtils.isEmpty(data.data!!.grandTotal)) {
                            findViewById<TextView>(R.id.grandTotal).text = data.data!!.grandTotal

                        } else {
                            Log.d(TAG, data.message.toString())
                        }

                    } else {
                        Log.d(TAG, "error")
                    }
                },
                        { e -> Log.e(TAG, e.localizedMessage, e) }
                )
        disposable.add(subscribe)
    }

    override fun onResume() {
        super.onResume()
        // The total is fetched again on every resume, so it refreshes when the user comes back to
        // this screen.
        grandTotaolOfRegistrationDone()
        todayAppntmntVM.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        todayAppntmntVM.onDestroy()
    }

    /**
     * This activity has no meeting buttons to update, and its validate always passes.
     */
    override fun updateMeetingButtons() {
    }

    override fun validate(): Boolean {
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        // Returns true for every menu item, so all selections are consumed here; only Home causes
        // an action.
        return true
    }

    companion object {

        const val TAG = "DailyStatusActivity"
        /**
         * Serves as the action string for startHistory. The private setter means only this class
         * can change it, and the shown code never does.
         */
        var fromHistory = "DailyStatusActivity"
            private set

        fun start(context: Context, created: String?) {
            val intent = Intent(context, DailyStatusActivity::class.java)
            intent.putExtra("date", created)
            // Each helper sets an action string that onCreate passes to TodayAppntmntVM unchanged.
            // The helpers differ in that string and in which of date, id and model they include.
            intent.action = "cylanor.my.employee.tracker.vmClasses.TodayAppntmntVM.ACTION_STATUS"
            context.startActivity(intent)
        }

        fun startHistory(context: Context, created: String?) {
            val intent = Intent(context, DailyStatusActivity::class.java)
            intent.putExtra("date", created)
            intent.action = fromHistory
            context.startActivity(intent)
        }

        fun startCheckIn(context: Context, created: String?) {
            val intent = Intent(context, DailyStatusActivity::class.java)
            intent.putExtra("date", created)
            intent.action = "cylanor.my.employee.tracker.vmClasses.TodayAppntmntVM.ACTION_CHECKIN"
            context.startActivity(intent)
        }


        fun startCompany(context: Context, created: String?, empId: String?) {
            val intent = Intent(context, DailyStatusActivity::class.java)
            intent.putExtra("date", created)
            intent.putExtra("id", empId)
            intent.action = "cylanor.my.employee.tracker.vmClasses.TodayAppntmntVM.ACTION_STATUS"
            context.startActivity(intent)
        }

        fun startCompanyCheckIn(context: Context, created: String?, empId: String?) {
            val intent = Intent(context, DailyStatusActivity::class.java)
            intent.putExtra("date", created)
            intent.putExtra("id", empId)
            intent.action = "cylanor.my.employee.tracker.vmClasses.TodayAppntmntVM.ACTION_CHECKIN"
            context.startActivity(intent)
        }

        fun startCompanyNotVisited(context: Context, created: String?, empId: String?) {
            val intent = Intent(context, DailyStatusActivity::class.java)
            intent.putExtra("date", created)
            intent.putExtra("id", empId)
            intent.action = "cylanor.my.employee.tracker.vmClasses.TodayAppntmntVM.ACTION_NOT_VISITED"
            context.startActivity(intent)
        }


        /**
         * No date is passed here, so onCreate takes the no-date branch: today's subtitle,
         * role-based FAB visibility, and the id taken from the model.
         */
        fun startFromHome(context: Context, model: EmployeeModel?) {
            val intent = Intent(context, DailyStatusActivity::class.java)
            intent.putExtra("model", model)
            intent.action = "cylanor.my.employee.tracker.vmClasses.TodayAppntmntVM.ACTION_STATUS"
            context.startActivity(intent)
        }


        fun startFromHomeSubAdmin(context: Context, model: EmployeeModel?, subadmin_action: String?) {
            val intent = Intent(context, DailyStatusActivity::class.java)
            intent.putExtra("model", model)
            intent.putExtra("subadmin_action", subadmin_action)
            intent.action = "cylanor.my.employee.tracker.vmClasses.TodayAppntmntVM.ACTION_STATUS"
            context.startActivity(intent)
        }

    }
}
