/*
 * Pairs a Long id and an Int icon with label text.
 */
package cylanor.chase.employee.models

data class AdminSelectModel(var id: Long,var icon: Int,var text: String) {
}
