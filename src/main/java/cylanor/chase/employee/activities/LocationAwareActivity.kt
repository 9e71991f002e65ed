package cylanor.chase.employee.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.ObservableField

import com.fenvezo.core.utils.LPLUtils
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.disposables.CompositeDisposable

import java.io.IOException
import java.util.Locale

import cylanor.chase.employee.R
import cylanor.chase.employee.adpaters.AttachmentListAdapter
import cylanor.chase.employee.utils.M

/**
 * Base of the visit forms whose meeting check-in and check-out record where and when they
 * happened. A subclass shows the state in [updateMeetingButtons] and decides in [validate]
 * whether the form is complete enough for a meeting check-in. The forms' attachments (bills,
 * photos) are kept here too: a subclass sets [attachmentAdapter] and opens [attachmentPicker]'s dialog.
 */
abstract class LocationAwareActivity : BaseActivity() {

    private val locationDisposable = CompositeDisposable()
    private var fusedLocationProviderClient: FusedLocationProviderClient? = null

    val meetingInLocation = ObservableField("")
    val meetingInLat = ObservableField("")
    val meetingInLon = ObservableField("")
    var meetingInTime: String? = null

    val meetingOutLocation = ObservableField("")
    val meetingOutLat = ObservableField("")
    val meetingOutLon = ObservableField("")
    var meetingOutTime: String? = null

    val meetingInDone = ObservableField(false)
    val meetingOutDone = ObservableField(false)

    /**
     * The attachment list on screen; picked files are added to it and to [attachments].
     */
    protected var attachmentAdapter: AttachmentListAdapter? = null

    /**
     * Paths of the files picked here, to upload with the form.
     */
    protected val attachments = ArrayList<String>()

    protected val attachmentPicker = AttachmentPicker(this) { addAttachment(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        locationDisposable.clear()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        attachmentPicker.onActivityResult(requestCode, resultCode, data)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Called by the subclass's PermissionsDispatcher once storage permission is granted.
     */
    fun photoPicker() {
        attachmentPicker.pickPhotos()
    }

    fun documentPicker() {
        attachmentPicker.pickDocument()
    }

    private fun addAttachment(path: String) {
        attachments.add(path)
        attachmentAdapter?.addItem(AttachmentListAdapter.ResumeModel(path))
    }

    /**
     * Shows the meeting state (buttons, times) after it changed.
     */
    abstract fun updateMeetingButtons()

    /**
     * Whether the form may start a meeting; a subclass shows what is missing.
     */
    abstract fun validate(): Boolean

    /**
     * Records the meeting check-in at the current place and time.
     */
    fun meetingIn() {
        if (meetingInDone.get() == true || !validate()) return
        currentPlace { location, address ->
            meetingInLat.set(location.latitude.toString())
            meetingInLon.set(location.longitude.toString())
            meetingInLocation.set(address)
            meetingInTime = M.todayDateTime()
            meetingInDone.set(true)
            updateMeetingButtons()
        }
    }

    /**
     * Records the meeting check-out; it needs a check-in first.
     */
    fun meetingOut() {
        if (meetingOutDone.get() == true) return
        if (meetingInDone.get() != true) {
            Toast.makeText(this, "Please check in to the meeting first.", Toast.LENGTH_SHORT).show()
            return
        }
        currentPlace { location, address ->
            meetingOutLat.set(location.latitude.toString())
            meetingOutLon.set(location.longitude.toString())
            meetingOutLocation.set(address)
            meetingOutTime = M.todayDateTime()
            meetingOutDone.set(true)
            updateMeetingButtons()
        }
    }

    /**
     * Shows a saved visit's meeting check-in and check-out.
     */
    protected fun setMeetings(
        inLat: String?, inLon: String?, inAddress: String?, inTime: String?,
        outLat: String?, outLon: String?, outAddress: String?, outTime: String?
    ) {
        meetingInLat.set(inLat ?: "")
        meetingInLon.set(inLon ?: "")
        meetingInLocation.set(inAddress ?: "")
        meetingInTime = inTime
        meetingInDone.set(!M.isTimeNull(inTime))
        meetingOutLat.set(outLat ?: "")
        meetingOutLon.set(outLon ?: "")
        meetingOutLocation.set(outAddress ?: "")
        meetingOutTime = outTime
        meetingOutDone.set(!M.isTimeNull(outTime))
    }

    /**
     * Shows the meeting state on the form's buttons: a tick on what is done, the links to its
     * details, and only the next step enabled while the form is [editable].
     */
    protected fun showMeetingState(
        meetingIn: TextView, meetingOut: TextView, checkContainer: View, viewIn: View, viewOut: View, editable: Boolean
    ) {
        val inDone = meetingInDone.get() == true
        val outDone = meetingOutDone.get() == true
        meetingIn.isActivated = inDone
        meetingOut.isActivated = outDone
        checkContainer.visibility = if (inDone) View.VISIBLE else View.GONE
        viewIn.visibility = if (inDone) View.VISIBLE else View.GONE
        viewOut.visibility = if (outDone) View.VISIBLE else View.GONE
        meetingIn.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (inDone) R.drawable.checked_green else 0, 0)
        meetingOut.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (outDone) R.drawable.checked_green else 0, 0)
        meetingIn.isEnabled = editable && !inDone
        meetingOut.isEnabled = editable && inDone && !outDone
    }

