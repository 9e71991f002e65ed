/*
 * Filter status values and optional product details, read from JSON by Gson as strings.
 */
package cylanor.chase.employee.models

import com.google.gson.annotations.SerializedName

/**
 * Gson ignores Kotlin nullability, so a missing key can leave non-null properties null.
 */
data class FilterStatusModel(
    val interested: String,
    @SerializedName("not_interested")
    val notInterested: String,
    @SerializedName("registration_done")
    val registrationDone: String,
    val all: String,
    val visited : String,
    @SerializedName("not_visited")
    val notVisited : String,
    @SerializedName("product_id")
    val productId : String?,
    val productName : String?,
    val closingDate : String
)
