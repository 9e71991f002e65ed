package cylanor.chase.employee

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.DefaultTaskExecutor
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import cylanor.chase.employee.AdminSteps.card
import cylanor.chase.employee.ClientSteps.moreMenu
import cylanor.chase.employee.ClientSteps.opened
import cylanor.chase.employee.ClientSteps.press
import cylanor.chase.employee.ClientSteps.shown
import cylanor.chase.employee.LocationSteps.moveTo
import cylanor.chase.employee.LocationSteps.phoneAt
import cylanor.chase.employee.RecordSteps.employeeHome
import cylanor.chase.employee.RecordSteps.latestDialog
import cylanor.chase.employee.RecordSteps.row
import cylanor.chase.employee.Steps.adminLogin
import cylanor.chase.employee.Steps.awaitScreen
import cylanor.chase.employee.Steps.forgetStarted
import cylanor.chase.employee.Steps.shows
import cylanor.chase.employee.Steps.waitUntil
import cylanor.chase.employee.TaskSteps.rows
import cylanor.chase.employee.TaskSteps.text
import cylanor.chase.employee.activities.ServiceListActivity
import cylanor.chase.employee.activities.ServiceTeamActivity
import cylanor.chase.employee.admin.AdminDashboardActivity
import cylanor.chase.employee.admin.AssignToEmployeeActivity
import cylanor.chase.employee.admin.ExportAndView
import cylanor.chase.employee.viewmodels.ServiceListViewModel
import cylanor.chase.server.Data
import cylanor.chase.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The admin adds a service customer from the dashboard, then raises a service call for it assigned to an employee
 * (picked on AssignToEmployeeActivity); today's Services tile lists it. The employee answers the services
 * assigned to them.
 */
