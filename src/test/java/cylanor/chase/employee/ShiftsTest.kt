package cylanor.chase.employee

import android.app.Activity
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cylanor.chase.employee.AdminSteps.card
import cylanor.chase.employee.AdminSteps.choosePopupItem
import cylanor.chase.employee.AdminSteps.dashboard
import cylanor.chase.employee.RecordSteps.row
import cylanor.chase.employee.Steps.awaitScreen
import cylanor.chase.employee.Steps.employeeLogin
import cylanor.chase.employee.Steps.forgetStarted
import cylanor.chase.employee.Steps.open
import cylanor.chase.employee.Steps.shows
import cylanor.chase.employee.Steps.waitUntil
import cylanor.chase.employee.activities.EmpDashboardActivity
import cylanor.chase.employee.activities.MarkAttendanceActivity
import cylanor.chase.employee.admin.AddShiftActivity
import cylanor.chase.employee.admin.SelectableEmployeeActivity
import cylanor.chase.employee.admin.ShiftsActivity
import cylanor.chase.employee.utils.M
import cylanor.chase.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The admin adds a shift and assigns employees to it; the employee's attendance screen shows the shift. */
@RunWith(RobolectricTestRunner::class)
class ShiftsTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = Steps.server(prime = true)
    }

    @After
    fun stopServer() = server.stop()

    private fun AddShiftActivity.pickTime(field: Int, hour: Int) {
        findViewById<Button>(field).performClick()
        var picker: TimePickerDialog? = null
        waitUntil("the time picker") { picker = ShadowDialog.getLatestDialog() as? TimePickerDialog; picker?.isShowing == true }
        picker!!.updateTime(hour, 0)
        picker!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    private fun ShiftsActivity.names(): List<String> {
        val list = findViewById<RecyclerView>(R.id.recyclerView)
        return (0 until list.adapter!!.itemCount).map { list.row(it).findViewById<TextView>(R.id.shiftName).text.toString() }
    }

    @Test
    fun addsAShiftAndAssignsEmployeesToIt() {
        val dashboard = dashboard()
        val form = open(AddShiftActivity::class.java, dashboard.card("Working Shifts", add = true))
        form.findViewById<Button>(R.id.btnAdd).performClick()
        waitUntil("the name asked for") { form.shows("Enter shift name.") }

        form.findViewById<EditText>(R.id.shiftName).setText("Night")
        form.pickTime(R.id.startTime, 22)
        form.pickTime(R.id.endTime, 6)
        form.findViewById<Button>(R.id.btnAdd).performClick()
        waitUntil("the shift saved") { form.isFinishing }
        val night = server.data().first("emp_shifts") { it.s("shift_name") == "Night" }
        assertEquals("22:00:00" to "06:00:00", night.s("start_time") to night.s("end_time"))

        val shifts = open(ShiftsActivity::class.java, dashboard.card("Working Shifts", add = false))
        waitUntil("the shifts") { shifts.names() == listOf("Night", "General") }

        // Add Employees on the new shift: the picker comes back with everyone selected.
        forgetStarted()
        shifts.findViewById<RecyclerView>(R.id.recyclerView).row(0).findViewById<View>(R.id.btnAdd).performClick()
        val pick = awaitScreen("the employee picker")
        val picker = open(SelectableEmployeeActivity::class.java, pick)
        waitUntil("the employees") { picker.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount == 2 }
        picker.findViewById<CheckBox>(R.id.checkBox).performClick()
        shadowOf(picker).clickMenuItem(R.id.action_done)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        shadowOf(shifts).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        waitUntil("the assignment") { ShadowToast.getTextOfLatestToast() == "Shift assigned to 2 employees" }
        assertEquals(listOf(night.s("id"), night.s("id")), listOf("103", "104").map { server.data().get("users", it).s("shift_id") })

        // Delete the other shift: its row leaves the list once the server has deleted it.
        shifts.findViewById<RecyclerView>(R.id.recyclerView).row(1).findViewById<View>(R.id.options).performClick()
        choosePopupItem(R.id.delete)
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.delete).performClick()
        waitUntil("the deletion") { server.data().first("emp_shifts") { it.s("shift_name") == "General" } == null }
        waitUntil("the list without it") { shifts.names() == listOf("Night") }

        employeeLogin("ravi", "ravi123")
        val home = open(EmpDashboardActivity::class.java, awaitScreen("the employee home"))
        forgetStarted()
        home.findViewById<View>(R.id.linearAttendance).performClick()
        val attendance = open(MarkAttendanceActivity::class.java, awaitScreen("the attendance screen"))
        val timing = ": " + M.getFormattedTime("22:00:00") + " to " + M.getFormattedTime("06:00:00")
        waitUntil("the shift's timing") { attendance.shows(timing) }
    }
}
