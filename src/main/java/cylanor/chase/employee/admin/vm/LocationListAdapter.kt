/*
 * RecyclerView adapter that lists location reports for an employee, one row per
 * LocationResponse.LocationModel. Each bind copies battery, location and speed text as they are,
 * turns the "1" flags for automatic time and mobile status into green YES or red NO, formats the
 * date through M, and rounds accuracy. setData swaps in a new list and redraws every row.
 */
package cylanor.chase.employee.admin.vm

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import java.text.DecimalFormat
import java.util.Locale
import kotlinx.android.synthetic.main.adapter_item_location_list.view.*
import cylanor.chase.employee.R
import cylanor.chase.employee.models.LocationResponse
import cylanor.chase.employee.utils.M

/**
 * The adapter keeps the list reference it is given, so changes made through that reference show up
 * only after a notify call.
 */
class LocationListAdapter(
        internal val context: Context,
        internal var arrayList: ArrayList<LocationResponse.LocationModel>
) :
        RecyclerView.Adapter<LocationListAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_location_list, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    /**
     * Every view is set on each bind, so a recycled row never keeps values from an earlier item.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val item = arrayList[position]
        viewHolder.itemView.run {
            batteryStatus.text = item.batteryStatus
            location.text = item.location
            speed.text = item.speed

            // Only the exact string "1" counts as on; null, "0" or any other value shows NO in
            // red.
            if (item.timeStatus == "1") {
                timeAutomatic.text = "YES"
                timeAutomatic.setTextColor(ContextCompat.getColor(this@LocationListAdapter.context, R.color.btn_green))
            } else {
                timeAutomatic.text = "NO"
                timeAutomatic.setTextColor(ContextCompat.getColor(this@LocationListAdapter.context, R.color.red))
            }
            // Online Status
            if (item.mobileStatus == "1") {
                internetStatus.text = "YES"
                internetStatus.setTextColor(ContextCompat.getColor(this@LocationListAdapter.context, R.color.btn_green))
            } else {
                internetStatus.text = "NO"
                internetStatus.setTextColor(ContextCompat.getColor(this@LocationListAdapter.context, R.color.red))
            }
            dateAndTime.text = M.getFormattedDateTime(item.appDateTime)
            // An empty or null accuracy shows a dash.
            if (TextUtils.isEmpty(item.accuracy)) {
                accuracy.text = "-"
            } else {
                try {
                    // Rounds to at most two decimals, so "12.3456" gives "12.35 Metres" and "5"
                    // gives "5 Metres"; text that is not a number throws and falls back to a dash.
                    accuracy.text = String.format(Locale.getDefault(), "%s %s", DecimalFormat("##.##").format(item.accuracy.toDouble()), "Metres")
                } catch (e: Exception) {
                    accuracy.text = "-"
                }
            }


        }

    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)


    /**
     * Replaces the list reference and calls notifyDataSetChanged, which rebinds every visible row.
     */
    fun setData(data: ArrayList<LocationResponse.LocationModel>) {
        arrayList = data
        notifyDataSetChanged()
    }
}
