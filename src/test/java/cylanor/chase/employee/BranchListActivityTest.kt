package cylanor.chase.employee

import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import cylanor.chase.employee.AdminSteps.card
import cylanor.chase.employee.AdminSteps.choosePopupItem
import cylanor.chase.employee.AdminSteps.dashboard
import cylanor.chase.employee.RecordSteps.row
import cylanor.chase.employee.Steps.open
import cylanor.chase.employee.Steps.waitUntil
import cylanor.chase.employee.admin.BranchListActivity
import cylanor.chase.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** The admin adds a branch from the dashboard's Branch card, sees the company's branches and deletes one. */
@RunWith(RobolectricTestRunner::class)
class BranchListActivityTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = Steps.server(prime = true)
    }

    @After
    fun stopServer() = server.stop()

    /**
     * The names in the rows the list shows now (a row not laid out yet gives ""); the waits around it try again, so a
     * reload that drops a row while it is read leaves no wait behind for that row.
     */
    private fun BranchListActivity.names(): List<String> {
        val list = findViewById<RecyclerView>(R.id.branchRV)
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        return (0 until list.adapter!!.itemCount).map {
            list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.branchName)?.text?.toString() ?: ""
        }
    }

    @Test
    fun addsListsAndDeletesBranches() {
        val screen = open(BranchListActivity::class.java, dashboard().card("Branch", add = true))
        waitUntil("the seeded branch") { screen.names() == listOf("Head Office") }

        screen.findViewById<MaterialButton>(R.id.addBranch).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<MaterialButton>(R.id.done).performClick()
        assertEquals("Fill Branch Name", ShadowToast.getTextOfLatestToast())

        dialog.findViewById<EditText>(R.id.branchName).setText("North Zone")
        dialog.findViewById<CheckBox>(R.id.canLogout).isChecked = false
        dialog.findViewById<MaterialButton>(R.id.done).performClick()
        waitUntil("the new branch listed") { screen.names() == listOf("North Zone", "Head Office") }
        val added = server.data().first("branches") { it.s("branch") == "North Zone" }
        assertEquals("0", added.s("can_logout"))

        screen.findViewById<RecyclerView>(R.id.branchRV).row(0).findViewById<android.view.View>(R.id.editAndDelete).performClick()
        choosePopupItem(R.id.delete)
        waitUntil("the deletion") { server.data().get("branches", added.s("id")) == null }
        waitUntil("the server's answer") { ShadowToast.getTextOfLatestToast() == "Branch deleted successfully" }
        waitUntil("the list without it") { screen.names() == listOf("Head Office") }
    }
}
