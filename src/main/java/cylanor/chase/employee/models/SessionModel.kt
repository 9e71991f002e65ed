/*
 * @Parcelize generates the Parcel code for both session fields.
 */
package cylanor.chase.employee.models

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class SessionModel(
    var userType: String?,
    var username: String?
) : Parcelable
