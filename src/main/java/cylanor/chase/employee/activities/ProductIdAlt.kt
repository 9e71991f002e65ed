/*
 * Identical to ProductId: yields productId unchanged, null included.
 */
package cylanor.chase.employee.activities

import cylanor.chase.employee.models.RegistrationProduct

object ProductIdAlt : (RegistrationProduct) -> String? {

    override fun invoke(it: RegistrationProduct): String? = it.productId

}
