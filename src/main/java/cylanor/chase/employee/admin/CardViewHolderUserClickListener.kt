/*
 * Routes a card tap to a screen chosen by the id of the item at the holder's adapter position. It
 * uses the same ids as CardViewHolderAdminClickListener but calls different targets for most of
 * them. Each start call gets holder.adapter.ctx. Gated ids ask SessionPrefs.instance.hasEmployee()
 * and show a short toast instead of starting anything when it returns false.
 */
package cylanor.chase.employee.admin

import android.view.View
import android.widget.Toast

import cylanor.chase.employee.activities.CustomerListActivity
import cylanor.chase.employee.activities.ServiceListActivity
import cylanor.chase.employee.subadmin.activities.SubAdminListActivity
import cylanor.chase.employee.utils.SessionPrefs

class CardViewHolderUserClickListener(private val holder: DynamicAdminDashboardAdp.CardViewHolder): View.OnClickListener {

    override fun onClick(view: View?) {
        // The item is looked up at click time from holder.adapter.list. For example, an item with
        // id 12 and hasEmployee() true leads to CustomerListActivity.start(ctx), while with false
        // only the toast appears.
        val model =
            holder.adapter.list[holder.adapterPosition]
        // Ids 7, 8 and 10 start without the employee check, and ids outside 3 to 13 match no
        // branch, so the tap is ignored.
        when (model.id) {
            3 -> {
                if (SessionPrefs.instance.hasEmployee())
                EmployeeListActivity.start(holder.adapter.ctx)
                else
                    Toast.makeText(holder.adapter.ctx,"Please, Add atleast 1 employee",Toast.LENGTH_SHORT).show()
            }
            // The condition is hasEmployee(), the same test as the other gated ids; only the toast
            // wording differs for this id.
            4 -> {
                if (SessionPrefs.instance.hasEmployee())
                    SubAdminListActivity.start(holder.adapter.ctx)
                else
                    Toast.makeText(holder.adapter.ctx,"Please, Add atleast 1 subadmin",Toast.LENGTH_SHORT).show()
            }
            5 -> {
                if (SessionPrefs.instance.hasEmployee())
                BranchListActivity.start(holder.adapter.ctx)
                else
                    Toast.makeText(holder.adapter.ctx,"Please, Add atleast 1 employee",Toast.LENGTH_SHORT).show()
            }
            6 -> {
                if (SessionPrefs.instance.hasEmployee())
                NoticeBoardActivity.start(holder.adapter.ctx)
                else
                    Toast.makeText(holder.adapter.ctx,"Please, Add atleast 1 employee",Toast.LENGTH_SHORT).show()
            }
            7 -> ProductListActivity.start(holder.adapter.ctx)
            8 -> LocationsActivity.start(holder.adapter.ctx)
            9 -> {
                if (SessionPrefs.instance.hasEmployee())
                    ShiftsActivity.start(holder.adapter.ctx)
                else
                    Toast.makeText(holder.adapter.ctx,"Please, Add atleast 1 employee",Toast.LENGTH_SHORT).show()
            }
            // Id 10 calls ResignationListActivity.start unconditionally here, while the admin
            // listener gates the same id behind hasEmployee().
            10 ->{
                ResignationListActivity.start(holder.adapter.ctx)
            }
            11 ->{
                if (SessionPrefs.instance.hasEmployee())
                    ServiceListActivity.startFromHome(holder.adapter.ctx,null)
                else
                    Toast.makeText(holder.adapter.ctx,"Please, Add atleast 1 employee",Toast.LENGTH_SHORT).show()
            }
            12 ->{
                if (SessionPrefs.instance.hasEmployee())
                    CustomerListActivity.start(holder.adapter.ctx)
                else
                    Toast.makeText(holder.adapter.ctx,"Please, Add atleast 1 employee",Toast.LENGTH_SHORT).show()
            }
            13 ->{
                if (SessionPrefs.instance.hasEmployee())
                    HolidaysList.start(holder.adapter.ctx)
                else
                    Toast.makeText(holder.adapter.ctx,"Please, Add atleast 1 employee",Toast.LENGTH_SHORT).show()
            }

        }
    }
}
