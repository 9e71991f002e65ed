/*
 * Reacts to a slice tapped in the dashboard pie chart by reading its label. Present, Absent and On
 * Leave each call their own ExportAndView method with the adapter's ctx and todayString.
 */
package cylanor.chase.employee.admin

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

class PieChartValueSelectedListener(private val holder: DynamicAdminDashboardAdp.PieChartViewHolder): OnChartValueSelectedListener {

    /**
     * A null entry gives a null label and matches no branch, as does any other label. A null
     * todayString also skips the call, so nothing happens in those cases.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {
        when(((e as PieEntry?)?.label)){
            "Present"-> {
                if(holder.adapter.todayString!=null)
                ExportAndView.startFromAdminDashBoardAttendance(holder.adapter.ctx,holder.adapter.todayString)
            }
            "Absent"-> {
                if(holder.adapter.todayString!=null)
                    ExportAndView.startFromAdminDashBoardAttendanceAbsent(holder.adapter.ctx,holder.adapter.todayString)
            }
            "On Leave"-> {
                if(holder.adapter.todayString!=null)
                    ExportAndView.onLeave(holder.adapter.ctx,holder.adapter.todayString)
            }
        }
    }

    /**
     * Clearing the chart selection needs no action.
     */
    override fun onNothingSelected() {

    }

}
