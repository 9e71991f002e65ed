/*
 * Shows a read-only view of one recorded sales visit that arrives as an Intent extra. onCreate
 * sets up the horizontal attachment list and the status spinner listener. When a record is
 * present, setData copies its fields into the bound views, writing "-" for blank values, marks
 * check-in and check-out state, and then calls getStatus. getStatus fetches the status names from
 * the employee API, fills the spinner, selects the record's status and locks it. Each spinner
 * selection runs handleVisibility, which reveals the detail section for that status. The check-in
 * and check-out popups read the time and location that setData stored, and network subscriptions
 * live in a CompositeDisposable that is cleared in onDestroy.
 */
package cylanor.chase.employee.activities

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import cylanor.chase.employee.R
import cylanor.chase.employee.adpaters.AttachmentListAdapter
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.databinding.ActivityViewSaleFormBinding
import cylanor.chase.employee.models.Sale_list
import cylanor.chase.employee.tasks.DownloadTask
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.SnackBarUtils
import com.fenvezo.core.utils.LPLUtils

class ViewSaleFormActivity : AppCompatActivity() {
    private val TAG = ViewSaleFormActivity::class.java.simpleName
    private lateinit var salesTrackerBinding: ActivityViewSaleFormBinding
    private var adapter: AttachmentListAdapter? = null

    /**
     * Check-in values are filled only by setData from the record; meetingCheckInDetail shows the
     * location and time.
     */
    private val meetingInLocation = ObservableField("")
    private val meetingInLat = ObservableField("")
    private val meetingInLon = ObservableField("")
    private var meetingInTime: String? = null

    /**
     * Check-out counterparts of the fields above, shown by meetingCheckOutDetail.
     */
    private val meetingOutLocation = ObservableField("")
    private val meetingOutLat = ObservableField("")
    private val meetingOutLon = ObservableField("")
    private var meetingOutTime: String? = null

