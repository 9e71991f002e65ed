package cylanor.chase.employee

import android.Manifest
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import cylanor.chase.employee.ClientSteps.answerPhotoPicker
import cylanor.chase.employee.RecordSteps.employeeHome
import cylanor.chase.employee.ClientSteps.opened
import cylanor.chase.employee.ClientSteps.shown
import cylanor.chase.employee.Steps.awaitScreen
import cylanor.chase.employee.Steps.forgetStarted
import cylanor.chase.employee.Steps.waitUntil
import cylanor.chase.employee.activities.QuotationFormActivity
import cylanor.chase.employee.activities.QuotationListActivity
import cylanor.chase.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The employee asks for a quotation (with a photo) from the home's enquiry tile; the list shows it beside the earlier one. */
@RunWith(RobolectricTestRunner::class)
class QuotationFormActivityTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = Steps.server(prime = true)
        server.data().insert("quotations", mapOf("user_id" to "103", "company_name" to "Old Mill", "concerned_person" to "Mr Old",
            "phone" to "9811111111", "quotation_required" to "Two pumps"))
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun asksForAQuotationWithAPhoto() {
        val home = employeeHome()
        forgetStarted()
        home.findViewById<View>(R.id.linearEnquiryForm).performClick()
        val list = awaitScreen("the quotations").opened<QuotationListActivity>()
        forgetStarted()
        list.findViewById<FloatingActionButton>(R.id.fab).performClick()
        val form = awaitScreen("the quotation form").opened<QuotationFormActivity>()

        form.findViewById<View>(R.id.submit).performClick()
        assertEquals("Enter company name", form.findViewById<EditText>(R.id.companyName).error)

        form.findViewById<EditText>(R.id.companyName).setText("Lake Pumps")
        form.findViewById<EditText>(R.id.concernedPerson).setText("Ms Lake")
        form.findViewById<EditText>(R.id.mobile).setText("9822222222")
        form.findViewById<EditText>(R.id.quotationRequired).setText("Ten valves")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        form.findViewById<View>(R.id.btn_add).performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.image).performClick()
        form.answerPhotoPicker()
        waitUntil("the photo on the form") { form.findViewById<RecyclerView>(R.id.attachment_list).adapter!!.itemCount == 1 }
        form.findViewById<View>(R.id.submit).performClick()
        waitUntil("the quotation saved") { form.isFinishing }

        val saved = server.data().all("quotations").single { it.s("company_name") == "Lake Pumps" }
        assertEquals("103", saved.s("user_id"))
        assertEquals("Ten valves", saved.s("quotation_required"))
        assertEquals(1, (saved["attachments"] as List<*>).size)

        forgetStarted()
        home.findViewById<View>(R.id.linearEnquiryForm).performClick()
        val again = awaitScreen("the quotations").opened<QuotationListActivity>()
        val rows = again.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("both quotations") { rows.adapter!!.itemCount == 2 }
        assertEquals(setOf("Lake Pumps", "Old Mill"), rows.shown(R.id.companyName).toSet())
    }
}
