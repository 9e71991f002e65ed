package cylanor.chase.employee

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cylanor.chase.employee.RecordSteps.row
import cylanor.chase.employee.RecordSteps.employeeHome
import cylanor.chase.employee.ClientSteps.opened
import cylanor.chase.employee.Steps.awaitScreen
import cylanor.chase.employee.Steps.forgetStarted
import cylanor.chase.employee.Steps.waitUntil
import cylanor.chase.employee.activities.DailyStatusActivity
import cylanor.chase.employee.activities.HistoryActivity
import cylanor.chase.employee.adpaters.TodaysAppointmentAdapter
import cylanor.chase.server.StubServer
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Today's visits, and from the day's history the visits checked in and those not visited. */
@RunWith(RobolectricTestRunner::class)
class DailyStatusActivityTest {
    private lateinit var server: StubServer
    private val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

    @Before
    fun startServer() {
        server = Steps.server(prime = true)
        server.data().insert("attendance", mapOf("user_id" to "103", "date" to today, "checkin_time" to "09:00:00", "slot" to "1", "status" to "1"))
        server.data().insert("appointments", mapOf("user_id" to "103", "company_name" to "Old Mill", "status" to "Interested", "next_date" to today,
            "checkin_time" to "10:00:00", "checkin_date" to today, "checkin_address" to "Mill Road"))
        server.data().insert("appointments", mapOf("user_id" to "103", "company_name" to "River Mart", "status" to "Interested", "next_date" to today))
    }

    @After
    fun stopServer() = server.stop()

    private fun DailyStatusActivity.companies(): List<String?> =
        (findViewById<RecyclerView>(R.id.recyclerview).adapter as TodaysAppointmentAdapter).arrayList.map { it.companyName }

    @Test
    fun listsTodaysVisitsCheckInsAndMissedOnes() {
        val home = employeeHome()
        forgetStarted()
        home.findViewById<View>(R.id.linearDailyStatus).performClick()
        val visits = awaitScreen("today's visits").opened<DailyStatusActivity>()
        waitUntil("today's visits") { visits.companies().toSet() == setOf("Old Mill", "River Mart") }

        forgetStarted()
        home.findViewById<View>(R.id.linearAppts).performClick()
        val history = awaitScreen("the history").opened<HistoryActivity>()
        val days = history.findViewById<RecyclerView>(R.id.recyclerview)
        waitUntil("the days") { days.adapter!!.itemCount >= 1 }
        forgetStarted()
        (days.row(0).findViewById<View>(R.id.checkinCount).parent as View).performClick()
        val checkedIn = awaitScreen("the check-ins").opened<DailyStatusActivity>()
        waitUntil("the visit checked in") { checkedIn.companies() == listOf("Old Mill") }
        forgetStarted()
        (days.row(0).findViewById<View>(R.id.notVisit).parent as View).performClick()
        val missed = awaitScreen("the visits missed").opened<DailyStatusActivity>()
        waitUntil("the visit not made") { missed.companies() == listOf("River Mart") }
    }

    @Test
    fun listsTodaysSalesVisitsInASalesCompany() {
        server.data().update("admins", "101", mapOf("sales_enable" to "1"))
        // Meena's, since the app's account list outlives a test in this JVM and Ravi's login may stand in it.
        server.data().insert("sales", mapOf("user_id" to "104", "company_name" to "Hill Traders", "status" to "Interested", "next_date" to today))
        val home = employeeHome("meena", "meena123")
        forgetStarted()
        home.findViewById<View>(R.id.linearDailyStatus).performClick()
        val visits = awaitScreen("today's visits").opened<DailyStatusActivity>()
        waitUntil("today's sales visit") { visits.companies() == listOf("Hill Traders") }
    }
}
