/*
 * Runs one screen that records or shows a daily client-visit report. The report covers call
 * details, interest status, products with quantity, discount and amount, payment mode, next
 * meeting, location and attachments. onCreate builds a DailyRportVM from the bound views, then
 * either refills the form from appointment details or wires it blank, and both paths end by
 * installing the submit handler, which reads the radio groups and fields at click time and hands
 * everything to dailyRportVM.onSubmitClick. Products are staged in the entry fields, checked by
 * isProductValid, appended to dailyRportVM.selectedProducts by addProduct and submitted as
 * comma-joined lists. Pickers and other screens report back through onActivityResult by request
 * code and, for location pickers, by the type field set just before launch. The intent action
 * ("update", "view" or none) sets the submit label, whether fields are editable and whether
 * leaving asks for confirmation.
 */
package cylanor.chase.employee.activities

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.fenvezo.core.tasks.CompressImageTask
import com.fenvezo.core.tasks.Response
import com.fenvezo.core.utils.LPLUtils
import com.tbruyelle.rxpermissions2.RxPermissions

import droidninja.filepicker.FilePickerBuilder
import droidninja.filepicker.FilePickerConst

import `in`.galaxyofandroid.spinerdialog.SpinnerDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.IOException

import cylanor.chase.employee.R
import cylanor.chase.employee.adpaters.AttachmentListAdapter
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.callback.DailyReportContract
import cylanor.chase.employee.databinding.ActivityDailyReportBinding
import cylanor.chase.employee.models.AppointmentList
import cylanor.chase.employee.models.Attachment
import cylanor.chase.employee.models.ProductListResponse
import cylanor.chase.employee.models.RegistrationProduct
import cylanor.chase.employee.models.SelectionModel
import cylanor.chase.employee.utils.Constants
import cylanor.chase.employee.utils.DialogUtils
import cylanor.chase.employee.utils.L
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.MyCustomSpinner
import cylanor.chase.employee.utils.MyTextWatcher
import cylanor.chase.employee.utils.SessionPrefs
import cylanor.chase.employee.utils.SnackBarUtils
import cylanor.chase.employee.utils.hide
import cylanor.chase.employee.utils.show
import cylanor.chase.employee.vmClasses.DailyRportVM
import cylanor.chase.employee.widgets.MyDatePicker
import cylanor.chase.employee.widgets.MyTimePicker

/**
 * Activity that owns the report form's views and delegates saving, attachment state and
 * appointment loading to dailyRportVM. It implements DailyReportContract, whose onClickAttachment
 * it overrides below.
 */
class DailyReportActivity : BaseActivity(), DailyReportContract {
    /**
     * Appointment parcelled in under the "model" extra by start(context, model) or startView. It
     * stays null when the screen is opened through start(context).
     */
    var appointmentList: AppointmentList? = null
    /**
     * Copied from intent.action in onCreate. start(context, model) sets "update" and startView
     * sets "view". Plain start leaves it null, which the code treats like any non-view mode.
     */
    internal var action: String? = null
    /**
     * Assigned in onCreate by DataBindingUtil.setContentView before dailyRportVM is built, because
     * the view model constructor receives views taken from it.
     */
    private lateinit var binding: ActivityDailyReportBinding
    /**
     * Id of the product currently staged in the entry fields. It is set from the CODE result in
     * onActivityResult and reset to "" by addProduct. submit calls addProduct first whenever it is
     * non-empty.
     */
    var productId: String? = null
    /**
     * Unit price of the staged product, kept as text. calculateAmount parses it and uses 0 when it
     * is null, empty or not a number.
     */
    var productPrice: String? = null
    private var selectedIds: String? = null
    internal var spinnerDialog: SpinnerDialog<ProductListResponse.ProductListModel>? = null
    private lateinit var dailyRportVM: DailyRportVM
    /**
     * Raw date string from the next-meeting picker or from the loaded appointment, which is what
     * gets submitted. The button itself shows the version from M.getFormattedDate.
     */
    var nextDateGlobal: String? = null
    /**
     * Starts as "" and is submitted as-is when no probable closing date was picked or loaded.
     */
    var probableClosingDate: String = ""
    /**
     * Raw time string from the time picker or the loaded appointment, submitted alongside
     * nextDateGlobal. The button shows the formatted text.
     */
    var nextTimeGlobal: String? = null
    /**
     * Current discount type label. calculateAmount treats the exact string "Amount" as a flat
     * discount and every other value, null included, as a percentage.
     */
    var sDiscountType: String? = null
    var segmentId: String? = null
    val disposable = CompositeDisposable()
    /**
     * Latest text of the company-name autocomplete. getClientList returns without a request while
     * it is null or empty.
     */
    private var search: String? = ""
    /**
     * Country id sent with the report and used as the parent id when opening the state picker. It
     * keeps this initial value until a country is chosen in the selection screen.
     */
    private var countryId = "101"
    /**
     * Parent id for the district picker. It stays null until a state is chosen, so the district
     * picker is opened with null before then.
     */
    private var stateId: String? = null
    /**
     * Parent id for the village picker. It is also submitted as the district.
     */
    private var districtId: String? = null
    /**
     * Filled from the selection result's name in onActivityResult. When it is null or empty,
     * submit sends the text typed in villageIfNotInList instead.
     */
    private var villageId: String? = null
    internal lateinit var rxPermissions: RxPermissions
    /**
     * Records which location picker was launched last. onActivityResult needs it because all four
     * pickers return under the same CommonSelectionActivity.CODE.
     */
    var type: Type? = null

    /**
     * Receives each image after CompressImageTask finishes and routes its path by
     * dailyRportVM.attachType. A null result is ignored.
     */
    internal var listener = object : Response.Listener<CompressImageTask.CompressedModel> {
        override fun onResponse(result: CompressImageTask.CompressedModel?) {
            if (result != null) {
                val photoModel = Attachment(result.path)
                // CHECK_IN hands the path to the view model alone. Every other type, including an
                // unset one, adds the image both to photoList and to the visible adapter, so the
                // two stay in step.
                when (dailyRportVM.attachType) {
                    DailyRportVM.AttachmentType.ATTACHMENT -> {
                        dailyRportVM.photoList.add(photoModel)
                        dailyRportVM.adapter.addItem(AttachmentListAdapter.ResumeModel(result.path))
                    }

                    DailyRportVM.AttachmentType.CHECK_IN -> {
                        dailyRportVM.setPath(result.path)
                    }

                    else -> {
                        dailyRportVM.photoList.add(photoModel)
                        dailyRportVM.adapter.addItem(AttachmentListAdapter.ResumeModel(result.path))
                    }
                }
            }
        }

        override fun onErrorResponse(e: Exception) {

        }

    }

