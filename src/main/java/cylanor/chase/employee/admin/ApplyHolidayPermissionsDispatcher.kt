/*
 * Gates ApplyHoliday's photoPicker behind the WRITE_EXTERNAL_STORAGE permission. It runs
 * photoPicker at once if the permission is held, otherwise asks for it with request code 3, and
 * the result handler calls photoPicker only when the grant results report success.
 */
package cylanor.chase.employee.admin

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

private const val REQUEST_PHOTOPICKER = 3

private val PERMISSION_PHOTOPICKER = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

fun ApplyHoliday.photoPickerWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_PHOTOPICKER)) {
        photoPicker()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_PHOTOPICKER, REQUEST_PHOTOPICKER)
    }
}


/**
 * Other request codes fall through untouched, and a denied request does nothing further.
 */
fun ApplyHoliday.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_PHOTOPICKER -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                photoPicker()
            }
        }
    }
}
