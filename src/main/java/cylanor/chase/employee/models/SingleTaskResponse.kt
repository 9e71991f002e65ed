/*
 * Holds one optional task record, of type TaskResponse's nested TaskModel, as the data of a reply.
 */
package cylanor.chase.employee.models

data class SingleTaskResponse(val data: TaskResponse.TaskData.TaskModel?): BaseResponse()
