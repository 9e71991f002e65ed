/*
 * Shows one employee's sales for one date in a RecyclerView, fetched from the employee API. It
 * also shows a grand-total figure in a TextView. The companion's start methods put the employee
 * model, or a created date and user id, into the Intent and set an action. onCreate copies these
 * into fields, and the action then decides which of three list requests runs and whether the add
 * button appears. Every request works out its employee id and date from those same fields, so they
 * must be filled in before any fetch. The RxJava requests are kept in a CompositeDisposable that
 * onDestroy clears.
 */
package cylanor.chase.employee.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.fenvezo.core.utils.LPLUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import cylanor.chase.employee.R
import cylanor.chase.employee.adpaters.SalesAdapter
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.SalesList
import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.SessionPrefs
import cylanor.chase.employee.utils.SnackBarUtils

class SalesListActivity : AppCompatActivity() {

    internal var salesAdapter: SalesAdapter? = null
    internal var fab: FloatingActionButton? = null
    internal var simpleDateFormat: SimpleDateFormat? = null
    internal var model: EmployeeModel? = null
    /**
     * Employee id sent with every request; each list fetch reassigns it before use.
     */
    internal var id: String? = null
    /**
     * Value of the "created" extra. The list fetches fall back to today's date in yyyy-MM-dd only
     * when it is null.
     */
    internal var createdDate: String? = null
    /**
     * Value of the "id" extra, used only when no model was passed.
     */
    internal var empId: String? = null
    private var recyclerView: RecyclerView? = null
    private val TAG = "SalesListActivity"
    /**
     * Intent action, compared case-insensitively with the companion constants. It is null when the
     * screen is opened through start().
     */
    internal var action: String? = null

