/*
 * Backs a list screen of visits for one day and chooses which server list to load from the action
 * string it is built with. The constructor attaches one adapter to the RecyclerView, fixes the
 * working date and subscribes to check-in events. The working date is today in yyyy-MM-dd form
 * unless a date is passed in, which marks the screen as history. onResume then dispatches on the
 * action to one of four loaders. Each loader enqueues a Retrofit call whose callback hides
 * progress, hands the returned list or an empty one to the adapter, and shows a Snackbar on server
 * or network errors. The CompositeDisposable is shared with the adapters and is cleared only in
 * onDestroy.
 */
package cylanor.chase.employee.vmClasses

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar

import io.reactivex.disposables.CompositeDisposable

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import cylanor.chase.employee.R
import cylanor.chase.employee.activities.DailyReportActivity
import cylanor.chase.employee.activities.DailyStatusActivity
import cylanor.chase.employee.adpaters.TodaysAppointmentAdapter
import cylanor.chase.employee.adpaters.TodaysSaleAppointmentAdapter
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.AppointmentList
import cylanor.chase.employee.models.Sale_list
import cylanor.chase.employee.models.TodayAppointment
import cylanor.chase.employee.models.TodaySalesAppointment
import cylanor.chase.employee.utils.EventBus
import cylanor.chase.employee.utils.SessionPrefs
import cylanor.chase.employee.utils.SnackBarUtils

/**
 * A null `date` means today. `id` is the user id used when the session user is not an employee, or
 * for status and not-visited loads, not of user type "user". `fab` is the anchor view for every
 * Snackbar.
 */
