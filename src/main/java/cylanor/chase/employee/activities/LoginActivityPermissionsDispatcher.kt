/*
 * Gates readPhoneInfo behind READ_PHONE_STATE: it checks the permission, requests it if needed,
 * and on the result calls readPhoneInfo only when every permission was granted; a denial does
 * nothing.
 */
package cylanor.chase.employee.activities

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

/**
 * The result handler matches this code to recognise its own request.
 */
private const val REQUEST_READPHONEINFO = 14

private val PERMISSION_READPHONEINFO = arrayOf(Manifest.permission.READ_PHONE_STATE)

fun LoginActivity.readPhoneInfoWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_READPHONEINFO)) {
        readPhoneInfo()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_READPHONEINFO, REQUEST_READPHONEINFO)
    }
}

fun LoginActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_READPHONEINFO -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                readPhoneInfo()
            }
        }
        else -> {
        }
    }
}
