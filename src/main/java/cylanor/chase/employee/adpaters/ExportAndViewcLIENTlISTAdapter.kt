/*
 * Shows a paged list of client records in a RecyclerView, with an optional trailing row for
 * network state. getItemViewType picks a layout resource id for each position, onCreateViewHolder
 * inflates the matching layout and holder for that id, and onBindViewHolder switches on the same
 * ids to fill it: client rows go through ExportAndViewHolder.bindTo, and the trailing row gets the
 * adapter's networkState. The list data, the DIFF_CALLBACK diff rules, hasExtraRow and
 * networkState all come from ParentPagingAdapter. Which employee id a row shows depends on a
 * SessionPrefs setting read at bind time.
 */
package cylanor.chase.employee.adpaters

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cylanor.chase.employee.R
import cylanor.chase.employee.models.completeLists.ClentListDetail
import cylanor.chase.employee.repository.ParentPagingAdapter
import cylanor.chase.employee.ui.NetworkStateItemViewHolder
import cylanor.chase.employee.utils.SessionPrefs

/**
 * onRetryClick is handed to every network-state holder, which decides when to call it and what the
 * View and Int arguments carry.
 */
class ExportAndViewcLIENTlISTAdapter(internal var context: Context, val onRetryClick: (View, Int) -> Unit) : ParentPagingAdapter<ClentListDetail>(ClentListDetail.DIFF_CALLBACK) {

