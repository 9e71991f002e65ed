package cylanor.chase.employee.utils

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.text.format.Formatter

import androidx.core.content.pm.PackageInfoCompat

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

import cylanor.chase.employee.models.DeviceInfoModel

/**
 * Reads an employee's device details (app version, phone, memory, IMEIs and SIMs) from the
 * realtime database, under users/<userId>/device_info, the tree the live-location screen reads.
 * The callbacks arrive on the main thread, once now and again on every change, until onDestroy.
 * The employee's phone writes them at login (save).
 */
class DeviceInfoHelper private constructor() {

    private var reference: DatabaseReference? = null
    private var listener: ValueEventListener? = null

    fun fetch(userId: String?, onSuccess: (DeviceInfoModel) -> Unit, onError: (Throwable) -> Unit) {
        onDestroy()
        if (userId.isNullOrEmpty()) {
            onError(IllegalArgumentException("No user id"))
            return
        }
        val ref = FirebaseDatabase.getInstance().getReference(USERS).child(userId).child(DEVICE_INFO)
        val valueListener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                try {
                    // A device that never reported shows empty fields.
                    onSuccess(snapshot.getValue(DeviceInfoModel::class.java) ?: DeviceInfoModel())
                } catch (e: Exception) {
                    onError(e)
                }
            }

            override fun onCancelled(error: DatabaseError) {
                onError(error.toException())
            }
        }
        reference = ref
        listener = valueListener
        ref.addValueEventListener(valueListener)
    }

    /**
     * Writes this phone's details for [userId] (at the employee's login), read back by [fetch]. The
     * IMEIs and SIM numbers are those M.getDeviceInfo stored, comma separated.
     */
    fun save(context: Context, userId: String?) {
        if (userId.isNullOrEmpty()) return
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        val memory = ActivityManager.MemoryInfo()
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(memory)
        val storage = StatFs(Environment.getDataDirectory().path).availableBytes
        val prefs = SessionPrefs.getInstance()
        val model = DeviceInfoModel(PackageInfoCompat.getLongVersionCode(info).toInt(), Build.BRAND, Build.MODEL, "Android",
            Build.VERSION.RELEASE, Formatter.formatFileSize(context, memory.availMem), Formatter.formatFileSize(context, storage),
            info.versionName ?: "", split(prefs.imeiNumber), split(prefs.simNumber))
        FirebaseDatabase.getInstance().getReference(USERS).child(userId).child(DEVICE_INFO).setValue(model)
    }

    private fun split(values: String?): MutableList<String> =
        values?.split(",")?.filter { it.isNotBlank() }?.toMutableList() ?: arrayListOf()

    /** Stops listening to the device details. */
    fun onDestroy() {
        val ref = reference
        val valueListener = listener
        if (ref != null && valueListener != null) {
            ref.removeEventListener(valueListener)
        }
        reference = null
        listener = null
    }

    companion object {
        private const val USERS = "users"
        private const val DEVICE_INFO = "device_info"

        private val sInstance: DeviceInfoHelper by lazy { DeviceInfoHelper() }

        @JvmStatic
        fun getInstance(): DeviceInfoHelper = sInstance
    }
}
