package cylanor.chase.employee

import android.Manifest
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cylanor.chase.employee.RecordSteps.employeeHome
import cylanor.chase.employee.ClientSteps.opened
import cylanor.chase.employee.ClientSteps.pickDate
import cylanor.chase.employee.ClientSteps.press
import cylanor.chase.employee.Steps.shows
import cylanor.chase.employee.Steps.waitUntil
import cylanor.chase.employee.activities.ClientListActivity
import cylanor.chase.employee.adpaters.ClientListAdapter
import cylanor.chase.employee.widgets.MaterialSearchView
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
import org.robolectric.shadows.ShadowLooper

/** The employee's clients (the companies of his visits) by date range and search, and their export. */
@RunWith(RobolectricTestRunner::class)
class ClientListActivityTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = Steps.server(prime = true)
        for ((company, created) in listOf("Alpha Traders" to "2024-05-10 10:00:00", "Beta Foods" to "2024-05-12 11:00:00",
                "Gamma Steel" to "2024-06-20 12:00:00")) {
            server.data().insert("appointments", mapOf("user_id" to "103", "company_name" to company, "concerned_person" to "Mr $company",
                "phone" to "9800000000", "company_address" to "Market Road", "status" to "Interested", "created" to created))
        }
    }

    @After
    fun stopServer() = server.stop()

    private fun ClientListActivity.clients(): List<String> =
        (findViewById<RecyclerView>(R.id.recycler_view).adapter as ClientListAdapter).currentList.map { it.company_name.toString() }

    @Test
    fun listsFiltersAndExportsClients() {
        val home = employeeHome()
        val clients = home.findViewById<android.widget.GridView>(R.id.gridView).press("Clients").opened<ClientListActivity>()
        waitUntil("the clients") { clients.clients().size == 3 }
        assertEquals(listOf("Gamma Steel", "Beta Foods", "Alpha Traders"), clients.clients())

        // The range May 2024 keeps two of them.
        shadowOf(clients).clickMenuItem(R.id.dateSelect)
        ShadowLooper.idleMainLooper()
        val range = ShadowDialog.getLatestDialog()
        range.findViewById<TextView>(R.id.date_start).performClick()
        pickDate("2024-05-01")
        range.findViewById<TextView>(R.id.date_end).performClick()
        pickDate("2024-05-31")
        range.findViewById<TextView>(R.id.btn_ok).performClick()
        waitUntil("the clients of May") { clients.clients() == listOf("Beta Foods", "Alpha Traders") }

        // Searching within the range.
        shadowOf(clients).clickMenuItem(R.id.action_search)
        clients.findViewById<MaterialSearchView>(R.id.searchHolder).findViewById<EditText>(R.id.editText).setText("beta")
        waitUntil("the search result") { clients.clients() == listOf("Beta Foods") }

        // The export of the range is downloaded once storage may be written.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        shadowOf(clients).clickMenuItem(R.id.action_export)
        waitUntil("the download") { clients.shows("Download Complete") }
    }
}
