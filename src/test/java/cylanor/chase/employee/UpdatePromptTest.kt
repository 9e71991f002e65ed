package cylanor.chase.employee

import android.content.Intent
import android.view.View
import cylanor.chase.employee.Steps.awaitScreen
import cylanor.chase.employee.Steps.employeeLogin
import cylanor.chase.employee.Steps.forgetStarted
import cylanor.chase.employee.Steps.nextScreen
import cylanor.chase.employee.Steps.open
import cylanor.chase.employee.activities.EmpDashboardActivity
import cylanor.chase.employee.services.SessionService
import cylanor.chase.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Once a newer release is published, the next session refresh brings up the update prompt over the home,
 * and its button opens the app's store page.
 */
@RunWith(RobolectricTestRunner::class)
class UpdatePromptTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = Steps.server(prime = true)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun newReleasePromptsAndOpensTheStore() {
        employeeLogin("ravi", "ravi123")
        open(EmpDashboardActivity::class.java, awaitScreen("the employee home"))
        server.data().update("app_version", "1", mapOf("version" to "1.1", "is_match_version" to "0"))
        forgetStarted()
        Robolectric.buildService(SessionService::class.java,
            Intent(RuntimeEnvironment.getApplication(), SessionService::class.java)).create().startCommand(0, 1)
        val prompt = open(UpdateAvailableActivity::class.java, awaitScreen("the update prompt"))

        forgetStarted()
        prompt.findViewById<View>(R.id.btnUpdate).performClick()
        val store = nextScreen()!!
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=cylanor.my.tracker4u.tracker", store.dataString)
    }
}
