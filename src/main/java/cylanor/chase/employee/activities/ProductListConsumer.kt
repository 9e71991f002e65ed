/*
 * Builds the product picker from a product list response. When the response is successful and its
 * list is non-empty, it clears the amount field, creates a new SpinnerDialog titled Select Product
 * and routes picks to ProductSpinnerClickListener. Otherwise the product label reads No Product.
 */
package cylanor.chase.employee.activities

import android.widget.EditText
import android.widget.TextView

import `in`.galaxyofandroid.spinerdialog.SpinnerDialog

import io.reactivex.functions.Consumer

import cylanor.chase.employee.R
import cylanor.chase.employee.models.ProductListResponse

class ProductListConsumer(val activity: DailyReportActivity) : Consumer<ProductListResponse> {

    override fun accept(response: ProductListResponse?) {
        // A null response leaves the screen unchanged.
        if (response != null) {
            val data = response.data
            if (response.success == "1" && data != null && data.isNotEmpty()) {
                activity.findViewById<EditText>(R.id.amount).setText("")
                // Each successful response replaces the activity's previous dialog with one built
                // from the new list.
                activity.spinnerDialog =
                    SpinnerDialog(activity, data, "Select Product")
                activity.spinnerDialog?.bindOnSpinnerListener(ProductSpinnerClickListener(this))
                activity.findViewById<TextView>(R.id.productText).text = "Select Product"
            } else {
                // This label is shown for a failed status, a null list or an empty list.
                activity.findViewById<TextView>(R.id.productText).text = "No Product"
            }
        }
    }

}
