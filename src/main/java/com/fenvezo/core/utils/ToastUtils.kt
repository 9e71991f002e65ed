package com.fenvezo.core.utils

import android.content.Context
import android.widget.Toast

/** Short toasts from text or a string resource. */
object ToastUtils {

    @JvmStatic
    fun shortToast(context: Context, message: String?) {
        Toast.makeText(context, message ?: "", Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun shortToast(context: Context, resId: Int) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
    }
}
