/*
 * Provides a screen for creating or editing a shift: a name, start and end times, an optional
 * second time pair for a split shift, and an optional grace period in minutes. When launched
 * through update, onCreate reads a ShiftModel from the "data" extra and handleView fills the form
 * and the time fields from it; launched through start, the form stays empty. Each time button
 * opens a MyTimePicker whose result is stored raw in a field and shown formatted on the button.
 * Pressing add runs isValid, then addShift sends every field on an IO thread and handles the reply
 * on the main thread.
 */
package cylanor.chase.employee.admin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.fenvezo.core.utils.LPLUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import kotlinx.android.synthetic.main.activity_add_shift.*

import cylanor.chase.employee.R
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.SessionPrefs
import cylanor.chase.employee.utils.SnackBarUtils
import cylanor.chase.employee.utils.hide
import cylanor.chase.employee.utils.show
import cylanor.chase.employee.widgets.MyTimePicker

class AddShiftActivity : AppCompatActivity() {
    /**
     * Holds the addShift subscription so that clearing it in onDestroy disposes a pending request
     * instead of letting it call back into a destroyed activity.
     */
    private val disposable = CompositeDisposable()

    // Grace time choices in minutes, "1" to "60"
    private val minuteList: MutableList<String> = mutableListOf()

    /**
     * Null means add mode; otherwise the shift being edited.
     */
    private var model: ShiftModel? = null

    /**
     * Stays null in add mode and is passed as the first argument of addShift either way.
     */
    private var shiftId : String? = null
    /**
     * Raw picker strings (or model values) that are sent to the API as they are; the buttons only
     * show the M.getFormattedTime version.
     */
    private var sTime : String? = null
    private var eTime : String? = null

    /**
     * Second time pair for a breaking shift, checked by isValid only when isBreaking is on but
     * sent in every request.
     */
    private var s2Time : String? = null
    private var e2Time : String? = null

    /**
     * Runs before onCreate, so the list is full when the spinner adapter is built; position 4
     * holds "5", for example.
     */
    init {
        (1..60).forEach {
            minuteList.add(it.toString())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Read before the views exist; it is only used by handleView at the end of onCreate, after
        // all listeners are set.
        model = intent?.getParcelableExtra("data")

        setContentView(R.layout.activity_add_shift)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Set before handleView so that checking isGrace from the model shows the spinner and
        // label through this listener when the checked state changes.
        isGrace.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                graceTime.show()
                txtMinutes.show()
            } else {
                graceTime.hide()
                txtMinutes.hide()
            }
        }

