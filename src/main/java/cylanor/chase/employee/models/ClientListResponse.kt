/*
 * Wraps the appointment list that comes with a BaseResponse, and each entry extends
 * SearchableModel so it can be passed where the search dialog library expects one.
 */
package cylanor.chase.employee.models

import com.mirozo.searchdialog.SearchableModel

data class ClientListResponse(
        val appointment_list: ArrayList<ClientListModel>?
) : BaseResponse() {

    data class ClientListModel(
            val company_name: String
    ) : SearchableModel() {

        /**
         * These properties sit in the class body, not the constructor, so equals, hashCode and
         * copy ignore them and compare entries by company_name alone, while Gson still fills them
         * by reflection.
         */
        val id: String? = null
        val types: String? = null
        val email: String? = null
        val concerned_person: String? = null
        val company_address: String? = null
        val company_address2: String? = null
        val phone: String? = null
        val concerned_person_designation: String? = null
        val company_visit: String? = null
        val status: String? = null
        val last_date: String? = null
        val last_time: String? = null


        /**
         * Name "A" with phone "12" gives "A (12)", and a null phone gives "A (null)".
         */
        override fun toString(): String {
            return company_name + " (" + phone + ")"
        }
    }
}
