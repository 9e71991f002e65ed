/*
 * Drives a data-bound screen that creates, edits or shows one notice, keeping every shown value in
 * ObservableFields for the layout. The constructor sets up a horizontal attachment list and calls
 * updateUI, which copies the given notice into those fields based on the action ("edit" or "view")
 * and on whether the session user is an employee. Employees can mark interest through RxJava
 * calls; on success getNoticeFromApi fetches the notice again, replaces model, sends it on the
 * EventBus and runs updateUI again. addNotice checks the form, sends it as a multipart request and
 * finishes the activity on success. onDestroy clears the pending Rx subscriptions.
 */
package cylanor.chase.employee.admin.vm

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.fenvezo.core.utils.NetworkUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.util.Locale

import okhttp3.MultipartBody

import org.apache.commons.lang.WordUtils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import cylanor.chase.employee.R
import cylanor.chase.employee.admin.NoticeViewListActivity
import cylanor.chase.employee.adpaters.AttachmentListAdapter
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.Attachment
import cylanor.chase.employee.models.BaseResponse
import cylanor.chase.employee.models.noticeboard.NoticeList
import cylanor.chase.employee.models.noticeboard.Notice_list
import cylanor.chase.employee.tasks.DownloadTask
import cylanor.chase.employee.utils.EventBus
import cylanor.chase.employee.utils.L
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.SessionPrefs

/**
 * context must be an Activity because it is cast for setTitle, setResult and finish. action is
 * compared with "edit" and "view" ignoring case, so any other value, including null, leaves the
 * mode-specific fields at their defaults.
 */
