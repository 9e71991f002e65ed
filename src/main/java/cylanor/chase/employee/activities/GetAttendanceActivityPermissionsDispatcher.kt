/*
 * Wraps the two map actions in permission checks. Each wrapper either runs its action at once when
 * fine location is already held, or requests it under its own request code.
 * onRequestPermissionsResult maps that code back to its action and runs the action only when the
 * grant results verify. The deferred action runs only if the activity passes its permission result
 * into this function.
 */
package cylanor.chase.employee.activities

import android.Manifest

import androidx.core.app.ActivityCompat

import permissions.dispatcher.PermissionUtils

/**
 * These codes tell the two pending requests apart and must not clash with other request codes the
 * activity uses.
 */
private const val REQUEST_OPENINPERMISSIONS = 10
private const val REQUEST_OPENOUTPERMISSIONS = 11
private val PERMISSION_OPENINPERMISSIONS = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
private val PERMISSION_OPENOUTPERMISSIONS = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)

@Suppress("DISPATCHED_SUPPRESSWARNINGS", "DISPATCHED_UNCHECKED_CAST")
fun GetAttendanceActivity.openInPermissionsWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_OPENINPERMISSIONS)) {
        openInPermissions()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_OPENINPERMISSIONS, REQUEST_OPENINPERMISSIONS)

    }
}

@Suppress("DISPATCHED_SUPPRESSWARNINGS")
fun GetAttendanceActivity.openOutPermissionsWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_OPENOUTPERMISSIONS)) {
        openOutPermissions()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_OPENOUTPERMISSIONS, REQUEST_OPENOUTPERMISSIONS)

    }
}


/**
 * Does not override Activity.onRequestPermissionsResult, since it takes different parameters.
 * Denied results and unknown codes do nothing.
 */
fun GetAttendanceActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_OPENINPERMISSIONS -> if (PermissionUtils.verifyPermissions(*grantResults)) {
            openInPermissions()
        }
        REQUEST_OPENOUTPERMISSIONS -> if (PermissionUtils.verifyPermissions(*grantResults)) {
            openOutPermissions()
        }
        else -> {
        }
    }
}
