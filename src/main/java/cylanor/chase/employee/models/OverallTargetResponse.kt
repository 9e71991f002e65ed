/*
 * Response whose nullable data field carries the overall and today's target counts.
 */
package cylanor.chase.employee.models

data class OverallTargetResponse(val data: OverallTargetModel? ) : BaseResponse()
