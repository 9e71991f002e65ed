/*
 * Screen for entering an advance payment. Each of two date labels opens a date picker dialog, and
 * the chosen date string is shown on the label and kept in the start or end field. The submit
 * button hands off to createAdvancePayment. Other screens open it through start(context).
 */
package cylanor.chase.employee.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import cylanor.chase.employee.R
import cylanor.chase.employee.widgets.MyDatePicker

class AdvancePaymentActivity : AppCompatActivity() {
    companion object {
        /**
         * Builds an explicit intent for this screen from the caller's context.
         */
        fun start(context: Context) {
            val intent = Intent(context, AdvancePaymentActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Date strings from the pickers; null until the user picks that date.
     */
    private var start: String? = null
    private var end: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_advance_payment)
        // Must run after setContentView, because its findViewById lookups need the inflated
        // layout.
        clicks()
        title = "Add advance payment"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun clicks() {
        findViewById<TextView>(R.id.startDateClick).setOnClickListener {
            // A new picker is made on each tap. Its listener writes the date to both the label and
            // start, so the shown text and the stored value stay the same.
            val picker = MyDatePicker()
            picker.setDatePickerResultListener(object : MyDatePicker.DatePickerResultListener() {
                override fun onDateSelect(date: String) {
                    super.onDateSelect(date)
                    findViewById<TextView>(R.id.startDateClick).text = date
                    start = date
                }

            })
            picker.show(supportFragmentManager, "DATE_PICKER")
        }

        findViewById<TextView>(R.id.endDateClick).setOnClickListener {
            val picker = MyDatePicker()
            picker.setDatePickerResultListener(object : MyDatePicker.DatePickerResultListener() {
                override fun onDateSelect(date: String) {
                    super.onDateSelect(date)
                    findViewById<TextView>(R.id.endDateClick).text = date
                    end = date
                }

            })
            picker.show(supportFragmentManager, "DATE_PICKER")
        }

        val businessTourLocation = findViewById<EditText>(R.id.businessTourLocation)
        val amountOfbusinessTourLocation = findViewById<EditText>(R.id.amountOfbusinessTourLocation)
        val reviewOfbusinessTourLocation = findViewById<EditText>(R.id.reviewOfbusinessTourLocation)

        findViewById<AppCompatButton>(R.id.submitAdvancePaymment).setOnClickListener {
            createAdvancePayment()
        }

    }

    private fun createAdvancePayment() {

    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The action bar's up arrow, enabled in onCreate, acts like the back button; the item is
        // still passed to super afterwards.
        if (item?.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

}
