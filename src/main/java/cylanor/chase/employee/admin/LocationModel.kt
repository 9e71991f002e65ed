package cylanor.chase.employee.admin

import androidx.recyclerview.widget.DiffUtil

import com.google.gson.annotations.SerializedName

import cylanor.chase.employee.models.admin.EmployeeModel

/**
 * A working location of the admin: its address and name, the centre and the geofence radius
 * (used when is_radius is "1"), whether attendance is marked on entering it, and the employees
 * assigned to it (their ids joined by commas in userIds).
 */
data class LocationModel(
    @SerializedName("id") val id: String?,
    @SerializedName("location") val location: String?,
    @SerializedName("location_name") val locationName: String?,
    @SerializedName("lat") val lat: String?,
    @SerializedName("lon") val lon: String?,
    @SerializedName("is_radius") val isRadius: String?,
    @SerializedName("radius") val radius: String?,
    @SerializedName("auto_mark_attendance") val auto_mark_attendance: String?,
    @SerializedName("count") val count: Int?,
    @SerializedName("user_ids") val userIds: String?,
    @SerializedName("employees") val employees: ArrayList<EmployeeModel>?
) {
    companion object {
        @JvmField
        val DIFF_CALLBACK: DiffUtil.ItemCallback<LocationModel> = object : DiffUtil.ItemCallback<LocationModel>() {
            override fun areItemsTheSame(oldItem: LocationModel, newItem: LocationModel): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: LocationModel, newItem: LocationModel): Boolean {
                return oldItem == newItem
            }
        }
    }
}
