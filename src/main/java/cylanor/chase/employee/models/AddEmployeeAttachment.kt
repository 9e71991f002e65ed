package cylanor.chase.employee.models

import com.google.gson.annotations.SerializedName

/**
 * An uploaded personal document of an employee: the attachment id sent with the employee's form,
 * its type (Constants.ADHAAR, PAN, PASSPORT) and the path of the stored file.
 */
data class AddEmployeeAttachment(
    @SerializedName("id") val id: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("path") val path: String?
) : BaseResponse()
