/*
 * Gson target for one subscription record; every value, including amount, validity, the prime flag
 * and the employee count, arrives as a nullable string, so callers must null-check and parse each
 * one themselves.
 */
package cylanor.chase.employee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Three properties differ from their JSON keys: is_prime maps to isPrime, payment_id to pay_id and
 * no_of_employees to noOfEmployees, the last being read-only while the rest are mutable.
 */
data class Subscription_details(

    @SerializedName("id")
    @Expose
    var id: String?,

    @SerializedName("title")
    @Expose
    var title: String?,

    @SerializedName("is_prime")
    @Expose
    var isPrime: String?,

    @SerializedName("user_id")
    @Expose
    var user_id: String?,

    @SerializedName("transaction_id")
    @Expose
    var transaction_id: String?,

    @SerializedName("amount")
    @Expose
    var amount: String?,

    @SerializedName("validity")
    @Expose
    var validity: String?,

    @SerializedName("created")
    @Expose
    var created: String?,

    @SerializedName("updated")
    @Expose
    var updated: String?,

    @SerializedName("payment_id")
    @Expose
    var pay_id: String?,

    @SerializedName("no_of_employees")
    @Expose
    val noOfEmployees: String?

)
