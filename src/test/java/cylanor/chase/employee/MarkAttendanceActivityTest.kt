package cylanor.chase.employee

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import cylanor.chase.employee.LocationSteps.mapShows
import cylanor.chase.employee.Steps.awaitScreen
import cylanor.chase.employee.Steps.employeeLogin
import cylanor.chase.employee.Steps.forgetStarted
import cylanor.chase.employee.Steps.open
import cylanor.chase.employee.Steps.shows
import cylanor.chase.employee.Steps.waitUntil
import cylanor.chase.employee.activities.EmpDashboardActivity
import cylanor.chase.employee.activities.MarkAttendanceActivity
import cylanor.chase.server.Data
import cylanor.chase.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * From the employee's home, the attendance screen shows the shift and where the phone is; a check-in and then a
 * check-out, each with a selfie from the camera, reach the server with the place and the photo. Unconfirmed
 * location is refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PhoneGeocoder::class])
class MarkAttendanceActivityTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = Steps.server(prime = true)
    }

    @After
    fun stopServer() = server.stop()

    /** A camera app on the phone, which the test plays. */
    private fun cameraApp() {
        val camera = ComponentName("com.phone.camera", "com.phone.camera.Capture")
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        pm.addActivityIfNotPresent(camera)
        pm.addIntentFilterForActivity(camera, IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
    }

    /** The camera app takes the selfie: a small picture written to the screen's output Uri. */
    private fun takeSelfie(screen: Activity) {
        val request = shadowOf(screen).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.action)
        val output = request.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // the app's FileProvider maps "external" to the phone's external storage
        val file = File(Environment.getExternalStorageDirectory(), output.path!!.removePrefix("/external/"))
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, null)
    }

    private fun attendance(): Data.Row? = server.data().first("attendance") { it.s("user_id") == "103" }

    @Test
    fun marksInAndOutWithPlaceAndSelfie() {
        server.data().update("users", "103", mapOf("face_validation" to "1"))
        LocationSteps.phoneAt(12.9716, 77.5946)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        cameraApp()
        employeeLogin("ravi", "ravi123")
        val home = open(EmpDashboardActivity::class.java, awaitScreen("the employee home"))
        forgetStarted()
        home.findViewById<View>(R.id.linearAttendance).performClick()
        val screen = open(MarkAttendanceActivity::class.java, awaitScreen("the attendance screen"))

        waitUntil("the place") { screen.shows("1 MG Road, Bengaluru") }
        assertTrue(screen.shows("REGULAR SHIFT"))
        assertTrue(screen.shows("9:00 AM to 6:00 PM"))
        assertEquals("Your Location", screen.mapShows())

        val confirm = screen.findViewById<CheckBox>(R.id.checkbox)
        val halfDay = screen.findViewById<CheckBox>(R.id.checkboxTimeOutRegular)
        val buttons = (halfDay.parent as ViewGroup).let { it.getChildAt(it.indexOfChild(halfDay) + 1) as ViewGroup }
        val (timeIn, timeOut) = buttons.getChildAt(0) to buttons.getChildAt(1)

        // Without confirming the place, nothing is sent.
        timeIn.performClick()
        waitUntil("the refusal") { screen.shows("Please confirm your location.") }

        confirm.performClick()
        waitUntil("the check-in button") { timeIn.isEnabled }
        timeIn.performClick()
        takeSelfie(screen)
        waitUntil("the check-in") { attendance() != null }
        val checkIn = attendance()!!
        assertEquals("1 MG Road, Bengaluru", checkIn.s("checkin_location"))
        assertEquals("12.9716", checkIn.s("checkin_latitude"))
        assertEquals("77.5946", checkIn.s("checkin_longitude"))
        assertTrue(server.data().get("attachments", checkIn.s("checkin_image_id")) != null)

        // Before the shift's end the check-out is a half day's; after it, confirming again offers it.
        waitUntil("the check-in on screen") { !timeIn.isEnabled || (timeIn as android.widget.TextView).text == "Success" }
        if (halfDay.isEnabled) halfDay.performClick() else { confirm.performClick(); confirm.performClick() }
        waitUntil("the check-out button") { timeOut.isEnabled }
        timeOut.performClick()
        takeSelfie(screen)
        waitUntil("the check-out") { attendance()!!.s("checkout_time").isNotEmpty() }
        val checkOut = attendance()!!
        assertEquals("12.9716", checkOut.s("checkout_latitude"))
        assertEquals("1 MG Road, Bengaluru", checkOut.s("checkout_location"))
        assertTrue(checkOut.s("checkout_image_id").isNotEmpty())
    }
}
