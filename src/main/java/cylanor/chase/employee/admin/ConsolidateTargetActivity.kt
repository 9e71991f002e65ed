/*
 * Shows an admin's overall target beside today's completed target, as a two-slice pie chart and
 * three number fields. Opened plainly, the screen waits for the user to pick start and end dates
 * and tap the view button. Opened from the dashboard, it hides the date controls, uses today for
 * both dates and loads at once. The start and end fields are shared by the date pickers, the
 * validation and the request. Each request joins a CompositeDisposable that is cleared in
 * onDestroy.
 */
package cylanor.chase.employee.admin

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView

import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.fenvezo.core.utils.LPLUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import cylanor.chase.employee.R
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.OverallTargetResponse
import cylanor.chase.employee.utils.hide
import cylanor.chase.employee.utils.snackBar
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.SessionPrefs
import cylanor.chase.employee.widgets.MyDatePicker

class ConsolidateTargetActivity : AppCompatActivity() {
    companion object {
        /**
         * Sets no action, so onCreate keeps the date controls and loads nothing until dates are
         * picked.
         */
        fun start(context: Context?) {
            val intent = Intent(context, ConsolidateTargetActivity::class.java)
            context?.startActivity(intent)
        }

        fun startFromDashboard(context: Context?) {
            val intent = Intent(context, ConsolidateTargetActivity::class.java)
            // onCreate compares the action with this exact string, so both places must change
            // together.
            intent.action = "dashboard"
            context?.startActivity(intent)
        }

        private const val TAG = "ConsolidateTargetActivi"
    }

    /**
     * Holds the subscriptions made in getData so onDestroy can dispose of them.
     */
    private val disposable = CompositeDisposable()
    /**
     * Null until set by a picker or the dashboard path; isValid rejects null or empty values, and
     * the string is sent to the API unchanged.
     */
    var start: String? = null
    var end: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val action = intent?.action
        setContentView(R.layout.activity_consolidate_target)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // setContentView must run before this branch because it looks up views to hide.
        if (action == "dashboard") {
            findViewById<View>(R.id.divider).hide()
            findViewById<LinearLayout>(R.id.startEndViewExportLinear).hide()
            start = M.todayDate()
            end = M.todayDate()
            getData()
        }

        // Loads only when both dates are set; nothing checks that start comes before end.
        findViewById<TextView>(R.id.view).setOnClickListener {
            if (isValid()) {
                getData()
            }
        }

