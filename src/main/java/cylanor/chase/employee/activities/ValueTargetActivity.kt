/*
 * Shows one overall value target as dates, figures and a pending/completed pie chart, and lets
 * admins edit or delete it. The target is fetched from the employee API in onResume, so it reloads
 * on every return to the screen, on pull-to-refresh and on each task-status event from the
 * EventBus. A successful fetch fills the views, draws the chart and, for employees, reports the
 * target as seen. Every request is added to one CompositeDisposable, which is cleared in
 * onDestroy. The options menu only appears for admins viewing a target that is not from history.
 */
package cylanor.chase.employee.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat

import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.fenvezo.core.utils.LPLUtils
import com.fenvezo.core.utils.SnackBarUtils
import com.marcoscg.dialogsheet.DialogSheet

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import kotlinx.android.synthetic.main.activity_value_target.*

import cylanor.chase.employee.R
import cylanor.chase.employee.admin.AddTargetActivity
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.utils.EventBus
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.SessionPrefs

class ValueTargetActivity : AppCompatActivity() {

    companion object {
        private const val TAG = "ValueTargetActivity"
        /**
         * Callers open the screen only through this; the extra keys must match the ones onCreate
         * reads.
         */
        fun start(context: Context, taskId: String?, isHistory: Boolean?) {
            val intent = Intent(context, ValueTargetActivity::class.java)
            intent.putExtra("task_id", taskId)
            intent.putExtra("is_history", isHistory)
            context.startActivity(intent)


        }
    }

    private var taskId: String? = null
    /**
     * Targets opened from history get no edit or delete menu.
     */
    private var isHistory: Boolean = false

    /**
     * Holds the event subscription and every API request, so one clear in onDestroy ends them all.
     */
    private val disposable = CompositeDisposable()

    /**
     * Each slice is its count as a whole percent of the assigned amount, and the chart then shows
     * each slice as a share of the two slices' sum.
     */
    private fun displayChart(assign: Int, complete: Int, pendingTask: Int) {
        // Integer division runs before the float conversion, so fractions are dropped: assign 300,
        // pending 100 gives 100*100/300 = 33, then 33f. With assign 0 both slices are 0.
        val tt = if (assign == 0) 0f else (pendingTask * 100 / assign).toFloat()
        val ip = if (assign == 0) 0f else (complete * 100 / assign).toFloat()
        // With percent values on, slices of 33 and 66 are shown as about 33.3% and 66.7% of 99.
        pieChart.setUsePercentValues(true)
        pieChart.isRotationEnabled = false
        pieChart.centerText = "Target (Value)"

        val yVal: ArrayList<PieEntry> = ArrayList()
        val colors = ArrayList<Int>()
        yVal.add(PieEntry(tt, "Pending"))
        yVal.add(PieEntry(ip, "Completed"))
        val dataSet = PieDataSet(yVal, "")
        colors.add(ContextCompat.getColor(this, R.color.red))
        colors.add(ContextCompat.getColor(this, R.color.btn_green))
        pieChart.description.text = "Overall Target Chart"
        dataSet.colors = colors
        val data = PieData(dataSet)
        data.setValueFormatter(PercentFormatter(pieChart))
        pieChart.data = data
        pieChart.animateY(1400, Easing.EaseInOutQuad)
        pieChart.highlightValue(null) // undo all highlights
        pieChart.invalidate() // refresh

    }

    /**
     * The extras are read first because onResume, and so fetchData, uses taskId as soon as the
     * activity is visible.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        taskId = intent.getStringExtra("task_id")
        isHistory = intent.getBooleanExtra("is_history", false)
        setContentView(R.layout.activity_value_target)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Any task-status event reruns onResume, which refetches the target and redraws the
        // screen.
        disposable.add(
            EventBus.getInstance().taskStatusUpdateObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    onResume()
                }, {
                    Log.e(TAG, "onCreate: ", it)
                })
        )

        // Pull-to-refresh goes through onResume too, so every reload path ends in fetchData.
        refreshLayout.setOnRefreshListener { onResume() }
    }


    /**
     * Refetching here means the figures are current again after returning from the edit screen.
     */
    override fun onResume() {
        super.onResume()
        fetchData()
    }

