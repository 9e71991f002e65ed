/*
 * Shows Material snackbars on a given view through overloads of show. The overloads differ in
 * whether text comes as a string or a string resource id, whether there is an action, and whether
 * the message line count is limited. Overloads with an action stay on screen until the action is
 * tapped, which only dismisses the snackbar, and they color that action with the start_color
 * resource. The two without an action or a line limit disappear after the short duration.
 * Line-limited overloads find the message TextView by the library's snackbar_text id and set its
 * maxLines before showing.
 */
package cylanor.chase.employee.utils

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import cylanor.chase.employee.App
import cylanor.chase.employee.R

object SnackBarUtils {

    /**
     * LENGTH_INDEFINITE never times out, so only a tap on the action removes this snackbar.
     */
    fun show(view: View, msg: String, actionTitle: String) {
        val snackbar = Snackbar.make(view, msg, Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction(actionTitle) { snackbar.dismiss() }
        snackbar.setActionTextColor(
            ContextCompat.getColor(
                App.instance,
                R.color.start_color
            )
        )
        snackbar.show()
    }

    /**
     * A null message is shown as an empty snackbar instead of failing.
     */
    fun show(view: View, msg: String?){
        val snackbar = Snackbar.make(view, msg ?: "", Snackbar.LENGTH_SHORT)
        snackbar.show()
    }

    /**
     * Here msg is a string resource id, resolved by Snackbar.make.
     */
    fun show(view: View, msg: Int) {
        val snackbar = Snackbar.make(view, msg, Snackbar.LENGTH_SHORT)
        snackbar.show()
    }

    /**
     * Both the text and the action title are resource ids; the snackbar stays until the action
     * dismisses it.
     */
    fun show(view: View, msg: Int, actionTitle: Int) {
        val snackbar = Snackbar.make(view, msg, Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction(actionTitle) { snackbar.dismiss() }
        snackbar.setActionTextColor(
            ContextCompat.getColor(
                App.instance,
                R.color.start_color
            )
        )
        snackbar.show()
    }

    fun show(view: View, msg: Int, actionTitle: String) {
        val snackbar = Snackbar.make(view, msg, Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction(actionTitle) { snackbar.dismiss() }
        snackbar.setActionTextColor(
            ContextCompat.getColor(
                App.instance,
                R.color.start_color
            )
        )
        snackbar.show()
    }

    /**
     * maxLines sets how many message lines the TextView may show, replacing whatever limit the
     * library's layout gives it.
     */
    fun show(view: View, msg: String, actionTitle: String, maxLines: Int) {
        val snackbar = Snackbar.make(view, msg, Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction(actionTitle) { snackbar.dismiss() }
        val snackbarView = snackbar.view
        val snackTextView = snackbarView.findViewById<TextView>(R.id.snackbar_text)
        snackbar.setActionTextColor(
            ContextCompat.getColor(
                App.instance,
                R.color.start_color
            )
        )
        snackTextView.maxLines = maxLines
        snackbar.show()
    }

    /**
     * Works like the string-action overload above, but with a fixed "OK" action.
     */
    fun show(view: View, msg: String, maxLines: Int) {
        val snackbar = Snackbar.make(view, msg, Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction("OK") { snackbar.dismiss() }
        val snackbarView = snackbar.view
        val snackTextView = snackbarView.findViewById<TextView>(R.id.snackbar_text)
        snackbar.setActionTextColor(
            ContextCompat.getColor(
                App.instance,
                R.color.start_color
            )
        )
        snackTextView.maxLines = maxLines
        snackbar.show()
    }

    /**
     * The action title is a string resource id, while msg is plain text.
     */
    fun show(view: View, msg: String, actionTitle: Int, maxLines: Int) {
        val snackbar = Snackbar.make(view, msg, Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction(actionTitle) { snackbar.dismiss() }
        val snackbarView = snackbar.view
        val snackTextView = snackbarView.findViewById<TextView>(R.id.snackbar_text)
        snackbar.setActionTextColor(
            ContextCompat.getColor(
                App.instance,
                R.color.start_color
            )
        )
        snackTextView.maxLines = maxLines
        snackbar.show()
    }

    /**
     * Both the message and the action title are string resource ids.
     */
    fun show(view: View, msg: Int, actionTitle: Int, maxLines: Int) {
        val snackbar = Snackbar.make(view, msg, Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction(actionTitle) { snackbar.dismiss() }
        val snackbarView = snackbar.view
        val snackTextView = snackbarView.findViewById<TextView>(R.id.snackbar_text)
        snackbar.setActionTextColor(
            ContextCompat.getColor(
                App.instance,
                R.color.start_color
            )
        )
        snackTextView.maxLines = maxLines
        snackbar.show()
    }

    /**
     * The message is a resource id and the action title is a literal string.
     */
    fun show(view: View, msg: Int, actionTitle: String, maxLines: Int) {
        val snackbar = Snackbar.make(view, msg, Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction(actionTitle) { snackbar.dismiss() }
        val snackbarView = snackbar.view
        val snackTextView = snackbarView.findViewById<TextView>(R.id.snackbar_text)
        snackbar.setActionTextColor(
            ContextCompat.getColor(
                App.instance,
                R.color.start_color
            )
        )
        snackTextView.maxLines = maxLines
        snackbar.show()
    }
}
