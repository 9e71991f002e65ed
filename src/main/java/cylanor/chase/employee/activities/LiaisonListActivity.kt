/*
 * Lists liaison appointments for one employee on one date. The list is fetched from employeeApi
 * and shown through LiaisonAdapter. Reading the liaisonList property starts the request. It is
 * read in onCreate and again in every onResume, so a fresh launch fetches twice. The employee is
 * chosen from a passed EmployeeModel, then an "id" extra from history, then the signed-in user.
 * The date is the "created" extra, or today. The add button opens LaisionOfficierActivity, but
 * only for employees who did not arrive through ACTION_FROM_HISTORY.
 */
package cylanor.chase.employee.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.fenvezo.core.utils.LPLUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import cylanor.chase.employee.R
import cylanor.chase.employee.adpaters.LiaisonAdapter
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.utils.SessionPrefs

class LiaisonListActivity : AppCompatActivity() {
    private val TAG = "SalesListActivity"
    internal var liaisonAdapter: LiaisonAdapter? = null
    internal var fab: FloatingActionButton? = null
    internal var simpleDateFormat: SimpleDateFormat? = null
    internal var id: String? = null
    internal var createdDate: String? = null
    internal var empId: String? = null
    internal var action: String? = null
    internal var model: EmployeeModel? = null
    private var recyclerView: RecyclerView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sales_list)
        model = intent.getParcelableExtra("model")
        createdDate = intent.getStringExtra("created")
        empId = intent.getStringExtra("id")
        action = intent.action
        if (model != null && id == null) id = model!!.id
        recyclerView = findViewById(cylanor.my.tracker4u.tracker.R.id.recyclerView)
        fab = findViewById(cylanor.my.tracker4u.tracker.R.id.fab)
        if (SessionPrefs.instance.isEmployee) {
            // Employees coming from history can only view, so the button is hidden. Other
            // employees get a click handler. Non-employees never see the button.
            if (ACTION_FROM_HISTORY.equals(action, true)) fab?.visibility = View.GONE else fab?.setOnClickListener { LaisionOfficierActivity.start(this@LiaisonListActivity) }
        } else {
            fab?.visibility = View.GONE
        }

        recyclerView?.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recyclerView?.setHasFixedSize(true)
        // The adapter starts empty and is refilled by each fetch. It also receives the action so
        // it can tell history views apart.
        liaisonAdapter = LiaisonAdapter(ArrayList(), this, action)
        recyclerView?.adapter = liaisonAdapter
        title = "Liaisons List"
        simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        liaisonList
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * A getter with side effects: every read shows a progress dialog and fires a new request, and
     * it has no value to return.
     */
    val liaisonList: Unit
        get() {
            // Without a "created" extra, today's date is formatted as yyyy-MM-dd in the default
            // locale.
            val createdDate = this.createdDate ?: simpleDateFormat!!.format(Date())
            // Selected employee first, then the id from history, then the signed-in user
            val id: String
            // The `!!` calls throw if the chosen source is null, for example a model whose id is
            // null when no user id is stored.
            id = if (model != null) model!!.id!! else if (empId != null) empId!! else SessionPrefs.instance.userId!!
            val progressDialog = LPLUtils.showProgress(this)
            // The request runs on the io scheduler, and results come back on the main thread,
            // where the adapter and toasts are touched.
            APIService.employeeApi
                    .getLiaisonAppt(id, createdDate)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe({ getLiaisonModel ->
                        LPLUtils.hideProgress(progressDialog)
                        if (getLiaisonModel != null) {
                            // Only a success of "1", compared ignoring case, together with a
                            // non-null list fills the adapter. Any other outcome clears the list
                            // and toasts the server's message.
                            if ("1".equals(getLiaisonModel.success, ignoreCase = true)) {
                                if (getLiaisonModel.liaison_list != null) {
                                    if (liaisonAdapter != null) liaisonAdapter!!.setData(getLiaisonModel.liaison_list!!)
                                } else {
                                    if (liaisonAdapter != null) liaisonAdapter!!.setData(ArrayList())
                                    Toast.makeText(this@LiaisonListActivity, getLiaisonModel.message, Toast.LENGTH_SHORT).show()
                                }
                            } else {
                                if (liaisonAdapter != null) liaisonAdapter!!.setData(ArrayList())
                                Toast.makeText(this@LiaisonListActivity, getLiaisonModel.message, Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            LPLUtils.hideProgress(progressDialog)
                            Toast.makeText(this@LiaisonListActivity, "Unable to get sales list.", Toast.LENGTH_SHORT).show()
                        }
                    }) { throwable ->
                        LPLUtils.hideProgress(progressDialog)
                        Log.e(TAG, "liaisonList: ", throwable)
                        // Network failures (IOException) show the no_internet string. Any other
                        // error shows its localized message.
                        if (throwable is IOException) Toast.makeText(this@LiaisonListActivity, R.string.no_internet, Toast.LENGTH_SHORT).show() else Toast.makeText(this@LiaisonListActivity, throwable.localizedMessage, Toast.LENGTH_SHORT).show()
                    }
        }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) onBackPressed()
        return true
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every return to the screen, so changes made in other screens appear.
        liaisonList
    }

    companion object {
        /**
         * Used as the intent action to mark a read-only view opened from history.
         */
        val ACTION_FROM_HISTORY = "cylanor.my.employee.tracker.activities.ServiceTeamActivity.fromHistoryService"

        fun start(context: Context) {
            context.startActivity(Intent(context, LiaisonListActivity::class.java))
        }

        fun startFromHome(context: Context, model: EmployeeModel?) {
            val intent = Intent(context, LiaisonListActivity::class.java)
            intent.putExtra("model", model)
            context.startActivity(intent)
        }

        /**
         * The "created" and "id" extras become the date and employee id of the fetch.
         */
        fun startFromHistoryToView(context: Context, created: String?, id: String?) {
            val intent = Intent(context, LiaisonListActivity::class.java)
            intent.action = ACTION_FROM_HISTORY
            intent.putExtra("created", created)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }
}
