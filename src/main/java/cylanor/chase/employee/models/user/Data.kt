package cylanor.chase.employee.models.user

import com.google.gson.annotations.SerializedName

/**
 * A user's status as getUserStatus reports it. Both fields are nullable, so a missing key leaves
 * its field null.
 */
data class Data(
    @SerializedName("id")
    var id: String?,
    @SerializedName("status")
    var status: String?
)
