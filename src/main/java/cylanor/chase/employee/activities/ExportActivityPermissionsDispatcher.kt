package cylanor.chase.employee.activities

import android.Manifest

import androidx.core.app.ActivityCompat

import permissions.dispatcher.PermissionUtils

/**
 * Each export writes its file to storage, so each asks for the storage permission first. The user
 * id of a request waiting for the answer is kept until the result arrives.
 */
private const val REQUEST_EXPORTATTENDANCE = 30
private const val REQUEST_EXPORTSTATUS = 31
private const val REQUEST_EXPORTLOCATIONHISTORY = 32
private val PERMISSION_EXPORT = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

private var pendingUserId: String? = null

fun ExportActivity.exportAttendanceWithPermissionCheck(userId: String) {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_EXPORT)) {
        exportAttendance(userId)
    } else {
        pendingUserId = userId
        ActivityCompat.requestPermissions(this, PERMISSION_EXPORT, REQUEST_EXPORTATTENDANCE)
    }
}

fun ExportActivity.exportStatusWithPermissionCheck(userId: String) {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_EXPORT)) {
        exportStatus(userId)
    } else {
        pendingUserId = userId
        ActivityCompat.requestPermissions(this, PERMISSION_EXPORT, REQUEST_EXPORTSTATUS)
    }
}

fun ExportActivity.exportLocationHistoryWithPermissionCheck(userId: String) {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_EXPORT)) {
        exportLocationHistory(userId)
    } else {
        pendingUserId = userId
        ActivityCompat.requestPermissions(this, PERMISSION_EXPORT, REQUEST_EXPORTLOCATIONHISTORY)
    }
}

/**
 * Runs the waiting export only when every requested permission was granted.
 */
fun ExportActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    val userId = pendingUserId ?: return
    when (requestCode) {
        REQUEST_EXPORTATTENDANCE -> if (PermissionUtils.verifyPermissions(*grantResults)) exportAttendance(userId)
        REQUEST_EXPORTSTATUS -> if (PermissionUtils.verifyPermissions(*grantResults)) exportStatus(userId)
        REQUEST_EXPORTLOCATIONHISTORY -> if (PermissionUtils.verifyPermissions(*grantResults)) exportLocationHistory(userId)
        else -> return
    }
    pendingUserId = null
}
