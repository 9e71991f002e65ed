package cylanor.chase.employee

import org.solovyev.android.checkout.Billing

/**
 * Billing setup for the Play store. No licence key ships with this build: the value below is not a key
 * (Billing only asks that it be non-empty), so no purchase's signature verifies and nothing counts as paid.
 */
class AppBillingConfiguration : Billing.DefaultConfiguration() {
    override fun getPublicKey(): String = "no-licence-key"
}
