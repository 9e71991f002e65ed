/*
 * Click listener that, on each click, looks up the holder's recyclerViewofTodaysSummary and
 * smooth-scrolls it to firstItemPosition plus 6; for example, position 2 goes to 8.
 */
package cylanor.chase.employee.admin

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import cylanor.chase.employee.R

class ArrowNextSixClickListener(private val holder: DynamicAdminDashboardAdp.SliderViewHolder,val firstItemPosition:Int): View.OnClickListener {

    override fun onClick(view: View?) {
        holder.itemView.findViewById<RecyclerView>(R.id.recyclerViewofTodaysSummary).smoothScrollToPosition(firstItemPosition+6)
    }
}