class AddNoticeVM(context: Context, root: View, attachmentList: RecyclerView, action: String?, model: Notice_list?) : BaseObservable() {
    private val context: Context
    private val root: View
    private val action: String?
    private var model: Notice_list?
    var docPaths: ArrayList<String>
    /**
     * Each entry's attachment becomes one "attachment[]" part in addNotice. The adapter's items
     * are never sent.
     */
    var photoList: ArrayList<Attachment>
    val title: ObservableField<String>
    val description: ObservableField<String>
    val btnText: ObservableField<String>
    val checkBoxText: ObservableField<String>
    val attachmentTextView: ObservableField<String>
    val urgentCheckBox: ObservableField<Boolean>
    val enableTextViewForCheckBox: ObservableField<Boolean>
    /**
     * statusGone and btnStatusGone are set to true in edit mode and to false in view mode or when
     * the user is an employee.
     */
    val statusGone: ObservableField<Boolean>
    val btnStatusGone: ObservableField<Boolean>
    val progressVisible: ObservableField<Boolean>
    val recyclerViewGone: ObservableField<Boolean>
    val isImportant: ObservableField<Boolean>
    /**
     * Set once in init from SessionPrefs and never changed afterwards.
     */
    val isEmployee: ObservableField<Boolean>
    val hideInterestCount: ObservableField<Boolean>
    /**
     * isMeeting, isEvent and isGeneral are set together by updateUI and the three check handlers,
     * with one true and the others false. init starts with isGeneral, and addNotice maps the first
     * true flag to the type string it sends.
     */
    val isMeeting: ObservableField<Boolean>
    val isEvent: ObservableField<Boolean>
    val isGeneral: ObservableField<Boolean>
    val showAction: ObservableField<Boolean>
    /**
     * interestedEnable and notInterestedEnable both start false, so both interest buttons stay
     * disabled until updateUI reads interestStatus or postInterestAPI sets them.
     */
    val interestedEnable: ObservableField<Boolean>
    val notInterestedEnable: ObservableField<Boolean>
    val postedTime: ObservableField<String>
    val postedBy: ObservableField<String>
    val noticeType: ObservableField<String>
    /**
     * Holds the subscriptions from postInterestAPI and getNoticeFromApi until onDestroy clears
     * them.
     */
    private val disposable: CompositeDisposable
    val interestedCount: ObservableField<Int>
    val notInterestedCount: ObservableField<Int>
    var adapter: AttachmentListAdapter
    /**
     * Copies model into the bound fields. It does nothing when model is null, and it runs again
     * after each successful refresh, so every step must give the same result when repeated.
     */
    private fun updateUI() {
        if (model != null) {
            // Edit mode shows the status views and the urgent label. hideInterestCount is not
            // touched here, so it keeps its earlier value, which is true at first.
            if ("edit".equals(action, ignoreCase = true)) {
                (context as Activity).setTitle("Update Notice")
                btnStatusGone.set(true)
                statusGone.set(true)
                checkBoxText.set("Urgent")
                enableTextViewForCheckBox.set(true)
            } else if ("view".equals(action, ignoreCase = true)) {
                (context as Activity).setTitle("View Notice")
                btnStatusGone.set(false)
                statusGone.set(false)
                checkBoxText.set("Urgent")
                isImportant.set(model!!.isUrgentBool())
                enableTextViewForCheckBox.set(true)
                // Interest counts are shown only for meetings and events. For example, noticeType
                // "Meeting" matches ignoring case and sets hideInterestCount to false.
                if ("meeting".equals(model!!.noticeType, ignoreCase = true)) {
                    hideInterestCount.set(false)
                } else if ("event".equals(model!!.noticeType, ignoreCase = true)) {
                    hideInterestCount.set(false)
                } else {
                    hideInterestCount.set(true)
                }
            }
            interestedCount.set(model!!.interestedCount)
            notInterestedCount.set(model!!.notInterestedCount)
            btnText.set("Update Your Notice")
            title.set(model!!.title)
            description.set(model!!.description)
            // An interestStatus of "1" disables Interested and "0" disables Not Interested. Any
            // other value, including null, enables both buttons.
            if ("1".equals(model!!.interestStatus, ignoreCase = true)) {
                interestedEnable.set(false)
                notInterestedEnable.set(true)
            } else if ("0".equals(model!!.interestStatus, ignoreCase = true)) {
                interestedEnable.set(true)
                notInterestedEnable.set(false)
            } else {
                interestedEnable.set(true)
                notInterestedEnable.set(true)
            }
            // Clearing first keeps a second run after getNoticeFromApi from adding the same
            // attachments twice.
            adapter.clear()
            if ("edit".equals(action, ignoreCase = true)) {
                val attachments = model!!.attachments
                if (attachments != null && !attachments.isEmpty()) {
                    for (attachment in attachments) {
                        adapter.addItem(AttachmentListAdapter.ResumeModel(attachment.id,
                                attachment.attachment))
                    }
                }
            } else if ("view".equals(action, ignoreCase = true)) {
                val attachments = model!!.attachments
                if (attachments != null && !attachments.isEmpty()) {
                    for (attachment in attachments) {
                        adapter.addItem(AttachmentListAdapter.ResumeModel(attachment.id,
                                attachment.attachment))
                    }
                } else {
                    // Only view mode shows the "No Attachments" text. Edit mode with no
                    // attachments leaves the list empty and recyclerViewGone unchanged.
                    recyclerViewGone.set(false)
                    attachmentTextView.set("No Attachments")
                }
            }
            // A type other than these three leaves the flags as they were, which is isGeneral on
            // the first run.
            if ("event".equals(model!!.noticeType, ignoreCase = true)) {
                isMeeting.set(false)
                isEvent.set(true)
                isGeneral.set(false)
            } else if ("meeting".equals(model!!.noticeType, ignoreCase = true)) {
                isMeeting.set(true)
                isEvent.set(false)
                isGeneral.set(false)
            } else if ("general notice".equals(model!!.noticeType, ignoreCase = true)) {
                isMeeting.set(false)
                isEvent.set(false)
                isGeneral.set(true)
            }
            // WordUtils.capitalize upper-cases the first letter of each word separated by
            // whitespace, so "general notice" becomes "General Notice". A null type stays null.
            noticeType.set(WordUtils.capitalize(model!!.noticeType))
            urgentCheckBox.set(model!!.isUrgentBool())
            // Interest actions are offered to employees on events and meetings only
            showAction.set(SessionPrefs.instance!!.isEmployee && ("event".equals(model!!.noticeType, ignoreCase = true) || "meeting".equals(model!!.noticeType, ignoreCase = true)))
            postedTime.set(model!!.updated)
            // userType "employee" is labelled "Admin" and any other value "Sub Admin". For
            // example, userName "R" with userType "employee" gives "R (Admin)".
            postedBy.set(String.format(Locale.getDefault(), "%s (%s)", model!!.userName, if ("employee".equals(model!!.userType, ignoreCase = true)) "Admin" else "Sub Admin"))
            // This runs after the action branches, so for employees it overrides the title and
            // status flags set in edit mode. In view mode it reports a view on every run,
            // including each refresh after an interest change.
            if (SessionPrefs.instance!!.isEmployee) {
                (context as Activity).setTitle("View Notice")
                statusGone.set(false)
                btnStatusGone.set(false)
                if ("view".equals(action, ignoreCase = true)) {
                    addNoticeView()
                    title.set(model!!.title)
                    description.set(model!!.description)
                }
            }
        }
    }

