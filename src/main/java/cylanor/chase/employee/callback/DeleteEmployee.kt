package cylanor.chase.employee.callback

/**
 * Told when a row of a list was deleted on the server, so the screen can reload its list.
 */
interface DeleteEmployee {
    fun onDelete()
}
