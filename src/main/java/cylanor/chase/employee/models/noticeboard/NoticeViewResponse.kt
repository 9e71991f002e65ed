/*
 * Maps a response holding a list of notice views, each tied to a user and a creation time.
 * getCreated turns the server timestamp into display text, and it returns the raw text when
 * parsing fails.
 */
package cylanor.chase.employee.models.noticeboard

import com.google.gson.annotations.SerializedName
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import cylanor.chase.employee.models.BaseResponse

data class NoticeViewResponse(
    @SerializedName("notice_view_list")
        val model: List<NoticeViewModel>?
) : BaseResponse() {

    data class NoticeViewModel(
            val username: String?,
            val id: String?,
            val emp_id: String?,
            internal val created: String?
    ) {
        /**
         * One formatter parses the input and is then switched to the display pattern. For example,
         * 2020-01-05 09:07:00 becomes Jan 05, 2020 @ 9:07 AM in an English locale. Null input
         * gives null.
         */
        fun getCreated(): String? {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            var date: Date?
            var formattedCreated: String? = ""
            if (created == null) return null
            try {
                date = simpleDateFormat.parse(created)
                simpleDateFormat.applyPattern("MMM dd, yyyy @ h:mm a")
                formattedCreated = simpleDateFormat.format(date).toString()
            } catch (e: ParseException) {
                e.printStackTrace()
                formattedCreated = created
            }
            return formattedCreated
        }
    }
}
