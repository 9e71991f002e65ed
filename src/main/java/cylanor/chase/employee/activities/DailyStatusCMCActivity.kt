/*
 * Shows the activity_daily_status_cmc layout. Its start helper instead opens DailyStatusActivity
 * with the action add_daily_status, which that activity passes to TodayAppntmntVM; no date, id or
 * model extras are included.
 */
package cylanor.chase.employee.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import cylanor.chase.employee.R

class DailyStatusCMCActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_daily_status_cmc)
    }
    companion object {
        private const val ACTION_ADD: String = "add_daily_status"
        fun start(context: Context) {
            val starter = Intent(context, DailyStatusActivity::class.java)
            starter.action = ACTION_ADD
            context.startActivity(starter)
        }
    }
}
