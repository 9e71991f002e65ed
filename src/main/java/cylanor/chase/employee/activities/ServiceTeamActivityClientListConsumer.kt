/*
 * Receives the client list for ServiceTeamActivity and turns it into a searchable customer picker.
 * It keeps only service-type entries and stores a new SearchDialog in activity.spinnerDialog. It
 * then binds the existing_lists label so that a tap opens that dialog. Picking a customer copies
 * its company and contact details into the activity's form fields. A failed reply or a missing
 * list marks the label "No Customer", and a null reply shows a generic error toast.
 */
package cylanor.chase.employee.activities

import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.mirozo.searchdialog.SearchDialog
import io.reactivex.functions.Consumer
import cylanor.chase.employee.R
import cylanor.chase.employee.models.ClientListResponse

internal class ServiceTeamActivityClientListConsumer(private val activity: ServiceTeamActivity) : Consumer<ClientListResponse> {

    override fun accept(response: ClientListResponse?) {
        if (response != null) {
            // Both conditions must hold: success must be "1", ignoring case, and appointment_list
            // must be non-null. Otherwise the else branch marks the label as having no customer.
            if ("1".equals(response.success, ignoreCase = true) && response.appointment_list != null) {

                // The match on "services" is exact and case-sensitive. For entries typed
                // "services", "Services" and "sales", only the first is kept. If nothing matches,
                // the dialog is still built with an empty list.
                val locationListLS: List<ClientListResponse.ClientListModel> = response.appointment_list!!.filter {it.types=="services"}


                // The label is reset only while activity.service_list is null, so text already on
                // the button is otherwise kept.
                if (activity.service_list == null) {
                    val existBtn = activity.findViewById<TextView>(R.id.existing_lists)
                    existBtn.text = "Select Customer"
                }

                // The cast to java.util.ArrayList works because Kotlin's filter builds an
                // ArrayList on the JVM. Replacing filter with a call that returns another List
                // type would throw ClassCastException here.
                activity.spinnerDialog = SearchDialog(
                    activity,
                    locationListLS as java.util.ArrayList<ClientListResponse.ClientListModel>,
                    "Select Customer"
                ) {newname  ->

                        run {
                            // The selection callback writes the chosen customer's company name
                            // onto the picker label, then copies each detail into its matching
                            // field.
                            val existBtn =
                                activity.findViewById<TextView>(R.id.existing_lists)
                            existBtn.text = newname.company_name

                            // Each field lookup is null-checked, so a layout without that view
                            // skips the field instead of crashing.
                            val clientName_EdtTv =
                                activity.findViewById(R.id.company_name) as EditText?
                            if (clientName_EdtTv != null) {
                                clientName_EdtTv.setText(newname.company_name)
                            }
                            val personName_EdtTv =
                                activity.findViewById(R.id.concernedPersonName) as EditText?

                            if (personName_EdtTv != null) {
                                personName_EdtTv.setText(newname.concerned_person)
                            }
                            val designation_EdtTv =
                                activity.findViewById(R.id.concernedpersonDesignation) as EditText?

                            if (designation_EdtTv != null) {
                                designation_EdtTv.setText(newname.concerned_person_designation)
                            }
                            val address_EdtTv =
                                activity.findViewById(R.id.addresss) as EditText?

                            if (address_EdtTv != null) {
                                address_EdtTv.setText(newname.company_address)
                            }

                            val address2_EdtTv =
                                activity.findViewById(R.id.addresss2) as EditText?

                            if (address2_EdtTv != null) {
                                address2_EdtTv.setText(newname.company_address2)
                            }
                            val mobileNumber_EdtTv =
                                activity.findViewById(R.id.mobileNumber) as EditText?

                            if (mobileNumber_EdtTv != null) {
                                mobileNumber_EdtTv.setText(newname.phone)
                            }

                            val emailId_EdtTv =
                                activity.findViewById(R.id.emailId) as EditText?

                            if (emailId_EdtTv != null) {
                                emailId_EdtTv.setText(newname.email)
                            }


                        }


                    }

                // Each reply replaces spinnerDialog and re-sets this listener, so a tap always
                // opens the most recently built picker.
                activity.findViewById<TextView>(R.id.existing_lists).setOnClickListener { activity.spinnerDialog?.showDialog() }


            } else {
                // This path is reached for a non-"1" success value or for a null appointment_list.
                // In both cases the server's message is shown as it stands.
                val existBtn = activity.findViewById<TextView>(R.id.existing_lists)
                existBtn.text = "No Customer"
                Toast.makeText(activity, response.message, Toast.LENGTH_SHORT).show()
            }
        } else {
            // A null reply has no server message to show, so fixed text is used.
            Toast.makeText(
                activity,
                "unexpected error occurred",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
