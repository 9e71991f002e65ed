package cylanor.chase.employee.models.completeLists

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import cylanor.chase.employee.models.BaseResponse

/** A page of tasks with their sub-tasks (today's or the admin's consolidated list). */
data class CompleteTask(
    @Expose
    @SerializedName("data")
    var data: List<TaskDetail>?
) : BaseResponse()