@RunWith(RobolectricTestRunner::class)
class ServiceTeamActivityTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = Steps.server(prime = true)
        server.data().update("admins", "101", mapOf("sales_enable" to "1"))
    }

    @After
    fun stopServer() {
        ArchTaskExecutor.getInstance().setDelegate(null)
        server.stop()
    }

    @Test
    fun addsACustomerThenAServiceForIt() {
        adminLogin("admin", "admin123", subAdmin = false)
        val dashboard = awaitScreen("the dashboard").opened<AdminDashboardActivity>()

        forgetStarted()
        dashboard.card("Customers").findViewById<View>(R.id.addBtn).performClick()
        val customer = awaitScreen("the customer form").opened<ServiceTeamActivity>()
        customer.findViewById<View>(R.id.submit).performClick()
        assertEquals("Enter company name", customer.findViewById<EditText>(R.id.company_name).error)
        customer.findViewById<EditText>(R.id.company_name).setText("Delta Forge")
        customer.findViewById<EditText>(R.id.concernedPersonName).setText("Mr Delta")
        customer.findViewById<EditText>(R.id.mobileNumber).setText("9844444444")
        customer.findViewById<EditText>(R.id.addresss).setText("Forge Lane")
        customer.findViewById<View>(R.id.submit).performClick()
        waitUntil("the customer saved") { customer.isFinishing }
        assertEquals("customer", server.data().all("services").single { it.s("company_name") == "Delta Forge" }.s("customer_type"))

        // A service call for that customer, assigned to Ravi.
        forgetStarted()
        dashboard.card("Services").findViewById<View>(R.id.addBtn).performClick()
        val service = awaitScreen("the service form").opened<ServiceTeamActivity>()
        service.findViewById<View>(R.id.existing_customer).performClick()
        val picker = service.findViewById<TextView>(R.id.existing_lists)
        waitUntil("the customers") { picker.text.toString() == "Select Customer" }
        picker.performClick()
        val customers = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.searchDialogList)
        assertEquals(listOf("Delta Forge (9844444444)"), customers.shown(R.id.text1))
        customers.getChildAt(0).performClick()
        assertEquals("Mr Delta", service.findViewById<EditText>(R.id.concernedPersonName).text.toString())

        service.findViewById<View>(R.id.submit).performClick()
        waitUntil("the refusal") { service.shows("Assign the service to an employee.") }
        forgetStarted()
        service.findViewById<View>(R.id.assigns).performClick()
        val pick = awaitScreen("the employees")
        val employees = pick.opened<AssignToEmployeeActivity>()
        val rows = employees.findViewById<RecyclerView>(R.id.recyclerviewOfAssignToEmployeeActivity)
        waitUntil("the employees") { rows.adapter!!.itemCount >= 2 }
        val ravi = (0 until rows.adapter!!.itemCount).first { rows.row(it).findViewById<TextView>(R.id.empName).text.toString() == "Ravi Kumar" }
        rows.row(ravi).findViewById<View>(R.id.assignEmployee).performClick()
        shadowOf(service).receiveResult(pick, shadowOf(employees).resultCode, shadowOf(employees).resultIntent)
        assertEquals("Ravi Kumar", service.findViewById<TextView>(R.id.assignedChip).text.toString())
        service.findViewById<EditText>(R.id.complaintDescription).setText("Spindle noise")
        service.findViewById<View>(R.id.submit).performClick()
        waitUntil("the service saved") { service.isFinishing }

        val saved = server.data().all("services").single { it.s("company_name") == "Delta Forge" && it.s("customer_type") == "existing" }
        assertEquals("103", saved.s("user_id"))
        assertEquals("Mr Delta", saved.s("concerned_person"))
        assertEquals("Spindle noise", saved.s("complaint_description"))

        forgetStarted()
        dashboard.card("Services").findViewById<View>(R.id.viewBtn).performClick()
        val list = awaitScreen("the services").opened<ServiceListActivity>()
        val services = list.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("the services") { services.adapter!!.itemCount >= 1 }

        // Today's slider on the dashboard: its Services tile lists the day's calls (Meena has one too) with whom they
        // are assigned to.
        server.data().insert("services", mapOf("user_id" to "104", "admin_id" to "101", "company_name" to "Kilo Mills",
            "concerned_person" to "Mr Kilo", "types" to "service", "service_status" to "0", "created" to Data.now(), "updated" to Data.now()))
        val cards = dashboard.findViewById<RecyclerView>(R.id.dymanicADRV)
        val slider = (0 until cards.adapter!!.itemCount).firstNotNullOf { cards.row(it).findViewById<RecyclerView>(R.id.recyclerViewofTodaysSummary) }
        val tile = (0 until slider.adapter!!.itemCount).first { slider.row(it).findViewById<TextView>(R.id.todaysItemText).text.toString() == "Services" }
        forgetStarted()
        slider.row(tile).findViewById<View>(R.id.todaysItem).performClick()
        // The day's calls are drawn before any paged list comes (paged loads wait on the disk-IO executor), then a
        // paged list may come, then the list is laid out again.
        val held = mutableListOf<Runnable>()
        ArchTaskExecutor.getInstance().setDelegate(object : DefaultTaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = synchronized(held) { held += runnable }
        })
        val today = awaitScreen("today's services").opened<ExportAndView>()
        val calls = today.findViewById<RecyclerView>(R.id.recyclerViewAndExport)
        fun listed() = calls.rows(2).map { it.text(R.id.companyName) to it.text(R.id.assignedToName) }.toSet()
        val expected = setOf("Delta Forge" to "Ravi Kumar", "Kilo Mills" to "Meena Shah")
        assertEquals(expected, listed())
        ArchTaskExecutor.getInstance().setDelegate(null)
        synchronized(held) { held.forEach { ArchTaskExecutor.getInstance().executeOnDiskIO(it) } }
        val paged = ViewModelProvider(today).get(ServiceListViewModel::class.java).serviceModel
        waitUntil("the paged list, where one is asked for") { paged == null || paged.value?.size == 2 }
        assertEquals(expected, listed())
    }
    /** The employee's side: a waiting service is accepted from where its row leads, then updated; another is rejected. */
    @Test
    fun theEmployeeAcceptsAndUpdatesOneServiceAndRejectsAnother() {
        fun service(company: String) = server.data().insert("services", mapOf("user_id" to "103", "admin_id" to "101",
            "company_name" to company, "concerned_person" to "Mr Mill", "phone" to "9833333333", "service_status" to "0",
            "types" to "service", "is_otp" to "1", "otp" to "4321", "created" to Data.now(), "updated" to Data.now()))
        val kept = service("Echo Mills")
        val dropped = service("Foxtrot Paper")
        val list = employeeHome().moreMenu().press("Service Team").opened<ServiceListActivity>()
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("the services") { rows.adapter!!.itemCount == 2 }
        fun rowOf(company: String) = (0 until 2).map { rows.row(it) }.single { it.findViewById<TextView>(R.id.companyName).text == company }
        assertEquals(View.GONE, rowOf("Echo Mills").findViewById<View>(R.id.updateStatus).visibility)

        forgetStarted()
        rowOf("Echo Mills").performClick()
        val view = awaitScreen("the service").opened<ServiceTeamActivity>()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.acptRjctLayout).visibility)
        forgetStarted()
        view.findViewById<View>(R.id.accept).performClick()
        latestDialog().findViewById<Button>(R.id.save).performClick()
        val update = awaitScreen("the update form").opened<ServiceTeamActivity>()
        assertEquals("1", server.data().get("services", kept.s("id"))!!.s("service_status"))
        assertEquals("Update Service", update.title.toString())
        update.findViewById<View>(R.id.submit).performClick()
        waitUntil("the refusal") { update.shows("Please check in to the meeting first.") }
        phoneAt(19.076, 72.8777)
        moveTo(19.076, 72.8777)
        update.findViewById<View>(R.id.meeting_i).performClick()
        waitUntil("the meeting check-in") { update.findViewById<View>(R.id.view_meeting_in).visibility == View.VISIBLE }
        update.findViewById<EditText>(R.id.enterotp).setText("4321")
        update.findViewById<View>(R.id.verifyOtp).performClick()
        waitUntil("the OTP verified") { server.data().get("services", kept.s("id"))!!.s("verify_otp") == "1" }
        val status = update.findViewById<Spinner>(R.id.complaintStatus)
        waitUntil("the complaint statuses") { status.adapter?.count == 3 }
        status.setSelection(2)
        update.findViewById<View>(R.id.submit).performClick()
        waitUntil("the service updated") { update.isFinishing }
        assertEquals(listOf("Complaint Closed", "19.076"), listOf("complaint_status", "status_checkin_latitude").map { server.data().get("services", kept.s("id"))!!.s(it) })

        forgetStarted()
        rowOf("Foxtrot Paper").performClick()
        val other = awaitScreen("the other service").opened<ServiceTeamActivity>()
        other.findViewById<View>(R.id.reject).performClick()
        val reason = latestDialog()
        reason.findViewById<Button>(R.id.save).performClick()
        assertEquals("Enter the reason", reason.findViewById<EditText>(R.id.reasonReject).error)
        reason.findViewById<EditText>(R.id.reasonReject).setText("Out of area")
        reason.findViewById<Button>(R.id.save).performClick()
        waitUntil("the rejection") { other.isFinishing }
        assertEquals(listOf("2", "Out of area"), listOf("service_status", "reject_reason").map { server.data().get("services", dropped.s("id"))!!.s(it) })
    }
}
