/*
 * Declares an empty class that has no members or behavior.
 */
package cylanor.chase.employee.services

class LocalBroadcastToUpdateDashboard
