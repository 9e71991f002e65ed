/*
 * Routes a tap on a dashboard card to a screen chosen by the id of the list item at the holder's
 * adapter position. The holder supplies both the item list and the ctx passed to each start call.
 * Most ids first ask SessionPrefs.instance.hasEmployee(). When that returns false, a short toast
 * asks the user to add an employee and no screen is started.
 */
package cylanor.chase.employee.admin

import android.view.View
import android.widget.Toast

import cylanor.chase.employee.activities.ServiceTeamActivity
import cylanor.chase.employee.subadmin.activities.AddSubAdminActivity
import cylanor.chase.employee.utils.SessionPrefs

class CardViewHolderAdminClickListener(private val holder: DynamicAdminDashboardAdp.CardViewHolder): View.OnClickListener {

    override fun onClick(view: View?) {
        // The item is read from holder.adapter.list at click time, using the holder's current
        // adapterPosition rather than a position captured when the card was bound.
        val model =
            holder.adapter.list[holder.adapterPosition]
        // Ids 3, 7 and 8 start their screens without the employee check, and ids outside 3 to 13
        // match no branch, so the click does nothing. For example, id 9 with hasEmployee() false
        // shows the toast and AddShiftActivity.start is not called.
        when (model.id) {
            3 -> AddEmployeeDetailActivity.start(holder.adapter.ctx)
            4 -> {
                if (SessionPrefs.instance.hasEmployee())
                    AddSubAdminActivity.start(holder.adapter.ctx)
                else
                    Toast.makeText(holder.adapter.ctx,"Please, Add atleast 1 employee",Toast.LENGTH_SHORT).show()
            }
            5 -> {
                if (SessionPrefs.instance.hasEmployee())
                    BranchListActivity.start(holder.adapter.ctx)
                else
                    Toast.makeText(holder.adapter.ctx,"Please, Add atleast 1 employee",Toast.LENGTH_SHORT).show()
            }
            6 -> {
                if (SessionPrefs.instance.hasEmployee())
                    AddNoticeAcitivity.start(holder.adapter.ctx)
                else
                    Toast.makeText(holder.adapter.ctx,"Please, Add atleast 1 employee",Toast.LENGTH_SHORT).show()
            }
            7 -> ProductListActivity.start(holder.adapter.ctx)
            8 -> LocationsActivity.start(holder.adapter.ctx)
            9 -> {
                if (SessionPrefs.instance.hasEmployee())
                    AddShiftActivity.start(holder.adapter.ctx)
                else
                    Toast.makeText(holder.adapter.ctx,"Please, Add atleast 1 employee",Toast.LENGTH_SHORT).show()
            }
            10 ->{
                if (SessionPrefs.instance.hasEmployee())
                    ResignationListActivity.start(holder.adapter.ctx)
                else
                    Toast.makeText(holder.adapter.ctx,"Please, Add atleast 1 employee",Toast.LENGTH_SHORT).show()
            }
            11 ->{
                if (SessionPrefs.instance.hasEmployee())
                    ServiceTeamActivity.start(holder.adapter.ctx)
                else
                    Toast.makeText(holder.adapter.ctx,"Please, Add atleast 1 employee",Toast.LENGTH_SHORT).show()
            }
            // Id 12 calls ServiceTeamActivity.addCustomer instead of start, so it reaches a
            // different method on the same class as id 11.
            12 ->{
                if (SessionPrefs.instance.hasEmployee())
                    ServiceTeamActivity.addCustomer(holder.adapter.ctx)
                else
                    Toast.makeText(holder.adapter.ctx,"Please, Add atleast 1 employee",Toast.LENGTH_SHORT).show()
            }
            13 ->{
                if (SessionPrefs.instance.hasEmployee())
                    ApplyHoliday.addHoliday(holder.adapter.ctx)
                else
                    Toast.makeText(holder.adapter.ctx,"Please, Add atleast 1 employee",Toast.LENGTH_SHORT).show()
            }
        }
    }
}
