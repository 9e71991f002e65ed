/*
 * Reports the outcome of a file download that yields a list of URIs in an indefinite snackbar on
 * the activity's root layout.
 */
package cylanor.chase.employee.admin

import android.net.Uri
import android.util.Log
import android.widget.LinearLayout

import com.google.android.material.snackbar.Snackbar
import com.fenvezo.core.tasks.Response

import cylanor.chase.employee.R

class ExportAndViewListener1 internal constructor(internal val exportAndView: ExportAndView) : Response.Listener<ArrayList<Uri>> {
    override fun onResponse(uris: ArrayList<Uri>) {
        // The Share action keeps the URI list so that its click handler can share the first file.
        Snackbar.make(exportAndView.findViewById<LinearLayout>(R.id.root), "Download Complete", Snackbar.LENGTH_INDEFINITE)
            .setAction("Share", ExportAndViewListener1OnResponse1(this, uris)).show()
    }

    override fun onErrorResponse(e: Exception) {
        Log.e("ExportAndView", "downloadFile", e)
        Snackbar.make(exportAndView.findViewById<LinearLayout>(R.id.root), "Download Failed due to " + e.localizedMessage, Snackbar.LENGTH_INDEFINITE).show()
    }
}
