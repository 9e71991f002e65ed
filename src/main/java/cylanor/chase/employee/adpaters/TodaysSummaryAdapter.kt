/*
 * Shows a horizontal row of summary cards, each with a count, a title and an optional background
 * color, and opens a report screen when a card is tapped. The card's item id, not its position in
 * the list, decides which screen opens, and the report screens receive the date passed to the
 * adapter. Counts can be changed later through updateCount, which rebinds the whole list.
 */
package cylanor.chase.employee.adpaters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import cylanor.chase.employee.R
import cylanor.chase.employee.admin.ConsolidateTargetActivity
import cylanor.chase.employee.admin.ExportAndView
import cylanor.chase.employee.utils.SessionPrefs

/**
 * todaysDate may be null, and then a tap on any card except id 11 does nothing.
 */
class TodaysSummaryAdapter(internal var context: Context, internal var arrayList: ArrayList<TodaysSummaryAdapter.ItemModel>, internal val todaysDate: String?) : RecyclerView.Adapter<TodaysSummaryAdapter.ViewHolder>() {

    /**
     * The id decides which screen a tap opens, a null bgc leaves the card's color as it is, and
     * count is a var so updateCount can change it in place.
     */
    data class ItemModel(val id: Int, val title: String?, val bgc: Int?, var count: String?)

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var todaysItem: CardView? = null
        var todaysItemCount: TextView? = null
        var todaysItemText: TextView? = null

        init {
            todaysItem = itemView.findViewById<CardView>(R.id.todaysItem)
            todaysItemCount = itemView.findViewById<View>(cylanor.my.tracker4u.tracker.R.id.todaysItemCount) as TextView?
            todaysItemText = itemView.findViewById<View>(R.id.todaysItemText) as TextView?

            todaysItem?.setOnClickListener {
                val date = todaysDate
                val context = this@TodaysSummaryAdapter.context
                // getItemId maps the tapped position back to the item's id, so a card with id 4 at
                // position 0 opens the dashboard report.
                when (getItemId(adapterPosition).toInt()) {
                    1 -> {
                        // Id 1 opens one of two report screens, chosen by the salesEnable session
                        // setting each time the card is tapped.
                        if (SessionPrefs.getInstance().salesEnable) {
                            date?.let { it1 -> ExportAndView.startFromAdminServiceStatus(context, it1) }
                        } else {
                            date?.let { it1 -> ExportAndView.startFromAdminDailyStatus(context, it1) }
                        }
                    }
                    2 -> date?.let { it1 -> ExportAndView.startFromAdminDailyTargets(context, it1) }
                    3 -> date?.let { it1 -> ExportAndView.startFromAdminDailyTasks(context, it1) }
                    4 -> date?.let { it1 -> ExportAndView.startFromAdminDashBoard(context, it1) }
                    5 -> date?.let { it1 -> ExportAndView.startFromAdminDashBoardLeaves(context, it1) }
                    6 -> date?.let { it1 -> ExportAndView.startFromAdminDashBoardRoutePlan(context, it1) }
                    7 -> date?.let { it1 -> ExportAndView.startFromAdminDailyQuotations(context, it1) }
                    8 -> date?.let { it1 -> ExportAndView.startFromAdminDailyClients(context, it1) }
                    9 -> date?.let { it1 -> ExportAndView.startFromAdminDailyInterestedAndRegDone(context, it1) }
                    10 -> date?.let { it1 -> ExportAndView.startFromAdminDailyPendingEnquiryValue(context, it1) }
                    // Id 11 opens its screen without the date, so it opens even when todaysDate is
                    // null.
                    11 -> ConsolidateTargetActivity.startFromDashboard(context)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_todays_summary_slider, parent, false))
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.todaysItemCount?.text = arrayList[position].count
        holder.todaysItemText?.text = arrayList[position].title
        // When bgc is null, no color is set, so a recycled card keeps whatever color it already
        // had.
        arrayList[position].bgc?.let { holder.todaysItem?.setCardBackgroundColor(it) }
    }

    override fun getItemId(position: Int): Long {
        return arrayList[position].id.toLong()
    }

    // Updates the count of every item whose id matches the given value
    fun updateCount(position: Int, value: String) {
        // notifyDataSetChanged runs once for each matching item, and each call redraws the whole
        // list; an id with no match changes nothing.
        for ((key, item) in arrayList.withIndex()) {
            if (item.id == position) {
                arrayList[key].count = value
                notifyDataSetChanged()
            }
        }
    }
}
