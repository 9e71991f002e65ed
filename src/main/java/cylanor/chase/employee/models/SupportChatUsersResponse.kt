/*
 * Gson target for the support chat user list: the JSON data array, matched by property name,
 * becomes a nullable list of SupportChatUsersModel entries beside BaseResponse's fields.
 */
package cylanor.chase.employee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class SupportChatUsersResponse(

    var data: ArrayList<SupportChatUsersModel>?
) : BaseResponse() {

    /**
     * Each entry pairs a message's sender, receiver, text and timestamps with contact name, email
     * and mobile; only the three snake_case keys carry annotations.
     */
    data class SupportChatUsersModel(
            var id: String?,
            @SerializedName("sender_id")
            @Expose
            var senderId: String?,
            @SerializedName("receiver_id")
            @Expose
            var receiverId: String?,
            var message: String?,
            @SerializedName("sender_type")
            @Expose
            var senderType: String?,
            var created: String?,
            var updated: String?,
            var email: String?,
            var mobile: String?,
            var name: String?)
}
