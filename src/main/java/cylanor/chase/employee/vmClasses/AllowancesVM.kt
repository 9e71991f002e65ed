/*
 * Drives the travel-allowance form: it binds every input and label to ObservableFields, fills them
 * from an existing Allowance_list when one is passed, keeps the derived totals in step as the user
 * edits, and submits the form as a multipart request. The constructor wires three RecyclerViews,
 * starts the transport-mode request, and then picks setDataToUpdate for ACTION_UPDATE or setData
 * for every other action. Travel legs live as TravelModel items in allowanceAdapter. On submit
 * they are joined into comma-separated strings whose positions line up by leg, which is the same
 * shape setData splits back into legs. The totals chain is totalKm and travelAmount from the legs,
 * totalAmount from stay plus food, and consolidateAmount as travelAmount plus totalAmount.
 * Submission always runs through dialogOpen, which checks the clickable gate and the inputs before
 * the confirm dialog can call addAllowance or updateAllowance.
 */
package cylanor.chase.employee.vmClasses

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.fenvezo.core.utils.LPLUtils
import com.fenvezo.core.utils.NetworkUtils
import com.mynameismidori.currencypicker.CurrencyPicker

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import cylanor.chase.employee.R
import cylanor.chase.employee.activities.AllowancesActivity
import cylanor.chase.employee.adpaters.AttachmentListAdapter
import cylanor.chase.employee.adpaters.TravelAllowanceAdapter
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.callback.DailyReportContract
import cylanor.chase.employee.models.Allowance.Allowance_list
import cylanor.chase.employee.models.BaseResponse
import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.tasks.DownloadTask
import cylanor.chase.employee.utils.EventBus
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.SessionPrefs
import cylanor.chase.employee.utils.SnackBarUtils
import cylanor.chase.employee.utils.toast
import cylanor.chase.employee.widgets.MyDatePicker

/**
 * The context is cast to Activity and AppCompatActivity for titles, finish and fragment dialogs,
 * so it must be an AppCompatActivity. A null allowanceList means a fresh entry. A non-null one is
 * shown for viewing or editing, depending on action.
 */
