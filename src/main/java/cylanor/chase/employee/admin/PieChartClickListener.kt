package cylanor.chase.employee.admin

import android.view.View

/**
 * A single shared instance, since it keeps no state.
 */
object PieChartClickListener: View.OnClickListener {
    override fun onClick(v: View?) {
        // Taps on the chart card itself do nothing
    }


}