    /**
     * Reads the extras, inflates the bound layout and builds the view model. It then wires every
     * click, text and selection listener and fills the form either from the appointment details or
     * as a blank report. The submit handler is installed inside whichever of the two radio-setup
     * methods runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val customerId: String? = intent.getStringExtra("userId")
        action = intent.action
        binding = DataBindingUtil.setContentView(this, R.layout.activity_daily_report)
        // Seeds the discount type with the first entry of R.array.discount_type, so
        // calculateAmount has a type before the spinner reports a selection.
        sDiscountType = resources.getStringArray(R.array.discount_type)[0]
        rxPermissions = RxPermissions(this)
        appointmentList = intent.getParcelableExtra("model")
        var appointmentId: String? = intent.getStringExtra("appointmentId")
        // The last constructor argument is a callback that lets the view model refill the form
        // through radioButonsFunctionofAppointmentDetails, for example once it has fetched details
        // itself.
        dailyRportVM = DailyRportVM(
            this,
            this,
            binding.root,
            appointmentList,
            action,
            binding.attachmentList,
            binding.radioGroup,
            binding.btnMeetingI,
            binding.btnMeetingOut,
            customerId,
            findViewById<TextInputEditText>(R.id.quantity),
            findViewById<MyCustomSpinner>(R.id.customSpn),
            { appointmentList ->
                radioButonsFunctionofAppointmentDetails(appointmentList)
            },
        )
        // Only startView passes "appointmentId", so the other launch paths skip this call.
        if (appointmentId != null) {
            dailyRportVM.setAppointmentId(appointmentId)
        }
        binding.handler = dailyRportVM
        // Starts with an empty path list. The pickers reset it again before each pick and fill it
        // from the result.
        dailyRportVM.docPaths = ArrayList()
        binding.companyName.clearFocus()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Admin sessions hide the company-detail title and retitle the screen. All other roles
        // keep that title visible.
        if (SessionPrefs.getInstance().isAdmin) {
            binding.titleCompanyDetail.visibility = GONE
            title = "Appointment Detail"
        } else {
            binding.titleCompanyDetail.visibility = VISIBLE
        }

        // attachType is set before the chooser opens, so every image compressed from this pick
        // lands in the attachment list through listener.
        binding.btnAdd.setOnClickListener {
            dailyRportVM.attachType = DailyRportVM.AttachmentType.ATTACHMENT
            onClickAttachment()
        }
        // Opens the product list with the products staged so far. A list returned under request
        // code 1001 replaces selectedProducts unless the screen is in "view" mode.
        findViewById<AppCompatButton>(R.id.viewProducBtn).setOnClickListener {
            RegistrationProductsActivity.start(
                this,
                dailyRportVM.selectedProducts,
                action
            )
        }
        findViewById<AppCompatButton>(R.id.nextDate).setOnClickListener {
            openDatePicker()
        }
        findViewById<AppCompatButton>(R.id.nextTime).setOnClickListener {
            openTimePicker()
        }
        // Does nothing while spinnerDialog is null, because of the safe call.
        findViewById<TextView>(R.id.productText).setOnClickListener {
            spinnerDialog?.apply {
                this.showSpinnerDialog()
            }
        }
        // Picking a product opens a separate screen. onActivityResult reads the chosen product
        // from its "data" extra under request code CODE.
        findViewById<MyCustomSpinner>(R.id.customSpn).onClick = {
            ProductSpinnerActivity.start(this)
        }
        getProducts()
        // Existing appointment details take the prefill path. Otherwise the form is wired blank.
        // Either path installs the submit handler.
        if (dailyRportVM.appointmentDetails != null) {
            radioButonsFunctionofAppointmentDetails(dailyRportVM.appointmentDetails)
        } else {
            radioBtnsFunction()
        }
        findViewById<AppCompatButton>(R.id.probableDate).setOnClickListener {
            probableClosingDate()
        }
        // Quantity and discount edits recompute the amount on every change, so the amount field
        // always reflects the current price, quantity, discount and type.
        findViewById<TextInputEditText>(R.id.quantity).addTextChangedListener(
            object : MyTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    calculateAmount()
                }
            }
        )
        findViewById<TextInputEditText>(R.id.discount).addTextChangedListener(
            object : MyTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    calculateAmount()
                }
            }
        )
        findViewById<ImageView>(R.id.callConcernedPerson).setOnClickListener(
            CallPermissionClickListener(
                this
            )
        )
        // A new discount type recomputes the amount at once. A selection that is not a String
        // leaves sDiscountType null, which counts as a percentage.
        findViewById<AppCompatSpinner>(R.id.discountType).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    sDiscountType = parent?.selectedItem as? String
                    calculateAmount()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        // Preselects the discount type saved on the appointment. This runs after the listener
        // above is attached.
        LPLUtils.setSpinnerText(
            findViewById<AppCompatSpinner>(R.id.discountType),
            appointmentList?.discountType
        )
        // Each edit of the company name stores the text and fires a client search. Clearing the
        // field stops the search, because getClientList returns early on empty text.
        findViewById<AutoCompleteTextView>(R.id.autoCompleteCompanyName).addTextChangedListener(
            object : MyTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    search = findViewById<AutoCompleteTextView>(R.id.autoCompleteCompanyName)
                        .text?.toString()
                    getClientList()
                }
            }
        )

        // Each location picker passes its parent's id to CommonSelectionActivity: country needs
        // none, state uses countryId, district uses stateId and village uses districtId. type is
        // set first so the result can be routed.
        findViewById<MyCustomSpinner>(R.id.country).setOnClickListener {
            type = Type.COUNTRY
            CommonSelectionActivity.start(this, Constants.COUNTRY, null)
        }

        findViewById<MyCustomSpinner>(R.id.state).setOnClickListener {
            type = Type.STATE
            CommonSelectionActivity.start(this, Constants.STATE, countryId)
        }
        findViewById<MyCustomSpinner>(R.id.district).setOnClickListener {
            type = Type.DISTRICT
            CommonSelectionActivity.start(this, Constants.DISTRICT, stateId)
        }
        findViewById<MyCustomSpinner>(R.id.village).setOnClickListener {
            type = Type.VILLAGE
            CommonSelectionActivity.start(this, Constants.VILLAGE, districtId)
        }

        // "yes" hides the actual-call-details input. Any other checked id, including the cleared
        // state, checks "no" and shows the input.
        findViewById<RadioGroup>(R.id.callDetailsAsPerPlan).setOnCheckedChangeListener { radioGroup, checkedId ->
            if (checkedId == R.id.yes) {
                findViewById<RadioButton>(R.id.yes).isChecked = true
                findViewById<TextInputLayout>(R.id.actualCallDetailsLayout).visibility = GONE
            } else {
                findViewById<RadioButton>(R.id.no).isChecked = true
                findViewById<TextInputLayout>(R.id.actualCallDetailsLayout).visibility = VISIBLE
            }
        }
    }


    /**
     * Computes amount = price × quantity minus the discount, where any unparsable field counts as
     * 0. With price 200, quantity 3 and discount 10, a percentage type gives 600 − 60 = 540.0. The
     * type "Amount" gives 600 − 10 = 590.0. The result is written with Float.toString, so it
     * always carries a decimal part.
     */
    fun calculateAmount() {
        var price = productPrice?.toFloatOrNull() ?: 0f
        var quantity = findViewById<TextInputEditText>(R.id.quantity).text.toString().toFloatOrNull() ?: 0f
        var discount = findViewById<TextInputEditText>(R.id.discount).text.toString().toFloatOrNull() ?: 0f
        var amount = price * quantity
        // A zero or negative discount skips the subtraction entirely.
        if (discount > 0) {
            var disc = discount
            if (sDiscountType != "Amount") {
                disc =  discount / 100 * amount
            }
            amount -= disc
        }
        findViewById<EditText>(R.id.amount).setText(amount.toString())
    }

