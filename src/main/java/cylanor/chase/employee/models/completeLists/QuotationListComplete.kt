/*
 * Gson response that adds a nullable quotation_list array to BaseResponse, and stays null when the
 * key is absent.
 */
package cylanor.chase.employee.models.completeLists

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import cylanor.chase.employee.models.BaseResponse
import cylanor.chase.employee.models.Quotation_list

class QuotationListComplete : BaseResponse(){

    @Expose
    @SerializedName("quotation_list")
    var quotation_list: List<Quotation_list>? = null
}
