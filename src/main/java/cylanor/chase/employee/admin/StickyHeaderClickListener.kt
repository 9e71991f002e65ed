/*
 * Tapping the sticky header calls SupportChatUsersActivity.start with the adapter's ctx, whichever
 * view was clicked.
 */
package cylanor.chase.employee.admin

import android.view.View

import cylanor.chase.employee.activities.SupportChatUsersActivity

class StickyHeaderClickListener(private val holder: DynamicAdminDashboardAdp.StickyHeaderViewHolder): View.OnClickListener {
    override fun onClick(v: View?) {
        SupportChatUsersActivity.start(holder.adapter.ctx)
    }
}
