/*
 * onCreate inflates the layout, builds a ContactVM around its root and list, then wires a paged
 * employee list from EmployeeSpinnerViewModel into a ChatListAdapter held on the ContactVM. Two
 * lifecycle-bound observers push new page lists and network states into that adapter, and resume
 * and pause are forwarded to the ContactVM.
 */
package cylanor.chase.employee.mychat.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import cylanor.chase.employee.R
import cylanor.chase.employee.activities.BaseActivity
import cylanor.chase.employee.databinding.ActivityContactBinding
import cylanor.chase.employee.mychat.adpaters.ChatListAdapter
import cylanor.chase.employee.mychat.vm.ContactVM
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.viewmodels.EmployeeSpinnerViewModel

class ContactActivity : BaseActivity() {

    private lateinit var contactBinding: ActivityContactBinding
    private lateinit var contactVM: ContactVM

    var employeeSpinnerViewModel: EmployeeSpinnerViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contactBinding= DataBindingUtil.setContentView(this, R.layout.activity_contact)
        contactVM= ContactVM(this,contactBinding.root,contactBinding.recyclerview)
        contactBinding.vm=contactVM

        title = "Your Employees"
        // Must run after contactVM is assigned, because it sets and reads
        // contactVM.chatListAdapter.
        employeeListPagination()

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /** Attaches the paged employee list, each row opening the chat with that employee. */
    private fun employeeListPagination() {
        this.employeeSpinnerViewModel =
            ViewModelProvider(this)[EmployeeSpinnerViewModel::class.java]
        // Requests the list with an empty first argument and the current M.userType; results
        // arrive through the employeeModel observer below.
        employeeSpinnerViewModel?.getEmployeesList("",M.userType)

        // The row callback only logs the tapped position and asks the view model to retry loading.
        contactVM.chatListAdapter=ChatListAdapter({ view: View?, i: Int ->  Log.d(TAG, "Position $i")
            employeeSpinnerViewModel?.retry()})

        employeeSpinnerViewModel?.employeeModel?.observe(this) {
            Log.d(
                TAG,
                "onCreate() called with: pagedList = [" + it.size + "]"
            )
            // Each new paged list replaces the adapter's contents.
            contactVM.chatListAdapter?.submitList(it)
        }

        employeeSpinnerViewModel?.networkState?.observe(this) {
            contactVM.chatListAdapter?.setNetworkStateFn(it)
            Log.d(
                TAG,
                "Network State Change $it"
            )
        }
        // Found by id rather than through contactBinding; if the view is absent, the safe call
        // leaves the adapter unset.
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerview)
        recyclerView?.adapter = contactVM.chatListAdapter
    }

    companion object{
        const val TAG = "ContactActivity"
        fun start(context:Context)=context.startActivity(Intent(context,ContactActivity::class.java))
    }

    override fun onResume() {
        super.onResume()
        contactVM.onResume()
    }

    override fun onPause() {
        super.onPause()
        contactVM.onPause()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId==android.R.id.home){
            onBackPressed()
        }
        // Every menu item is reported as handled, and the superclass is never called.
        return true
    }
}
