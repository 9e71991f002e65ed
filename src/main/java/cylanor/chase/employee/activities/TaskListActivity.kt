package cylanor.chase.employee.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import cylanor.chase.employee.R
import cylanor.chase.employee.databinding.ActivityTaskListBinding
import cylanor.chase.employee.fragments.TargetListFragment
import cylanor.chase.employee.fragments.TaskListFragment
import cylanor.chase.employee.utils.SessionPrefs

/**
 * The tasks and the targets of one employee, one tab each. The fragments read the employee from
 * [userId].
 */
class TaskListActivity : BaseActivity() {

    private lateinit var binding: ActivityTaskListBinding

    /**
     * The employee whose tasks and targets are listed.
     */
    var userId: String? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userId = intent.getStringExtra("user_id")
        // A notification or an employee's own home may pass no id: the signed-in employee's own.
        if (userId == null && SessionPrefs.getInstance().isEmployee) userId = SessionPrefs.getInstance().userId

        binding = DataBindingUtil.setContentView(this, R.layout.activity_task_list)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = "Tasks & Targets"

        binding.viewPager.adapter = TabsAdapter(supportFragmentManager)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private class TabsAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int = 3

        // Product targets (no type) open TargetInfoActivity, value ("overall") targets ValueTargetActivity.
        override fun getItem(position: Int): Fragment = when (position) {
            0 -> TaskListFragment()
            1 -> TargetListFragment()
            else -> TargetListFragment.overall()
        }

        override fun getPageTitle(position: Int): CharSequence =
            arrayOf("Tasks", "Product Targets", "Value Targets")[position]
    }

    companion object {
        fun start(context: Context, userId: String?) {
            val intent = Intent(context, TaskListActivity::class.java)
            intent.putExtra("user_id", userId)
            context.startActivity(intent)
        }
    }
}
