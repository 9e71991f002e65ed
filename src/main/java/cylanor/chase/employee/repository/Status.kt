/*
 * Load states: RUNNING, SUCCESS, FAILED, and COMPLETED, which loadFinish posts.
 */
package cylanor.chase.employee.repository

enum class Status {
    RUNNING,
    SUCCESS,
    FAILED,
    COMPLETED
}
