/*
 * Keeps the slider's arrows in step with scrolling. Each scroll delta and each scroll-state change
 * calls holder.handleArrowVisibility with holder.adp, and the call is skipped while adp is null.
 */
package cylanor.chase.employee.admin

import androidx.recyclerview.widget.RecyclerView

class SliderScrollListener(private val holder: DynamicAdminDashboardAdp.SliderViewHolder): RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        holder.adp?.let { holder.handleArrowVisibility(it) }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        holder.adp?.let { holder.handleArrowVisibility(it) }
    }
}
