/*
 * Holds one chat message as Gson reads it from JSON, each annotated property taking the key named
 * in its @SerializedName; all values are nullable Strings, so a missing key leaves null.
 */
package cylanor.chase.employee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ConversationList(

    @SerializedName("id")
    @Expose
    var id: String?,

    @SerializedName("sender_id")
    @Expose
    var sender_id: String?,

    @SerializedName("receiver_id")
    @Expose
    var receiver_id: String?,

    @SerializedName("message")
    @Expose
    var message: String?,

    @SerializedName("sender_type")
    @Expose
    var sender_type: String?,

    @SerializedName("created")
    @Expose
    var created: String?,

    @SerializedName("updated")
    @Expose
    var updated: String?,

    @SerializedName("msg_type")
    @Expose
    var msg_type: String?,

    var attachments: ArrayList<Attachment>?
)
