package cylanor.chase.employee.utils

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