    // Reports that the current user has opened this notice
    private fun addNoticeView() {
        // Only failures are reported. The response body is ignored, and an IOException is shown as
        // the no_internet string.
        val api = APIService.getEmployeeApi()
        val userId = SessionPrefs.instance!!.userId
        api.viewNotice(userId, model!!.id).enqueue(object : Callback<BaseResponse?> {
            override fun onFailure(call: Call<BaseResponse?>, t: Throwable) {
                if (t is IOException) {
                    Snackbar.make(root, R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                } else {
                    Snackbar.make(root, "" + t.localizedMessage, Snackbar.LENGTH_SHORT).show()
                }
            }

            override fun onResponse(call: Call<BaseResponse?>, response: Response<BaseResponse?>) {}
        })
    }

    /**
     * Keeps urgentCheckBox in step with the checkbox, and addNotice sends it as "1" or "0".
     */
    fun onCheckedChanged(compoundButton: CompoundButton, checked: Boolean) {
        urgentCheckBox.set(checked)
    }

    /**
     * Only an employee with a loaded notice can send interest. notInterested below does the same
     * with "0".
     */
    fun interested() {
        if (model != null && SessionPrefs.instance!!.isEmployee) {
            postInterestAPI("1")
        }
    }

    fun notInterested() {
        if (model != null && SessionPrefs.instance!!.isEmployee) {
            postInterestAPI("0")
        }
    }

    /**
     * Opens the list of users for this notice by its id. Both launchers do nothing when model is
     * null.
     */
    fun notInterestedViews() {
        if (model != null)
            NoticeViewListActivity.startNotInterested(context, model!!.id)
    }

    fun interestedViews() {
        if (model != null)
            NoticeViewListActivity.startInterested(context, model!!.id)
    }

    /**
     * The buttons change before the request finishes. If the server answers with success other
     * than "1", only its message is shown and the buttons keep the new state. A null body changes
     * nothing further.
     */
    private fun postInterestAPI(status: String) {
        // Toggle the buttons right away, before the server answers
        if ("1".equals(status, ignoreCase = true)) {
            interestedEnable.set(false)
            notInterestedEnable.set(true)
        } else {
            interestedEnable.set(true)
            notInterestedEnable.set(false)
        }
        val api = APIService.getEmployeeApi()
        // The request runs on the io scheduler and the result arrives on the main thread, so the
        // callbacks can update fields and show toasts.
        disposable.add(api.noticeInterest(model!!.id, SessionPrefs.instance!!.userId, status).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer { baseResponse: BaseResponse? ->
            if (baseResponse != null) {
                if ("1".equals(baseResponse.success, ignoreCase = true)) {
                    Toast.makeText(context, "Thanks for response.", Toast.LENGTH_SHORT).show()
                    if ("1".equals(status, ignoreCase = true)) {
                        interestedEnable.set(false)
                        notInterestedEnable.set(true)
                    } else {
                        interestedEnable.set(true)
                        notInterestedEnable.set(false)
                    }
                    // Fetches the notice again so the counts and interestStatus shown come from
                    // the server.
                    getNoticeFromApi()
                } else {
                    Toast.makeText(context, baseResponse.message, Toast.LENGTH_SHORT).show()
                }
            }
        }, Consumer { throwable: Throwable ->
            L.e("AddNoticeVM", "postInterestAPI: ", throwable)
            // An IOException is shown as the no_internet string. Other errors show their localized
            // message.
            if (throwable is IOException) {
                Toast.makeText(context, R.string.no_internet, Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(context, throwable.localizedMessage, Toast.LENGTH_SHORT).show()
            }
        }))
    }

    /**
     * Call this when the owning screen is destroyed, so pending results no longer reach the fields
     * or context.
     */
    fun onDestroy() {
        disposable.clear()
    }

    /**
     * Does nothing without a model. It only uses the response when success is "1" and notice_list
     * is not empty, and then it takes the first element.
     */
    fun getNoticeFromApi() {
        if (model != null) {
            val apiService = APIService.getEmployeeApi()
            disposable.add(apiService.getSingleNotice(model!!.id, SessionPrefs.instance!!.userId, SessionPrefs.instance!!.userType)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer { noticeList: NoticeList? ->
                        if (noticeList != null && "1".equals(noticeList.success, ignoreCase = true) && noticeList.notice_list != null) {
                            val notice_lists = noticeList.notice_list
                            if (notice_lists != null && !notice_lists.isEmpty()) {
                                model = notice_lists[0]
                                // The notice is sent on the EventBus before updateUI, so listeners
                                // get the fetched notice even if the update only changes fields.
                                EventBus.getInstance().sendNoticeData(model!!)
                                updateUI()
                            }
                        }
                    }, Consumer { throwable: Throwable? ->
                        Log.e("AddNoticeVM", "getNoticeFromApi: ", throwable)
                        if (throwable is IOException) {
                            Toast.makeText(context, R.string.no_internet, Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(context, throwable!!.localizedMessage, Toast.LENGTH_SHORT).show()
                        }
                    }))
        }
    }

    fun addNotice() {
        // noticeId stays empty when there is no model or its id is empty or null. An empty id
        // means a new notice, and the success toast below checks the same value.
        var noticeId = ""
        if (model != null) {
            if (TextUtils.isEmpty(model!!.id)) {
                noticeId = ""
            } else {
                noticeId = model!!.id ?: ""
            }
        }
        // Title is checked before description, so when both are empty only "Enter title" is shown
        // and no request is made.
        if (TextUtils.isEmpty(title.get())) {
            Toast.makeText(context, "Enter title", Toast.LENGTH_SHORT).show()
            return
        }
        if (TextUtils.isEmpty(description.get())) {
            Toast.makeText(context, "Enter description", Toast.LENGTH_SHORT).show()
            return
        }
        val imageParts = ArrayList<MultipartBody.Part>()
        if (photoList.size > 0) {
            for (attachment in photoList) {
                imageParts.add(M.createPart("attachment[]", attachment.attachment))
            }
        }
        // type stays "" only if none of the three flags is true. Otherwise the first true flag,
        // checked in the order meeting, event, general, decides it.
        var type: String? = ""
        if (isMeeting.get() == true) {
            type = "meeting"
        } else if (isEvent.get() == true) {
            type = "event"
        } else if (isGeneral.get() == true) {
            type = "general notice"
        }
        val finalNoticeId = noticeId
        // Without a connection the method returns silently, with no message and no progress shown.
        if (NetworkUtils.isConnectionAvailable(context)) {
            val api = APIService.getEmployeeApi()
            // The parts follow api.addNotice's parameter order: adminId, noticeId, title,
            // description, the urgent flag, the attachment parts, the literal "image", type,
            // userType and employeeName.
            val call = api.addNotice(M.createPartFromString(SessionPrefs.instance!!.adminId),
                    M.createPartFromString(noticeId),
                    M.createPartFromString(title.get()),
                    M.createPartFromString(description.get()),
                    M.createPartFromString(if (urgentCheckBox.get() == true) "1" else "0"),
                    imageParts,
                    M.createPartFromString("image"),
                    M.createPartFromString(type),
                    M.createPartFromString(SessionPrefs.instance!!.userType),
                    M.createPartFromString(SessionPrefs.instance!!.employeeName))
            // The progress flag is cleared in both callbacks, so it never stays on after the call
            // ends.
            progressVisible.set(true)
            call.enqueue(object : Callback<BaseResponse?> {
                override fun onResponse(call: Call<BaseResponse?>, response: Response<BaseResponse?>) {
                    progressVisible.set(false)
                    val baseResponse = response.body()
                    // Only success "1" closes the screen with RESULT_OK. Any other body, or a null
                    // one, just hides the progress and keeps the form open without a message.
                    if (baseResponse != null && "1".equals(baseResponse.success, ignoreCase = true)) {
                        if (TextUtils.isEmpty(finalNoticeId)) {
                            Toast.makeText(context, "Notice Added successfully", Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(context, "Notice Updated successfully", Toast.LENGTH_SHORT).show()
                        }
                        (context as Activity).setResult(Activity.RESULT_OK)
                        (context as Activity).finish()
                    }
                }

                override fun onFailure(call: Call<BaseResponse?>, t: Throwable) {
                    progressVisible.set(false)
                    if (t is IOException) {
                        Snackbar.make(root, R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                    } else {
                        Snackbar.make(root, "" + t.localizedMessage, Snackbar.LENGTH_SHORT).show()
                    }
                }
            })
        }
    }

    /**
     * Unchecked events are ignored, so a flag is cleared only when another of these handlers
     * receives a checked event. onEvent and onGeneral follow the same rule.
     */
    fun onMeeting(compoundButton: CompoundButton, checked: Boolean) {
        if (checked) {
            isMeeting.set(true)
            isEvent.set(false)
            isGeneral.set(false)
        }
    }

    fun onEvent(compoundButton: CompoundButton, checked: Boolean) {
        if (checked) {
            isMeeting.set(false)
            isEvent.set(true)
            isGeneral.set(false)
        }
    }

    fun onGeneral(compoundButton: CompoundButton, checked: Boolean) {
        if (checked) {
            isMeeting.set(false)
            isEvent.set(false)
            isGeneral.set(true)
        }
    }

    companion object {
        private const val TAG = "AddNoticeVM"
    }

    /**
     * Fields are assigned before updateUI runs, and the adapter must exist by then because
     * updateUI clears and fills it.
     */
    init {
        this.context = context
        this.root = root
        this.action = action
        this.model = model
        docPaths = ArrayList()
        photoList = ArrayList()
        title = ObservableField()
        description = ObservableField()
        btnText = ObservableField("Add Notice")
        checkBoxText = ObservableField()
        attachmentTextView = ObservableField()
        urgentCheckBox = ObservableField(false)
        enableTextViewForCheckBox = ObservableField(false)
        statusGone = ObservableField(true)
        btnStatusGone = ObservableField(true)
        progressVisible = ObservableField(false)
        recyclerViewGone = ObservableField(true)
        isImportant = ObservableField(false)
        isEmployee = ObservableField(false)
        hideInterestCount = ObservableField(true)

        isMeeting = ObservableField(false)
        isEvent = ObservableField(false)
        isGeneral = ObservableField(true)
        showAction = ObservableField(false)
        interestedEnable = ObservableField(false)
        notInterestedEnable = ObservableField(false)
        postedTime = ObservableField()
        postedBy = ObservableField()
        noticeType = ObservableField()
        disposable = CompositeDisposable()
        interestedCount = ObservableField(0)
        notInterestedCount = ObservableField(0)
        isEmployee.set(SessionPrefs.instance!!.isEmployee)
        // The attachments scroll horizontally, and setHasFixedSize tells RecyclerView that content
        // changes do not resize the list.
        attachmentList.setLayoutManager(LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false))
        attachmentList.setHasFixedSize(true)
        adapter = AttachmentListAdapter(this.context, DownloadTask.DownloadType.NOTICE)
        attachmentList.setAdapter(adapter)
        recyclerViewGone.set(true)
        // With a null model this call leaves every field at the defaults above, which is the blank
        // "Add Notice" form.
        updateUI()
    }
}
