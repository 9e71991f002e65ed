/*
 * Shows a paged list of attendance records in a RecyclerView, and adds one network-state row at
 * the end when the parent paging adapter reports an extra row. getItemViewType returns a layout
 * resource ID as the view type. onCreateViewHolder inflates that layout and picks the matching
 * holder, and onBindViewHolder casts the holder back to that type and fills it. Each row holder
 * sets its click listeners once, when it is created, and reads the current item through
 * adapterPosition only when a tap happens. This way a recycled holder sends taps for the record it
 * shows now.
 */
package cylanor.chase.employee.adpaters

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cylanor.chase.employee.GlideApp
import cylanor.chase.employee.R
import cylanor.chase.employee.models.Attendence
import cylanor.chase.employee.repository.ParentPagingAdapter
import cylanor.chase.employee.ui.NetworkStateItemViewHolder
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.SessionPrefs

class ExportAndViewAdapter(
    private val context: Context,
    private val onLocationClick: (latlng: String) -> Unit,
    val onRetryClick: (button: View, position: Int) -> Unit
) : ParentPagingAdapter<Attendence>(Attendence.DIFF_CALLBACK) {

    /**
     * When hasExtraRow() is true, only the last position (itemCount - 1) gets the network-state
     * layout, and every other position is an attendance row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (hasExtraRow() && position == itemCount - 1) {
            R.layout.network_state_item
        } else {
            R.layout.view_get_attendance
        }
    }

    /**
     * getItemViewType only ever returns these two layout IDs, so the throwing branch is reached
     * only if that pairing is changed in one place and not the other.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val li = LayoutInflater.from(parent.context)


        return when (viewType) {
            R.layout.view_get_attendance -> {
                val view = li.inflate(R.layout.view_get_attendance, parent, false)
                ExportAndViewHolder(view)
            }
            R.layout.network_state_item -> {
                val view = li.inflate(R.layout.network_state_item, parent, false)
                NetworkStateItemViewHolder(view, onRetryClick)
            }
            else -> throw IllegalArgumentException("unknown view type")
        }
    }

    /**
     * The view type is worked out again from the position, so each cast is valid only because
     * RecyclerView created this holder for the same type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.view_get_attendance -> (holder as ExportAndViewHolder).bindTo(
                position,
                holder
            )
            R.layout.network_state_item -> (holder as NetworkStateItemViewHolder).bindView(
                networkState
            )
        }
    }

    /**
     * Inner, so the listeners and bindTo can reach the adapter's getItem, context and
     * onLocationClick.
     */
    inner class ExportAndViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * findViewById returns null when the inflated layout lacks an ID, which is why every use
         * below goes through ?. or a null check.
         */
        var checkinImg = itemView.findViewById<ImageView>(R.id.checkinImg)
        var checkoutImg = itemView.findViewById<ImageView>(R.id.checkoutImg)
        /**
         * name, id and date look up IDs from cylanor.my.tracker4u.tracker.R, not from this
         * module's R.
         */
        var name = itemView.findViewById<TextView>(cylanor.my.tracker4u.tracker.R.id.empName)
        var id = itemView.findViewById<TextView>(cylanor.my.tracker4u.tracker.R.id.empId)
        var checkinTym = itemView.findViewById<TextView>(R.id.checkinTime)
        var checkinLoc = itemView.findViewById<TextView>(R.id.checkinlocation)
        var checkoutTym = itemView.findViewById<TextView>(R.id.checkoutTime)
        var checkoutLoc = itemView.findViewById<TextView>(R.id.checkoutLocation)
        var date = itemView.findViewById<TextView>(cylanor.my.tracker4u.tracker.R.id.date)
        var shiftType = itemView.findViewById<TextView>(R.id.shiftType)

        /**
         * getItem can yield null here. A null item turns the location string into "null,null"
         * through string templates, while a record with coordinates gives a string such as
         * "12.5,77.3".
         */
        init {
            checkinImg?.setOnClickListener {
                M.openProfilePic(context, getItem(adapterPosition)?.checkinImage)
            }
            checkoutImg?.setOnClickListener {
                M.openProfilePic(context, getItem(adapterPosition)?.checkoutImage)
            }
            checkinLoc?.setOnClickListener {
                onLocationClick(
                    "${getItem(adapterPosition)?.checkinLatitude},${getItem(adapterPosition)?.checkinLongitude}"
                )
            }
            checkoutLoc?.setOnClickListener {
                onLocationClick(
                    "${getItem(adapterPosition)?.checkoutLatitude},${getItem(adapterPosition)?.checkoutLongitude}"
                )
            }
        }

        /**
         * Fills the given holder for the given position, and calls getItem(position) again for
         * each field.
         */
        fun bindTo(position: Int, holder: ExportAndViewHolder) {
            holder.date?.text = getItem(position)?.created
            holder.shiftType?.text = getItem(position)?.shift_name
            // With custom employee IDs enabled, only customEmpId is used, and an empty value shows
            // "-".
            if (SessionPrefs.getInstance().customEmpIdEnabled) {
                if (!TextUtils.isEmpty(getItem(position)?.customEmpId)) {
                    holder.id?.text = getItem(position)?.customEmpId
                } else {
                    holder.id?.text = "-"
                }
            } else {
                // userId is applied after employeeId, so a non-empty userId wins; if both are
                // empty the id shows "-".
                holder.id?.text = "-"
                if (!TextUtils.isEmpty(getItem(position)?.employeeId)) {
                    holder.id?.text = getItem(position)?.employeeId
                }
                if (!TextUtils.isEmpty(getItem(position)?.userId)) {
                    holder.id?.text = getItem(position)?.userId
                }
            }

            // A non-empty name overrides a non-empty employee_name. If both are empty, this method
            // does not set the name view.
            if (!TextUtils.isEmpty(getItem(position)?.employee_name)) {
                holder.name?.text = getItem(position)?.employee_name
            }

            if (!TextUtils.isEmpty(getItem(position)?.name)) {
                holder.name?.text = getItem(position)?.name
            }
            // Only an exact "Absent" value turns the check-in time red, and anything else is
            // green. The text goes through M.getFormattedTime in both branches, so only the colour
            // differs.
            if (getItem(position)?.checkinTime == "Absent") {
                holder.checkinTym?.text = M.getFormattedTime(getItem(position)?.checkinTime)
                holder.checkinTym?.setTextColor(ContextCompat.getColor(context, R.color.red))
            } else {
                holder.checkinTym?.text = M.getFormattedTime(getItem(position)?.checkinTime)
                holder.checkinTym?.setTextColor(ContextCompat.getColor(context, R.color.btn_green))
            }
            // The check-out time follows the same "Absent" red and green rule as check-in.
            if (getItem(position)?.checkoutTime == "Absent") {
                holder.checkoutTym?.text = M.getFormattedTime(getItem(position)?.checkoutTime)
                holder.checkoutTym?.setTextColor(ContextCompat.getColor(context, R.color.red))
            } else {
                holder.checkoutTym?.text = M.getFormattedTime(getItem(position)?.checkoutTime)
                holder.checkoutTym?.setTextColor(ContextCompat.getColor(context, R.color.btn_green))
            }
            // A null location still goes to setText, and a TextView shows null as empty text.
            holder.checkinLoc?.text = getItem(position)?.checkinLocation
            holder.checkoutTym?.text = M.getFormattedTime(getItem(position)?.checkoutTime)
            holder.checkoutLoc?.text = getItem(position)?.checkoutLocation
            holder.checkoutLoc?.text = getItem(position)?.checkoutLocation
            // Glide loads each image URL into its view. The null check guards layouts that lack
            // the image view.
            if (holder.checkinImg != null) {
                GlideApp.with(context).load(getItem(position)?.checkinImage).into(holder.checkinImg!!)
            }
            if (holder.checkoutImg != null) {
                GlideApp.with(context).load(getItem(position)?.checkoutImage).into(holder.checkoutImg!!)
            }
        }
    }

}
