/*
 * Shows a support chat thread and lets the user post to it. onCreate reads optional name, email
 * and mobile extras, builds the list and emoji popup, and starts a repeating poll that calls
 * getConversation. When a session exists with user id "1", sendMessage and getConversation use the
 * email from the extras. Otherwise they use the one stored in PreferenceUtils, and a successful
 * send triggers an immediate refresh. The toBottom and firstTime flags are shared between these
 * callbacks to control scrolling and the loading spinner, and onDestroy cancels the poll.
 */
package cylanor.chase.employee.admin

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.snackbar.Snackbar
import com.vanniktech.emoji.EmojiPopup

import java.io.IOException

import kotlinx.android.synthetic.main.activity_support_chat.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import cylanor.chase.employee.R
import cylanor.chase.employee.adpaters.SupportChatAdapter
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.BaseResponse
import cylanor.chase.employee.models.SupportChatResponse
import cylanor.chase.employee.utils.NotificationUtils
import cylanor.chase.employee.utils.PreferenceUtils
import cylanor.chase.employee.utils.SessionPrefs

class SupportChatActivity : AppCompatActivity() {

    private var adapter: SupportChatAdapter? = null
    private var emojiPopup: EmojiPopup? = null

    /**
     * Starts true so the first loaded thread scrolls to the end; sendMessage sets it again so the
     * user's own post is shown even if they had scrolled up.
     */
    private var toBottom: Boolean = true

    private var name:String?=null
    private var email:String?=null
    private var mobile:String?=null

    /**
     * Stays true until a conversation response arrives, so the progress bar shows on every fetch
     * up to then; later polls refresh without it.
     */
    private var firstTime : Boolean = true

    /**
     * Kept so onDestroy can remove the self-reposting poll runnable.
     */
    private var pollHandler: Handler? = null

