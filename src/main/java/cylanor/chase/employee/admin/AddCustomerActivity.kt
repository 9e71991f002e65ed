package cylanor.chase.employee.admin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.InputType
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.snackbar.Snackbar

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import cylanor.chase.employee.R
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.CustomerCnc
import cylanor.chase.employee.utils.SessionPrefs

/**
 * Adds a CNC customer (company, contact, address, machine, opportunity and potential products),
 * or shows one read-only (viewDetail).
 */
class AddCustomerActivity : AppCompatActivity() {

    /** The form's fields in the order the server takes them, with their hints. */
    private val fieldHints = linkedMapOf(
        "email" to "Company email", "company_name" to "Company name", "fax_no" to "Fax no.",
        "phone" to "Phone", "pincode" to "Pincode", "contact_person_name" to "Contact person",
        "designation" to "Designation", "mobile_no" to "Mobile no.", "address" to "Address",
        "email_id" to "Contact email", "type" to "Customer type", "machine_make" to "Machine make",
        "machine_number" to "Machine number", "no_of_machines" to "No. of machines", "section" to "Section",
        "cnc_system" to "CNC system", "siemens_system_name" to "Siemens system name", "application" to "Application",
        "product_make" to "Product make", "item_description" to "Item description", "part_number" to "Part number",
        "quantity" to "Quantity", "opportunity_product" to "Opportunity product", "potential_product" to "Potential product"
    )
    private val fields = LinkedHashMap<String, EditText>()
    private val disposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_customer)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val form = findViewById<LinearLayout>(R.id.customerForm)
        for ((key, hint) in fieldHints) {
            val editText = EditText(this)
            editText.hint = hint
            when (key) {
                "phone", "mobile_no", "fax_no" -> editText.inputType = InputType.TYPE_CLASS_PHONE
                "pincode", "no_of_machines", "quantity" -> editText.inputType = InputType.TYPE_CLASS_NUMBER
                "email", "email_id" -> editText.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or InputType.TYPE_CLASS_TEXT
            }
            form.addView(editText, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            fields[key] = editText
        }

        val customer: CustomerCnc? = intent.getParcelableExtra("data")
        val submit = findViewById<Button>(R.id.submit)
        if (customer != null) {
            title = customer.company_name ?: "Customer"
            show(customer)
            submit.visibility = View.GONE
        } else {
            title = "Add Customer"
            submit.setOnClickListener { addCustomer(submit) }
        }
    }

    private fun show(customer: CustomerCnc) {
        val machine = customer.machine_details?.firstOrNull()
        val sold = customer.products_details?.firstOrNull()
        val values = mapOf(
            "email" to customer.email, "company_name" to customer.company_name, "fax_no" to customer.fax_no,
            "phone" to customer.phone, "pincode" to customer.pincode, "contact_person_name" to customer.concerned_person,
            "designation" to customer.concerned_person_designation, "mobile_no" to customer.phone,
            "address" to (customer.address1 ?: customer.company_address), "email_id" to customer.email,
            "type" to customer.customer_type, "machine_make" to machine?.machine_make,
            "machine_number" to machine?.machine_number, "no_of_machines" to machine?.no_of_machines,
            "section" to machine?.section, "cnc_system" to machine?.cnc_system,
            "siemens_system_name" to machine?.siemens_system_name, "application" to machine?.application,
            "product_make" to customer.opportunity_details?.firstOrNull()?.product_make,
            "item_description" to sold?.item_description, "part_number" to sold?.part_number, "quantity" to sold?.quantity,
            "opportunity_product" to customer.opportunity_details?.joinToString { it.product_make ?: "" },
            "potential_product" to customer.potential_details?.joinToString { it.product_make ?: "" }
        )
        for ((key, editText) in fields) {
            editText.setText(values[key] ?: "")
            editText.isEnabled = false
        }
    }

    private fun value(key: String): String = fields[key]?.text?.toString()?.trim() ?: ""

    private fun addCustomer(submit: Button) {
        if (TextUtils.isEmpty(value("company_name"))) {
            fields["company_name"]?.error = "Enter company name"
            return
        }
        if (TextUtils.isEmpty(value("phone"))) {
            fields["phone"]?.error = "Enter phone"
            return
        }
        val prefs = SessionPrefs.getInstance()
        val adminId = (if (prefs.isAdmin) prefs.userId else prefs.adminId) ?: ""
        submit.isEnabled = false
        disposable.add(APIService.getEmployeeApi().addCustomersCnc(
            adminId, value("email"), value("company_name"), value("fax_no"), value("phone"), value("pincode"),
            value("contact_person_name"), value("designation"), value("mobile_no"), value("address"), value("email_id"),
            value("type"), value("machine_make"), value("machine_number"), value("no_of_machines"), value("section"),
            value("cnc_system"), value("siemens_system_name"), value("application"), value("product_make"),
            value("item_description"), value("part_number"), value("quantity"), value("opportunity_product"),
            value("potential_product"))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                submit.isEnabled = true
                if (response != null && "1".equals(response.success, ignoreCase = true)) {
                    Toast.makeText(this, "Customer added.", Toast.LENGTH_SHORT).show()
                    setResult(RESULT_OK)
                    finish()
                } else {
                    Toast.makeText(this, response?.message ?: "Unable to add customer.", Toast.LENGTH_SHORT).show()
                }
            }, { e ->
                submit.isEnabled = true
                Log.e(TAG, "addCustomer: ", e)
                val root = findViewById<View>(R.id.root)
                if (e is IOException) Snackbar.make(root, R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                else Snackbar.make(root, "" + e.localizedMessage, Snackbar.LENGTH_SHORT).show()
            }))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.clear()
    }

    companion object {
        private const val TAG = "AddCustomerActivity"

        fun start(context: Context) {
            context.startActivity(Intent(context, AddCustomerActivity::class.java))
        }

        fun viewDetail(context: Context, customer: CustomerCnc) {
            val intent = Intent(context, AddCustomerActivity::class.java)
            intent.putExtra("data", customer as Parcelable)
            context.startActivity(intent)
        }
    }
}
