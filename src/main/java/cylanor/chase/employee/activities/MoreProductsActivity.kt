/*
 * Shows a grid of extra feature entries and opens the matching screen when one is tapped. The
 * entries come from the items getter, which depends on the session's salesEnable flag. The click
 * handler switches on the entry id and forwards the EmployeeModel received through start, or its
 * id, to screens that need an employee.
 */
package cylanor.chase.employee.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity

import kotlinx.android.synthetic.main.activity_more_products.*

import cylanor.chase.employee.R
import cylanor.chase.employee.adpaters.DashboardAdapter
import cylanor.chase.employee.adpaters.DashboardAdapter.DashboardModel
import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.utils.SessionPrefs

class MoreProductsActivity : AppCompatActivity(){

    /**
     * Read from the "model" extra and may be null; target screens receive it or model?.id as
     * given.
     */
    private var model: EmployeeModel? = null

    /**
     * Builds a new list on each access; onCreate reads it once and passes that list to the
     * adapter.
     */
    private val items: ArrayList<DashboardModel>
        get() {
            val dashboards = ArrayList<DashboardModel>()
            // Service Team and Liaison Status appear only when sales are enabled, so the grid has
            // seven entries with them and five without.
            if (SessionPrefs.getInstance().salesEnable) {
                dashboards.add(DashboardModel(4, R.drawable.servicr_team,"Service Team"))
                dashboards.add(DashboardModel(5, R.drawable.liaisoning,"Liaison Status"))
            }
            dashboards.add(DashboardModel(15, R.drawable.new_route_plan, "Route Plan"))
            dashboards.add(DashboardModel(11, R.drawable.new_leaves, "Leaves"))
            dashboards.add(DashboardModel(26, R.drawable.intro_tada, "Advance Payment"))
            dashboards.add(DashboardModel(27, R.drawable.service, "Complaint Status"))
            dashboards.add(DashboardModel(28, R.drawable.intro_status, "Daily Status CMC"))
            return dashboards
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model = intent.getParcelableExtra("model")

        setContentView(R.layout.activity_more_products)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val models = items
        val adapter = DashboardAdapter(this, models)
        gridView.adapter = adapter
        // The item id is the dashboard entry's id
        gridView.setOnItemClickListener { _, _, _, l ->
            when (l.toInt()) {
                3 -> SalesListActivity.start(this, model)

                4 -> ServiceListActivity.startFromHome(this,model?.id)
                5 -> LiaisonListActivity.startFromHome(this,model)

                11 -> GetLeavesActivity.start(this, model)
                // These three screens are started without any employee data.
                26 -> AdvancePaymentActivity.start(this)
                27 -> ComplaintStatusActivity.start(this)
                28 -> DailyStatusCMCActivity.start(this)

                // For an employee the route plan is the logged-in user's own; otherwise it belongs
                // to the employee passed in.
                15 -> if (SessionPrefs.getInstance().isEmployee) {
                    RoutePlanListActivity.start(this, SessionPrefs.getInstance().userId)
                } else {
                    RoutePlanListActivity.start(this, model?.id)
                }

            }
        }


    }

    /**
     * Returns true for every item, so all menu selections are consumed here; only home triggers
     * back navigation.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home)
            onBackPressed()
        return true
    }

    companion object {
        fun start(context: Context, employeeModel: EmployeeModel?) {
            with(Intent(context, MoreProductsActivity::class.java)) {
                // Passed as a Parcelable and read back in onCreate with getParcelableExtra under
                // the same key.
                putExtra("model", employeeModel)
                context.startActivity(this)
            }
        }
    }
}
