/*
 * Shows Liaison_list entries as rows with a date, company name, concerned person and address, and
 * opens LaisionOfficierActivity when a row or its update button is tapped. The rows come from a
 * list held by reference, which setData replaces in full before redrawing every row. Each holder
 * decides once, when it is created, whether its update button is shown. It checks the session's
 * employee flag and actionFromHistory for this. Both click handlers look up the item by the
 * holder's current position at click time, so they stay correct after a view is reused for another
 * row.
 */
package cylanor.chase.employee.adpaters

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import cylanor.chase.employee.R
import cylanor.chase.employee.activities.LaisionOfficierActivity
import cylanor.chase.employee.activities.LiaisonListActivity
import cylanor.chase.employee.models.Liaison_list
import cylanor.chase.employee.utils.SessionPrefs

class LiaisonAdapter(sale_listArrayList: ArrayList<Liaison_list>, private val context: Context, internal var actionFromHistory: String?) : RecyclerView.Adapter<LiaisonAdapter.SalesHolder>() {

    /**
     * Assigned the caller's list in init, so later changes to that list appear after the next
     * notify call.
     */
    private var liaison_listsArrayList: ArrayList<Liaison_list> = ArrayList()

    init {
        this.liaison_listsArrayList = sale_listArrayList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SalesHolder {

        val v = LayoutInflater.from(parent.context).inflate(R.layout.view_liasion_appt, parent, false)
        return SalesHolder(v)
    }

    override fun onBindViewHolder(holder: SalesHolder, position: Int) {
        holder.date.text = liaison_listsArrayList[position].created
        holder.companyName.text = liaison_listsArrayList[position].company_name
        holder.concernedPerson.text = liaison_listsArrayList[position].concerned_person
        // TextUtils.isEmpty is true for both null and "", so a missing address shows "-" instead
        // of a blank field.
        if(TextUtils.isEmpty(liaison_listsArrayList[position].company_address)) {
            holder.address.text="-"
        } else {
            holder.address.text = liaison_listsArrayList[position].company_address
        }
    }

    override fun getItemCount(): Int {
        return liaison_listsArrayList.size
    }

    fun setData(sale_list: List<Liaison_list>) {
        // The argument must be an ArrayList at runtime or the cast throws; notifyDataSetChanged
        // then rebinds every visible row.
        this.liaison_listsArrayList = sale_list as ArrayList<Liaison_list>
        notifyDataSetChanged()
    }

    inner class SalesHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var conPersonDesignation: TextView? = null
        var date: TextView
        var companyName: TextView
        var concernedPerson: TextView
        var address: TextView
        var checkinTime: TextView
        var locOfCheckIn: TextView
        var status: TextView
        var checkInBtn: TextView
        var updateAppt: TextView

        /**
         * Views are looked up once per holder here, not on each bind, and the listeners set here
         * serve every item this holder later shows.
         */
        init {

            date = itemView.findViewById(R.id.appointmentDate)
            companyName = itemView.findViewById(cylanor.my.tracker4u.tracker.R.id.companyName)
            concernedPerson = itemView.findViewById(cylanor.my.tracker4u.tracker.R.id.concernedPerson)
            address = itemView.findViewById(cylanor.my.tracker4u.tracker.R.id.address)
            checkinTime = itemView.findViewById(cylanor.my.tracker4u.tracker.R.id.checkInTime)
            locOfCheckIn = itemView.findViewById(R.id.locationOfCheckIn)
            status = itemView.findViewById(cylanor.my.tracker4u.tracker.R.id.statusofAppt)
            checkInBtn = itemView.findViewById(R.id.checkIn)
            updateAppt = itemView.findViewById(cylanor.my.tracker4u.tracker.R.id.updateStatus)

            // Only employees may update appointments, and never from the history view
            if (SessionPrefs.getInstance().isEmployee) {
                // The match ignores case, and a null actionFromHistory never matches, so an
                // employee then gets a visible, clickable update button.
                if (LiaisonListActivity.ACTION_FROM_HISTORY.equals(actionFromHistory, ignoreCase = true)) {
                    updateAppt.visibility = View.GONE
                } else {
                    updateAppt.setOnClickListener {
                        // adapterPosition is NO_POSITION (-1) while a removal is pending; such a
                        // click is ignored.
                        if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                        val clickedDataItem = liaison_listsArrayList[adapterPosition]
                        LaisionOfficierActivity.startTopdate(context, clickedDataItem)
                    }
                }
            } else {
                updateAppt.visibility = View.GONE
            }

            // Any user, employee or not, can tap a row to open the entry in view mode.
            itemView.setOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val clickeddataItem = liaison_listsArrayList[adapterPosition]
                LaisionOfficierActivity.startToView(context, clickeddataItem)
            }
        }
    }
}
