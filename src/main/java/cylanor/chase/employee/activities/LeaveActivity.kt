/*
 * Adds, updates or views a single leave record. onCreate reads the leave, the intent action and a
 * list position from the launching intent, then hands the bound root view, spinner, leave and
 * action to LeaveVM. The title depends on whether a leave was passed and whether the session is an
 * employee. Leaving the screen by the system back button or the up arrow finishes it with
 * RESULT_OK, carrying the position and the view model's mStatus. Of the companion helpers, only
 * startToUpdate sets ACTION_UPDATE.
 */
package cylanor.chase.employee.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import cylanor.chase.employee.R
import cylanor.chase.employee.databinding.ActivityLeaveBinding
import cylanor.chase.employee.models.Leaves
import cylanor.chase.employee.utils.SessionPrefs
import cylanor.chase.employee.vmClasses.LeaveVM

class LeaveActivity : BaseActivity() {
    internal var leaves: Leaves? = null
    internal var action: String? = null
    private lateinit var leaveBinding: ActivityLeaveBinding
    private lateinit var leaveVM: LeaveVM
    /**
     * Stays -1 when the intent has no "position" extra, and is passed back unchanged in the
     * result.
     */
    private var position = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        leaveBinding = DataBindingUtil.setContentView(this, R.layout.activity_leave)
        leaves = intent.getParcelableExtra("leaves")
        action = intent.action
        position = intent.getIntExtra("position", -1)
        leaveVM = LeaveVM(this, leaveBinding.root, leaves, leaveBinding.spinner, action)
        leaveBinding.vm = leaveVM
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // With a leave, an employee gets "Update Leave" only when the action matches
        // ACTION_UPDATE; otherwise the default title stays. A non-employee always gets "View
        // Leave". Without a leave, the title is "Add Leave".
        if (leaves != null) {
            if (SessionPrefs.instance.isEmployee) {
                if (ACTION_UPDATE.equals(action, true)) title = "Update Leave"
            } else {
                title = "View Leave"
            }
        } else {
            title = "Add Leave"
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        // Consumes every menu item, not only the up arrow.
        return true
    }

    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("position", position)
        // mStatus is read at exit time, so it reflects whatever LeaveVM set while the screen was
        // open.
        intent.putExtra("status", leaveVM.mStatus)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    companion object {
        const val ACTION_UPDATE = "cylanor.my.employee.tracker.activities.LeaveActivity.updateLeave"
        fun start(context: Context) {
            context.startActivity(Intent(context, LeaveActivity::class.java))
        }
        fun startToUpdate(context: Context, leaves: Leaves?) {
            val intent = Intent(context, LeaveActivity::class.java)
            intent.putExtra("leaves", leaves)
            intent.action = ACTION_UPDATE
            context.startActivity(intent)
        }
        fun startFromAdapter(context: Context, leaves: Leaves?) {
            val intent = Intent(context, LeaveActivity::class.java)
            intent.putExtra("leaves", leaves)
            context.startActivity(intent)
        }
    }
}
