/*
 * Hosts the sub-admin list screen, handing the RecyclerView, the floating button and the root view
 * to SubAdminListVM and binding that VM as `vm`. The activity forwards its onResume and onDestroy
 * calls to the VM, so the VM must already exist, which onCreate guarantees before either call can
 * happen.
 */
package cylanor.chase.employee.subadmin.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.databinding.DataBindingUtil

import cylanor.chase.employee.R
import cylanor.chase.employee.activities.BaseActivity
import cylanor.chase.employee.databinding.ActivitySubAdminListBinding
import cylanor.chase.employee.subadmin.vm.SubAdminListVM

class SubAdminListActivity : BaseActivity() {
    private var subAdminListBinding: ActivitySubAdminListBinding? = null
    private var subAdminListVM: SubAdminListVM? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subAdminListBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_sub_admin_list)
        subAdminListVM =
            SubAdminListVM(
                this,
                subAdminListBinding!!.recyclerview,
                subAdminListBinding!!.fab,
                subAdminListBinding!!.root
            )
        subAdminListBinding!!.vm = subAdminListVM
        // The progress flag is raised before the first onResume is forwarded to the VM.
        subAdminListVM!!.progressVisible.set(true)
        title = "SubAdmin's List"
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        // This returns true for every menu item, so no item is passed on to the superclass.
        return true
    }

    override fun onResume() {
        super.onResume()
        // This runs on every return to the screen, not just the first time it is shown.
        subAdminListVM!!.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        subAdminListVM!!.onDestroy()
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SubAdminListActivity::class.java))
        }
    }
}
