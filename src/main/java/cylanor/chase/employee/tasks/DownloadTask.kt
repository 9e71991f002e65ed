/*
 * Downloads each given URL over HTTP into a local file, one after another, with a progress dialog,
 * and returns content URIs for the saved files. BaseAsyncTask drives the steps: onPreExecute shows
 * the dialog, doInBackground streams each URL into the file chosen by M.getFile, onProgressUpdate
 * turns the dialog into a 0–100 bar, and onPostExecute dismisses it. M.getFile is given the URL,
 * the title from setFileTitle and the DownloadType. So setFileTitle has to run before execute for
 * its title to be used. The first failing URL ends the run with an error response, and no URIs are
 * returned.
 */
package cylanor.chase.employee.tasks

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.media.MediaScannerConnection
import android.net.Uri
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.core.content.FileProvider
import com.fenvezo.core.tasks.BaseAsyncTask
import com.fenvezo.core.tasks.Response
import com.mirozo.common.widgets.ProgressDialog
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import cylanor.chase.employee.R
import cylanor.chase.employee.utils.M

/**
 * The type is passed unchanged to M.getFile for every URL; this class does not otherwise branch on
 * it.
 */
class DownloadTask(
    listener: Response.Listener<ArrayList<Uri>>,
    context: Context,
    private val type: DownloadType
) : BaseAsyncTask<String, Int, ArrayList<Uri>>(listener, context) {


    enum class DownloadType {
        BILLS, DAILY_RECORD, NOTICE, EXCEL_REPORTS, SALES_TEAM, SERVICE_TEAM,
        LIAISON, LEAVE, TADA, LOCATION, QUOTATION_FORM, CLIENT_LIST
        , CONSOLIDATE_ATTENDANCE, CONSOLIDATE_LEAVES, CHAT,
        CONSOLIDATE_QUOTATION_FORM,
        CONSOLIDATE_ROUTE_PLAN, CONSOLIDATE_TARGETS,
        CONSOLIDATE_ALLOWANCE,CONSOLIDATE_CLIENTLIST,CONSOLIDATE_TASK,
        CONSOLIDATE_DAILY_REPORT, CONSOLIDATE_BRANCH_WISE_ATTENDANCE,
        EMPLOYEE_DOCS,
        HOLIDAY
    }

    private val mProgressDialog: ProgressDialog
    private var fileTitle: String? = null

    /**
     * Back and outside touches do not close the dialog. Only the Cancel button stops it:
     * cancel(true) sets isCancelled, which the copy loop checks, and dialog.cancel() fires the
     * toast listener below.
     */
    init {
        mProgressDialog = ProgressDialog(context)
        mProgressDialog.setMessage(context.getString(R.string.downloading))
        mProgressDialog.isIndeterminate = true
        // horizontal progress bar
        mProgressDialog.setProgressStyle(1)
        mProgressDialog.setCancelable(false)
        mProgressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", object : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface, which: Int) {
                cancel(true)
                dialog.cancel()
            }

        })
        mProgressDialog.setOnCancelListener { dialog ->
            Toast.makeText(context, "Download Cancelled.", Toast.LENGTH_SHORT).show()
        }
    }

     /**
      * The title is read in doInBackground, so setting it after execute may not take effect; a
      * title never set reaches M.getFile as null.
      */
     fun setFileTitle(fileTitle: String) {
        this.fileTitle = fileTitle
    }

    override fun onPreExecute() {
        super.onPreExecute()
        if (mProgressDialog != null) {
            mProgressDialog!!.show()
        }
    }

    /**
     * The first update switches the dialog from indeterminate to a bar of 0–100; values[0] is a
     * percentage, and a null value is ignored.
     */
    override fun onProgressUpdate(vararg values: Int?) {
        super.onProgressUpdate(*values)

        mProgressDialog?.isIndeterminate = false
        mProgressDialog?.max = 100
        values[0]?.let { mProgressDialog?.progress = it }

    }

    override fun onPostExecute(response: Response<ArrayList<Uri>>?) {
        super.onPostExecute(response)
        if (mProgressDialog != null && mProgressDialog.isShowing) {
            mProgressDialog.dismiss()
        }
    }

    /**
     * Results: an error response, null when cancelled or when the stream is null, or success
     * holding one URI per URL in input order.
     */
    override fun doInBackground(vararg urls: String): Response<ArrayList<Uri>>? {

        // The task may outlive its context, so a missing context is returned as an error before
        // any network work.
        val context = context ?: return Response.error(Exception("Context can't be null."))
        val uris = ArrayList<Uri>()

        for (sUrl in urls) {
            var input: InputStream? = null
            var output: OutputStream? = null
            var connection: HttpURLConnection? = null
            var response: Response<ArrayList<Uri>>? = null
            try {
                val url = URL(sUrl)
                connection = url.openConnection() as HttpURLConnection
                connection!!.connect()
                // expect HTTP 200 OK, so we don't mistakenly save error report
                // instead of the file
                val finalFile: File = M.getFile(sUrl, fileTitle, type)
                // The destination file is already chosen here, but nothing is written to it until
                // the status is confirmed as 200.
                if (connection!!.responseCode != HttpURLConnection.HTTP_OK) {
                    return Response.error(
                        Exception(
                            "Server returned HTTP " + connection!!.responseCode
                                    + " " + connection!!.responseMessage
                        )
                    )
                }

                // this will be useful to display download percentage
                // might be -1: server did not report the length
                val fileLength = connection!!.contentLength

                (context as Activity).runOnUiThread {
                    // The dialog is touched only on the UI thread. The Activity cast above throws
                    // for any other kind of context, and the catch below turns that into an error
                    // response.
                    mProgressDialog?.setMessage(String.format(Locale.getDefault(), "Downloading %s", finalFile.name))
                }

                // download the file
                input = connection!!.inputStream
                output = FileOutputStream(finalFile)
                // The file is copied in 4096-byte chunks; count is the number of bytes from the
                // latest read, or -1 at end of stream.
                val data = ByteArray(4096)
                var total: Long = 0
                var count: Int
                if (input == null) {
                    return null
                }
                count = input!!.read(data)
                while (count != -1) {
                    // stop if the task has been cancelled
                    if (isCancelled) {
                        // On cancellation both streams are closed and null is returned instead of
                        // a response; an error while closing is returned as an error response.
                        input.close()
                        try {
                            output!!.close()
                            input.close()
                        } catch (ignored: IOException) {
                            return Response.error(ignored)
                        }

                        return null
                    }
                    // Percentage example: with fileLength 200000 and total 50000, 50000*100/200000
                    // gives 25. Without a known length no progress is published and the dialog
                    // stays indeterminate.
                    total += count.toLong()
                    // publishing the progress....
                    if (fileLength > 0)
                    // only if total length is known
                        publishProgress((total * 100 / fileLength).toInt())
                    output!!.write(data, 0, count)
                    count = input!!.read(data)
                }
                // The extension comes from the URL, for example "pdf" from ".../bill.pdf". The
                // MIME type may be null when the extension is unknown.
                val fileExtension = MimeTypeMap.getFileExtensionFromUrl(sUrl)
                val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension)
                // Registers the finished file with the media scanner; the completion callback does
                // nothing.
                MediaScannerConnection.scanFile(
                    context, arrayOf(finalFile.absolutePath),
                    arrayOf(mimeType)
                ) { path, uri -> }

                // FileProvider builds a content URI instead of a file path, and the authority
                // string must match a provider declared for the app.
                uris.add(
                    FileProvider.getUriForFile(
                        context,
                        "cylanor.my.tracker4u.tracker.fileProvider", finalFile
                    )
                )

            } catch (e: Exception) {
                // The error is held until the finally block has closed the streams and connection,
                // then returned below.
                response = Response.error(e)
            } finally {
                // A failure while closing is returned at once and replaces any earlier error.
                try {
                    output?.close()
                    input?.close()
                } catch (ioException: IOException) {
                    return Response.error(ioException)
                }

                connection?.disconnect()
            }
            // A stored error stops the loop, so URLs after a failure are never downloaded.
            response?.let {
                return it
            }
        }
        return Response.success(uris)
    }
}
