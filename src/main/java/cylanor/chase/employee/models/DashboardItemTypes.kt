/*
 * Declares six constants whose ordinals run from 0 (TYPE_EMPTY_HEADER) to 5 (TYPE_SUBSCRIPTION).
 */
package cylanor.chase.employee.models

enum class DashboardItemTypes {
    TYPE_EMPTY_HEADER,
    TYPE_PIE_CHART,
    TYPE_SLIDER,
    TYPE_STICKY_HEADER,
    TYPE_CARD,
    TYPE_SUBSCRIPTION
}
