/*
 * Extension functions that run LaisionOfficierActivity's photo and document pickers only when
 * write-external-storage permission is held, and request it otherwise. Each picker has its own
 * request code. The activity must pass its permission result to onRequestPermissionsResult, which
 * uses that code to pick which picker to launch. A denied request launches nothing, and unknown
 * codes are ignored.
 */
package cylanor.chase.employee.activities

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

private const val REQUEST_PHOTOPICKER = 13
private val PERMISSION_PHOTOPICKER = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")

fun LaisionOfficierActivity.photoPickerWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_PHOTOPICKER)) {
        photoPicker()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_PHOTOPICKER, REQUEST_PHOTOPICKER)
    }
}

fun LaisionOfficierActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_PHOTOPICKER -> {
            // The picker runs only when every returned result is granted.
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

private const val REQUEST_DOCUMENTPICKER = 12
private val PERMISSION_DOCUMENTPICKER = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")

fun LaisionOfficierActivity.documentPickerWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_DOCUMENTPICKER)) {
        documentPicker()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_DOCUMENTPICKER, REQUEST_DOCUMENTPICKER)
    }
}
