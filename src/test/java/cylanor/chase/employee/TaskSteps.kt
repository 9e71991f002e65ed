package cylanor.chase.employee

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.view.MenuItem
import android.view.View
import android.widget.GridView
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import cylanor.chase.employee.RecordSteps.row
import cylanor.chase.employee.Steps.adminLogin
import cylanor.chase.employee.Steps.all
import cylanor.chase.employee.Steps.awaitScreen
import cylanor.chase.employee.Steps.employeeLogin
import cylanor.chase.employee.Steps.forgetStarted
import cylanor.chase.employee.Steps.open
import cylanor.chase.employee.Steps.waitUntil
import cylanor.chase.employee.activities.EmpDashboardActivity
import cylanor.chase.employee.admin.AdminDashboardActivity
import cylanor.chase.employee.admin.EmployeeListActivity
import cylanor.chase.employee.adpaters.DashboardAdapter
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.time.LocalDate

/** Steps the task, target and route plan tests share: the homes they start from, lists, pickers and menus. */
internal object TaskSteps {

    val today: LocalDate = LocalDate.now()

    /** The rows of a list once the server's [count] rows are in. */
    fun RecyclerView.rows(count: Int): List<View> {
        waitUntil("$count rows") { adapter?.itemCount == count && visibility == View.VISIBLE }
        return (0 until count).map { row(it) }
    }

    fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

    fun View.showsText(text: String): Boolean = all().any { it is TextView && it.text?.toString() == text }

    /** The screen a click opens, opened as the system would. */
    fun <T : Activity> opens(type: Class<T>, click: () -> Unit): T {
        forgetStarted()
        click()
        return open(type, awaitScreen(type.simpleName))
    }

    fun employeeHome(user: String, password: String): EmpDashboardActivity {
        employeeLogin(user, password)
        return open(EmpDashboardActivity::class.java, awaitScreen("the employee home"))
    }

    fun adminDashboard(): AdminDashboardActivity {
        adminLogin("admin", "admin123", subAdmin = false)
        return open(AdminDashboardActivity::class.java, awaitScreen("the dashboard"))
    }

    /** A tile of the admin dashboard's slider of today's lists, by its title. */
    fun AdminDashboardActivity.todayTile(title: String): View {
        val slider = findViewById<RecyclerView>(R.id.dymanicADRV).row(2).findViewById<RecyclerView>(R.id.recyclerViewofTodaysSummary)
        val tile = (0 until slider.adapter!!.itemCount).first { slider.row(it).text(R.id.todaysItemText) == title }
        return slider.row(tile).findViewById(R.id.todaysItem)
    }

    /** The admin opens an employee's home: dashboard, the employees card's VIEW, the employee's card. */
    fun adminOpensEmployee(name: String): EmpDashboardActivity {
        val cards = adminDashboard().findViewById<RecyclerView>(R.id.dymanicADRV)
        var employees = -1
        waitUntil("the employees card") {
            employees = (0 until (cards.adapter?.itemCount ?: 0))
                .firstOrNull { cards.row(it).findViewById<TextView>(R.id.dynamicText)?.text?.toString() == "Employees: " } ?: -1
            employees >= 0
        }
        val list = opens(EmployeeListActivity::class.java) { cards.row(employees).findViewById<View>(R.id.viewBtn).performClick() }
        val rows = list.findViewById<RecyclerView>(R.id.recyclerview)
        var card = -1
        waitUntil("$name in the list") {
            card = (0 until (rows.adapter?.itemCount ?: 0)).firstOrNull { rows.row(it).showsText(name) } ?: -1
            card >= 0
        }
        return opens(EmpDashboardActivity::class.java) { rows.row(card).findViewById<View>(R.id.cardOfEmployee).performClick() }
    }

    /** Clicks the home's grid item of that title. */
    fun EmpDashboardActivity.gridClick(title: String) {
        val grid = findViewById<GridView>(R.id.gridView)
        val i = (grid.adapter as DashboardAdapter).arrayList.indexOfFirst { it.text == title }
        grid.performItemClick(grid.adapter.getView(i, null, grid), i, grid.adapter.getItemId(i))
    }

    /** Shows the view pager's page [index] and returns its fragment, the one resumed. */
    inline fun <reified T : Fragment> FragmentActivity.page(index: Int): T {
        findViewById<ViewPager>(R.id.view_pager).currentItem = index
        var page: T? = null
        waitUntil("page $index") { page = supportFragmentManager.fragments.filterIsInstance<T>().singleOrNull { it.isResumed && it.view != null }; page != null }
        return page!!
    }

    fun latestDialog(): Dialog {
        ShadowLooper.idleMainLooper()
        return ShadowDialog.getLatestDialog()
    }

    /** Sets [date] in the date picker just opened and presses OK. */
    fun pickDate(date: LocalDate) {
        val dialog = latestDialog() as DatePickerDialog
        dialog.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
    }

    /** Presses the item of the popup menu just shown. */
    fun clickPopupItem(id: Int) {
        ShadowLooper.idleMainLooper()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        val list = popup.contentView.all().filterIsInstance<ListView>().first()
        val i = (0 until list.adapter.count).first { (list.adapter.getItem(it) as MenuItem).itemId == id }
        list.performItemClick(list.adapter.getView(i, null, list), i, list.adapter.getItemId(i))
        ShadowLooper.idleMainLooper()
    }
}
