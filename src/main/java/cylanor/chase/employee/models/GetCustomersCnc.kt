/*
 * Status strings plus the JSON "data" array, read by Gson into cncList.
 */
package cylanor.chase.employee.models

import com.google.gson.annotations.SerializedName

data class GetCustomersCnc(

    val message: String?,
    val success: String?,
    @SerializedName("data")
    val cncList: ArrayList<CustomerCnc>
)
