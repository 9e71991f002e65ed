/*
 * Gson target for a support chat history: the JSON support_chat array becomes chatModel, a
 * nullable list of SupportChatModel rows, carried alongside whatever BaseResponse declares.
 */
package cylanor.chase.employee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class SupportChatResponse(

    @SerializedName("support_chat")
    @Expose
    var chatModel: ArrayList<SupportChatModel>?
) : BaseResponse() {

    /**
     * One chat message; id, message and created have no annotation and map by property name, while
     * the snake_case keys are renamed to camelCase.
     */
    data class SupportChatModel(
            var id: String?,
            @SerializedName("customer_id")
            @Expose
            var customerId: String?,
            var message: String?,
            @SerializedName("sender_id")
            @Expose
            var senderId: String?,
            @SerializedName("receiver_id")
            @Expose
            var receiverId: String?,
            @SerializedName("sender_type")
            @Expose
            var senderType: String?,
            var created: String?)

}
