package cylanor.chase.employee

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cylanor.chase.employee.RecordSteps.row
import cylanor.chase.employee.Steps.awaitScreen
import cylanor.chase.employee.Steps.waitUntil
import droidninja.filepicker.FilePickerActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** Steps of the notice, chat and help tests: rows of a list on screen, and a photo chosen through the picker. */
internal object CommsSteps {

    /** The admin dashboard's card whose title is [title]. */
    fun card(list: RecyclerView, title: String): View {
        var found: View? = null
        waitUntil("the card $title") {
            found = (0 until (list.adapter?.itemCount ?: 0)).asSequence().map { list.row(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.dynamicText)?.text?.toString() == title }
            found != null
        }
        return found!!
    }

    /** A small real PNG, as a photo on the phone. */
    fun photo(dir: File): File {
        val file = File(dir, "photo.png")
        ImageIO.write(BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", file)
        return file
    }

    /**
     * The picker [screen] opened: the system's picker answers with [file], and the picker's result goes back to
     * [screen] as the system would hand it.
     */
    fun pick(screen: Activity, file: File) {
        val request = awaitScreen("the picker")
        val picker = Robolectric.buildActivity(FilePickerActivity::class.java, request).setup().get()
        val system = shadowOf(picker).nextStartedActivityForResult
        shadowOf(picker).receiveResult(system.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        waitUntil("the picked file") { picker.isFinishing }
        shadowOf(screen).receiveResult(request, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }
}
