/*
 * Models a route-list reply, whose rows arrive in the nullable data field. Gson fills each
 * RouteListModel field from the JSON key named in its @SerializedName. Each route is Parcelable,
 * so it can be put in a Bundle or Intent. Its DIFF_CALLBACK lets a RecyclerView list adapter work
 * out which rows changed between two lists.
 */
package cylanor.chase.employee.models

import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import cylanor.chase.employee.models.admin.EmployeeModel

data class RouteListResponse(
    val data: ArrayList<RouteListModel>?
) : BaseResponse() {

    @Parcelize
    data class RouteListModel(
        @SerializedName("user_info")
        val users: List<EmployeeModel>?,
        @Expose
        @SerializedName("plan_status")
        var plan_status: String? = null,
        @Expose
        @SerializedName("id")
        var id: String? = null,
        @Expose
        @SerializedName("reason")
        var reason: String? = null,
        @Expose
        @SerializedName("admin_id")
        var admin_id: String? = null,
        @Expose
        @SerializedName("user_ids")
        var user_ids: String? = null,
        @Expose
        @SerializedName("emp_id")
        var customEmpId: String?,
        @Expose
        @SerializedName("start_date")
        var start_date: String? = null,
        @Expose
        @SerializedName("end_date")
        var end_date: String? = null,
        @Expose
        @SerializedName("route_plan")
        var route_plan: String? = null,
        @Expose
        @SerializedName("message")
        var message: String? = null,
        @Expose
        @SerializedName("location")
        var location: String? = null,
        @Expose
        @SerializedName("user_type")
        var user_type: String? = null,
        @Expose
        @SerializedName("created")
        var created: String? = null,
        @Expose
        @SerializedName("updated")
        var updated: String? = null,
        @Expose
        @SerializedName("user_name")
        var user_name: String? = null
    ) : Parcelable {
        companion object {
            // Items match by id; contents match by full equality
            var DIFF_CALLBACK: DiffUtil.ItemCallback<RouteListModel> =
                object : DiffUtil.ItemCallback<RouteListModel>() {
                    // Two routes whose id is null both count as the same item.
                    override fun areItemsTheSame(
                        oldItem: RouteListModel,
                        newItem: RouteListModel
                    ): Boolean {
                        return oldItem.id == newItem.id
                    }

                    override fun areContentsTheSame(
                        oldItem: RouteListModel,
                        newItem: RouteListModel
                    ): Boolean {
                        // Data class equality compares every constructor field, users included.
                        // For example, the same id with a changed plan_status gives true in
                        // areItemsTheSame and false here, so the row is rebound in place rather
                        // than removed and inserted.
                        return oldItem == newItem
                    }
                }
        }
    }
}
