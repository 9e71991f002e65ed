/*
 * Maps a JSON distance reply through Gson: origin and destination address lists under snake_case
 * keys, then rows of elements, each holding a distance, a duration and a status.
 */
package cylanor.chase.employee.models

import com.google.gson.annotations.SerializedName

data class DistanceResponse(
    @SerializedName("destination_addresses")
    val destination: MutableList<String>?,
    @SerializedName("origin_addresses")
    val origin: MutableList<String>?,
    val rows: MutableList<RowModel>?
) : BaseResponse() {

    data class RowModel(
        val elements: MutableList<ElementModel>?
    )

    data class ElementModel(
        val distance: Distance?,
        val duration: Distance?,
        val status: String?
    )

    /**
     * Used for both distance and duration; value falls back to 0.0 only when built from Kotlin
     * without one.
     */
    data class Distance(
        val text: String?,
        val value: Double = 0.toDouble()
    )
}
