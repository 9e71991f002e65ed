package cylanor.chase.employee

import android.Manifest
import android.os.Environment
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import cylanor.chase.employee.RecordSteps.adminEmployeeHome
import cylanor.chase.employee.RecordSteps.clickPopupItem
import cylanor.chase.employee.RecordSteps.column
import cylanor.chase.employee.RecordSteps.employeeHome
import cylanor.chase.employee.RecordSteps.latestDialog
import cylanor.chase.employee.RecordSteps.openGrid
import cylanor.chase.employee.RecordSteps.pickDate
import cylanor.chase.employee.RecordSteps.row
import cylanor.chase.employee.RecordSteps.settle
import cylanor.chase.employee.Steps.awaitScreen
import cylanor.chase.employee.Steps.forgetStarted
import cylanor.chase.employee.Steps.open
import cylanor.chase.employee.Steps.shows
import cylanor.chase.employee.Steps.views
import cylanor.chase.employee.Steps.waitUntil
import cylanor.chase.employee.activities.GetLeavesActivity
import cylanor.chase.employee.activities.LeaveActivity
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
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.LocalDate

/**
 * The employee lists, applies for and updates a leave; the admin, from one employee's home, approves,
 * rejects, deletes and exports that employee's leaves, and the employee sees the answers.
 */
