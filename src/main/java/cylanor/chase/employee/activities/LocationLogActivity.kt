/*
 * Shows how much location logging is stored and lets the user either upload it or delete it. An
 * upload first compresses the logs to a file on an IO thread. It then sends that file with the
 * user id as a multipart request, and the response is handled on the main thread. Both buttons are
 * enabled only while logs exist, and that state is refreshed on resume and after clearing. All
 * subscriptions share one CompositeDisposable, which is cleared in onDestroy.
 */
package cylanor.chase.employee.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.button.MaterialButton
import com.fenvezo.core.utils.LPLUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import cylanor.chase.employee.R
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.logs.LogWriter
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.SessionPrefs
import cylanor.chase.employee.utils.toast

class LocationLogActivity : AppCompatActivity() {
    /**
     * Holds both the compression and the upload subscriptions so that onDestroy can dispose of any
     * work still pending; clear() leaves the container usable.
     */
    private val disposable = CompositeDisposable()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_location_log)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val desc = findViewById<TextView>(R.id.desc)
        // Shows the log size followed by the file count in parentheses.
        desc.text = "${LogWriter.size} (${LogWriter.fileCount})"

        findViewById<MaterialButton>(R.id.btnUpload)
            .setOnClickListener {
                disposable.add(
                    Observable
                        .create<String> {
                            try {
                                it.onNext(LogWriter.compressLogs())
                                it.onComplete()
                            } catch (e: Exception) {
                                it.tryOnError(e)
                            }
                        }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { uploadLog(it) },
                            { Log.e("LocationLogActivity", "onCreate: ", it) }
                        )
                )
            }
        findViewById<MaterialButton>(R.id.btnEmpty).setOnClickListener {
            LogWriter.clearAll()
            updateButtons()
        }
    }

    private fun uploadLog(path: String) {
        val progressDialog = LPLUtils.showProgress(this)
        disposable.add(
            APIService.getEmployeeApi().uploadLocationLogs(
                employeeId = M.createPartFromString(SessionPrefs.instance.userId),
                attachment = M.createPart("attachment", path)
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        LPLUtils.hideProgress(progressDialog)
                        // Only a success value equal to the string "1" deletes the uploaded zip;
                        // any other value keeps it, and the server message is shown either way.
                        if (response?.success == "1") {
                            LogWriter.clearLogZip()
                        }
                        toast(response.message)
                    },
                    { error ->
                        LPLUtils.hideProgress(progressDialog)
                        Log.e("LocationLogActivity", "uploadLog: ", error)
                        // An IOException is treated as lost connectivity and shows the no_internet
                        // string; any other error shows its own localized message.
                        if (error is IOException) {
                            Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(this, error.localizedMessage, Toast.LENGTH_SHORT).show()
                        }
                    }
                )
        )
    }

    companion object {
        private const val TAG = "LocationLogActivity"

        /**
         * The context may be null; in that case the intent is built but nothing is started.
         */
        fun start(context: Context?) {
            val intent = Intent(context, LocationLogActivity::class.java)
            intent.let {
                context?.startActivity(it)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            // Home acts as back, but the result still comes from the superclass.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        updateButtons()
    }

    private fun updateButtons() {
        // Both buttons share the same state: usable only when logs exist.
        findViewById<MaterialButton>(R.id.btnUpload).isEnabled = !LogWriter.isLogEmpty
        findViewById<MaterialButton>(R.id.btnEmpty).isEnabled = !LogWriter.isLogEmpty
    }

    override fun onDestroy() {
        // Disposing here stops upload and compression callbacks from running after the activity is
        // gone.
        disposable.clear()
        super.onDestroy()
    }
}
