/*
 * Wraps common Android operations as extension functions on Context, View, Fragment and RxJava
 * Maybe: toasts, snackbars, dialogs, intent launchers, logging, visibility, progress dialogs,
 * placeholder text, reverse geocoding and a date picker. The intent launchers report whether an
 * app handled the request by returning a Boolean instead of throwing. The placeholder setters and
 * getAddressName both use "-" for missing values. showDatePicker fills its view through
 * M.getFormattedDate while keeping the raw picked value in the view's tag.
 */
package com.mirozo.common.utils

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.location.Geocoder
import android.net.Uri
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.google.android.material.snackbar.Snackbar
import com.fenvezo.core.utils.LPLUtils
import com.fenvezo.core.utils.SnackBarUtils
import com.mirozo.common.widgets.MyDatePicker

import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Locale

fun Context.toast(msg: String?) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

fun Context.toast(resId: Int) {
    Toast.makeText(this, resId, Toast.LENGTH_SHORT).show()
}

fun Context.longToast(msg: String?) {
    Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
}

fun Context.longToast(resId: Int) {
    Toast.makeText(this, resId, Toast.LENGTH_LONG).show()
}

fun View.snackBar(msg: String?) {
    SnackBarUtils.show(this, msg)
}

fun View.snackBar(resId: Int) {
    SnackBarUtils.show(this, resId)
}

fun View.longSnackBar(msg: String?) {
    Snackbar.make(this, msg.toString(), Snackbar.LENGTH_LONG).show()
}

fun View.longSnackBar(resId: Int) {
    Snackbar.make(this, resId, Snackbar.LENGTH_LONG).show()
}

/**
 * The title is only set when it is non-null and non-empty, so a blank title leaves the dialog
 * without a title bar. The empty button handler adds no behaviour of its own; the default
 * AlertDialog button handling closes the dialog on click.
 */
fun Context.showDialog(message: String?, title: String? = null, positiveButton: String = "OK") {
    AlertDialog.Builder(this).apply {
        setMessage(message)
        if (!title.isNullOrEmpty()) {
            setTitle(title)
        }
        setPositiveButton(positiveButton) { _, _ -> }
    }.show()
}

/**
 * Open url in a browser.
 */
@SuppressLint("QueryPermissionsNeeded")
fun Context.browse(url: String, newTask: Boolean = false): Boolean {
    // Returns false only when no activity can handle the VIEW intent. Other failures from
    // startActivity still propagate.
    try {
        Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(url)
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK, so
            // callers in that situation pass newTask = true.
            if (newTask) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(this)
        }
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
        return false
    }

    return true
}

/**
 * Share plain text through a chooser.
 */
@SuppressLint("QueryPermissionsNeeded")
fun Context.share(text: String, subject: String = "", title: String? = null): Boolean {
    try {
        Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, text)
            // Wrapping the intent in a chooser lets the user pick among all apps that accept plain
            // text, using title as the chooser heading.
            startActivity(Intent.createChooser(this, title))
        }
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
        return false
    }
    return true
}

/**
 * Unlike browse and share, this checks resolveActivity before starting the intent and returns
 * false if nothing resolves, instead of catching an exception. The mailto: scheme with an empty
 * address limits matches to email apps, and the recipient comes from EXTRA_EMAIL.
 */
@SuppressLint("QueryPermissionsNeeded")
fun Context.email(email: String, subject: String = "", text: String = ""): Boolean {
    val intent = Intent(Intent.ACTION_SENDTO).apply {
        data = Uri.parse("mailto:")
        putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        if (subject.isNotEmpty()) putExtra(Intent.EXTRA_SUBJECT, subject)
        if (text.isNotEmpty()) putExtra(Intent.EXTRA_TEXT, text)
    }

    if (intent.resolveActivity(packageManager) != null) {
        startActivity(intent)
        return true
    }
    return false
}

/**
 * ACTION_CALL dials immediately and needs the CALL_PHONE permission. The broad Exception catch
 * also turns a SecurityException from a missing permission into a false result.
 */
@SuppressLint("QueryPermissionsNeeded")
fun Context.makeCall(number: String): Boolean {
    try {
        startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$number")))
    } catch (e: Exception) {
        e.printStackTrace()
        return false
    }
    return true
}

@SuppressLint("QueryPermissionsNeeded")
fun Context.sendSMS(number: String, text: String = ""): Boolean {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("sms:$number")).apply {
            // The message text travels in the "sms_body" extra, which messaging apps read to
            // prefill the draft.
            putExtra("sms_body", text)
        })
    } catch (e: Exception) {
        e.printStackTrace()
        return false
    }
    return true
}

/**
 * Runs the given function on the UI thread.
 */
inline fun Context.runOnUiThread(crossinline f: Context.() -> Unit) {
    // Compares the main looper with the current thread's looper, so the block runs synchronously
    // when already on the main thread. Otherwise it is posted through ContextHelper.handler.
    if (Looper.getMainLooper() === Looper.myLooper()) {
        f()
    } else {
        ContextHelper.handler.post { f() }
    }
}

