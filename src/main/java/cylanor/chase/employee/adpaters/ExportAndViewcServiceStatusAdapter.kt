/*
 * Shows service records in a RecyclerView, taking each row's text from a plain ArrayList that
 * setData replaces, while paging and network-state handling come from ParentPagingAdapter.
 * getItemCount and getItemViewType add one trailing network-state row when hasExtraRow() is true.
 * onCreateViewHolder inflates the layout for that type, and onBindViewHolder sends each row to
 * ExportAndViewHolder.bindTo or NetworkStateItemViewHolder.bindView. Row count and row content
 * follow arrayList, not the paged list, and tapping a row opens ServiceTeamActivity with the
 * ServiceModel at that position.
 */
package cylanor.chase.employee.adpaters

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton

import cylanor.chase.employee.R
import cylanor.chase.employee.activities.ServiceTeamActivity
import cylanor.chase.employee.models.ServiceModel
import cylanor.chase.employee.models.ServiceTeamResponse
import cylanor.chase.employee.repository.ParentPagingAdapter
import cylanor.chase.employee.ui.NetworkStateItemViewHolder
import cylanor.chase.employee.utils.SessionPrefs

class ExportAndViewcServiceStatusAdapter(
    context: Context,
    private val arrayList: ArrayList<ServiceModel>,
    val onRetryClick: (View, Int) -> Unit
) : ParentPagingAdapter<ServiceTeamResponse.ServiceModel>(ServiceTeamResponse.ServiceModel.DIFF_CALLBACK) {


    /**
     * Held so the row click listener can start ServiceTeamActivity; it is a var, so whatever it
     * holds when a row is tapped is the context used.
     */
    internal var context: Context = context;
    /**
     * Counts arrayList plus one extra network-state row after it while hasExtraRow() is true.
     */
    override fun getItemCount(): Int {
        // Example: 5 records with an extra row requested gives 6, so positions 0 to 4 are service
        // rows and position 5 is the network-state row.
        return arrayList.size + if (hasExtraRow()) 1 else 0;
    }

    // The last row shows the network state while an extra row is requested.
    override fun getItemViewType(position: Int): Int {
        return if (hasExtraRow() && position == itemCount - 1) {
            R.layout.network_state_item
        } else {
            R.layout.view_service_appt
        }
    }

    /**
     * View types are layout resource IDs, so only the two IDs returned by getItemViewType are
     * accepted; any other value throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val holder: RecyclerView.ViewHolder
        when (viewType) {
            R.layout.view_service_appt -> holder = ExportAndViewHolder(itemView = inflater.inflate(R.layout.view_service_appt, parent, false))
            // onRetryClick is handed to the network-state row so a retry tap reaches the code that
            // built this adapter.
            R.layout.network_state_item -> holder = NetworkStateItemViewHolder(
                view = inflater.inflate(
                    R.layout.network_state_item,
                    parent,
                    false
                ), onRetryClick
            )
            else -> throw IllegalArgumentException("unknown view type")
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // The paged item at the position, if the paged list has come and holds one, is passed
            // in, but bindTo reads every field from arrayList at the same position instead.
            R.layout.view_service_appt -> (holder as ExportAndViewHolder).bindTo(currentList?.getOrNull(position), holder);
            // Binds the adapter's current networkState, so the last row reflects the latest load
            // state each time it is rebound.
            R.layout.network_state_item -> (holder as NetworkStateItemViewHolder).bindView(networkState)
        }
    }

    /**
     * Fills the same list instance that was passed to the constructor, so the caller's list
     * changes too; list must be a different instance, because clear runs before addAll.
     */
    fun setData(list: ArrayList<ServiceModel>) {
        arrayList.clear();
        arrayList.addAll(list);
        // Redraws every row, including the extra network-state row, because no finer change
        // information is computed.
        notifyDataSetChanged();
    }

    /**
     * Inner so that the click listener and bindTo can read the adapter's arrayList and context.
     */
    inner class ExportAndViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var companyName: TextView? = null;
        var updateService: ImageView? = null;
        var updateStatus: TextView? = null;
        var address: TextView? = null;
        var concernedPerson: TextView? = null;
        var empName: TextView? = null;
        var assignedToName: TextView? = null;
        var empId: TextView? = null;
        var posteDdate: TextView? = null;
        var statusofAppt: TextView? = null;
        var linearStatus: LinearLayout? = null;
        var linearEmpId: LinearLayout? = null;
        var linearEmpName: LinearLayout? = null;

        init {
            with(itemView) {
                // Most views are looked up through cylanor.my.tracker4u.tracker.R, and linearEmpId
                // and linearEmpName through this module's R; the IDs must exist in
                // view_service_appt or the fields stay null.
                companyName = findViewById(cylanor.my.tracker4u.tracker.R.id.companyName);
                updateService = findViewById(cylanor.my.tracker4u.tracker.R.id.updateService);
                updateService?.visibility = View.GONE
                updateStatus = findViewById(cylanor.my.tracker4u.tracker.R.id.updateStatus);
                address = findViewById(cylanor.my.tracker4u.tracker.R.id.address);
                concernedPerson = findViewById(cylanor.my.tracker4u.tracker.R.id.concernedPerson);
                empName = findViewById(cylanor.my.tracker4u.tracker.R.id.empName);
                assignedToName = findViewById(cylanor.my.tracker4u.tracker.R.id.assignedToName);
                empId = findViewById(cylanor.my.tracker4u.tracker.R.id.empId);
                posteDdate = findViewById(cylanor.my.tracker4u.tracker.R.id.date);
                statusofAppt = findViewById(cylanor.my.tracker4u.tracker.R.id.statusofAppt);
                linearStatus = findViewById(cylanor.my.tracker4u.tracker.R.id.linearStatus);
                linearEmpId = findViewById(R.id.linearEmpId);
                linearEmpId?.visibility = View.GONE

                linearEmpName = findViewById(R.id.linearEmpName);
                linearEmpName?.visibility = View.GONE

                // Hidden once when the holder is created; bindTo shows it again only for approved
                // rows when the session is an employee, so for other users it stays hidden on
                // every recycled row.
                updateStatus?.visibility = View.GONE

                // adapterPosition is read when the click happens, so the row opened matches the
                // current list even after rows move. It is NO_POSITION (-1) while the row is being
                // removed; such a click is ignored.
                setOnClickListener {
                    if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    ServiceTeamActivity.startToView(
                        this@ExportAndViewcServiceStatusAdapter.context,
                        arrayList.get(adapterPosition)
                    );
                }
            }
        }

        /**
         * Reads every value from arrayList at this holder's position at bind time and looks each
         * view up again with findViewById. item is not read, and at its only call site holder is
         * this same holder; because updateStatus is fetched as MaterialButton here but stored as
         * TextView above, the layout view must be a MaterialButton.
         */
        fun bindTo(item: ServiceTeamResponse.ServiceModel?, holder: ExportAndViewHolder) {

            holder.itemView.findViewById<TextView>(R.id.date).text = arrayList.get(position).created;
            holder.itemView.findViewById<TextView>(R.id.companyName).text = arrayList.get(position).company_name;
            holder.itemView.findViewById<TextView>(R.id.concernedPerson).text = arrayList.get(position).concerned_person;
            holder.itemView.findViewById<TextView>(R.id.assignedToName).text = arrayList.get(position).employee_name





            // A string code decides the badge: "1" gives green Approved, "2" gives red Rejected,
            // and anything else, null included, gives yellow Pending. Every branch sets both text
            // and color, so a recycled row never keeps the previous row's badge.
            when (arrayList.get(position).service_pending_approved) {

                "1" -> {
                    if (SessionPrefs.getInstance().isEmployee()) {
                        holder.itemView.findViewById<MaterialButton>(R.id.updateStatus).visibility = View.VISIBLE
                    }
                    holder.itemView.findViewById<TextView>(R.id.appRjct).text = "Approved"
                    holder.itemView.findViewById<TextView>(R.id.appRjct).setTextColor(ContextCompat.getColor(holder.itemView.context,
                        R.color.btn_green))

                }
                "2" -> {
                    if (SessionPrefs.getInstance().isEmployee()) {
                        holder.itemView.findViewById<MaterialButton>(R.id.updateStatus).visibility = View.GONE
                    }
                    holder.itemView.findViewById<TextView>(R.id.appRjct).text = "Rejected"
                    holder.itemView.findViewById<TextView>(R.id.appRjct).setTextColor(ContextCompat.getColor(holder.itemView.context,
                        R.color.red))
                }
                else -> {
                    if (SessionPrefs.getInstance().isEmployee()) {
                        holder.itemView.findViewById<MaterialButton>(R.id.updateStatus).visibility = View.GONE
                    }
                    holder.itemView.findViewById<TextView>(R.id.appRjct).text = "Pending"
                    holder.itemView.findViewById<TextView>(R.id.appRjct).setTextColor(ContextCompat.getColor(holder.itemView.context,
                        R.color.chkbox_tint_yellow))

                }
            }

            // TextUtils.isEmpty is true for null and for "", so either shows "-" instead of a
            // blank address.
            if (TextUtils.isEmpty(arrayList[position].company_address)) {
                holder.itemView.findViewById<TextView>(R.id.address).text = "-"
            } else {
                holder.itemView.findViewById<TextView>(R.id.address).text = arrayList.get(position).company_address
            }
            // A null, empty, or "Select Complaint Status" value shows "Pending"; for example,
            // "Complaint Closed" is shown as is.
            if (!TextUtils.isEmpty(arrayList[position].complaint_status) && ("Select Complaint Status" != arrayList[position].complaint_status)) {
                holder.itemView.findViewById<TextView>(R.id.statusofAppt).text = arrayList.get(position).complaint_status

            } else {
                holder.itemView.findViewById<TextView>(R.id.statusofAppt).text = "Pending"

            }

            // Only the exact text "Complaint Closed" turns the status block green; every other
            // value, including null, sets intro_6, so a recycled row never keeps a green
            // background.
            if ("Complaint Closed" == arrayList.get(position).complaint_status) {
                holder.itemView.findViewById<LinearLayout>(R.id.complaintStatusLayout).setBackgroundColor(
                    ContextCompat.getColor(holder.itemView.context,
                        R.color.btn_green))

            } else {
                holder.itemView.findViewById<LinearLayout>(R.id.complaintStatusLayout).setBackgroundColor(
                    ContextCompat.getColor(holder.itemView.context,
                        R.color.intro_6))

            }
        }
    }

}
