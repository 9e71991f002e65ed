/*
 * Lists medical sale records for one user and one date, fetched from the employee API. onCreate
 * reads the userId, date and action extras, sets the date subtitle, wires the list,
 * pull-to-refresh and add button, and decides whether the button is visible. Every onResume and
 * every pull-to-refresh runs getSalesList, which sends the server response to the adapter or shows
 * an error. start and startForAdmin differ only in the "history" action, which hides the add
 * button.
 */
package cylanor.chase.employee.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import io.reactivex.disposables.CompositeDisposable

import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.android.synthetic.main.activity_medical_sales_list.*

import cylanor.chase.employee.ChaseException
import cylanor.chase.employee.R
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.SessionPrefs
import cylanor.chase.employee.utils.combine
import cylanor.chase.employee.utils.snackBar

class MedicalSalesListActivity : AppCompatActivity() {
    /**
     * Holds the request subscriptions; clearing it in onDestroy stops late callbacks from touching
     * views of a destroyed activity.
     */
    private val disposable = CompositeDisposable()
    private val adapter = MedicalSalesAdapter()
    /**
     * Sent to the API as the day to list; when no extra is given it is set to M.todayDate() in
     * onCreate.
     */
    private var date: String? = null
    private var userId: String? = null



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userId = intent?.getStringExtra("userId")
        date = intent.getStringExtra("date")
        val action = intent.action
        setContentView(R.layout.activity_medical_sales_list)

        if(SessionPrefs.getInstance().userType.equals("employee",true)){
            val sdf = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
            supportActionBar?.subtitle = sdf.format(Date())
        }
        if (date != null){
            // Parses the extra as yyyy-MM-dd, then applyPattern makes the same formatter print it
            // as "MMM dd, yyyy".
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            try {
                val d = sdf.parse(date)
                sdf.applyPattern("MMM dd, yyyy")
                supportActionBar?.subtitle = sdf.format(d)
            } catch (ex: ParseException) {
                ex.printStackTrace()
                supportActionBar?.subtitle = date
            }

        }else{
            date = M.todayDate()
            val sdf = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
            supportActionBar?.subtitle = sdf.format(Date())
        }

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = adapter
        // Refresh repeats the same request with the same userId and date.
        refreshLayout.setOnRefreshListener { getSalesList() }
        fab.setOnClickListener { MedicalSalesFormActivity.start(this) }

        // Only employees outside the history view may add new entries
        if(SessionPrefs.getInstance().isEmployee){
            // The "history" action is set only by startForAdmin, so that route never shows the add
            // button.
            if("history".equals(action,true)){
                fab.hide()
            }else{
                fab.show()
            }
        }else{
            fab.hide()
        }

    }

    override fun onResume() {
        super.onResume()
        // Fetching here rather than in onCreate reloads the list after returning from the form
        // screen.
        getSalesList()
    }

    private fun getSalesList() {
        // The spinner is cleared in both the success and error callbacks.
        refreshLayout.isRefreshing = true
        disposable.add(
            APIService.getEmployeeApi()
                .getMedicalSaleList(userId, date)
                .combine()
                .map {
                    // success is compared as the string "1"; a null data list also counts as
                    // failure, and throwing inside map routes the server message to the error
                    // callback.
                    if (it.success == "1" && it.data != null) {
                        it.data
                    } else {
                        throw ChaseException(it.message)
                    }
                }
                .subscribe({ list ->
                    refreshLayout.isRefreshing = false
                    // submitList lets the diff callback update only the changed rows.
                    adapter.submitList(list)
                }, { err ->
                    refreshLayout.isRefreshing = false
                    root.snackBar(err.localizedMessage)
                    // An IOException is read as lost connectivity and shows the no_internet text;
                    // any other error shows its own message, in addition to the snackbar.
                    if (err is IOException) {
                        Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(this, err.localizedMessage, Toast.LENGTH_SHORT).show()
                    }
                })
        )
    }


    override fun onDestroy() {
        disposable.clear()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return if (item != null) {
            when (item.itemId) {
                android.R.id.home -> {
                    // The toolbar up arrow behaves like the back button.
                    onBackPressed()
                    super.onOptionsItemSelected(item)
                }
                else -> super.onOptionsItemSelected(item)
            }
        } else super.onOptionsItemSelected(item)
    }

    companion object {
        private const val TAG = "MedicalSalesList"

        /**
         * No action is set, so employees see the add button unless the user is not an employee.
         */
        fun start(context: Context, userId: String?, date: String? = null) {
            with(Intent(context, MedicalSalesListActivity::class.java)) {
                putExtra("userId", userId)
                putExtra("date", date)
                context.startActivity(this)
            }
        }

        fun startForAdmin(context: Context, userId: String?, date: String? = null){
            with(Intent(context,MedicalSalesListActivity::class.java)){
                putExtra("userId",userId)
                putExtra("date",date)
                action = "history"
                context.startActivity(this)
            }
        }
    }
}
