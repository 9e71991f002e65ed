package cylanor.chase.employee

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.GridView
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cylanor.chase.employee.Steps.awaitScreen
import cylanor.chase.employee.Steps.forgetStarted
import cylanor.chase.employee.Steps.open
import cylanor.chase.employee.activities.EmpDashboardActivity
import cylanor.chase.employee.activities.MoreProductsActivity
import cylanor.chase.employee.adpaters.DashboardAdapter
import droidninja.filepicker.FilePickerActivity
import droidninja.filepicker.FilePickerConst
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import org.robolectric.shadows.ShadowLooper

/** Steps of the client-work tests: the employee's home, its grid's items, and the date picker a user answers. */
internal object ClientSteps {

    /** Titles of a grid of dashboard items (the home's grid or the More menu). */
    fun GridView.titles(): List<String> = (adapter as DashboardAdapter).arrayList.map { it.text }

    /** The grid of the home's More menu, opened from its tile. */
    fun EmpDashboardActivity.moreMenu(): GridView {
        forgetStarted()
        findViewById<View>(R.id.linearMoreServices).performClick()
        return awaitScreen("the More menu").opened<MoreProductsActivity>().findViewById(R.id.gridView)
    }

        /** Presses the grid item with [title]; the screen it starts is returned. */
    fun GridView.press(title: String): Intent {
        val i = titles().indexOf(title)
        check(i >= 0) { "no item $title in ${titles()}" }
        forgetStarted()
        performItemClick(adapter.getView(i, null, this), i, adapter.getItemId(i))
        return awaitScreen(title)
    }

    /** Opens the screen an intent names, with [T] given by the caller. */
    inline fun <reified T : Activity> Intent.opened(): T = open(T::class.java, this)

    /** Answers the date picker dialog on screen with the date "yyyy-MM-dd". */
    fun pickDate(date: String) {
        ShadowLooper.idleMainLooper()
        val (y, m, d) = date.split("-").map { it.toInt() }
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(y, m - 1, d)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
    }

    /** Plays the photo picker that [this] started: a photo is taken and handed back; its path is returned. */
    fun Activity.answerPhotoPicker(): String {
        ShadowLooper.idleMainLooper()
        val request = shadowOf(this).nextStartedActivityForResult
        check(request?.intent?.component?.className == FilePickerActivity::class.java.name) { "no photo picker started" }
        val photo = File(cacheDir, "photo-${System.nanoTime()}.jpg")
        photo.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(this).receiveResult(request.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(FilePickerConst.KEY_SELECTED_PHOTOS, arrayListOf(photo.path)))
        return photo.path
    }

    /** The text of view [id] in each row a list shows. */
    fun RecyclerView.shown(id: Int): List<String> {
        ShadowLooper.idleMainLooper()
        measure(0, 0)
        layout(0, 0, 1080, 4000)
        return (0 until childCount).map { getChildAt(it).findViewById<TextView>(id).text.toString() }
    }

    /** The choices a spinner offers. */
    fun Spinner.items(): List<String> = (0 until adapter.count).map { adapter.getItem(it).toString() }
}
