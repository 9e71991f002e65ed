package com.fenvezo.core.utils

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.util.DisplayMetrics
import android.util.Size
import android.widget.Spinner

/**
 * Small screen helpers: a blocking progress dialog, choosing a spinner's item by its text, and the
 * size of the screen.
 */
object LPLUtils {

    /** Shows a progress dialog that the user can't dismiss; close it with hideProgress. */
    @JvmStatic
    @JvmOverloads
    @Suppress("DEPRECATION")
    fun showProgress(context: Context, message: String = "Please wait ..."): ProgressDialog {
        val dialog = ProgressDialog(context)
        dialog.setMessage(message)
        dialog.isIndeterminate = true
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // A finishing activity can't show a window any more.
        if (context !is Activity || !context.isFinishing) {
            dialog.show()
        }
        return dialog
    }

    /** Dismisses the dialog if it is showing; null does nothing. */
    @JvmStatic
    fun hideProgress(dialog: Dialog?) {
        try {
            if (dialog != null && dialog.isShowing) {
                dialog.dismiss()
            }
        } catch (e: IllegalArgumentException) {
            // The window's activity is already gone.
        }
    }

    /**
     * Selects the spinner item whose text equals text (ignoring case); with no match, or a null
     * text, the selection stays as it is.
     */
    @JvmStatic
    fun setSpinnerText(spinner: Spinner?, text: String?) {
        val adapter = spinner?.adapter ?: return
        if (text == null) return
        for (i in 0 until adapter.count) {
            if (text.equals(adapter.getItem(i)?.toString(), ignoreCase = true)) {
                spinner.setSelection(i)
                return
            }
        }
    }

    /** The size of the activity's display in pixels. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getScreenSize(activity: Activity): Size {
        val metrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(metrics)
        return Size(metrics.widthPixels, metrics.heightPixels)
    }
}
