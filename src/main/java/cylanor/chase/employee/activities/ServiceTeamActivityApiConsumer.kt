/*
 * Handles a server reply for ServiceTeamActivity. It first hides the progress dialog, then shows
 * the server's message in a short toast. It finishes the activity only when the success field
 * equals "1", ignoring case, so "1" closes the screen and "0" leaves it open for another try. A
 * null reply gets the generic unexpected-error toast instead.
 */
package cylanor.chase.employee.activities

import android.app.ProgressDialog
import android.widget.Toast
import com.fenvezo.core.utils.LPLUtils
import io.reactivex.functions.Consumer
import cylanor.chase.employee.R
import cylanor.chase.employee.models.BaseResponse

internal class ServiceTeamActivityApiConsumer(private val activity: ServiceTeamActivity, private val mProgressDialog: ProgressDialog) : Consumer<BaseResponse> {

    override fun accept(baseResponse: BaseResponse?) {
        LPLUtils.hideProgress(mProgressDialog)
        if (baseResponse != null) {
            if (baseResponse.success.equals("1", ignoreCase = true)) {
                Toast.makeText(activity, baseResponse.message, Toast.LENGTH_SHORT).show()
                activity.finish()
            } else {
                Toast.makeText(activity, baseResponse.message, Toast.LENGTH_SHORT).show()
            }
        } else {
            LPLUtils.hideProgress(mProgressDialog)
            Toast.makeText(activity, R.string.unexpected_error, Toast.LENGTH_SHORT).show()
        }
    }
}
