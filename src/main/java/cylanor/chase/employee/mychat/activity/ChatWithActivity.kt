package cylanor.chase.employee.mychat.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import com.tbruyelle.rxpermissions2.RxPermissions

import droidninja.filepicker.FilePickerBuilder

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import cylanor.chase.employee.R
import cylanor.chase.employee.activities.BaseActivity
import cylanor.chase.employee.databinding.ActivityChatWithBinding
import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.mychat.vm.ChatActivityVM
import cylanor.chase.employee.utils.EventBus
import cylanor.chase.employee.utils.SessionPrefs

/**
 * One conversation. An admin or sub-admin talks to the employee passed in (as "employeeModel", or
 * as "userId" with "name"); an employee opened with neither talks to the admin. While the screen
 * is shown, ChatOpen tells the push handler not to post a notification for this chat.
 */
class ChatWithActivity : BaseActivity() {

    /** Read by FCMMessageService: whether a chat is on screen, and with whom. */
    object ChatOpen {
        @JvmStatic
        var isChatOpen = false

        @JvmStatic
        var chatId: String? = null
    }

    private lateinit var binding: ActivityChatWithBinding
    private lateinit var chatActivityVM: ChatActivityVM
    private val disposable = CompositeDisposable()
    private var chatWith: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat_with)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val employeeModel: EmployeeModel? = intent.getParcelableExtra("employeeModel")
        val userId = intent.getStringExtra("userId")
        chatWith = employeeModel?.id ?: userId
        title = employeeModel?.name ?: intent.getStringExtra("name") ?: if (SessionPrefs.getInstance().isEmployee) "Admin" else "Chat"

        chatActivityVM = ChatActivityVM(this, binding.recyclerView, binding.rootLayout, binding.editText, employeeModel, userId)
        binding.vm = chatActivityVM

        binding.fabCounter.setOnClickListener {
            val count = binding.recyclerView.adapter?.itemCount ?: 0
            if (count > 0) binding.recyclerView.smoothScrollToPosition(count - 1)
        }

        // A pushed message for the open chat arrives here instead of as a notification.
        disposable.add(EventBus.getInstance().messageReceiveObserver
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ chatActivityVM.onResume() }, { e -> Log.e(TAG, "messageReceiveObserver: ", e) }))
    }

    override fun onResume() {
        super.onResume()
        ChatOpen.isChatOpen = true
        ChatOpen.chatId = chatWith
        chatActivityVM.onResume()
    }

    override fun onPause() {
        super.onPause()
        ChatOpen.isChatOpen = false
        ChatOpen.chatId = null
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_chat_with, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.action_attach -> pickAttachment()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun pickAttachment() {
        disposable.add(RxPermissions(this).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe({ granted ->
                if (granted) {
                    chatActivityVM.picture = arrayListOf()
                    FilePickerBuilder.getInstance().setMaxCount(1)
                        .setSelectedFiles(chatActivityVM.picture)
                        .setActivityTheme(R.style.LibAppTheme)
                        .pickPhoto(this)
                } else {
                    Toast.makeText(this, "Storage permission denied.", Toast.LENGTH_SHORT).show()
                }
            }, { e -> Log.e(TAG, "pickAttachment: ", e) }))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 233 && resultCode == Activity.RESULT_OK && data != null) {
            val paths = data.getStringArrayListExtra("SELECTED_PHOTOS") ?: arrayListOf()
            if (paths.isNotEmpty()) chatActivityVM.sendAttachment(paths)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        chatActivityVM.onDestroy()
        disposable.clear()
    }

    companion object {
        private const val TAG = "ChatWithActivity"

        fun start(context: Context, employeeModel: EmployeeModel?) {
            val intent = Intent(context, ChatWithActivity::class.java)
            intent.putExtra("employeeModel", employeeModel as Parcelable?)
            context.startActivity(intent)
        }

        fun startChatting(context: Context, userId: String?, name: String?) {
            val intent = Intent(context, ChatWithActivity::class.java)
            intent.putExtra("userId", userId)
            intent.putExtra("name", name)
            context.startActivity(intent)
        }
    }
}