    /**
     * Holds the RxJava subscriptions so onDestroy can dispose them together.
     */
    private val disposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sales_list)

        // Present only when the screen is opened through start(); the history launchers pass
        // "created" and "id" instead.
        this.model =  intent.getParcelableExtra("model")

        createdDate= intent.getStringExtra("created")
        empId= intent.getStringExtra("id")

        action = intent.action

        if (model != null && id == null) {
            this.id = model!!.id
        }

        recyclerView = findViewById(cylanor.my.tracker4u.tracker.R.id.recyclerView)
        recyclerView?.layoutManager = LinearLayoutManager(this)
        recyclerView?.setHasFixedSize(true)

        // Starts empty; each fetch replaces the rows through setData.
        salesAdapter = SalesAdapter(arrayListOf(), this, action)
        recyclerView?.adapter = salesAdapter

        fab = findViewById(cylanor.my.tracker4u.tracker.R.id.fab)
        val sessionPrefs = SessionPrefs.getInstance()
        // Only employees can add, and only outside the history, check-in and not-check-in views.
        // For example, start() leaves action null, so none of the three equals() calls match and
        // the button shows.
        val canAdd = sessionPrefs.isEmployee()
        if(canAdd) {
            if (!ACTION_FROM_HISTORY.equals(action, true) && !ACTION_CHECKIN.equals(action, true) && !ACTION_NOT_CHECKIN.equals(action, true))  {
                fab?.show()
                fab?.setOnClickListener {
                    SalesTrackerActivity.start(this)
                }
            } else {
                fab?.hide()
            }
        } else {
            fab?.hide()
        }
        this.title = "Sales List"
        simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Check-in and not-check-in each have their own endpoint. Any other action, including null
        // and the from-history action, loads the general sales list.
        when {
            ACTION_CHECKIN.equals(action, true) -> {
                getSalesCheckinList()
            }
            ACTION_NOT_CHECKIN.equals(action, true) -> {
                getSalesNotCheckInList()
            }
            else -> {
                getSalesList()
            }
        }
    }

    private fun getSalesNotCheckInList() {
        // The model's id wins, then the "id" extra, then the session user id. The Elvis chain
        // belongs to the else branch only, so a model whose id is null yields null.
        this.id = if (this.model != null) this.model!!.id else empId ?: SessionPrefs.getInstance().getUserId()
        // Only a null createdDate falls back to today; an empty string is sent as it is.
        var date = this.createdDate ?: simpleDateFormat?.format(Date())

        // The dialog stays up until onResponse or onFailure hides it.
        val progressDialog = LPLUtils.showProgress(this)
        APIService.getEmployeeApi().getSalesNotVisitedList(this.id, date)
            .enqueue(object : Callback<SalesList?> {

                override fun onResponse(call: Call<SalesList?>, response: Response<SalesList?>) {
                    val result = response.body()
                    LPLUtils.hideProgress(progressDialog)
                    // A null body, which Retrofit returns for non-2xx responses, gets a generic
                    // snackbar.
                    if (result != null) {
                        // A success of "1" with a null sale_list leaves the current rows
                        // unchanged. Any other success value shows the server's message, if
                        // present, and also keeps the old rows.
                        if ("1".equals(result?.success, true)) {
                            val data = result?.sale_list
                            if (data != null) {
                                salesAdapter?.setData(data)
                            }
                        } else {
                            val message = result.message
                            if (message != null) {
                                this@SalesListActivity.recyclerView?.let { SnackBarUtils.show(it, message) }
                            }
                        }
                    } else {
                        LPLUtils.hideProgress(progressDialog)
                        this@SalesListActivity.recyclerView?.let { SnackBarUtils.show(it, "An error occurred.") }
                    }
                }

                // Network and conversion errors arrive here, and their localized message is shown.
                override fun onFailure(call: Call<SalesList?>, exception: Throwable) {
                    LPLUtils.hideProgress(progressDialog)
                    this@SalesListActivity.recyclerView?.let { SnackBarUtils.show(it, exception.localizedMessage) }
                    Log.e(TAG, "salesList: ", exception)
                }
            })
    }

    private fun getSalesList() {
        this.id = if (this.model != null) this.model!!.id else empId ?: SessionPrefs.getInstance().getUserId()
        val date = this.createdDate ?: simpleDateFormat?.format(Date())
        // The call runs on the io scheduler and results are observed on the main thread, so
        // setData touches the adapter on the UI thread.
        val disposable = APIService.getEmployeeApi().getSalesList(this.id, date)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                if (it != null) {
                    // Unlike the enqueue variants, any non-success result clears the list before
                    // showing the message, so rows from an earlier fetch do not remain.
                    if ("1".equals(it.success, true) && it.sale_list != null) {
                        salesAdapter?.setData(  it.sale_list!!)
                    } else {
                        salesAdapter?.setData(mutableListOf())
                        val message = it.message
                        if (message != null) {
                            this@SalesListActivity.recyclerView?.let { view -> SnackBarUtils.show(view, message) }
                        }
                    }
                } else {
                    salesAdapter?.setData(mutableListOf())
                    this@SalesListActivity.recyclerView?.let { view -> SnackBarUtils.show(view, "An error occurred.") }
                }
            }, { throwable ->
                Log.e(TAG, "salesList: ", throwable)
                // An IOException is treated as lost connectivity and shows the no_internet string;
                // other errors show their own message.
                if (throwable is IOException) {
                    Toast.makeText(this@SalesListActivity,  R.string.no_internet, Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(this@SalesListActivity,  throwable.localizedMessage, Toast.LENGTH_SHORT).show()
                }
            })
        // Added to the composite so onDestroy disposes this subscription along with the
        // grand-total one.
        this.disposable.add(disposable)
    }

    /**
     * Same flow as getSalesNotCheckInList, but against the check-in endpoint.
     */
    private fun getSalesCheckinList() {
        this.id = if (this.model != null) this.model!!.id else empId ?: SessionPrefs.getInstance().getUserId()
        val date = this.createdDate ?: simpleDateFormat?.format(Date())

        val progressDialog = LPLUtils.showProgress(this)
        APIService.getEmployeeApi().getSalesCheckinList(this.id, date)
            .enqueue(object : Callback<SalesList?> {

                override fun onResponse(call: Call<SalesList?>, response: Response<SalesList?>) {
                    LPLUtils.hideProgress(progressDialog)
                    val result = response.body()
                    if (result != null) {
                        if ("1".equals(result?.success, true)) {
                            val data = result?.sale_list
                            if (data != null) {
                                salesAdapter?.setData(data)
                            }
                        } else {
                            val message = result.message
                            if (message != null) {
                                this@SalesListActivity.recyclerView?.let { SnackBarUtils.show(it, message) }
                            }
                        }
                    } else {
                        LPLUtils.hideProgress(progressDialog)
                        this@SalesListActivity.recyclerView?.let { SnackBarUtils.show(it, "An error occurred.") }
                    }
                }

                override fun onFailure(call: Call<SalesList?>, exception: Throwable) {
                    LPLUtils.hideProgress(progressDialog)
                    this@SalesListActivity.recyclerView?.let { SnackBarUtils.show(it, exception.localizedMessage) }
                    Log.e(TAG, "salesList: ", exception)
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.clear()
    }

    /**
     * The up arrow acts like Back. Returning true reports every item as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return true
    }

    companion object {

        /**
         * Action strings that tell the launch modes apart; callers reach them through the getters
         * below.
         */
        private var ACTION_FROM_HISTORY = "cylanor.my.employee.tracker.activities.SalesListActivity.fromHistorySales"
        private var ACTION_CHECKIN = "cylanor.my.employee.tracker.activities.SalesListActivity.checkinListSales"
        private var ACTION_NOT_CHECKIN = "cylanor.my.employee.tracker.activities.SalesListActivity.notCheckinListSales"



        /**
         * Sets no action, so onCreate loads the general list and employees get the add button.
         */
        fun start(context: Context, model: EmployeeModel?) {
            val starter = Intent(context, SalesListActivity::class.java)
            starter.putExtra("model", model)
            context.startActivity(starter)
        }

        /**
         * Loads the general list for the given date and user, with the add button hidden.
         */
        fun startToViewFromHistory(context: Context, created: String?, userId: String?) {
            val starter = Intent(context, SalesListActivity::class.java)
            starter.putExtra("created", created)
            starter.putExtra("id", userId)
            starter.setAction(ACTION_FROM_HISTORY)
            context.startActivity(starter)
        }

        /**
         * Selects the check-in endpoint for the given date and user.
         */
        fun startToViewFromHistoryCheckinList(context: Context, created: String?, userId: String?) {
            val starter = Intent(context, SalesListActivity::class.java)
            starter.putExtra("created", created)
            starter.putExtra("id", userId)
            starter.setAction(ACTION_CHECKIN)
            context.startActivity(starter)
        }

        /**
         * Selects the not-check-in endpoint for the given date and user.
         */
        fun startToViewFromHistoryNotCheckinList(context: Context, created: String?, userId: String?) {
            val starter = Intent(context, SalesListActivity::class.java)
            starter.putExtra("created", created)
            starter.putExtra("id", userId)
            starter.setAction(ACTION_NOT_CHECKIN)
            context.startActivity(starter)
        }

        fun getACTION_FROM_HISTORY(): String {
            return ACTION_FROM_HISTORY
        }

        fun getACTION_CHECKIN(): String {
            return ACTION_CHECKIN
        }

        fun getACTION_NOT_CHECKIN(): String {
            return ACTION_NOT_CHECKIN
        }

    }

    /**
     * Runs after onCreate on first show and again on each return, for example from
     * SalesTrackerActivity. Each time, it requests both the total and the list again.
     */
    override fun onResume() {
        super.onResume()
        grandTotaolOfRegistrationDone()
        when {
            ACTION_CHECKIN.equals(action, true) -> {
                getSalesCheckinList()
            }
            ACTION_NOT_CHECKIN.equals(action, true) -> {
                getSalesNotCheckInList()
            }
            else -> {
                getSalesList()
            }
        }
    }

    /**
     * Relies on this.id having been set by an earlier list fetch. For example, when an admin opens
     * startToViewFromHistory with userId "u", onCreate's fetch stores "u" in this.id, so the total
     * is requested for "u".
     */
    fun grandTotaolOfRegistrationDone() {
        val sessionPrefs = SessionPrefs.getInstance()
        // Employees query their own total; everyone else the shown employee's
        var id = if (sessionPrefs.isAdmin()) {
            // Falls back to the model's id and then to an empty string, which is passed to the API
            // as it is.
            if (!TextUtils.isEmpty(this.id)) {
                this.id
            } else {
                if (this.model != null) this.model?.id else ""
            }
        } else if (sessionPrefs.isEmployee()) {
            SessionPrefs.getInstance().getUserId()
        } else {
            if (!TextUtils.isEmpty(this.id)) {
                this.id
            } else {
                if (this.model != null) this.model?.id else ""
            }
        }
        // Unlike the list fetches, an empty createdDate also falls back here. With createdDate "",
        // the list requests send "" while this request uses M.todayDate().
        var date = if (!TextUtils.isEmpty(this.createdDate)) {
            this.createdDate
        } else {
            M.todayDate()
        }
        val disposable = APIService.getEmployeeApi().getGrandTotalOfRegDone(id, date)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                // The TextView is updated only when success equals "1" and grandTotal is
                // non-empty. Otherwise the previous text stays and only a log line is written.
                if ("1" == it.success) {
                    Log.d(TAG, it.toString())
                    if (it.data != null && !TextUtils.isEmpty(it.data!!.grandTotal)) {
                        val grandTotal = findViewById<TextView>(R.id.grandTotal)
                        grandTotal.setText(it.data!!.grandTotal)
                    } else {
                        Log.d(TAG, it.message.toString())
                    }
                } else {
                    Log.d(TAG, "error")
                }
            }, { throwable ->
                Log.e(TAG, throwable.localizedMessage, throwable)
                if (throwable is IOException) {
                    Toast.makeText(this@SalesListActivity, R.string.no_internet, Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(this@SalesListActivity, throwable.localizedMessage, Toast.LENGTH_SHORT).show()
                }
            })
        this.disposable.add(disposable)
    }
}
