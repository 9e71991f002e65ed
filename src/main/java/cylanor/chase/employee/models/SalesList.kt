/*
 * Parcelable sales reply: Gson fills message, success and sale_list from the JSON keys of the same
 * names, and success is kept as a String.
 */
package cylanor.chase.employee.models

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SalesList(
    @Expose
    @SerializedName("message")
    var message: String?,
    @Expose
    @SerializedName("success")
    var success: String?,
    @Expose
    @SerializedName("sale_list")
    var sale_list: List<Sale_list>?
) : Parcelable
