/*
 * Open base activity that adds shared behaviour: an update prompt, hiding the keyboard on outside
 * touches, and a GPS check on resume. onCreate subscribes to the EventBus update stream and keeps
 * the subscription in a CompositeDisposable, which onDestroy clears. dispatchTouchEvent hides the
 * soft keyboard when a touch lands outside the focused EditText. When isExit is set, onResume ends
 * the process. Otherwise, for employees whose session requires GPS, it shows a dialog if the GPS
 * provider is off.
 */
package cylanor.chase.employee.activities

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import io.reactivex.disposables.CompositeDisposable

import java.io.IOException

import cylanor.chase.employee.R
import cylanor.chase.employee.UpdateAvailableActivity
import cylanor.chase.employee.utils.DialogUtils
import cylanor.chase.employee.utils.EventBus
import cylanor.chase.employee.utils.L
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.SessionPrefs

open class BaseActivity : AppCompatActivity() {
    /**
     * Holds the update subscription so onDestroy can clear it and stop callbacks to a destroyed
     * activity.
     */
    private val disposable = CompositeDisposable()
    /**
     * Protected so subclasses can set it; when true, the next onResume ends the process with
     * System.exit(0) and skips the GPS check.
     */
    protected var isExit: Boolean = false

    companion object {
        private const val TAG = "BaseActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        disposable.add(
                EventBus.getInstance().checkUpdateObserver.subscribe(
                        {
                            val skippedVesrion = SessionPrefs.getInstance().skipUpdate
                            // Compares with the skipped version, ignoring case. If "2.1" was
                            // skipped and "2.1" arrives, nothing opens; any other version opens
                            // UpdateAvailableActivity.
                            if (!skippedVesrion.equals(it.version, true)) {
                                UpdateAvailableActivity.start(this)
                            }
                        },
                        {
                            Log.e(TAG, "onCreate: ", it)
                            // An IOException is shown as the no_internet string; any other error
                            // shows its localized message.
                            if (it is IOException) {
                                Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show()
                            } else {
                                Toast.makeText(this, it.localizedMessage, Toast.LENGTH_SHORT).show()
                            }
                        }
                ))
    }


    private fun buildAlertMessageNoGps() {
        // The positive button opens the system location settings; the negative button dismisses
        // the dialog and passes the activity to M.closeApp.
        DialogUtils.showGenericDialog(this, object : DialogUtils.OnHandleDialog {
            override fun onPositive(dialog: Dialog) {
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                dialog.dismiss()
            }

            override fun onNegative(dialog: Dialog) {
                dialog.dismiss()
                M.closeApp(this@BaseActivity)
            }

        }, "Warning", "Your GPS seems to be disabled, do you want to enable it?", true, "Yes", "No")
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.clear()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val v = currentFocus

        // Only UP and MOVE events with a focused EditText are checked; other events pass straight
        // through to the super call.
        if (v != null && (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_MOVE) && v is EditText) {
            if (v.javaClass.name.startsWith("android.webkit.")) {

            } else {
                val scrcoords = IntArray(2)
                v.getLocationOnScreen(scrcoords)
                // Turns the raw screen point into the view's parent coordinates. With the left
                // edge at 20 and screen x at 50, a rawX of 60 gives 30, which is then compared
                // with the left and right edges.
                val x = ev.rawX + v.getLeft() - scrcoords[0]
                val y = ev.rawY + v.getTop() - scrcoords[1]

                // A touch outside the EditText's bounds hides the keyboard; the event is still
                // dispatched below in both cases.
                if (x < v.getLeft() || x > v.getRight() || y < v.getTop() || y > v.getBottom())
                    (this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(this.window.decorView.applicationWindowToken, 0)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onResume() {
        // System.exit(0) ends the process, so super.onResume is not reached on this path.
        if (isExit) {
            System.exit(0)
        } else {
            //if current user is employee
            if (SessionPrefs.getInstance().isEmployee()) {
                //if gps is required
                if (SessionPrefs.getInstance().isGpsRequired == "1") {
                    //check if gps is on or not
                    val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    // Runs on every resume, so the dialog appears again each time the user comes
                    // back without enabling GPS.
                    if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        buildAlertMessageNoGps()
                    } else {
                        L.d(TAG, "GPS off")
                    }
                } else {
                    L.d(TAG, "Gps Not Required")
                }

            }
        }
        // Called after the checks above on every path except the exit path.
        super.onResume()
    }
}
