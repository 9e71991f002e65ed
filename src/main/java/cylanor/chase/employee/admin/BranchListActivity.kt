/*
 * Shows an admin's branches in a paged RecyclerView and lets the admin add or edit a branch
 * through a popup dialog. brachListPagination gets BranchViewModel, asks it for the branch list of
 * the stored admin id, and sends its paged list and network state to a BranchAdapter. Tapping a
 * row stores that Branch in model and opens the dialog with its values filled in. The add button
 * clears model first, so the dialog starts empty. Confirming the dialog posts the branch to the
 * server with model's id, and a success response calls onResume, which builds the list again.
 */
package cylanor.chase.employee.admin

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.fenvezo.core.utils.LPLUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import cylanor.chase.employee.R
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.Branch
import cylanor.chase.employee.utils.SessionPrefs
import cylanor.chase.employee.viewmodels.BranchViewModel

class BranchListActivity : AppCompatActivity() {

    companion object {

        var TAG = "BranchList"
            private set
        fun start(ctx: Context) {
            ctx.startActivity(Intent(ctx, BranchListActivity::class.java))
        }
    }

    var adp: BranchAdapter? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_branch_list)
        // The layout manager overrides onLayoutChildren so that every layout pass updates the
        // empty-state text: a count of 0, or a null state, shows noBranches, and any positive
        // count hides it.
        findViewById<RecyclerView>(R.id.branchRV).layoutManager = object :
            LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
            override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
                super.onLayoutChildren(recycler, state)
                if ((state?.itemCount ?: 0) > 0) {
                    findViewById<TextView>(R.id.noBranches).visibility = View.GONE
                } else {
                    findViewById<TextView>(R.id.noBranches).visibility = View.VISIBLE
                }
                Log.d(TAG, state?.itemCount.toString())
            }
        }
        findViewById<RecyclerView>(R.id.branchRV).setHasFixedSize(true)
        brachListPagination()

        findViewById<SwipeRefreshLayout>(R.id.refreshBranches).isRefreshing = false
        // model is set to null before the dialog opens, so the fields start blank and
        // apiCallOfAddBranch sends an empty id.
        findViewById<MaterialButton>(R.id.addBranch).setOnClickListener {
            model = null
            addBranch()
        }
        title = "Add/View Branches"
        // Pull-to-refresh does nothing and is disabled below
        findViewById<SwipeRefreshLayout>(R.id.refreshBranches).setOnRefreshListener {
        }
        findViewById<SwipeRefreshLayout>(R.id.refreshBranches).isEnabled = false
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
    /**
     * model holds the branch being edited, and null means a new branch. addBranch reads it to fill
     * in the fields and apiCallOfAddBranch reads it for the id, so it must be set before the
     * dialog opens.
     */
    var model: Branch? = null

    private fun brachListPagination() {
        // ViewModelProvider gives back the same BranchViewModel for this activity on each call, so
        // calls from onResume reuse it but attach a new adapter.
        val model = ViewModelProvider(this).get(BranchViewModel::class.java)
        model.getBranchList(SessionPrefs.getInstance().adminId)
        // The first lambda handles a row tap by editing that branch. The second is the retry
        // callback, which uses the position only for logging.
        adp = BranchAdapter(this, {
            this.model = it
            addBranch()
        }, {_,i ->
            Log.d(TAG, "Position ${i}")
            model.retry()
        })

        model.branch?.observe(this, Observer {
            Log.d(TAG, "onCreate() called with: pagedList = [${it.size}]")
            adp?.submitList(it)
        })

        // Each network state change is passed to the adapter through setNetworkStateFn.
        model.networkState?.observe(this, Observer {
            adp?.setNetworkStateFn(it)
            Log.d(TAG, "Network State Change ${it}")

        })

        findViewById<RecyclerView>(R.id.branchRV).adapter = adp
    }



    /* Add Branch PopUP */
    private fun addBranch() {


        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_branch)

        dialog.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT

        val branch = dialog.findViewById<TextInputEditText>(cylanor.my.tracker4u.tracker.R.id.branchName)
        val canLogout = dialog.findViewById<CheckBox>(cylanor.my.tracker4u.tracker.R.id.canLogout)
        dialog.findViewById<ImageView>(R.id.close).setOnClickListener {
            dialog.dismiss()
        }
        dialog.findViewById<MaterialButton>(R.id.cancel).setOnClickListener {
            dialog.dismiss()
        }
        dialog.findViewById<MaterialButton>(R.id.done).setOnClickListener {
            // An empty name shows a toast and keeps the dialog open. Otherwise the request is sent
            // and the dialog closes right away, without waiting for the response.
            if (TextUtils.isEmpty(branch.text.toString())) {
                Toast.makeText(this, "Fill Branch Name", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            apiCallOfAddBranch(branch, canLogout)
            dialog.dismiss()
        }

        // When editing, the fields are filled from model, and only can_logout equal to "1" ticks
        // the checkbox.
        if(model != null){
            dialog.findViewById<TextInputEditText>(R.id.branchName).setText(model?.branch)
            dialog.findViewById<CheckBox>(R.id.canLogout).isChecked = model?.can_logout == "1"
        }

        dialog.show()

    }

    private fun apiCallOfAddBranch(branch: TextInputEditText, canLogout: CheckBox) {
        if (TextUtils.isEmpty(branch.text.toString())) {
            Toast.makeText(this, "Fill Branch", Toast.LENGTH_SHORT).show()
            return
        }
        // For example, with model null the id is "", and when editing a branch it is that branch's
        // id.
        val id = model?.id ?: ""
        // The server receives the checkbox as the string "1" when ticked and "0" when not.
        val canLogout = if (canLogout.isChecked) "1" else "0"
        val dialog = LPLUtils.showProgress(this)
        // The request runs on the io scheduler and its callbacks run on the main thread, so the
        // toasts and hideProgress touch the UI from the right thread. The progress dialog is
        // hidden on both the success and the error path.
        APIService.getEmployeeApi()
            .addBranch(SessionPrefs.getInstance().adminId, branch.text.toString(), canLogout, id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                LPLUtils.hideProgress(dialog)
                // success is compared to "1" ignoring case, and any other value, null included,
                // goes to the error toast.
                if ("1".equals(it.success, true)) {
                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                    this.onResume()
                } else Toast.makeText(
                    this,
                    "${it.message}Unknown error occurred",
                    Toast.LENGTH_SHORT
                ).show()
            }, {
                LPLUtils.hideProgress(dialog)
                Log.e(TAG, it.localizedMessage, it)
                // An IOException, such as a failed connection, shows the no_internet string, and
                // any other error shows its own message.
                if (it is IOException) Toast.makeText(
                    this,
                    R.string.no_internet,
                    Toast.LENGTH_SHORT
                ).show()
                else Toast.makeText(this, it.localizedMessage, Toast.LENGTH_SHORT).show()
            })
    }

    private fun getBranches() {
    }

    /**
     * The list is built again each time the activity resumes, and also after a save succeeds,
     * since the success handler calls onResume.
     */
    override fun onResume() {
        super.onResume()
        brachListPagination()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {

        // The up arrow acts as back, and the method returns true for every item, so every
        // selection counts as handled.
        if (item?.itemId == android.R.id.home) onBackPressed()
        return true
    }
}
