/*
 * Describes one attachment record for an appointment, filled by Gson from the JSON keys in its
 * annotations; its fields are read-only and it has no parcel support.
 */
package cylanor.chase.employee.models.Allowance.AllowanceDetail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Suppress("unused")
data class Attachment(
    @field:Expose
    @field:SerializedName("id")
    val id: String?,
    @field:Expose
    @field:SerializedName("appointment_id")
    val appointment_id: String?,
    @field:Expose
    @field:SerializedName("attachment")
    val attachment: String?,
    @field:Expose
    @field:SerializedName("type")
    val type: String?,
    @field:Expose
    @field:SerializedName("created")
    val created: String?,
    @field:Expose
    @field:SerializedName("updated")
    val updated: String?
)
