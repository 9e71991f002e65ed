package cylanor.chase.employee.callback

/**
 * A screen that lets its view model ask for an attachment (camera or gallery).
 */
interface DailyReportContract {
    fun onClickAttachment()
}
