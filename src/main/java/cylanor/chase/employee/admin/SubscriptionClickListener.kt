/*
 * Tapping the subscription card calls SubscriptionActivity.start with the adapter's ctx, ignoring
 * which view was clicked.
 */
package cylanor.chase.employee.admin

import android.view.View

class SubscriptionClickListener(private val holder: DynamicAdminDashboardAdp.SubscriptionViewHolder): View.OnClickListener {
    override fun onClick(v: View?) {
        SubscriptionActivity.start(holder.adapter.ctx)

    }


}
