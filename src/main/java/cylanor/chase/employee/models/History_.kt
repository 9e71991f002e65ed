/*
 * Holds one history entry read by Gson from JSON keys and tells RecyclerView diffing how to match
 * entries: by id for identity and by every constructor property for content, with formattedDate
 * derived from created on demand.
 */
package cylanor.chase.employee.models

import androidx.recyclerview.widget.DiffUtil

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import cylanor.chase.employee.utils.M

data class History_(

	@field:Expose
	@field:SerializedName("id")
	var id: String?,
    @field:Expose
	@field:SerializedName("count")
	var count: String?,
    @field:Expose
	@field:SerializedName("appointment_id")
	var appointmentId: String?,
    @field:Expose
	@field:SerializedName("created")
	var created: String?,
    @field:Expose
	@field:SerializedName("checkin_count")
	var checkinCount: String?,
    @field:Expose
	@field:SerializedName("attendance_id")
	var attendance_id: String?,
    @field:Expose
	@field:SerializedName("not_visit_count")
	var not_visit_count: String?,
    @field:Expose
	@field:SerializedName("bd_pms_count")
	var bd_pms_count: String?,

	val liaison_count: String?,
	val service_count: String?,
) {
    /**
     * Recomputed on each read and not stored; as a body property it is left out of equals and so
     * out of the diff.
     */
    val formattedDate: String
        get() = M.getFormattedDate(created)

    /**
     * Shows only count, appointmentId and created; id and the other counts are omitted.
     */
    override fun toString(): String {
        return "History_{" +
                "count='" + count + '\'' +
                ", appointmentId='" + appointmentId + '\'' +
                ", created='" + created + '\'' +
                '}'
    }

    companion object {
        var DIFF_CALLBACK: DiffUtil.ItemCallback<History_> = object : DiffUtil.ItemCallback<History_>() {
            override fun areItemsTheSame(oldItem: History_, newItem: History_): Boolean {
                // Two entries whose ids are both null count as the same item.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: History_, newItem: History_): Boolean {
                // Data-class equality compares all ten constructor properties.
                return oldItem == newItem
            }
        }
    }
}
