/*
 * Applies a picked product to the activity: stores its id and price, shows the price in the amount
 * field and the name in the product label, then recalculates.
 */
package cylanor.chase.employee.activities

import android.widget.EditText
import android.widget.TextView

import `in`.galaxyofandroid.spinerdialog.SpinnerDialog

import cylanor.chase.employee.R
import cylanor.chase.employee.models.ProductListResponse

class ProductSpinnerClickListener(private val consumer: ProductListConsumer) :
    SpinnerDialog.OnSpinnerItemClick<ProductListResponse.ProductListModel> {

    override fun onClick(item: ProductListResponse.ProductListModel) {
        // These stored values are shared with the activity for later use.
        consumer.activity.productId = item.id
        consumer.activity.productPrice = item.price
        consumer.activity.findViewById<EditText>(R.id.amount)
            .setText(consumer.activity.productPrice)
        consumer.activity.findViewById<TextView>(R.id.productText).text = item.name
        // Runs after productPrice and the amount field have been updated.
        consumer.activity.calculateAmount()
    }

}
