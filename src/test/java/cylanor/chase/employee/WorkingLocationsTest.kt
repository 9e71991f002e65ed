package cylanor.chase.employee

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.database.FirebaseDatabase
import cylanor.chase.employee.RecordSteps.row
import cylanor.chase.employee.AdminSteps.choosePopupItem
import cylanor.chase.employee.LocationSteps.mapShows
import cylanor.chase.employee.Steps.adminLogin
import cylanor.chase.employee.Steps.awaitScreen
import cylanor.chase.employee.Steps.forgetStarted
import cylanor.chase.employee.Steps.open
import cylanor.chase.employee.Steps.waitUntil
import cylanor.chase.employee.admin.AdminDashboardActivity
import cylanor.chase.employee.admin.LocationAdapter
import cylanor.chase.employee.admin.LocationsActivity
import cylanor.chase.employee.admin.SelectableEmployeeActivity
import cylanor.chase.employee.admin.ViewWorkingActivity
import cylanor.chase.employee.models.track.LocationUpdateModel
import cylanor.chase.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The admin tags a working location where the phone is, assigns the employees to it, and sees on the live
 * view a marker for each employee whose phone has reported its position.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PhoneGeocoder::class])
class WorkingLocationsTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = Steps.server(prime = true)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun addsAssignsAndWatchesALocation() {
        LocationSteps.phoneAt(12.9716, 77.5946)
        adminLogin("admin", "admin123", subAdmin = false)
        val dashboard = open(AdminDashboardActivity::class.java, awaitScreen("the dashboard"))
        val cards = dashboard.findViewById<RecyclerView>(R.id.dymanicADRV)
        waitUntil("the cards") { cards.adapter!!.itemCount > 0 }
        val card = (0 until cards.adapter!!.itemCount)
            .first { cards.row(it).findViewById<TextView>(R.id.dynamicText)?.text?.toString() == "Working Locations" }
        forgetStarted()
        cards.row(card).findViewById<View>(R.id.viewBtn).performClick()
        val locations = open(LocationsActivity::class.java, awaitScreen("the working locations"))

        // Add: the place is tagged from the phone's position.
        locations.findViewById<View>(R.id.btnAdd).performClick()
        waitUntil("the add dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tagLocation) != null }
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.tagLocation).performClick()
        waitUntil("the tagged place") { dialog.findViewById<EditText>(R.id.locationAddress).text.toString() == "1 MG Road, Bengaluru" }
        dialog.findViewById<EditText>(R.id.locationName).setText("MG Road Office")
        dialog.findViewById<CheckBox>(R.id.enableGeofence).performClick()
        dialog.findViewById<EditText>(R.id.radius).setText("300")
        dialog.findViewById<View>(R.id.add).performClick()
        waitUntil("the stored location") { server.data().first("locations") { it.s("location_name") == "MG Road Office" } != null }
        val stored = server.data().first("locations") { it.s("location_name") == "MG Road Office" }!!
        assertEquals("12.9716", stored.s("lat"))
        assertEquals("77.5946", stored.s("lon"))
        assertEquals("300", stored.s("radius"))

        // Assign: every employee, from the picker the row opens.
        val list = locations.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("the new row") { list.adapter!!.itemCount > 0 && list.row(0).findViewById<TextView>(R.id.locationName).text == "MG Road Office" }
        forgetStarted()
        list.row(0).findViewById<View>(R.id.btnAdd).performClick()
        val request = shadowOf(locations).nextStartedActivityForResult
        val picker = open(SelectableEmployeeActivity::class.java, request.intent)
        val employees = picker.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("the employees") { employees.adapter?.itemCount == 2 }
        picker.findViewById<CheckBox>(R.id.checkBox).performClick()
        shadowOf(picker).clickMenuItem(R.id.action_done)
        shadowOf(locations).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        waitUntil("the assignment") { server.data().get("users", "104")!!.s("location_id") == stored.s("id") }
        assertEquals(stored.s("id"), server.data().get("users", "103")!!.s("location_id"))

        // Watch: Ravi's phone has reported its position, Meena's has not.
        FirebaseDatabase.getInstance().getReference("users").child("103").child("location").setValue(
            LocationUpdateModel("Ravi Kumar", 12.9720, 77.5950, System.currentTimeMillis(), "80", "0", "1", 5f, "Asia/Kolkata", "Head Office"))
        waitUntil("the counted employees") { list.row(0).findViewById<TextView>(R.id.counter)?.text == "2" }
        forgetStarted()
        list.row(0).findViewById<View>(R.id.btnView).performClick()
        val live = open(ViewWorkingActivity::class.java, awaitScreen("the live view"))
        waitUntil("the marker") { live.mapShows() == "103" }

        // Delete: the location leaves the list once the server has deleted it.
        list.row(0).findViewById<View>(R.id.options).performClick()
        choosePopupItem(R.id.delete)
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.delete).performClick()
        waitUntil("the deletion") { server.data().get("locations", stored.s("id")) == null }
        waitUntil("the list without it") { (list.adapter as LocationAdapter).currentList.orEmpty().none { it?.locationName == "MG Road Office" } }
    }
}
