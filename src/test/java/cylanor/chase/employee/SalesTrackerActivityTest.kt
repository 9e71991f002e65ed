package cylanor.chase.employee

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import cylanor.chase.employee.RecordSteps.employeeHome
import cylanor.chase.employee.ClientSteps.opened
import cylanor.chase.employee.ClientSteps.items
import cylanor.chase.employee.LocationSteps.moveTo
import cylanor.chase.employee.LocationSteps.phoneAt
import cylanor.chase.employee.Steps.awaitScreen
import cylanor.chase.employee.Steps.forgetStarted
import cylanor.chase.employee.Steps.waitUntil
import cylanor.chase.employee.activities.SalesListActivity
import cylanor.chase.employee.activities.SalesTrackerActivity
import cylanor.chase.employee.activities.ViewSaleFormActivity
import cylanor.chase.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Where the company sells, the home's enquiry tile lists today's sales visits, shows a saved one, and a new visit is filed from the form. */
@RunWith(RobolectricTestRunner::class)
class SalesTrackerActivityTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = Steps.server(prime = true)
        server.data().update("admins", "101", mapOf("sales_enable" to "1"))
        for (company in listOf("Old Mill", "River Mart"))
            server.data().insert("sales", mapOf("user_id" to "103", "company_name" to company, "concerned_person" to "Mr $company",
                "phone" to "9811111111", "status" to "Interested"))
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun listsVisitsAndOffersTheFormsChoices() {
        val home = employeeHome()
        forgetStarted()
        home.findViewById<View>(R.id.linearEnquiryForm).performClick()
        val list = awaitScreen("the sales visits").opened<SalesListActivity>()
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("the visits") { rows.adapter!!.itemCount == 2 }
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 4000)
        forgetStarted()
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val saved = awaitScreen("a saved visit").opened<ViewSaleFormActivity>()
        assertEquals("River Mart", saved.findViewById<EditText>(R.id.companyName).text.toString())

        forgetStarted()
        list.findViewById<FloatingActionButton>(R.id.fab).performClick()
        val form = awaitScreen("the visit form").opened<SalesTrackerActivity>()
        waitUntil("the choices") { form.findViewById<Spinner>(R.id.typeOfIndustry).adapter?.count == 3 }
        assertEquals(listOf("Interested", "Not Interested", "Registration Done"), form.findViewById<Spinner>(R.id.status).items())
        assertEquals(listOf("Select Visit Type", "First Visit", "Follow Up"), form.findViewById<Spinner>(R.id.typeOfVisit).items())
        assertEquals(listOf("Select Brand", "Siemens", "Fanuc"), form.findViewById<Spinner>(R.id.brands).items())
        assertEquals(listOf("Select Industry type", "Manufacturing", "Retail"), form.findViewById<Spinner>(R.id.typeOfIndustry).items())

        form.findViewById<View>(R.id.submit).performClick()
        assertEquals("Enter company name", form.findViewById<EditText>(R.id.companyName).error)

        // The visit, checked in and out of the meeting where the phone is.
        form.findViewById<EditText>(R.id.companyName).setText("Lake Pumps")
        form.findViewById<EditText>(R.id.concernedPerson).setText("Ms Lake")
        form.findViewById<EditText>(R.id.mobile).setText("9822222222")
        form.findViewById<Spinner>(R.id.status).setSelection(2)
        form.findViewById<Spinner>(R.id.brands).setSelection(1)
        phoneAt(12.9716, 77.5946)
        moveTo(12.9716, 77.5946)
        form.findViewById<View>(R.id.meeting_i).performClick()
        waitUntil("the meeting check-in") { form.findViewById<View>(R.id.view_meeting_in).visibility == View.VISIBLE }
        form.findViewById<View>(R.id.meeting_out).performClick()
        waitUntil("the meeting check-out") { form.findViewById<View>(R.id.view_meeting_out).visibility == View.VISIBLE }
        form.findViewById<View>(R.id.submit).performClick()
        waitUntil("the visit saved") { form.isFinishing }
        val sale = server.data().all("sales").single { it.s("company_name") == "Lake Pumps" }
        assertEquals(listOf("103", "Registration Done", "Siemens", "12.9716", "77.5946"),
            listOf("user_id", "status", "brand", "status_checkin_latitude", "status_checkout_longitude").map { sale.s(it) })

        forgetStarted()
        home.findViewById<View>(R.id.linearEnquiryForm).performClick()
        val again = awaitScreen("the sales visits").opened<SalesListActivity>()
        waitUntil("three visits") { again.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount == 3 }
    }
}
