/*
 * Wraps common Android tasks as Kotlin extension functions on Context, View, Fragment, text
 * widgets, ProgressDialog, AppCompatActivity and RxJava Maybe. The intent helpers launch other
 * activities and return a Boolean telling whether one was started, so a missing handler does not
 * crash the app. The text helpers show "-" for null or empty values. setWidthAndHeight and
 * getAddressName use the same dash. The functions share no state, and each call stands alone.
 */
package cylanor.chase.employee.utils

import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.fenvezo.core.utils.LPLUtils
import com.mirozo.common.utils.ContextHelper
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import cylanor.chase.employee.R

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

fun Context.showDialog(
    message: String?,
    title: String? = null,
    positiveButton: String = "OK"
) {
    val builder = AlertDialog.Builder(this)
    builder.setMessage(message)
    // A null or empty title leaves the dialog without a title.
    if (!TextUtils.isEmpty(title)) {
        builder.setTitle(title)
    }
    // The listener is empty because an AlertDialog button already dismisses the dialog when
    // tapped.
    builder.setPositiveButton(positiveButton) { _, _ -> }
    builder.show()
}


fun Context.browse(url: String, newTask: Boolean = false): Boolean {
    try {
        val intent: Intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        if (newTask) {
            // Starting an activity from a Context that is not an Activity needs
            // FLAG_ACTIVITY_NEW_TASK, so callers outside an Activity pass newTask = true.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)
        return true
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    }
    return false
}

fun Context.share(text: String, subject: String = "", title: String? = null): Boolean {
    try {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        shareIntent.putExtra(Intent.EXTRA_TEXT, text)
        // The chooser lets the user pick the target app, and a null title passes no heading to it.
        startActivity(Intent.createChooser(shareIntent, title))
        return true
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    }
    return false
}

fun Context.email(email: String, subject: String = "", text: String = ""): Boolean {
    val intent = Intent(Intent.ACTION_SENDTO)
    // ACTION_SENDTO with a "mailto:" scheme limits the candidates to email apps, and the address
    // goes in EXTRA_EMAIL as a one-element array.
    intent.data = Uri.parse("mailto:")
    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
    if (subject.isNotEmpty()) {
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
    }
    if (text.isNotEmpty()) {
        intent.putExtra(Intent.EXTRA_TEXT, text)
    }
    // This checks whether any activity resolves before launching, rather than catching
    // ActivityNotFoundException, and returns false when none does.
    if (intent.resolveActivity(packageManager) != null) {
        startActivity(intent)
        return true
    }
    return false
}

fun Context.makeCall(number: String): Boolean {
    try {
        // ACTION_CALL dials at once and needs the CALL_PHONE permission, and catching Exception
        // also covers the SecurityException thrown when the permission is missing.
        startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$number")))
        return true
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return false
}


fun Context.sendSMS(number: String, text: String = ""): Boolean {
    try {
        val smsIntent = Intent(Intent.ACTION_VIEW, Uri.parse("sms:$number"))
        smsIntent.putExtra("sms_body", text)
        startActivity(smsIntent)
        return true
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return false
}


fun Context.runOnUiThread(f: Context.() -> Unit) {
    // On the main thread f runs before this returns, but otherwise it is posted to
    // ContextHelper.handler and runs later, so callers must not expect it to have finished.
    if (Looper.getMainLooper() == Looper.myLooper()) f()
    else ContextHelper.handler.post { f() }
}

fun Fragment.runOnUiThread(f: () -> Unit) {
    // If the fragment is detached, activity is null and f never runs.
    activity?.runOnUiThread(f)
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

fun Context.color(redId: Int): Int {
    return ContextCompat.getColor(this, redId)
}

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

fun Context.getBool(resId: Int): Boolean {
    return resources.getBoolean(resId)
}

fun <T> Maybe<T>.combine(): Maybe<T> {
    // observeOn delivers results on the Android main thread, and subscribeOn runs the upstream
    // work on the IO scheduler wherever it sits in the chain.
    return this.observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
}

fun Context.showLoading(msg: String? = null): ProgressDialog {
    // The caller must keep the returned dialog and pass it to hideLoading.
    return if (msg == null) LPLUtils.showProgress(this) else LPLUtils.showProgress(this, msg)
}

fun ProgressDialog.hideLoading() {
    LPLUtils.hideProgress(this)
}

fun TextView.text(text: String?) {
    // Both null and "" display "-".
    if (TextUtils.isEmpty(text)) this.text = "-"
    else this.text = text
}

fun EditText.text(text: String?) {
    if (TextUtils.isEmpty(text)) setText("-")
    else setText(text)
}

fun Button.text(text: String?) {
    if (TextUtils.isEmpty(text)) setText("-")
    else setText(text)
}



// Reverse-geocodes the coordinates and joins all address lines of the first match with commas.
fun Context.getAddressName(latitude: String?, longitude: String?): String {
    try {
        // If either coordinate is null or empty, the lookup is skipped and the result is "-".
        if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
            val geocoder = Geocoder(this, Locale.getDefault())
            val addresses: List<Address>? =
                geocoder.getFromLocation(latitude!!.toDouble(), longitude!!.toDouble(), 1)
            if (addresses != null && addresses.isNotEmpty()) {
                return TextUtils.join(
                    ",",
                    (0..addresses[0].maxAddressLineIndex).map { addresses[0].getAddressLine(it) })
            }
        }
    } catch (e: Exception) {
    }
    return "-"
}

fun TextView.setWidthAndHeight() {
    // Text that is already "-" is treated the same as empty text.
    if (!TextUtils.isEmpty(text.toString()) && text.toString() != "-") {
        if (text.toString().length == 1) {
            // One character gets a size_24 square and three characters get size_32, while any
            // other length keeps the current size.
            width = resources.getDimension(R.dimen.size_24).toInt()
            height = resources.getDimension(R.dimen.size_24).toInt()
        } else if (text.toString().length == 2) {

        } else if (text.toString().length == 3) {
            width = resources.getDimension(R.dimen.size_32).toInt()
            height = resources.getDimension(R.dimen.size_32).toInt()
        }
    } else {
        // Empty text is replaced with "-" and sized like a one-character label.
        text = "-"
        width = resources.getDimension(R.dimen.size_24).toInt()
        height = resources.getDimension(R.dimen.size_24).toInt()
    }
}


fun AppCompatActivity.setSubTitle(date: String) {
    val format: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    val destFormat: SimpleDateFormat
    try {
        val convertedDate: Date = format.parse(date)
        // After parsing, the same formatter switches to the output pattern, so the date is shown
        // as abbreviated month, day and year in the default locale.
        format.applyPattern("MMM dd, yyyy")
        destFormat = format

        supportActionBar?.subtitle = destFormat.format(convertedDate)
    } catch (e: ParseException) {
        e.printStackTrace()
        // Input that does not parse as yyyy-MM-dd is shown unchanged as the subtitle.
        supportActionBar?.subtitle = date
    }

}
