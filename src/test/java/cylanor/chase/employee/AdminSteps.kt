package cylanor.chase.employee

import android.content.Intent
import android.view.MenuItem
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cylanor.chase.employee.Steps.adminLogin
import cylanor.chase.employee.Steps.all
import cylanor.chase.employee.Steps.awaitScreen
import cylanor.chase.employee.Steps.forgetStarted
import cylanor.chase.employee.Steps.open
import cylanor.chase.employee.Steps.waitUntil
import cylanor.chase.employee.admin.AdminDashboardActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The admin's way in: login, the dashboard, and the ADD or VIEW button of one of its cards. */
internal object AdminSteps {

    /** The row at [position] of a list, scrolled into view as a user would. */
    fun RecyclerView.row(position: Int): View {
        scrollToPosition(position)
        var holder: RecyclerView.ViewHolder? = null
        waitUntil("row $position") { holder = findViewHolderForAdapterPosition(position); holder != null }
        return holder!!.itemView
    }

    fun dashboard(user: String = "admin", password: String = "admin123", subAdmin: Boolean = false): AdminDashboardActivity {
        adminLogin(user, password, subAdmin)
        return open(AdminDashboardActivity::class.java, awaitScreen("the dashboard"))
    }

    /** Presses ADD ([add]) or VIEW of the dashboard card titled [title] and returns the screen it starts. */
    fun AdminDashboardActivity.card(title: String, add: Boolean): Intent {
        val list = findViewById<RecyclerView>(R.id.dymanicADRV)
        var at = -1
        waitUntil("the card $title") {
            at = (0 until list.adapter!!.itemCount).firstOrNull { list.row(it).findViewById<TextView>(R.id.dynamicText)?.text?.toString() == title } ?: -1
            at >= 0
        }
        forgetStarted()
        list.row(at).findViewById<View>(if (add) R.id.addBtn else R.id.viewBtn).performClick()
        return awaitScreen(title)
    }

    /** Picks the item with [id] from the pop-up menu on screen (an AppCompat PopupMenu shows as a list in a pop-up window). */
    fun choosePopupItem(id: Int) {
        val window = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        val list = window.contentView.all().filterIsInstance<ListView>().first()
        val at = (0 until list.adapter.count).first { (list.adapter.getItem(it) as MenuItem).itemId == id }
        list.performItemClick(list.adapter.getView(at, null, list), at, list.adapter.getItemId(at))
    }
}
