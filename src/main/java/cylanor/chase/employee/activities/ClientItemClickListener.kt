/*
 * When a client is picked from the company-name suggestions, fills the company, address, phone,
 * email, concerned person and designation fields on the consumer's activity from that client's
 * record.
 */
package cylanor.chase.employee.activities

import android.view.View
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.EditText

import cylanor.chase.employee.R
import cylanor.chase.employee.models.ClientListResponse

class ClientItemClickListener(private val consumer: ClientListConsumer) :
    AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The nullable cast means a null parent or null item leaves model null, so every field
        // below is set to null text and appears empty.
        val model = parent?.getItemAtPosition(position) as ClientListResponse.ClientListModel?
        consumer.activity.findViewById<AutoCompleteTextView>(R.id.autoCompleteCompanyName)
            .setText(model?.company_name)
        // Each field is looked up again on every click rather than cached.
        consumer.activity.findViewById<EditText>(R.id.autoCompleteAddress)
            .setText(model?.company_address)
        consumer.activity.findViewById<EditText>(R.id.autoCompleteMobileNo)
            .setText(model?.phone)
        consumer.activity.findViewById<EditText>(R.id.autoCompleteEmail)
            .setText(model?.email)
        consumer.activity.findViewById<EditText>(R.id.autoCompleteConcernedPerson)
            .setText(model?.concerned_person)
        consumer.activity.findViewById<EditText>(R.id.autoCompleteDesignation)
            .setText(model?.concerned_person_designation)
    }

}
