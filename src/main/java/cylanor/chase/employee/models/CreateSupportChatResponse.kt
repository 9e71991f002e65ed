/*
 * Adds a nullable Int id to the fields inherited from BaseResponse.
 */
package cylanor.chase.employee.models

data class CreateSupportChatResponse(val id: Int?) : BaseResponse()
