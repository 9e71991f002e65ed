package cylanor.chase.employee

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import cylanor.chase.employee.AdminSteps.card
import cylanor.chase.employee.AdminSteps.dashboard
import cylanor.chase.employee.RecordSteps.row
import cylanor.chase.employee.Steps.awaitScreen
import cylanor.chase.employee.Steps.employeeLogin
import cylanor.chase.employee.Steps.forgetStarted
import cylanor.chase.employee.Steps.open
import cylanor.chase.employee.Steps.waitUntil
import cylanor.chase.employee.activities.EmpDashboardActivity
import cylanor.chase.employee.adpaters.DashboardAdapter
import cylanor.chase.employee.admin.AdminDashboardActivity
import cylanor.chase.employee.admin.ApplyHoliday
import cylanor.chase.employee.admin.HolidaysList
import cylanor.chase.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

/** The admin adds holidays from the Holidays card and lists them; the employee's holiday list shows them. */
@RunWith(RobolectricTestRunner::class)
class HolidaysTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = Steps.server(prime = true)
    }

    @After
    fun stopServer() = server.stop()

    private fun AdminDashboardActivity.addHoliday(name: String, daysAhead: Int) {
        val form = open(ApplyHoliday::class.java, card("Holidays", add = true))
        form.findViewById<EditText>(R.id.nameOfHolday).setText(name)
        form.findViewById<AppCompatButton>(R.id.normalHolidayDate).performClick()
        var picker: DatePickerDialog? = null
        waitUntil("the date picker") { picker = ShadowDialog.getLatestDialog() as? DatePickerDialog; picker?.isShowing == true }
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, daysAhead) }
        picker!!.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
        picker!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("the picked date") { form.findViewById<AppCompatButton>(R.id.normalHolidayDate).tag != null }
        form.findViewById<AppCompatButton>(R.id.addHoliday).performClick()
        waitUntil("the holiday saved") { form.isFinishing }
        assertEquals("Holiday added successfully", ShadowToast.getTextOfLatestToast())
    }

    private fun HolidaysList.names(): List<String> {
        val list = findViewById<RecyclerView>(R.id.holidayRV)
        return (0 until list.adapter!!.itemCount).map { list.row(it).findViewById<TextView>(R.id.nameOfHoliday).text.toString() }
    }

    @Test
    fun addedHolidaysShowToAdminAndEmployee() {
        val dashboard = dashboard()
        val form = open(ApplyHoliday::class.java, dashboard.card("Holidays", add = true))
        form.findViewById<AppCompatButton>(R.id.addHoliday).performClick()
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "Enter holiday name and date" }
        assertTrue(server.data().all("holidays").isEmpty())

        dashboard.addHoliday("New Year", 20)
        dashboard.addHoliday("Founders Day", 10)
        val list = open(HolidaysList::class.java, dashboard.card("Holidays", add = false))
        waitUntil("the holidays") { list.names() == listOf("Founders Day", "New Year") }

        employeeLogin("meena", "meena123")
        val home = open(EmpDashboardActivity::class.java, awaitScreen("the employee home"))
        val grid = home.findViewById<GridView>(R.id.gridView)
        val at = (grid.adapter as DashboardAdapter).arrayList.indexOfFirst { it.text == "Holidays" }
        forgetStarted()
        grid.performItemClick(grid.adapter.getView(at, null, grid), at, grid.adapter.getItemId(at))
        val mine = open(HolidaysList::class.java, awaitScreen("the employee's holidays"))
        waitUntil("the employee's holidays") { mine.names() == listOf("Founders Day", "New Year") }
    }
}
