package cylanor.chase.employee

import android.os.Build
import android.widget.TextView
import cylanor.chase.employee.RecordSteps.adminEmployeeHome
import cylanor.chase.employee.AdminSteps.menu
import cylanor.chase.employee.Steps.awaitScreen
import cylanor.chase.employee.Steps.employeeLogin
import cylanor.chase.employee.Steps.forgetStarted
import cylanor.chase.employee.Steps.nextScreen
import cylanor.chase.employee.Steps.open
import cylanor.chase.employee.Steps.waitUntil
import cylanor.chase.employee.admin.DeviceInfoActivity
import cylanor.chase.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The admin sees, from the employee's view, the phone that the employee logged in on. */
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

        val view = adminEmployeeHome("Ravi Kumar")
        forgetStarted()
        menu(view, R.id.deviceInfo)
        val info = open(DeviceInfoActivity::class.java, nextScreen()!!)
        waitUntil("the device") { info.findViewById<TextView>(R.id.model).text.toString() == Build.MODEL }
        assertEquals(Build.BRAND, info.findViewById<TextView>(R.id.brand).text.toString())
        assertEquals(Build.VERSION.RELEASE, info.findViewById<TextView>(R.id.osVersion).text.toString())
        assertEquals("Ravi's DeviceInfo", info.title.toString())
    }
}
