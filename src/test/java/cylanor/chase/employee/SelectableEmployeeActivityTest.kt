package cylanor.chase.employee

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cylanor.chase.employee.AdminSteps.fromCard
import cylanor.chase.employee.AdminSteps.dashboard
import cylanor.chase.employee.AdminSteps.menu
import cylanor.chase.employee.RecordSteps.row
import cylanor.chase.employee.Steps.all
import cylanor.chase.employee.Steps.forgetStarted
import cylanor.chase.employee.Steps.nextScreen
import cylanor.chase.employee.Steps.open
import cylanor.chase.employee.Steps.waitUntil
import cylanor.chase.employee.admin.LocationsActivity
import cylanor.chase.employee.admin.SelectableEmployeeActivity
import cylanor.chase.employee.adpaters.SelectableEmployeeAdapter
import cylanor.chase.employee.widgets.MaterialSearchView
import cylanor.chase.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Picking employees (with the picker's search) for a working location; the picked ids come back and are assigned. */
@RunWith(RobolectricTestRunner::class)
class SelectableEmployeeActivityTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = Steps.server(prime = true)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun picksEmployeesForAWorkingLocation() {
        val depot = server.data().insert("locations", mapOf("admin_id" to "101", "location_name" to "Depot", "location" to "Ring Road",
            "lat" to "12.9", "lon" to "77.5", "is_radius" to "0", "radius" to "0", "auto_mark_attendance" to "0"))
        val home = dashboard()
        val locations = open(LocationsActivity::class.java, home.fromCard("Working Locations", R.id.viewBtn))
        val rows = locations.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("the location") { rows.adapter!!.itemCount > 0 && rows.row(0).findViewById<TextView>(R.id.btnAdd) != null }
        forgetStarted()
        rows.row(0).findViewById<View>(R.id.btnAdd).performClick()
        val ask = nextScreen()!!
        val picker = open(SelectableEmployeeActivity::class.java, ask)
        val list = picker.findViewById<RecyclerView>(R.id.recyclerView)
        fun names() = (list.adapter as SelectableEmployeeAdapter).currentList.orEmpty().mapNotNull { it?.name }
        // while a search reloads, the first row can be the loading row, which has no name
        fun first() = list.row(0).findViewById<TextView>(R.id.name)?.text?.toString()
        waitUntil("both employees") { names() == listOf("Meena Shah", "Ravi Kumar") }

        // Search narrows the list; the pick is kept when the search is cleared.
        menu(picker, R.id.action_search)
        val query = picker.findViewById<MaterialSearchView>(R.id.searchHolder).all().filterIsInstance<EditText>().single()
        query.setText("ravi")
        waitUntil("the search") { names() == listOf("Ravi Kumar") }
        waitUntil("Ravi's row") { first() == "Ravi Kumar" }
        list.row(0).performClick()
        query.setText("")
        waitUntil("the whole list") { names().size == 2 }
        waitUntil("Meena's row") { first() == "Meena Shah" }
        list.row(0).performClick()

        menu(picker, R.id.action_done)
        val result = shadowOf(picker)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        shadowOf(locations).receiveResult(ask, result.resultCode, result.resultIntent)
        waitUntil("the assignment") { listOf("103", "104").all { server.data().get("users", it).s("location_id") == depot.s("id") } }
    }
}
