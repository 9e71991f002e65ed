package cylanor.chase.employee

import android.view.View
import android.widget.Button
import cylanor.chase.employee.Steps.adminLogin
import cylanor.chase.employee.Steps.awaitScreen
import cylanor.chase.employee.Steps.open
import cylanor.chase.employee.Steps.shows
import cylanor.chase.employee.Steps.waitUntil
import cylanor.chase.employee.admin.SubscriptionActivity
import cylanor.chase.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The subscription screen shows the plan from the server; the unpaid plan stays unpaid. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionActivityTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = Steps.server(prime = false)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun subscriptionShowsThePlanAndUnpaidStaysUnpaid() {
        adminLogin("admin", "admin123", subAdmin = false)
        val screen = open(SubscriptionActivity::class.java, awaitScreen("the subscription screen"))
        waitUntil("the plan") { screen.shows("No Plan") }
        assertTrue(screen.shows("25"))
        assertTrue(screen.shows("101"))
        val pay = screen.findViewById<Button>(R.id.pay)
        assertEquals(View.VISIBLE, pay.visibility)
        pay.performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(server.data().isPrime)
        val again = Robolectric.buildActivity(SubscriptionActivity::class.java).setup().get()
        waitUntil("the plan again") { again.shows("No Plan") }

        server.data().setPrime(true)
        val paid = Robolectric.buildActivity(SubscriptionActivity::class.java).setup().get()
        waitUntil("the paid plan") { paid.shows("Prime plan") }
        assertEquals(View.GONE, paid.findViewById<Button>(R.id.pay).visibility)
    }
}
