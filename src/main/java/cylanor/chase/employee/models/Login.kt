/*
 * Login reply holding nullable details and version data alongside the BaseResponse fields.
 */
package cylanor.chase.employee.models

data class Login(
    val details: Details?,
    val version: NewUpdateModel?
) : BaseResponse()
