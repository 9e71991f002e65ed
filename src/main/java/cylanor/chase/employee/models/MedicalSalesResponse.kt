/*
 * Extends BaseResponse with a list of sale records that may be null.
 */
package cylanor.chase.employee.models

import java.util.ArrayList

data class MedicalSalesResponse(val data: ArrayList<MedicalSaleModel>?) : BaseResponse()
