/*
 * Help request body carrying a name, a mobile number and a message, all held as private strings.
 */
package cylanor.chase.employee.models

data class PostHelpRequest(
        private val name: String,
        private val mobile: String,
        private val message: String
)
