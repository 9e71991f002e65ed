/*
 * Lists the shifts belonging to the current admin and reloads them from the server on every resume
 * and on pull-to-refresh. It also sends employee-to-shift assignments that arrive as an activity
 * result. Each network call runs on the io scheduler and delivers its result on the main thread.
 * All subscriptions go into one `CompositeDisposable` that is also handed to the adapter and is
 * cleared in `onDestroy`. A successful assignment calls `onResume` so that the list is fetched
 * again.
 */
package cylanor.chase.employee.admin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import io.codetail.animation.ViewAnimationUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import kotlinx.android.synthetic.main.activity_shifts.*

import cylanor.chase.employee.R
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.utils.SessionPrefs
import cylanor.chase.employee.utils.SnackBarUtils

class ShiftsActivity : AppCompatActivity() {

    companion object {
        private const val TAG = "ShiftsActivity"

        fun start(context: Context) {
            context.startActivity(Intent(context, ShiftsActivity::class.java))
        }
    }

    /**
     * Shared with `ShiftAdapter`, so the adapter's subscriptions are also dropped when this
     * activity is destroyed.
     */
    private val disposable = CompositeDisposable()
    private var adapter: ShiftAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shifts)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        btnAdd.setOnClickListener { AddShiftActivity.start(this) }
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.setHasFixedSize(true)
        adapter = ShiftAdapter(this, disposable)
        recyclerView.adapter = adapter
        // Pull-to-refresh calls `onResume` directly to reach `getShifts`, which also re-runs the
        // superclass `onResume`.
        refreshLayout.setOnRefreshListener { onResume() }
    }

    private fun animateToNewPage(root: View) {
        // The reveal starts from the view's centre. For a view at left 0 and top 0 that is 400 by
        // 800, the centre is (200,400) and the end radius is hypot(200,400), about 447, which
        // reaches the farthest corner.
        val x: Int = (root.left + root.right) / 2
        val y: Int = (root.top + root.bottom) / 2
        val startRadius = 0f
        val endRadius = Math.hypot(
            Math.max(x, root.width - x).toDouble(),
            Math.max(y, root.height - y).toDouble()
        ).toFloat()
        ViewAnimationUtils.createCircularReveal(
            root,
            x,
            y,
            startRadius,
            endRadius
        ).apply {
            interpolator = AccelerateDecelerateInterpolator()
            // The duration is in milliseconds, so the reveal lasts 1.5 seconds.
            duration = 1500
        }.start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request code 307 is handled, and any other result is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 307) {
            val employeeModels: ArrayList<EmployeeModel>? = data?.getParcelableArrayListExtra("data")
            val shiftId = data?.getStringExtra("locationId")
            // If the result carries no "data" list, no request is sent.
            employeeModels?.let { assignEmployeeToShift(it, shiftId) }
        }
    }

    private fun assignEmployeeToShift(
        employeeModels: ArrayList<EmployeeModel>,
        shiftId: String?
    ) {
        // A null employee id becomes an empty slot, so ids "5", null and "9" are sent as "5,,9".
        val ids: String = employeeModels.joinToString(separator = ",") { it.id ?: "" }
        disposable.add(
            APIService.employeeApi.assignShifts(ids, shiftId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(
                {
                    Toast.makeText(this, it?.message, Toast.LENGTH_SHORT).show()
                    onResume()
                },
                {
                    Log.e(TAG, "assignEmployeeToShift: ", it)
                    // An IOException is shown as a no-internet message, and any other error shows
                    // its localized message.
                    if (it is IOException) Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT)
                        .show()
                    else Toast.makeText(this, it.localizedMessage, Toast.LENGTH_SHORT).show()

                }
                              )
                        )
    }

    override fun onResume() {
        super.onResume()
        getShifts()
    }

    override fun onDestroy() {
        // Clearing disposes every pending call so that no callback touches views after
        // destruction, and `clear` leaves the container usable.
        disposable.clear()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The toolbar up arrow behaves like the back button.
        if (item != null && item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    private fun getShifts() {
        // The spinner stays visible until either the success or the error callback turns it off.
        refreshLayout.isRefreshing = true
        // An admin queries by their own user id, and any other user queries by the id of their
        // admin.
        val adminId = if (SessionPrefs.getInstance().isAdmin) SessionPrefs.getInstance().userId else SessionPrefs.getInstance().adminId
        disposable.add(
            APIService.employeeApi.getShifts(adminId)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(
                    { shiftModelResponse ->
                        refreshLayout.isRefreshing = false
                        // The server signals success with the string "1". A null data list leaves
                        // the current list unchanged, and a failure shows the server message in a
                        // snackbar.
                        if (shiftModelResponse.success == "1")
                            shiftModelResponse.data?.let {
                                adapter?.submitList(it)
                            }
                        else SnackBarUtils.show(root, shiftModelResponse.message)
                    },
                    { throable ->
                        refreshLayout.isRefreshing = false
                        Log.e(TAG, "getShifts: ", throable)
                        SnackBarUtils.show(root, "An unexpected error")
                    }
                              )
                        )
    }

}
