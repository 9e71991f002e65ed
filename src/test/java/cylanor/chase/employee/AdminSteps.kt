package cylanor.chase.employee

import android.app.Activity
import android.content.Intent
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cylanor.chase.employee.RecordSteps.row
import cylanor.chase.employee.Steps.adminLogin
import cylanor.chase.employee.Steps.awaitScreen
import cylanor.chase.employee.Steps.forgetStarted
import cylanor.chase.employee.Steps.nextScreen
import cylanor.chase.employee.Steps.open
import cylanor.chase.employee.Steps.waitUntil
import cylanor.chase.employee.admin.AdminDashboardActivity
import cylanor.chase.employee.admin.EmployeeListActivity
import cylanor.chase.employee.Steps.all
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Steps of the admin's side: the dashboard reached by login, its cards and drawer, lists and menus. */
internal object AdminSteps {

    /** Logs in and opens the dashboard (the first call of a test JVM on a busy machine may take a while). */
    fun dashboard(user: String = "admin", password: String = "admin123", subAdmin: Boolean = false): AdminDashboardActivity {
        adminLogin(user, password, subAdmin)
        var next: Intent? = null
        for (attempt in 1..3) if (next == null) next = try { awaitScreen("the dashboard") } catch (e: AssertionError) { null }
        return open(AdminDashboardActivity::class.java, next ?: awaitScreen("the dashboard"))
    }

    /** The dashboard card titled [title]. */
    fun AdminDashboardActivity.card(title: String): View {
        val list = findViewById<RecyclerView>(R.id.dymanicADRV)
        var at = -1
        waitUntil("the card $title") {
            at = (0 until list.adapter!!.itemCount).firstOrNull { list.row(it).findViewById<TextView>(R.id.dynamicText)?.text?.toString() == title } ?: -1
            at >= 0
        }
        return list.row(at)
    }

    /** The screen that the [button] of the card titled [title] opens (the card may wait for the employee count). */
    fun AdminDashboardActivity.fromCard(title: String, button: Int): Intent {
        var next: Intent? = null
        waitUntil("$title to open") {
            forgetStarted()
            card(title).findViewById<View>(button).performClick()
            next = nextScreen()
            next != null
        }
        return next!!
    }

    fun EmployeeListActivity.list(): RecyclerView = findViewById(R.id.recyclerview)

    /** The employees' names the list shows. */
    fun EmployeeListActivity.names(): List<String> {
        val list = list()
        return (0 until list.adapter!!.itemCount).mapNotNull { list.row(it).findViewById<TextView>(R.id.nameEL)?.text?.toString() }.filter { it.isNotEmpty() }
    }

    fun EmployeeListActivity.rowOf(name: String): View {
        val list = list()
        return list.row((0 until list.adapter!!.itemCount).first { list.row(it).findViewById<TextView>(R.id.nameEL)?.text?.toString() == name })
    }

    /** The class name of the screen that [click] opens, or null. */
    fun opened(click: () -> Unit): String? {
        forgetStarted()
        click()
        return nextScreen()?.component?.className
    }

    /** The drawer's row names, in order. */
    fun AdminDashboardActivity.drawerItems(): List<String> {
        val list = findViewById<ListView>(R.id.drawerList)
        return (0 until list.adapter.count).map {
            val row = list.adapter.getView(it, null, list)
            (row as? TextView ?: row.findViewById<TextView>(R.id.textAdapterItem)).text.toString()
        }
    }

    /** Opens the drawer and taps its row named [name]. */
    fun AdminDashboardActivity.drawerClick(name: String) {
        findViewById<View>(R.id.backBtn).performClick()
        val list = findViewById<ListView>(R.id.drawerList)
        val i = drawerItems().indexOf(name)
        check(i >= 0) { "no drawer row $name" }
        list.performItemClick(list.adapter.getView(i, null, list), i, list.adapter.getItemId(i))
    }

    /**
     * Taps this view until its list popup (a SpinnerDialog, once its items have come from the server) shows,
     * then picks the row [text].
     */
    fun View.pick(text: String) {
        var list: ListView? = null
        waitUntil("the list of $text") {
            val before = ShadowDialog.getLatestDialog()
            performClick()
            val dialog = ShadowDialog.getLatestDialog()
            list = if (dialog != null && dialog !== before && dialog.isShowing)
                dialog.window!!.decorView.all().filterIsInstance<ListView>().firstOrNull { it.adapter is ArrayAdapter<*> } else null
            list != null
        }
        val rows = list!!
        val i = (0 until rows.adapter.count).first { rows.adapter.getItem(it).toString() == text }
        rows.performItemClick(rows.adapter.getView(i, null, rows), i, rows.adapter.getItemId(i))
    }

    /** Taps this view, which opens a popup menu, and then the menu's item titled [title]. */
    fun View.popupMenuClick(title: String) {
        performClick()
        ShadowLooper.idleMainLooper()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        val rows = popup.contentView.all().filterIsInstance<ListView>().single()
        val i = (0 until rows.adapter.count).first { rows.adapter.getItem(it).toString() == title }
        rows.performItemClick(rows.adapter.getView(i, null, rows), i, rows.adapter.getItemId(i))
    }

    /** Taps an options-menu item of [activity]. */
    fun menu(activity: Activity, id: Int) {
        shadowOf(activity).clickMenuItem(id)
    }

    /** Presses ADD ([add]) or VIEW of the dashboard card titled [title] and returns the screen it starts. */
    fun AdminDashboardActivity.card(title: String, add: Boolean): Intent {
        val card = card(title)
        forgetStarted()
        card.findViewById<View>(if (add) R.id.addBtn else R.id.viewBtn).performClick()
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
