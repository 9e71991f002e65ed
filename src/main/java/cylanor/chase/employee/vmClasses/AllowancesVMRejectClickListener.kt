/*
 * Click handler that rejects the view model's allowance on the server with status "2" and the text
 * of the reason field. It sends nothing while the field is empty. Otherwise it enqueues the
 * Retrofit call. On a success flag of "1", it sets both the allowance and the view model's status
 * to "2", closes the screen and confirms with a toast. A non-success reply shows the server
 * message, and a transport failure shows a snackbar on vm.root.
 */
package cylanor.chase.employee.vmClasses

import android.text.TextUtils
import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import cylanor.chase.employee.R
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.BaseResponse

internal class AllowancesVMRejectClickListener(private val vm: AllowancesVM, private val reason: EditText) : View.OnClickListener {
    override fun onClick(v: View) {
        // Only zero length counts as empty, so a reason of spaces is still sent.
        if (TextUtils.isEmpty(reason.text.toString())) {
            Toast.makeText(vm.context, "Enter Reason", Toast.LENGTH_SHORT).show()
            return
        }
        // A null allowance id, when no allowance is loaded, is passed to the API unchanged.
        APIService.getEmployeeApi().updateAllowanceStatus(
                vm.allowanceList?.id,
                "2",
                reason.text.toString()
            ).enqueue(object : Callback<BaseResponse> {
                override fun onResponse(
                    call: Call<BaseResponse>,
                    response: Response<BaseResponse>
                ) {
                    val responseBody: BaseResponse? = response.body()
                    // A null body, as Retrofit returns for an error HTTP status, ends the callback
                    // with no message.
                    if (responseBody != null) {
                        // Success means the string "1" ignoring case; a null flag takes the else
                        // branch.
                        if ("1" == responseBody.success || "1".equals(responseBody.success, true)) {
                            vm.allowanceList?.status =
                                "2"
                            // The cast in the next step throws unless vm.context is an Activity.
                            vm.mStatus = vm.allowanceList?.status
                            (vm.context as Activity).onBackPressed()
                            Toast.makeText(vm.context, "Reason Saved", Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(vm.context, "" + responseBody.message, Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                }

                override fun onFailure(
                    call: Call<BaseResponse>,
                    t: Throwable
                ) {
                    // I/O failures show the no-internet string. Other errors show their localized
                    // message, which prints as "null" when missing.
                    if (t is IOException) {
                        Snackbar.make(vm.root, R.string.no_internet, Snackbar.LENGTH_SHORT)
                            .show()
                    } else {
                        Snackbar.make(
                            vm.root,
                            "" + t.localizedMessage,
                            Snackbar.LENGTH_SHORT
                        ).show()
                    }
                }
            })
    }
}