class TodayAppntmntVM(private val context: Context, recyclerView: RecyclerView, private val action: String?, date: String?,
                      private val id: String?, private val fab: View) : BaseObservable() {

    /**
     * Data-bound. It starts false, is set false again for history or sub-admin sessions, and is
     * set true only in onFabClickSub.
     */
    val fabVisible = ObservableField(false)
    /**
     * Set true once in init; every response and failure callback sets it false, and nothing here
     * sets it true again for later reloads.
     */
    val progressVisible = ObservableField(false)
    /**
     * Holds the check-in subscription and is passed to both adapter constructors, so clearing it
     * here also clears whatever the adapters add.
     */
    private val disposable = CompositeDisposable()
    private var salesAdapter: TodaysSaleAppointmentAdapter? = null
    private var adapter: TodaysAppointmentAdapter? = null
    /**
     * Working date sent with every request. It is set in init and replaced by
     * getDatePickerAppointments; inside init the constructor parameter of the same name shadows
     * it.
     */
    private var date: String? = null
    /**
     * Stays null until getDatePickerAppointments runs, and only the two appointment list requests
     * send it.
     */
    private var endDate: String? = null
    /**
     * True when the caller supplied a date; its only effect is that onResume renames the activity
     * title.
     */
    private var isHistory = false

    init {
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.setHasFixedSize(true)
        // Only one adapter is ever created. With sales enabled the sales adapter serves the
        // appointment list only; the check-in, status and not-visited loads use `adapter`.
        if (SessionPrefs.getInstance().salesEnable && ACTION_APPOINTMENT.equals(action, true)) {
            // The adapters receive the raw constructor date, which may be null, not the defaulted
            // this.date computed below.
            salesAdapter = TodaysSaleAppointmentAdapter(context, ArrayList(), action, date, disposable)
            recyclerView.adapter = salesAdapter
        } else {
            adapter = TodaysAppointmentAdapter(context, ArrayList(), action, date, if (SessionPrefs.getInstance().isEmployee)
                SessionPrefs.getInstance().userId
            else
                id, disposable)
            recyclerView.adapter = adapter
        }
        // The pattern gives a hyphenated year-month-day string, the form sent as `date` when no
        // date is supplied.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        if (date != null) {
            this.date = date
            fabVisible.set(false)
            isHistory = true
        } else {
            this.date = sdf.format(Date())
            isHistory = false
        }
        // Sub-admin sessions start with the FAB hidden whether or not a date was given.
        if (SessionPrefs.getInstance().isSubAdmin)
            fabVisible.set(false)
        // No request starts here; the first load comes from onResume or a check-in event, so the
        // indicator stays up until one of them runs.
        progressVisible.set(true)
        // Reload the list whenever a check-in is posted
        disposable.add(EventBus.getInstance().checkInObservable.subscribe({ onResume() }, { Log.e(TAG, "TodayAppntmntVM: ", it) }))
    }

    /**
     * Opens the daily report screen from this view model's context.
     */
    fun onFabClick() {
        DailyReportActivity.start(context)
    }

    /**
     * For non-sub-admins the FAB is shown and the report opens. For a sub-admin the report opens
     * only when the session is not also admin, and otherwise nothing happens.
     */
    fun onFabClickSub() {
        if (!SessionPrefs.getInstance().isSubAdmin) {
            fabVisible.set(true)
            onFabClick()
        } else {
            if (!SessionPrefs.getInstance().isAdmin) {
                onFabClick()
                fabVisible.set(true)
            }
        }
    }

    /**
     * clear, unlike dispose, leaves the container usable, so subscriptions added after this are
     * kept.
     */
    fun onDestroy() {
        disposable.clear()
    }

    /**
     * Matches action case-insensitively; a null or unknown action loads nothing.
     * DailyStatusActivity.fromHistory takes the same path as ACTION_STATUS. Setting the title
     * casts context to Activity, so history mode needs an Activity context.
     */
    fun onResume() {
        when {
            ACTION_STATUS.equals(action, true) || DailyStatusActivity.fromHistory.equals(action, true) -> {
                getDailyStatus()
                if (isHistory) (context as Activity).title = "Regular Visits"
            }
            ACTION_APPOINTMENT.equals(action, true) -> {
                getAppointments()
                if (isHistory) (context as Activity).title = "Regular Visits"
            }
            ACTION_CHECKIN.equals(action, true) -> {
                getAppointmentsCheckIn()
                if (isHistory) (context as Activity).title = "Appointment Check IN"
            }
            ACTION_NOT_VISITED.equals(action, true) -> {
                getNotVisited()
                if (isHistory) (context as Activity).title = "Not Visited"
            }
        }
    }

    /**
     * Replaces the date range and reloads the appointment list whatever the action is; isHistory
     * and progress are left untouched.
     */
    fun getDatePickerAppointments(date: String, endDate: String) {
        this.date = date
        this.endDate = endDate
        getAppointments()
    }

    /**
     * The endpoint is chosen by salesEnable at call time. Both branches clear the list on a server
     * error or an empty body, but not on a network failure.
     */
    private fun getAppointments() {
        val userId = if (SessionPrefs.getInstance().isEmployee)
            SessionPrefs.getInstance().userId
        else
            id
        // The sales adapter exists only when sales were enabled and the action was
        // ACTION_APPOINTMENT at construction; the `?.` calls skip the update when that adapter is
        // null.
        if (SessionPrefs.getInstance().salesEnable) {
            APIService.getEmployeeApi().appointmentSalesListApi(userId, date, endDate).enqueue(object : Callback<TodaySalesAppointment> {
                override fun onResponse(call: Call<TodaySalesAppointment>, response: Response<TodaySalesAppointment>) {
                    progressVisible.set(false)
                    val appointment = response.body()
                    if (appointment != null) {
                        // success is compared as the string "1", ignoring case, and any other
                        // value is handled as a server-side failure.
                        if (appointment.success.equals("1", true)) {
                            if (appointment.appointmentList != null) {
                                // The cast requires the parsed list to be an ArrayList at runtime,
                                // otherwise it throws ClassCastException.
                                salesAdapter?.setArrayList(appointment.appointmentList as ArrayList<Sale_list>)
                            } else
                                salesAdapter?.setArrayList(ArrayList())
                        } else {
                            progressVisible.set(false)
                            salesAdapter?.setArrayList(ArrayList())
                            // The "" + prefix turns a null message into the text "null" instead of
                            // failing.
                            Snackbar.make(fab, "" + appointment.message, Snackbar.LENGTH_LONG).show()
                        }
                    } else {
                        progressVisible.set(false)
                        salesAdapter?.setArrayList(ArrayList())
                        Snackbar.make(fab, "Unknown error occurred", Snackbar.LENGTH_LONG).show()
                    }
                }

                override fun onFailure(call: Call<TodaySalesAppointment>, t: Throwable) {
                    // An IOException is reported as no connection; any other throwable shows its
                    // own localized message.
                    if (t is IOException)
                        SnackBarUtils.show(fab, R.string.no_internet)
                    else
                        SnackBarUtils.show(fab, t.localizedMessage)
                    progressVisible.set(false)
                }
            })
        } else {
            APIService.getEmployeeApi().appointmentListApi(userId, date, endDate).enqueue(object : Callback<TodayAppointment> {
                override fun onResponse(call: Call<TodayAppointment>, response: Response<TodayAppointment>) {
                    progressVisible.set(false)
                    val appointment = response.body()
                    if (appointment != null) {
                        if (appointment.success.equals("1", true)) {
                            if (appointment.appointmentList != null) {
                                adapter?.setArrayList(appointment.appointmentList as ArrayList<AppointmentList>)
                            } else
                                adapter?.setArrayList(ArrayList())
                        } else {
                            progressVisible.set(false)
                            adapter?.setArrayList(ArrayList())
                            Snackbar.make(fab, "" + appointment.message, Snackbar.LENGTH_LONG).show()
                        }
                    } else {
                        progressVisible.set(false)
                        adapter?.setArrayList(ArrayList())
                        Snackbar.make(fab, "Unknown error occurred", Snackbar.LENGTH_LONG).show()
                    }
                }

                override fun onFailure(call: Call<TodayAppointment>, t: Throwable) {
                    if (t is IOException)
                        SnackBarUtils.show(fab, R.string.no_internet)
                    else
                        SnackBarUtils.show(fab, t.localizedMessage)
                    progressVisible.set(false)
                }
            })
        }
    }

    /**
     * Sends only `date`, with no end date. Unlike getAppointments, a server failure or empty body
     * leaves the current list on screen.
     */
    private fun getAppointmentsCheckIn() {
        val userId = if (SessionPrefs.getInstance().isEmployee)
            SessionPrefs.getInstance().userId
        else
            id
        // Results always go to `adapter`, which is null when the sales adapter was built, and the
        // `?.` call then drops them.
        APIService.getEmployeeApi().getCheckinList(userId, date).enqueue(object : Callback<TodayAppointment> {
            override fun onResponse(call: Call<TodayAppointment>, response: Response<TodayAppointment>) {
                progressVisible.set(false)
                val appointment = response.body()
                if (appointment != null) {
                    if (appointment.success.equals("1", true)) {
                        if (appointment.appointmentList != null)
                            adapter?.setArrayList(appointment.appointmentList as ArrayList<AppointmentList>)
                        else
                            adapter?.setArrayList(ArrayList())
                    } else {
                        progressVisible.set(false)
                        Snackbar.make(fab, "" + appointment.message, Snackbar.LENGTH_LONG).show()
                    }
                } else {
                    progressVisible.set(false)
                    Snackbar.make(fab, "Unknown error occurred", Snackbar.LENGTH_LONG).show()
                }
            }

            override fun onFailure(call: Call<TodayAppointment>, t: Throwable) {
                if (t is IOException)
                    Snackbar.make(fab, R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                else
                    Snackbar.make(fab, "" + t.localizedMessage, Snackbar.LENGTH_LONG).show()
                progressVisible.set(false)
            }
        })
    }

    private fun getDailyStatus() {
        // The user id is chosen by the session's userType string being "user", not by the
        // isEmployee flag used in the appointment loaders.
        val userId = if ("user".equals(SessionPrefs.getInstance().userType, ignoreCase = true))
            SessionPrefs.getInstance().userId
        else
            id
        APIService.getEmployeeApi().dailyStatusListApi(userId, date).enqueue(object : Callback<TodayAppointment> {
            override fun onResponse(call: Call<TodayAppointment>, response: Response<TodayAppointment>) {
                progressVisible.set(false)
                val appointment = response.body()
                if (appointment != null) {
                    if (appointment.success.equals("1", true)) {
                        if (appointment.appointmentList != null) {
                            adapter?.setArrayList(appointment.appointmentList as ArrayList<AppointmentList>)
                        } else
                            adapter?.setArrayList(ArrayList())
                    } else {
                        // The adapter keeps whatever list it already shows when success is not
                        // "1".
                        Snackbar.make(fab, "" + appointment.message, Snackbar.LENGTH_LONG).show()
                    }
                } else {
                    progressVisible.set(false)
                    Snackbar.make(fab, "Unknown error occurred", Snackbar.LENGTH_LONG).show()
                }
            }

            override fun onFailure(call: Call<TodayAppointment>, t: Throwable) {
                if (t is IOException)
                    SnackBarUtils.show(fab, R.string.no_internet)
                else
                    SnackBarUtils.show(fab, t.localizedMessage)
                progressVisible.set(false)
            }
        })
    }

    /**
     * Uses the same userType rule as getDailyStatus, and on a server failure it also keeps the
     * current list.
     */
    private fun getNotVisited() {
        val userId = if ("user".equals(SessionPrefs.getInstance().userType, ignoreCase = true))
            SessionPrefs.getInstance().userId
        else
            id

        APIService.getEmployeeApi().getNotVisitedList(userId, date).enqueue(object : Callback<TodayAppointment> {
            override fun onResponse(call: Call<TodayAppointment>, response: Response<TodayAppointment>) {
                progressVisible.set(false)
                val appointment = response.body()
                if (appointment != null) {
                    if (appointment.success.equals("1", true)) {
                        val appointmentList = appointment.appointmentList
                        // The nullable cast plus elvis turns a missing list into an empty one,
                        // which gives the same result as the explicit null checks in the other
                        // loaders.
                        adapter?.setArrayList(appointmentList as ArrayList<AppointmentList>? ?: ArrayList())
                    } else {
                        Snackbar.make(fab, "" + appointment.message, Snackbar.LENGTH_LONG).show()
                    }
                } else {
                    progressVisible.set(false)
                    Snackbar.make(fab, "Unknown error occurred", Snackbar.LENGTH_LONG).show()
                }
            }

            override fun onFailure(call: Call<TodayAppointment>, t: Throwable) {
                if (t is IOException)
                    Snackbar.make(fab, R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                else
                    Snackbar.make(fab, "" + t.localizedMessage, Snackbar.LENGTH_LONG).show()
                progressVisible.set(false)
            }
        })
    }

    /**
     * Callers pass one of these as `action`, and onResume compares them case-insensitively.
     */
    companion object {
        /**
         * Log tag for errors raised by the check-in event stream.
         */
        private const val TAG = "TodayAppntmntVM"
        const val ACTION_STATUS = "cylanor.my.employee.tracker.vmClasses.TodayAppntmntVM.ACTION_STATUS"
        const val ACTION_APPOINTMENT = "cylanor.my.employee.tracker.vmClasses.TodayAppntmntVM.ACTION_APPOINTMENT"
        const val ACTION_CHECKIN = "cylanor.my.employee.tracker.vmClasses.TodayAppntmntVM.ACTION_CHECKIN"
        const val ACTION_NOT_VISITED = "cylanor.my.employee.tracker.vmClasses.TodayAppntmntVM.ACTION_NOT_VISITED"
    }
}
