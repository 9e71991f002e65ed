/*
 * Maps a RegistrationProduct to its amount, passing null through unchanged.
 */
package cylanor.chase.employee.activities

import cylanor.chase.employee.models.RegistrationProduct

object AmountText : (RegistrationProduct) -> String? {

    override fun invoke(it: RegistrationProduct): String? = it.amount

}