        //Date picker
        findViewById<TextView>(R.id.startDate).setOnClickListener {
            // Each tap makes a new picker; the chosen date goes both into the field used by the
            // request and into the visible text.
            val datePicker = MyDatePicker()
            datePicker.setDatePickerResultListener(object : MyDatePicker.DatePickerResultListener() {
                override fun onDateSelect(date: String) {
                    super.onDateSelect(date)
                    findViewById<TextView>(R.id.startDate).text = date
                    start = date
                }
            })
            datePicker.show(supportFragmentManager, "DATE_PICKER")
        }
        findViewById<TextView>(R.id.endDate).setOnClickListener {
            val datePicker = MyDatePicker()
            datePicker.setDatePickerResultListener(object : MyDatePicker.DatePickerResultListener() {
                override fun onDateSelect(date: String) {
                    super.onDateSelect(date)
                    findViewById<TextView>(R.id.endDate).text = date
                    end = date
                }
            })
            datePicker.show(supportFragmentManager, "DATE_PICKER")
        }
    }

    /**
     * Shows a progress dialog, calls the API on the io scheduler and handles the result on the
     * main thread; both the success and error branches hide the dialog.
     */
    private fun getData() {
        val progressDialog = LPLUtils.showProgress(this)
        disposable.add(APIService.getEmployeeApi().getOverallTargets(SessionPrefs.getInstance().adminId, start, end)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response: OverallTargetResponse ->
                LPLUtils.hideProgress(progressDialog)
                val data = response.data
                // With null data, no view is updated, so the chart and numbers keep their earlier
                // values.
                if (data != null) {
                    // Missing counts become 0; for example, overall 50 and completed 20 give
                    // pending 30, and completed above overall gives a negative pending.
                    val pending = (data.overall_target ?: 0) - (data.today_completed_target ?: 0)

                    displayChart(data.today_completed_target
                        ?: 0, pending)
                    findViewById<TextView>(R.id.completed).text = (data.today_completed_target
                        ?: 0).toString()
                    findViewById<TextView>(R.id.pending).text = pending.toString()
                    findViewById<TextView>(R.id.total).text = (data.overall_target
                        ?: 0).toString()
                }
            }, { throwable: Throwable? ->
                LPLUtils.hideProgress(progressDialog)
                Log.e(TAG, "getData: ", throwable)
                // Network failures show the no-internet text; any other error shows the
                // throwable's own message.
                if (throwable is IOException) {
                    Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(this, throwable?.localizedMessage, Toast.LENGTH_SHORT).show()
                }
            })
        )
    }

    private fun displayChart(completed: Int, pending: Int) {
        val typeList = ArrayList<PieEntry>()
        val colorsItems = ArrayList<Int>()
        // With percent values on, completed 20 and pending 30 are drawn as 40% and 60%.
        findViewById<PieChart>(R.id.pieChart).setUsePercentValues(true)
        findViewById<PieChart>(R.id.pieChart).isRotationEnabled = false

        // Entry order must match colorsItems below: the first slice, pending, takes the first
        // color, red, and completed takes green.
        typeList.add(PieEntry(pending.toFloat(), "Pending" ))
        typeList.add(PieEntry(completed.toFloat(), "Completed"))

        val pieDataSet = PieDataSet(typeList, "")

        //colors as per graph
        colorsItems.add(ContextCompat.getColor(this, R.color.red))
        colorsItems.add(ContextCompat.getColor(this, R.color.btn_green))

        findViewById<PieChart>(R.id.pieChart).description.text = "Consolidate Target Report"
        findViewById<PieChart>(R.id.pieChart).description.textSize = 11f
        findViewById<PieChart>(R.id.pieChart).description.textColor =
            ContextCompat.getColor(this, R.color.colorPrimary)
        pieDataSet.colors = colorsItems

        val pieData = PieData(pieDataSet)
        pieData.setValueFormatter(PercentFormatter(findViewById<PieChart>(R.id.pieChart)))
        pieData.setValueTextColor(Color.WHITE)
        pieData.setValueTextSize(16f)
        findViewById<PieChart>(R.id.pieChart).data = pieData
        findViewById<PieChart>(R.id.pieChart).setEntryLabelColor(Color.BLACK)
        findViewById<PieChart>(R.id.pieChart).setEntryLabelTextSize(10f)
        findViewById<PieChart>(R.id.pieChart).animateY(1400, Easing.EaseInOutQuad)
        // Clears any slice the user had selected before the chart redraws with new data.
        findViewById<PieChart>(R.id.pieChart).highlightValue(null)
        findViewById<PieChart>(R.id.pieChart).invalidate()
    }

    /**
     * Start is checked first, so at most one snackbar appears per tap.
     */
    private fun isValid(): Boolean {
        if (TextUtils.isEmpty(start)) {
            findViewById<NestedScrollView>(R.id.rootLayout).snackBar("Select Start Date!")
            return false
        } else if (TextUtils.isEmpty(end)) {
            findViewById<NestedScrollView>(R.id.rootLayout).snackBar("Select End Date!")
            return false
        }

        return true
    }

    override fun onDestroy() {
        // Disposes of any request still running, so its callbacks never touch views after the
        // activity is destroyed.
        disposable.clear()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The home arrow is enabled in onCreate and acts like the back button.
        if (item?.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
