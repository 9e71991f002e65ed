/*
 * Parses an inbox list on top of the inherited success and message fields, and turns each
 * message's update time into relative text. getUpdated parses the stored string, asks DateUtils
 * for a span relative to now, then shortens the wording; an unparsable value falls back to the raw
 * string.
 */
package cylanor.chase.employee.models

import android.text.format.DateUtils
import com.google.gson.annotations.SerializedName
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Generated equals and hashCode cover only chatList, not the inherited success and message.
 */
data class ChatResponse(
    @SerializedName("inbox_list")
    val chatList: List<ChatModel>?
) : BaseResponse() {

    data class ChatModel(
        val id: String?,
        @SerializedName("sender_id")
        val senderId: String?,
        @SerializedName("base_id")
        val baseId: String?,
        @SerializedName("receiver_id")
        val receiverId: String?,
        val message: String?,
        @SerializedName("sender_type")
        val senderType: String?,
        val created: String?,
        private val updated: String?,
        val name: String?,
        val image: String?

    ) {
        fun getUpdated(): String {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            try {
                // A null timestamp returns the text null without parsing.
                val date = dateFormat.parse(updated ?: return "null")
                val dateMillis = date.time
                var relativeDate: CharSequence? = DateUtils.getRelativeTimeSpanString(dateMillis)
                if (relativeDate != null) {

                    // A zero-minute span in either direction becomes Just now; otherwise minutes
                    // is shortened, so 5 minutes ago becomes 5 min ago.
                    relativeDate = if ("In 0 minutes".equals(
                            relativeDate.toString(),
                            true
                        ) || "0 minutes ago".equals(
                            relativeDate.toString(),
                            true
                        )
                    ) "Just now"
                    else relativeDate.toString().replace("minutes", "min")
                }

                return relativeDate.toString()
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            // Reached only after a parse failure, returning the unformatted timestamp.
            return updated ?: "null"
        }

    }
}