    /**
     * Whether every field is filled; the first empty one shows its message and takes the focus.
     */
    protected fun allFilled(vararg fields: Pair<EditText, String>): Boolean {
        val empty = fields.firstOrNull { TextUtils.isEmpty(it.first.text) } ?: return true
        empty.first.error = empty.second
        empty.first.requestFocus()
        return false
    }

    protected fun <T> setSpinner(spinner: Spinner, items: List<T>, selected: String?) {
        spinner.adapter = ArrayAdapter(this, R.layout.item_spinner_text, items.map { it.toString() })
        if (!TextUtils.isEmpty(selected)) LPLUtils.setSpinnerText(spinner, selected)
    }

    /**
     * The time and place of a meeting check-in or check-out.
     */
    protected fun showMeeting(title: String, time: String?, address: String?) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_new_meeting_time)
        dialog.window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        dialog.findViewById<TextView>(R.id.title).text = title
        dialog.findViewById<TextView>(R.id.time).text = M.getFormattedTimeOnly(time)
        dialog.findViewById<TextView>(R.id.address).text = address
        dialog.findViewById<ImageView>(R.id.close).setOnClickListener(ServiceTeamActivityOptionsDismissListener1(dialog))
        dialog.show()
    }

    /**
     * Finds the last known position and its address, asking for the location permission first.
     */
    @SuppressLint("MissingPermission")
    private fun currentPlace(onFound: (Location, String) -> Unit) {
        locationDisposable.add(
            RxPermissions(this)
                .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe({ granted ->
                    if (!granted) {
                        Toast.makeText(this, "Location permission denied.", Toast.LENGTH_SHORT).show()
                        return@subscribe
                    }
                    val dialog = LPLUtils.showProgress(this, "Finding your location...")
                    fusedLocationProviderClient?.lastLocation
                        ?.addOnSuccessListener(this) { location ->
                            LPLUtils.hideProgress(dialog)
                            if (location == null) {
                                Toast.makeText(this, "Unable to locate you, please turn on GPS.", Toast.LENGTH_SHORT).show()
                            } else {
                                onFound(location, addressOf(location))
                            }
                        }
                        ?.addOnFailureListener(this) { e ->
                            LPLUtils.hideProgress(dialog)
                            Log.e(TAG, "currentPlace: ", e)
                            Toast.makeText(this, e.localizedMessage, Toast.LENGTH_SHORT).show()
                        }
                }, { Log.e(TAG, "currentPlace: ", it) })
        )
    }

    private fun addressOf(location: Location): String {
        return try {
            val address = Geocoder(this, Locale.getDefault())
                .getFromLocation(location.latitude, location.longitude, 1)
                ?.firstOrNull()
            if (address == null) ""
            else TextUtils.join(",", (0..address.maxAddressLineIndex).map { address.getAddressLine(it) })
        } catch (e: IOException) {
            Log.e(TAG, "addressOf: ", e)
            ""
        }
    }

    companion object {
        private const val TAG = "LocationAwareActivity"
    }
}
