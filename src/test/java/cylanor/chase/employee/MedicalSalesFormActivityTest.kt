package cylanor.chase.employee

import android.Manifest
import android.view.View
import android.widget.EditText
import android.widget.GridView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import cylanor.chase.employee.ClientSteps.answerPhotoPicker
import cylanor.chase.employee.RecordSteps.employeeHome
import cylanor.chase.employee.ClientSteps.opened
import cylanor.chase.employee.ClientSteps.press
import cylanor.chase.employee.ClientSteps.shown
import cylanor.chase.employee.Steps.awaitScreen
import cylanor.chase.employee.Steps.forgetStarted
import cylanor.chase.employee.Steps.waitUntil
import cylanor.chase.employee.activities.MedicalSalesFormActivity
import cylanor.chase.employee.activities.MedicalSalesListActivity
import cylanor.chase.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Where the company does medical sales, the employee records a doctor's visit with a bill photo and sees it in today's list. */
@RunWith(RobolectricTestRunner::class)
class MedicalSalesFormActivityTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = Steps.server(prime = true)
        server.data().update("admins", "101", mapOf("bd_pms_enable" to "1"))
        server.data().insert("medical_sales", mapOf("user_id" to "103", "doctor_name" to "Dr Rao", "status" to "Sample given", "s_no" to "1"))
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun recordsAVisitWithABill() {
        val grid = employeeHome().findViewById<GridView>(R.id.gridView)
        val list = grid.press("Medical Sales").opened<MedicalSalesListActivity>()
        forgetStarted()
        list.findViewById<FloatingActionButton>(R.id.fab).performClick()
        val form = awaitScreen("the medical sales form").opened<MedicalSalesFormActivity>()

        form.findViewById<View>(R.id.submit).performClick()
        assertEquals("Enter doctor's name", form.findViewById<EditText>(R.id.doctorName).error)

        form.findViewById<EditText>(R.id.sNo).setText("2")
        form.findViewById<EditText>(R.id.doctorName).setText("Dr Iyer")
        form.findViewById<EditText>(R.id.mobileNo).setText("9833333333")
        form.findViewById<EditText>(R.id.status).setText("Order placed")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        form.findViewById<View>(R.id.btnAdd).performClick()
        form.answerPhotoPicker()
        waitUntil("the bill on the form") { form.findViewById<RecyclerView>(R.id.attachmentList).adapter!!.itemCount == 1 }
        form.findViewById<View>(R.id.submit).performClick()
        waitUntil("the visit saved") { form.isFinishing }

        val saved = server.data().all("medical_sales").single { it.s("doctor_name") == "Dr Iyer" }
        assertEquals("103", saved.s("user_id"))
        assertEquals("Order placed", saved.s("status"))
        assertEquals(1, (saved["attachments"] as List<*>).size)

        val again = grid.press("Medical Sales").opened<MedicalSalesListActivity>()
        val rows = again.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("both visits") { rows.adapter!!.itemCount == 2 }
        assertEquals(setOf("Sample given", "Order placed"), rows.shown(R.id.status).toSet())
    }
}
