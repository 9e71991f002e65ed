/*
 * Screen that inflates the chat layout through data binding, hands its root, list and swipe views
 * to a ChatWithListVM, and forwards resume and destroy to that view model; the action-bar up arrow
 * acts as back.
 */
package cylanor.chase.employee.mychat.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.databinding.DataBindingUtil

import cylanor.chase.employee.R
import cylanor.chase.employee.activities.BaseActivity
import cylanor.chase.employee.databinding.ActivityChatBinding
import cylanor.chase.employee.mychat.vm.ChatWithListVM

class ChatListActivity : BaseActivity() {

    private lateinit var chatBinding: ActivityChatBinding
    private lateinit var chatWithListVM: ChatWithListVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        chatBinding=DataBindingUtil.setContentView(this, R.layout.activity_chat)
        // Built after setContentView, since it needs the inflated root, recyclerview and swipe
        // views from the binding.
        chatWithListVM= ChatWithListVM(this,chatBinding.root,chatBinding.recyclerview,chatBinding.swipe)
        chatBinding.vm=chatWithListVM

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onResume() {
        super.onResume()
        chatWithListVM.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        chatWithListVM.onDestroy()
    }

    companion object{
        fun start(context:Context)=context.startActivity(Intent(context,ChatListActivity::class.java))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow is treated as back, but the event still reaches the superclass, whose
        // result is returned.
        if(item.itemId==android.R.id.home){
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