    /**
     * Kept as the record's raw flag; setData ticks the existing-customer radio when it equals "1",
     * and the new-customer radio otherwise, including when the record's value is null.
     */
    private var isExisting = "0"
    /**
     * Within this class these start false and are only ever set to true, which is why
     * updateMeetingButtons can read them with !!.
     */
    val meetingInDone = ObservableField(false)
    val meetingOutDone = ObservableField(false)
    private var sale_list: Sale_list? = null
    /**
     * Text of the current spinner selection; while it is empty, handleVisibility matches no branch
     * and changes nothing.
     */
    private var status = ""
    private val disposable = CompositeDisposable()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the activity is started without the extra; then the submit button stays
        // visible, no fields are filled and getStatus is never called, so the spinner stays empty.
        sale_list = intent.getParcelableExtra("sale_list")
        salesTrackerBinding = DataBindingUtil.setContentView(this, R.layout.activity_view_sale_form)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        adapter = AttachmentListAdapter(this, DownloadTask.DownloadType.SALES_TEAM)
        salesTrackerBinding.attachmentList.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        salesTrackerBinding.attachmentList.setHasFixedSize(true)
        salesTrackerBinding.attachmentList.adapter = adapter
        // A passed-in record means the screen only displays it, so submit is hidden before the
        // fields are filled.
        if (sale_list != null) {
            salesTrackerBinding.submit.visibility = View.GONE
            setData()
        }
        salesTrackerBinding.parent.visibility = View.GONE
        // Fires when the spinner's selection is applied, including the one made after getStatus
        // sets the adapter, so the visible section follows the record's status.
        salesTrackerBinding.status1.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                status = salesTrackerBinding.status1.selectedItem.toString()
                handleVisibility()
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.clear()
    }

    /**
     * For the five known statuses, exactly one detail section becomes visible and the other four
     * are hidden. The comparison ignores case, so "p.o received" takes the third branch and shows
     * only poReceivedLinear. Any other text leaves all visibilities as they were.
     */
    private fun handleVisibility() {
        if (status.equals("Interested", ignoreCase = true)) {
            salesTrackerBinding.nextMeetingDateAndTimeLinear.visibility = View.VISIBLE
            salesTrackerBinding.rsnnotInterestedLinear.visibility = View.GONE
            salesTrackerBinding.poReceivedLinear.visibility = View.GONE
            salesTrackerBinding.poCollectedLinear.visibility = View.GONE
            salesTrackerBinding.matrialLinear.visibility = View.GONE
        } else if (status.equals("Not Interested", ignoreCase = true)) {
            salesTrackerBinding.nextMeetingDateAndTimeLinear.visibility = View.GONE
            salesTrackerBinding.rsnnotInterestedLinear.visibility = View.VISIBLE
            salesTrackerBinding.poReceivedLinear.visibility = View.GONE
            salesTrackerBinding.poCollectedLinear.visibility = View.GONE
            salesTrackerBinding.matrialLinear.visibility = View.GONE
        } else if (status.equals("P.O Received", ignoreCase = true)) {
            salesTrackerBinding.nextMeetingDateAndTimeLinear.visibility = View.GONE
            salesTrackerBinding.rsnnotInterestedLinear.visibility = View.GONE
            salesTrackerBinding.poReceivedLinear.visibility = View.VISIBLE
            salesTrackerBinding.poCollectedLinear.visibility = View.GONE
            salesTrackerBinding.matrialLinear.visibility = View.GONE
        } else if (status.equals("Payment collected", ignoreCase = true)) {
            salesTrackerBinding.nextMeetingDateAndTimeLinear.visibility = View.GONE
            salesTrackerBinding.rsnnotInterestedLinear.visibility = View.GONE
            salesTrackerBinding.poReceivedLinear.visibility = View.GONE
            salesTrackerBinding.poCollectedLinear.visibility = View.VISIBLE
            salesTrackerBinding.matrialLinear.visibility = View.GONE
        } else if (status.equals("Material Delivered", ignoreCase = true)) {
            salesTrackerBinding.nextMeetingDateAndTimeLinear.visibility = View.GONE
            salesTrackerBinding.rsnnotInterestedLinear.visibility = View.GONE
            salesTrackerBinding.poReceivedLinear.visibility = View.GONE
            salesTrackerBinding.poCollectedLinear.visibility = View.GONE
            salesTrackerBinding.matrialLinear.visibility = View.VISIBLE
        }
    }

    /**
     * Requires sale_list to be non-null because of the !! on the first line; onCreate only calls
     * it inside its null check.
     */
    private fun setData() {
        isExisting = sale_list!!.is_existing ?: "0"
        // Both meeting buttons are disabled up front, and updateMeetingButtons disables them again
        // at its end.
        salesTrackerBinding.meetingI.isEnabled = false
        salesTrackerBinding.meetingOut.isEnabled = false
        meetingInLat.set(sale_list?.status_checkin_latitude)
        meetingInLon.set(sale_list?.status_checkin_longitude)
        meetingInLocation.set(sale_list?.status_checkin_address)
        meetingInTime = sale_list?.status_checkin_time
        // A check-in or check-out counts as done only when M.isTimeNull rejects its time. This
        // must happen before updateMeetingButtons, which reads these flags.
        if (!M.isTimeNull(sale_list?.status_checkin_time)) meetingInDone.set(true)
        if (!M.isTimeNull(sale_list?.status_checkout_time)) meetingOutDone.set(true)
        meetingOutLat.set(sale_list?.status_checkout_latitude)
        meetingOutLon.set(sale_list?.status_checkout_longitude)
        meetingOutLocation.set(sale_list?.status_checkout_address)
        meetingOutTime = sale_list?.status_checkout_time
        // Missing next-meeting time or date is shown as "-" rather than left blank.
        if (M.isTimeNull(sale_list?.next_time)) salesTrackerBinding.nextTime.text = "-" else salesTrackerBinding.nextTime.text = sale_list?.next_time
        if (M.isDateNull(sale_list?.next_date)) salesTrackerBinding.nextDate.text =
                "-" else salesTrackerBinding.nextDate.text = sale_list?.next_date
        salesTrackerBinding.resonForNotInterested.setText(sale_list?.reason)
        salesTrackerBinding.poReceived.setText(sale_list?.detail)
        salesTrackerBinding.poCollected.setText(sale_list?.p_o_detail)
        salesTrackerBinding.materialDelivered.setText(sale_list?.material_delivered)
        // Called here, after the done flags are set, so the button states reflect the record.
        updateMeetingButtons()

        salesTrackerBinding.companyName.setText(sale_list?.company_name)
        if (TextUtils.isEmpty(sale_list?.company_address)) {
            salesTrackerBinding.adress.setText(
                    NA)
        } else salesTrackerBinding.adress.setText(sale_list?.company_address)
        salesTrackerBinding.concernedPerson.setText(sale_list?.concerned_person)
        if (TextUtils.isEmpty(sale_list?.concerned_person_designation)) {
            salesTrackerBinding.concernedPersonDesignation.setText(NA)
        } else salesTrackerBinding.concernedPersonDesignation.setText(sale_list?.concerned_person_designation)
        salesTrackerBinding.mobile.setText(sale_list?.phone)
        if (TextUtils.isEmpty(sale_list?.email)) {
            salesTrackerBinding.emailId.setText(
                    NA)
        } else salesTrackerBinding.emailId.setText(sale_list?.email)
        if (TextUtils.isEmpty(sale_list?.company_visit)) {
            salesTrackerBinding.visitThrough.setText(NA)
        } else salesTrackerBinding.visitThrough.setText(sale_list?.company_visit)
        if (TextUtils.isEmpty(sale_list?.product)) {
            salesTrackerBinding.productDiscussed.setText(NA)
        } else salesTrackerBinding.productDiscussed.setText(sale_list?.product)
        // A stored spinner placeholder counts as no value. For example, a visit_type of "select
        // visit type" matches ignoring case and displays "-", and the same holds for brand and
        // industry below.
        if (TextUtils.isEmpty(sale_list?.visit_type) || "Select Visit Type".equals(sale_list?.visit_type, ignoreCase = true)) {
            salesTrackerBinding.visitType.setText(NA)
        } else salesTrackerBinding.visitType.setText(sale_list?.visit_type)
        if (TextUtils.isEmpty(sale_list?.brand) || "Select Brand".equals(sale_list?.brand, ignoreCase = true)) {
            salesTrackerBinding.brand.setText(NA)
        } else salesTrackerBinding.brand.setText(sale_list?.brand)
        if (TextUtils.isEmpty(sale_list?.industry) || "select Industry type".equals(sale_list?.industry, ignoreCase = true)) {
            salesTrackerBinding.industry.setText(NA)
        } else salesTrackerBinding.industry.setText(sale_list?.industry)
        // Null entries in the list are skipped. A null or empty list hides the whole attachment
        // section and sets the "No Attachments" text instead.
        if (sale_list?.attachments != null && sale_list?.attachments?.isNotEmpty() == true) {
            for (attachment in sale_list?.attachments!!) {
                if (attachment != null) {
                    adapter?.addItem(AttachmentListAdapter.ResumeModel(attachment.id, attachment.attachment))
                }
            }
        } else {
            salesTrackerBinding.attachmentRoot.visibility = View.GONE
            salesTrackerBinding.attcahmentText.text = "No Attachments"
        }
        if ("1".equals(isExisting, ignoreCase = true)) {
            salesTrackerBinding.existingCustomer.isChecked = true
            salesTrackerBinding.newCustomer.isChecked = false
        } else {
            salesTrackerBinding.existingCustomer.isChecked = false
            salesTrackerBinding.newCustomer.isChecked = true
        }
        // Runs last. The status list loads asynchronously, so the spinner is filled and locked
        // only when the response arrives.
        getStatus()
    }

    /**
     * Shows a progress dialog, makes the request on the io scheduler and handles the result on the
     * main thread. The dialog is hidden on both the success and the error path. The spinner is
     * filled only when success equals "1" and data is non-null; otherwise nothing happens beyond
     * hiding the dialog.
     */
    fun getStatus() {
        val progressDialog = LPLUtils.showProgress(this)
        disposable.add(
                APIService.getEmployeeApi().getStatus("status").observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io()).subscribe(
                                { status ->
                                    LPLUtils.hideProgress(progressDialog)
                                    if (status != null) {
                                        if ("1".equals(status.success, ignoreCase = true)) {
                                            if (status.data != null) {
                                                // Status entries with a null name become empty
                                                // strings, so the adapter's list has no nulls.
                                                val adapter = ArrayAdapter<String>(this, R.layout.item_spinner_text,
                                                        status.data!!.map { it.name ?: "" })
                                                salesTrackerBinding.status1.setAdapter(adapter)
                                                // With a record shown, the spinner is set to its
                                                // stored status text and then disabled, so the user
                                                // cannot change it.
                                                if (sale_list != null) {
                                                    LPLUtils.setSpinnerText(salesTrackerBinding.status1, sale_list?.status)
                                                    salesTrackerBinding.status1.setEnabled(false)
                                                }
                                            }
                                        }
                                    } else {
                                        SnackBarUtils.show(salesTrackerBinding.root, R.string.unexpected_error)
                                    }
                                }
                        ) { e ->
                            LPLUtils.hideProgress(progressDialog)
                            Log.e(TAG, "getStatus: ", e)
                            // Network failures arrive as IOException and get the generic
                            // no-internet message; any other error shows its own localized
                            // message.
                            if (e is IOException) {
                                Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show()
                            } else {
                                Toast.makeText(this, e.localizedMessage, Toast.LENGTH_SHORT).show()
                            }
                        })
    }

    /**
     * The View parameter is not used and only gives the method a click-handler shape. The dialog
     * spans the window width and is not cancelable, so it closes only through the close icon. It
     * shows the check-in time through M.getFormattedTime and the stored address.
     */
    fun meetingCheckInDetail(view: View) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_new_meeting_time)
        val window = dialog.window
        window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        val title = dialog.findViewById<TextView>(R.id.title)
        val time = dialog.findViewById<TextView>(R.id.time)
        val address = dialog.findViewById<TextView>(R.id.address)
        val close = dialog.findViewById<ImageView>(R.id.close)
        title.text = "CheckIn Status"
        time.text = M.getFormattedTime(meetingInTime)
        address.text = meetingInLocation.get()
        close.setOnClickListener { dialog.dismiss() }
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Same popup as the check-in one, but it reads the check-out time and address.
     */
    fun meetingCheckOutDetail(view: View) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_new_meeting_time)
        val window = dialog.window
        window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        val title = dialog.findViewById<TextView>(R.id.title)
        val time = dialog.findViewById<TextView>(R.id.time)
        val address = dialog.findViewById<TextView>(R.id.address)
        val close = dialog.findViewById<ImageView>(R.id.close)
        title.text = "CheckOut Status"
        time.text = M.getFormattedTime(meetingOutTime)
        address.text = meetingOutLocation.get()
        close.setOnClickListener { dialog.dismiss() }
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * The activated state mirrors the done flags. A done check-in reveals the check container and
     * the meeting-in view and adds a green check icon. A done check-out reveals its own view and
     * icon, even if check-in is not done. The last two lines leave both buttons disabled whatever
     * the flags, so the setEnabled(true) on meetingOut does not last.
     */
    private fun updateMeetingButtons() {
        salesTrackerBinding.meetingI.isActivated = meetingInDone.get()!!
        salesTrackerBinding.meetingOut.isActivated = meetingOutDone.get()!!
        if (meetingInDone.get()!!) {
            salesTrackerBinding.viewCheckContainer.visibility = View.VISIBLE
            salesTrackerBinding.viewMeetingIn.visibility = View.VISIBLE
            salesTrackerBinding.meetingI.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.checked_green, 0)
            salesTrackerBinding.meetingOut.setEnabled(true)
        }
        if (meetingOutDone.get()!!) {
            salesTrackerBinding.viewMeetingOut.visibility = View.VISIBLE
            salesTrackerBinding.meetingOut.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.checked_green, 0)
        }
        salesTrackerBinding.meetingI.isEnabled = false
        salesTrackerBinding.meetingOut.isEnabled = false
    }

    /**
     * The toolbar home arrow acts as back. True is returned for every item, so no other handler
     * sees menu selections.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return true
    }

    companion object {
        /**
         * Placeholder text written in place of empty record fields.
         */
        private var NA = "-"
        /**
         * Puts the record under the same "sale_list" key that onCreate reads. Passing null opens
         * the form with no record loaded.
         */
        fun start(context: Context, sale_list: Sale_list?) {
            val intent = Intent(context, ViewSaleFormActivity::class.java)
            intent.putExtra("sale_list", sale_list)
            context.startActivity(intent)
        }
    }
}
