package cylanor.chase.employee

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cylanor.chase.employee.AdminSteps.card
import cylanor.chase.employee.AdminSteps.choosePopupItem
import cylanor.chase.employee.AdminSteps.dashboard
import cylanor.chase.employee.RecordSteps.row
import cylanor.chase.employee.Steps.awaitScreen
import cylanor.chase.employee.Steps.forgetStarted
import cylanor.chase.employee.Steps.open
import cylanor.chase.employee.Steps.shows
import cylanor.chase.employee.Steps.views
import cylanor.chase.employee.Steps.waitUntil
import cylanor.chase.employee.admin.AdminDashboardActivity
import cylanor.chase.employee.admin.SelectableEmployeeActivity
import cylanor.chase.employee.subadmin.activities.AddSubAdminActivity
import cylanor.chase.employee.subadmin.activities.SubAdminListActivity
import cylanor.chase.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The admin adds a sub-admin with permissions and employees, updates and deletes sub-admins from their list;
 * the new sub-admin logs in to a dashboard that follows its permissions.
 */
@RunWith(RobolectricTestRunner::class)
class SubAdminsTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = Steps.server(prime = true)
    }

    @After
    fun stopServer() = server.stop()

    /** The form's checkboxes in their order: TA/DA, leave, route, service, history, notice, consolidate, target, shift, location, password. */
    private fun AddSubAdminActivity.permission(index: Int) = views<CheckBox>()[index]

    private fun AddSubAdminActivity.assignEveryone() {
        forgetStarted()
        findViewById<Button>(R.id.assigns).performClick()
        val pick = awaitScreen("the employee picker")
        val picker = open(SelectableEmployeeActivity::class.java, pick)
        waitUntil("the employees") { picker.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount == 2 }
        picker.findViewById<CheckBox>(R.id.checkBox).performClick()
        shadowOf(picker).clickMenuItem(R.id.action_done)
        shadowOf(this).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).resultIntent)
    }

    /** Whether the sub-admin's dashboard lets it add a notice. */
    private fun noticeAddShown(dashboard: AdminDashboardActivity): Boolean {
        val list = dashboard.findViewById<RecyclerView>(R.id.dymanicADRV)
        var at = -1
        waitUntil("the notice card") {
            at = (0 until list.adapter!!.itemCount).firstOrNull { list.row(it).findViewById<TextView>(R.id.dynamicText)?.text?.toString() == "Notice Board" } ?: -1
            at >= 0
        }
        return list.row(at).findViewById<View>(R.id.addBtn).visibility == View.VISIBLE
    }

    @Test
    fun addsUpdatesListsAndDeletesSubAdmins() {
        val admin = dashboard()
        val form = open(AddSubAdminActivity::class.java, admin.card("SubAdmins: ", add = true))
        form.findViewById<Button>(R.id.signup).performClick()
        waitUntil("the name asked for") { form.shows("Please Enter Name") }

        val fields = form.views<EditText>()
        listOf("Priya Lead", "priya@chase.test", "5 Park Lane", "9000000009", "Zone Lead", "Head Office", "priya123", "priya123")
            .forEachIndexed { i, text -> fields[i].setText(text) }
        form.permission(1).performClick()
        form.assignEveryone()
        form.findViewById<Button>(R.id.signup).performClick()
        waitUntil("the sub-admin saved") { form.isFinishing }
        val priya = server.data().first("sub_admins") { it.s("email") == "priya@chase.test" }
        assertEquals(listOf("1", "0", "0", "104,103"), listOf(priya.s("is_leave"), priya.s("is_notice"), priya.s("is_ta_da"), priya.s("employee_ids")))

        // The admin's list holds both sub-admins; Priya gains the notice permission, Sunil is deleted.
        val list = open(SubAdminListActivity::class.java, admin.card("SubAdmins: ", add = false))
        val rows = list.findViewById<RecyclerView>(R.id.recyclerview)
        fun names() = (0 until rows.adapter!!.itemCount).map { rows.row(it).parts().joinToString { v -> (v as? TextView)?.text ?: "" } }
        waitUntil("both sub-admins") { rows.adapter?.itemCount == 2 }
        assertTrue(names().toString(), names()[0].contains("Priya Lead") && names()[1].contains("Sunil Subadmin"))

        forgetStarted()
        rows.row(0).parts().filterIsInstance<ImageView>().first { it.hasOnClickListeners() }.performClick()
        choosePopupItem(R.id.edit)
        val edit = open(AddSubAdminActivity::class.java, awaitScreen("the update form"))
        waitUntil("the assigned employees") { edit.findViewById<Button>(R.id.assigns).text.toString() == "ASSIGN EMPLOYEE'S (2)" }
        edit.permission(5).performClick()
        edit.findViewById<Button>(R.id.signup).performClick()
        waitUntil("the update") { server.data().get("sub_admins", priya.s("id")).s("is_notice") == "1" }

        rows.row(1).parts().filterIsInstance<ImageView>().first { it.hasOnClickListeners() }.performClick()
        choosePopupItem(R.id.delete)
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.delete).performClick()
        waitUntil("the deletion") { server.data().get("sub_admins", "102") == null }
        waitUntil("the list without Sunil") { rows.adapter?.itemCount == 1 }

        // Priya logs in to a dashboard that follows her permissions: she may add notices.
        assertTrue(noticeAddShown(dashboard("priya@chase.test", "priya123", subAdmin = true)))
    }

    private fun View.parts(): List<View> = Steps.run { all() }
}
