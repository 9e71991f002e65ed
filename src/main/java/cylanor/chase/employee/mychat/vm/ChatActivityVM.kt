/*
 * Drives one chat screen. It binds a ChatAdapter to the RecyclerView, loads the conversation on
 * resume and then every 3 seconds through a Handler runnable that reposts itself, and posts text
 * or file messages through APIService, reloading the conversation after each accepted send. Before
 * each request it works out the receiver id and user type from SessionPrefs, the constructor's
 * employeeModel and userId, and App.instance.subAdmins. The send methods and getConversation share
 * the flags toBottom and firstTime, which decide when to scroll to the end and when to show
 * progress. onDestroy must be called to stop polling and drop pending RxJava callbacks.
 */
package cylanor.chase.employee.mychat.vm

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.fenvezo.core.utils.LPLUtils
import com.vanniktech.emoji.EmojiEditText
import com.vanniktech.emoji.EmojiPopup

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.net.ConnectException

import okhttp3.MultipartBody

import cylanor.chase.employee.App
import cylanor.chase.employee.R
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.mychat.adpaters.ChatAdapter
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.SessionPrefs

/**
 * employeeModel and userId choose the chat partner for admins and sub-admins; when both are null
 * those roles address their own user id. root anchors every Snackbar and the emoji popup.
 */