@RunWith(RobolectricTestRunner::class)
class LeavesTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = Steps.server(prime = true)
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    @After
    fun stopServer() = server.stop()

    private fun leave(type: String, reason: String, status: String) = server.data().insert("leaves", mapOf(
        "user_id" to "103", "date_from" to "2026-11-02", "date_to" to "2026-11-03", "type_of_leave" to type,
        "leave_reason" to reason, "status" to status))

    private fun leaves(home: cylanor.chase.employee.activities.EmpDashboardActivity): GetLeavesActivity {
        home.openGrid("Leaves")
        return open(GetLeavesActivity::class.java, awaitScreen("the leaves"))
    }

    private fun confirm() {
        val dialog = latestDialog()
        dialog.findViewById<CheckBox>(R.id.checkBox).isChecked = true
        dialog.findViewById<Button>(R.id.confirm).performClick()
    }

    @Test
    fun employeeAppliesForAndUpdatesALeave() {
        leave("Casual Leave", "Family function", "1")
        leave("Sick Leave", "Fever", "0")
        val home = employeeHome()
        val screen = leaves(home)
        val list = screen.findViewById<RecyclerView>(R.id.recyclerview)
        assertEquals(listOf("Sick Leave", "Casual Leave"), list.column(R.id.typeOfLeave, 2))
        assertEquals(listOf("Waiting", "Approved"), list.column(R.id.statusLeave, 2))

        forgetStarted()
        screen.findViewById<View>(R.id.fab).performClick()
        val form = open(LeaveActivity::class.java, awaitScreen("the leave form"))
        val spinner = form.findViewById<Spinner>(R.id.spinner)
        waitUntil("the leave types") { spinner.adapter?.count == 3 }
        assertEquals(listOf("Select Leave Type", "Casual Leave", "Sick Leave"), (0 until 3).map { spinner.adapter.getItem(it) })

        // Buttons in order: from, to, time from, time to, submit, reject, accept.
        val buttons = form.views<Button>()
        buttons[4].performClick()
        assertEquals("Select Date From", ShadowToast.getTextOfLatestToast())

        val from = LocalDate.now().plusDays(3)
        form.pickDate(buttons[0], from)
        form.pickDate(buttons[1], from.plusDays(1))
        spinner.setSelection(1, false)
        settle()
        form.views<EditText>()[1].setText("Cousin's wedding")
        buttons[4].performClick()
        confirm()
        waitUntil("the stored leave") { server.data().where("leaves") { it.s("leave_reason") == "Cousin's wedding" }.isNotEmpty() }
        val stored = server.data().first("leaves") { it.s("leave_reason") == "Cousin's wedding" }
        assertEquals(listOf(from.toString(), from.plusDays(1).toString(), "Casual Leave", "0"),
            listOf(stored.s("date_from"), stored.s("date_to"), stored.s("type_of_leave"), stored.s("status")))
        waitUntil("the form to close") { form.isFinishing }

        // The waiting leave is edited from its row's menu.
        val again = leaves(home).findViewById<RecyclerView>(R.id.recyclerview)
        assertEquals("Cousin's wedding", again.column(R.id.leaveReason, 3)[0])
        forgetStarted()
        again.row(0).findViewById<View>(R.id.options).performClick()
        clickPopupItem("Edit")
        val edit = open(LeaveActivity::class.java, awaitScreen("the leave to update"))
        assertEquals("Update Leave", edit.title.toString())
        val editSpinner = edit.findViewById<Spinner>(R.id.spinner)
        waitUntil("the stored type") { editSpinner.selectedItem == "Casual Leave" }
        settle()
        edit.views<EditText>()[1].setText("Sister's wedding")
        edit.views<Button>()[4].performClick()
        confirm()
        waitUntil("the updated leave") { server.data().get("leaves", stored.s("id")).s("leave_reason") == "Sister's wedding" }
        assertEquals(3, server.data().all("leaves").size)
    }

    @Test
    fun adminAnswersDeletesAndExportsOneEmployeesLeaves() {
        val first = leave("Casual Leave", "Trip", "0")
        val second = leave("Sick Leave", "Fever", "0")
        val third = leave("Casual Leave", "Move house", "0")
        val home = adminEmployeeHome("Ravi Kumar")
        val screen = leaves(home)
        val list = screen.findViewById<RecyclerView>(R.id.recyclerview)
        assertEquals(listOf("Move house", "Fever", "Trip"), list.column(R.id.leaveReason, 3))

        forgetStarted()
        list.row(0).findViewById<View>(R.id.cardClickCV).performClick()
        val approve = open(LeaveActivity::class.java, awaitScreen("the leave"))
        approve.findViewById<View>(R.id.accept).performClick()
        latestDialog().findViewById<Button>(R.id.save).performClick()
        waitUntil("the approval") { server.data().get("leaves", third.s("id")).s("status") == "1" }

        forgetStarted()
        list.row(1).findViewById<View>(R.id.cardClickCV).performClick()
        val reject = open(LeaveActivity::class.java, awaitScreen("the leave"))
        reject.findViewById<View>(R.id.reject).performClick()
        val reason = latestDialog()
        reason.findViewById<Button>(R.id.save).performClick()
        assertEquals("Enter Reason", ShadowToast.getTextOfLatestToast())
        reason.findViewById<EditText>(R.id.reasonReject).setText("Month end closing")
        reason.findViewById<Button>(R.id.save).performClick()
        waitUntil("the rejection") { server.data().get("leaves", second.s("id")).s("status") == "2" }
        assertEquals("Month end closing", server.data().get("leaves", second.s("id")).s("reason"))

        list.row(2).findViewById<View>(R.id.options).performClick()
        clickPopupItem("Delete")
        latestDialog().findViewById<Button>(R.id.delete).performClick()
        waitUntil("the deletion") { server.data().get("leaves", first.s("id")) == null }
        waitUntil("the list without it") { list.adapter!!.itemCount == 2 }
        assertEquals(listOf("Move house", "Fever"), list.column(R.id.leaveReason, 2))

        shadowOf(screen).clickMenuItem(R.id.action_export)
        waitUntil("the download") { screen.shows("Download Complete") }
        val saved = File(Environment.getExternalStorageDirectory(), "ChaseApp/Leaves").listFiles()!!.single()
        assertTrue(saved.readText().contains("Move house"))

        // The employee sees the answers.
        val list2 = leaves(employeeHome()).findViewById<RecyclerView>(R.id.recyclerview)
        assertEquals(listOf("Approved", "Rejected"), list2.column(R.id.statusLeave, 2))
        assertEquals(2, list2.adapter!!.itemCount)
    }
}
