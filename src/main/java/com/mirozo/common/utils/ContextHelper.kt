package com.mirozo.common.utils

import android.os.Handler
import android.os.Looper

/** The main thread's handler, for work posted from background threads. */
object ContextHelper {
    val handler = Handler(Looper.getMainLooper())
}