    private fun fetchData() {
        // The spinner is turned off in both the success and the error callbacks.
        refreshLayout.isRefreshing = true
        disposable.add(
            APIService.getEmployeeApi().getSingleTarget(taskId, "overall")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    refreshLayout.isRefreshing = false
                    if (it != null) {
                        // The success flag is the string "1", compared ignoring case; any other
                        // value shows the server message instead.
                        if ("1".equals(it.success, true) && it.data != null) {
                            val model = it.data
                            startDate.text = M.getFormattedDate(model!!.fromDate)
                            endDate.text = M.getFormattedDate(model?.toDate)
                            duration.text = model.duration
                            assignedTarget.text = model.amount
                            completedTarget.text = model.completed.toString()
                            pendingTarget.text = model.pending.toString()
                            // The amount arrives as text, so a value that does not parse as an Int
                            // becomes 0 and both slices are drawn as 0.
                            displayChart(
                                model.amount?.toIntOrNull() ?: 0,
                                model.completed ?: 0,
                                model.pending ?: 0
                            )
                            // The seen report is sent only after the views have been filled from
                            // this response.
                            seenTask(model.seenStatus)
                        } else {
                            SnackBarUtils.show(refreshLayout, it.message)
                        }
                    } else {
                        SnackBarUtils.show(refreshLayout, "An error occurred.")
                    }

                }, {
                    refreshLayout.isRefreshing = false
                    Log.e(TAG, "onResume: ", it)
                    if (it is IOException) {
                        Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(this, it.localizedMessage, Toast.LENGTH_SHORT).show()
                    }
                })
        )

    }

    /**
     * Sends the report only for employees and only when the status is not already "1". A
     * successful response is ignored, and a failure only shows a toast.
     */
    private fun seenTask(seenStatus: String?) {
        if (SessionPrefs.getInstance().isEmployee && seenStatus != "1") {
            disposable.add(
                APIService.getEmployeeApi()
                    .seenTask(SessionPrefs.getInstance().userId, taskId, "target")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe({

                    }, {
                        Log.e(TAG, "seenTask: ", it)
                        if (it is IOException) {
                            Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(this, it.localizedMessage, Toast.LENGTH_SHORT).show()
                        }
                    })
            )
        }
    }

    /**
     * Every item also reaches the superclass, whatever branch ran.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

            android.R.id.home -> {
                onBackPressed()
            }
            cylanor.my.tracker4u.tracker.R.id.delete -> {
                showDeleteDialog()
            }
            // Opens the editor with the same "overall" type string that fetchData uses.
            cylanor.my.tracker4u.tracker.R.id.edit -> {
                AddTargetActivity.startEdit(this, taskId, "overall")
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * The sheet cannot be cancelled by outside taps or back, so only its two buttons act on it.
     * Delete starts the request but does not dismiss the sheet.
     */
    private fun showDeleteDialog() {
        val view = View.inflate(this, R.layout.sheet_delete, null)
        val sheet = DialogSheet(this)
        sheet.setView(view)

        val cancel = view.findViewById<View>(R.id.buttonNegative) as AppCompatButton
        val delete =
            view.findViewById<View>(com.mirozo.common.R.id.buttonPositive) as AppCompatButton
        cancel.setOnClickListener { sheet.dismiss() }
        delete.setOnClickListener { deleteTask() }


        sheet.setTitle("Warning!")
            .setCancelable(false)
            .show()
    }

    /**
     * The progress dialog is hidden in both the success and the error callbacks before anything
     * else runs.
     */
    private fun deleteTask() {

        val pd = LPLUtils.showProgress(this)
        disposable.add(
            APIService.getEmployeeApi().deleteFullTarget(taskId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    LPLUtils.hideProgress(pd)
                    if (it != null) {
                        if ("1".equals(it.success, true)) {
                            Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                            // After a successful delete the user is taken back, since this target
                            // no longer exists.
                            onBackPressed()
                        } else {
                            SnackBarUtils.show(refreshLayout, it.message)
                        }
                    } else {
                        SnackBarUtils.show(refreshLayout, "An error occurred.")
                    }

                }, {
                    LPLUtils.hideProgress(pd)
                    Log.e(TAG, "deleteTask: ", it)
                    if (it is IOException) {
                        Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(this, it.localizedMessage, Toast.LENGTH_SHORT).show()
                    }

                })
        )

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The menu is inflated only for admins on a target that is not from history, so edit and
        // delete never appear otherwise.
        if (!isHistory && SessionPrefs.getInstance().isAdmin)
            menuInflater.inflate(R.menu.menu_edit_delete_white, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes of any request still running, so no callback touches the views after the
        // activity is destroyed.
        disposable.clear()
    }
}
