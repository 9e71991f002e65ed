/*
 * Declares the map setup, location request and find-me actions an attendance screen provides.
 */
package cylanor.chase.employee.vmClasses

interface MarkAttendanceContract {
    fun initMap()
    fun createLocationRequest()
    fun onFindMeClick()
}
