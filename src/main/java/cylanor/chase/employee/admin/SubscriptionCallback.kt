/*
 * Fills the subscription card from a Retrofit Subscription response, or shows a Snackbar on the
 * card when the call fails. The text views memberId, amount, joinDate and validUpto are looked up
 * in holder.itemView on each callback. The card is only written when the response carries prime
 * subscription details with a non-empty title.
 */
package cylanor.chase.employee.admin

import android.text.TextUtils
import android.widget.TextView

import com.google.android.material.snackbar.Snackbar

import java.io.IOException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import cylanor.chase.employee.R
import cylanor.chase.employee.models.Subscription
import cylanor.chase.employee.utils.L

class SubscriptionCallback(private val holder: DynamicAdminDashboardAdp.SubscriptionViewHolder):
    Callback<Subscription> {
    override fun onResponse(call: Call<Subscription>, response: Response<Subscription>) {
        // In Retrofit, body() is null for non-success HTTP responses, so those leave the card
        // untouched.
        val subscription = response.body()
        if(subscription != null) {
            val subscriptionDetails = subscription.subscription_details
            // Only prime details fill the card: isPrime must equal "1" ignoring case, so "1"
            // passes while "0" or null leave the views unchanged.
            if(subscriptionDetails != null && "1".equals(subscriptionDetails.isPrime, ignoreCase = true)){
                // The title is only checked and never shown. An empty or null title writes a debug
                // log line instead of filling the views.
                if(!TextUtils.isEmpty(subscriptionDetails.title)) {
                    holder.itemView.findViewById<TextView>(R.id.memberId).text = subscriptionDetails.user_id
                    // An empty or null amount shows a dash, so the field is not left blank.
                    if (TextUtils.isEmpty(subscriptionDetails.amount)) {
                        holder.itemView.findViewById<TextView>(R.id.amount).text = "-"
                    } else {
                        holder.itemView.findViewById<TextView>(R.id.amount).text = subscriptionDetails.amount
                    }
                    holder.itemView.findViewById<TextView>(R.id.joinDate).text = subscriptionDetails.created
                    holder.itemView.findViewById<TextView>(R.id.validUpto).text = subscriptionDetails.validity
                }else{
                    L.d("DynamicDashboardAdp","title is null")
                }
            }
        }
    }

    override fun onFailure(call: Call<Subscription>, t: Throwable) {
        // An IOException means the request failed at the network level and shows the no_internet
        // string. Any other error shows its localized message.
        if (t is IOException) {
            Snackbar.make(holder.itemView,R.string.no_internet,Snackbar.LENGTH_SHORT).show()
        } else {
            Snackbar.make(holder.itemView,
                "" + t.localizedMessage,
                Snackbar.LENGTH_SHORT
            ).show()
        }
    }

}
