/*
 * Today's completed target and the overall target, either of which may be absent.
 */
package cylanor.chase.employee.models

data class OverallTargetModel(
        val today_completed_target: Int?,
        val overall_target: Int?
)
