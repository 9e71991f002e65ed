package cylanor.chase.employee

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.widget.GridView
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import cylanor.chase.employee.AdminSteps.dashboard
import cylanor.chase.employee.AdminSteps.fromCard
import cylanor.chase.employee.AdminSteps.names
import cylanor.chase.employee.AdminSteps.rowOf
import cylanor.chase.employee.Steps.all
import cylanor.chase.employee.Steps.awaitScreen
import cylanor.chase.employee.Steps.employeeLogin
import cylanor.chase.employee.Steps.forgetStarted
import cylanor.chase.employee.Steps.open
import cylanor.chase.employee.Steps.waitUntil
import cylanor.chase.employee.activities.EmpDashboardActivity
import cylanor.chase.employee.admin.EmployeeListActivity
import cylanor.chase.employee.adpaters.DashboardAdapter
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import java.time.LocalDate
import java.util.concurrent.TimeUnit

/**
 * Steps the tests of the employee's records share: reaching a home (the employee's own, or the admin's view of one
 * employee), opening a grid item, list rows, the date picker, dialogs and the rows' option menus as a user would.
 */
internal object RecordSteps {

    fun employeeHome(user: String = "ravi", password: String = "ravi123"): EmpDashboardActivity {
        forgetStarted()
        employeeLogin(user, password)
        return open(EmpDashboardActivity::class.java, awaitScreen("the employee home"))
    }

    /** Admin login, the dashboard's Employees card, the list, and the named employee's row. */
    fun adminEmployeeHome(name: String): EmpDashboardActivity {
        forgetStarted()
        val list = open(EmployeeListActivity::class.java, dashboard().fromCard("Employees: ", R.id.viewBtn))
        waitUntil("the row of $name") { name in list.names() }
        forgetStarted()
        list.rowOf(name).performClick()
        return open(EmpDashboardActivity::class.java, awaitScreen("$name's home"))
    }

    /** Presses the home's grid item with this title. */
    fun EmpDashboardActivity.openGrid(title: String) {
        val grid = findViewById<GridView>(R.id.gridView)
        val adapter = grid.adapter as DashboardAdapter
        val i = adapter.arrayList.indexOfFirst { it.text == title }
        check(i >= 0) { "no grid item $title" }
        forgetStarted()
        grid.performItemClick(adapter.getView(i, null, grid), i, adapter.getItemId(i))
    }

    /** The row at [position] of a list, scrolled into view as a user would. */
    fun RecyclerView.row(position: Int): View {
        scrollToPosition(position)
        var holder: RecyclerView.ViewHolder? = null
        waitUntil("row $position") {
            holder = findViewHolderForAdapterPosition(position)
            // the scroll lays the row out on the next frame: let the main looper's clock reach it;
            // a reload may have come between, so scroll again
            if (holder == null) {
                scrollToPosition(position)
                ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            }
            holder != null
        }
        return holder!!.itemView
    }

    /** The texts of a view with [id] in each row a list holds (at least [count] rows, once they have come). */
    fun RecyclerView.column(id: Int, count: Int): List<String> {
        var texts: List<String?> = emptyList()
        // a loading row may stand where a data row comes: wait until each row holds the view
        waitUntil("$count rows") {
            (adapter?.itemCount ?: 0) >= count &&
                (0 until count).map { row(it).findViewById<TextView>(id)?.text?.toString() }.also { texts = it }.none { it == null }
        }
        return texts.map { it!! }
    }

    /** Presses a date button and sets the date in the picker it opens. */
    fun AppCompatActivity.pickDate(button: View, date: LocalDate) {
        button.performClick()
        ShadowLooper.idleMainLooper()
        val picker = supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        val dialog = picker.dialog as DatePickerDialog
        dialog.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
    }

    fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    /** Lets the screen lay itself out (a spinner tells its listener of a new choice on layout). */
    fun settle() = repeat(3) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS) }

    /** Presses the item with this title in the option menu a row's button just opened (a MenuPopupHelper). */
    fun clickPopupItem(title: String) {
        ShadowLooper.idleMainLooper()
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val roots = ReflectionHelpers.getField<List<View>>(global, "mViews")
        val list = roots.reversed().flatMap { it.all() }.filterIsInstance<ListView>().first()
        val i = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == title }
        list.performItemClick(list.adapter.getView(i, null, list), i, list.adapter.getItemId(i))
        ShadowLooper.idleMainLooper()
    }

    /** The views of a type in the screen's own content, in layout order (the action bar left out). */
    inline fun <reified T : View> Activity.content(): List<T> =
        findViewById<View>(android.R.id.content).all().filterIsInstance<T>()
}
