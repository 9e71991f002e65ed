package cylanor.chase.employee

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cylanor.chase.employee.RecordSteps.column
import cylanor.chase.employee.RecordSteps.employeeHome
import cylanor.chase.employee.RecordSteps.latestDialog
import cylanor.chase.employee.RecordSteps.openGrid
import cylanor.chase.employee.RecordSteps.row
import cylanor.chase.employee.Steps.adminLogin
import cylanor.chase.employee.Steps.awaitScreen
import cylanor.chase.employee.Steps.forgetStarted
import cylanor.chase.employee.Steps.open
import cylanor.chase.employee.Steps.waitUntil
import cylanor.chase.employee.activities.ViewResignationActivity
import cylanor.chase.employee.admin.AdminDashboardActivity
import cylanor.chase.employee.admin.ResignationListActivity
import cylanor.chase.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The employee sees their resignation's status; the admin lists the resignations and rejects one (a reason is
 * required) and approves another; the employee then sees the answer and its reason.
 */
@RunWith(RobolectricTestRunner::class)
class ResignationTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = Steps.server(prime = true)
    }

    @After
    fun stopServer() = server.stop()

    private fun resignation(employee: String, reason: String) = server.data().insert("resignations", mapOf("employee_id" to employee,
        "admin_id" to "101", "releaving_date" to "2027-01-31", "reason" to reason, "status" to "0"))

    private fun ownResignation(): ViewResignationActivity {
        employeeHome().openGrid("Resignation")
        return open(ViewResignationActivity::class.java, awaitScreen("the resignation"))
    }

    private fun ViewResignationActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun adminAnswersAndTheEmployeeSeesIt() {
        val ravi = resignation("103", "Higher studies")
        val meena = resignation("104", "Relocating")
        val before = ownResignation()
        waitUntil("the status") { before.text(R.id.status) == "Waiting for Approval" }
        assertEquals("Higher studies", before.text(R.id.reason))

        forgetStarted()
        adminLogin("admin", "admin123", subAdmin = false)
        val dashboard = open(AdminDashboardActivity::class.java, awaitScreen("the dashboard"))
        val cards = dashboard.findViewById<RecyclerView>(R.id.dymanicADRV)
        val card = (0 until cards.adapter!!.itemCount).asSequence().map { cards.row(it) }
            .first { it.findViewById<TextView>(R.id.dynamicText)?.text?.toString() == "Resignations" }
        forgetStarted()
        card.findViewById<View>(R.id.viewBtn).performClick()
        val list = open(ResignationListActivity::class.java, awaitScreen("the resignations"))
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(listOf("Meena Shah", "Ravi Kumar"), rows.column(R.id.employeeName, 2))

        forgetStarted()
        rows.row(1).findViewById<View>(R.id.btnView).performClick()
        val one = open(ViewResignationActivity::class.java, awaitScreen("Ravi's resignation"))
        one.findViewById<View>(R.id.btnReject).performClick()
        val dialog = latestDialog()
        dialog.findViewById<Button>(R.id.save).performClick()
        assertEquals("Enter Reason", ShadowToast.getTextOfLatestToast())
        dialog.findViewById<EditText>(R.id.reasonReject).setText("Project handover pending")
        dialog.findViewById<Button>(R.id.save).performClick()
        waitUntil("the rejection") { one.text(R.id.status) == "Rejected" }
        assertEquals(listOf("2", "Project handover pending"), server.data().get("resignations", ravi.s("id")).let { listOf(it.s("status"), it.s("reject_reason")) })

        forgetStarted()
        rows.row(0).findViewById<View>(R.id.btnView).performClick()
        val other = open(ViewResignationActivity::class.java, awaitScreen("Meena's resignation"))
        other.findViewById<View>(R.id.btnApprove).performClick()
        latestDialog().findViewById<Button>(R.id.positive).performClick()
        waitUntil("the approval") { other.text(R.id.status) == "Approved" }
        assertEquals("1", server.data().get("resignations", meena.s("id")).s("status"))
        assertEquals("resigned", server.data().get("users", "104").s("working_status"))

        val after = ownResignation()
        waitUntil("the answer") { after.text(R.id.status) == "Rejected" }
        assertEquals("Project handover pending", after.text(R.id.rejectionReason))
    }
}
