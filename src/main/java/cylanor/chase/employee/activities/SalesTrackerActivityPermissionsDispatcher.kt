/*
 * Puts the sales tracker's document and photo pickers behind the storage write permission. Each
 * WithPermissionCheck call opens its picker at once if the permission is held; otherwise it asks
 * the system under its own request code. The activity must pass the later result to
 * onRequestPermissionsResult, which opens the matching picker only if verifyPermissions accepts
 * the grants.
 */
package cylanor.chase.employee.activities

import androidx.core.app.ActivityCompat

import permissions.dispatcher.PermissionUtils

private val PERMISSION_DOCUMENTPICKER = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")

private val PERMISSION_PHOTOPICKER = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")

/**
 * Request codes 21 and 22 must stay distinct so the result handler can tell which picker to open.
 */
private val REQUEST_DOCUMENTPICKER = 21
fun SalesTrackerActivity.documentPickerWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_DOCUMENTPICKER)) {
        documentPicker()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_DOCUMENTPICKER, REQUEST_DOCUMENTPICKER)
    }
}

private val REQUEST_PHOTOPICKER = 22
fun SalesTrackerActivity.photoPickerWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_PHOTOPICKER)) {
        photoPicker()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_PHOTOPICKER, REQUEST_PHOTOPICKER)
    }
}

/**
 * A denial or an unknown request code falls through and does nothing.
 */
fun SalesTrackerActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_PHOTOPICKER -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                photoPicker()
            }
        }
        REQUEST_DOCUMENTPICKER -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                documentPicker()
            }
        }
    }
}
