/*
 * Same as DiscountText: the discount, with null turned into an empty string.
 */
package cylanor.chase.employee.activities

import cylanor.chase.employee.models.RegistrationProduct

object DiscountTextAlt : (RegistrationProduct) -> CharSequence {

    override fun invoke(it: RegistrationProduct): CharSequence = it.discount ?: ""

}
