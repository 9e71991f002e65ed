/*
 * Screen that lists history for the employee passed in the intent, or for the signed-in user when
 * none is passed. onCreate builds a HistoryVM from the recycler view, the root view and the model,
 * binds it, and forwards onResume and onDestroy to it. The export action appears for admins, and
 * for sub-admins with history permission. It opens ExportActivity with an id chosen by session
 * role. Other screens open it through the companion start method.
 */
package cylanor.chase.employee.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.databinding.DataBindingUtil

import cylanor.chase.employee.R
import cylanor.chase.employee.databinding.ActivityHistoryBinding
import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.utils.SessionPrefs
import cylanor.chase.employee.vmClasses.HistoryVM

class HistoryActivity : BaseActivity() {

    private lateinit var historyBinding: ActivityHistoryBinding
    private lateinit var historyVM: HistoryVM
    internal var model: EmployeeModel?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        historyBinding = DataBindingUtil.setContentView(this,R.layout.activity_history)
        // The model may be null when no employee was passed, for example when an employee views
        // their own history.
        model= intent.getParcelableExtra("model") as EmployeeModel?
        try {
            if(!SessionPrefs.getInstance().isEmployee() && model != null) {
                // Uses the first word of the name, so "Ana Lopez" gives "Ana". A null name makes
                // !! throw, which the catch below absorbs, and the default title stays.
                title = getString(R.string.employee_history, model?.name?.split(" ".toRegex())?.dropLastWhile { it.isEmpty() }!!
                        .toTypedArray()[0])
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        historyVM = HistoryVM(this, historyBinding.recyclerview, historyBinding.root, model)
        // Progress is shown before the view model starts loading in onResume.
        historyVM.progressVisible.set(true)
        historyBinding.history = historyVM

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onResume() {
        super.onResume()
        historyVM.onResume()
    }

    override fun onDestroy() {
        // The view model is torn down before the activity's own teardown.
        historyVM.onDestroy()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home)
            onBackPressed()
        if(item.itemId == R.id.action_export){
            val userId: String
            // Employees export their own session id. Other roles export the viewed employee's id,
            // which must be present or !! throws.
            if(SessionPrefs.getInstance().isEmployee()){
                userId = SessionPrefs.getInstance().getUserId()!!
            }else{
                userId = model!!.id!!
            }
            ExportActivity.start(this,userId)
        }
        // Every item is reported as handled, including ones not matched above.
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (SessionPrefs.getInstance().isAdmin()) {
            menuInflater.inflate(R.menu.menu_export, menu)
        }else if(SessionPrefs.getInstance().isSubAdmin() && SessionPrefs.getInstance().hasPermissionHistory()){
            menuInflater.inflate(R.menu.menu_export, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    companion object {

        fun start(context: Context, model: EmployeeModel?){
            val intent = Intent(context,HistoryActivity::class.java)
            // A null model is stored as-is, and onCreate then reads it back as null.
            intent.putExtra("model",model)
            context.startActivity(intent)
        }
    }
}
