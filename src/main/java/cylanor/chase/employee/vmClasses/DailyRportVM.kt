/*
 * Backs a data-bound daily report screen for one appointment, where observable fields hold the
 * form text, hints, error messages and visibility flags that the layout reads and writes. On
 * creation it sets up the attachment list and fetches the appointment by id. When a record comes
 * back, setValues fills the form and passes the record to the activity through notifyActivity.
 * Meeting check-in and check-out take a fused-location fix, reverse geocode it and, when selfies
 * are enabled, first capture and upload a camera photo whose path arrives through setPath.
 * onSubmitClick checks the required fields and posts everything as multipart parts, and onDestroy
 * clears the Rx subscriptions and stops location updates.
 */
package cylanor.chase.employee.vmClasses

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.location.Geocoder
import android.location.Location
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.snackbar.Snackbar
import com.fenvezo.core.utils.LPLUtils
import com.fenvezo.core.utils.NetworkUtils
import com.tbruyelle.rxpermissions2.RxPermissions

import `in`.galaxyofandroid.spinerdialog.SpinnerDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import cylanor.chase.employee.GlideApp
import cylanor.chase.employee.R
import cylanor.chase.employee.activities.DailyReportActivity
import cylanor.chase.employee.adpaters.AttachmentListAdapter
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.callback.DailyReportContract
import cylanor.chase.employee.models.AppointmentList
import cylanor.chase.employee.models.Attachment
import cylanor.chase.employee.models.ProductListResponse
import cylanor.chase.employee.models.RegistrationProduct
import cylanor.chase.employee.models.appointmentdetail.AppointmentDetail
import cylanor.chase.employee.tasks.DownloadTask
import cylanor.chase.employee.utils.Constants
import cylanor.chase.employee.utils.L
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.MyCustomSpinner
import cylanor.chase.employee.utils.SessionPrefs
import cylanor.chase.employee.utils.SnackBarUtils
import cylanor.chase.employee.utils.hide
import cylanor.chase.employee.utils.show
import cylanor.chase.employee.widgets.MyDatePicker
import cylanor.chase.employee.widgets.MyTimePicker

/**
 * The context must be an Activity, because init and several methods cast it without checking; the
 * date and time pickers also need it to be an AppCompatActivity. The nullable views (viewGroup,
 * the two meeting buttons, attachmentContainer and radioGroup) are only used through safe calls or
 * null checks, so any of them may be absent. notifyActivity receives every record that setValues
 * loads. model supplies only the starting appointment id and is also passed to the attachment
 * adapter.
 */