        val adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, minuteList)
        graceTime.adapter = adapter

        btnAdd.setOnClickListener {
            if (isValid()) {
                addShift()
            }
        }

        // Inside the picker callback, it is still the clicked view, so the button that opened the
        // picker gets the chosen time.
        startTime.setOnClickListener {
            MyTimePicker().apply {
                setTimePickerResultListener(object : MyTimePicker.TimePickerResultListener() {
                    override fun onTimeSelect(time: String) {
                        super.onTimeSelect(time)
                        sTime = time
                        (it as Button).text = M.getFormattedTime(time)
                    }
                })
            }.show(supportFragmentManager, "TIME_PICKER")
        }

        endTime.setOnClickListener {
            MyTimePicker().apply {
                setTimePickerResultListener(object : MyTimePicker.TimePickerResultListener() {
                    override fun onTimeSelect(time: String) {
                        super.onTimeSelect(time)
                        eTime = time
                        (it as Button).text = M.getFormattedTime(time)
                    }
                })
            }.show(supportFragmentManager, "TIME_PICKER")
        }

        startTime2.setOnClickListener {
            MyTimePicker().apply {
                setTimePickerResultListener(object : MyTimePicker.TimePickerResultListener() {
                    override fun onTimeSelect(time: String) {
                        super.onTimeSelect(time)
                        s2Time = time
                        (it as Button).text = M.getFormattedTime(time)
                    }
                })
            }.show(supportFragmentManager, "TIME_PICKER")
        }

        endTime2.setOnClickListener {
            MyTimePicker().apply {
                setTimePickerResultListener(object : MyTimePicker.TimePickerResultListener() {
                    override fun onTimeSelect(time: String) {
                        super.onTimeSelect(time)
                        e2Time = time
                        (it as Button).text = M.getFormattedTime(time)
                    }
                })
            }.show(supportFragmentManager, "TIME_PICKER")
        }

        // Toggles the second time pair's section; handleView also sets this visibility directly,
        // because this listener fires only when the checked state changes.
        isBreaking.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                breakingShift.visibility = View.VISIBLE
            } else {
                breakingShift.visibility = View.GONE
            }
        }

        handleView()
    }

    /**
     * Copies the model into both the views and the time fields, since isValid and addShift read
     * the fields, not the button text.
     */
    private fun handleView() {
        val model = this.model
        if (model != null) {
            shiftId = model.id
            shiftName.setText(model.shiftName)
            startTime.text = M.getFormattedTime(model.startTime)
            endTime.text = M.getFormattedTime(model.endTime)
            // Only the string "1" counts as true here and for isGrace; any other value, null
            // included, leaves the box unchecked.
            isBreaking.isChecked = model.breakingShift == "1"
            // The second pair may be null, in which case those buttons keep their layout text and
            // s2Time/e2Time stay null.
            model.startTime2?.also {
                startTime2.text = M.getFormattedTime(it)
            }
            model.endTime2?.also {
                endTime2.text = M.getFormattedTime(it)
            }
            sTime = model.startTime
            eTime = model.endTime

            s2Time = model.startTime2
            e2Time = model.endTime2

            if (isBreaking.isChecked) {
                breakingShift.visibility = View.VISIBLE
            } else {
                breakingShift.visibility = View.GONE
            }

            isGrace.isChecked = model.isGrace == "1"

            LPLUtils.setSpinnerText(graceTime, model.graceTime)

            btnAdd.text = "Update Shift"

            title = "Update Shift"
        } else {
            title = "Add Shift"
        }
    }

    /**
     * Checks in order and stops at the first failure with one snackbar, e.g. a name and start time
     * with no end time shows only "Enter shift end time.".
     */
    private fun isValid() : Boolean {
        // Counts raw characters, so a name of spaces passes.
        if (shiftName.length() <= 0) {
            SnackBarUtils.show(root, "Enter shift name.")
            return false
        } else if (sTime.isNullOrEmpty()) {
            SnackBarUtils.show(root, "Enter shift start time.")
            return false
        } else if (eTime.isNullOrEmpty()) {
            SnackBarUtils.show(root, "Enter shift end time.")
            return false
        } else if (isBreaking.isChecked) {
            if (s2Time.isNullOrEmpty()) {
                SnackBarUtils.show(root, "Enter shift 2 start time.")
                return false
            } else if (e2Time.isNullOrEmpty()) {
                SnackBarUtils.show(root, "Enter shift 2 end time.")
                return false
            }
        }
        return true
    }

    private fun addShift() {
        // An admin files the shift under their own userId; other users file it under their
        // adminId.
        val accountId = if (SessionPrefs.getInstance().isAdmin) SessionPrefs.getInstance().userId else SessionPrefs.getInstance().adminId

        // Booleans go over the wire as "1" or "0", and the selected grace minutes are sent even
        // when isGrace is unchecked.
        disposable.add(APIService.getEmployeeApi()
            .addShift(shiftId,
                accountId,
                shiftName.text?.toString(),
                sTime,
                eTime,
                if (isBreaking.isChecked) "1" else "0",
                s2Time,
                e2Time,
                if (isGrace.isChecked) "1" else "0",
                graceTime.selectedItem.toString()
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Success "1" shows the server message and closes the screen; any other value
                // keeps the form open with that message in a snackbar.
                if (it != null) {
                    if (it.success == "1") {
                        Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                        onBackPressed()
                    } else {
                        SnackBarUtils.show(root, it.message)
                    }
                } else {
                    SnackBarUtils.show(root, "An unknown error.")
                }
            }, {
                Log.e(TAG, "addShift: ", it)
                // IOException is shown as the no_internet message; any other error shows its own
                // localizedMessage.
                if (it is IOException) Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show()
                else Toast.makeText(this, it.localizedMessage, Toast.LENGTH_SHORT).show()
            })
        )
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The home arrow enabled in onCreate closes the screen the same way as the back button.
        if (item?.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.clear()
    }

    companion object {
        private const val TAG = "AddShiftActivity"

        /**
         * Starts without an extra, so model stays null and the screen opens in add mode.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, AddShiftActivity::class.java))
        }

        /**
         * Passes the model as the "data" extra that onCreate reads, which opens the screen in
         * update mode.
         */
        fun update(context: Context, model: ShiftModel) {
            context.startActivity(Intent(context, AddShiftActivity::class.java).apply {
                putExtra("data", model)
            })
        }
    }
}
