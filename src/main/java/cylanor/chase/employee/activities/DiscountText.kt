/*
 * Returns the product's discount, or an empty string when it is null.
 */
package cylanor.chase.employee.activities

import cylanor.chase.employee.models.RegistrationProduct

object DiscountText : (RegistrationProduct) -> CharSequence {

    override fun invoke(it: RegistrationProduct): CharSequence = it.discount ?: ""

}
