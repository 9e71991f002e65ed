/*
 * Handles the client list response for the company-name search. It always hides the search
 * progress bar first. On success it loads the returned clients into the company-name dropdown and
 * attaches ClientItemClickListener, so that picking a client fills in the rest of the form. A null
 * response shows a snackbar instead.
 */
package cylanor.chase.employee.activities

import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.ProgressBar

import androidx.core.widget.NestedScrollView

import io.reactivex.functions.Consumer

import cylanor.chase.employee.R
import cylanor.chase.employee.models.ClientListResponse
import cylanor.chase.employee.utils.hide
import cylanor.chase.employee.utils.snackBar

class ClientListConsumer(val activity: DailyReportActivity) : Consumer<ClientListResponse> {

    override fun accept(response: ClientListResponse?) {
        activity.findViewById<ProgressBar>(R.id.clientSearchProgress).hide()
        if (response != null) {
            // Nothing changes when appointment_list is null or success is not "1" (compared
            // ignoring case), so any earlier adapter stays in place.
            response.appointment_list?.let {
                if ("1".equals(response.success, true)) {
                    // ArrayAdapter shows each client through its toString() in the one-line
                    // dropdown layout.
                    val adapter = ArrayAdapter<ClientListResponse.ClientListModel>(
                        activity,
                        android.R.layout.simple_dropdown_item_1line,
                        it
                    )
                    activity.findViewById<AutoCompleteTextView>(R.id.autoCompleteCompanyName)
                        .setAdapter(adapter)
                    activity.findViewById<AutoCompleteTextView>(R.id.autoCompleteCompanyName)
                        .onItemClickListener = ClientItemClickListener(this)
                }
            }
        } else activity.findViewById<NestedScrollView>(R.id.rootNested).snackBar("unexpected error occurred")
    }

}
