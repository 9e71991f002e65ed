/*
 * Shows one user's device details on an admin screen, taking the user id and name from the
 * launching intent that start() builds. onCreate sets the title from the name, then asks the
 * shared DeviceInfoHelper to fetch that user's device info and fills the labelled views from the
 * result. Fetch failures are only logged, so the views keep their layout defaults. onDestroy
 * passes the teardown on to the same helper instance.
 */
package cylanor.chase.employee.admin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import cylanor.chase.employee.R
import cylanor.chase.employee.utils.DeviceInfoHelper

class DeviceInfoActivity : AppCompatActivity() {
    private var userId: String? = null
    private var userName: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The keys must match those written in start(); a missing extra leaves the field null.
        userId = intent.getStringExtra("user_id")
        userName = intent.getStringExtra("user_name")
        setContentView(R.layout.activity_device_info)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Title uses the first word of the user's name, if one was passed
        title = "${if (!TextUtils.isEmpty(userName)) {
            "${userName?.split(" ".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()?.get(0) ?: ""}'s "
        } else ""}DeviceInfo"

        // userId may be null here; the first lambda runs on success and the second on failure.
        DeviceInfoHelper.getInstance().fetch(userId, { deviceInfo ->
            if (deviceInfo.appVersionCode != 0) {
                findViewById<TextView>(R.id.appVersion).text =
                    "${deviceInfo.appVersionName} (${deviceInfo.appVersionCode})"
            }
            findViewById<TextView>(R.id.brand).text = deviceInfo.brand
            findViewById<TextView>(R.id.model).text = deviceInfo.model
            findViewById<TextView>(R.id.os).text = deviceInfo.os
            findViewById<TextView>(R.id.osVersion).text = deviceInfo.osVersion
            findViewById<TextView>(R.id.ram).text = deviceInfo.ramAvailable
            findViewById<TextView>(R.id.storage).text = deviceInfo.internalAvailable
            // Each IMEI or SIM number goes on its own line; a null list sets the text to null.
            findViewById<TextView>(R.id.imeiNumber).text =
                deviceInfo.imeis?.joinToString(separator = "\n")
            findViewById<TextView>(R.id.simNumber).text =
                deviceInfo.simNumbers?.joinToString(separator = "\n")
        }, {
            Log.e(TAG, "onCreate: ", it)
        })
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The Up arrow acts as Back, and the item is still passed to super.
        if (item?.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // Calls onDestroy on the same helper instance that fetch() was called on, before the
        // activity's own teardown.
        DeviceInfoHelper.getInstance().onDestroy()
        super.onDestroy()
    }

    companion object {
        private const val TAG = "DeviceInfoActivity"
        /**
         * Writes the two extras that onCreate reads back.
         */
        fun start(context: Context, userId: String?, userName: String?) {
            val intent = Intent(context, DeviceInfoActivity::class.java)
            intent.putExtra("user_id", userId)
            intent.putExtra("user_name", userName)
            context.startActivity(intent)
        }
    }
}
