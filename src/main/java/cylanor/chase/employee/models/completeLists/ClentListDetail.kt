/*
 * Gson model for one client-list row, with a DiffUtil callback that lets RecyclerView list updates
 * match rows and decide when to redraw them. Each field is nullable and defaults to null, so JSON
 * keys that are missing simply stay null. last_date has no @Expose or @SerializedName, so a Gson
 * built to require @Expose never fills it. next_date and date are typed Any, so Gson picks their
 * runtime type from the JSON value.
 */
package cylanor.chase.employee.models.completeLists

import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ClentListDetail(

    @Expose
    @SerializedName("id")
    var id: String? = null,
    @Expose
    @SerializedName("employee_id")
    var employee_id: String? = null,
    @Expose
    @SerializedName("emp_id")
    var customEmpId: String? = null,
    @Expose
    @SerializedName("last_time")
    var last_time: String? = null,
    var last_date: String? = null,

    @Expose
    @SerializedName("start_date")
    var start_date: String? = null,
    @Expose
    @SerializedName("created")
    var created: String? = null,
    @Expose
    @SerializedName("employee_name")
    var employee_name: String? = null,

    @Expose
    @SerializedName("end_date")
    var end_date: String? = null,
    @Expose
    @SerializedName("concerned_person")
    var concerned_person: String? = null,
    @Expose
    @SerializedName("concerned_person_designation")
    var concerned_person_designation: String? = null,
    @Expose
    @SerializedName("company_address")
    var company_address: String? = null,
    @Expose
    @SerializedName("company_name")
    var company_name: String? = null,
    @Expose
    @SerializedName("phone")
    var phone: String? = null,
    @Expose
    @SerializedName("get_visiting_count")
    var get_visiting_count: Int? = null,
    @Expose
    @SerializedName("date1")
    var date1: String? = null,
    @Expose
    @SerializedName("next_date")
    var next_date: Any? = null,
    @Expose
    @SerializedName("date")
    var date: Any? = null,
    @Expose
    @SerializedName("status")
    var status: String? = null,
    @Expose
    @SerializedName("package_amount")
    var package_amount: String? = null

) {

    companion object {
        var DIFF_CALLBACK: DiffUtil.ItemCallback<ClentListDetail> =
            object : DiffUtil.ItemCallback<ClentListDetail>() {
                override fun areItemsTheSame(
                    oldItem: ClentListDetail,
                    newItem: ClentListDetail
                ): Boolean {
                    // Rows are treated as the same item by id alone, so two rows whose ids are
                    // both null also match.
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(
                    oldItem: ClentListDetail,
                    newItem: ClentListDetail
                ): Boolean {
                    // Data class equality compares every constructor property. An Any field
                    // holding a parsed map or list compares by that object's own equals, so any
                    // changed field triggers a redraw.
                    return oldItem == newItem
                }
            }
    }
}
