/*
 * Lets a signed-in user change the admin password. Three fields are checked locally, then the old
 * and new passwords are sent to the employee API with the session's user id. The request runs on
 * an IO thread and its reply is handled on the main thread. Each field's watcher clears that
 * field's error as soon as its text changes, so messages set by validateForm disappear once the
 * user edits. The request's subscription lives in a CompositeDisposable that onDestroy clears.
 */
package cylanor.chase.employee.admin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.fenvezo.core.utils.LPLUtils
import com.fenvezo.core.utils.NetworkUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import kotlinx.android.synthetic.main.activity_change_password.*

import cylanor.chase.employee.R
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.MyTextWatcher
import cylanor.chase.employee.utils.SessionPrefs

class ChangePasswordActivity : AppCompatActivity() {

    /**
     * Holds the in-flight request so onDestroy can drop it; clear() disposes the request but
     * leaves the container reusable.
     */
    private val disposable = CompositeDisposable()

    companion object {
        private var TAG = "ChangePasswordActivity"

        fun start(context: Context) {
            context.startActivity(Intent(context, ChangePasswordActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_password)

        // The up arrow shown here is handled in onOptionsItemSelected as a back press.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Any edit removes the error that validateForm put on this field.
        oldPassword.addTextChangedListener(object : MyTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                oldPasswordLayout.error = null
                oldPasswordLayout.isErrorEnabled = false
            }
        })
        newPassword.addTextChangedListener(object : MyTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                newPasswordLayout.error = null
                newPasswordLayout.isErrorEnabled = false
            }
        })
        confirmPassword.addTextChangedListener(object : MyTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                confirmPasswordLayout.error = null
                confirmPasswordLayout.isErrorEnabled = false
            }
        })
    }

    fun changePassword(view: View) {
        // Because && short-circuits, the connection check runs only once the form is valid.
        if (validateForm() && NetworkUtils.isConnectionAvailable(this, true)) {
            // The progress indicator is hidden in both the success and the error callback.
            val progress = LPLUtils.showProgress(this)
            // Where subscribeOn sits in the chain doesn't matter, so the call runs on the IO
            // scheduler while both callbacks run on the main thread.
            disposable.add(APIService.employeeApi
                    .changeAdminPassword(SessionPrefs.getInstance().userId, oldPassword.text.toString(), newPassword.text.toString())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(Consumer { response ->
                        LPLUtils.hideProgress(progress)
                        // A successful change ends the current session
                        if ("1".equals(response.success, ignoreCase = true)) {
                            // Success is the string "1" in any case; any other value counts as
                            // failure.
                            M.logout(this@ChangePasswordActivity)
                        }
                        // The server's message is shown whether or not the change succeeded.
                        Toast.makeText(this@ChangePasswordActivity, response.message, Toast.LENGTH_SHORT).show()
                    }, Consumer { throwable ->
                        LPLUtils.hideProgress(progress)
                        Log.e(TAG, "changePassword: ", throwable)
                        // Network-level failures get the generic no-internet text; other errors,
                        // such as HTTP errors, show their own message.
                        if (throwable is IOException) {
                            Toast.makeText(this@ChangePasswordActivity, R.string.no_internet, Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(this@ChangePasswordActivity, throwable.localizedMessage, Toast.LENGTH_SHORT).show()
                        }
                    }))
        }
    }

    private fun validateForm(): Boolean {
        // Checks stop at the first failure, so only one error shows at a time: an empty old
        // password plus a mismatched confirmation flags only the old field. A whitespace-only
        // entry has length above zero and passes.
        if (oldPassword.length() <= 0) {
            oldPasswordLayout.isErrorEnabled = true
            oldPasswordLayout.error = "Please enter old password"
            return false
        } else if (newPassword.length() <= 0) {
            newPasswordLayout.isErrorEnabled = true
            newPasswordLayout.error = "Please enter new password"
            return false
        } else if (confirmPassword.length() <= 0) {
            confirmPasswordLayout.isErrorEnabled = true
            confirmPasswordLayout.error = "Please enter password again"
            return false
        } else if (newPassword.text.toString() != confirmPassword.text.toString()) {
            confirmPasswordLayout.isErrorEnabled = true
            confirmPasswordLayout.error = "Confirm password doesn't match."
            return false
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The call still falls through to super after handling home.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing the pending request keeps its callbacks from touching views after the screen
        // is destroyed.
        disposable.clear()
    }
}
