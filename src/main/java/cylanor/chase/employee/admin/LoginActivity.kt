/*
 * Admin login screen that binds its layout through data binding and hands the form logic to
 * LoginVM. The activity itself only builds LoginVM and sets up the floating button, which shakes
 * once and opens a chat dialog when tapped.
 */
package cylanor.chase.employee.admin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.animation.AnimationUtils

import androidx.databinding.DataBindingUtil

import com.google.android.material.floatingactionbutton.FloatingActionButton

import cylanor.chase.employee.R
import cylanor.chase.employee.activities.BaseActivity
import cylanor.chase.employee.admin.vm.LoginVM
import cylanor.chase.employee.databinding.ActivityAdminLoginBinding
import cylanor.chase.employee.utils.DialogUtils

class LoginActivity : BaseActivity() {

    private lateinit var loginBinding: ActivityAdminLoginBinding

    companion object {
        fun start(context: Context) {
            val starter = Intent(context, LoginActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loginBinding = DataBindingUtil.setContentView(this, R.layout.activity_admin_login)
        // LoginVM receives the activity, the bound root view, the radio group and the subAdmin
        // view. It is set before any user input, so the layout's bindings have their model from
        // the start.
        loginBinding.login = LoginVM( this,loginBinding.root, loginBinding.radiogroup,
            findViewById(R.id.subAdmin)
        )
         // The shake animation plays once when the screen is created.
         val loadAnimation = AnimationUtils.loadAnimation(this, R.anim.shake)
        findViewById<FloatingActionButton>(R.id.fab).startAnimation(loadAnimation)
        // Tapping the button passes this activity to DialogUtils.showStartChat.
        findViewById<FloatingActionButton>(R.id.fab).setOnClickListener { DialogUtils.showStartChat(this) }
    }
}