class ChatActivityVM(
    private val context: Context,
    private val recyclerView: RecyclerView,
    private val root: View,
    private val editText: EmojiEditText,
    private val employeeModel: EmployeeModel?,
    val userId: String?
) :
    BaseObservable() {
    /**
     * Holds 8 while idle and is set to 0 only while a load runs before the first successful one;
     * no other values are set here.
     */
    val progress = ObservableField(8)
    var picture = ArrayList<String>()
    val message = ObservableField<String>()
    private val disposable = CompositeDisposable()
    private val adapter = ChatAdapter(context)
    /**
     * Set by each send so that the next successful load scrolls to the newest item; every
     * successful load clears it.
     */
    private var toBottom = true
    /**
     * Stays true until a load succeeds, so a failed first load shows progress again on the next
     * poll.
     */
    private var firstTime = true
    /**
     * myLooper()!! throws if the view model is built on a thread without a Looper; the polling
     * runnable runs on that same thread.
     */
    private val handler = Handler(Looper.myLooper()!!)

    init {
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        // Poll the conversation every 3 seconds
        handler.postDelayed(object : Runnable {
            override fun run() {
                getConversation()
                handler.postDelayed(this, 3000)
            }
        }, 3000)
    }


    /**
     * Kotlin runs property initializers and init blocks in source order, so this is built after
     * the init block; nothing in init uses it.
     */
    private val emojiPopup =
        EmojiPopup.Builder.fromRootView(root).build(editText)

    /**
     * True when the last item is fully visible, meaning the user is already at the end. With an
     * empty list the position is -1 and the limit is 0 - 1 = -1, so it returns true. With 10 items
     * and item 8 as the last fully visible one, 8 >= 9 fails.
     */
    private fun isLastVisible(): Boolean {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
        val pos = layoutManager!!.findLastCompletelyVisibleItemPosition()
        val numItems = recyclerView.adapter?.itemCount
        return pos >= (numItems ?: 0) - 1
    }

    fun selectEmoji() {
        emojiPopup.toggle()
    }

    fun onResume() {
        getConversation()
    }

    /**
     * Sends the typed text, then clears the field and sets toBottom so the reload started on
     * success lands on the new message.
     */
    fun sendMessage() {
        // isEmpty catches both null and an empty string; text made only of whitespace still goes
        // through.
        if (TextUtils.isEmpty(message.get())) {
            Toast.makeText(context, "Enter your message.", Toast.LENGTH_SHORT).show()
            return
        }
        // Throws if the session stores no user id.
        val myId = SessionPrefs.getInstance().userId!!
        val receiverId: String?
        val isAdmin: String?
        if (SessionPrefs.getInstance().isAdmin) {
            receiverId =
                if (employeeModel == null && this.userId == null)
                    if (!TextUtils.isEmpty(myId)) myId else ""
                else employeeModel?.id ?: this.userId

            isAdmin = SessionPrefs.getInstance().userType

        } else if (SessionPrefs.getInstance().isSubAdmin) {
            receiverId =
                if (employeeModel == null && this.userId == null)
                    if (!TextUtils.isEmpty(myId)) myId else ""
                else employeeModel?.id ?: this.userId
            isAdmin = "sub_employees"
        } else if (SessionPrefs.getInstance().isEmployee) {
            // Employees address all sub-admins at once, so ids 4 and 7 become "4,7"; with no
            // sub-admins the realAdminId from the session is used.
            if (App.instance.subAdmins.isNotEmpty()) {
                receiverId = App.instance.subAdmins.map {
                    it.id
                }.joinToString(",")
            } else {
                receiverId = SessionPrefs.getInstance().realAdminId
            }
            isAdmin = SessionPrefs.getInstance().userType
        } else {
            // Any other role sends an empty receiver and an empty type.
            receiverId = ""
            isAdmin = ""
        }

        // The message text is read here, before the next line clears the field.
        val maybe = APIService.getEmployeeApi().sendMessage(
            myId,
            receiverId,
            message.get(),
            isAdmin
        )
        message.set(null)
        toBottom = true
        disposable.add(
            maybe
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // A success value of exactly "1" triggers a reload; any other value shows
                        // the server's message.
                        if (it != null) {
                            if ("1" == it.success) {
                                getConversation()
                            } else {
                                Toast.makeText(
                                    context,
                                    it.message,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } else {
                            Toast.makeText(
                                context,
                                "Unknown error occurred", Toast.LENGTH_SHORT
                            ).show()
                        }
                    },
                    {
                        // A ConnectException gets the no-internet string; any other error shows
                        // its localized message.
                        Log.e(TAG, "onFailure: ", it)
                        if (it is ConnectException) {
                            Snackbar.make(root, R.string.no_internet, Snackbar.LENGTH_SHORT)
                                .show()
                        } else {
                            Snackbar.make(
                                root,
                                "" + it.localizedMessage,
                                Snackbar.LENGTH_SHORT
                            ).show()
                        }
                    }
                )
        )
    }

    /**
     * Uploads each path in attachments as its own "attachment[]" part, along with an empty text
     * part and the "file" type, using the same receiver selection as sendMessage. A progress
     * dialog stays shown until either callback hides it.
     */
    fun sendAttachment(attachments: java.util.ArrayList<String>) {
        val parts = ArrayList<MultipartBody.Part>()
        attachments.forEach {
            parts.add(M.createPart("attachment[]", it))
        }

        val myId = SessionPrefs.getInstance().userId!!
        val receiverId: String?
        val isAdmin: String?
        if (SessionPrefs.getInstance().isAdmin) {
            receiverId =
                if (employeeModel == null && this.userId == null)
                    if (!TextUtils.isEmpty(myId)) myId else ""
                else employeeModel?.id ?: this.userId

            isAdmin = SessionPrefs.getInstance().userType

        } else if (SessionPrefs.getInstance().isSubAdmin) {
            receiverId =
                if (employeeModel == null && this.userId == null)
                    if (!TextUtils.isEmpty(myId)) myId else ""
                else employeeModel?.id ?: this.userId
            isAdmin = "sub_employees"
        } else if (SessionPrefs.getInstance().isEmployee) {
            if (App.instance.subAdmins.isNotEmpty()) {
                receiverId = App.instance.subAdmins.map {
                    it.id
                }.joinToString(",")
            } else {
                receiverId = SessionPrefs.getInstance().realAdminId
            }
            isAdmin = SessionPrefs.getInstance().userType
        } else {
            receiverId = ""
            isAdmin = ""
        }
        val dialog = LPLUtils.showProgress(context)
        val maybe = APIService.getEmployeeApi().sendMediaMessage(
            M.createPartFromString(myId),
            M.createPartFromString(receiverId),
            M.createPartFromString(""),
            M.createPartFromString(isAdmin),
            M.createPartFromString("file"),
            parts
        )
        // Makes the reload after a successful upload scroll to the new item.
        toBottom = true
        disposable.add(maybe
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Both callbacks hide the dialog first, so it is dismissed on success, on a
                // rejected response and on error.
                LPLUtils.hideProgress(dialog)
                if (it != null) {
                    if ("1" == it.success) {
                        getConversation()
                    } else {
                        Toast.makeText(
                            context,
                            it.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    Toast.makeText(
                        context,
                        "Unknown error occurred", Toast.LENGTH_SHORT
                    ).show()
                }
            }, {
                LPLUtils.hideProgress(dialog)
                Log.e(TAG, "onFailure: ", it)
                if (it is ConnectException) {
                    Snackbar.make(root, R.string.no_internet, Snackbar.LENGTH_SHORT)
                        .show()
                } else {
                    Snackbar.make(
                        root,
                        "" + it.localizedMessage,
                        Snackbar.LENGTH_SHORT
                    ).show()
                }
            })
        )

    }

    /**
     * Loads the whole conversation and replaces the adapter's list with it. It is called from
     * onResume, from the 3-second poll and after each successful send.
     */
    private fun getConversation() {
        // Unlike the send methods, a missing user id is passed on as null instead of throwing; for
        // admins it also makes the self-addressed receiver empty.
        val myId = SessionPrefs.getInstance().userId
        val receiverId: String?
        val isAdmin: String?
        if (SessionPrefs.getInstance().isAdmin) {
            receiverId =
                if (employeeModel == null && this.userId == null)
                    if (!TextUtils.isEmpty(myId)) myId else ""
                else employeeModel?.id ?: this.userId
            isAdmin = SessionPrefs.getInstance().userType
        } else if (SessionPrefs.getInstance().isSubAdmin) {
            receiverId =
                if (employeeModel == null && this.userId == null)
                    if (!TextUtils.isEmpty(myId)) myId else ""
                else employeeModel?.id ?: this.userId
            isAdmin = "sub_employees"
        } else if (SessionPrefs.getInstance().isEmployee) {
            if (App.instance.subAdmins.isNotEmpty()) {
                receiverId = App.instance.subAdmins.map {
                    it.id
                }.joinToString(",")
            } else {
                receiverId = SessionPrefs.getInstance().realAdminId
            }
            isAdmin = SessionPrefs.getInstance().userType
        } else {
            receiverId = ""
            isAdmin = ""
        }
        // Progress shows only until the first successful load, so polling does not flash it every
        // 3 seconds.
        if (firstTime)
            progress.set(0)
        disposable.add(
            APIService
                .getEmployeeApi()
                .getConversation(myId, receiverId, isAdmin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        progress.set(8)
                        firstTime = false
                        // This success check ignores case. A failed response, or one with no list,
                        // clears the adapter instead of keeping the old messages.
                        if (it != null && "1".equals(it.success, true) && it.conversation_list != null) {
                            adapter.submitList(it.conversation_list)
                            // Scrolls only after a send or when the user was already at the end,
                            // so polling does not pull the user away from older messages.
                            if (toBottom || isLastVisible()) {
                                recyclerView.scrollToPosition(adapter.itemCount - 1)
                            }
                        } else {
                            adapter.submitList(ArrayList())
                        }
                        toBottom = false

                    },
                    {
                        // Errors hide progress but keep firstTime true and leave the current list
                        // on screen.
                        progress.set(8)
                        if (it is ConnectException) {
                            Snackbar.make(root, R.string.no_internet, Snackbar.LENGTH_SHORT)
                                .show()
                        } else {
                            Snackbar.make(
                                root,
                                "" + it.localizedMessage,
                                Snackbar.LENGTH_SHORT
                            ).show()
                        }
                    }
                )
        )
    }

    /**
     * Clearing the CompositeDisposable drops pending callbacks, and passing null removes every
     * queued runnable, which ends the poll.
     */
    fun onDestroy() {
        disposable.clear()
        handler.removeCallbacksAndMessages(null)
    }

    companion object {
        private const val TAG = "ChatActivityVM"
    }
}
