/*
 * Shows one target's details for the task id passed in the intent, and reloads them from the
 * employee API on every resume, every pull-to-refresh and every task status event from the event
 * bus. onCreate reads the extras, subscribes to the bus and asks once for the product list. That
 * result decides whether the product and quantity rows or the target row are shown. fetchData
 * fills the text views and, for an employee who has not seen the target yet, reports it as seen.
 * Admins viewing a non-history item get edit and delete actions, and every request is held in one
 * CompositeDisposable that is cleared in onDestroy.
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

import com.fenvezo.core.utils.LPLUtils
import com.marcoscg.dialogsheet.DialogSheet

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.util.Locale

import kotlinx.android.synthetic.main.activity_target_info.*

import cylanor.chase.employee.R
import cylanor.chase.employee.admin.AddTargetActivity
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.ProductListResponse
import cylanor.chase.employee.models.TaskResponse
import cylanor.chase.employee.utils.EventBus
import cylanor.chase.employee.utils.L
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.SessionPrefs
import cylanor.chase.employee.utils.SnackBarUtils

class TargetInfoActivity : AppCompatActivity() {

    /**
     * Collects every subscription this screen starts, so that onDestroy can cancel them all in one
     * call.
     */
    private val disposable = CompositeDisposable()
    /**
     * Read from the "task_id" extra and may be null; it is passed unchanged to getSingleTarget,
     * deleteFullTarget, seenTask and the edit screen.
     */
    private var taskId: String? = null

    /**
     * When true, onCreateOptionsMenu leaves out the edit and delete menu, even for admins.
     */
    private var isHistory = false

    /**
     * Written only by the callbacks in getProducts and read by handleVisibility; it stays false
     * until the product request finishes.
     */
    private var productsAvailable = false

    companion object {
        private const val TAG = "TargetInfoActivity"

        /**
         * isHistory is a nullable Boolean; a null value is stored as a null extra, which
         * getBooleanExtra in onCreate reads back as the default false.
         */
        fun start(context: Context, taskId: String?, isHistory: Boolean?) {
            val intent = Intent(context, TargetInfoActivity::class.java)
            intent.putExtra("task_id", taskId)
            intent.putExtra("is_history", isHistory)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        taskId = intent.getStringExtra("task_id")
        isHistory = intent.getBooleanExtra("is_history", false)

        setContentView(R.layout.activity_target_info)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // A task status update from anywhere reruns onResume and so refetches this target; results
        // are observed on the main thread because fetchData touches views.
        disposable.add(
                EventBus.instance.taskStatusUpdateObservable
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                {
                                    // Uses onResume as the single reload entry point, so fetchData
                                    // runs again.
                                    onResume()
                                },
                                {
                                    Log.e(TAG, "onCreate: ", it)
                                }
                        )
        )

        // The refresh spinner is turned off again inside the fetchData callbacks, not here.
        refreshLayout.setOnRefreshListener {
            onResume()
        }

        // The product list is requested only once per creation, so the row visibility does not
        // change on later resumes.
        getProducts()
    }

    override fun onResume() {
        super.onResume()

        fetchData()
    }

    private fun fetchData() {
        // The spinner is turned on before the request, and both the success and the error
        // callbacks turn it off.
        refreshLayout.isRefreshing = true
        val source = APIService.employeeApi.getSingleTarget(taskId, null)

        disposable.add(
                source
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                onSuccess@{ response ->
                                    refreshLayout.isRefreshing = false

                                    if (response != null) {
                                        // The success flag must equal "1", ignoring case, and data
                                        // must be present; otherwise the server's message is shown
                                        // in a snackbar.
                                        if ("1".equals(response.success, true) && response.data != null) {
                                            val taskModel: TaskResponse.TaskData.TaskModel = response.data

                                            startDate.text = M.getFormattedDate(taskModel.fromDate)
                                            endDate.text = M.getFormattedDate(taskModel.toDate)
                                            duration.text = taskModel.duration
                                            total.text = taskModel.targetDetails
                                            product.text = taskModel.product_name
                                            quantity.text = taskModel.quantity
                                            // Maps the completed count to text: 0 gives "0", 1
                                            // gives "1", and any other value such as 7 is
                                            // formatted with %d in the default locale, giving "7".
                                            if (taskModel.completed == 0) {
                                                completed.text = "0"
                                            } else if (taskModel.completed == 1) {
                                                completed.text = "1"
                                            } else {
                                                completed.text = String.format(Locale.getDefault(), "%d", taskModel.completed)
                                            }

                                            // Runs only after a successful load, and passes the
                                            // server's seen flag so that seenTask can skip targets
                                            // that are already seen.
                                            seenTask(taskModel.seenStatus)
                                        } else {
                                            SnackBarUtils.show(refreshLayout, response.message)
                                        }
                                    } else {
                                        SnackBarUtils.show(refreshLayout, "An error occurred.")
                                    }
                                },
                                {
                                    refreshLayout.isRefreshing = false
                                    Log.e(TAG, "onResume: ", it)

                                    // An IOException counts as a network failure and shows the
                                    // no-internet string; any other error shows its own message.
                                    if (it is IOException) {
                                        Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show()
                                    } else {
                                        Toast.makeText(this, it.localizedMessage, Toast.LENGTH_SHORT).show()
                                    }
                                }
                        )
        )
    }

    /**
     * The edit and delete items exist only when onCreateOptionsMenu inflated them, which means an
     * admin on a non-history item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.edit -> {
                // When the user returns from the edit screen, onResume fetches the target again,
                // so changes appear without extra code.
                AddTargetActivity.startEdit(this, taskId, null)
            }
            R.id.delete -> {
                showDeleteDialog()
            }
            android.R.id.home -> {
                onBackPressed()
            }
        }

        // Returns the superclass result for every item, including the ones handled above.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Builds a bottom sheet that cannot be cancelled, so only its two buttons act on it; the
     * negative button dismisses the sheet and the positive button starts deletion.
     */
    private fun showDeleteDialog() {
        val view = View.inflate(this, R.layout.sheet_delete, null)
        val dialogSheet = DialogSheet(this)
        dialogSheet.setView(view)

        val buttonNegative = view.findViewById<AppCompatButton>(R.id.buttonNegative)
        val buttonPositive = view.findViewById<AppCompatButton>(R.id.buttonPositive)

        buttonNegative.setOnClickListener {
            dialogSheet.dismiss()
        }
        buttonPositive.setOnClickListener {
            deleteTask()
        }
        dialogSheet.setTitle("Warning!").setCancelable(false).show()
    }

    private fun deleteTask() {
        // The progress indicator is hidden in both the success and the error callbacks.
        val progress = LPLUtils.showProgress(this)

        val source = APIService.employeeApi.deleteFullTarget(taskId)
        disposable.add(
                source
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                { response ->
                                    LPLUtils.hideProgress(progress)

                                    if (response != null) {
                                        // On success the server message is shown as a toast and
                                        // onBackPressed leaves the screen, because the target no
                                        // longer exists.
                                        if ("1".equals(response.success, true)) {
                                            Toast.makeText(this, response.message, Toast.LENGTH_SHORT).show()
                                            onBackPressed()
                                        } else {
                                            SnackBarUtils.show(refreshLayout, response.message)
                                        }
                                    } else {
                                        SnackBarUtils.show(refreshLayout, "An error occurred.")
                                    }
                                },
                                {
                                    LPLUtils.hideProgress(progress)
                                    Log.e(TAG, "deleteTask: ", it)

                                    if (it is IOException) {
                                        Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show()
                                    } else {
                                        Toast.makeText(this, it.localizedMessage, Toast.LENGTH_SHORT).show()
                                    }
                                }
                        )
        )
    }

    /**
     * Shows either the product and quantity rows or the target row, never both.
     */
    private fun handleVisibility() {
        if (productsAvailable) {
            productLayout.visibility = View.VISIBLE
            quantityLayout.visibility = View.VISIBLE
            targetLayout.visibility = View.GONE
        } else {
            productLayout.visibility = View.GONE
            quantityLayout.visibility = View.GONE
            targetLayout.visibility = View.VISIBLE
        }
    }

    /**
     * A null admin id is sent as an empty string, so the request is still made.
     */
    private fun getProducts() {
        disposable.add(
                APIService.employeeApi.getProducts(SessionPrefs.instance.realAdminId ?: "")
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                onSuccess@{ productListResponse: ProductListResponse? ->
                                    if (productListResponse != null) {
                                        // Unlike fetchData, this compares the success flag to "1"
                                        // with case, and it also requires a non-empty product
                                        // list.
                                        if (productListResponse.success == "1" && !productListResponse.data.isNullOrEmpty()) {
                                            productsAvailable = true
                                        } else {
                                            productsAvailable = false
                                            // fetchData also writes the product field, so
                                            // whichever of the two responses arrives last decides
                                            // its text.
                                            product.text = "No Product"
                                        }
                                    } else {
                                        productsAvailable = false
                                    }
                                    handleVisibility()
                                },
                                onError@{ throwable: Throwable ->
                                    productsAvailable = false
                                    // A failed product request falls back to the target row, the
                                    // same as an empty list.
                                    handleVisibility()

                                    L.e(TAG, "addProduct: ", throwable)
                                    if (throwable is IOException) {
                                        Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show()
                                    } else {

                                        Toast.makeText(this, throwable.localizedMessage, Toast.LENGTH_SHORT).show()
                                    }
                                }
                        )
        )
    }

    /**
     * Only employees report a target as seen, and only when the server's flag is not already "1";
     * the "target" argument tells the API what kind of item was seen.
     */
    private fun seenTask(seenStatus: String?) {
        if (!SessionPrefs.instance.isEmployee() || "1" == seenStatus) {
            return
        }
        disposable.add(
                APIService.employeeApi.seenTask(
                        SessionPrefs.instance.userId,
                        taskId,
                        "target")
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                { },
                                {
                                    Log.e(TAG, "seenTask: ", it)

                                    if (it is IOException) {
                                        Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show()
                                    } else {
                                        Toast.makeText(this, it.localizedMessage, Toast.LENGTH_SHORT).show()
                                    }
                                }
                        )
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Edit and delete are offered only to admins, and never for history items.
        if (!isHistory && SessionPrefs.instance.isAdmin()) {
            menuInflater.inflate(R.menu.menu_edit_delete_white, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Cancels pending requests, so their callbacks do not touch the views of a destroyed
        // activity.
        disposable.clear()
    }
}
