/*
 * Wraps a nullable list of route types, each holding an id and a types label.
 */
package cylanor.chase.employee.models

data class RouteTypeResponse(
    val data: List<RouteTypeModel>?
) : BaseResponse() {

    data class RouteTypeModel(
        val id: String?,
        val types: String?
    ) {

        /**
         * Null types prints as an empty string.
         */
        override fun toString(): String {
            return types ?: ""
        }
    }
}
