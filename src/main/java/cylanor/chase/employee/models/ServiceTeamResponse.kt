/*
 * Wraps a nullable list of service visit records that arrive in a reply. Each record's constructor
 * takes only the company name. Its many other fields are readable from outside but are set only by
 * deserialization. The record's DiffUtil callback matches items by id, then compares both the data
 * class equality and every declared field by reflection to decide whether a row must be rebound.
 */
package cylanor.chase.employee.models

import androidx.recyclerview.widget.DiffUtil

import java.util.ArrayList

/**
 * The generated equals and copy cover only the data list.
 */
data class ServiceTeamResponse(val data: ArrayList<ServiceModel>?): BaseResponse() {
    data class ServiceModel(
        val company_name: String
    ) {
        // Only company_name goes through the constructor; the rest is filled in by deserialization.
        var id: String? = null
            /**
             * The private setter keeps outside code from assigning the value, while Gson fills the
             * field through reflection rather than through the setter.
             */
            private set
        var visit_type: String? = null
            private set
        var email: String? = null
            private set
        var concerned_person: String? = null
            private set
        var company_address: String? = null
            private set
        var phone: String? = null
            private set
        var concerned_person_designation: String? = null
            private set
        var company_visit: String? = null
            private set
        var meeting_time: String? = null
            private set
        var warranty_type: String? = null
            private set
        var action: String? = null
            private set
        var admin_id: String? = null
            private set
        var user_id: String? = null
            private set
        var complaint_status: String? = null
            private set
        var complaint_description: String? = null
            private set
        var brand: String? = null
            private set
        var industry: String? = null
            private set
        var status: String? = null
            private set
        var next_date: String? = null
            private set
        var next_time: String? = null
            private set
        var checkin_time: String? = null
            private set
        var checkin_address: String? = null
            private set
        var checkin_latitude: String? = null
            private set
        var checkin_longitude: String? = null
            private set
        var status_checkin_time: String? = null
            private set
        var status_checkin_address: String? = null
            private set
        var status_checkin_latitude: String? = null
            private set
        var status_checkin_longitude: String? = null
            private set
        var status_checkout_time: String? = null
            private set
        var status_checkout_address: String? = null
            private set
        var status_checkout_latitude: String? = null
            private set
        var status_checkout_longitude: String? = null
            private set
        var reason: String? = null
            private set
        var detail: String? = null
            private set
        var p_o_detail: String? = null
            private set
        var material_delivered: String? = null
            private set
        var types: String? = null
            private set
        var otp: String? = null
            private set
        var is_otp: String? = null
            private set
        var verify_otp: String? = null
            private set
        var customer_type: String? = null
            private set
        var remarks: String? = null
            private set
        var created: String? = null
            private set
        var updated: String? = null
            private set
        var employee_name: String? = null
            private set

        /**
         * Text built from a record, such as an adapter row or a spinner entry, shows only the
         * company name.
         */
        override fun toString(): String {
            return company_name
        }

        companion object {
            var DIFF_CALLBACK: DiffUtil.ItemCallback<ServiceModel> =
                    object : DiffUtil.ItemCallback<ServiceModel>() {
                        override fun areItemsTheSame(
                                oldItem: ServiceModel,
                                newItem: ServiceModel
                        ): Boolean {
                            // Records with equal ids, including two null ids, are treated as the
                            // same row, even if their company names differ.
                            return oldItem.id == newItem.id
                        }

                        override fun areContentsTheSame(
                                oldItem: ServiceModel,
                                newItem: ServiceModel
                        ): Boolean {
                            // Data class equality covers only company_name, since the body
                            // properties are outside the generated equals, so every declared
                            // field is compared as well.
                            return oldItem == newItem && ServiceModel::class.java.declaredFields.all {
                                // The fields are private, so access must be opened before get. The
                                // companion's static fields also appear in declaredFields, but get
                                // on them ignores the instance, so they always compare equal.
                                it.isAccessible = true
                                // Here == calls equals, so strings are compared by content, and
                                // all stops at the first difference. For example, if two records
                                // share id "5" and company "Acme" but have status "open" and
                                // "closed", the check returns false and the row rebinds.
                                it.get(oldItem) == it.get(newItem)
                            }
                        }
                    }
        }
    }
}
