package cylanor.chase.employee

import android.app.Activity
import android.os.Build
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cylanor.chase.employee.AdminSteps.employeeView
import cylanor.chase.employee.AdminSteps.fromCard
import cylanor.chase.employee.AdminSteps.dashboard
import cylanor.chase.employee.AdminSteps.menu
import cylanor.chase.employee.RecordSteps.row
import cylanor.chase.employee.Steps.all
import cylanor.chase.employee.Steps.awaitScreen
import cylanor.chase.employee.Steps.employeeLogin
import cylanor.chase.employee.Steps.forgetStarted
import cylanor.chase.employee.Steps.nextScreen
import cylanor.chase.employee.Steps.open
import cylanor.chase.employee.Steps.waitUntil
import cylanor.chase.employee.activities.AttendanceHistoryListActivity
import cylanor.chase.employee.activities.EmpDashboardActivity
import cylanor.chase.employee.activities.GetAttendanceActivity
import cylanor.chase.employee.admin.DeviceInfoActivity
import cylanor.chase.employee.admin.EmployeeAttendanceActivity
import cylanor.chase.employee.admin.EmployeeListActivity
import cylanor.chase.employee.admin.LocationsActivity
import cylanor.chase.employee.admin.SelectableEmployeeActivity
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.widgets.MaterialSearchView
import cylanor.chase.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/** J45: the admin sees, from the employee's view, the phone that the employee logged in on. */
@RunWith(RobolectricTestRunner::class)
class DeviceInfoActivityTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = Steps.server(prime = true)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun showsTheDeviceTheEmployeeLoggedInOn() {
        employeeLogin("ravi", "ravi123")
        awaitScreen("the employee home")

        val view = employeeView("Ravi Kumar")
        forgetStarted()
        menu(view, R.id.deviceInfo)
        val info = open(DeviceInfoActivity::class.java, nextScreen()!!)
        waitUntil("the device") { info.findViewById<TextView>(R.id.model).text.toString() == Build.MODEL }
        assertEquals(Build.BRAND, info.findViewById<TextView>(R.id.brand).text.toString())
        assertEquals(Build.VERSION.RELEASE, info.findViewById<TextView>(R.id.osVersion).text.toString())
        assertEquals("Ravi's DeviceInfo", info.title.toString())
    }
}
