/*
 * Builds map marker detail dialogs and direction arrows for a location-tracking map. Both dialog
 * methods parse a marker's snippet as JSON with Gson, fill a dialog with no title from the result
 * and show it, or return false with no UI when the snippet is null. drawArrowHead turns the
 * bearing from getBearing into a downloaded arrow image, pads it onto a larger bitmap and pushes a
 * DrawModel to the Rx emitter. distance gives the metres between two coordinate pairs.
 */
package cylanor.chase.employee.location

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.location.Location
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.reactivex.ObservableEmitter

import java.io.IOException
import java.net.MalformedURLException
import java.net.URL
import java.text.DecimalFormat
import java.util.Locale

import cylanor.chase.employee.R
import cylanor.chase.employee.models.AppointmentList
import cylanor.chase.employee.models.MarkerInfoModel
import cylanor.chase.employee.utils.color
import cylanor.chase.employee.utils.getAddressName

object LocationUtils {

    fun showLocationInfoDialog(context: Context, marker: Marker): Boolean {
        if (marker.snippet != null) {
            // Gson throws on malformed JSON here, outside every try block, so a bad snippet
            // reaches the caller and no dialog is built.
            val markerInfoModel: MarkerInfoModel =
                Gson().fromJson(marker.snippet, object : TypeToken<MarkerInfoModel>() {}.type)

            val dialog = Dialog(context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.item_marker_info_window)
            val tv = dialog.findViewById<TextView>(R.id.location)
            // The location line is looked up from the coordinates through getAddressName, not read
            // from a stored address, and it runs outside the try block below.
            tv.text = context.getAddressName(markerInfoModel.lat, markerInfoModel.lon)

            val window = dialog.window
            if (window != null) {
                // Width is set to MATCH_PARENT on the window's attribute object before show, which
                // asks for a dialog as wide as the screen instead of one sized to its content.
                val layoutParams = window.attributes
                layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
            }

            // One try wraps all the remaining fields, so the first failure skips every field after
            // it, but the dialog is still shown with whatever was already filled.
            try {
                dialog.findViewById<TextView>(R.id.date).text =
                    markerInfoModel.time
                dialog.findViewById<TextView>(R.id.batteryStatus).text =
                    markerInfoModel.batteryStatus
                dialog.findViewById<TextView>(R.id.speed).text =
                    markerInfoModel.speed

                try {
                    dialog.findViewById<TextView>(R.id.accuracy).text =
                        String.format(
                            Locale.getDefault(),
                            "%s %s",
                            DecimalFormat("##.##").format(markerInfoModel.accuracy.toDouble()),
                            "Metres"
                        )
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Only the exact string "1" counts as on, and any other value shows OFF in red.
                // The same rule holds for mobileStatus and timeStatus below.
                if (markerInfoModel.gpsStatus == "1") {
                    dialog.findViewById<TextView>(R.id.gpsStatus).text =
                        context.getString(R.string.on).toUpperCase()
                    dialog.findViewById<TextView>(R.id.gpsStatus).setTextColor(
                        ContextCompat.getColor(context, R.color.btn_green)
                    )
                } else {
                    dialog.findViewById<TextView>(R.id.gpsStatus).text =
                        context.getString(R.string.off).toUpperCase()
                    dialog.findViewById<TextView>(R.id.gpsStatus).setTextColor(
                        ContextCompat.getColor(context, R.color.red)
                    )
                }

                // The internet row is made visible whatever the mobile status is.
                dialog.findViewById<LinearLayout>(R.id.internetLayout).visibility =
                    View.VISIBLE
                if (markerInfoModel.mobileStatus == "1") {
                    dialog.findViewById<TextView>(R.id.internetStatus).text =
                        context.getString(R.string.on).toUpperCase()
                    dialog.findViewById<TextView>(R.id.internetStatus).setTextColor(
                        ContextCompat.getColor(context, R.color.btn_green)
                    )
                } else {
                    dialog.findViewById<TextView>(R.id.internetStatus).text =
                        context.getString(R.string.off).toUpperCase()
                    dialog.findViewById<TextView>(R.id.internetStatus).setTextColor(
                        ContextCompat.getColor(context, R.color.red)
                    )
                }

                // This uses the same on/off test, but it is labelled yes/no and coloured through
                // the color extension.
                if (markerInfoModel.timeStatus == "1") {
                    dialog.findViewById<TextView>(R.id.timeAuto).text =
                        context.getString(R.string.yes).toUpperCase()
                    dialog.findViewById<TextView>(R.id.timeAuto).setTextColor(
                        context.color(R.color.btn_green)
                    )
                } else {
                    dialog.findViewById<TextView>(R.id.timeAuto).text =
                        context.getString(R.string.no).toUpperCase()
                    dialog.findViewById<TextView>(R.id.timeAuto).setTextColor(
                        context.color(R.color.red)
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            dialog.show()
            return true
        }
        return false
    }

    /**
     * Fills the appointment dialog from an AppointmentList parsed out of the snippet. The marker
     * title picks both the heading and which time and address fields are read.
     */
    fun showLocationInfoDialogAppt(context: Context, marker: Marker): Boolean {
        if (marker.snippet != null) {
            val appointmentList: AppointmentList =
                Gson().fromJson(marker.snippet, object : TypeToken<AppointmentList>() {}.type)

            val dialog = Dialog(context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.item_marker_appt_window)

            // The match for "meeting" is exact and case-sensitive, while "check-In" ignores case.
            // So "CHECK-IN" gets the check-in heading, but "Meeting" gets no heading and falls
            // through to the status fields below.
            if (marker.title == "meeting") {
                dialog.findViewById<TextView>(R.id.heading).visibility = View.VISIBLE
                dialog.findViewById<TextView>(R.id.heading).text = "MeetingIn detail"
            } else if (marker.title.equals("check-In", true)) {
                dialog.findViewById<TextView>(R.id.heading).visibility = View.VISIBLE
                dialog.findViewById<TextView>(R.id.heading).text = "CheckIn detail"
            } else {
                dialog.findViewById<TextView>(R.id.heading).visibility = View.GONE
            }
            val window = dialog.window
            if (window != null) {
                val layoutParams = window.attributes
                layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
            }
            // Meetings read checkinTime and checkin_address, and every other title reads the
            // status_checkin fields. concernedPerson fills the name in both cases.
            if (marker.title == "meeting") {
                try {
                    dialog.findViewById<TextView>(R.id.time).text =
                        appointmentList.checkinTime
                    dialog.findViewById<TextView>(R.id.custName).text =
                        appointmentList.concernedPerson
                    dialog.findViewById<TextView>(R.id.address).text =
                        appointmentList.checkin_address
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                try {
                    dialog.findViewById<TextView>(R.id.time).text =
                        appointmentList.status_checkin_time
                    dialog.findViewById<TextView>(R.id.custName).text =
                        appointmentList.concernedPerson
                    dialog.findViewById<TextView>(R.id.address).text =
                        appointmentList.status_checkin_address
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            dialog.show()
            return true
        }
        return false
    }

    /**
     * Holds what a subscriber needs to place the arrow: the anchor fractions, the padded bitmap
     * and the point the arrow belongs at.
     */
    class DrawModel(
        internal var anchorX: Float,
        internal var anchorY: Float,
        internal var wideBmp: Bitmap,
        internal var to: LatLng
    )


    /**
     * Downloads the arrow on the calling thread, which blocks until the download ends, and emits
     * at most one DrawModel. If the URL, the download or the decoding fails, nothing is emitted,
     * and the emitter is neither completed nor errored.
     */
    fun drawArrowHead(
        emitter: ObservableEmitter<DrawModel>,
        from: LatLng,
        to: LatLng
    ) {
        val bearing = getBearing(from, to)

        // Round to a multiple of 3 and wrap into the range of available arrow images
        var angle = (Math.round(bearing / 3) * 3).toDouble()
        /**
         * For example, bearing 200.4 gives 200.4 / 3 = 66.8, which rounds to 67, times 3 is 201,
         * and this wraps to 81. Bearing 358.6 rounds to 360 and wraps twice to 0.
         */
        while (angle >= 120) angle -= 120.0

        val url: URL
        var image: Bitmap? = null
        try {
            // The whole-number angle is spliced into the file name, so only multiples of 3 below
            // 120 are ever requested.
            url =
                URL("http://www.google.com/intl/en_ALL/mapfiles/dir_" + angle.toInt() + ".png")
            try {
                image = BitmapFactory.decodeStream(url.openConnection().getInputStream())
            } catch (e: IOException) {
                e.printStackTrace()
            }
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }

        image?.let {
            var x = 0
            var y = 0
            // The unrounded bearing picks the offset in 45-degree sectors, and y grows downward.
            // For example, bearing 300 gives x 24 and y 24, and bearing 90 gives x 0 and y 12.
            when {
                bearing >= 292.5 && bearing < 335.5 -> {
                    x = 24
                    y = 24
                }
                bearing >= 247.5 && bearing < 292.5 -> {
                    x = 24
                    y = 12
                }
                bearing >= 202.5 && bearing < 247.5 -> {
                    x = 24
                    y = 0
                }
                bearing >= 157.5 && bearing < 202.5 -> {
                    x = 12
                    y = 0
                }
                bearing >= 112.5 && bearing < 157.5 -> {
                    x = 0
                    y = 0
                }
                bearing >= 67.5 && bearing < 112.5 -> {
                    x = 0
                    y = 12
                }
                bearing >= 22.5 && bearing < 67.5 -> {
                    x = 0
                    y = 24
                }
                else -> {
                    // Bearings below 22.5 and from 335.5 upward land here.
                    x = 12
                    y = 24
                }
            }

            // The canvas is twice the image size on each side, and the image is drawn at the
            // chosen offset. The 0.5 anchors refer to the centre of this doubled canvas, so where
            // the arrow sits relative to the marker point follows the offset.
            val wideBmp =
                Bitmap.createBitmap(image.width * 2, image.height * 2, image.config)
            val src = Rect(0, 0, image.width, image.height)
            val dst = Rect(src)
            dst.offset(x, y)

            val wideBmpCanvas = Canvas(wideBmp)


            wideBmpCanvas.drawBitmap(image, src, dst, null)

            emitter.onNext(DrawModel(0.5f, 0.5f, wideBmp, to))
        }
    }

    /**
     * Returns the initial great-circle bearing from begin to end in degrees, clockwise from north,
     * within [0, 360), and equal points give 0. dLon is begin minus end and the atan2 result is
     * negated, which matches the usual end-minus-begin form. For example, (0, 0) to (0, 1) gives
     * atan2(-0.01745, 0) = -π/2, negated to π/2, which is 90 degrees.
     */
    private fun getBearing(begin: LatLng, end: LatLng): Double {
        val lat1 = begin.latitude * Math.PI / 180.0
        val lon1 = begin.longitude * Math.PI / 180.0
        val lat2 = end.latitude * Math.PI / 180.0
        val dLon = lon1 - end.longitude * Math.PI / 180.0
        val bearing = -Math.atan2(
            Math.sin(dLon) * Math.cos(lat2),
            Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLon)
        )
        return (if (bearing < 0.0) bearing + 2 * Math.PI else bearing) * (180.0 / Math.PI)
    }

    /**
     * The two Location objects only hold the coordinates for distanceTo, which returns metres.
     */
    fun distance(latitude: Double, longitude: Double, preLat: Double, preLon: Double): Float {
        val locationA = Location("")
        locationA.latitude = latitude
        locationA.longitude = longitude
        val locationB = Location("")
        locationB.latitude = preLat
        locationB.longitude = preLon
        return locationA.distanceTo(locationB)
    }
}
