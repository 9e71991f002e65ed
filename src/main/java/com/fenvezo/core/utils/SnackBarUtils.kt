package com.fenvezo.core.utils

import android.view.View

import com.google.android.material.snackbar.Snackbar

/** Short snackbars from text or a string resource. */
object SnackBarUtils {

    @JvmStatic
    fun show(view: View, message: String?) {
        // Snackbar needs text, so a null message shows an empty bar.
        Snackbar.make(view, message ?: "", Snackbar.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun show(view: View, resId: Int) {
        Snackbar.make(view, resId, Snackbar.LENGTH_SHORT).show()
    }
}
