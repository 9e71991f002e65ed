/*
 * Click handler for the snackbar's Share action: when the URI list is non-empty it passes the
 * activity and the first URI to M.shareFile, and an empty list does nothing.
 */
package cylanor.chase.employee.admin

import android.net.Uri
import android.view.View

import cylanor.chase.employee.utils.M

internal class ExportAndViewListener1OnResponse1(private val parent: ExportAndViewListener1, private val uris: ArrayList<Uri>) : View.OnClickListener {
    override fun onClick(view: View) {
        if (uris.size > 0) {
            val context = parent.exportAndView
            val uri = uris[0]
            M.shareFile(context, uri)
        }
    }
}
