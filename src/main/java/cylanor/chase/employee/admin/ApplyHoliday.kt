/*
 * An Android screen for adding or updating a holiday in one of two modes, picked with radio
 * buttons: a normal holiday with a name and a date, or an upload-image holiday with photo
 * attachments. The intent action and an optional HolidayList extra, set by the companion
 * launchers, decide which mode is checked and whether the form is prefilled. Photos go through a
 * storage permission request, a picker, onActivityResult and one CompressImageTask per path, whose
 * listener appends each result to both photoList (sent to the server) and the adapter (shown).
 * apiCallToAddLeave reads the form and photoList, posts one multipart request through addHolidays,
 * and closes the screen when the server reports success.
 */
package cylanor.chase.employee.admin

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.fenvezo.core.tasks.CompressImageTask
import com.fenvezo.core.tasks.Response
import com.tbruyelle.rxpermissions2.RxPermissions
import droidninja.filepicker.FilePickerBuilder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import okhttp3.MultipartBody
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.RuntimePermissions
import cylanor.chase.employee.R
import cylanor.chase.employee.adpaters.AttachmentListAdapter
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.callback.DailyReportContract
import cylanor.chase.employee.models.Attachment
import cylanor.chase.employee.models.HolidayList
import cylanor.chase.employee.tasks.DownloadTask
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.SessionPrefs
import cylanor.chase.employee.widgets.MyDatePicker

@RuntimePermissions
class ApplyHoliday : AppCompatActivity(), DailyReportContract {