    companion object {
        private const val TAG = "SupportChatActivity"
        fun start(context: Context) {
            context.startActivity(Intent(context, SupportChatActivity::class.java))
        }

        /**
         * These extras are read back in onCreate; any of them may be null.
         */
        fun startFromSuperAdmin(context: Context,email:String?,name:String?,mobile:String?) {
            val intent = Intent(context, SupportChatActivity::class.java)
            intent.putExtra("email", email)
            intent.putExtra("name", name)
            intent.putExtra("mobile", mobile)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Absent extras leave these null, as when the screen is opened through start().
        name=intent?.getStringExtra("name")
        email=intent?.getStringExtra("email")
        mobile=intent?.getStringExtra("mobile")

        setContentView(R.layout.activity_support_chat)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        NotificationUtils.clearAll(this)

        // Only the list and the children it has at this moment get the keyboard-hiding listener;
        // rows added later are not walked.
        setupUI(findViewById(R.id.recyclerView))

        emojiPopup =
            EmojiPopup.Builder.fromRootView(findViewById(R.id.root)).build(messageBox)

        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = SupportChatAdapter(this)
        recyclerView.adapter = adapter

        // The first fetch runs 3000 ms after creation. The runnable then re-posts itself, so the
        // conversation is fetched every 3 seconds until the activity is destroyed.
        val handler = Handler(Looper.myLooper()!!)
        pollHandler = handler
        handler.postDelayed(object : Runnable {
            override fun run() {
                getConversation()
                handler.postDelayed(this, 3000)
            }
        }, 3000)

        emoji.setOnClickListener { emojiPopup?.toggle() }

        // Here the title names the other party from the extras: name "A" with mobile "5550" gives
        // "A (5550)". An empty mobile gives just the name, which becomes "null" when the name
        // extra is absent.
        if (SessionPrefs.getInstance().sessionExists() && SessionPrefs.getInstance().userId == "1") {
            if (TextUtils.isEmpty(mobile)) {
                title = name.toString()
            } else {
                title = "$name ($mobile)"
            }
            supportActionBar?.subtitle = email
        } else{
            title = "Chat with ChaseApp Team"
        }

        btnSend.setOnClickListener {
            sendMessage()
        }

    }

    /**
     * Compares the last fully visible row with the final index: with 10 items, position 9 gives
     * true. An empty list gives -1 >= -1, also true.
     */
    private fun isLastVisible(): Boolean {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val pos = layoutManager.findLastCompletelyVisibleItemPosition()
        val numItems = recyclerView.adapter?.itemCount ?: 0
        return pos >= numItems - 1
    }

    // Set up touch listener for non-text box views to hide keyboard.
    @SuppressLint("ClickableViewAccessibility")
    private fun setupUI(view: View) {

        if (view !is EditText) {
            // Returning false lets the touched view still handle the event normally after the
            // keyboard is hidden.
            view.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    hideSoftKeyboard()
                    return false
                }
            })
        }
        // Recurses into containers so nested non-text views get the same listener.
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val innerView = view.getChildAt(i)
                setupUI(innerView)
            }
        }

    }

    private fun sendMessage() {
        // Only a zero-length box is rejected; the text that is sent is trimmed below.
        if (messageBox.length() <= 0) {
            Toast.makeText(this, "Enter your message.", Toast.LENGTH_SHORT).show()
            return
        }

        val em : String?
        val from : String?
        if(SessionPrefs.getInstance().sessionExists() && SessionPrefs.getInstance().userId=="1") {
            em = email ?: ""
            from = "admin"
        }
        else{
            em = PreferenceUtils.getInstance().getSupportChatEmail() ?: ""
            from = "customer"
        }

        val call = APIService.getEmployeeApi()
            .sendSupportMessage(em, messageBox.text.toString().trim(),from)
        // The box is cleared and toBottom set before the request completes, so the typed text is
        // gone even if the send fails.
        messageBox.setText(null)
        toBottom = true
        call.enqueue(object : Callback<BaseResponse> {
            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                val body = response.body()
                // success is compared case-insensitively with "1"; on success the thread is
                // refetched at once instead of waiting for the next poll.
                if (body != null && "1".equals(body.success, true)) {
                    getConversation()
                } else {
                    Toast.makeText(this@SupportChatActivity, "Unknown error occurred", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                Log.e(TAG, "onFailure: ", t)
                // Retrofit reports network and I/O problems as IOException, which gets the
                // no-internet message; other errors show their message, where "" + turns a null
                // message into "null".
                if (t is IOException) {
                    Snackbar.make(root, R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                } else {
                    Snackbar.make(
                        root,
                        "" + t.localizedMessage,
                        Snackbar.LENGTH_SHORT
                    ).show()
                }
            }

        })
    }

    private fun getConversation() {
        // Same choice as in sendMessage but without the empty-string fallback, so null can be
        // passed to the request.
        val email : String?
        if(SessionPrefs.getInstance().sessionExists() && SessionPrefs.getInstance().userId=="1")
            email = this.email
        else
            email = PreferenceUtils.getInstance().getSupportChatEmail()
        if(firstTime) progressBar.visibility = View.VISIBLE
        APIService.getEmployeeApi().getSupportConversation(email)
            .enqueue(object : Callback<SupportChatResponse> {
                override fun onResponse(
                    call: Call<SupportChatResponse>,
                    response: Response<SupportChatResponse>
                ) {
                    progressBar.visibility = View.GONE
                    // Cleared on any response, successful or not, but not in onFailure.
                    firstTime = false
                    val body = response.body()
                    if (body != null && "1".equals(
                            body.success,
                            true
                        ) && body.chatModel != null
                    ) {
                        adapter?.updateList(body.chatModel)
                        // Scrolls to the newest item when the user just sent, on the first load,
                        // or when the view was already at the bottom.
                        if (toBottom || isLastVisible()) {
                            if (adapter?.itemCount != null) {
                                recyclerView?.scrollToPosition(adapter!!.itemCount - 1)
                            }
                        }
                    } else {
                        // An unsuccessful or empty body clears the list.
                        adapter?.updateList(ArrayList())
                    }
                    // Reset whatever the outcome, so only the response that follows a send or the
                    // first load forces the scroll.
                    toBottom = false
                }

                override fun onFailure(call: Call<SupportChatResponse>, t: Throwable) {
                    progressBar.visibility = View.GONE
                    if (t is IOException) {
                        Snackbar.make(root, R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                    } else {
                        Snackbar.make(
                            root,
                            "" + t.localizedMessage,
                            Snackbar.LENGTH_SHORT
                        ).show()
                    }
                }

            })
    }

    private fun hideSoftKeyboard() {
        val inputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(
            currentFocus?.windowToken, 0
        )
    }

    override fun onDestroy() {
        // A null token removes every pending callback; without this the runnable keeps re-posting
        // itself and fetching after the activity is gone.
        pollHandler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

}
