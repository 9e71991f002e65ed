/*
 * Makes the employee login depend on fine location access. gotoEmployeeWithPermissionCheck goes
 * ahead at once if the permission is held, or requests it under code 23. The result handler then
 * either continues to gotoEmployee or reports the denial.
 */
package cylanor.chase.employee.activities

import androidx.core.app.ActivityCompat

import permissions.dispatcher.PermissionUtils

private val PERMISSION_GOTOEMPLOYEE = arrayOf("android.permission.ACCESS_FINE_LOCATION")

private val REQUEST_GOTOEMPLOYEE = 23
fun SelectUserActivity.gotoEmployeeWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_GOTOEMPLOYEE)) {
        gotoEmployee()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_GOTOEMPLOYEE, REQUEST_GOTOEMPLOYEE)
    }
}

/**
 * Any other request code is ignored.
 */
fun SelectUserActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_GOTOEMPLOYEE -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                gotoEmployee()
            } else {
                onLocationPermissionDenied()
            }
        }
    }
}
