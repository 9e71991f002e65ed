package cylanor.chase.employee

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import cylanor.chase.employee.RecordSteps.employeeHome
import cylanor.chase.employee.ClientSteps.moreMenu
import cylanor.chase.employee.ClientSteps.opened
import cylanor.chase.employee.ClientSteps.items
import cylanor.chase.employee.LocationSteps.moveTo
import cylanor.chase.employee.LocationSteps.phoneAt
import cylanor.chase.employee.ClientSteps.press
import cylanor.chase.employee.Steps.awaitScreen
import cylanor.chase.employee.Steps.forgetStarted
import cylanor.chase.employee.Steps.waitUntil
import cylanor.chase.employee.activities.LaisionOfficierActivity
import cylanor.chase.employee.activities.LiaisonListActivity
import cylanor.chase.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The More menu's liaison status lists today's liaison visits; a new one is filed after checking in to the meeting. */
@RunWith(RobolectricTestRunner::class)
class LaisionOfficierActivityTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = Steps.server(prime = true)
        server.data().update("admins", "101", mapOf("sales_enable" to "1"))
        for (company in listOf("Town Hall", "Water Board"))
            server.data().insert("liaisons", mapOf("user_id" to "103", "company_name" to company, "concerned_person" to "Officer",
                "phone" to "9811111111", "visit_type" to "Government Office"))
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun listsVisitsAndOffersTheFormsChoices() {
        val list = employeeHome().moreMenu().press("Liaison Status").opened<LiaisonListActivity>()
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("the visits") { rows.adapter!!.itemCount == 2 }

        forgetStarted()
        list.findViewById<FloatingActionButton>(R.id.fab).performClick()
        val form = awaitScreen("the visit form").opened<LaisionOfficierActivity>()
        waitUntil("the choices") { form.findViewById<Spinner>(R.id.jobAssignedBy).adapter?.count == 3 }
        assertEquals(listOf("Select Visit Type", "Government Office", "Regulator"), form.findViewById<Spinner>(R.id.typeOfVisit).items())
        assertEquals(listOf("Job Assigned By", "Manager", "Client"), form.findViewById<Spinner>(R.id.jobAssignedBy).items())

        form.findViewById<View>(R.id.submit1).performClick()
        assertEquals("Enter company name", form.findViewById<EditText>(R.id.companyName).error)

        form.findViewById<EditText>(R.id.companyName).setText("Tax Office")
        form.findViewById<EditText>(R.id.concernedPerson).setText("Ms Clerk")
        form.findViewById<EditText>(R.id.mobile).setText("9855555555")
        form.findViewById<Spinner>(R.id.typeOfVisit).setSelection(2)
        form.findViewById<Spinner>(R.id.jobAssignedBy).setSelection(1)
        phoneAt(19.076, 72.8777)
        moveTo(19.076, 72.8777)
        form.findViewById<View>(R.id.meeting_i).performClick()
        waitUntil("the meeting check-in") { form.findViewById<View>(R.id.view_meeting_in).visibility == View.VISIBLE }
        form.findViewById<View>(R.id.submit1).performClick()
        waitUntil("the visit saved") { form.isFinishing }
        val visit = server.data().all("liaisons").single { it.s("company_name") == "Tax Office" }
        assertEquals(listOf("103", "Regulator", "Manager", "19.076"),
            listOf("user_id", "visit_type", "job_assigned_by", "status_checkin_latitude").map { visit.s(it) })
    }
}
