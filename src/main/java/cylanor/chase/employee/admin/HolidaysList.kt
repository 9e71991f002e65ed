/*
 * Lists the holidays of the admin account that the current session belongs to. onCreate wires a
 * RecyclerView to a HolidayListAdapter that starts empty and carries the launching intent's
 * action, and every onResume fetches the list again from the employee API. The fetch runs on the
 * IO scheduler and delivers to the main thread. There, a successful, non-empty result is passed to
 * the adapter's setData and anything else shows a toast.
 */
package cylanor.chase.employee.admin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import cylanor.chase.employee.R
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.HolidayModel
import cylanor.chase.employee.utils.SessionPrefs

class HolidaysList : AppCompatActivity() {

    companion object {
        const val TAG = "HolidaysList"
        /**
         * Intent action marking the employee entry point; start leaves the action unset, so action
         * stays null in that case.
         */
        const val ACTION_EMPLOYEE = "ACTION_EMPLOYEE"
        fun start(context: Context) {
            context.startActivity(Intent(context, HolidaysList::class.java))
        }

        fun startForEmployee(context: Context) {
            val intent = Intent(context, HolidaysList::class.java)
            intent.action = ACTION_EMPLOYEE;
            context.startActivity(intent)
        }
    }


    /**
     * Created in onCreate, so it is already set by the time onResume triggers the fetch.
     */
    var adp: HolidayListAdapter? = null
    var action: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_holidays_list)
        action = intent.action
        val holidayRV = findViewById<RecyclerView>(R.id.holidayRV)
        holidayRV.layoutManager = LinearLayoutManager(this)
        holidayRV.setHasFixedSize(true)
        // The adapter starts with an empty list and receives data only when a fetch succeeds.
        adp = HolidayListAdapter(ArrayList(), action)
        holidayRV.adapter = adp
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = "Holiday List"
    }

    /**
     * Fetching here rather than in onCreate reloads the list each time the screen returns to the
     * foreground.
     */
    override fun onResume() {
        super.onResume()
        apiCallToGetHolidayList()
    }

    private fun apiCallToGetHolidayList() {
        // An admin is its own admin, so its userId is used; employees and any other role use the
        // stored adminId.
        val adminId =
            if (SessionPrefs.getInstance().isAdmin) {
                SessionPrefs.getInstance().userId
            } else if (SessionPrefs.getInstance().isEmployee) {
                SessionPrefs.getInstance().adminId
            } else {
                SessionPrefs.getInstance().adminId
            }
        APIService.getEmployeeApi().getHolidaysList(adminId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<HolidayModel> {
                override fun accept(response: HolidayModel?) {
                    if (response != null) {
                        // An empty or unsuccessful reply leaves any earlier data in the adapter
                        // untouched and only shows the server message.
                        if (response.success == "1" && response.holidayModel != null && !response.holidayModel!!.isEmpty()) {

                            adp?.setData(response.holidayModel!!)
                        } else {
                            Toast.makeText(this@HolidaysList, response.message, Toast.LENGTH_SHORT)
                                .show()
                        }

                    } else {
                        Toast.makeText(
                            this@HolidaysList,
                            "Unexpected error occurred",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }, object : Consumer<Throwable> {
                override fun accept(t: Throwable?) {
                    Log.e(TAG, t?.localizedMessage, t)
                    // An IOException is treated as a connectivity failure and shown with the
                    // no_internet string; other errors show their own message.
                    if (t is IOException) {
                        Toast.makeText(this@HolidaysList, R.string.no_internet, Toast.LENGTH_SHORT)
                            .show()
                    } else {
                        Toast.makeText(
                            this@HolidaysList,
                            t?.localizedMessage,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            })
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)

    }
}
