package cylanor.chase.employee

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import cylanor.chase.employee.Steps.all
import cylanor.chase.employee.Steps.shows
import cylanor.chase.employee.Steps.views
import cylanor.chase.employee.Steps.waitUntil
import cylanor.chase.employee.TaskSteps.adminOpensEmployee
import cylanor.chase.employee.TaskSteps.employeeHome
import cylanor.chase.employee.TaskSteps.gridClick
import cylanor.chase.employee.TaskSteps.latestDialog
import cylanor.chase.employee.TaskSteps.opens
import cylanor.chase.employee.activities.TargetAllotedActivity
import cylanor.chase.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The admin sets an employee's target and its duration; the employee sees it with what is achieved. */
@RunWith(RobolectricTestRunner::class)
class TargetAllotedActivityTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = Steps.server(prime = true)
    }

    @After
    fun stopServer() = server.stop()

    /** The duration line, below the target's row. */
    private fun TargetAllotedActivity.duration(): TextView {
        val row = findViewById<View>(R.id.linearTarget)
        val column = row.parent as ViewGroup
        return column.getChildAt(column.indexOfChild(row) + 1) as TextView
    }

    @Test
    fun theAdminSetsTheTarget() {
        val screen = opens(TargetAllotedActivity::class.java) { adminOpensEmployee("Meena Shah").gridClick("Target Alloted") }
        waitUntil("no target yet") { screen.shows("No target set") }

        screen.findViewById<ViewGroup>(R.id.linearTarget).all().filterIsInstance<ImageView>().single().performClick()
        screen.views<EditText>().single().setText("75")
        screen.findViewById<View>(R.id.savetarget).performClick()
        waitUntil("the duration prompt") { screen.shows("Select Duration") }
        assertEquals(null, server.data().first("sales_targets") { true })

        screen.duration().performClick()
        latestDialog().findViewById<RadioButton>(R.id.radioButton2).performClick()
        waitUntil("the duration") { screen.duration().text.toString() == "3 Months" }
        screen.findViewById<View>(R.id.savetarget).performClick()
        waitUntil("the target saved") { screen.isFinishing }
        val saved = server.data().all("sales_targets").single()
        assertEquals(listOf("104", "75", "3 Months"), listOf(saved.s("employee_id"), saved.s("target"), saved.s("duration")))
    }

    @Test
    fun theEmployeeSeesTheTarget() {
        server.data().insert("sales_targets", mapOf("admin_id" to "101", "employee_id" to "103", "duration" to "6 Months", "target" to "40"))
        for (status in listOf("Registration Done", "Registration Done", "Interested"))
            server.data().insert("appointments", mapOf("user_id" to "103", "status" to status))

        val screen = opens(TargetAllotedActivity::class.java) { employeeHome("ravi", "ravi123").gridClick("Target Alloted") }
        val target = screen.views<EditText>().single()
        waitUntil("the target") { target.text.toString() == "40" }
        waitUntil("the duration") { screen.duration().text.toString() == "6 Months" }
        assertEquals(true, screen.views<TextView>().any { it !is EditText && it.text.toString() == "2" })
        assertEquals(false, target.isEnabled)
        assertNotEquals(View.VISIBLE, screen.findViewById<View>(R.id.savetarget).visibility)
    }
}
