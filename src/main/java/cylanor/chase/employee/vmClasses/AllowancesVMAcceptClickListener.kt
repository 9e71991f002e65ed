/*
 * Click handler that approves the view model's allowance on the server by sending status "1" with
 * an empty reason. The Retrofit call runs asynchronously. On a success flag of "1", it writes the
 * new status into both the allowance and the view model, closes the screen and shows a toast. Any
 * other reply shows the server's message, and transport errors appear in a snackbar on vm.root.
 */
package cylanor.chase.employee.vmClasses

import android.app.Activity
import android.view.View
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import cylanor.chase.employee.R
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.BaseResponse

internal class AllowancesVMAcceptClickListener(private val vm: AllowancesVM) : View.OnClickListener {
    override fun onClick(v: View) {
        // The id is passed as is, so it is null when allowanceList is null.
        APIService.getEmployeeApi().updateAllowanceStatus(
            vm.allowanceList?.id,
            "1",
            ""
        ).enqueue(object : Callback<BaseResponse> {
            override fun onResponse(
                call: Call<BaseResponse>,
                response: Response<BaseResponse>
            ) {
                val responseBody: BaseResponse? = response.body()
                // A null body, as Retrofit returns for an error HTTP status, ends the callback
                // with no feedback and no state change.
                if (responseBody != null) {
                    // Only a success of "1" counts, matched ignoring case; a null success goes to
                    // the else branch.
                    if ("1" == responseBody.success || "1".equals(responseBody.success, true)) {
                        vm.allowanceList?.status =
                            "1"
                        // mStatus is copied from the allowance after the update. The cast in the
                        // next step throws if vm.context is not an Activity.
                        vm.mStatus = vm.allowanceList?.status
                        (vm.context as Activity).onBackPressed()
                        Toast.makeText(vm.context, "Status Saved", Toast.LENGTH_SHORT).show()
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
                // IOException covers network problems such as no connection. Other errors show
                // their localized message, which prints as "null" when it is absent.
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
