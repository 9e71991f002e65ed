/*
 * States that a request reports, from waiting to result.
 */
package cylanor.chase.employee.api

enum class APIStatus {
    LOADING,
    SUCCESS,
    ERROR
}
