/*
 * Shows the splash layout for one second, then either opens the onboarding intro for new users or
 * routes a returning user by stored session role. The routing checks admin, then sub-admin, then
 * employee, each requiring an existing session, in the same order as AppIntroActivity. The splash
 * screen finishes on every path.
 */
package cylanor.chase.employee

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler

import androidx.appcompat.app.AppCompatActivity

import cylanor.chase.employee.activities.EmpDashboardActivity
import cylanor.chase.employee.activities.SelectUserActivity
import cylanor.chase.employee.admin.AdminDashboardActivity
import cylanor.chase.employee.admin.LoginActivity
import cylanor.chase.employee.utils.PreferenceUtils
import cylanor.chase.employee.utils.SessionPrefs
import cylanor.chase.employee.utils.getBool

class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        showSplash()
    }

    private fun showSplash() {
        // Handler() binds to the looper of the calling thread, here the main thread; the runnable
        // runs after 1000 ms.
        Handler().postDelayed({
            // New users go to the intro, which does its own routing when done, so the splash only
            // needs to finish here.
            if (PreferenceUtils.instance.isNewUser()) {
                AppIntroActivity.start(this)
                finish()
            } else {
                handleUser()
            }
        }, 1000)
    }

    private fun handleUser() {
        if (SessionPrefs.getInstance().isAdmin() && SessionPrefs.getInstance().sessionExists()) {
            AdminDashboardActivity.start(this)
            finish()
        } else if (SessionPrefs.getInstance().isSubAdmin() && SessionPrefs.getInstance().sessionExists()) {
            AdminDashboardActivity.start(this)
            finish()
        } else if (SessionPrefs.getInstance().isEmployee() && SessionPrefs.getInstance().sessionExists()) {
            EmpDashboardActivity.start(this)
            finish()
        } else {
            // With no matching session, the is_only_sub_admin resource chooses LoginActivity over
            // SelectUserActivity.
            if (getBool(R.bool.is_only_sub_admin)) {
                LoginActivity.start(this)
            } else {
                SelectUserActivity.start(this)
            }
            finish()
        }
    }

    companion object {

        /**
         * NEW_TASK combined with CLEAR_TASK wipes the existing task, so the splash becomes its
         * only activity; this also allows calling from a non-activity context.
         */
        fun start(context: Context) {
            val intent = Intent(context, SplashActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

    }

}
