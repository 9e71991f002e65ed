/*
 * Acts on the answer to the call-permission request from CallPermissionClickListener. When
 * permission is granted, it dials the number typed in the activity's mobile number field, or
 * toasts a prompt if that field is empty. When permission is denied, it shows a short toast.
 */
package cylanor.chase.employee.activities

import android.text.TextUtils
import android.widget.EditText
import android.widget.Toast

import io.reactivex.functions.Consumer

import cylanor.chase.employee.R
import cylanor.chase.employee.utils.makeCall
import cylanor.chase.employee.utils.toast

class CallPermissionResultConsumer(private val listener: CallPermissionClickListener) :
    Consumer<Boolean> {

    override fun accept(b: Boolean?) {
        b?.let {
            if (it) {
                // The field is looked up and read again on the next line to get the number that is
                // dialled.
                if (!TextUtils.isEmpty(listener.activity.findViewById<EditText>(R.id.autoCompleteMobileNo).text.toString()))
                    listener.activity.makeCall(listener.activity.findViewById<EditText>(R.id.autoCompleteMobileNo).text.toString())
                else listener.activity.toast("Enter concerned person phone number to make a call.")
            } else {
                Toast.makeText(listener.activity, "Call permission denied.", Toast.LENGTH_SHORT)
                    .show()
            }
        } ?: throw NullPointerException()
    }

}
