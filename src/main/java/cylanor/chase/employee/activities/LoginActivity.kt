/*
 * Login screen that binds its layout to a LoginVM and reads device info once phone state
 * permission is available. Permission results are passed on to the dispatcher extension, which
 * calls readPhoneInfo on a grant.
 */
package cylanor.chase.employee.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import cylanor.chase.employee.R
import cylanor.chase.employee.databinding.ActivityLoginBinding
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.vmClasses.LoginVM

class LoginActivity : BaseActivity() {

    private lateinit var activityLoginBinding: ActivityLoginBinding

    private lateinit var loginVM: LoginVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityLoginBinding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        // The view model takes the binding root, so it must be created after setContentView.
        loginVM = LoginVM(this, activityLoginBinding.root)
        activityLoginBinding.login = loginVM
        // Reads device info at once if permission is already held; otherwise it requests
        // permission, and the read happens in the result callback.
        readPhoneInfoWithPermissionCheck()
    }

    fun readPhoneInfo()
    {
        M.getDeviceInfo(this)
    }

    companion object {
        private const val TAG = "LoginActivity"

        fun start(context: Context) {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }

    /**
     * The two-argument call resolves to the dispatcher extension, not to this override, because
     * the signatures differ.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // delegate the permission handling to the dispatcher extension
        onRequestPermissionsResult(requestCode, grantResults)
    }
}
