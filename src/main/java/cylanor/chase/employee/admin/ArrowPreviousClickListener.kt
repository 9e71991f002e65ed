package cylanor.chase.employee.admin

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import cylanor.chase.employee.R

/**
 * Scrolls back one item from the first position captured when this listener was built.
 */
class ArrowPreviousClickListener(private val holder: DynamicAdminDashboardAdp.SliderViewHolder,val firstItemPosition:Int): View.OnClickListener {

    override fun onClick(view: View?) {
        // With firstItemPosition 0 there is no previous item, so nothing is scrolled.
        if (firstItemPosition > 0) holder.itemView.findViewById<RecyclerView>(R.id.recyclerViewofTodaysSummary).smoothScrollToPosition(firstItemPosition-1)
    }
}
