/*
 * Shows a version notice with an update button that hands off to M.openPlayStore. The start method
 * clears the existing task, so this screen replaces whatever was open.
 */
package cylanor.chase.employee

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton

import cylanor.chase.employee.utils.M

class UpdateAvailableActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_available)
        updateUI()
        findViewById<AppCompatButton>(R.id.btnUpdate).setOnClickListener {
            M.openPlayStore(this)
        }
    }

    /**
     * The version and release text are fixed literals formatted into string resources;
     * version_title takes one argument and version_description takes two.
     */
    private fun updateUI() {
        findViewById<TextView>(R.id.versionTitle).text =
            getString(R.string.version_title, "1.6")
        findViewById<TextView>(R.id.versionDescription).text =
            getString(R.string.version_description, "22 jan, 2019", "Major")
    }

    companion object {
        private const val TAG = "UpdateAvailableActivity"

        /**
         * Uses the same NEW_TASK plus CLEAR_TASK flags as SplashActivity.start, so Back from here
         * leaves the app instead of returning to earlier screens.
         */
        fun start(context: Context) {
            val notificationIntent = Intent(context, UpdateAvailableActivity::class.java)
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(notificationIntent)
        }
    }
}
