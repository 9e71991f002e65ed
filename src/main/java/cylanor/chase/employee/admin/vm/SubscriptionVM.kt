/*
 * Fetches the admin's subscription and exposes it through observable fields for a data-bound
 * screen, and also shows or hides the pay button. onResume runs the only fetch, behind a progress
 * dialog that both callbacks hide. On a reply, the prime flag sets the plan label, pay visibility,
 * isPrime and noteVisible, and then the detail fields are copied from the payload. A missing
 * payload is handled like a non-prime account.
 */
package cylanor.chase.employee.admin.vm

import android.content.Context
import android.view.View
import android.widget.Button
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import com.google.android.material.snackbar.Snackbar
import com.fenvezo.core.utils.LPLUtils
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import cylanor.chase.employee.R
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.Subscription
import cylanor.chase.employee.utils.SessionPrefs

class SubscriptionVM(
    internal var context: Context,
    private val root: View?,
    private val pay: Button?
) : BaseObservable() {

    val memberId: ObservableField<String> = ObservableField()
    val joinDate: ObservableField<String> = ObservableField()
    val validUpto: ObservableField<String> = ObservableField()
    val paymentId: ObservableField<String> = ObservableField()
    val transctnId: ObservableField<String> = ObservableField()
    val amount: ObservableField<String> = ObservableField()
    val subscription: ObservableField<String> = ObservableField()
    val employeeCount: ObservableField<String> = ObservableField("0")
    val subscriptionPrime: ObservableField<Boolean> = ObservableField(false)
    val noteVisible: ObservableField<Boolean> = ObservableField(true)
    /**
     * A plain var, so bound views are not notified when it changes. It holds the prime flag of the
     * last reply.
     */
    var isPrime: Boolean = false

    init {
        // subscriptionPrime is true from construction until the first reply clears it, and a
        // failure leaves it true.
        subscriptionPrime.set(true)
    }

    fun onResume() {
        fetchSubscription()
    }

    private fun fetchSubscription() {
        val progressDialog = LPLUtils.showProgress(context)
        val adminId = SessionPrefs.getInstance().userId
        APIService.getEmployeeApi().getPaymentAdmin(adminId)
            .enqueue(object : Callback<Subscription> {
                override fun onResponse(
                    call: Call<Subscription>,
                    response: Response<Subscription>
                ) {
                    // Hidden first so the dialog closes on any reply, including an HTTP error with
                    // a null body.
                    LPLUtils.hideProgress(progressDialog)
                    subscriptionPrime.set(false)

                    val subscription = response.body()
                    if (subscription != null && subscription.subscription_details != null) {
                        val sub = subscription.subscription_details
                        // The `!!` rests on the null check above. A "1" in any case shows the plan
                        // title and hides pay, and anything else shows "No Plan" with pay visible.
                        if ("1".equals(sub!!.isPrime, ignoreCase = true)) {
                            this@SubscriptionVM.subscription.set(sub.title)
                            pay?.visibility = View.GONE
                            isPrime = true
                            // Title matching is case-sensitive apart from the first letter, so
                            // "Gold Trial" keeps the note visible but "TRIAL" hides it.
                            noteVisible.set(false)
                            // Trial and demo plans still show the note
                            if (sub.title != null && (sub.title!!.contains("trial") || sub.title!!.contains("Trial") || sub.title!!.contains("demo") || sub.title!!.contains(
                                    "Demo"
                                ))
                            ) {
                                noteVisible.set(true)
                            }
                        } else {
                            this@SubscriptionVM.subscription.set("No Plan")
                            pay?.visibility = View.VISIBLE
                            isPrime = false
                            noteVisible.set(false)
                        }
                        // Runs for prime and non-prime details alike, so a non-prime plan still
                        // fills member id, dates and amount.
                        employeeCount.set(sub.noOfEmployees)
                        memberId.set(sub.user_id)
                        joinDate.set(sub.created)
                        validUpto.set(sub.validity)
                        transctnId.set(sub.transaction_id)
                        paymentId.set(sub.id)
                        amount.set(sub.amount)
                    } else {
                        // A missing body or missing details resets the plan state but leaves
                        // detail fields from an earlier reply in place.
                        this@SubscriptionVM.subscription.set("No Plan")
                        pay?.visibility = View.VISIBLE
                        isPrime = false
                        noteVisible.set(false)
                    }
                }

                // Plan fields and pay visibility keep their previous values. Only the dialog is
                // hidden and a snackbar shown.
                override fun onFailure(call: Call<Subscription>, t: Throwable) {
                    LPLUtils.hideProgress(progressDialog)
                    if (t is IOException) {
                        root?.let {
                            Snackbar.make(it, R.string.no_internet, Snackbar.LENGTH_SHORT)
                                .show()
                        }
                    } else {
                        root?.let {
                            Snackbar.make(it, "" + t.localizedMessage, Snackbar.LENGTH_SHORT)
                                .show()
                        }
                    }
                }
            })
    }
}