class AllowancesVM(context: Context, root: View, recyclerView: RecyclerView,
                   dailyReportContract: DailyReportContract,
                   attachmentList: RecyclerView,
                   list: RecyclerView, rgroup: RadioGroup,
                   allowanceList: Allowance_list?, spinner: Spinner, action: String?,
                   employeeModel: EmployeeModel?) : BaseObservable() {

    /**
     * Holds the action strings and the current action. Because action lives in the companion, it
     * is shared by every instance, and each new instance overwrites it.
     */
    companion object {
        private const val TAG = "AllowancesVM"
        /**
         * Both action strings are compared case-insensitively with the companion action, in init
         * and on confirm. The literal "view" is a third action that this class also checks for.
         */
        const val ACTION_ADD = "cylanor.my.employee.tracker.vmClasses.AllowancesVM.addAllowance"
        const val ACTION_UPDATE = "cylanor.my.employee.tracker.vmClasses.AllowancesVM.updateAllowance"
        /**
         * Methods outside init read this shared value, not the constructor parameter. Its value is
         * therefore whatever the most recently constructed instance stored.
         */
        var action: String? = null

    }

    internal val root: View
    private val dailyReportContract: DailyReportContract
    internal var context: Context
    private val rgroup: RadioGroup
    /**
     * foodAmt and stayAmt cache the parsed food and stay amounts, with 0 for empty or non-numeric
     * text. Only the two food check handlers write them.
     */
    internal var foodAmt = 0
    internal var stayAmt = 0
    /**
     * Gate checked first by dialogOpen. It is true for a new entry and for an update, and false
     * when an existing record is only being shown through setData.
     */
    internal var clickable = false
    /**
     * Holds the travel legs. Its arrayList feeds calculateKms, the submit checks and the joined
     * strings sent to the server.
     */
    internal var allowanceAdapter: TravelAllowanceAdapter
    var mStatus: String? = ""
    var travelAttachment = ArrayList<String>()
    var stayAttachment = ArrayList<String>()
    /**
     * travelAttach and stayAttach are read on submit. The path of each entry becomes one
     * "attachment[]" or "stay_attachment[]" multipart part.
     */
    var travelAttach = ArrayList<AttachmentListAdapter.ResumeModel>()
    var stayAttach = ArrayList<AttachmentListAdapter.ResumeModel>()
    /**
     * Shows the stay attachments that come back with a loaded record. travelAdapter does the same
     * for travel attachments.
     */
    var stayAdapter: AttachmentListAdapter
    val allowanceList: Allowance_list?
    val dateFrom = ObservableField<String>()
    val dateFromFormatted = ObservableField<String>()
    val dateTo = ObservableField<String>()
    val dateToFormatted = ObservableField<String>()
    val modeTransportation = ObservableField<String>()
    val remarks = ObservableField<String>()
    /**
     * Starts as "INR" and is replaced by the code chosen in onCurrencySelected. It is sent as-is
     * with the request.
     */
    val currency = ObservableField<String>("INR")
    /**
     * Starts as "0". addAllowance and updateAllowance reject "0" when the stay/food section is on,
     * while dialogOpen only rejects an empty value.
     */
    val daysNum = ObservableField<String>("0")
    val foodType = ObservableField<String>("")
    val foodAmount = ObservableField<String>("")
    val stayAmount = ObservableField<String>("")
    /**
     * Stay plus food, or stay alone when food is excluded. It is recomputed by the text and
     * checkbox handlers and read by calculateConsolidate.
     */
    val totalAmount = ObservableField<String>("0")
    val reason = ObservableField<String>("")
    /**
     * Sum of the legs' kilometres. It is set by the set* methods from the server string and by
     * calculateKms from the adapter.
     */
    val totalKm = ObservableField<String>("0")
    val checkBoxStay = ObservableField<Boolean>(false)
    val attachHide = ObservableField<Boolean>(false)
    val attachrecycle = ObservableField<Boolean>(false)
    val attachrecycle1 = ObservableField<Boolean>(false)
    val checkBoxFood = ObservableField<Boolean>(false)
    val checkBoxNoFood = ObservableField<Boolean>(false)
    /**
     * enable and checkBoxEnable always move together with the stay/food checkbox, in
     * onCheckedChanged and in the set* methods.
     */
    val enable = ObservableField<Boolean>(false)
    val enableFood = ObservableField<Boolean>(false)
    val attachmentTextView = ObservableField<String>()
    val attachmentTextView1 = ObservableField<String>()
    /**
     * Becomes true only when a loaded record has status "2", which is labelled rejected.
     */
    val resonVisibility = ObservableField<Boolean>(false)
    val statusGone = ObservableField<Boolean>(false)
    /**
     * Button label. setData and setDataToUpdate replace the default text according to the record's
     * status or the update mode.
     */
    val buttonChng = ObservableField<String>("Request Allowance")
    val checkBoxEnable = ObservableField<Boolean>(false)
    val btnEnable = ObservableField<Boolean>(false)
    val btnSelected = ObservableField<Boolean>(false)
    /**
     * Set only for a pending record ("0") that is viewed by an admin, or by a sub-admin holding
     * the TA/DA permission.
     */
    val linearDisable = ObservableField<Boolean>(false)
    val timeInActive = ObservableField<Boolean>(false)
    private val spinner: Spinner
    val textOfSpinner = ObservableField<String>()
    val visOfSpnTV = ObservableField<Boolean>(false)
    val visTextCr = ObservableField<Boolean>(false)
    /**
     * travelAmount plus totalAmount. It is refreshed by calculateConsolidate after any change to
     * either of them.
     */
    val consolidateAmount = ObservableField<String>("0")
    /**
     * Sum of the legs' travel amounts, with the same two sources as totalKm.
     */
    val travelAmount = ObservableField<String>("0")
    /**
     * Holds the transport-mode request and the event-bus subscription. onDestroy clears both.
     */
    private val disposable = CompositeDisposable()
    private val employeeModel: EmployeeModel?
    private var allowanceId: String? = ""
    /**
     * Set only when the context is an AllowancesActivity, and left null otherwise.
     */
    internal var allowancesActivity: AllowancesActivity? = null

    var travelAdapter: AttachmentListAdapter

    init {

        this.root = root
        this.context = context
        this.dailyReportContract = dailyReportContract
        this.rgroup = rgroup
        this.allowanceList = allowanceList
        this.spinner = spinner
        this.employeeModel = employeeModel
        // Must run before handleVisibilityAdd and the set* methods, because they compare the
        // companion action and not the parameter.
        AllowancesVM.action = action
        if (context is AllowancesActivity) {
            allowancesActivity = context
        }

        // These defaults show both attachment lists and hide the status views. setData can turn
        // them back off for a read-only record.
        attachrecycle.set(true)
        attachrecycle1.set(true)
        statusGone.set(true)
        // The request is asynchronous, so the spinner is filled after the set* methods have run.
        // The callback therefore re-applies the record's transport mode itself.
        getTransportTypes()


        //Travel RecyclerView Attach
        attachmentList.layoutManager = LinearLayoutManager(
                this.context, LinearLayoutManager.HORIZONTAL, false)
        // Starts without items. The set* methods add server attachments one by one through
        // addItem.
        travelAdapter = AttachmentListAdapter(this.context,
                action, null, DownloadTask.DownloadType.TADA)
        attachmentList.adapter = travelAdapter


        //Stay RecyclerView Attach

        list.layoutManager = LinearLayoutManager(this.context,
                LinearLayoutManager.HORIZONTAL, false)
        stayAdapter = AttachmentListAdapter(this.context,
                action, null, DownloadTask.DownloadType.TADA)
        list.adapter = stayAdapter


        // Fixed size is off and nested scrolling is disabled, because the leg list grows inside
        // the scrolling form each time onTravelClick saves a leg.
        recyclerView.layoutManager = LinearLayoutManager(this.context)
        recyclerView.setHasFixedSize(false)
        recyclerView.isNestedScrollingEnabled = false
        allowanceAdapter = TravelAllowanceAdapter(this.context, action)
        recyclerView.adapter = allowanceAdapter
        handleVisibilityAdd()
        // Only ACTION_UPDATE loads the record in editable form. ACTION_ADD, "view" and any other
        // action go through setData, which also handles a null record.
        if (AllowancesVM.ACTION_UPDATE.equals(action, ignoreCase = true)) {
            setDataToUpdate(allowanceList, spinner)
        } else {
            setData(allowanceList, spinner)
        }

        // Runs after the set* methods have filled travelAmount and totalAmount. For example, "150"
        // and "800" give a consolidateAmount of "950".
        calculateConsolidate()

        // Every km event re-runs calculateKms. That method totals from the adapter's legs, not
        // from the emitted value.
        disposable.add(EventBus.getInstance().kmsAddObserver
                .subscribe ({ this.calculateKms(it) }, { it.printStackTrace() }))
    }

    /**
     * Loads a record for editing: it sets the title, enables the button, sets clickable, and
     * labels the button "Update". A null record changes nothing.
     */
    private fun setDataToUpdate(allowanceList: Allowance_list?, spinner: Spinner?) {

        if (allowanceList != null) {
            visTextCr.set(true)
            statusGone.set(true)
            clickable =true
            (context as Activity).setTitle("Update Allowance")
            btnEnable.set(true)

            allowanceId = allowanceList.id
            buttonChng.set("Update")
            reason.set(allowanceList.reason)
            dateFrom.set(allowanceList.date_from)
            dateFromFormatted.set(M.getFormattedDate(dateFrom.get()))
            dateTo.set(allowanceList.date_to)
            remarks.set(allowanceList.remarks)
            dateToFormatted.set(M.getFormattedDate(dateTo.get()))

            // The exact string "0" switches off the stay/food section. Any other text, including
            // "0.00" or null, switches it on.
            if ("0".equals(allowanceList.total_amount,ignoreCase = true)){
                enableFood.set(false)
                checkBoxEnable.set(false)
                enable.set(false)
            }else{
                enableFood.set(true)
                checkBoxEnable.set(true)
                enable.set(true)
            }
            daysNum.set(allowanceList.number_of_days)
            foodAmount.set(allowanceList.food_amount)
            stayAmount.set(allowanceList.stay_amount)
            totalAmount.set(allowanceList.total_amount)

            // "With Food" only ticks checkBoxFood, while "Without Food" also sets foodType. Any
            // other food_type leaves both boxes unticked.
            if ("With Food".equals(allowanceList.food_type,ignoreCase = true)){
                checkBoxFood.set(true)
            }else if ("Without Food".equals(allowanceList.food_type,ignoreCase = true)){
                checkBoxNoFood.set(true)
                foodType.set("Without Food")
            }

            // Travel attachments are added whatever the action. An empty or null list simply adds
            // nothing here.
            if (allowanceList.attachments != null) {
                val attachments = allowanceList.attachments
                if (attachments != null && !attachments.isEmpty()) {
                    for (attachment in attachments) {
                        val id = attachment.id
                        val attach = attachment.attachment
                        travelAdapter.addItem(AttachmentListAdapter.ResumeModel(id, attach))
                    }
                }
            }

            if ("view".equals(action,ignoreCase = true)) {

                if (allowanceList.stayAttachments != null) {
                    val stayAttachments = allowanceList.stayAttachments
                    if (stayAttachments != null && !stayAttachments.isEmpty()) {
                        for (attachment in stayAttachments) {
                            val id = attachment.id
                            val attach = attachment.attachment
                            stayAdapter.addItem(AttachmentListAdapter.ResumeModel(id, attach))
                        }
                    } else {
                        attachrecycle1.set(false)
                        attachmentTextView1.set("No Attachments")
                    }
                } else {
                    attachrecycle1.set(false)
                    attachmentTextView1.set("No Attachments")
                }

            }else {

                if (allowanceList.stayAttachments != null) {
                    val stayAttachments = allowanceList.stayAttachments
                    if (stayAttachments != null && !stayAttachments.isEmpty()) {
                        for (attachment in stayAttachments) {
                            val id = attachment.id
                            val attach = attachment.attachment
                            stayAdapter.addItem(AttachmentListAdapter.ResumeModel(id, attach))
                        }
                    }

                }
            }

            // Legs arrive as parallel comma-separated strings, and index i of every array is one
            // leg. For example, source "A,B", destination "B,A", killometers "10,15" and
            // travel_amount "50,60" build two legs, and totalKm becomes 25.
            var list: ArrayList<TravelAllowanceAdapter.TravelModel>
            var killometerList=arrayOf<String>()
            var amountList =arrayOf<String>()
            list = ArrayList()

            try {
                val from = allowanceList.source
                val to = allowanceList.destination
                val kms = allowanceList.killometers
                val travelType =allowanceList.travel_type

                val amount = allowanceList.travel_amount
                val travel_start_period = allowanceList.travelStartDate
                val travel_end_period = allowanceList.travelEndDate
                // TextUtils.split returns an empty array for empty text. If any split throws, the
                // outer catch resets killometerList, so totalKm falls to 0.
                val fromSplit = TextUtils.split(from, ",")
                val toSplit = TextUtils.split(to, ",")
                killometerList = TextUtils.split(kms, ",")
                // A failure while building legs, such as one array being shorter than fromSplit,
                // keeps the legs already added. The totals are still computed afterwards from
                // killometerList and amountList.
                try {
                    if (!TextUtils.isEmpty(amount)) {
                        amountList = TextUtils.split(amount, ",")
                    }
                    val typeSplit = TextUtils.split(travelType, ",")
                    val start_period = TextUtils.split(travel_start_period, ",")
                    val end_period = TextUtils.split(travel_end_period, ",")
                    // Legs are built only when travel_amount is non-empty. amountSplit holds the
                    // same values as amountList.
                    if (allowanceList.travel_amount!!.length > 0) {
                        val amountSplit = TextUtils.split(allowanceList.travel_amount, ",")

                        // Records without start dates split to an empty array and get legs with ""
                        // dates. Otherwise the dates are taken by the same index as the leg.
                        if (start_period.size > 0) {
                            for (i in fromSplit.indices) {
                                list.add(TravelAllowanceAdapter.TravelModel(fromSplit[i], toSplit[i],
                                        killometerList[i], amountSplit[i], typeSplit[i],
                                        start_period[i], end_period[i]))
                            }

                        } else {
                            for (i in fromSplit.indices) {
                                list.add(TravelAllowanceAdapter.TravelModel(fromSplit[i], toSplit[i],
                                        killometerList[i], amountSplit[i], typeSplit[i], "", ""))
                            }

                        }

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } catch (e: Exception) {
                killometerList=arrayOf<String>()


                e.printStackTrace()
            }
            // Sums the kilometre strings, so "10,25" gives 35. One non-integer entry aborts the
            // loop and leaves totalKm at its previous value.
            try {
                var finalKm = 0
                for (string in killometerList) {

                    val kmInt = Integer.parseInt(string)
                    finalKm += kmInt
                }
                totalKm.set(finalKm.toString())
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }

            // The same summing for amounts. An empty travel_amount leaves amountList empty, so
            // travelAmount becomes "0".
            try {
                var finalKm = 0
                for (string in amountList) {

                    val kmInt = Integer.parseInt(string)
                    finalKm += kmInt
                }
                travelAmount.set(finalKm.toString())
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }

            // Hands every parsed leg to the adapter in one call. calculateConsolidate in init then
            // uses the totals set just above.
            allowanceAdapter.addList(list)

        }
    }

    /**
     * Treats an empty or null text as 0 and otherwise parses both values as integers. Travel "150"
     * plus total "800" stores "950".
     */
    private fun calculateConsolidate() {

        val ti = if (TextUtils.isEmpty(travelAmount.get())) 0 else Integer.parseInt(travelAmount.get()!!)
        val totalAmtInt = if (TextUtils.isEmpty(totalAmount.get())) 0 else Integer.parseInt(totalAmount.get()!!)

        consolidateAmount.set((ti + totalAmtInt).toString())
    }

    /**
     * Fetches the transport modes on the io scheduler and handles the result on the main thread.
     * The disposable is kept so onDestroy can cancel it.
     */
    private fun getTransportTypes() {
        disposable.add(APIService.getEmployeeApi().getTransportModes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ transportModesResponse ->

                    if (transportModesResponse?.transportationMode != null) {

                        // The server list becomes the whole spinner content. Position 0 is the
                        // entry that the submit checks treat as "not chosen".
                        val transportAdapter = ArrayAdapter(context,
                                android.R.layout.simple_list_item_1,
                                transportModesResponse.transportationMode!!)

                        spinner.adapter = transportAdapter

                        // Replacing the adapter resets the selection, so the record's mode is
                        // selected again by its text once the list exists.
                        if (allowanceList != null && !TextUtils.isEmpty(allowanceList.mode_transportation)) {
                            LPLUtils.setSpinnerText(spinner, allowanceList.mode_transportation)
                        }
                    } else {
                        Toast.makeText(context, "Unable to get Transportation Modes.",
                                Toast.LENGTH_SHORT).show()
                    }
                }, { throwable ->
                    Log.e(AllowancesVM.TAG, "getTransportTypes: ", throwable)
                    // An IOException shows the no-internet string. Any other error shows its own
                    // localized message.
                    if (throwable is IOException) {
                        Toast.makeText(context, R.string.no_internet, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(context, throwable.localizedMessage, Toast.LENGTH_SHORT).show()
                    }
                }))

    }

    /**
     * With a record, fills a read-only view: clickable is false, the spinner text view is shown,
     * and the status decides the button label. Without a record, it prepares a blank new entry.
     */
    private fun setData(allowanceList: Allowance_list?, spinner: Spinner?) {
        if (allowanceList != null) {
            visTextCr.set(true)
            visOfSpnTV.set(true)
            statusGone.set(false)
            clickable =false

            // Only the "view" action retitles the screen. The status views stay hidden either way.
            if ("view".equals(action,ignoreCase = true)) {
                (context as Activity).title = "Check Allowance"
                statusGone.set(false)
                attachHide.set(false)
            }


            // Status "1" is labelled approved, "2" rejected with the reason shown, and "0"
            // waiting. Any other value leaves the default label.
            if ("1".equals(allowanceList.status,ignoreCase = true)){
                buttonChng.set("Allowance Approved")
                timeInActive.set(true)
                resonVisibility.set(false)
            }else if ("2".equals(allowanceList.status, ignoreCase = true)) {
                buttonChng.set("Allowance Rejected")
                resonVisibility.set(true)
                btnEnable.set(false)

            }else if ("0".equals(allowanceList.status, ignoreCase = true)){
                btnSelected.set(true)
                buttonChng.set("Waiting for Approval")
                resonVisibility.set(false)

                // Checks run in order: admin, then employee, then sub-admin. A sub-admin without
                // the TA/DA permission keeps linearDisable at its default of false.
                if (SessionPrefs.getInstance().isAdmin) {
                    linearDisable.set(true)
                } else if (SessionPrefs.getInstance().isEmployee) {
                    linearDisable.set(false)
                } else if (SessionPrefs.getInstance().isSubAdmin) {
                    if (SessionPrefs.getInstance().hasPermissionTaDa()) {
                        linearDisable.set(true)
                    }
                }

            }
            textOfSpinner.set(allowanceList.mode_transportation)
            reason.set(allowanceList.reason)
            dateFrom.set(allowanceList.date_from)
            dateFromFormatted.set(M.getFormattedDate(dateFrom.get()))
            dateTo.set(allowanceList.date_to)
            // Empty remarks are shown as "-" instead of an empty field.
            if (TextUtils.isEmpty(allowanceList.remarks)) {
                remarks.set("-")
            }else{
                remarks.set(allowanceList.remarks)

            }
            dateToFormatted.set(M.getFormattedDate(dateTo.get()))

            if ("0".equals(allowanceList.total_amount,ignoreCase = true)){
                enableFood.set(false)
                checkBoxEnable.set(false)
                enable.set(false)
            }else{
                enableFood.set(true)
                checkBoxEnable.set(true)
                enable.set(true)
            }
            daysNum.set(allowanceList.number_of_days)
            foodAmount.set(allowanceList.food_amount)
            stayAmount.set(allowanceList.stay_amount)
            totalAmount.set(allowanceList.total_amount)

            if ("With Food".equals(allowanceList.food_type, ignoreCase = true)) {
                checkBoxFood.set(true)
            } else if ("Without Food".equals(allowanceList.food_type, ignoreCase = true)) {
                checkBoxNoFood.set(true)
                foodType.set("Without Food")
            }

            // Server travel attachments load only for "view". In that mode an empty or missing
            // list swaps the list for the "No Attachments" text.
            if ("view".equals(action,ignoreCase = true)) {

                if (allowanceList.attachments != null) {
                val attachments = allowanceList.attachments
                if (attachments != null && !attachments.isEmpty()) {
                    for (attachment in attachments) {
                        val id = attachment.id
                        val attach = attachment.attachment
                        travelAdapter.addItem(AttachmentListAdapter.ResumeModel(id, attach))
                    }
                } else {
                    attachrecycle.set(false)
                    attachmentTextView.set("No Attachments")
                }
            } else {
                attachrecycle.set(false)
                attachmentTextView.set("No Attachments")
            }
            }

            // Stay attachments follow the same rule. Outside "view", neither attachment list is
            // filled from the record in this method.
            if ("view".equals(action,ignoreCase = true)) {

                if (allowanceList.stayAttachments != null) {
                    val stayAttachments = allowanceList.stayAttachments
                    if (stayAttachments != null && !stayAttachments.isEmpty()) {
                        for (attachment in stayAttachments) {
                            val id = attachment.id
                            val attach = attachment.attachment
                            stayAdapter.addItem(AttachmentListAdapter.ResumeModel(id, attach))
                        }
                    } else {
                        attachrecycle1.set(false)
                        attachmentTextView1.set("No Attachments")
                    }
                } else {
                    attachrecycle1.set(false)
                    attachmentTextView1.set("No Attachments")
                }
            }


            // Same leg parsing as setDataToUpdate, but without the travel_amount length check. If
            // amountList stays empty, amountList[0] throws, and the inner catch leaves no legs.
            var list: ArrayList<TravelAllowanceAdapter.TravelModel>
            var killometerList=arrayOf<String>()
            var amountList =arrayOf<String>()
            list = ArrayList()

            try {
                val from = allowanceList.source
                val to = allowanceList.destination
                val kms = allowanceList.killometers
                val travelType = allowanceList.travel_type
                val amount = allowanceList.travel_amount
                val travel_start_period = allowanceList.travelStartDate
                val travel_end_period = allowanceList.travelEndDate
                val fromSplit = TextUtils.split(from, ",")
                val toSplit = TextUtils.split(to, ",")
                killometerList = TextUtils.split(kms, ",")
                try {
                    val typeSplit = TextUtils.split(travelType, ",")
                    if (!TextUtils.isEmpty(amount)) {
                        amountList = TextUtils.split(amount, ",")
                    }
                    val start_period = TextUtils.split(travel_start_period, ",")
                    val end_period = TextUtils.split(travel_end_period, ",")


                        // As in setDataToUpdate, an empty start-date array gives legs with ""
                        // dates.
                        if (start_period.size > 0) {
                            for (i in fromSplit.indices) {

                                list.add(TravelAllowanceAdapter.TravelModel(fromSplit[i], toSplit[i],
                                        killometerList[i], amountList[i], typeSplit[i],
                                        start_period[i], end_period[i]))

                            }

                        } else {
                            for (i in fromSplit.indices) {
                                list.add(TravelAllowanceAdapter.TravelModel(fromSplit[i], toSplit[i],
                                        killometerList[i], amountList[i], typeSplit[i], "", ""))

                            }

                        }

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } catch (e: Exception) {
                killometerList=arrayOf<String>()

                e.printStackTrace()
            }
            // Sums kilometres. A non-integer entry leaves totalKm at "0".
            try {
                var finalKm = 0
                for (string in killometerList) {

                    val kmInt = Integer.parseInt(string)
                    finalKm += kmInt
                }
                totalKm.set(finalKm.toString())
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }


            // Sums amounts. An empty amountList gives "0".
            try {
                var finalKm = 0
                for (string in amountList) {

                    val kmInt = Integer.parseInt(string)
                    finalKm += kmInt
                }
                travelAmount.set(finalKm.toString())
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }

            allowanceAdapter.addList(list)

        }else{
            // New entry: the spinner text view is hidden, the button is enabled, and dialogOpen is
            // allowed to proceed.
            visOfSpnTV.set(false)
            btnEnable.set(true)
            clickable =true

        }
    }

    /**
     * The attachment controls are hidden only for "view". Every other action, including add and
     * update, shows them.
     */
    private fun handleVisibilityAdd() {
        if ("view".equals(action,ignoreCase = true)) {
            attachHide.set(false)
        }else{
            attachHide.set(true)
        }
    }

    /** Called from the host's onDestroy, so the event-bus subscription stops holding this screen. */
    fun onDestroy() {
        disposable.clear()
    }

    /**
     * Total = stay + food, with an empty or non-numeric food amount counted as 0. For example,
     * stay 500 and food 300 give 800. A non-integer stay text counts as 0.
     */
    fun onTextChangedStay(charSequence: CharSequence, start: Int, before: Int, count: Int) {

        // With the stay field cleared, a snackbar prompts for the amount and the total becomes the
        // food amount alone. For example, food "300" gives "300".
        if (TextUtils.isEmpty(charSequence)) {
            Snackbar.make(root, "Enter Stay Amount", Snackbar.LENGTH_LONG).show()

            var foodInt = 0
            try {
                foodInt = Integer.parseInt(foodAmount.get())
            } catch (e: NumberFormatException) {
            }

            totalAmount.set(foodInt.toString())
        } else {
            var stayInt = 0
            try {
                stayInt = Integer.parseInt(charSequence.toString())
            } catch (e: NumberFormatException) {
            }

            var foodInt = 0
            try {
                foodInt = Integer.parseInt(foodAmount.get())
            } catch (e: NumberFormatException) {
            }

            totalAmount.set((stayInt + foodInt).toString())

        }
        calculateConsolidate()

    }

    /**
     * Mirror of onTextChangedStay. The total becomes the stay amount plus the typed food amount,
     * with either side counted as 0 when empty or non-numeric. Stay 500 and food "300" give 800.
     * It does not look at the food checkboxes.
     */
    fun onTextChangedFood(charSequence: CharSequence, start: Int, before: Int, count: Int) {

        if (TextUtils.isEmpty(charSequence)) {
            // With the food field cleared, the total falls back to the stay amount alone, for
            // example 500.
            Snackbar.make(root, "Enter Food Amount", Snackbar.LENGTH_LONG).show()
            var stayInt = 0
            try {
                stayInt = Integer.parseInt(stayAmount.get())
            } catch (e: NumberFormatException) {
            }

            totalAmount.set(stayInt.toString())
        } else {

            var stayInt = 0
            try {
                stayInt = Integer.parseInt(stayAmount.get())
            } catch (e: NumberFormatException) {
            }

            var foodInt = 0
            try {
                foodInt = Integer.parseInt(charSequence.toString())
            } catch (e: NumberFormatException) {
            }


            totalAmount.set((stayInt + foodInt).toString())


        }
        calculateConsolidate()
    }

    /**
     * Toggles the stay/food section by keeping checkBoxEnable and enable equal to isChecked.
     * Totals are not recomputed here.
     */
    fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        checkBoxEnable.set(isChecked)
        if (isChecked) {
            enable.set(true)
        } else {
            enable.set(false)
        }
    }

    /**
     * Re-reads both amounts first, so the total reflects the current fields. Checking gives stay
     * plus food (500 plus 300 is 800) and clears "Without Food". Unchecking gives stay alone
     * (500).
     */
    fun onCheckedChangedFood(compoundButton: CompoundButton, isChecked: Boolean) {

        foodAmt = try {
            Integer.parseInt(foodAmount.get())
        } catch (e: NumberFormatException) {
            0
        }

        stayAmt = try {
            Integer.parseInt(stayAmount.get())
        } catch (e: NumberFormatException) {
            0
        }


        if (isChecked) {
            checkBoxFood.set(true)
            checkBoxNoFood.set(false)
            enableFood.set(true)
            totalAmount.set((stayAmt + foodAmt).toString())
        } else {
            enableFood.set(false)
            totalAmount.set(stayAmt.toString())
        }
        calculateConsolidate()
    }

    /**
     * The inverse of onCheckedChangedFood. Checking excludes food, so stay 500 and food 300 give
     * 500. Unchecking adds food back to give 800.
     */
    fun onCheckedChangedWithoutFood(compoundButton: CompoundButton, isChecked: Boolean) {

        foodAmt = try {
            Integer.parseInt(foodAmount.get())
        } catch (e: NumberFormatException) {
            0
        }

        stayAmt = try {
            Integer.parseInt(stayAmount.get())
        } catch (e: NumberFormatException) {
            0
        }


        if (isChecked) {
            checkBoxFood.set(false)
            checkBoxNoFood.set(true)
            enableFood.set(false)
            totalAmount.set(stayAmt.toString())
        } else {
            enableFood.set(true)
            totalAmount.set((stayAmt + foodAmt).toString())
        }
        calculateConsolidate()

    }

    /**
     * Shows the shared MyDatePicker. The chosen date sets dateTo and its formatted copy together.
     */
    fun openDatePickerTo() {
        val datePickerFragment = MyDatePicker()
        datePickerFragment.setDatePickerResultListener(object : MyDatePicker.DatePickerResultListener() {
            override fun onDateSelect(date: String) {
                super.onDateSelect(date)
                dateTo.set(date)
                dateToFormatted.set(M.getFormattedDate(dateTo.get()))
            }
        })
        datePickerFragment.show((context as AppCompatActivity).
                supportFragmentManager, "DATE_PICKER")
    }

    fun onItemSelected(adapterView: AdapterView<*>, view: View, position: Int, id: Long) {
        // On selecting a spinner item
        val item = adapterView.getItemAtPosition(position) as String
        // Position 0 is stored too. Submission checks the spinner position, but sends this text.
        modeTransportation.set(item)
    }

    /**
     * The listener stores only the currency code and then dismisses the picker.
     */
    fun onCurrencySelected(view: View) {
        val picker = CurrencyPicker.newInstance("Select Currency")
        picker.setListener { name, code, symbol, flagDrawableResId -> currency.set(code)
            picker.dismiss()
        }
        picker.show((context as AppCompatActivity).
                supportFragmentManager, "CURRENCY_PICKER")
    }

    /**
     * Same as openDatePickerTo, but for dateFrom.
     */
    fun openDatePickerFrom() {

        val datePickerFragment = MyDatePicker()
        datePickerFragment.setDatePickerResultListener(object : MyDatePicker.DatePickerResultListener() {
            override fun onDateSelect(date: String) {
                super.onDateSelect(date)
                dateFrom.set(date)
                dateFromFormatted.set(M.getFormattedDate(dateFrom.get()))
            }
        })

        datePickerFragment.show((context as AppCompatActivity).
                supportFragmentManager, "DATE_PICKER")
    }

    /**
     * Re-checks the form and the legs, builds the multipart parts and sends a new allowance. Each
     * failed check toasts and returns before any request is made.
     */
    private fun addAllowance(progressBar: ProgressBar) {


        if (spinner.selectedItemPosition == 0) {
            Toast.makeText(context, "Select Mode of Transportation", Toast.LENGTH_SHORT).show()
            return
        }
        if (TextUtils.isEmpty(dateFrom.get())) {
            Toast.makeText(context, "Select Date From", Toast.LENGTH_SHORT).show()
            return
        }
        if (TextUtils.isEmpty(dateTo.get())) {
            Toast.makeText(context, "Select Date To", Toast.LENGTH_SHORT).show()
            return
        }
        // At least one travel leg is required. Legs come from onTravelClick or from a loaded
        // record.
        if (allowanceAdapter.arrayList.size < 1) {
            Toast.makeText(context, "Fill Your Travel Allowance Detail ", Toast.LENGTH_SHORT).show()
            return
        }
        if (checkBoxEnable.get() == true) {
            // Zero days is refused here as well as an empty value.
            if (TextUtils.isEmpty(daysNum.get()) || "0".equals(daysNum.get(),ignoreCase=true)) {
                Toast.makeText(context, "Enter Number of Days", Toast.LENGTH_SHORT).show()
                return
            }
            if (checkBoxFood.get() != true && checkBoxNoFood.get() != true) {
                Toast.makeText(context, "Select from With Food and No Food", Toast.LENGTH_SHORT).show()
                return
            }
            if (checkBoxFood.get() == true && TextUtils.isEmpty(foodAmount.get())) {
                Toast.makeText(context, "Fill Food Amount", Toast.LENGTH_SHORT).show()
                return
            }
            // The stay amount is required whenever the section is on, even when food is excluded.
            if (TextUtils.isEmpty(stayAmount.get())) {
                Snackbar.make(root, "Enter Stay Amount", Snackbar.LENGTH_LONG).show()
                return
            }
        }

        // The session user is always the owner of a new allowance.
        val empId = SessionPrefs.getInstance().userId
        val attachmentList = ArrayList<MultipartBody.Part>()
        for (resumeModel in travelAttach) {

            attachmentList.add(M.createPart("attachment[]", resumeModel.path))

        }
        val stayAttachList = ArrayList<MultipartBody.Part>()
        for (resumeModel in stayAttach) {
            stayAttachList.add(M.createPart("stay_attachment[]", resumeModel.path))
        }
        val checkedRadioButton = rgroup.checkedRadioButtonId
        var foodType = ""
        // The food type sent is taken from the radio group, not from the foodType field. If
        // neither radio is checked, an empty string is sent.
        if (checkedRadioButton == R.id.radio1) {
            foodType = "With Food"
        } else if (checkedRadioButton == R.id.radio2) {
            foodType = "Without Food"
        }




        var source=""

        var destination=""

        var kms=""

        var travelType=""
        var travelAmount=""
        var travelStartPeriod=""

        var travelEndPeriod=""

        if (allowanceAdapter.arrayList.isNotEmpty()) {
            val fromList=ArrayList<String>()
            val toList=ArrayList<String>()
            val kmsList=ArrayList<String>()
            val travelList=ArrayList<String>()
            val travelAmountList=ArrayList<String>()

            // Dates are joined with joinToString, which writes a null date as "null". The other
            // fields use TextUtils.join.
            val travelStartPeriodList = java.util.ArrayList<String?>()
            val travelEndPeriodList = java.util.ArrayList<String?>()

            for (model in allowanceAdapter.arrayList){
                travelStartPeriodList.add(model.from)
            }
            travelStartPeriod=travelStartPeriodList.joinToString(",")

            for (model in allowanceAdapter.arrayList){
                travelEndPeriodList.add(model.to)
            }
            travelEndPeriod=travelEndPeriodList.joinToString(",")


            for (obj in allowanceAdapter.arrayList){
                fromList.add(obj.source)
                toList.add(obj.destination)
                // A null amount or km is skipped, which makes that string shorter than source for
                // the same legs. Legs saved through onTravelClick always carry an amount, "0" when
                // unchecked.
                if (obj.inr!=null){
                    travelAmountList.add(obj.inr!!)
                }
                if (obj.km!=null){
                    kmsList.add(obj.km!!)
                }
                travelList.add(obj.travelType)
            }
            source = TextUtils.join(",",fromList)
            destination = TextUtils.join(",",toList)
            travelAmount= TextUtils.join(",",travelAmountList)
            kms = TextUtils.join(",",kmsList)
            travelType = TextUtils.join(",",travelList)
        }

        // If the connectivity check fails, nothing is sent and the progress bar is never shown.
        if (NetworkUtils.isConnectionAvailable(context,true)){
            // The parts are positional and must stay in the order the API method declares.
            // allowanceId is empty for a new record, and "image" is a fixed part.
            val apiService = APIService.getEmployeeApi().addAllowance(
                    M.createPartFromString(empId), M.createPartFromString(allowanceId),
                    M.createPartFromString(dateFrom.get()), M.createPartFromString(dateTo.get()),
                    M.createPartFromString(modeTransportation.get()),
                    M.createPartFromString(kms),
                    M.createPartFromString(daysNum.get()), M.createPartFromString(foodType),
                    M.createPartFromString(foodAmount.get()), M.createPartFromString(stayAmount.get()),
                    M.createPartFromString(totalAmount.get()), attachmentList,
                    M.createPartFromString("image"), stayAttachList,
                    M.createPartFromString(reason.get()), M.createPartFromString(destination),
                    M.createPartFromString(totalKm.get()), M.createPartFromString(source),
                    M.createPartFromString(travelType), M.createPartFromString(currency.get()),
                    M.createPartFromString(travelAmount),
                    M.createPartFromString(travelStartPeriod),M.createPartFromString(travelEndPeriod),
                    M.createPartFromString(remarks.get())
            )
            progressBar.setVisibility(View.VISIBLE)
            // A success value of "1" closes the screen. Any other value shows the server message.
            // A null body, which Retrofit returns for an unsuccessful response, only hides the
            // progress bar.
            apiService.enqueue(object : Callback<BaseResponse> {
                override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                    progressBar.setVisibility(View.GONE)
                    val baseResponse = response.body()
                    if (baseResponse != null) {
                        if ("1".equals(baseResponse.success,true)) {

                            (context as Activity).finish()
                        } else {
                            progressBar.setVisibility(View.GONE)
                            Snackbar.make(root, baseResponse.message, Snackbar.LENGTH_LONG).show()
                        }
                    }
                }

                override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                    // An IOException shows the no-internet text. Any other throwable shows its
                    // localized message, and the error is logged.
                    if (t is IOException) {
                        SnackBarUtils.show(root, R.string.no_internet)
                    } else {
                        SnackBarUtils.show(root, t.localizedMessage)
                    }
                    Log.e(AllowancesVM.TAG, "onFailure: ", t)
                    progressBar.setVisibility(View.GONE)
                }
            })
        }

    }

    /**
     * Re-checks the form the same way as addAllowance and sends the edited record through the same
     * addAllowance API call. The id comes from allowanceList, not from allowanceId.
     */
    private fun updateAllowance(progressBar: ProgressBar) {

        if (spinner.selectedItemPosition == 0) {
            Toast.makeText(context, "Select Mode of Transportation", Toast.LENGTH_SHORT).show()
            return
        }
        if (TextUtils.isEmpty(dateFrom.get())) {
            Toast.makeText(context, "Select Date From", Toast.LENGTH_SHORT).show()
            return
        }
        if (TextUtils.isEmpty(dateTo.get())) {
            Toast.makeText(context, "Select Date To", Toast.LENGTH_SHORT).show()
            return
        }
        if (allowanceAdapter.arrayList.size < 1) {
            Toast.makeText(context, "Fill Your Travel Allowance Detail ", Toast.LENGTH_SHORT).show()
            return
        }

        if (checkBoxEnable.get() == true) {
            if (TextUtils.isEmpty(daysNum.get()) || "0".equals(daysNum.get())) {
                Toast.makeText(context, "Enter Number of Days", Toast.LENGTH_SHORT).show()
                return
            }
            if (checkBoxFood.get() != true && checkBoxNoFood.get() != true) {
                Toast.makeText(context, "Select from With Food and No Food", Toast.LENGTH_SHORT).show()
                return
            }
            if (checkBoxFood.get() == true && TextUtils.isEmpty(foodAmount.get())) {
                Toast.makeText(context, "Fill Food Amount", Toast.LENGTH_SHORT).show()
                return
            }
            if (TextUtils.isEmpty(stayAmount.get())) {
                Snackbar.make(root, "Enter Stay Amount", Snackbar.LENGTH_LONG).show()
                return
            }
        }

        // An employee submits under their own id. Any other role submits under the id of the
        // employeeModel being handled, which may be null.
        val empId: String?

        empId = if (SessionPrefs.getInstance().isEmployee) {
            SessionPrefs.getInstance().userId
        } else {
            employeeModel?.id
        }

        val attachmentList = ArrayList<MultipartBody.Part>()
        for (resumeModel in travelAttach) {

            attachmentList.add(M.createPart("attachment[]", resumeModel.path))

        }
        val stayAttachList = ArrayList<MultipartBody.Part>()
        for (resumeModel in stayAttach) {
            stayAttachList.add(M.createPart("stay_attachment[]", resumeModel.path))
        }
        // Builds the food type from the radio group and the leg strings exactly as addAllowance
        // does.
        val checkedRadioButton = rgroup.checkedRadioButtonId
        var foodType = ""
        if (checkedRadioButton == R.id.radio1) {
            foodType = "With Food"
        } else if (checkedRadioButton == R.id.radio2) {
            foodType = "Without Food"
        }


        var source=""

        var destination=""

        var kms=""

        var travelType=""
        var travelAmount=""
        var travelStartPeriod=""

        var travelEndPeriod=""

        if (allowanceAdapter.arrayList.isNotEmpty()) {
            val fromList=ArrayList<String>()
            val toList=ArrayList<String>()
            val kmsList=ArrayList<String>()
            val travelList=ArrayList<String>()
            val costList=ArrayList<String>()
            val travelStartPeriodList = java.util.ArrayList<String?>()
            val travelEndPeriodList = java.util.ArrayList<String?>()
            for (model in allowanceAdapter.arrayList){
                travelStartPeriodList.add(model.from)
            }
            travelStartPeriod=travelStartPeriodList.joinToString(",")

            for (model in allowanceAdapter.arrayList){
                travelEndPeriodList.add(model.to)
            }
            travelEndPeriod=travelEndPeriodList.joinToString(",")
            for (obj in allowanceAdapter.arrayList){
                fromList.add(obj.source)
                toList.add(obj.destination)
                if (obj.inr!=null){
                    costList.add(obj.inr!!)
                }
                if (obj.km!=null){
                    kmsList.add(obj.km!!)
                }

                travelList.add(obj.travelType)
            }
            source = TextUtils.join(",",fromList)
            destination = TextUtils.join(",",toList)
            travelAmount = TextUtils.join(",",costList)
            kms = TextUtils.join(",",kmsList)
            travelType = TextUtils.join(",",travelList)
        }


        if (NetworkUtils.isConnectionAvailable(context,true)){
            val apiService = APIService.getEmployeeApi().addAllowance(
                    M.createPartFromString(empId), M.createPartFromString(allowanceList?.id),
                    M.createPartFromString(dateFrom.get()), M.createPartFromString(dateTo.get()),
                    M.createPartFromString(modeTransportation.get()),
                    M.createPartFromString(kms),
                    M.createPartFromString(daysNum.get()), M.createPartFromString(foodType),
                    M.createPartFromString(foodAmount.get()), M.createPartFromString(stayAmount.get()),
                    M.createPartFromString(totalAmount.get()), attachmentList,
                    M.createPartFromString("image"), stayAttachList,
                    M.createPartFromString(reason.get()), M.createPartFromString(destination),
                    M.createPartFromString(totalKm.get()), M.createPartFromString(source),
                    M.createPartFromString(travelType), M.createPartFromString(currency.get()),
                    M.createPartFromString(travelAmount), M.createPartFromString(travelStartPeriod),
                    M.createPartFromString(travelEndPeriod),M.createPartFromString(remarks.get()))

            progressBar.setVisibility(View.VISIBLE)
            apiService.enqueue(object : Callback<BaseResponse> {
                override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                    progressBar.setVisibility(View.GONE)
                    val baseResponse = response.body()
                    // On success, the server message is toasted before the screen closes. A null
                    // body gets a generic toast.
                    if (baseResponse != null) {
                        if ("1".equals(baseResponse.success,true)) {
                            Toast.makeText(context, baseResponse.message, Toast.LENGTH_SHORT).show()
                            (context as Activity).finish()
                        } else {
                            progressBar.setVisibility(View.GONE)
                            Snackbar.make(root, baseResponse.message, Snackbar.LENGTH_LONG).show()
                        }
                    } else {
                        Toast.makeText(context, "Unexpected error occurrerd", Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                    if (t is IOException) {
                        SnackBarUtils.show(root, R.string.no_internet)
                    } else {
                        SnackBarUtils.show(root, t.localizedMessage)
                    }
                    Log.e(AllowancesVM.TAG, "onFailure: ", t)
                    progressBar.setVisibility(View.GONE)
                }
            })
        }

    }

    /**
     * Entry point for submit. It applies the same checks as the submit methods and then opens a
     * confirm dialog whose confirm button calls the method for the current action.
     */
    fun dialogOpen() {


        // A record opened read-only through setData leaves clickable false, so the tap is ignored
        // without any message.
        if (!clickable) {

            return
        }

        if (spinner.selectedItemPosition == 0) {
            Toast.makeText(context, "Select Mode of Transportation", Toast.LENGTH_SHORT).show()
            return
        }

        if (TextUtils.isEmpty(dateFrom.get())) {
            Toast.makeText(context, "Select Date From", Toast.LENGTH_SHORT).show()
            return
        }
        if (TextUtils.isEmpty(dateTo.get())) {
            Toast.makeText(context, "Select Date To", Toast.LENGTH_SHORT).show()
            return
        }

        if (allowanceAdapter.arrayList.size < 1) {
            Toast.makeText(context, "Fill Your Travel Allowance Detail ", Toast.LENGTH_SHORT).show()
            return
        }

        if (checkBoxEnable.get() == true) {
            // Only an empty value is refused here. "0" passes, and the submit method rejects it
            // after confirm is tapped.
            if (TextUtils.isEmpty(daysNum.get())) {
                Toast.makeText(context, "Enter Number of Days", Toast.LENGTH_SHORT).show()
                return
            }
            if (checkBoxFood.get() != true && checkBoxNoFood.get() != true) {
                Toast.makeText(context, "Select from With Food and No Food", Toast.LENGTH_SHORT).show()
                return
            }
            if (checkBoxFood.get() == true && TextUtils.isEmpty(foodAmount.get())) {
                Toast.makeText(context, "Fill Food Amount", Toast.LENGTH_SHORT).show()
                return
            }
            if (TextUtils.isEmpty(stayAmount.get())) {
                Snackbar.make(root, "Enter Stay Amount", Snackbar.LENGTH_LONG).show()
                return
            }
        }



        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.poopup_confirm_allowance)
        val window = dialog.window
        window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT

        val close = dialog.findViewById<ImageView>(R.id.close)
        val checkBox = dialog.findViewById<CheckBox>(R.id.checkBox)
        val edit = dialog.findViewById<Button>(R.id.edit)
        val confirm = dialog.findViewById<Button>(R.id.confirm)

        val progressBar = dialog.findViewById<ProgressBar>(R.id.progressBar2)

        // Confirm stays disabled until the acknowledgement box is ticked. Unticking it disables
        // confirm again and shows a toast.
        confirm.isEnabled = false
        close.setOnClickListener { dialog.dismiss() }
        edit.setOnClickListener { dialog.dismiss() }
        checkBox.setOnCheckedChangeListener({ compoundButton, b ->
            if (b) {
                confirm.isEnabled = true
            } else {
                Toast.makeText(context, "Confirm Allowance details", Toast.LENGTH_SHORT).show()
                confirm.isEnabled = false
            }
        })
        confirm.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Confirm is disabled before submitting to stop repeat taps. If validation or the
                // connectivity check returns early, ticking the box again re-enables it.
                confirm.isEnabled = false
                // Only ACTION_ADD and ACTION_UPDATE submit. Under any other action, confirm does
                // nothing beyond disabling itself.
                if (AllowancesVM.ACTION_ADD.equals(action, ignoreCase = true)) {
                    addAllowance(progressBar)
                } else if (AllowancesVM.ACTION_UPDATE.equals(action, ignoreCase = true)) {
                    updateAllowance(progressBar)
                }

            }
        })


        dialog.show()


    }

    /**
     * Attachment picking is left to the contract. This method only forwards the tap.
     */
    fun OnAttachmentClick() {
        dailyReportContract.onClickAttachment()
    }

    /**
     * Opens a dialog that builds one travel leg. It checks the dates, direction, places,
     * kilometres and optional amount, adds the leg to allowanceAdapter and refreshes the totals.
     */
    fun onTravelClick() {

        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_travel_allowance)
         val window = dialog.window
        window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT

        val close = dialog.findViewById<ImageView>(R.id.close)
        val destinationET = dialog.findViewById<EditText>(R.id.destination)
        val sourceET = dialog.findViewById<EditText>(R.id.source)
        val kmET = dialog.findViewById<EditText>(R.id.km)
        val inrET = dialog.findViewById<EditText>(R.id.inr)
        val inrTextLayout = dialog.findViewById<TextInputLayout>(R.id.inrLayout)
        // The amount field starts hidden and is shown only while the amount checkbox is ticked.
        inrTextLayout.setVisibility(View.GONE)
        val inrCheck = dialog.findViewById<CheckBox>(R.id.checkInr)
        val saveBT = dialog.findViewById<Button>(R.id.save)
        val fromBT = dialog.findViewById<Button>(R.id.from)
        val toBT = dialog.findViewById<Button>(R.id.to)
        val cancel = dialog.findViewById<Button>(R.id.cancel)
        val radioGroup = dialog.findViewById<RadioGroup>(R.id.to_fro)
        val singleSide = dialog.findViewById<RadioButton>(R.id.singleSide)
        val toFro = dialog.findViewById<RadioButton>(R.id.toFro)
        // A local flag captured by the checkbox listener and read on save, so it resets each time
        // the dialog opens.
        var isCheckedTravelAmount = false

        inrCheck.setOnCheckedChangeListener { _, isChecked ->
            isCheckedTravelAmount = isChecked
            inrTextLayout.visibility = if (isChecked) View.VISIBLE else View.GONE
        }
        // The chosen date is kept in the button's tag and read back on save
        fromBT.setOnClickListener {
            val datePickerFragment = MyDatePicker()
            datePickerFragment.setDatePickerResultListener(object : MyDatePicker.DatePickerResultListener() {
                override fun onDateSelect(date: String) {
                    super.onDateSelect(date)
                    fromBT.tag = date
                    fromBT.text = date
                }
            })
            datePickerFragment.show((context as AppCompatActivity).
                    supportFragmentManager, "DATE_PICKER")
        }
        toBT.setOnClickListener {
            val datePickerFragment = MyDatePicker()
            datePickerFragment.setDatePickerResultListener(object : MyDatePicker.DatePickerResultListener() {
                override fun onDateSelect(date: String) {
                    super.onDateSelect(date)
                    toBT.tag = date
                    toBT.text = date
                }
            })
            datePickerFragment.show((context as AppCompatActivity).
                    supportFragmentManager, "DATE_PICKER")
        }
        close.setOnClickListener { dialog.dismiss() }
        cancel.setOnClickListener { dialog.dismiss() }
        saveBT.setOnClickListener(
                View.OnClickListener {
                    // The checked id is read before validation. The direction check itself uses
                    // the two radio buttons.
                    val id = radioGroup.checkedRadioButtonId
                    if (TextUtils.isEmpty(fromBT.getTag()?.toString())) {
                        context.toast("Please select from date")
                        return@OnClickListener
                    }

                    if (TextUtils.isEmpty(toBT.getTag()?.toString())) {
                        context.toast("Please select to date")
                        return@OnClickListener
                    }

                    if (!(singleSide.isChecked||toFro.isChecked)){
                        Toast.makeText(context, "Please select any one from single side or To & Fro", Toast.LENGTH_SHORT).show()
                        return@OnClickListener
                    }

                    if (TextUtils.isEmpty(sourceET.text.toString())) {
                        Toast.makeText(context, "Enter Source ", Toast.LENGTH_SHORT).show()
                        return@OnClickListener
                    }

                    if (TextUtils.isEmpty(destinationET.text.toString())) {
                        Toast.makeText(context, "Enter Destination ", Toast.LENGTH_SHORT).show()
                        return@OnClickListener
                    }

                    if (TextUtils.isEmpty(kmET.text.toString())) {
                        Toast.makeText(context, "Enter Kilometres ", Toast.LENGTH_SHORT).show()
                        return@OnClickListener
                    }
                    if (isCheckedTravelAmount){
                        if (TextUtils.isEmpty(inrET.text.toString())) {
                            Toast.makeText(context, "Enter travel amount ", Toast.LENGTH_SHORT).show()
                            return@OnClickListener
                        }
                    }else{
                        // An unticked amount is saved as "0", so calculateKms can parse it and the
                        // joined amount string keeps one entry per leg.
                        inrET.setText("0")
                    }

                    // Maps the direction radio to the label stored with the leg. The direction
                    // check above ensures one of the two is chosen.
                    val type = if (id == R.id.singleSide)
                        "Single Side"
                    else if (id == R.id.toFro)
                        "To and Fro"
                    else ""

                    allowanceAdapter.add(TravelAllowanceAdapter.TravelModel(sourceET.text.toString(),
                            destinationET.text.toString(), kmET.text.toString(),
                            inrET.text.toString(), type,
                            fromBT.getTag()?.toString(),
                            toBT.getTag()?.toString()))


                    // Recomputes the totals from every leg, including the one just added.
                    calculateKms(kmET.text.toString())
                    dialog.dismiss()
                }
        )


        dialog.show()
    }

    /**
     * Sums km and inr over every leg. The argument is not used. Legs (10, "50") and (25, "0") give
     * totalKm "35" and travelAmount "50". A null or non-integer value throws, leaving both totals
     * unchanged, but the consolidated amount is still refreshed.
     */
    private fun calculateKms(newKms: String) {
        try {
            var finalKm = 0
            var finalAmount = 0
            for (obj in allowanceAdapter.arrayList) {

                val i = Integer.parseInt(obj.km)
                finalKm += i

                val amount = Integer.parseInt(obj.inr)
                finalAmount += amount


            }
            totalKm.set(finalKm.toString())
            travelAmount.set(finalAmount.toString())
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }

        calculateConsolidate()
    }

    /**
     * Opens the rejection dialog. Saving is handed to AllowancesVMRejectClickListener together
     * with this view model and the reason field.
     */
    fun onRejectClick() {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_reason)
        val window = dialog.window
        window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        val close = dialog.findViewById<ImageView>(R.id.close)
        // This local shadows the reason ObservableField within this method.
        val reason = dialog.findViewById<EditText>(R.id.reasonReject)
        val saveBT = dialog.findViewById<Button>(R.id.save)
        val cancel = dialog.findViewById<Button>(R.id.cancel)
        close.setOnClickListener { dialog.dismiss() }
        cancel.setOnClickListener { dialog.dismiss() }
        saveBT.setOnClickListener(AllowancesVMRejectClickListener(this, reason))
        dialog.show()
    }

    /**
     * Opens the acceptance dialog, which has only a close button and save. Save is handled by
     * AllowancesVMAcceptClickListener, which receives this view model.
     */
    fun onAcceptClick() {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_acceptance)
        val window = dialog.window
        window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        val close = dialog.findViewById<ImageView>(R.id.close)
        val saveBT = dialog.findViewById<Button>(R.id.save)
        close.setOnClickListener { dialog.dismiss() }
        saveBT.setOnClickListener(AllowancesVMAcceptClickListener(this))
        dialog.show()
    }
}
