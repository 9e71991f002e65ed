package cylanor.chase.employee

import android.Manifest
import android.os.Environment
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import cylanor.chase.employee.RecordSteps.adminEmployeeHome
import cylanor.chase.employee.RecordSteps.clickPopupItem
import cylanor.chase.employee.RecordSteps.column
import cylanor.chase.employee.RecordSteps.content
import cylanor.chase.employee.RecordSteps.employeeHome
import cylanor.chase.employee.RecordSteps.latestDialog
import cylanor.chase.employee.RecordSteps.openGrid
import cylanor.chase.employee.RecordSteps.pickDate
import cylanor.chase.employee.RecordSteps.row
import cylanor.chase.employee.RecordSteps.settle
import cylanor.chase.employee.Steps.awaitScreen
import cylanor.chase.employee.Steps.forgetStarted
import cylanor.chase.employee.Steps.open
import cylanor.chase.employee.Steps.shows
import cylanor.chase.employee.Steps.waitUntil
import cylanor.chase.employee.activities.AllowanceMainActivity
import cylanor.chase.employee.activities.AllowancesActivity
import cylanor.chase.employee.activities.EmpDashboardActivity
import cylanor.chase.employee.activities.PreviewActivity
import cylanor.chase.employee.adpaters.TravelAllowanceAdapter
import cylanor.chase.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

/**
 * The employee lists, claims and updates an allowance with its transport mode, previewing and deleting
 * a stored bill on the way; the admin, from one employee's home, accepts, rejects and exports the claims, and the
 * employee sees the answers.
 */
