/*
 * Same mapping as DiscountTypeText: the discount type, or an empty string when it is null.
 */
package cylanor.chase.employee.activities

import cylanor.chase.employee.models.RegistrationProduct

object DiscountTypeTextAlt : (RegistrationProduct) -> CharSequence {

    override fun invoke(it: RegistrationProduct): CharSequence = it.discountType ?: ""

}