    /**
     * Wires the status and payment radios for a fresh report. Each status shows its own sections:
     * Interested shows product entry, next meeting and probable date; Not Interested shows only
     * the reason; Registration Done shows products and payment mode. It ends by installing the
     * submit handler.
     */
    private fun radioBtnsFunction() {
        // Locals captured by the listeners below. Both are still null when they are passed to
        // submitAppoitnmentFn at the end, and the submit handler recomputes both from the checked
        // radio ids anyway.
        var statusCheckedINR: String? = null
        var statusCheckedCOC: String? = null

        findViewById<RadioButton>(R.id.interested).setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                statusCheckedINR = "Interested"
                findViewById<LinearLayout>(R.id.notInterestedLayout).visibility = GONE
                findViewById<TextView>(R.id.paymentModeText).visibility = GONE
                findViewById<RadioGroup>(R.id.radioGroupPaymentDailyReport).visibility = GONE
                findViewById<LinearLayout>(R.id.addProductDetail).visibility = VISIBLE
                findViewById<LinearLayout>(R.id.interestedBtnsLayout).visibility = VISIBLE
                findViewById<TextView>(R.id.interestedMeetingHeading).visibility = VISIBLE
                findViewById<TextView>(R.id.probableClosingDateHeading).visibility = VISIBLE
                findViewById<AppCompatButton>(R.id.probableDate).visibility = VISIBLE
                // The same quantity input is labelled as potential value here and as quantity
                // under Registration Done.
                findViewById<TextInputLayout>(R.id.quantityLayout).hint = "Potential value"
            }
        }

        findViewById<RadioButton>(R.id.notInterested).setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                statusCheckedINR = "Not Interested"
                findViewById<LinearLayout>(R.id.interestedBtnsLayout).visibility = GONE
                findViewById<TextView>(R.id.interestedMeetingHeading).visibility = GONE
                findViewById<LinearLayout>(R.id.addProductDetail).visibility = GONE
                findViewById<LinearLayout>(R.id.notInterestedLayout).visibility = VISIBLE
                findViewById<TextView>(R.id.probableClosingDateHeading).visibility = GONE
                findViewById<AppCompatButton>(R.id.probableDate).visibility = GONE
            }
        }

        findViewById<RadioButton>(R.id.registrationDone).setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                statusCheckedINR = "Registration Done"
                findViewById<TextInputLayout>(R.id.quantityLayout).hint = "Add Quantity"
                findViewById<LinearLayout>(R.id.interestedBtnsLayout).visibility = GONE
                findViewById<TextView>(R.id.interestedMeetingHeading).visibility = GONE
                findViewById<TextView>(R.id.paymentModeText).visibility = VISIBLE
                findViewById<RadioGroup>(R.id.radioGroupPaymentDailyReport).visibility = VISIBLE
                findViewById<LinearLayout>(R.id.notInterestedLayout).visibility = GONE
                findViewById<LinearLayout>(R.id.addProductDetail).visibility = VISIBLE
                findViewById<TextView>(R.id.probableClosingDateHeading).visibility = GONE
                findViewById<AppCompatButton>(R.id.probableDate).visibility = GONE
            }
        }

        findViewById<AppCompatButton>(R.id.addProducBtn).setOnClickListener {
            addProduct()
        }

        findViewById<RadioButton>(R.id.cash).setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                statusCheckedCOC = "Cash"
                // Cash needs no reference, so the transaction field is hidden. Online and cheque
                // show it with their own hint.
                findViewById<TextInputLayout>(R.id.transactionId).visibility = GONE

            }

        }

        findViewById<RadioButton>(R.id.online).setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                statusCheckedCOC = "Online"
                findViewById<TextInputLayout>(R.id.transactionId).visibility = VISIBLE
                findViewById<TextInputLayout>(R.id.transactionId).hint = "Transaction-id"
            }

        }
        findViewById<RadioButton>(R.id.cheque).setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                statusCheckedCOC = "Cheque"
                findViewById<TextInputLayout>(R.id.transactionId).visibility = VISIBLE
                findViewById<TextInputLayout>(R.id.transactionId).hint = "Enter Cheque ID"
            }


        }
        submitAppoitnmentFn(statusCheckedINR, statusCheckedCOC)
    }


    /**
     * Fills the form from an appointment, enables or locks the inputs depending on "view" mode,
     * and restores status, payment mode, dates and reason. It then replaces the radio listeners
     * and reinstalls the submit handler. It may run more than once, from onCreate and from the
     * view-model callback, and each run replaces the previous listeners instead of adding to them.
     */
    private fun radioButonsFunctionofAppointmentDetails(appointmentList: AppointmentList?) {
        var statusCheckedINR: String? = null
        var statusCheckedCOC: String? = null
        LPLUtils.setSpinnerText(findViewById(R.id.segment), appointmentList?.segment)
        findViewById<EditText>(R.id.objectiveOfCall).setText(appointmentList?.callObjective)
        findViewById<EditText>(R.id.noAdherenceToPlan).setText(appointmentList?.nonAdheranceToPlan)
        findViewById<EditText>(R.id.callSummary).setText(appointmentList?.callSummary)

        // Matches "yes" and "no" exactly. The saved actual-call details are restored only for
        // "no", and any other value leaves both radios as they were.
        if (appointmentList?.callDetailsAsPerPlan == "yes") {
            findViewById<RadioButton>(R.id.yes).isChecked = true
        } else if (appointmentList?.callDetailsAsPerPlan == "no") {
            findViewById<RadioButton>(R.id.no).isChecked = true
            findViewById<EditText>(R.id.actualCallDetails).setText(appointmentList?.actualCallDetails)
        }

        findViewById<MyCustomSpinner>(R.id.country)
            .setCustomSpinnerText(appointmentList?.country_name)

        findViewById<MyCustomSpinner>(R.id.state)
            .setCustomSpinnerText(appointmentList?.state_name)

        findViewById<MyCustomSpinner>(R.id.district)
            .setCustomSpinnerText(appointmentList?.district_name)

        findViewById<MyCustomSpinner>(R.id.village)
            .setCustomSpinnerText(appointmentList?.village_name)

        // Comparison ignores case. "view" locks every input and hides commonForInterestedRegDone1,
        // while any other action unlocks the listed inputs and shows it.
        if ("view".equals(action, true)) {
            findViewById<AppCompatSpinner>(R.id.segment).isEnabled = false
            findViewById<EditText>(R.id.objectiveOfCall).isEnabled = false
            findViewById<EditText>(R.id.noAdherenceToPlan).isEnabled = false
            findViewById<RadioButton>(R.id.yes).isEnabled = false
            findViewById<RadioButton>(R.id.no).isEnabled = false
            findViewById<EditText>(R.id.actualCallDetails).isEnabled = false
            findViewById<EditText>(R.id.callSummary).isEnabled = false
            findViewById<LinearLayout>(R.id.commonForInterestedRegDone1).visibility = GONE
            findViewById<RadioButton>(R.id.interested).isEnabled = false
            findViewById<RadioButton>(R.id.notInterested).isEnabled = false
            findViewById<RadioButton>(R.id.registrationDone).isEnabled = false
            findViewById<RadioButton>(R.id.cash).isEnabled = false
            findViewById<RadioButton>(R.id.online).isEnabled = false
            findViewById<RadioButton>(R.id.cheque).isEnabled = false
            findViewById<AppCompatButton>(R.id.nextDate).isEnabled = false
            findViewById<AppCompatButton>(R.id.nextTime).isEnabled = false
            findViewById<EditText>(R.id.notInterestedText).isEnabled = false
            findViewById<TextView>(R.id.productText).isEnabled = false
            findViewById<MyCustomSpinner>(R.id.customSpn).isEnabled(false)
            findViewById<TextInputEditText>(R.id.quantity).isEnabled = false
            findViewById<TextInputEditText>(R.id.discount).isEnabled = false
            findViewById<EditText>(R.id.amount).isEnabled = false
            findViewById<AppCompatButton>(R.id.addProducBtn).isEnabled = false
            findViewById<AppCompatButton>(R.id.probableDate).isEnabled = false
            findViewById<EditText>(R.id.transactionIdText).isEnabled = false
            findViewById<MyCustomSpinner>(R.id.country)
                .isEnabled(false)

            findViewById<MyCustomSpinner>(R.id.state)
                .isEnabled(false)

            findViewById<MyCustomSpinner>(R.id.district)
                .isEnabled(false)

            findViewById<MyCustomSpinner>(R.id.village)
                .isEnabled(false)
        } else {

            findViewById<MyCustomSpinner>(R.id.country)
                .isEnabled(true)

            findViewById<MyCustomSpinner>(R.id.state)
                .isEnabled(true)

            findViewById<MyCustomSpinner>(R.id.district)
                .isEnabled(true)

            findViewById<MyCustomSpinner>(R.id.village)
                .isEnabled(true)
            findViewById<AppCompatButton>(R.id.probableDate).isEnabled = true
            findViewById<LinearLayout>(R.id.commonForInterestedRegDone1).visibility = VISIBLE
            findViewById<RadioButton>(R.id.interested).isEnabled = true
            findViewById<RadioButton>(R.id.notInterested).isEnabled = true
            findViewById<RadioButton>(R.id.registrationDone).isEnabled = true
            findViewById<RadioButton>(R.id.cash).isEnabled = true
            findViewById<RadioButton>(R.id.online).isEnabled = true
            findViewById<RadioButton>(R.id.cheque).isEnabled = true
            findViewById<AppCompatButton>(R.id.nextDate).isEnabled = true
            findViewById<AppCompatButton>(R.id.nextTime).isEnabled = true
            findViewById<EditText>(R.id.notInterestedText).isEnabled = true
            findViewById<TextView>(R.id.productText).isEnabled = true
            findViewById<MyCustomSpinner>(R.id.customSpn).isEnabled(true)
            findViewById<TextInputEditText>(R.id.quantity).isEnabled = true
            findViewById<TextInputEditText>(R.id.discount).isEnabled = true
            findViewById<EditText>(R.id.amount).isEnabled = true
            findViewById<AppCompatButton>(R.id.addProducBtn).isEnabled = true
            findViewById<AppCompatButton>(R.id.viewProducBtn).isEnabled = true
            findViewById<EditText>(R.id.transactionIdText).isEnabled = true
        }

        // set text of appointment
        if (appointmentList != null) {
            // set probable date
            if (!TextUtils.isEmpty(appointmentList.probab_closing_date)) {
                findViewById<AppCompatButton>(R.id.probableDate).text =
                    appointmentList.probab_closing_date
            } else {
                findViewById<AppCompatButton>(R.id.probableDate).text = "Select Probable Closing Date"
            }

            // set payment option
            when (appointmentList.payment_mode) {
                "Cash" -> {
                    findViewById<RadioButton>(R.id.cash).isChecked = true
                    findViewById<RadioButton>(R.id.cheque).isChecked = false
                    findViewById<RadioButton>(R.id.online).isChecked = false
                    findViewById<TextInputLayout>(R.id.transactionId).visibility = GONE
                }
                "Cheque" -> {
                    findViewById<RadioButton>(R.id.cheque).isChecked = true
                    findViewById<RadioButton>(R.id.online).isChecked = false
                    findViewById<RadioButton>(R.id.cash).isChecked = false
                    findViewById<TextInputLayout>(R.id.transactionId).visibility = VISIBLE
                    findViewById<TextInputLayout>(R.id.transactionId).hint = "Enter Cheque ID"
                }
                "Online" -> {
                    findViewById<RadioButton>(R.id.cash).isChecked = false
                    findViewById<RadioButton>(R.id.cheque).isChecked = false
                    findViewById<RadioButton>(R.id.online).isChecked = true
                    findViewById<TextInputLayout>(R.id.transactionId).visibility = VISIBLE
                    findViewById<TextInputLayout>(R.id.transactionId).hint = "Enter Transaction ID"
                }
            }
            // change layout according to the status of appointment
            if ("Interested".equals(appointmentList.status, true)) {
                findViewById<RadioButton>(R.id.interested).isChecked = true
                statusCheckedINR = "Interested"
                findViewById<TextInputLayout>(R.id.quantityLayout).hint = "Potential value"
                findViewById<LinearLayout>(R.id.notInterestedLayout).visibility = GONE
                findViewById<TextView>(R.id.paymentModeText).visibility = GONE
                findViewById<RadioGroup>(R.id.radioGroupPaymentDailyReport).visibility = GONE
                findViewById<LinearLayout>(R.id.addProductDetail).visibility = VISIBLE
                findViewById<LinearLayout>(R.id.interestedBtnsLayout).visibility = VISIBLE
                findViewById<TextView>(R.id.interestedMeetingHeading).visibility = VISIBLE
                findViewById<TextView>(R.id.probableClosingDateHeading).visibility = VISIBLE
                findViewById<AppCompatButton>(R.id.probableDate).visibility = VISIBLE
                if ("view".equals(action, true)) {
                    findViewById<AppCompatButton>(R.id.addProducBtn).visibility = GONE
                } else {
                    findViewById<AppCompatButton>(R.id.addProducBtn).visibility = VISIBLE
                }
                findViewById<AppCompatButton>(R.id.viewProducBtn).visibility = VISIBLE
                findViewById<AppCompatButton>(R.id.viewProducBtn).isEnabled = true
                findViewById<AppCompatButton>(R.id.viewProducBtn).text = "View Products"
            } else if ("Not Interested".equals(appointmentList.status, true)) {
                findViewById<RadioButton>(R.id.notInterested).isChecked = true
                statusCheckedINR = "Not Interested"
                findViewById<LinearLayout>(R.id.interestedBtnsLayout).visibility = GONE
                findViewById<TextView>(R.id.interestedMeetingHeading).visibility = GONE
                findViewById<LinearLayout>(R.id.addProductDetail).visibility = GONE
                findViewById<TextView>(R.id.probableClosingDateHeading).visibility = GONE
                findViewById<AppCompatButton>(R.id.probableDate).visibility = GONE
                findViewById<LinearLayout>(R.id.notInterestedLayout).visibility = VISIBLE
            } else if ("Registration Done".equals(appointmentList.status, true)) {
                findViewById<RadioButton>(R.id.registrationDone).isChecked = true
                findViewById<TextInputLayout>(R.id.quantityLayout).hint = "Add Quantity"
                findViewById<LinearLayout>(R.id.interestedBtnsLayout).visibility = GONE
                findViewById<TextView>(R.id.interestedMeetingHeading).visibility = GONE
                findViewById<TextView>(R.id.paymentModeText).visibility = VISIBLE
                findViewById<RadioGroup>(R.id.radioGroupPaymentDailyReport).visibility = VISIBLE
                findViewById<LinearLayout>(R.id.notInterestedLayout).visibility = GONE
                findViewById<LinearLayout>(R.id.addProductDetail).visibility = VISIBLE
                findViewById<TextView>(R.id.probableClosingDateHeading).visibility = GONE
                findViewById<AppCompatButton>(R.id.probableDate).visibility = GONE
                if ("view".equals(action, true)) {
                    findViewById<AppCompatButton>(R.id.addProducBtn).visibility = GONE
                } else {
                    findViewById<AppCompatButton>(R.id.addProducBtn).visibility = VISIBLE
                }
                findViewById<AppCompatButton>(R.id.viewProducBtn).visibility = VISIBLE
                findViewById<AppCompatButton>(R.id.viewProducBtn).isEnabled = true
                findViewById<AppCompatButton>(R.id.viewProducBtn).text = "View Products"
            }

            // set nextDate and next time text
            if (appointmentList.nextDate == "0000-00-00" && appointmentList.nextTime == "00:00:00") {
                findViewById<AppCompatButton>(R.id.nextDate).text = "Select Date"
                findViewById<AppCompatButton>(R.id.nextTime).text = "Select Time"
            } else {
                findViewById<AppCompatButton>(R.id.nextDate).text = M.getFormattedDate(appointmentList.nextDate)
                findViewById<AppCompatButton>(R.id.nextTime).text = M.getFormattedTime(appointmentList.nextTime)
                nextDateGlobal = appointmentList.nextDate
                nextTimeGlobal = appointmentList.nextTime
                if (!TextUtils.isEmpty(appointmentList.probab_closing_date)) {
                    probableClosingDate = appointmentList.probab_closing_date!!
                }
            }
            findViewById<EditText>(R.id.notInterestedText).setText(appointmentList.reason)
            findViewById<EditText>(R.id.transactionIdText).setText(appointmentList.payment_det)
            // Refreshes the View Products label from selectedProducts, which may already hold the
            // appointment's products.
            handleViewProduct()
        }
        // These listeners replace the ones set earlier, using the same captured locals.
        findViewById<RadioButton>(R.id.interested).setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                statusCheckedINR = "Interested"
                findViewById<LinearLayout>(R.id.notInterestedLayout).visibility = GONE
                findViewById<TextView>(R.id.paymentModeText).visibility = GONE
                findViewById<RadioGroup>(R.id.radioGroupPaymentDailyReport).visibility = GONE
                findViewById<LinearLayout>(R.id.addProductDetail).visibility = VISIBLE
                findViewById<LinearLayout>(R.id.interestedBtnsLayout).visibility = VISIBLE
                findViewById<AppCompatButton>(R.id.probableDate).visibility = VISIBLE
                findViewById<TextView>(R.id.interestedMeetingHeading).visibility = VISIBLE
                findViewById<TextInputLayout>(R.id.quantityLayout).hint = "Potential value"
            }
        }

        findViewById<RadioButton>(R.id.notInterested).setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                statusCheckedINR = "Not Interested"
                findViewById<LinearLayout>(R.id.interestedBtnsLayout).visibility = GONE
                findViewById<AppCompatButton>(R.id.probableDate).visibility = GONE
                findViewById<TextView>(R.id.interestedMeetingHeading).visibility = GONE
                findViewById<LinearLayout>(R.id.addProductDetail).visibility = GONE
                findViewById<LinearLayout>(R.id.notInterestedLayout).visibility = VISIBLE
            }
        }

        findViewById<RadioButton>(R.id.registrationDone).setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                statusCheckedINR = "Registration Done"
                findViewById<TextInputLayout>(R.id.quantityLayout).hint = "Add Quantity"
                findViewById<LinearLayout>(R.id.interestedBtnsLayout).visibility = GONE
                findViewById<AppCompatButton>(R.id.probableDate).visibility = GONE
                findViewById<TextView>(R.id.interestedMeetingHeading).visibility = GONE
                findViewById<TextView>(R.id.paymentModeText).visibility = VISIBLE
                findViewById<RadioGroup>(R.id.radioGroupPaymentDailyReport).visibility = VISIBLE
                findViewById<LinearLayout>(R.id.notInterestedLayout).visibility = GONE
                findViewById<LinearLayout>(R.id.addProductDetail).visibility = VISIBLE
            }
        }

        findViewById<AppCompatButton>(R.id.addProducBtn).setOnClickListener {
            addProduct()
        }

        findViewById<RadioButton>(R.id.cash).setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                statusCheckedCOC = "Cash"
                findViewById<TextInputLayout>(R.id.transactionId).visibility = GONE
            }
        }

        findViewById<RadioButton>(R.id.online).setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                statusCheckedCOC = "Online"
                findViewById<TextInputLayout>(R.id.transactionId).visibility = VISIBLE
                findViewById<TextInputLayout>(R.id.transactionId).hint = "Transaction-id"
            }

        }
        findViewById<RadioButton>(R.id.cheque).setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                statusCheckedCOC = "Cheque"
                findViewById<TextInputLayout>(R.id.transactionId).visibility = VISIBLE
                findViewById<TextInputLayout>(R.id.transactionId).hint = "Enter Cheque ID"
            }


        }
        // Reinstalls the submit handler. setOnClickListener replaces any handler set by an earlier
        // call.
        submitAppoitnmentFn(statusCheckedINR, statusCheckedCOC)
    }


    /**
     * Relabels the submit button in update mode and installs its click handler. The handler reads
     * the status, payment, call-plan and location state at click time, so the two parameters only
     * seed locals that are overwritten whenever a matching radio is checked.
     */
    private fun submitAppoitnmentFn(
        statusCheckedINRF: String?,
        statusCheckedCOCF: String?
    ) {
        var statusCheckedINR = statusCheckedINRF
        var statusCheckedCOC = statusCheckedCOCF
        if ("update".equals(action, ignoreCase = true)) {
            findViewById<AppCompatButton>(R.id.submitAppointment).text = "UPDATE YOUR APPOINTMENT"
        }
        findViewById<AppCompatButton>(R.id.submitAppointment).setOnClickListener { v ->
            // a selected product that was not added yet gets added first
            if (!TextUtils.isEmpty(productId)) addProduct()

            // "0" is sent as the product when the status is neither Interested nor Registration
            // Done.
            var product: String = "0"
            var discountType: String? = ""
            var quantity: String = ""
            var discount: String = ""
            var amount: String = ""
            val selectedPayMode = findViewById<RadioGroup>(R.id.radioGroupPaymentDailyReport).checkedRadioButtonId
            val selectedId = findViewById<RadioGroup>(R.id.radioGroupDailyReport).checkedRadioButtonId

            if (selectedId == R.id.interested) {
                var nextMeetingDate = findViewById<AppCompatButton>(R.id.nextDate)
                var nextMeetingTime = findViewById<AppCompatButton>(R.id.nextTime)
                val date: String = nextMeetingDate.text.toString()
                val time: String = nextMeetingTime.text.toString()
                // Matches the all-zero pair, the placeholder labels ignoring case, or two empty
                // labels. Only Interested requires a next meeting, and a picked date shows
                // formatted text, which passes.
                if ((date == "0000-00-00" && time == "00:00:00") ||
                    (date.equals("SELECT DATE", true) && time.equals("SELECT TIME", true)) ||
                    (date.equals("", true) && time.equals("", true))
                ) {
                    val rootNested = findViewById<NestedScrollView>(R.id.rootNested)
                    if (rootNested != null) {
                        SnackBarUtils.show(rootNested, "Please select next meeting date and time")
                    }
                    return@setOnClickListener
                }
            }

            if (selectedId == R.id.interested) {
                statusCheckedINR = "Interested"
                // product data added for unregistered
                product =
                    dailyRportVM.selectedProducts.joinToString(",") { it.productName ?: "" }
                discountType =
                    dailyRportVM.selectedProducts.joinToString(",") { it.discountType ?: "" }
                quantity =
                    dailyRportVM.selectedProducts.joinToString(",") { it.quantity }
                discount =
                    dailyRportVM.selectedProducts.joinToString(",") { it.discount ?: "" }
                amount =
                    dailyRportVM.selectedProducts.joinToString(",") { it.amount }

            }
            if (selectedId == R.id.notInterested) {
                statusCheckedINR = "Not Interested"
            }

            if (selectedId == R.id.registrationDone) {
                statusCheckedINR = "Registration Done"

                // product data added for registered
                product = dailyRportVM.selectedProducts.joinToString(",") { it.productId }
                discountType = dailyRportVM.selectedProducts.joinToString(",") { it.discountType ?: "" }
                quantity = dailyRportVM.selectedProducts.joinToString(",") { it.quantity }
                discount = dailyRportVM.selectedProducts.joinToString(",") { it.discount ?: "" }
                amount = dailyRportVM.selectedProducts.joinToString(",") { it.amount }

            }

            // No checked payment radio sends an empty payment mode.
            if (selectedPayMode == R.id.cash) {
                statusCheckedCOC = "Cash"
            } else if (selectedPayMode == R.id.cheque) {
                statusCheckedCOC = "Cheque"
            } else if (selectedPayMode == R.id.online) {
                statusCheckedCOC = "Online"
            } else {
                statusCheckedCOC = ""
            }

            // A chosen village wins. Otherwise the free-text village field is sent, even when it
            // is empty.
            val villege_id = if (TextUtils.isEmpty(villageId)) {
                val text = findViewById<EditText>(R.id.villageIfNotInList).text.toString()
                text
            } else {
                villageId
            }

            // An empty string is sent when neither call-plan radio is checked.
            var radioCall  = ""
            if (findViewById<RadioGroup>(R.id.callDetailsAsPerPlan).checkedRadioButtonId == R.id.yes) {
                radioCall = "yes"
            } else if (findViewById<RadioGroup>(R.id.callDetailsAsPerPlan).checkedRadioButtonId == R.id.no) {
                radioCall = "no"
            }

            // Arguments are positional, so their order must match onSubmitClick's parameter list
            // exactly. The segment spinner must have a selected item, or toString on its selection
            // fails.
            dailyRportVM.onSubmitClick(
                statusCheckedCOC,
                statusCheckedINR,
                nextDateGlobal,
                nextTimeGlobal,
                findViewById<EditText>(R.id.notInterestedText).text.toString(),
                quantity,
                discount,
                amount,
                findViewById<EditText>(R.id.transactionIdText).text.toString(),
                product,
                probableClosingDate,
                discountType,
                countryId,
                stateId,
                districtId,
                villege_id,
                findViewById<EditText>(R.id.objectiveOfCall).text.toString(),
                findViewById<EditText>(R.id.noAdherenceToPlan).text.toString(),
                radioCall,
                findViewById<EditText>(R.id.actualCallDetails).text.toString(),
                findViewById<AppCompatSpinner>(R.id.segment).selectedItem.toString(),
                findViewById<EditText>(R.id.callSummary).text.toString()
            )

        }

    }

    /**
     * Moves the staged product into selectedProducts once isProductValid passes, and refreshes the
     * View Products label. It then clears productId, productPrice and the entry fields, which also
     * stops submit from adding the same product again.
     */
    fun addProduct() {
        if (isProductValid()) {
            val product: RegistrationProduct = RegistrationProduct(
                productId.toString(),
                findViewById<MyCustomSpinner>(R.id.customSpn).getText(),
                findViewById<TextInputEditText>(R.id.quantity).text.toString(),
                findViewById<TextInputEditText>(R.id.discount).text.toString(),
                sDiscountType,
                findViewById<EditText>(R.id.amount).text.toString()
            )
            dailyRportVM.selectedProducts.add(product)
            handleViewProduct()
            productId = ""
            productPrice = ""
            findViewById<TextView>(R.id.productText).text = "Select Product"
            findViewById<MyCustomSpinner>(R.id.customSpn).setCustomSpinnerText("Select Product")
            findViewById<TextInputEditText>(R.id.quantity).setText("")
            findViewById<TextInputEditText>(R.id.discount).setText("")
            findViewById<EditText>(R.id.amount).setText("")
        }
    }

    /**
     * Shows "No Product" when the list is empty and, for example, "View Products (3)" for three
     * products. Only the non-empty branch enables the button.
     */
    fun handleViewProduct() {
        if (dailyRportVM.selectedProducts.isEmpty()) {
            findViewById<AppCompatButton>(R.id.viewProducBtn).text = "No Product"
        } else {
            findViewById<AppCompatButton>(R.id.viewProducBtn).text =
                "View Products (${dailyRportVM.selectedProducts.size})"
            findViewById<AppCompatButton>(R.id.viewProducBtn).isEnabled = true
        }
    }

    /**
     * Checks the current status before a product is added. Interested needs a next meeting picked.
     * Registration Done needs a product, a quantity and an amount, in that order, stopping at the
     * first failure with a snackbar. Any other status passes.
     */
    fun isProductValid(): Boolean {
        val selectedId = findViewById<RadioGroup>(R.id.radioGroupDailyReport).checkedRadioButtonId
        if (selectedId == R.id.interested) {
            var nextMeetingDate = findViewById<AppCompatButton>(R.id.nextDate)
            var nextMeetingTime = findViewById<AppCompatButton>(R.id.nextTime)
            if ((nextMeetingDate.text.toString() == "0000-00-00" && nextMeetingTime.text.toString() == "00:00:00") ||
                (nextMeetingDate.text.toString()
                    .equals("Select Date", true) && nextMeetingTime.text.toString()
                    .equals("Select Time", true))
            ) {

                val rootNested = findViewById<NestedScrollView>(R.id.rootNested)
                if (rootNested != null) {
                    SnackBarUtils.show(rootNested, "Please select next meeting date and time")
                }
                return false
            }

        } else if (selectedId == R.id.registrationDone) {
            if (TextUtils.isEmpty(productId)) {
                val rootNested = findViewById<NestedScrollView>(R.id.rootNested)
                if (rootNested != null) {
                    SnackBarUtils.show(rootNested, "Please select Product")
                }
                return false
            } else if (TextUtils.isEmpty(findViewById<TextInputEditText>(R.id.quantity).text.toString())) {
                val rootNested = findViewById<NestedScrollView>(R.id.rootNested)
                if (rootNested != null) {
                    SnackBarUtils.show(rootNested, "Please enter quantity")
                }
                return false
            } else if (TextUtils.isEmpty(findViewById<EditText>(R.id.amount).text.toString())) {
                val rootNested = findViewById<NestedScrollView>(R.id.rootNested)
                if (rootNested != null) {
                    SnackBarUtils.show(rootNested, "Please enter Amount")
                }
                return false
            }
        }

        return true
    }

    /**
     * Fetches the admin's product list on a background thread and hands the result to
     * ProductListConsumer on the main thread. A missing admin id is sent as "". Network failures,
     * which arrive as IOException, toast the no-internet text, and other errors toast their
     * message.
     */
    private fun getProducts() {
        APIService.getEmployeeApi()
            .getProducts(SessionPrefs.getInstance().adminId ?: "")
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(ProductListConsumer(this),
                object : Consumer<Throwable> {
                    override fun accept(throwable: Throwable) {
                        L.e("DailyRportVM", "getProducts: ", throwable)
                        if (throwable is IOException) {
                            Toast.makeText(
                                this@DailyReportActivity,
                                R.string.no_internet,
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            Toast.makeText(
                                this@DailyReportActivity,
                                throwable.localizedMessage,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            )
    }

    /**
     * Stores the raw picked time for submission and shows its formatted form on the button.
     */
    fun openTimePicker() {
        val timePicker = MyTimePicker()
        timePicker.setTimePickerResultListener(object : MyTimePicker.TimePickerResultListener() {
            override fun onTimeSelect(time: String) {
                super.onTimeSelect(time)
                nextTimeGlobal = time
                findViewById<AppCompatButton>(R.id.nextTime)
                    .text = M.getFormattedTime(time)
            }
        })
        timePicker.show(supportFragmentManager, "TIME_PICKER")
    }

    /**
     * Stores the raw date for submission and shows it formatted. Unlike the probable-date picker,
     * this one is configured with setDateLimited(true).
     */
    fun openDatePicker() {
        var datePicker = MyDatePicker()
        datePicker.setDatePickerResultListener(object : MyDatePicker.DatePickerResultListener() {
            override fun onDateSelect(date: String) {
                super.onDateSelect(date)
                nextDateGlobal = date
                findViewById<AppCompatButton>(R.id.nextDate).text =
                    M.getFormattedDate(date)
            }

        })
        datePicker.setDateLimited(true)
        datePicker.show(supportFragmentManager, "DATE_PICKER")

    }

    // picks the probable closing date
    fun probableClosingDate() {
        var datePicker = MyDatePicker()
        datePicker.setDatePickerResultListener(object : MyDatePicker.DatePickerResultListener() {
            override fun onDateSelect(date: String) {
                super.onDateSelect(date)
                probableClosingDate = date
                findViewById<AppCompatButton>(R.id.probableDate).text = M.getFormattedDate(date)
            }
        })
        datePicker.show(supportFragmentManager, "DATE_PICKER")
    }

    /**
     * Searches clients by the typed company name, with arguments chosen by session role. An admin
     * sends ("admin", userId, "0") and an employee sends ("", userId, "0"). Any other role sends
     * ("sub_admin", adminId, userId as the sub-admin id). Results go to ClientListConsumer. The
     * error path hides the progress bar and shows a snackbar only for IOException.
     */
    private fun getClientList() {
        if (TextUtils.isEmpty(search)) return
        var spinner_status: String? = null
        var adminId: String? = null
        var subAdminId: String? = "0"
        var isAdmin: Boolean = SessionPrefs.getInstance().isAdmin
        if (isAdmin) {
            spinner_status = "admin"
            adminId = SessionPrefs.getInstance().userId
        } else if (SessionPrefs.getInstance().isEmployee) {
            spinner_status = ""
            adminId = SessionPrefs.getInstance().userId
        } else {
            spinner_status = "sub_admin"
            adminId = SessionPrefs.getInstance().adminId
            subAdminId = SessionPrefs.getInstance().userId
        }
        findViewById<ProgressBar>(R.id.clientSearchProgress).show()
        APIService.getEmployeeApi()
            .getClientList(
                adminId,
                "",
                "",
                spinner_status,
                search,
                subAdminId
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                ClientListConsumer(this),
                Consumer<Throwable> { throwable ->
                    findViewById<ProgressBar>(R.id.clientSearchProgress).hide()
                    Log.e(DailyReportActivity.TAG, "getClientList: ", throwable)
                    if (throwable is IOException) {
                        SnackBarUtils.show(
                            findViewById<NestedScrollView>(R.id.rootNested),
                            R.string.no_internet
                        )
                    }
                }
            )
    }


    /**
     * Clears docPaths first so the picker opens with nothing preselected. It allows up to eight
     * photos, which return under FilePickerConst.REQUEST_CODE_PHOTO.
     */
    fun photoPicker() {
        dailyRportVM.docPaths = ArrayList()
        FilePickerBuilder.getInstance().setMaxCount(8)
            .setSelectedFiles(dailyRportVM.docPaths)
            .setActivityTheme(R.style.LibAppTheme)
            .pickPhoto(this)
    }

    /**
     * Clears docPaths first and allows a single document, which returns under
     * FilePickerConst.REQUEST_CODE_DOC.
     */
    fun documentPicker() {
        dailyRportVM.docPaths = ArrayList()
        FilePickerBuilder.getInstance().setMaxCount(1)
            .setSelectedFiles(dailyRportVM.docPaths)
            .setActivityTheme(R.style.LibAppTheme)
            .pickFile(this)
    }

    /**
     * Routes every returned result by request code. Results that are not RESULT_OK are ignored,
     * and most branches also require non-null data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A camera photo is compressed only if the stored path still points at an existing file.
        // Compression then reports to listener.
        if (requestCode == REQUEST_TAKE_PHOTO) {
            if (resultCode == RESULT_OK) {
                if (dailyRportVM.mCurrentPhotoPath != null) {
                    val mCurrentPhotoPath = dailyRportVM.mCurrentPhotoPath!!
                    val file = File(mCurrentPhotoPath)
                    if (file.exists()) {
                        CompressImageTask(listener, this, dailyRportVM.mCurrentPhotoPath).execute()
                    }
                }
            }
        } else if (requestCode == CODE) {
            // Stages the picked product: its name goes on the spinner, and its id and price feed
            // addProduct and calculateAmount.
            if (resultCode == RESULT_OK && data != null) {
                var productResponse: ProductListResponse.ProductListModel? = data.getParcelableExtra<ProductListResponse.ProductListModel>("data")
                if (productResponse != null) {
                    findViewById<MyCustomSpinner>(R.id.customSpn).setCustomSpinnerText(productResponse.name)
                    selectedIds = productResponse.id
                    productId = productResponse.id
                    productPrice = productResponse.price
                }
            }
        } else if (requestCode == 789) {
            // Removes one attachment from the adapter. A missing "position" extra reads as 0, and
            // a null intent passes null.
            if (resultCode == RESULT_OK) {
                var  position =  data?.getIntExtra("position",0)
                dailyRportVM.adapter.removeItem(position)
            }
        } else if (requestCode == 1001) {
            // The product list comes back in full and replaces selectedProducts unless the screen
            // was opened with action "view". The label is refreshed in either case.
            if (resultCode == RESULT_OK) {
                var registrationProduct = data?.getParcelableArrayListExtra<RegistrationProduct>("data")
                var action = intent.action
                if (registrationProduct != null && action != "view") {
                    dailyRportVM.selectedProducts.clear()
                    dailyRportVM.selectedProducts.addAll(registrationProduct)
                }
                handleViewProduct()
            }
        } else if (requestCode == FilePickerConst.REQUEST_CODE_PHOTO) {
            // Each picked photo is compressed separately and arrives through listener.
            if (resultCode == RESULT_OK && data != null) {
                dailyRportVM.docPaths = ArrayList()
                dailyRportVM.docPaths.addAll(data.getStringArrayListExtra(FilePickerConst.KEY_SELECTED_PHOTOS)!!)
                for (photoPath in dailyRportVM.docPaths) {
                    CompressImageTask(listener, this, photoPath).execute()
                }
            }
        } else if (requestCode == FilePickerConst.REQUEST_CODE_DOC) {
            // Documents skip compression and go straight into photoList and the adapter.
            if (resultCode == RESULT_OK && data != null) {
                dailyRportVM.docPaths = ArrayList()
                dailyRportVM.docPaths.addAll(data.getStringArrayListExtra(FilePickerConst.KEY_SELECTED_DOCS)!!)
                for (docPath in dailyRportVM.docPaths) {
                    var photoModel = Attachment(docPath)
                    dailyRportVM.photoList.add(photoModel)
                    dailyRportVM.adapter.addItem(AttachmentListAdapter.ResumeModel(docPath))
                }
            }
        } else if (requestCode == CommonSelectionActivity.CODE) {
            // The result is routed by type, which the click handler set before launch. Country
            // requires a non-null id, and every branch requires a non-null model. Village stores
            // the model's name into villageId.
            if (resultCode == RESULT_OK && data != null) {
                val common: SelectionModel? = data.getParcelableExtra<SelectionModel>("data")
                when(type){
                    Type.COUNTRY -> {
                        findViewById<MyCustomSpinner>(R.id.country)
                            .setCustomSpinnerText(common!!.name)
                        countryId = common.id!!
                    }

                    Type.STATE -> {
                        findViewById<MyCustomSpinner>(R.id.state)
                            .setCustomSpinnerText(common!!.name)
                        stateId = common.id

                    }
                    Type.DISTRICT -> {
                        findViewById<MyCustomSpinner>(R.id.district)
                            .setCustomSpinnerText(common!!.name)
                        districtId = common.id

                    }
                    Type.VILLAGE -> {
                        findViewById<MyCustomSpinner>(R.id.village)
                            .setCustomSpinnerText(common!!.name)
                        villageId = common.name

                    }
                    else -> {
                    }
                }

            }
        }

    }

    /**
     * Passes the result to the platform, then to the two-argument onRequestPermissionsResult. That
     * overload pairs with the ...WithPermissionCheck calls used in onClickAttachment.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        this@DailyReportActivity.onRequestPermissionsResult(requestCode,grantResults)
    }

    /**
     * Shows a full-width chooser dialog with document and image options. Each option starts its
     * picker through the permission-checked call and then dismisses the dialog. The close icon
     * only dismisses.
     */
    override fun onClickAttachment() {
        var dialog: Dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_resume)
        dialog.window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        var docLayout: TextView = dialog.findViewById(R.id.document)
        var photoLayout: TextView = dialog.findViewById(R.id.image)
        var close: ImageView = dialog.findViewById(R.id.close)
        close.setOnClickListener(DialogDismissListener(dialog))
        docLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                this@DailyReportActivity.documentPickerWithPermissionCheck()
                dialog.dismiss()
            }
        })
        photoLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                this@DailyReportActivity.photoPickerWithPermissionCheck()
                dialog.dismiss()
            }
        })
        dialog.show()
    }

    /**
     * After a new report is saved the screen starts over, empty, for the next one.
     */
    fun restartUI() {
        startActivity(Intent(this, DailyReportActivity::class.java))
        finish()
    }

    //ActionBar title Back button
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // The toolbar Up arrow goes through onBackPressed, so it gets the same unsaved-data
        // prompt. Every item, handled or not, returns true.
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }

        return true
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Outside "view" mode, leaving asks for confirmation. Only the positive button calls the
     * superclass onBackPressed. View mode leaves at once.
     */
    override fun onBackPressed() {
        if (!"view".equals(action, ignoreCase = true)) {
            DialogUtils.showGenericDialog(this,
                object : DialogUtils.OnHandleDialog {
                    override fun onPositive(dialog: Dialog) {
                        //proceed with leave
                        dialog.dismiss()
                        super@DailyReportActivity.onBackPressed()
                    }

                    override fun onNegative(dialog: Dialog) {
                        dialog.dismiss()
                    }

                },
                "Warning!",
                "Your unsaved data will be lost, do you want to go back?",
                true,
                "Yes", "No")
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the view model release its own resources after the activity's teardown.
        dailyRportVM.onDestroy()
    }

    /**
     * Identifies which of the four location pickers a CommonSelectionActivity result belongs to.
     */
    enum class Type() {
        COUNTRY,
        STATE,
        DISTRICT,
        VILLAGE
    }

    companion object {

        /**
         * Log tag used by getClientList's error path.
         */
        const val TAG = "DailyStatusActivity"
        /**
         * Request code whose result carries the chosen product under "data".
         */
        const val CODE = 310
        /**
         * Request code for the camera result, which is read from dailyRportVM.mCurrentPhotoPath.
         */
        const val REQUEST_TAKE_PHOTO = 333
        private const val RC_PREVIEW = 363
        /**
         * Opens a blank report: no model and no action, so every input is editable and leaving
         * asks for confirmation.
         */
        fun start(
            context: Context
        ) {
            val intent = Intent(context, DailyReportActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * Opens the given appointment for editing. Action "update" renames the submit button.
         */
        fun start(
            context: Context,
            model: AppointmentList?
        ) {
            val intent = Intent(context, DailyReportActivity::class.java)
            intent.putExtra("model", model)
            intent.action = "update"
            context.startActivity(intent)
        }

        /**
         * Opens the appointment read-only by always setting action "view". It also passes userId
         * and appointmentId, which onCreate forwards to the view model.
         */
        fun startView(
            context: Context,
            model: AppointmentList?,
            action: String?, appointmentId: String? = null,
            userId: String?
        ) {
            val intent = Intent(context, DailyReportActivity::class.java)
            intent.putExtra("model", model)
            intent.putExtra("userId", userId)
            intent.putExtra("appointmentId", appointmentId)
            intent.action = "view"
            context.startActivity(intent)
        }
    }
}
