/*
 * Shows an employee's allotted target by passing the employee from the launch intent to
 * TargetAllotedVM and binding it to the layout. User and sub-admin sessions hide the save button,
 * while an admin session retitles the screen and shows it. The view model is refreshed on each
 * resume.
 */
package cylanor.chase.employee.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import cylanor.chase.employee.R
import cylanor.chase.employee.databinding.ActivityTargetAllotedBinding
import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.utils.SessionPrefs
import cylanor.chase.employee.vmClasses.TargetAllotedVM

class TargetAllotedActivity:BaseActivity() {
    private lateinit var targetAllotedBinding: ActivityTargetAllotedBinding
    internal var employeeModel: EmployeeModel? = null
    private lateinit var targetAllotedVM: TargetAllotedVM
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        targetAllotedBinding = DataBindingUtil.setContentView(this,R.layout.activity_target_alloted)
        // The key must match the "data" extra that start writes; a missing extra passes null to
        // the view model.
        employeeModel = intent.getParcelableExtra<EmployeeModel>("data")
        targetAllotedVM= TargetAllotedVM(this,targetAllotedBinding.root,employeeModel)
        targetAllotedBinding.targetvm = targetAllotedVM

        // Checks run in order, so a user type wins over the sub-admin and admin flags; if none
        // match, the save button keeps its layout visibility.
        if("user".equals(SessionPrefs.getInstance().userType,true)){
           targetAllotedBinding.savetarget.visibility = View.GONE
        }
        else if(SessionPrefs.getInstance().isSubAdmin){
           targetAllotedBinding.savetarget.visibility = View.GONE
        }
        else if (SessionPrefs.getInstance().isAdmin) {
            title = "Assign Employee Target"
           targetAllotedBinding.targetAllotted.text = "Set Target"
           targetAllotedBinding.savetarget.visibility = View.VISIBLE
        }
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    override fun onResume() {
        super.onResume()
        targetAllotedVM.onResume()
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        // Returns true for every item, so the superclass never handles menu selections.
        return true
    }
    companion object{
        fun start(context: Context, employeeModel: EmployeeModel?) {
            val intent = Intent(context, TargetAllotedActivity:: class.java)
            intent.putExtra("data",employeeModel)
            context.startActivity(intent)
        }
    }
}
