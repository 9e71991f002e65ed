/*
 * Holds static UI helpers: one reformats a yyyy-MM-dd string into MMM dd, yyyy display form, and
 * one sizes a dialog's window width according to the screen size class.
 */
package com.mirozo.common.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.view.WindowManager

import com.fenvezo.core.utils.LPLUtils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object M {

    fun getFormattedDate(oldDate: String?): String {
        val fromFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // A null input is concatenated with "" and returned as text rather than parsed.
        if (oldDate == null) return oldDate + ""
        return try {
            val formatDate: Date = fromFormat.parse(oldDate)
            // The same formatter is reused: it parses with the first pattern, then applyPattern
            // switches it to the output pattern. Unparsable input is returned unchanged.
            fromFormat.applyPattern("MMM dd, yyyy")
            fromFormat.format(formatDate)
        } catch (e: ParseException) {
            e.printStackTrace()
            oldDate + ""
        }
    }

    fun getPopupWidth(activity: Activity, dialog: Dialog) {
        if (isXLargeTablet(activity)) {
            val size = LPLUtils.getScreenSize(activity)
            val lp = dialog.window!!.attributes
            // Sets the width to two-thirds of the screen, using integer division. For example, a
            // 1200-pixel screen gives 1200 - 400 = 800.
            lp.width = size.width - size.width / 3
        } else {
            val lp = dialog.window!!.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
        }
    }

    private fun isXLargeTablet(context: Context): Boolean {
        // Masks out the size bits of screenLayout and treats XLARGE or any larger size class as a
        // tablet.
        return (context.resources.configuration.screenLayout and
                Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_XLARGE
    }

}
