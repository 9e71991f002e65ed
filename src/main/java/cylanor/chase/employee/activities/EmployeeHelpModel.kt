/*
 * Plain value type for one help row: an id, a title and a description.
 */
package cylanor.chase.employee.activities

data class EmployeeHelpModel(
    val id : Int,
    val title : String,
    val desc : String
)