@RunWith(RobolectricTestRunner::class)
class AllowancesTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = Steps.server(prime = true)
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    @After
    fun stopServer() = server.stop()

    private fun claim(mode: String, source: String, status: String) = server.data().insert("allowance", mapOf(
        "user_id" to "103", "date_from" to "2026-11-02", "date_to" to "2026-11-03", "Mode_transportation" to mode,
        "source" to source, "destination" to "Mumbai", "killometers" to "150", "total_km" to "150", "travel_type" to "Single Side",
        "travel_amount" to "400", "travel_start_date" to "2026-11-02", "travel_end_date" to "2026-11-02",
        "number_of_days" to "0", "total_amount" to "0", "status" to status))

    private fun claims(home: EmpDashboardActivity): AllowanceMainActivity {
        home.openGrid("Allowances")
        return open(AllowanceMainActivity::class.java, awaitScreen("the allowances"))
    }

    private fun confirm() {
        val dialog = latestDialog()
        dialog.findViewById<CheckBox>(R.id.checkBox).isChecked = true
        dialog.findViewById<Button>(R.id.confirm).performClick()
    }

    /** The form's plain buttons in order: from, to, submit, reject, accept. */
    private fun AllowancesActivity.buttons() = content<Button>().filter { it !is CompoundButton }

    @Test
    fun employeeClaimsAndUpdatesAnAllowance() {
        claim("Bus", "Pune", "1")
        val waiting = claim("Train", "Nashik", "0")
        val bill = server.data().storeFile("bill.pdf", "application/pdf", "%PDF-1.4 ticket".toByteArray())
        val attachment = server.data().insert("attachments", mapOf("appointment_id" to waiting.s("id"), "attachment" to bill,
            "owner_table" to "allowance", "field" to "attachment[]"))
        server.data().update("allowance", waiting.s("id"), mapOf("attachments" to
            mutableListOf(mapOf("id" to attachment.s("id"), "attachment" to "http://127.0.0.1:8089$bill"))))
        val home = employeeHome()
        val screen = claims(home)
        val list = screen.findViewById<RecyclerView>(R.id.recyclerview)
        assertEquals(listOf("Train", "Bus"), list.column(R.id.transportation, 2))
        assertEquals(listOf("Waiting", "Approved"), list.column(R.id.status, 2))

        forgetStarted()
        screen.findViewById<View>(R.id.fab).performClick()
        val form = open(AllowancesActivity::class.java, awaitScreen("the allowance form"))
        val spinner = form.findViewById<Spinner>(R.id.spinner)
        waitUntil("the transport modes") { spinner.adapter?.count == 4 }
        assertEquals("Train", spinner.adapter.getItem(2))
        form.buttons()[2].performClick()
        assertEquals("Select Mode of Transportation", ShadowToast.getTextOfLatestToast())

        spinner.setSelection(2, false)
        settle()
        val day = LocalDate.now().plusDays(2)
        form.pickDate(form.buttons()[0], day)
        form.pickDate(form.buttons()[1], day.plusDays(1))
        // One travel leg, entered in its own dialog.
        form.content<ImageView>().first().performClick()
        val leg = latestDialog()
        form.pickDate(leg.findViewById(R.id.from), day)
        form.pickDate(leg.findViewById(R.id.to), day)
        leg.findViewById<RadioButton>(R.id.singleSide).isChecked = true
        leg.findViewById<EditText>(R.id.source).setText("Pune")
        leg.findViewById<EditText>(R.id.destination).setText("Lonavala")
        leg.findViewById<EditText>(R.id.km).setText("65")
        leg.findViewById<CheckBox>(R.id.checkInr).isChecked = true
        leg.findViewById<EditText>(R.id.inr).setText("450")
        leg.findViewById<Button>(R.id.save).performClick()
        // Its edit dialog, with the amount unticked and then cancelled, leaves the leg's amount as it was.
        form.content<RecyclerView>().first { it.adapter is TravelAllowanceAdapter }.row(0).findViewById<View>(R.id.edit).performClick()
        val cancelled = latestDialog()
        cancelled.findViewById<CheckBox>(R.id.checkInr).isChecked = false
        cancelled.findViewById<Button>(R.id.cancel).performClick()
        // Two days' food and stay.
        form.content<CheckBox>().first().performClick()
        val fields = form.content<EditText>()
        fields[0].setText("2")
        form.findViewById<RadioButton>(R.id.radio1).performClick()
        fields[2].setText("300")
        // A stay amount typed with paise first, then corrected.
        fields[1].setText("12.5")
        fields[1].setText("500")
        form.buttons()[2].performClick()
        confirm()
        waitUntil("the stored claim") { server.data().where("allowance") { it.s("source") == "Pune" && it.s("destination") == "Lonavala" }.isNotEmpty() }
        val stored = server.data().first("allowance") { it.s("destination") == "Lonavala" }
        assertEquals(listOf("Train", day.toString(), "65", "450", "800", "With Food", "0"), listOf(stored.s("Mode_transportation"),
            stored.s("date_from"), stored.s("killometers"), stored.s("travel_amount"), stored.s("total_amount"), stored.s("food_type"), stored.s("status")))

        // The waiting claim is edited from its row's menu; its stored bill is previewed and deleted there.
        val again = claims(home).findViewById<RecyclerView>(R.id.recyclerview)
        assertEquals(listOf("Train", "Train", "Bus"), again.column(R.id.transportation, 3))
        forgetStarted()
        again.row(1).findViewById<View>(R.id.optionsClick).performClick()
        clickPopupItem("Edit")
        val edit = open(AllowancesActivity::class.java, awaitScreen("the claim to update"))
        assertEquals("Update Allowance", edit.title.toString())
        val bills = edit.findViewById<RecyclerView>(R.id.attachment_list)
        forgetStarted()
        bills.row(0).findViewById<View>(R.id.image_view).performClick()
        val shown = awaitScreen("the bill")
        val preview = open(PreviewActivity::class.java, shown)
        preview.findViewById<View>(R.id.fab).performClick()
        waitUntil("the deleted bill") { server.data().get("attachments", attachment.s("id")) == null }
        assertEquals(emptyList<Any>(), server.data().get("allowance", waiting.s("id"))["attachments"])
        waitUntil("the preview to close") { preview.isFinishing }
        shadowOf(edit).receiveResult(shown, shadowOf(preview).resultCode, shadowOf(preview).resultIntent)
        assertEquals(0, bills.adapter!!.itemCount)

        val editSpinner = edit.findViewById<Spinner>(R.id.spinner)
        waitUntil("the stored mode") { editSpinner.selectedItem == "Train" }
        settle()
        editSpinner.setSelection(1, false)
        settle()
        edit.buttons()[2].performClick()
        confirm()
        waitUntil("the updated claim") { server.data().get("allowance", waiting.s("id")).s("Mode_transportation") == "Bus" }
        assertEquals("Nashik", server.data().get("allowance", waiting.s("id")).s("source"))
    }

    @Test
    fun adminAcceptsRejectsAndExportsOneEmployeesClaims() {
        val first = claim("Bus", "Pune", "0")
        val second = claim("Train", "Nashik", "0")
        val screen = claims(adminEmployeeHome("Ravi Kumar"))
        val list = screen.findViewById<RecyclerView>(R.id.recyclerview)
        assertEquals(listOf("Train", "Bus"), list.column(R.id.transportation, 2))

        forgetStarted()
        list.row(0).findViewById<View>(R.id.allowanceClick).performClick()
        val accept = open(AllowancesActivity::class.java, awaitScreen("the claim"))
        accept.findViewById<View>(R.id.accept).performClick()
        latestDialog().findViewById<Button>(R.id.save).performClick()
        waitUntil("the acceptance") { server.data().get("allowance", second.s("id")).s("status") == "1" }

        forgetStarted()
        list.row(1).findViewById<View>(R.id.allowanceClick).performClick()
        val reject = open(AllowancesActivity::class.java, awaitScreen("the claim"))
        reject.findViewById<View>(R.id.reject).performClick()
        val reason = latestDialog()
        reason.findViewById<Button>(R.id.save).performClick()
        assertEquals("Enter Reason", ShadowToast.getTextOfLatestToast())
        reason.findViewById<EditText>(R.id.reasonReject).setText("No bills")
        reason.findViewById<Button>(R.id.save).performClick()
        waitUntil("the rejection") { server.data().get("allowance", first.s("id")).s("status") == "2" }

        shadowOf(screen).clickMenuItem(R.id.action_export)
        waitUntil("the download") { screen.shows("Download Complete") }
        val saved = Environment.getExternalStorageDirectory().walk().filter { it.isFile && it.name.endsWith(".csv") }.single()
        assertTrue(saved.readText().contains("Nashik"))

        val mine = claims(employeeHome()).findViewById<RecyclerView>(R.id.recyclerview)
        assertEquals(listOf("Approved", "Rejected"), mine.column(R.id.status, 2))
        forgetStarted()
        mine.row(1).findViewById<View>(R.id.allowanceClick).performClick()
        assertTrue(open(AllowancesActivity::class.java, awaitScreen("the rejected claim")).shows("No bills"))
    }
}
