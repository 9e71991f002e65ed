/*
 * Pairs a DashboardItemTypes tag and an id with a mutable, untyped payload.
 */
package cylanor.chase.employee.models

data class DynacmicDataModel(
    val type: DashboardItemTypes,
    var data: Any?,
    val id: Int
)
