package cylanor.chase.employee

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import cylanor.chase.employee.AdminSteps.fromCard
import cylanor.chase.employee.AdminSteps.dashboard
import cylanor.chase.employee.AdminSteps.names
import cylanor.chase.employee.AdminSteps.rowOf
import cylanor.chase.employee.AdminSteps.menu
import cylanor.chase.employee.AdminSteps.popupMenuClick
import cylanor.chase.employee.RecordSteps.row
import cylanor.chase.employee.Steps.all
import cylanor.chase.employee.Steps.forgetStarted
import cylanor.chase.employee.Steps.nextScreen
import cylanor.chase.employee.Steps.open
import cylanor.chase.employee.Steps.shows
import cylanor.chase.employee.Steps.waitUntil
import cylanor.chase.employee.activities.EmpDashboardActivity
import cylanor.chase.employee.admin.EmployeeListActivity
import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.widgets.MaterialSearchView
import cylanor.chase.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The admin's employee list: search, export, call, share credentials, delete, open the employee's view; the
 * sub-admin's list holds only its staff. */
@RunWith(RobolectricTestRunner::class)
class EmployeeListActivityTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = Steps.server(prime = true)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun listsSearchesExportsCallsSharesDeletesAndOpensEmployees() {
        val home = dashboard()
        val list = open(EmployeeListActivity::class.java, home.fromCard("Employees: ", R.id.viewBtn))
        waitUntil("both employees") { list.names() == listOf("Meena Shah", "Ravi Kumar") }

        // Search by name.
        menu(list, R.id.action_search)
        val search = list.findViewById<MaterialSearchView>(R.id.searchHolder)
        search.all().filterIsInstance<EditText>().single().setText("rav")
        waitUntil("the search") { list.names() == listOf("Ravi Kumar") }
        list.onBackPressed()
        waitUntil("the whole list") { list.names().size == 2 }

        // Export: the server's file is downloaded.
        menu(list, R.id.action_export)
        waitUntil("the download") { list.shows("Download Complete") }

        // Call: the number is offered in the call popup.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        list.rowOf("Meena Shah").findViewById<View>(R.id.callClick).performClick()
        waitUntil("the call popup") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("9000000004", ShadowDialog.getLatestDialog().findViewById<RadioButton>(R.id.number1).text.toString())
        ShadowDialog.getLatestDialog().dismiss()

        // Share credentials: the login the employee uses.
        forgetStarted()
        list.rowOf("Meena Shah").findViewById<View>(R.id.shareCredentials).performClick()
        val chooser = nextScreen()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains("Email : meena@chase.test") && text.contains("Password: meena123"))

        // A tap on the row opens the employee's view.
        val view = nextScreenOf { list.rowOf("Ravi Kumar").performClick() }
        assertEquals(EmpDashboardActivity::class.java.name, view.component?.className)
        assertEquals("103", view.getParcelableExtra<EmployeeModel>("model")?.id)

        // Delete: the row leaves the list and the server.
        list.rowOf("Meena Shah").findViewById<View>(R.id.options).popupMenuClick("Delete")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.delete).performClick()
        waitUntil("the deletion") { list.names() == listOf("Ravi Kumar") }
        assertNull(server.data().get("users", "104"))

        // A sub-admin lists only its own staff (not the admin's direct hire) and has no add button there.
        server.data().insert("users", mapOf("admin_id" to "101", "name" to "Dev Direct", "phone" to "9000000077",
            "username" to "9000000077", "password" to "dev123", "working_status" to "1", "sub_admin_id" to ""))
        val subHome = dashboard("subadmin", "sub123", subAdmin = true)
        val staff = open(EmployeeListActivity::class.java, subHome.fromCard("Employees: ", R.id.viewBtn))
        waitUntil("the sub-admin's staff") { staff.names() == listOf("Ravi Kumar") }
        assertEquals(View.GONE, staff.findViewById<View>(R.id.fab).visibility)
    }

    private fun nextScreenOf(click: () -> Unit): Intent {
        forgetStarted()
        click()
        return nextScreen()!!
    }
}
