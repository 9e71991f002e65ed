/*
 * Shows a full-width popup with no title that asks the employee API for a user's updated location
 * and writes the returned address into its text view. onCreateDialog reads the "userid" argument,
 * makes the close icon dismiss the dialog, and calls getLocation before showing the dialog. Each
 * successful response sends the same request again while the fragment is still added, so the label
 * keeps being refreshed. A failed request only shows a toast, and no further request is sent.
 */
package cylanor.chase.employee.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.DialogFragment

import java.io.IOException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import cylanor.chase.employee.R
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.GetLocationUpdate

class CheckLocationFragment : DialogFragment() {


    override fun onCreateDialog(savedInstanceState: Bundle?): android.app.Dialog {
        // Stays empty when no arguments bundle is set. getString may return null, and that value
        // is passed to the request unchanged.
        var userid: String? = ""
        if (arguments != null) {
            userid = arguments!!.getString("userid")
        }
        val dialog = Dialog(activity!!)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_location_getter)
        dialog.window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        val close = dialog.findViewById(R.id.close) as ImageView
        val location = dialog.findViewById(R.id.location) as TextView
        close.setOnClickListener(object : android.view.View.OnClickListener {
            override fun onClick(v: View?) {
                dialog.dismiss()
            }
        })
        location.setOnClickListener(object : android.view.View.OnClickListener {
            override fun onClick(v: View?) {

            }
        })
        getLocation(userid, location)
        dialog.show()
        return dialog

    }

    private fun getLocation(userid: String?, location: TextView) {

        APIService.getEmployeeApi().getUpdatedLocation(userid)
                .enqueue(object : Callback<GetLocationUpdate> {
                    override fun onResponse(call: Call<GetLocationUpdate>, response: Response<GetLocationUpdate>) {

                      var res=response?.body()
                      // A response with no body, such as an error status, leaves the label as it
                      // is but still reaches the repeat request below.
                      if (res!=null){
                            var address=res.current_address
                            // If the body has no current_address object, a failure toast is shown
                            // and the previous text stays in place.
                            if (address!=null)
                            location.text=address.current_address
                          else {
                              Toast.makeText(context, "    failed  ", Toast.LENGTH_SHORT).show()

                          }
                        }

                        // Keep polling for the latest location while the dialog is still attached
                        if (isAdded) getLocation(userid,location);


                    }

                    override fun onFailure(call: Call<GetLocationUpdate>, t: Throwable) {

                        // IOException means the request could not reach the server, so the
                        // no-internet string is shown. Any other error shows its own message.
                        // Neither branch sends another request, so polling ends here.
                        if (t is IOException) {
                            Toast.makeText(context, R.string.no_internet, Toast.LENGTH_SHORT).show()
                        }else{
                            Toast.makeText(context,""+ t.localizedMessage, Toast.LENGTH_SHORT).show()
                        }
                    }
                })

    }

}
