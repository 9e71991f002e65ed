/*
 * Gates ServiceTeamActivity's photo and document pickers behind the storage permission. Each
 * WithPermissionCheck extension opens its picker at once if the permission is held. Otherwise it
 * asks for the permission under its own request code. The activity must forward its permission
 * results to onRequestPermissionsResult here, which opens the matching picker only when every
 * requested permission was granted.
 */
package cylanor.chase.employee.activities

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

/**
 * The two request codes must stay distinct, because the result handler tells the pickers apart
 * only by this number.
 */
private val REQUEST_PHOTOPICKER = 25

private val REQUEST_DOCUMENTPICKER = 24

private val PERMISSION_PHOTOPICKER = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")

private val PERMISSION_DOCUMENTPICKER = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")

fun ServiceTeamActivity.photoPickerWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_PHOTOPICKER)) {
        this.photoPicker()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_PHOTOPICKER, REQUEST_PHOTOPICKER)
    }
}

fun ServiceTeamActivity.documentPickerWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_DOCUMENTPICKER)) {
        this.documentPicker()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_DOCUMENTPICKER, REQUEST_DOCUMENTPICKER)
    }
}

/**
 * A code other than 24 or 25 matches neither branch and is ignored. A denial, or an empty grant
 * array as when the request is cancelled, leaves the picker closed.
 */
fun ServiceTeamActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_PHOTOPICKER -> if (PermissionUtils.verifyPermissions(*grantResults)) {
            this.photoPicker()
        }
        REQUEST_DOCUMENTPICKER -> if (PermissionUtils.verifyPermissions(*grantResults)) {
            this.documentPicker()
        }
    }
}
