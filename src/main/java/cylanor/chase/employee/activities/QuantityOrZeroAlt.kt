/*
 * Same rule as QuantityOrZero: a null or empty quantity becomes "0", and any other value is
 * returned as is.
 */
package cylanor.chase.employee.activities

import android.text.TextUtils

import cylanor.chase.employee.models.RegistrationProduct

object QuantityOrZeroAlt : (RegistrationProduct) -> CharSequence? {

    override fun invoke(it: RegistrationProduct): CharSequence? =
        if (TextUtils.isEmpty(it.quantity)) "0" else it.quantity

}
