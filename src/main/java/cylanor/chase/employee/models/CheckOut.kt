/*
 * Holds the check-out fields that Gson maps from JSON, namely location, latitude and longitude as
 * strings, time and status, on top of whatever BaseResponse carries.
 */
package cylanor.chase.employee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a reply that lacks any of these keys still parses and leaves that
 * property null.
 */
data class CheckOut(

        @SerializedName("checkout_location")
        @Expose
        var checkoutLocation: String?,
        @SerializedName("checkout_latitude")
        @Expose
        var checkoutLatitude: String?,
        @SerializedName("checkout_longitude")
        @Expose
        var checkoutLongitude: String?,
        @SerializedName("checkout_time")
        @Expose
        var checkoutTime: String?,
        @SerializedName("status")
        @Expose
        var status: String?) : BaseResponse();
