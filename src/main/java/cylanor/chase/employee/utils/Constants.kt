package cylanor.chase.employee.utils

import com.google.android.gms.location.LocationRequest

/**
 * Values shared by several screens: the location priority of every location request, the kinds of
 * personal documents, the place levels of the selection screen, the attachment kinds of a daily
 * report and the halves of a split shift.
 */
object Constants {

    /** Priority of the app's location requests. */
    const val LOCATION_ACCURACY = LocationRequest.PRIORITY_HIGH_ACCURACY

    /** Kinds of an employee's personal documents. */
    const val ADHAAR = "adhar"
    const val PAN = "pan"
    const val PASSPORT = "passport"

    /** Place levels chosen in CommonSelectionActivity. */
    const val COUNTRY = "country"
    const val STATE = "state"
    const val DISTRICT = "district"
    const val VILLAGE = "village"

    /** Kinds of a daily report's attachment: the check-in selfie or a plain attachment. */
    const val CHECKIN_ATTACHMENT = "checkin"
    const val NORMAL_ATTACHMENT = "attachment"

    /** Halves of a split shift, sent as the check-in's shift type. */
    const val SHIFT_TYPE_MORNING = "morning"
    const val SHIFT_TYPE_EVENING = "evening"
}
