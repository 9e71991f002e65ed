/*
 * Deletes one attachment through the employee API and, when the reply has a body, hands the caller
 * an OK result carrying the list position and id, then closes the screen. The context must be an
 * Activity, since that path casts it. Other outcomes show a snackbar on the given view and leave
 * the screen open.
 */
package cylanor.chase.employee.vmClasses

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import com.google.android.material.snackbar.Snackbar
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import cylanor.chase.employee.R
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.BaseResponse
import cylanor.chase.employee.utils.SnackBarUtils

class PreviewActivityVm(internal var context: Context, private val view: View, private val attachmentPath: String?, private val id: String?) : BaseObservable() {
    val imageViewAttachment = ObservableField("")

    fun deleteAttachment(position: Int) {
        APIService.getEmployeeApi().deleteAttachment(id).enqueue(object : Callback<BaseResponse> {
            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                // Retrofit gives a null body for non-2xx status codes, so server errors also land
                // in the else branch.
                if (response.body() != null) {
                    val intent = Intent()
                    // The caller reads "position" (and "id") to know which attachment was removed.
                    intent.putExtra("position", position)
                    intent.putExtra("id", id)
                    (context as Activity).setResult(Activity.RESULT_OK, intent)
                    (context as Activity).finish()
                } else {
                    view?.let { Snackbar.make(it, "Unknown Error Occurred ", Snackbar.LENGTH_LONG).show() }
                }
            }

            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                // Retrofit reports network problems such as no connection or timeouts as
                // IOException; anything else shows its own message.
                if (t is IOException) {
                    view?.let { SnackBarUtils.show(it, R.string.no_internet) }
                } else {
                    view?.let { SnackBarUtils.show(it, t.localizedMessage) }
                }
            }
        })
    }
}
