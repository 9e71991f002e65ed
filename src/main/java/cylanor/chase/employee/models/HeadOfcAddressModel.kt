/*
 * Groups optional head-office address and contact strings, with value equality from the data
 * class.
 */
package cylanor.chase.employee.models

data class HeadOfcAddressModel(
        val factoryAddress: String?,
        val contactPersonName: String?,
        val designation: String?,
        val mobileNo: String?,
        val email: String?
)
