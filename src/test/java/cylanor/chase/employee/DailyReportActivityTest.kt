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
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cylanor.chase.employee.RecordSteps.employeeHome
import cylanor.chase.employee.ClientSteps.opened
import cylanor.chase.employee.Steps.awaitScreen
import cylanor.chase.employee.Steps.forgetStarted
import cylanor.chase.employee.Steps.views
import cylanor.chase.employee.Steps.waitUntil
import cylanor.chase.employee.activities.DailyReportActivity
import cylanor.chase.employee.activities.DailyStatusActivity
import cylanor.chase.employee.activities.EmpDashboardActivity
import cylanor.chase.employee.activities.ProductSpinnerActivity
import cylanor.chase.employee.adpaters.TodaysAppointmentAdapter
import cylanor.chase.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * From today's visits the employee files a daily report (a client registered, with a product from the product list),
 * sees it listed beside the earlier one with the day's total, views it and updates it. The company wants a selfie at
 * the meeting check-in: the camera's picture is uploaded and the phone's place is filed with the report.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PhoneGeocoder::class])
class DailyReportActivityTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = Steps.server(prime = true)
        server.data().insert("appointments", mapOf("user_id" to "103", "company_name" to "Old Mill", "concerned_person" to "Mr Old",
            "phone" to "9811111111", "company_address" to "Mill Road", "status" to "Interested"))
        server.data().update("users", "103", mapOf("selfie_validation" to "1"))
        LocationSteps.phoneAt(12.9716, 77.5946)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // a camera app on the phone, which the test plays
        val camera = ComponentName("com.phone.camera", "com.phone.camera.Capture")
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        pm.addActivityIfNotPresent(camera)
        pm.addIntentFilterForActivity(camera, IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
    }

    @After
    fun stopServer() = server.stop()

    private fun EmpDashboardActivity.todaysVisits(): DailyStatusActivity {
        forgetStarted()
        findViewById<View>(R.id.linearDailyStatus).performClick()
        return awaitScreen("today's visits").opened()
    }

    private fun DailyStatusActivity.companies(): List<String?> =
        (findViewById<RecyclerView>(R.id.recyclerview).adapter as TodaysAppointmentAdapter).arrayList.map { it.companyName }

    @Test
    fun filesViewsAndUpdatesAReport() {
        val home = employeeHome()
        val visits = home.todaysVisits()
        waitUntil("today's visits") { visits.companies() == listOf("Old Mill") }
        forgetStarted()
        visits.findViewById<View>(R.id.fab).performClick()
        val report = awaitScreen("the daily report").opened<DailyReportActivity>()

        report.findViewById<View>(R.id.submitAppointment).performClick()
        waitUntil("the missing name's message") { report.findViewById<EditText>(R.id.autoCompleteCompanyName).error == "Enter Company Name." }

        report.findViewById<EditText>(R.id.autoCompleteCompanyName).setText("Lake Pumps")
        report.findViewById<EditText>(R.id.autoCompleteConcernedPerson).setText("Ms Lake")
        report.findViewById<EditText>(R.id.autoCompleteAddress).setText("Lake Road")
        report.findViewById<EditText>(R.id.autoCompleteMobileNo).setText("9822222222")
        report.views<RadioButton>().single { it.text == "Calling" }.performClick()
        report.findViewById<RadioButton>(R.id.registrationDone).performClick()

        // The product comes from the product list screen.
        forgetStarted()
        report.findViewById<View>(R.id.customSpn).performClick()
        val pick = awaitScreen("the product list")
        val products = pick.opened<ProductSpinnerActivity>()
        val productRows = products.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("the products") { productRows.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.productName)?.text == "Tracker Subscription" }
        productRows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(report).receiveResult(pick, shadowOf(products).resultCode, shadowOf(products).resultIntent)
        report.findViewById<EditText>(R.id.quantity).setText("3")
        assertEquals("2997.0", report.findViewById<EditText>(R.id.amount).text.toString())
        report.findViewById<View>(R.id.addProducBtn).performClick()
        assertEquals("View Products (1)", report.findViewById<TextView>(R.id.viewProducBtn).text.toString())
        report.findViewById<RadioButton>(R.id.cash).performClick()

        // The meeting check-in: the camera app writes the selfie to the screen's output Uri, then the GPS fix is named.
        LocationSteps.moveTo(12.9716, 77.5946)
        forgetStarted()
        report.findViewById<View>(R.id.btnMeetingI).performClick()
        val camera = awaitScreen("the camera")
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        val output = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        File(Environment.getExternalStorageDirectory(), output.path!!.removePrefix("/external/")).outputStream()
            .use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(report).receiveResult(camera, Activity.RESULT_OK, null)
        waitUntil("the check-in") { report.findViewById<View>(R.id.btnMeetingI).isActivated }

        report.findViewById<View>(R.id.submitAppointment).performClick()
        waitUntil("the report saved") { report.isFinishing }
        val saved = server.data().all("appointments").single { it.s("company_name") == "Lake Pumps" }
        assertEquals("103", saved.s("user_id"))
        assertEquals("Registration Done", saved.s("status"))
        assertEquals("112", saved.s("product_id"))
        assertEquals("3", saved.s("quantity"))
        val paid = saved.s("package_amount")
        assertEquals("Cash", saved.s("payment_mode"))
        assertEquals("1 MG Road, Bengaluru", saved.s("status_checkin_address"))
        assertEquals("12.9716", saved.s("status_checkin_latitude"))
        assertEquals("77.5946", saved.s("status_checkin_longitude"))
        assertEquals("selfie", server.data().get("attachments", saved.s("checkin_img_id"))!!.s("type"))

        // Today's list shows both, and the day's registrations total.
        val again = home.todaysVisits()
        waitUntil("both visits") { again.companies().toSet() == setOf("Old Mill", "Lake Pumps") }
        waitUntil("the day's total") { again.findViewById<TextView>(R.id.grandTotal).text.toString() == "2997" }

        // Updating it from its row.
        val rows = again.findViewById<RecyclerView>(R.id.recyclerview)
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 4000)
        val row = rows.findViewHolderForAdapterPosition(again.companies().indexOf("Lake Pumps"))!!.itemView
        forgetStarted()
        row.findViewById<View>(R.id.updateStatus).performClick()
        val update = awaitScreen("the report to update").opened<DailyReportActivity>()
        waitUntil("the saved report") { update.findViewById<EditText>(R.id.autoCompleteConcernedPerson).text.toString() == "Ms Lake" }
        update.findViewById<EditText>(R.id.autoCompleteConcernedPerson).setText("Mr Lake")
        update.findViewById<View>(R.id.submitAppointment).performClick()
        waitUntil("the report updated") { update.isFinishing }
        assertEquals("Mr Lake", server.data().get("appointments", saved.s("id"))!!.s("concerned_person"))
        assertEquals(paid, server.data().get("appointments", saved.s("id"))!!.s("package_amount"))
    }
}
