/*
 * Shows sales entries in a RecyclerView, one card per Sale_list, filling in date, company, contact
 * person and address on each bind. Tapping a card opens ViewSaleFormActivity for that entry. An
 * update control is shown only to employees outside the history action, and it opens
 * SalesTrackerActivity to edit the entry. Both handlers look up the entry by the holder's position
 * at click time, so they follow whatever list setData last installed.
 */
package cylanor.chase.employee.adpaters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cylanor.chase.employee.R
import cylanor.chase.employee.activities.SalesListActivity
import cylanor.chase.employee.activities.SalesTrackerActivity
import cylanor.chase.employee.activities.ViewSaleFormActivity
import cylanor.chase.employee.models.Sale_list
import cylanor.chase.employee.utils.SessionPrefs

/**
 * actionFromHistory is compared, ignoring case, with SalesListActivity's history action when each
 * holder is built. A null value never matches, so employees still get the update control.
 */
class SalesAdapter(
    private var sale_listArrayList: ArrayList<Sale_list>,
    private val context: Context,
    private val actionFromHistory: String?
) :
    RecyclerView.Adapter<SalesAdapter.SalesHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SalesHolder {
        val inflater = LayoutInflater.from(parent.context)
        val viewDialog: View = inflater.inflate(R.layout.view_sales_appt, parent, false)
        return SalesHolder(viewDialog)
    }

    /**
     * Only the four text fields are written here. The update control's visibility and both click
     * handlers are fixed once in the holder's init and kept when the holder is rebound.
     */
    override fun onBindViewHolder(holder: SalesHolder, position: Int) {
        holder.date.text = sale_listArrayList[position].created

        holder.companyName.text = sale_listArrayList[position].company_name
        holder.concernedPerson.text =
            sale_listArrayList[position].concerned_person
        holder.address.text = sale_listArrayList[position].company_address
    }

    override fun getItemCount(): Int {
        return sale_listArrayList.size
    }

    /**
     * Keeps the given list by reference instead of copying it, so it must be an ArrayList at
     * runtime or the cast throws. Every row is redrawn, because no per-item difference is
     * computed.
     */
    fun setData(sale_list: List<Sale_list>) {
        sale_listArrayList = sale_list as ArrayList<Sale_list>
        notifyDataSetChanged()
    }

    inner class SalesHolder internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var date: TextView
        var companyName: TextView
        var concernedPerson: TextView
        var address: TextView
        var checkinTime: TextView
        var locOfCheckIn: TextView
        var status: TextView
        var checkInBtn: TextView
        var updateAppt: TextView
        var conPersonDesignation: TextView? = null

        init {
            date = itemView.findViewById(R.id.date)
            companyName = itemView.findViewById(R.id.companyName)
            concernedPerson = itemView.findViewById(R.id.concernedPerson)
            address = itemView.findViewById(R.id.address)
            checkinTime = itemView.findViewById(R.id.checkInTime)
            locOfCheckIn = itemView.findViewById(R.id.locationOfCheckIn)
            status = itemView.findViewById(R.id.statusofAppt)
            checkInBtn = itemView.findViewById(R.id.checkIn)
            updateAppt = itemView.findViewById(R.id.updateStatus)
            // adapterPosition is read when the click happens, not when the row is bound, so a
            // recycled holder opens the entry it currently shows.
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    ViewSaleFormActivity.start(
                        context,
                        sale_listArrayList[adapterPosition]
                    )
                }
            })
            // Example: in an employee session, an actionFromHistory equal to the history action in
            // any letter case hides the control, and any other value shows it. Non-employee
            // sessions never see it.
            if (SessionPrefs.getInstance().isEmployee) {
                if (SalesListActivity.getACTION_FROM_HISTORY().equals(
                        actionFromHistory,
                        ignoreCase = true
                    )
                ) {
                    updateAppt.visibility = View.GONE
                } else {
                    updateAppt.visibility = View.VISIBLE
                    updateAppt.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View?) {
                            SalesTrackerActivity.startToUpdateData(
                                context,
                                sale_listArrayList[adapterPosition]
                            )
                        }
                    })
                }
            } else {
                updateAppt.visibility = View.GONE
            }
        }
    }
}