class DailyRportVM(
    internal val context: Context, private val dailyReportContract: DailyReportContract?,
    internal val viewGroup: View?, model: AppointmentList?, private val action: String?,
    attachmentContainer: RecyclerView?, radioGroup: RadioGroup?, private val btnMeetingIn: Button?,
    private val btnMeetingOut: Button?, private val employeeId: String?, private val quantityView: EditText,
    private val customSpn: MyCustomSpinner, private val notifyActivity: (AppointmentList) -> Unit) : BaseObservable() {

    val companyName: ObservableField<String> = ObservableField()
    val title: ObservableField<String> = ObservableField()
    /**
     * Replaced in init by a hint built from the session's admin type.
     */
    val hintName: ObservableField<String> = ObservableField("* Company Name")
    val hintConcern: ObservableField<String> = ObservableField("* Concerned Person")
    /**
     * Each err field pairs with an input field. Only the validation in onSubmitClick and
     * meetingCheckOut sets these messages, and nothing in this class clears them.
     */
    val errCompanyName: ObservableField<String> = ObservableField()
    val cmpnyAddress: ObservableField<String> = ObservableField()
    val errCmpnyAddress: ObservableField<String> = ObservableField()
    val concernedPerson: ObservableField<String> = ObservableField()
    val errConcernedPerson: ObservableField<String> = ObservableField()
    val concernedPersonDesignation: ObservableField<String> = ObservableField()
    val errConcernedPersonDesignation: ObservableField<String> = ObservableField()
    val phone: ObservableField<String> = ObservableField()
    val email: ObservableField<String> = ObservableField()
    val errPhone: ObservableField<String> = ObservableField()
    val reasonNotIntrstd: ObservableField<String> = ObservableField("")
    val packageAmount: ObservableField<String> = ObservableField("")
    val remarks: ObservableField<String> = ObservableField("")
    val attachment: ObservableField<String> = ObservableField()
    /**
     * Exactly one of callingRB and directRB is set from a loaded record. onSubmitClick refuses to
     * send while both are false.
     */
    val radioGroup: ObservableField<String> = ObservableField("")
    val callingRB: ObservableField<Boolean> = ObservableField(false)
    val directRB: ObservableField<Boolean> = ObservableField(false)
    val enabled: ObservableField<Boolean> = ObservableField(true)
    /**
     * Each status has two flags. The Checked flags follow the user's choice through the setters
     * and settingConditions. interested, notInterested and registrationConfirmed are set from the
     * loaded record, and settingConditions also writes registrationConfirmed.
     */
    val interested: ObservableField<Boolean> = ObservableField(false)
    val interestedChecked: ObservableField<Boolean> = ObservableField(false)
    val notInterested: ObservableField<Boolean> = ObservableField(false)
    val notInterestedChecked: ObservableField<Boolean> = ObservableField(false)
    val registrationConfirmed: ObservableField<Boolean> = ObservableField(false)
    val registrationConfirmedChecked: ObservableField<Boolean> = ObservableField(false)
    val paymentVisibility: ObservableField<Boolean> = ObservableField(false)

    /**
     * The three audience flags are kept mutually exclusive by the onCheckedChanged handlers.
     * onSubmitClick turns the first true one into the admin type it sends, and falls back to
     * Company.
     */
    val institute: ObservableField<Boolean> = ObservableField(false)
    val student: ObservableField<Boolean> = ObservableField(false)
    val consultant: ObservableField<Boolean> = ObservableField(false)
    val hideDesignation: ObservableField<Boolean> = ObservableField(false)
    val buttonChng: ObservableField<String> = ObservableField()
    /**
     * Starts true and is set false by setValues for any action other than update. init reads it
     * once together with enabled to enable the custom spinner.
     */
    val statusGone: ObservableField<Boolean> = ObservableField(true)
    /**
     * Each date and time keeps a raw value, which is submitted, and a formatted copy for display.
     * Both start as placeholder text, and setValues puts the placeholders back when the record
     * holds the zeroed date and time.
     */
    val setTime: ObservableField<String> = ObservableField("Select Time")
    val setTimeFormatted: ObservableField<String> = ObservableField("Select Time")
    val nextDate: ObservableField<String> = ObservableField("Select Date")
    val nextDateFormatted: ObservableField<String> = ObservableField("Select Date")
    val setMeetingTime: ObservableField<String> = ObservableField("SELECT MEETING TIME")
    val hintTextQuality: ObservableField<String> = ObservableField("Add Quantity")
    val attachmentTextView: ObservableField<String> = ObservableField()
    val progressVisible: ObservableField<Boolean> = ObservableField(false)
    val recyclerViewGone: ObservableField<Boolean> = ObservableField(true)
    val meetingCheckInStatus = ObservableField<String>("Check In")
    val meetingCheckOutStatus = ObservableField<String>("Check out")
    var docPaths = ArrayList<String>()
    /**
     * Id of the appointment whose details are fetched. It is taken from model in init, replaced by
     * setAppointmentId, and sent as the first part on submit.
     */
    private var appntId: String? = ""
    /**
     * Each entry's attachment path becomes one attachment[] part on submit. The adapter's remove
     * callback deletes entries by matching this path.
     */
    var photoList: MutableList<Attachment> = ArrayList<Attachment>()
    var adapter: AttachmentListAdapter
    var attachType: AttachmentType? = null
    /**
     * The check-in and check-out location, latitude and longitude are kept as strings. They come
     * from the loaded record or from handleLocationUpdates, and onSubmitClick sends all six.
     */
    private val meetingInLocation = ObservableField<String>("")
    private val meetingInLat = ObservableField<String>("")
    private val meetingInLon = ObservableField<String>("")
    private var meetingInTime: String? = null
    private val meetingOutLocation = ObservableField<String>("")
    private val meetingOutLat = ObservableField<String>("")
    private val meetingOutLon = ObservableField<String>("")
    /**
     * These flags gate the meeting actions. meetingCheckIn stops once check-in is done, and
     * meetingCheckOut needs check-in done and check-out not yet done. updateMeetingButtons also
     * mirrors them onto the buttons.
     */
    val meetingInDone = ObservableField<Boolean>(false)
    val meetingOutDone = ObservableField<Boolean>(false)
    /**
     * Requests the runtime permissions for location and storage.
     */
    private val rxPermissions: RxPermissions
    /**
     * Holds the permission and submit subscriptions so that onDestroy can clear them together.
     */
    private val disposable = CompositeDisposable()
    /**
     * Latest fix written by the location callback through updateLocationUI. While it is null,
     * handleLocationUpdates only shows a toast and records nothing.
     */
    private var location: Location? = null
    val productId = ObservableField<String>("")
    val productName = ObservableField<String>("Select Product")
    val quantity = ObservableField<String>("")
    val discount = ObservableField<String>("")
    val productVisible = ObservableField(false)
    /**
     * Each payment setter changes only its own flag. setValues sets one flag from payment_mode,
     * and onSubmitClick checks them in the order Cash, Cheque, Online.
     */
    val cash = ObservableField(false)
    val cheque = ObservableField(false)
    val online = ObservableField(false)
    /**
     * Visibility and hint of the transaction field; cheque and online payments show it with their
     * own prompt.
     */
    val paymentIdVisible = ObservableField(false)
    val transactionId = ObservableField("")
    val transactionIdHint = ObservableField("")
    private var meetingOutTime: String? = null
    val addMoreProductVisible = ObservableField(false)
    val hideSingleProduct = ObservableField(false)
    /**
     * handleViewProduct derives the title and enabled state of the product viewer from
     * selectedProducts.
     */
    val viewProductTitle = ObservableField("View Products")
    val viewProductEnable = ObservableField(false)

    /**
     * Created only after the location permission is granted, so it stays null on denial. The
     * callback is kept so that onDestroy can remove it.
     */
    internal var fusedLocationProviderClient: FusedLocationProviderClient? = null
    private var locationCallback: LocationCallback? = null
    /**
     * Id returned by a successful selfie upload. onSubmitClick sends it as the attachment id, or
     * an empty string when there is none.
     */
    public var idOfuploadedAttachment: String? = null
    var appointmentDetails: AppointmentList? = null
    /**
     * setValues replaces its contents with the record's product details. Its size drives the
     * product viewer title.
     */
    val selectedProducts = ArrayList<RegistrationProduct>()

    /**
     * Set only when the context is a DailyReportActivity. It is used after a successful submit
     * outside update mode to restart the screen.
     */
    private var dailyReportActivity: DailyReportActivity? = null

    init {

        title.set("Details:")
        // The comparison ignores case. For the admin type Company the audience radio group is
        // hidden. Otherwise the group is shown with Institute preselected, so submit defaults to
        // the Institute admin type.
        if ("Company".equals(SessionPrefs.instance.adminType, true)) {
            radioGroup?.visibility = View.GONE
        } else {
            radioGroup?.visibility = View.VISIBLE
            institute.set(true)
        }
        // For example, an admin type of Company gives "* Company Name". A null admin type would be
        // written into the template as the text null.
        hintName.set("* ${SessionPrefs.instance.adminType} Name")


        if (model != null) {
            appntId = model.id
        }
        if (context is DailyReportActivity) {
            dailyReportActivity = context
        }
        // Employees start with product entry open. setValues changes these two flags again once a
        // record loads.
        if (SessionPrefs.instance.isEmployee) {
            hideSingleProduct.set(false)
            addMoreProductVisible.set(true)
        }

        (context as Activity).setTitle("Add Status")
        // Attachments scroll horizontally, and setHasFixedSize tells the RecyclerView that content
        // changes do not resize it.
        attachmentContainer?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        attachmentContainer?.setHasFixedSize(true)
        adapter = AttachmentListAdapter(context, action, model, DownloadTask.DownloadType.DAILY_RECORD)
        adapter.setOnItemClickListener(object : AttachmentListAdapter.OnItemClickListener {
            // An explicit iterator lets entries be removed during the loop without a
            // ConcurrentModificationException. Every entry whose path matches, ignoring case, is
            // dropped, and entries with a null path are kept.
            override fun onItemRemove(path: String?) {
                val iterator = photoList.iterator()
                while (iterator.hasNext()) {
                    val filePath = iterator.next().attachment
                    if (filePath != null && filePath.equals(path, true)) {
                        iterator.remove()
                    }
                }
            }

        })
        attachmentContainer?.adapter = adapter

        // Starts the detail request. Its Retrofit callback runs later on the main thread and then
        // calls setValues, so the rest of init finishes before the form is filled.
        appointmentDetail()
        // Must be created before initFusedLocation below, which requests the location permission
        // through it.
        rxPermissions = RxPermissions(context as Activity)

        // Only employees track location. For anyone else location stays null, and check-in or
        // check-out only shows a toast.
        if (SessionPrefs.instance.isEmployee) {
            initFusedLocation()
        }

        // With the defaults for statusGone and enabled, both true, the spinner starts enabled.
        // This is evaluated once here and does not follow later changes made by setValues.
        customSpn.isEnabled(statusGone.get()!! || enabled.get()!!)



    }

    /**
     * Each status setter stores the user's choice in its Checked flag, then settingConditions
     * clears the other two and updates the quantity hint and the payment visibility.
     */
    fun setInterested(interested: Boolean) {
        this.interestedChecked.set(interested)
        settingConditions()
    }

    fun setNotInterested(notInterested: Boolean) {
        this.notInterestedChecked.set(notInterested)
        settingConditions()
    }

    fun setRegistrationConfirmed(registrationConfirmed: Boolean) {
        this.registrationConfirmedChecked.set(registrationConfirmed)
        settingConditions()
    }

    /**
     * Only turning a mode on touches the ID field; turning one off leaves paymentIdVisible and the
     * hint as they were. Cash hides the field and blanks the hint.
     */
    fun setCash(interested: Boolean) {
        cash.set(interested)
        if (interested) {
            paymentIdVisible.set(false)
            transactionIdHint.set("")
        }
    }

    /**
     * Shows the ID field with the cheque prompt. The other payment flags are left unchanged.
     */
    fun setCheque(notInterested: Boolean) {
        cheque.set(notInterested)
        if (notInterested) {
            paymentIdVisible.set(true)
            transactionIdHint.set("Enter Cheque ID")
        }
    }

    /**
     * Shows the ID field with the transaction prompt. The other payment flags are left unchanged.
     */
    fun setOnline(registrationConfirmed: Boolean) {
        online.set(registrationConfirmed)
        if (registrationConfirmed) {
            paymentIdVisible.set(true)
            transactionIdHint.set("Enter Transaction ID")
        }
    }

    /**
     * Stores only this flag and does not clear directRB. If both are true, onSubmitClick sends
     * Calling.
     */
    fun setCalling(calling: Boolean) {
        this.callingRB.set(calling)
    }

    fun setDirect(direct: Boolean) {
        this.directRB.set(direct)
    }

    /**
     * Replaces the id and fetches again. Each call shows its own progress dialog and sends a new
     * request.
     */
    fun setAppointmentId(appointmentId: String) {
        appntId = appointmentId
        appointmentDetail()
    }


    /**
     * requestEach emits one Permission result for the requested name. The client is created and
     * createLocationRequest runs only when the permission is granted. The error handler does
     * nothing.
     */
    private fun initFusedLocation() {
        disposable.add(rxPermissions
            .requestEach(Manifest.permission.ACCESS_FINE_LOCATION)
            .subscribe(
                { permission ->

                    if (permission.granted) {
                        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
                        createLocationRequest()
                    }

                },
                { throwable -> }
            ))
    }

    private var spinnerDialog: SpinnerDialog<ProductListResponse.ProductListModel>? = null

    /**
     * Only stores the fix and touches no view. handleLocationUpdates reads it later.
     */
    internal fun updateLocationUI(location: Location?) {
        this.location = location
    }

    /**
     * Shows the product spinner dialog if one has been assigned. While spinnerDialog is null, the
     * safe call does nothing.
     */
    fun openProducts() {
        spinnerDialog?.showSpinnerDialog()
    }

    /**
     * Unchecked events are ignored. Each of the three handlers sets its own flag and clears the
     * other two. Student also hides the designation and asks for the parent name.
     */
    fun onCheckedChangedStudent(compoundButton: CompoundButton, checked: Boolean) {
        if (checked) {
            hintName.set("* Student Name")
            hintConcern.set("* Concerned Person / Parent name")
            student.set(true)
            this.institute.set(false)
            this.consultant.set(false)
            hideDesignation.set(true)
        }
    }

    /**
     * Restores the default concerned-person hint and shows the designation again.
     */
    fun onCheckedChangedInstitute(compoundButton: CompoundButton, checked: Boolean) {
        if (checked) {
            hintName.set("* Institute Name")
            hintConcern.set("* Concerned Person")
            this.institute.set(true)
            this.consultant.set(false)
            this.student.set(false)
            hideDesignation.set(false)

        }
    }

    /**
     * Same as the institute handler, with the consultancy name hint.
     */
    fun onCheckedChangedConsultant(compoundButton: CompoundButton, checked: Boolean) {
        if (checked) {
            hintName.set("* Consultancy Name")
            hintConcern.set("* Concerned Person")
            this.consultant.set(true)
            this.institute.set(false)
            this.student.set(false)
            hideDesignation.set(false)
        }
    }

    /**
     * Always passes the record to notifyActivity first, then locks the form for display. action
     * decides the mode: update, compared ignoring case, keeps product entry editable, and any
     * other action sets statusGone false and hides product entry. With a null model it only sets
     * the entry title and, for employees, the add-more product row.
     */
    private fun setValues(model: AppointmentList?) {
        val FALSE = false
        val TRUE = true
        if (model != null) {
            notifyActivity.invoke(model)

            title.set("Details:")
            hideSingleProduct.set(true)
            addMoreProductVisible.set(FALSE)
            // The product list is replaced only when the record carries products; otherwise the
            // earlier entries stay. Three products then give the title "View Products (3)".
            if (model.productDetails != null) {
                selectedProducts?.clear()
                selectedProducts?.addAll(model.productDetails)
            }

            handleViewProduct()

            buttonChng.set("UPDATE YOUR APPOINTMENT")
            (context as Activity).setTitle("Update Appointment")
            // Outside update mode an empty designation is shown as "-". In update mode the raw
            // value is kept so it can be edited.
            if (!"update".equals(action, true)) {
                statusGone.set(FALSE)
                hideSingleProduct.set(true);
                addMoreProductVisible.set(FALSE);
                if (TextUtils.isEmpty(model.concernedPersonDesignation)) {
                    concernedPersonDesignation.set("-")
                } else {
                    concernedPersonDesignation.set(model.concernedPersonDesignation)
                }
            } else {
                statusGone.set(TRUE)
                hideSingleProduct.set(FALSE);
                productName.set("Select Product");
                addMoreProductVisible.set(TRUE);
                concernedPersonDesignation.set(model.concernedPersonDesignation)
            }


            // Admins and sub-admins always get the detail title. Employees keep "Update
            // Appointment" in update mode, and get "Your Appointment" otherwise. The view action
            // later overrides both with the detail title.
            if (SessionPrefs.instance.isAdmin || SessionPrefs.instance.isSubAdmin) {
                (context as Activity).setTitle("Appointment Detail")
            } else {
                if (!"update".equals(action, true)) {
                    (context as Activity).setTitle("Your Appointment")
                }
            }

            // The check-in data and image path are copied so that viewMeetingIn can show them.
            meetingInLat.set(model.status_checkin_latitude)
            meetingInLon.set(model.status_checkin_longitude)
            meetingInLocation.set(model.status_checkin_address)
            this.pathOfCheckinAttachment = model?.checkin_img
            meetingInTime = model.status_checkin_time
            // The done flags are only ever set to true here, never reset, so a record with times
            // already present blocks a new check-in or check-out.
            if (!M.isTimeNull(model?.status_checkin_time)) {
                meetingInDone.set(true)
            }
            if (!M.isTimeNull(model?.status_checkout_time)) {
                meetingOutDone.set(true)
            }

            meetingOutLat.set(model.status_checkout_latitude)
            meetingOutLon.set(model.status_checkout_longitude)
            meetingOutLocation.set(model.status_checkout_address)
            meetingOutTime = model?.status_checkout_time
            // Runs after both done flags are settled, so the buttons reflect the loaded record.
            updateMeetingButtons()
            companyName.set(model.companyName)
            cmpnyAddress.set(model.companyAddress)
            concernedPerson.set(model.concernedPerson)
            transactionId.set(model.payment_det)
            // The match is exact and case-sensitive. Any other value, including null, leaves all
            // three payment flags as they were.
            when (model.payment_mode) {
                "Online" -> {
                    online.set(true)
                    paymentIdVisible.set(true)
                    transactionIdHint.set("Enter Transaction ID")
                }
                "Cash" -> {
                    cash.set(true)
                    paymentIdVisible.set(false)
                }
                "Cheque" -> {
                    cheque.set(true)
                    paymentIdVisible.set(true)
                    transactionIdHint.set("Enter Cheque ID")
                }
            }
            phone.set(model.phone)
            if (TextUtils.isEmpty(model.email)) {
                email.set("-")
            } else {
                email.set(model.email)
            }

            reasonNotIntrstd.set(model.reason)
            // Empty remarks become "-" only in view mode. Otherwise remarks keeps its previous
            // value, which starts as an empty string.
            if (TextUtils.isEmpty(model.remarks)) {
                if ("view".equals(action, true)) {
                    remarks.set("-")
                }
            } else {
                remarks.set(model.remarks)
            }


            // The form is locked first. It is unlocked below only for an employee viewing a record
            // created today outside view mode.
            enabled.set(FALSE)
            // The placeholders return only when both the date and the time are zeroed. If only one
            // is zeroed, both raw values are formatted and shown.
            if (model.nextDate == "0000-00-00" && model.nextTime == "00:00:00") {
                nextDate.set("Select Date")
                nextDateFormatted.set("Select Date")
                setTime.set("Select Time")
                setTimeFormatted.set("Select Time")
            } else {
                nextDate.set(model.nextDate)
                nextDateFormatted.set(M.getFormattedDate(nextDate.get()))
                setTime.set(model.nextTime)
                setTimeFormatted.set(M.getFormattedTime(setTime.get()))
            }


            if ("view".equals(action, true)) {
                (context as Activity).setTitle("Appointment Detail")
            }
            // With no attachments the list flag is set false and the label reads "No Attachments".
            // Otherwise each attachment is added to the adapter with its id and path.
            if (model.attachments == null || model.attachments!!.isEmpty()) {
                recyclerViewGone.set(FALSE)
                attachmentTextView.set("No Attachments")

            } else {
                for (item in model.attachments!!) {
                    adapter.addItem(AttachmentListAdapter.ResumeModel(item.id, item.attachment))
                }
            }
            // The comparison ignores case. Any companyVisit other than Calling, including null,
            // selects Direct.
            if ("Calling".equals(model.companyVisit, true)) {
                callingRB.set(TRUE)
            } else {
                directRB.set(TRUE)
            }
            // The status is matched ignoring case. The package amount is copied only for
            // Registration Done, and only while productVisible is not true.
            if ("Interested".equals(model.status, true)) {
                interested.set(TRUE)
            } else if ("Not Interested".equals(model.status, true)) {
                notInterested.set(TRUE)
            } else if ("Registration Done".equals(model.status, true)) {
                registrationConfirmed.set(TRUE)
                if (productVisible.get() != TRUE) {
                    packageAmount.set(model.packageAmount)

                }
            }

            // If created is null, the !! throws and the catch leaves enabled false, so the form
            // stays locked.
            try {
                if (SessionPrefs.instance.isEmployee) {
                    if (M.isToday(model.created!!) && !"view".equals(action, true)) {
                        enabled.set(TRUE)
                        recyclerViewGone.set(TRUE)
                        attachmentTextView.set("Attachments")
                    } else {
                        enabled.set(FALSE)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }


        } else {
            title.set("Enter Details:")
            if (SessionPrefs.instance.isEmployee) {
                hideSingleProduct.set(FALSE)
                addMoreProductVisible.set(TRUE)
            }
        }
    }

    /**
     * The flags are checked in priority order: registration, then interested, then not interested.
     * The first true one clears the other two. For example, with interestedChecked already true,
     * setRegistrationConfirmed(true) takes the first branch and clears it. When no flag is
     * checked, nothing changes.
     */
    private fun settingConditions() {
        val TRUE = true
        val FALSE = false
        if (registrationConfirmedChecked.get() == TRUE) {
            interestedChecked.set(FALSE)
            notInterestedChecked.set(FALSE)
            hintTextQuality.set("Add Quantity")
            registrationConfirmed.set(TRUE)
            paymentVisibility.set(TRUE)
            // Registration shows the ID field whatever payment mode is selected. The interested
            // and not-interested branches hide it.
            paymentIdVisible.set(true)
        } else if (interestedChecked.get() == TRUE) {
            registrationConfirmedChecked.set(FALSE)
            notInterestedChecked.set(FALSE)
            hintTextQuality.set("Potential Value")
            paymentVisibility.set(FALSE)
            paymentIdVisible.set(false)
            registrationConfirmed.set(TRUE)
        } else if (notInterestedChecked.get() == TRUE) {
            registrationConfirmedChecked.set(FALSE)
            interestedChecked.set(FALSE)
            registrationConfirmed.set(FALSE)
            paymentVisibility.set(FALSE)
            paymentIdVisible.set(false)
        }

    }

    /**
     * Stores the picked date raw for submission and formatted for display. setDateLimited(true) is
     * applied before the picker is shown.
     */
    fun openDatePicker() {
        val picker = MyDatePicker()
        picker.setDatePickerResultListener(object : MyDatePicker.DatePickerResultListener() {
            override fun onDateSelect(date: String) {
                super.onDateSelect(date)
                nextDate.set(date)
                nextDateFormatted.set(M.getFormattedDate(nextDate.get()))
            }
        })
        picker.setDateLimited(true)
        picker.show((context as AppCompatActivity).supportFragmentManager, "DATE_PICKER")
    }

    /**
     * Absolute path of the file last created by createImageFile for a camera capture.
     */
    var mCurrentPhotoPath: String? = null

    /**
     * Does nothing once check-in is done. With selfies enabled, check-in is deferred: the camera
     * opens, and the location is recorded only after the captured path reaches setPath and the
     * upload succeeds. Otherwise the current fix is recorded straight away.
     */
    fun meetingCheckIn() {
        if (meetingInDone.get()!!) return
        if (SessionPrefs.instance.selfieEnable) {
            attachType = AttachmentType.CHECK_IN
            callTakeSelfieFn()
        } else {
            attachType = AttachmentType.ATTACHMENT
            handleLocationUpdates(true);
        }


    }

    /**
     * Holds the local capture path or, after setValues, the record's check-in image. viewMeetingIn
     * loads it with Glide.
     */
    private var pathOfCheckinAttachment: String? = null
    /**
     * An empty path shows a snackbar, and no upload or check-in happens.
     */
    fun setPath(path: String){
        this.pathOfCheckinAttachment = path
        if (!TextUtils.isEmpty(pathOfCheckinAttachment)) {
            uploadAppointmentSelfie(pathOfCheckinAttachment!!);
        } else {
            viewGroup?.let { SnackBarUtils.show(it, "Please take selfie or select any image from gallery") }
        }
    }

    /**
     * The camera writes into external storage, so the write permission is asked first. request
     * emits a single Boolean, and a denial shows a toast.
     */
    private fun callTakeSelfieFn() {
        disposable.add(
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe({ granted ->
                    if (granted) {
                        dispatchTakePictureIntent()
                    } else {
                        Toast.makeText(context, "Write storage permission denied", Toast.LENGTH_SHORT).show()
                    }
                }, { throwable ->
                    L.e("MapsActivity", "callTakeSelfieFn ", throwable)
                })
        )
    }

    private fun dispatchTakePictureIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(context.packageManager) != null) {
            // Create the File where the photo should go
            var photoFile: File? = null
            try {
                // Any exception leaves photoFile null, so nothing is launched and only a log line
                // remains.
                photoFile = createImageFile()
            } catch (ex: Exception) {
                L.e("DailyStatusActivity", "dispatchTakePictureIntent ", ex)
            }

            // Continue only if the File was successfully created
            if (photoFile != null) {
                // FileProvider turns the file into a content URI that the camera app can write to.
                // The authority must match a provider declared for the app.
                val photoURI = FileProvider.getUriForFile(
                    context,
                    "cylanor.my.tracker4u.tracker.fileProvider",
                    photoFile!!
                )
                // With EXTRA_OUTPUT set, the camera app saves the full image to this URI instead
                // of returning a thumbnail.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                // 1 asks the camera app for the front camera
                takePictureIntent.putExtra("android.intent.extras.CAMERA_FACING", 1)


                (context as Activity).startActivityForResult(takePictureIntent, 333)
            }
        }
    }

    // create path for image capture intent
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        // The name is JPEG_, then the yyyyMMdd_HHmmss stamp and an underscore, then .jpg. Two
        // captures in the same second map to the same file, and createNewFile leaves an existing
        // file in place.
        val imageFileName = "JPEG_" + timeStamp + "_"
        // The folder name starts with a dot inside a folder under the external storage root.
        // mkdirs does nothing when the folder already exists.
        val storageDir = File(Environment.getExternalStorageDirectory(), "ChaseApp"+File.separator+".Attendance")
        storageDir.mkdirs()
        val image = File(storageDir, "$imageFileName.jpg")
        image.createNewFile()

        mCurrentPhotoPath = image.absolutePath
        return image
    }


    /**
     * Shows the stored check-in time and address in a dialog that cannot be cancelled and closes
     * only through its close button. The image is hidden when there is no check-in path.
     */
    fun viewMeetingIn() {
        val dialog = Dialog(context)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_new_meeting_time)
        dialog.window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        val title = dialog.findViewById<TextView>(R.id.title)
        val time = dialog.findViewById<TextView>(R.id.time)
        val addressTv = dialog.findViewById<TextView>(R.id.address)
        val closeButton = dialog.findViewById<ImageView>(R.id.close)
        val checkInImageView = dialog.findViewById<ImageView>(R.id.checkInImage)
        if (TextUtils.isEmpty(pathOfCheckinAttachment)) {
            checkInImageView.hide()
        } else {
            checkInImageView.show()
            GlideApp.with(context)
                    .load(pathOfCheckinAttachment)
                    .into(checkInImageView)

        }
        title.text = "CheckIn Status"
        time.text = M.getFormattedTime(meetingInTime)
        addressTv.text = meetingInLocation.get()
        closeButton.setOnClickListener { dialog.dismiss() }
        dialog.setCancelable(false)
        dialog.show()
    }


    /**
     * Uses the same layout as the check-in dialog, filled with the check-out time and address, and
     * leaves the image view as the layout defines it.
     */
    fun viewMeetingOut() {
        val dialog = Dialog(context)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_new_meeting_time)
        dialog.window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        val title = dialog.findViewById<TextView>(R.id.title)
        val time = dialog.findViewById<TextView>(R.id.time)
        val addressTv = dialog.findViewById<TextView>(R.id.address)
        val closeButton = dialog.findViewById<ImageView>(R.id.close)
        title.text = "CheckOut Status"
        time.text = M.getFormattedTime(meetingOutTime)
        addressTv.text = meetingOutLocation.get()
        closeButton.setOnClickListener { dialog.dismiss() }
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Checks the same fields in the same order as submit. A missing company name only shows a
     * snackbar; the other failures also set their error text. After validation it returns without
     * any message unless check-in is done and check-out is not.
     */
    fun meetingCheckOut() {
        if (TextUtils.isEmpty(companyName.get())) {
            viewGroup?.let { SnackBarUtils.show(it, "Fill required fields first.") }
            return
        } else if (TextUtils.isEmpty(concernedPerson.get())) {
            errConcernedPerson.set("Enter Concerned Person Name")
            if (viewGroup != null) {
                SnackBarUtils.show(viewGroup, "Enter Concerned Person Name")
            }
            return
        } else if (TextUtils.isEmpty((cmpnyAddress.get()))) {
            errCmpnyAddress.set("Enter Company Address")
            if (viewGroup != null) {
                SnackBarUtils.show(viewGroup, "Enter Company Address")
            }
            return
        } else if (TextUtils.isEmpty(phone.get())) {
            errPhone.set("Enter Mobile Number")
            if (viewGroup != null) {
                SnackBarUtils.show(viewGroup, "Enter Mobile Number")
            }
            return
        }

        if (!meetingInDone.get()!!) return
        if (meetingOutDone.get()!!) return
        handleLocationUpdates(false)


    }

    /**
     * For example, no products gives "No Product" with the viewer disabled, and two products give
     * "View Products (2)".
     */
    fun handleViewProduct() {
        if (selectedProducts.isEmpty()) {
            viewProductTitle.set("No Product")
            viewProductEnable.set(false)
        } else {
            viewProductTitle.set("View Products (${selectedProducts.size})")
            viewProductEnable.set(true)
        }
    }

    /**
     * Stores the picked follow-up time raw for submission and formatted for display.
     */
    fun openTimePicker() {
        val picker = MyTimePicker()
        picker.setTimePickerResultListener(object : MyTimePicker.TimePickerResultListener() {
            override fun onTimeSelect(time: String) {
                super.onTimeSelect(time)
                setTime.set(time)
                setTimeFormatted.set(M.getFormattedTime(setTime.get()))
            }
        })
        picker.show((context as AppCompatActivity).supportFragmentManager, "TIME_PICKER")
    }

    /**
     * Keeps only the formatted time, which replaces the meeting-time caption. No raw copy is
     * stored.
     */
    fun onMeetingTimeClick() {
        val picker = MyTimePicker()
        picker.setTimePickerResultListener(object : MyTimePicker.TimePickerResultListener() {
            override fun onTimeSelect(time: String) {
                super.onTimeSelect(time)
                setMeetingTime.set(M.getFormattedTime(time))
            }
        })
        picker.show((context as AppCompatActivity).supportFragmentManager, "TIME_PICKER")
    }


    /**
     * Skips only a null id. The progress dialog is hidden on both outcomes. The form is filled
     * only when the body's success field equals "1" ignoring case; any other response changes
     * nothing and shows no message.
     */
    private fun appointmentDetail() {
        if (appntId == null) return
        val dialog = LPLUtils.showProgress(context)
        APIService.employeeApi.appointmentDetail(appntId!!)
            .enqueue(object : Callback<AppointmentDetail> {
                override fun onResponse(call: Call<AppointmentDetail>, response: Response<AppointmentDetail>) {
                    LPLUtils.hideProgress(dialog)
                    val appointmentDetail = response.body()

                    if (appointmentDetail != null && "1".equals(appointmentDetail.success, ignoreCase = true)) {
                        appointmentDetails = appointmentDetail.appointmentDetails
                        if (appointmentDetails != null) {
                            setValues(appointmentDetails)
                        } else {
                            Log.d(TAG, "model null")
                        }
                    }
                }

                override fun onFailure(call: Call<AppointmentDetail>, t: Throwable) {
                    LPLUtils.hideProgress(dialog)
                    // IOException marks a connectivity failure and gets the no-internet message.
                    // Any other throwable shows its own message.
                    if (t is IOException) {
                        viewGroup?.let { SnackBarUtils.show(it, R.string.no_internet) }
                    } else {
                        viewGroup?.let { SnackBarUtils.show(it, t.localizedMessage) }
                    }
                }
            }
            )
    }

    /**
     * Sends the file as a part named attachment, or a null part when the path is empty. The call
     * runs on the io scheduler and results arrive on the main thread.
     */
    fun uploadAppointmentSelfie(pathOfCheckinAttachment: String) {

        var selfiPart: MultipartBody.Part? = null
        if (!TextUtils.isEmpty(pathOfCheckinAttachment))
            selfiPart = M.createPart("attachment", pathOfCheckinAttachment)

        val dialog = LPLUtils.showProgress(context)
        APIService.employeeApi.uploadAppointmentSelfie(selfiPart)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { dummy ->
                    LPLUtils.hideProgress(dialog)
                    if (dummy != null) {
                        // Only a success of "1" stores the returned id and records check-in
                        // through handleLocationUpdates(true). So with selfies enabled, a failed
                        // upload leaves check-in undone.
                        if ("1" == dummy.success) {
                            Log.e(TAG, "success " + dummy.message)
                            idOfuploadedAttachment = dummy.id
                            handleLocationUpdates(true)
                            handleViewProduct()
                        } else {
                            Log.e(TAG, "success " + dummy.message)
                            viewGroup?.let { Snackbar.make(it, "" + dummy.message, Snackbar.LENGTH_LONG).show() }
                        }
                    } else {
                        Toast.makeText(context, "UnExpected Error Occurred", Toast.LENGTH_SHORT).show()
                    }
                },
                { e ->
                    LPLUtils.hideProgress(dialog)
                    if (e is IOException) {
                        viewGroup?.let { SnackBarUtils.show(it, R.string.no_internet) }
                    } else {
                        viewGroup?.let { SnackBarUtils.show(it, e.localizedMessage) }
                    }
                    Log.e(TAG, "failure $e")

                }
            )
    }


    /**
     * The required fields are checked in order: company name, concerned person, address, phone.
     * Each failure sets only its error text and returns, with no snackbar. The Calling or Direct
     * check comes next and shows a toast. Only then are the parts built and sent.
     */
    fun onSubmitClick(
        statusCheckedCOC: String?, statusCheckedINR: String?, nextDateD: String?, nextTimeD: String?,
        notInterestedText: String, quantity: String, discount: String, amount: String,
        transactionIdText: String, mProductId: String, probableClosingDate: String,
        discountType: String?, countryId: String?, stateId: String?, districtId: String?, villageId: String?,
        objectiveOfCall: String, noAdherenceToPlan: String, callDetailAsPerPlan: String, actualCallDetails: String,
        segment: String, callSummary: String
    ) {
        val adminId = SessionPrefs.instance.userId
        if (TextUtils.isEmpty(companyName.get())) {
            errCompanyName.set("Enter Company Name.")
            return
        } else if (TextUtils.isEmpty(concernedPerson.get())) {
            errConcernedPerson.set("Enter Concerned Person Name")
            return
        } else if (TextUtils.isEmpty(cmpnyAddress.get())) {
            errCmpnyAddress.set("Enter Company Address")
            return
        } else if (TextUtils.isEmpty(phone.get())) {
            errPhone.set("Enter Mobile Number")
            return
        }
        else {
            val parts = ArrayList<MultipartBody.Part>()
            // Each entry in photoList becomes one attachment[] part, in list order.
            if (photoList!!.size > 0) {
                for (item in photoList!!) {
                    parts.add(M.createPart("attachment[]", item.attachment))
                }
            }
            if (!callingRB.get()!! && !directRB.get()!!) {
                Toast.makeText(context, "Select any one from Calling and Direct", Toast.LENGTH_SHORT).show()
            } else {
                // The value sent is statusCheckedINR.toString(), so a null argument is sent as the
                // text null.
                val statusOfCompanyReg: String = if ("Interested".equals(statusCheckedINR, ignoreCase = false))
                    statusCheckedINR.toString()
                else if ("Interested".equals(statusCheckedINR, ignoreCase = false))
                    statusCheckedINR.toString()
                else
                    statusCheckedINR.toString()
                // For example, with student true and the others false this gives Student. With all
                // three false it gives Company.
                val adminType = if (institute.get()!!) "Institute"
                else if (student.get()!!) "Student"
                else if (consultant.get()!!) "Consultant"
                else "Company"
                // Calling wins when both flags are true.
                val registeredMedium = if (callingRB.get()!!) "Calling" else if (directRB.get()!!) "Direct" else ""

                if (nextDate.get() == null) {
                    nextDate.set("")
                }
                if (setTime.get() == null) {
                    setTime.set("")
                }

                val mEmail = email.get() ?: ""

                // An empty designation is sent as an empty string rather than null.
                val designation = if (TextUtils.isEmpty(concernedPersonDesignation.get())) "" else concernedPersonDesignation.get()

                val paymentMode = if (cash.get() == true) {
                    "Cash"
                } else if (cheque.get() == true) {
                    "Cheque"
                } else if (online.get() == true) {
                    "Online"
                } else {
                    ""
                }

                // Sends an empty string when no selfie has been uploaded.
                val attachemntId = if (!TextUtils.isEmpty(idOfuploadedAttachment)) idOfuploadedAttachment else ""

                // The dialog is shown before the connectivity check, so the offline branch below
                // must hide it.
                val progressDialog = LPLUtils.showProgress(context)
                if (NetworkUtils.isConnectionAvailable(context, true)) {
                    // These are positional arguments, so their order must match the
                    // createTodaysApptment declaration. Adding or moving a field means editing
                    // both places together.
                    disposable.add(
                        APIService.employeeApi.createTodaysApptment(
                            M.createPartFromString(appntId), M.createPartFromString(adminId),
                            M.createPartFromString(companyName.get()), M.createPartFromString(concernedPerson.get()),
                            M.createPartFromString(cmpnyAddress.get()), M.createPartFromString(designation),
                            M.createPartFromString(registeredMedium), M.createPartFromString(statusOfCompanyReg),
                            M.createPartFromString(notInterestedText), M.createPartFromString(amount),
                            parts, M.createPartFromString("image"),
                            M.createPartFromString(nextTimeD),
                            M.createPartFromString(nextDateD), M.createPartFromString(adminType),
                            M.createPartFromString(phone.get()), M.createPartFromString(mEmail),
                            M.createPartFromString(meetingInLocation.get()),
                            M.createPartFromString(meetingInLat.get()),
                            M.createPartFromString(meetingInLon.get()),
                            M.createPartFromString(meetingOutLocation.get()),
                            M.createPartFromString(meetingOutLat.get()),
                            M.createPartFromString(meetingOutLon.get()),
                            M.createPartFromString(remarks.get()),
                            M.createPartFromString(mProductId),
                            M.createPartFromString(quantity), M.createPartFromString(discount),
                            M.createPartFromString(statusCheckedCOC), M.createPartFromString(transactionIdText),
                            M.createPartFromString(attachemntId), M.createPartFromString(probableClosingDate),
                            M.createPartFromString(discountType),
                            M.createPartFromString(countryId), M.createPartFromString(stateId),
                            M.createPartFromString(districtId), M.createPartFromString(villageId),
                            M.createPartFromString(meetingOutTime),
                            M.createPartFromString(meetingInTime),
                            M.createPartFromString(objectiveOfCall),
                            M.createPartFromString(noAdherenceToPlan),
                            M.createPartFromString(callDetailAsPerPlan),
                            M.createPartFromString(actualCallDetails),
                            M.createPartFromString(callSummary),
                            M.createPartFromString(segment),
                        )
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                { baseResponseDummy ->
                                    LPLUtils.hideProgress(progressDialog)
                                    // The server message is shown whether or not the request
                                    // succeeded. Only a success of "1" finishes the screen in
                                    // update mode or restarts it otherwise.
                                    if (baseResponseDummy != null) {
                                        Toast.makeText(context, "" + baseResponseDummy?.message, Toast.LENGTH_SHORT).show()
                                        if ("1" == baseResponseDummy.success) {
                                            if ("update".equals(action, true)) {
                                                (context as Activity).finish()
                                            } else {
                                                dailyReportActivity?.restartUI()
                                            }
                                        }
                                    } else {
                                        Toast.makeText(context, "UnExpected Error Occurred", Toast.LENGTH_SHORT).show()
                                    }
                                },
                                { e ->
                                    LPLUtils.hideProgress(progressDialog)
                                    if (e is IOException) {
                                        viewGroup?.let { SnackBarUtils.show(it, R.string.no_internet) }
                                    } else {
                                        viewGroup?.let { SnackBarUtils.show(it, e.localizedMessage) }
                                    }
                                    Log.e(TAG, "failure $e")


                                }
                            )
                    )
                } else {
                    // When offline, the dialog is closed here. Whatever isConnectionAvailable
                    // itself shows is the only feedback.
                    LPLUtils.hideProgress(progressDialog)
                }

            }
        }

    }


    internal fun createLocationRequest() {
        val mLocationRequest = LocationRequest()
        // Asks for a fix every 10,000 ms, accepts one as often as every 2,000 ms, and uses the
        // accuracy priority from Constants.
        mLocationRequest.interval = (10 * 1000).toLong()
        mLocationRequest.fastestInterval = (2 * 1000).toLong()
        mLocationRequest.priority = Constants.LOCATION_ACCURACY
        val builder = LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest)
        val task = LocationServices
            .getSettingsClient(context)
            .checkLocationSettings(builder.build())
        task
            .addOnSuccessListener(context as Activity, OnSuccessListener<LocationSettingsResponse> { })
            .addOnFailureListener(context, object : OnFailureListener {
                override fun onFailure(e: Exception) {
                    // When the settings can be fixed, the system dialog opens and its result
                    // returns to the activity with request code 152. Other failures and successes
                    // are ignored.
                    if (e is ResolvableApiException) {
                        try {
                            e.startResolutionForResult(context as Activity, 152)
                        } catch (e1: IntentSender.SendIntentException) {
                            e1.printStackTrace()
                        }
                    }
                }
            })

        if (fusedLocationProviderClient != null) {
            // Location updates run on the current thread's Looper, and each result overwrites the
            // stored fix with its first location. Empty or null results leave the previous fix in
            // place. The callback is removed in onDestroy.
            locationCallback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult?) {
                    super.onLocationResult(locationResult)
                    if (locationResult == null) return
                    if (locationResult.locations.size < 1) return
                    updateLocationUI(locationResult.locations[0])
                }
            }
            fusedLocationProviderClient!!.requestLocationUpdates(mLocationRequest, locationCallback!!, Looper.myLooper())
        }
    }

    /**
     * Each value carries a type string. NULL carries an empty one.
     */
    enum class AttachmentType(val type: String) {
        CHECK_IN(Constants.CHECKIN_ATTACHMENT),
        ATTACHMENT(Constants.NORMAL_ATTACHMENT),
        NULL("")
    }

    /**
     * The activated state mirrors the done flags. The green check drawable is added only when a
     * step is done and is never removed here.
     */
    private fun updateMeetingButtons() {
        btnMeetingIn?.isActivated = meetingInDone.get()!!
        btnMeetingOut?.isActivated = meetingOutDone.get()!!
        if (meetingInDone.get()!!) {
            btnMeetingIn?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.checked_green, 0)
        }
        if (meetingOutDone.get()!!) {
            btnMeetingOut?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.checked_green, 0)
        }
    }

    /**
     * clear disposes the current subscriptions but keeps the container usable. Setting the
     * callback to null makes a second call do nothing.
     */
    fun onDestroy() {
        disposable.clear()
        locationCallback?.let { fusedLocationProviderClient?.removeLocationUpdates(it) }
        locationCallback = null
    }

    /**
     * Reverse geocodes the stored fix synchronously on the calling thread, using the first address
     * only. Every failure path hides the progress dialog. The location fields, done flags and time
     * change only on the success path.
     */
    private fun handleLocationUpdates(checkIn: Boolean) {
        if (location != null) {
            val dialog: ProgressDialog
            dialog = if (checkIn)
                LPLUtils.showProgress(context, context.getString(R.string.checking_in))
            else
                LPLUtils.showProgress(context, context.getString(R.string.checking_out))


            // location is a mutable property, so it is read with ?. and asserted afterwards even
            // though it was checked above.
            val lat = location?.latitude
            val lon = location?.longitude
            val geocoder = Geocoder(context)

            try {
                val addresses = geocoder.getFromLocation(lat!!, lon!!, 1)
                if (addresses != null && addresses.size > 0) {
                    val address = addresses[0]
                    if (address != null) {
                        try {
                            val addressLines = mutableListOf<String?>()
                            // maxAddressLineIndex is the last index, so the range includes it. An
                            // address with lines A and B gives "A,B". An index of -1 gives an
                            // empty range and an empty address.
                            val addressLineCount = address.maxAddressLineIndex


                            for (i in 0..addressLineCount) {
                                addressLines.add(address.getAddressLine(i))
                            }

                            val fullAddress = TextUtils.join(",", addressLines)


                            if (checkIn) {
                                meetingInLocation.set(fullAddress)
                                meetingInLat.set(lat.toString())
                                meetingInLon.set(lon.toString())
                                meetingInDone.set(true)
                                meetingInTime = M.getTodayTime()
                            } else {
                                meetingOutLocation.set(fullAddress)
                                meetingOutLat.set(lat.toString())
                                meetingOutLon.set(lon.toString())
                                meetingOutDone.set(true)
                                meetingOutTime = M.getTodayTime()
                            }
                            updateMeetingButtons()
                            LPLUtils.hideProgress(dialog)
                        } catch (e: Exception) {
                            LPLUtils.hideProgress(dialog)
                            Toast.makeText(context, "" + e.toString(), Toast.LENGTH_SHORT).show()
                            e.printStackTrace()
                        }
                    } else {
                        LPLUtils.hideProgress(dialog)
                        Toast.makeText(context, "Unable to find your current position", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    LPLUtils.hideProgress(dialog)
                    Toast.makeText(context, "Unable to locate your position", Toast.LENGTH_SHORT).show()
                }
            } catch (e: IOException) {
                LPLUtils.hideProgress(dialog)
                e.printStackTrace()
            }
        } else {
            Toast.makeText(context, "Unable to locate you", Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        /**
         * Log tag used for the request and upload results.
         */
        const val TAG = "DailyRportVM"
    }

}
