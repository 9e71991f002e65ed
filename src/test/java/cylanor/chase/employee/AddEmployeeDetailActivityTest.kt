package cylanor.chase.employee

import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import cylanor.chase.employee.AdminSteps.fromCard
import cylanor.chase.employee.AdminSteps.dashboard
import cylanor.chase.employee.AdminSteps.names
import cylanor.chase.employee.AdminSteps.rowOf
import cylanor.chase.employee.AdminSteps.menu
import cylanor.chase.employee.AdminSteps.pick
import cylanor.chase.employee.AdminSteps.popupMenuClick
import cylanor.chase.employee.RecordSteps.row
import cylanor.chase.employee.Steps.awaitScreen
import cylanor.chase.employee.Steps.employeeLogin
import cylanor.chase.employee.Steps.forgetStarted
import cylanor.chase.employee.Steps.nextScreen
import cylanor.chase.employee.Steps.open
import cylanor.chase.employee.Steps.shows
import cylanor.chase.employee.Steps.views
import cylanor.chase.employee.Steps.waitUntil
import cylanor.chase.employee.activities.EmpDashboardActivity
import cylanor.chase.employee.admin.AddEmployeeDetailActivity
import cylanor.chase.employee.admin.EmployeeListActivity
import cylanor.chase.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Adding an employee (branches and shifts from the server; an invalid e-mail refused first), who then logs in,
 * and editing the employee from the list. */
@RunWith(RobolectricTestRunner::class)
class AddEmployeeDetailActivityTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = Steps.server(prime = true)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun addsAnEmployeeWhoLogsInAndEditsIt() {
        val home = dashboard()
        val form = open(AddEmployeeDetailActivity::class.java, home.fromCard("Employees: ", R.id.addBtn))
        // Branches and shifts come from the server.
        form.findViewById<View>(R.id.selectBranch).pick("Head Office")
        form.findViewById<View>(R.id.selectShift).pick("General")
        val fields = form.views<EditText>()
        fields[1].setText("Kiran Rao")
        fields[2].setText("kiran@")
        fields[3].setText("7 Hill Street")
        fields[4].setText("9000000055")
        fields[5].setText("Sales Executive")
        form.findViewById<EditText>(R.id.eAddress).setText("kiran123")
        form.findViewById<TextInputLayout>(R.id.confirmLayout).editText!!.setText("kiran123")
        val save = form.findViewById<View>(R.id.signup)
        save.performClick()
        waitUntil("the e-mail check") { form.shows("Please Enter valid email") }

        fields[2].setText("kiran@chase.test")
        save.performClick()
        waitUntil("the new employee") { server.data().first("users") { it.s("name") == "Kiran Rao" } != null }
        val kiran = server.data().first("users") { it.s("name") == "Kiran Rao" }!!
        assertEquals(listOf("kiran@chase.test", "9000000055", "Sales Executive", "7 Hill Street", "Head Office", "106"),
            listOf("email", "phone", "designation", "address", "branch", "shift_id").map { kiran.s(it) })
        assertTrue(form.isFinishing)

        // The edit form opens from the list's row menu with the employee's details, and saves the change.
        val list = open(EmployeeListActivity::class.java, home.fromCard("Employees: ", R.id.viewBtn))
        waitUntil("the new row") { "Kiran Rao" in list.names() }
        forgetStarted()
        list.rowOf("Kiran Rao").findViewById<View>(R.id.options).popupMenuClick("Edit")
        val edit = open(AddEmployeeDetailActivity::class.java, nextScreen()!!)
        val editFields = edit.views<EditText>()
        assertEquals("Sales Executive", editFields[5].text.toString())
        editFields[5].setText("Area Manager")
        edit.findViewById<View>(R.id.signup).performClick()
        waitUntil("the saved edit") { server.data().get("users", kiran.s("id")).s("designation") == "Area Manager" }

        // The new employee logs in with the phone number and password the admin gave.
        employeeLogin("9000000055", "kiran123")
        assertEquals(EmpDashboardActivity::class.java.name, awaitScreen("the employee home").component?.className)
    }
}
