package cylanor.chase.employee

import org.solovyev.android.checkout.Billing

/**
 * Billing setup for the Play store. No licence key ships with this build: purchases can't be verified,
 * so nothing bought through it counts as paid.
 */
class AppBillingConfiguration : Billing.DefaultConfiguration() {
    override fun getPublicKey(): String = ""
}
