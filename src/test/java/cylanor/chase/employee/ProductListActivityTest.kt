package cylanor.chase.employee

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cylanor.chase.employee.AdminSteps.card
import cylanor.chase.employee.AdminSteps.dashboard
import cylanor.chase.employee.RecordSteps.row
import cylanor.chase.employee.Steps.all
import cylanor.chase.employee.Steps.awaitScreen
import cylanor.chase.employee.Steps.employeeLogin
import cylanor.chase.employee.Steps.forgetStarted
import cylanor.chase.employee.Steps.open
import cylanor.chase.employee.Steps.shows
import cylanor.chase.employee.Steps.waitUntil
import cylanor.chase.employee.activities.DailyReportActivity
import cylanor.chase.employee.activities.DailyStatusActivity
import cylanor.chase.employee.activities.EmpDashboardActivity
import cylanor.chase.employee.admin.ProductListActivity
import cylanor.chase.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The admin adds and deletes products from the Products card; the employee's daily report offers what is left. */
@RunWith(RobolectricTestRunner::class)
class ProductListActivityTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = Steps.server(prime = true)
    }

    @After
    fun stopServer() = server.stop()

    private fun ProductListActivity.names(): List<String> {
        val list = findViewById<RecyclerView>(R.id.recyclerView)
        return (0 until list.adapter!!.itemCount).map { list.row(it).findViewById<TextView>(R.id.productName)?.text?.toString() ?: "" }
    }

    @Test
    fun addsListsAndDeletesProductsThatTheDailyReportOffers() {
        val screen = open(ProductListActivity::class.java, dashboard().card("Products", add = true))
        waitUntil("the seeded product") { screen.names() == listOf("Tracker Subscription") }

        screen.findViewById<Button>(R.id.btnAdd).performClick()
        waitUntil("the name asked for") { screen.shows("Enter product name first") }

        screen.findViewById<EditText>(R.id.productName).setText("Solar Panel")
        screen.findViewById<EditText>(R.id.price).setText("1500")
        screen.findViewById<Button>(R.id.btnAdd).performClick()
        waitUntil("the new product listed") { screen.names() == listOf("Solar Panel", "Tracker Subscription") }
        assertEquals("1500", server.data().first("target_products") { it.s("name") == "Solar Panel" }.s("price"))

        screen.findViewById<RecyclerView>(R.id.recyclerView).row(1).findViewById<View>(R.id.delete).performClick()
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.delete).performClick()
        waitUntil("the deletion") { screen.names() == listOf("Solar Panel") }
        assertEquals(listOf("Solar Panel"), server.data().all("target_products").map { it.s("name") })

        // The employee's new daily report offers the company's products.
        employeeLogin("ravi", "ravi123")
        val home = open(EmpDashboardActivity::class.java, awaitScreen("the employee home"))
        forgetStarted()
        home.findViewById<View>(R.id.linearDailyStatus).performClick()
        val status = open(DailyStatusActivity::class.java, awaitScreen("the daily status"))
        forgetStarted()
        status.findViewById<View>(R.id.fab).performClick()
        val report = open(DailyReportActivity::class.java, awaitScreen("the daily report"))
        val productText = report.findViewById<TextView>(R.id.productText)
        waitUntil("the products") { productText.text.toString() == "Select Product" }
        productText.performClick()
        val choice = ShadowDialog.getLatestDialog().window!!.decorView.all().filterIsInstance<ListView>().first()
        assertEquals(listOf("Solar Panel"), (0 until choice.adapter.count).map { choice.adapter.getItem(it).toString() })
    }
}