inline fun Fragment.runOnUiThread(crossinline f: () -> Unit) {
    // If the fragment is not attached, activity is null and f is silently skipped.
    activity?.runOnUiThread { f() }
}

fun Context.debug(msg: String) {
    Log.d("", msg)
}

fun Context.debug(tag: String, msg: String) {
    Log.d(tag, msg)
}

fun Context.error(msg: String, t: Throwable) {
    Log.e("", msg, t)
}

fun Context.error(tag: String, msg: String, t: Throwable) {
    Log.e(tag, msg, t)
}

fun Context.info(msg: String) {
    Log.i("", msg)
}

fun Context.info(tag: String, msg: String) {
    Log.i(tag, msg)
}

fun Context.color(redId: Int): Int = ContextCompat.getColor(this, redId)

/**
 * View visibility and state operations
 */
fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.enable() {
    isEnabled = true
}


fun View.disable() {
    isEnabled = false
}


fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * The upstream work is subscribed on the io scheduler and results are delivered on the Android
 * main thread. The order of the two calls does not change this outcome.
 */
fun <T> Maybe<T>.combine(): Maybe<T> {
    return observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
}

/**
 * Progress Operations
 */

fun Context.showLoading(msg: String? = null): ProgressDialog {
    // A null msg selects the LPLUtils overload without a message. Any non-null msg, including an
    // empty one, is passed through.
    return if (msg == null) {
        LPLUtils.showProgress(this)
    } else {
        LPLUtils.showProgress(this, msg)
    }
}

fun ProgressDialog.hideLoading() {
    LPLUtils.hideProgress(this)
}

/**
 * Text setters that show "-" for empty values
 */
fun TextView.text(text: String?) {
    // TextUtils.isEmpty is true for both null and "", so either shows "-".
    if (TextUtils.isEmpty(text)) {
        setText("-")
    } else {
        setText(text)
    }
}

fun EditText.text(text: String?) {
    if (TextUtils.isEmpty(text)) {
        setText("-")
    } else {
        setText(text)
    }
}

fun Button.text(text: String?) {
    if (TextUtils.isEmpty(text)) {
        setText("-")
    } else {
        setText(text)
    }
}

/**
 *  Address lookup Operations
 */

fun Context.getAddressName(latitude: String?, longitude: String?): String {
    try {
        if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
            return "-"
        }
        val geocoder = Geocoder(this, Locale.getDefault())
        // Requests at most one result, so only addresses[0] is used.
        val addresses = geocoder.getFromLocation(
            latitude!!.toDouble(),
            longitude!!.toDouble(),
            1
        )

        return if (addresses != null && !addresses.isEmpty()) {
            val strings: MutableList<String?> = ArrayList()
            // maxAddressLineIndex is inclusive, hence the 0..max range. If it is -1, the loop adds
            // nothing and the join returns an empty string instead of "-".
            for (i in 0..addresses[0].maxAddressLineIndex) strings.add(addresses[0].getAddressLine(i))
            TextUtils.join(",", strings)
        } else {
            "-"
        }
    } catch (e: Exception) {
        // Lookup or parse failures fall back to "-"
    }
    return "-"
}

/**
 *  Date Picker Operations
 */

fun View.showDatePicker(
    supportFragmentManager: FragmentManager,
    isMinDateLimited: Boolean = false,
    isMaxDateLimited: Boolean = false,
    separator: String = "-"
) {
    // One picker instance is created per call and reused on every tap. It is reconfigured with the
    // same listener and limits before each show.
    val myDatePicker = com.mirozo.common.widgets.MyDatePicker()

    val datePickerResultListener =
        object : MyDatePicker.DatePickerResultListener() {
            override fun onDateSelect(date: String) {
                super.onDateSelect(date)
                // The raw picked value is kept in the view's tag, while the visible text gets the
                // reformatted version.
                tag = date
                if (this@showDatePicker is EditText) {
                    setText(M.getFormattedDate(date))

                } else if (this@showDatePicker is TextView) {
                    setText(M.getFormattedDate(date))
                } else if (this@showDatePicker is Button) {
                    setText(M.getFormattedDate(date))
                }
            }

        }
    if (this is EditText) {
        setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                // The picker opens on ACTION_UP, so a single tap shows it once rather than on both
                // down and up.
                if (event.action == MotionEvent.ACTION_UP) {
                    myDatePicker.setDatePickerResultListener(datePickerResultListener)
                    myDatePicker.setDateLimited(isMinDateLimited)
                    myDatePicker.setMaxDateLimited(isMaxDateLimited)
                    myDatePicker.setSeparator(separator)
                    myDatePicker.show(supportFragmentManager, "DATE_PICKER")
                }
                // Returning true consumes every touch, so the EditText's own touch handling does
                // not run and the picker replaces normal text entry.
                return true
            }

        })
    } else {
        setOnClickListener {
            myDatePicker.setDatePickerResultListener(datePickerResultListener)
            myDatePicker.setDateLimited(isMinDateLimited)
            myDatePicker.setMaxDateLimited(isMaxDateLimited)
            myDatePicker.setSeparator(separator)
            myDatePicker.show(supportFragmentManager, "DATE_PICKER")
        }
    }

}
