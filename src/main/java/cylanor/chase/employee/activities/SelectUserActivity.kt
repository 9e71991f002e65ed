/*
 * Start screen with two cards that each write a user type into the shared session prefs and then
 * open a login screen. The admin card does this at once. The employee card first goes through the
 * location permission dispatcher, which calls back into gotoEmployee when the permission is
 * granted or into onLocationPermissionDenied when it is refused.
 */
package cylanor.chase.employee.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.cardview.widget.CardView

import cylanor.chase.employee.R
import cylanor.chase.employee.admin.LoginActivity as AdminLoginActivity
import cylanor.chase.employee.utils.SessionPrefs

class SelectUserActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.new_start_screen)
        findViewById<CardView>(R.id.admin).setOnClickListener {
            SessionPrefs.getInstance().userType = "employee"
            AdminLoginActivity.start(this@SelectUserActivity)
        }

        findViewById<CardView>(R.id.employee).setOnClickListener {
            // Runs gotoEmployee at once if location is already granted; otherwise the flow resumes
            // in onRequestPermissionsResult.
            gotoEmployeeWithPermissionCheck()
        }
    }

    fun gotoEmployee() {
        SessionPrefs.getInstance().userType = "user"
        LoginActivity.start(this)

    }

    /**
     * Called by the dispatcher when the location request is refused, so the user stays on this
     * screen.
     */
    fun onLocationPermissionDenied() {

        Toast.makeText(this, "You have denied Location permissions.", Toast.LENGTH_SHORT).show()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to the permission dispatcher extension
        onRequestPermissionsResult(requestCode, grantResults)
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, SelectUserActivity::class.java)
            context.startActivity(intent)
        }

        fun startToClearPrefAndLogin(context: Context, get: Int?) {
            val intent = Intent(context, SelectUserActivity::class.java)
            context.startActivity(intent)
        }
    }
}
