package com.mirozo.common.widgets

import android.content.Context

/**
 * The library's progress dialog: the platform one, kept under the library's name so screens do not
 * depend on the deprecated platform class directly.
 */
@Suppress("DEPRECATION")
open class ProgressDialog(context: Context) : android.app.ProgressDialog(context)