    /**
     * Holds the permission and network subscriptions started by this screen.
     */
    val disposable = CompositeDisposable()
    var action: String? = null
    /**
     * Paths chosen in the last picker result; it is replaced, not appended, on each pick.
     */
    var docPaths: ArrayList<String> = arrayListOf()
    var adapter: AttachmentListAdapter? = null
    private var rxPermissions: RxPermissions? = null
    /**
     * Attachments that will be uploaded; kept in step with the adapter's items by the listener
     * (add) and onItemRemove (remove).
     */
    var photoList = mutableListOf<Attachment>()
    var model: HolidayList? = null
    override fun onClickAttachment() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_apply_holiday)
        rxPermissions = RxPermissions(this@ApplyHoliday)
        action = intent?.action
        // Null when the intent has no "data" extra, as with addHoliday and viewHoliday, so setData
        // is skipped below.
        model = intent.getParcelableExtra("data")
        // The radio buttons are set here before changeListeners attaches its listeners, so these
        // changes fire no callbacks and the view is switched by hand further down.
        if (action == ACTION_UPDATE_UPLOAD_IMAGE) {
            val radio: AppCompatRadioButton = findViewById(R.id.uploadImageHoliday)
            radio.isChecked = true
            val nh: AppCompatRadioButton = findViewById(R.id.normalHoliday)
            nh.isChecked = false
        }

        if (action == ACTION_UPDATE) {
            val radio: AppCompatRadioButton = findViewById(R.id.normalHoliday)
            radio.isChecked = true
            val uh: AppCompatRadioButton = findViewById(R.id.uploadImageHoliday)
            uh.isChecked = false
        }

        findViewById<ImageView>(R.id.addIconIV).setOnClickListener {
            // RxPermissions emits true only when both storage permissions are granted.
            rxPermissions?.request(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    ?.subscribe(object : Consumer<Boolean> {
                        override fun accept(it: Boolean) {
                            if (it) {
                                // Runs the @NeedsPermission photoPicker through
                                // PermissionsDispatcher's permission check.
                                photoPickerWithPermissionCheck()
                            } else {
                                Toast.makeText(this@ApplyHoliday, "Permission denied.", Toast.LENGTH_SHORT).show()
                            }
                        }
                    })?.let { it1 -> disposable.add(it1) }
        }
        findViewById<RecyclerView>(R.id.attachmentListRV)?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.attachmentListRV)?.setHasFixedSize(true)
        adapter = AttachmentListAdapter(this@ApplyHoliday, action, null, DownloadTask.DownloadType.HOLIDAY)
        adapter?.setOnItemClickListener(object : AttachmentListAdapter.OnItemClickListener {
            override fun onItemRemove(path: String?) {
                val itr = photoList.iterator()
                while (itr.hasNext()) {
                    val it = itr.next()
                    // Compares paths ignoring case and removes every matching entry, so duplicates
                    // of the same path are all dropped.
                    if (it.attachment != null && it.attachment.equals(path, true)) {
                        itr.remove()
                    }
                }
            }
        })
        findViewById<RecyclerView>(R.id.attachmentListRV).adapter = adapter
        findViewById<AppCompatButton>(R.id.normalHolidayDate).setOnClickListener { normalHolidayPickerFrom() }
        findViewById<AppCompatButton>(R.id.addHoliday).setOnClickListener { apiCallToAddLeave() }

        //ui changes
        if (action == ACTION_UPDATE_UPLOAD_IMAGE) hideNormalHolidayView()
        else hideUploadImageHolidayView()
        changeListeners()

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = "Add Holiday"

        // Prefills only the name and date; existing attachments are not loaded into photoList.
        if (model != null)
            setData()

    }

    /**
     * Keeps the raw date in the button's tag, which is what gets submitted, and shows the
     * formatted date as its text, matching normalHolidayPickerFrom.
     */
    private fun setData() {
        findViewById<EditText>(R.id.nameOfHolday).setText(model?.name)
        findViewById<AppCompatButton>(R.id.normalHolidayDate).tag = model?.date
        findViewById<AppCompatButton>(R.id.normalHolidayDate).text = M.getFormattedDate(model?.date)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // result of the photo picker
            233 -> if (resultCode == Activity.RESULT_OK && data != null) {
                // Resetting first stops paths from an earlier pick from being compressed again.
                docPaths = arrayListOf()
                docPaths.addAll(data.getStringArrayListExtra("SELECTED_PHOTOS"))
                for (i in docPaths) {
                    // One task per selected path; each compressed result arrives through listener.
                    CompressImageTask(listener, this@ApplyHoliday, i).execute()
                }
            }
        }
    }

    /**
     * Turns each compressed image into an Attachment for upload and a ResumeModel for display; a
     * null response or a failed compression adds nothing to either list.
     */
    internal var listener: Response.Listener<CompressImageTask.CompressedModel> = object : Response.Listener<CompressImageTask.CompressedModel> {
        override fun onResponse(response: CompressImageTask.CompressedModel?) {
            if (response != null) {
                val file = response.path
                val model = Attachment(file)
                photoList.add(model)
                adapter?.addItem(AttachmentListAdapter.ResumeModel(file))
            }
        }

        override fun onErrorResponse(e: Exception) {

        }
    }

    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun photoPicker() {
        docPaths = arrayListOf()
        // Allows one photo per pick; further picks keep appending to photoList through listener,
        // so several attachments can build up.
        FilePickerBuilder.getInstance().setMaxCount(1)
                .setSelectedFiles(docPaths)
                .setActivityTheme(R.style.LibAppTheme)
                .pickPhoto(this)
    }

    /**
     * Only the newly checked button acts, so one toggle switches the layout once even though both
     * buttons report a change.
     */
    private fun changeListeners() {
        findViewById<AppCompatRadioButton>(R.id.normalHoliday).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                hideUploadImageHolidayView()
            }
        }

        findViewById<AppCompatRadioButton>(R.id.uploadImageHoliday).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                hideNormalHolidayView()
            }
        }
    }

    /**
     * Shows the name field and date button and hides the attachment area and the upload-image date
     * button.
     */
    private fun hideUploadImageHolidayView() {
        findViewById<TextInputLayout>(R.id.normalHolidayNameLayout).visibility = View.VISIBLE
        findViewById<AppCompatButton>(R.id.normalHolidayDate).visibility = View.VISIBLE
        findViewById<TextView>(R.id.uploadImageHolidayTextView).visibility = View.VISIBLE
        findViewById<AppCompatButton>(R.id.uploadImageholidayDate).visibility = View.GONE
        findViewById<TextView>(R.id.uploadImageTextView).visibility = View.GONE
        findViewById<LinearLayout>(R.id.attachmentRoot).visibility = View.GONE
    }

    /**
     * Shows the attachment area and hides the name field, the normal date button and the
     * upload-image date button.
     */
    private fun hideNormalHolidayView() {
        findViewById<TextView>(R.id.uploadImageHolidayTextView).visibility = View.GONE
        findViewById<AppCompatButton>(R.id.uploadImageholidayDate).visibility = View.GONE
        findViewById<TextView>(R.id.uploadImageTextView).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.attachmentRoot).visibility = View.VISIBLE
        findViewById<TextInputLayout>(R.id.normalHolidayNameLayout).visibility = View.GONE
        findViewById<AppCompatButton>(R.id.normalHolidayDate).visibility = View.GONE
    }

    private fun apiCallToAddLeave() {
        val attachments = arrayListOf<MultipartBody.Part>()
        if (photoList.size > 0) {
            for (i in photoList) {
                // Each attachment becomes its own part under the same "attachment" field name; an
                // empty photoList sends an empty part list.
                attachments.add(M.createPart("attachment", i.attachment))
            }
        }
        // Both update actions need the existing holiday's id and throw if model is missing; add
        // and view send an empty id.
        val id: String = if (action == ACTION_UPDATE_UPLOAD_IMAGE) {
            model?.id ?: throw NullPointerException()
        } else if (action == ACTION_UPDATE) {
            model?.id ?: throw NullPointerException()
        } else {
            ""
        }
        // Parts are passed in this order: name, user id, raw date from the button tag, user type,
        // holiday id, attachments. The tag yields null when no date was picked or prefilled.
        disposable.add(APIService.getEmployeeApi().addHolidays(
                M.createPartFromString(findViewById<EditText>(R.id.nameOfHolday).text.toString()),
                M.createPartFromString(SessionPrefs.getInstance().userId),
                M.createPartFromString(findViewById<AppCompatButton>(R.id.normalHolidayDate).tag?.toString()),
                M.createPartFromString(M.userType),
                M.createPartFromString(id),
                attachments
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    if (it != null) {
                        // The server reports success as the string "1"; only then is the screen
                        // closed, otherwise the server message is shown and the form stays open.
                        if (it.success == "1") {
                            Toast.makeText(this@ApplyHoliday, it.message, Toast.LENGTH_SHORT).show()
                            finish()
                        } else {
                            Toast.makeText(this@ApplyHoliday, it.message, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(this@ApplyHoliday, "Unexpected error occurred", Toast.LENGTH_SHORT).show()
                    }
                }, Consumer { throwable ->
                    Log.e(TAG, throwable.localizedMessage, throwable)
                    // IOException is treated as a connectivity failure and shown as the
                    // no-internet message; other errors show their own message.
                    if (throwable is IOException) {
                        Toast.makeText(this@ApplyHoliday, R.string.no_internet, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(this@ApplyHoliday, throwable.localizedMessage, Toast.LENGTH_SHORT).show()
                    }
                }))
    }

    fun normalHolidayPickerFrom() {
        val picker = MyDatePicker()
        picker.setDatePickerResultListener(object : MyDatePicker.DatePickerResultListener() {
            // Stores the raw date string in the tag for submission and shows the formatted form as
            // the label.
            override fun onDateSelect(date: String) {
                super.onDateSelect(date)
                findViewById<AppCompatButton>(R.id.normalHolidayDate).tag = date
                findViewById<AppCompatButton>(R.id.normalHolidayDate).text = M.getFormattedDate(date)
            }
        })
        picker.setDateLimited(true)
        picker.show(supportFragmentManager, "DATE_PICKER")
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The toolbar up arrow behaves like the back button; the call still falls through to the
        // superclass.
        if (item?.itemId != null && item.itemId == android.R.id.home) {
            onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val TAG = "AllowancesActivity"
        const val ACTION_ADD = "ACTION_ADD"
        const val ACTION_VIEW = "ACTION_VIEW"
        const val ACTION_UPDATE = "ACTION_UPDATE"
        const val ACTION_UPDATE_UPLOAD_IMAGE = "ACTION_UPDATE_UPLOAD_IMAGE"

        /**
         * Sends no "data" extra, so the form opens empty in normal mode.
         */
        fun addHoliday(context: Context) {
            val intent = Intent(context, ApplyHoliday::class.java).apply {
                action = ACTION_ADD
            }
            context.startActivity(intent)
        }

        /**
         * Also sends no data, so the screen opens empty in normal mode.
         */
        fun viewHoliday(context: Context) {
            val intent = Intent(context, ApplyHoliday::class.java).apply {
                action = ACTION_VIEW
            }
            context.startActivity(intent)
        }

        /**
         * The HolidayList travels under the "data" key read in onCreate; ACTION_UPDATE checks the
         * normal holiday radio and requires a non-null id on submit.
         */
        fun updateHoliday(context: Context, data: HolidayList?) {
            val intent = Intent(context, ApplyHoliday::class.java).apply {
                putExtra("data", data)
                action = ACTION_UPDATE
            }
            context.startActivity(intent)
        }

        /**
         * Same extra as updateHoliday, but the action opens the upload-image mode with the
         * attachment area visible.
         */
        fun updateUploadImageHoliday(context: Context, data: HolidayList?) {
            val intent = Intent(context, ApplyHoliday::class.java).apply {
                putExtra("data", data)
                action = ACTION_UPDATE_UPLOAD_IMAGE
            }
            context.startActivity(intent)
        }
    }
}