    /**
     * Layout resource ids double as view types, so the three methods below must agree on them. The
     * extra row can only be the last position, and only while hasExtraRow() is true: if itemCount
     * is 11, position 10 gets network_state_item and positions 0 to 9 get client rows.
     */
    override fun getItemViewType(position: Int): Int {
        return if (hasExtraRow() && position == itemCount - 1) {
            R.layout.network_state_item
        } else {
            R.layout.adapter_item_client_list
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.adapter_item_client_list -> {
                val view = layoutInflater.inflate(R.layout.adapter_item_client_list, parent, false)
                ExportAndViewHolder(view)
            }
            R.layout.network_state_item -> {
                val view = layoutInflater.inflate(R.layout.network_state_item, parent, false)
                NetworkStateItemViewHolder(view, onRetryClick)
            }
            else -> {
                // Any view type that getItemViewType does not return ends here, so a new layout
                // needs a branch in all three methods.
                throw IllegalArgumentException("unknown view type")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is recomputed from the position and the holder is cast to match, which holds
        // only while the holder was created for that same type; any other type binds nothing.
        when (getItemViewType(position)) {
            R.layout.adapter_item_client_list -> (holder as ExportAndViewHolder).bindTo(getItem(position), holder)
            R.layout.network_state_item -> (holder as NetworkStateItemViewHolder).bindView(networkState)

        }
    }

    /**
     * Inner so bindTo can reach the adapter's getItem. Views are looked up once per holder and
     * kept in nullable fields; each bind step checks its field first, so a layout without one of
     * these ids just skips that value.
     */
    inner class ExportAndViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var companyName: TextView? = null
        var designation: TextView? = null
        var createdDate: TextView? = null
        var address: TextView? = null
        var concernedPerson: TextView? = null
        var empId: TextView? = null
        var empName: TextView? = null
        var checkIndatee: TextView? = null
        var linearDate: LinearLayout? = null
        var linearEmpId: LinearLayout? = null
        var linearEmpName: LinearLayout? = null
        var checkintym: TextView? = null
        var status: TextView? = null
        var phoneNo: TextView? = null

        init {
            // Most ids come from cylanor.my.tracker4u.tracker.R, while checkIndate and the three
            // linear containers come from this module's R.
            companyName = itemView.findViewById(cylanor.my.tracker4u.tracker.R.id.companyName)
            designation = itemView.findViewById(cylanor.my.tracker4u.tracker.R.id.designation)
            createdDate = itemView.findViewById(cylanor.my.tracker4u.tracker.R.id.dateCreated)
            address = itemView.findViewById(cylanor.my.tracker4u.tracker.R.id.address)
            concernedPerson = itemView.findViewById(cylanor.my.tracker4u.tracker.R.id.concernedPerson)
            empId = itemView.findViewById(cylanor.my.tracker4u.tracker.R.id.empId)
            empName = itemView.findViewById(cylanor.my.tracker4u.tracker.R.id.empName)
            checkIndatee = itemView.findViewById(R.id.checkIndate)
            linearDate = itemView.findViewById(R.id.linearCreatedDate)
            linearEmpId = itemView.findViewById(R.id.linearEmpId)
            linearEmpName = itemView.findViewById(R.id.linearEmpName)
            checkintym = itemView.findViewById(cylanor.my.tracker4u.tracker.R.id.checkInTime)
            status = itemView.findViewById(cylanor.my.tracker4u.tracker.R.id.status)
            phoneNo = itemView.findViewById(cylanor.my.tracker4u.tracker.R.id.phoneNo)
            // The employee name and id rows are made visible once per holder, not on each bind.
            linearEmpName?.visibility = View.VISIBLE
            linearEmpId?.visibility = View.VISIBLE

        }

        /**
         * Each field is read through getItem(position), using the holder's own position.
         * Designation, check-in time, status and employee id show "-" when the value is null or
         * empty, since TextUtils.isEmpty covers both; the other fields are assigned as they are.
         */
        fun bindTo(item: ClentListDetail?, holder: ExportAndViewHolder) {
            if (holder.companyName != null) holder.companyName!!.text = getItem(position)?.company_name
            if (holder.address != null) holder.address!!.text = getItem(position)?.company_address
            if (TextUtils.isEmpty(getItem(position)?.concerned_person_designation)) {
                if (holder.designation != null) holder.designation!!.text = "-"
            } else {
                if (holder.designation != null) holder.designation!!.text = getItem(position)?.concerned_person_designation
            }
            if (holder.concernedPerson != null) holder.concernedPerson!!.text = getItem(position)?.concerned_person
            if (TextUtils.isEmpty(getItem(position)?.last_time)) {
                if (holder.checkintym != null) holder.checkintym!!.text = "-"
            } else {
                if (holder.checkintym != null) holder.checkintym!!.text = getItem(position)?.last_time
            }
            if (holder.checkIndatee != null) holder.checkIndatee!!.text = getItem(position)?.last_date

            if (TextUtils.isEmpty(getItem(position)?.status)) {
                if (holder.status != null) holder.status!!.text = "-"
            } else {
                if (holder.status != null) holder.status!!.text = getItem(position)?.status
            }
            if (holder.createdDate != null) holder.createdDate!!.text = getItem(position)?.created
            if (holder.empName != null) holder.empName!!.text = getItem(position)?.employee_name
            // The session setting picks the id source: with customEmpIdEnabled true, a record
            // whose customEmpId is "E-7" shows E-7, and one with no customEmpId shows "-" even if
            // employee_id is set.
            if (SessionPrefs.instance.customEmpIdEnabled) {
                if (!TextUtils.isEmpty(getItem(position)?.customEmpId)) {
                    if (holder.empId != null) holder.empId!!.text = getItem(position)?.customEmpId
                } else {
                    if (holder.empId != null) holder.empId!!.text = "-"
                }
            } else {
                // On this path an empty employee_id shows "-".
                if (!TextUtils.isEmpty(getItem(position)?.employee_id)) {
                    if (holder.empId != null) holder.empId!!.text = getItem(position)?.employee_id
                } else {
                    if (holder.empId != null) holder.empId!!.text = "-"
                }
            }

            // Phone is written as stored, with no "-" fallback.
            if (holder.phoneNo != null) holder.phoneNo!!.text = getItem(position)?.phone
        }

    }
}
