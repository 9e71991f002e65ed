/*
 * Extends BaseResponse with leave type names from JSON key leave_types.
 */
package cylanor.chase.employee.models

import com.google.gson.annotations.SerializedName

data class LeaveTypeResponse(@field:SerializedName("leave_types") val leaveTypes:ArrayList<String>?):BaseResponse()
