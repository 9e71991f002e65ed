/*
 * Message and success strings plus ConversationList entries from conversation_list; all three are
 * nullable vars that callers must null-check.
 */
package cylanor.chase.employee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetConversation(
    @SerializedName("message")
    @Expose
    var message: String?,

    @SerializedName("success")
    @Expose
    var success: String?,

    @SerializedName("conversation_list")
    @Expose
    var conversation_list: List<ConversationList>?
)
