/*
 * Collects stateless helpers used across the app: converting the server's yyyy-MM-dd and HH:mm:ss
 * strings to display text and back, building multipart request parts, choosing file locations
 * under external storage, starting intents for opening, sharing and store pages, and small view
 * tweaks. Session data is read from SessionPrefs. logout and sessionExpired first send a logout
 * request whose reply is only recorded, then clear local state and restart the task at a login or
 * user-choice screen. Device identifiers are read by getDeviceInfo, which goes through getOutput
 * and getOpByReflection, and are stored back into SessionPrefs. The nested listener, callback and
 * span classes hold the context, dialog or file they act on, so M keeps no mutable state of its
 * own.
 */
package cylanor.chase.employee.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.AlarmManager
import android.app.Dialog
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.PorterDuff
import android.location.Location
import android.net.Uri
import android.os.BatteryManager
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.format.DateUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.GridView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.google.android.gms.maps.model.LatLng
import com.google.android.material.snackbar.Snackbar
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.fenvezo.core.utils.CacheManagerNew
import com.fenvezo.core.utils.LPLUtils

import it.sephiroth.android.library.tooltip.Tooltip

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.reflect.Method
import java.nio.charset.StandardCharsets
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

import jxl.Workbook
import jxl.WorkbookSettings
import jxl.write.Label
import jxl.write.WriteException

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.apache.commons.io.FilenameUtils
import org.apache.commons.lang.time.DurationFormatUtils

import cylanor.chase.employee.App
import cylanor.chase.employee.GlideApp
import cylanor.chase.employee.R
import cylanor.chase.employee.activities.EmpDashboardActivity
import cylanor.chase.employee.activities.SelectUserActivity
import cylanor.chase.employee.admin.LoginActivity
import cylanor.chase.employee.admin.SubscriptionActivity
import cylanor.chase.employee.admin.TermsActivity
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.location.ForegroundLocationService
import cylanor.chase.employee.models.BaseResponse
import cylanor.chase.employee.models.admin.EmployeeListResponse
import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.tasks.DownloadTask
import cylanor.chase.employee.worker.PingAlarmReceiver

object M {

    fun getTodayTime(): String {
        // A new formatter is built on every call, so no SimpleDateFormat instance is shared
        // between threads; SimpleDateFormat is not thread-safe. The result uses the device's
        // default time zone and looks like 14:05:09.
        @SuppressLint("SimpleDateFormat") val dateFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        return dateFormat.format(Date())
    }

    /**
     * The flags are checked in order: employee first, then admin. Any other session, including one
     * where nobody is logged in, yields "sub_admin". The value is sent as the user type with the
     * logout request and is compared in isMyRoute.
     */
    val userType: String
        /**
         * Renaming the generated getter stops it from clashing on the JVM with the explicit
         * getUserType() function below, which would otherwise have the same signature.
         */
        @JvmName("userTypeValue") get() = if (SessionPrefs.getInstance().isEmployee) {
            "employees"
        } else if (SessionPrefs.getInstance().isAdmin) {
            "admin"
        } else {
            "sub_admin"
        }

    /**
     * Gives callers, Java ones included, the same value as the userType property.
     */
    fun getUserType(): String = userType

    /**
     * A null description becomes an empty form body rather than an absent part, so null and ""
     * send exactly the same thing.
     */
    fun createPartFromString(descriptionString: String?): RequestBody {
        return if (descriptionString == null) {
            RequestBody.create(MultipartBody.FORM, "")
        } else {
            RequestBody.create(MultipartBody.FORM, descriptionString)
        }
    }

    /**
     * A null path makes the File constructor throw NullPointerException. The part's file name is
     * the last path segment. The body reads the file's bytes when the request is written, so the
     * file must still exist at that point.
     */
    fun createPart(key: String, path: String?): MultipartBody.Part {
        val file = File(path)
        val mFile = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        return MultipartBody.Part.createFormData(key, file.name, mFile)
    }


    /**
     * Returns nothing. It writes the dialog window's width directly: on xlarge screens, two thirds
     * of the screen width; on every other size, match-parent. The window!! throws if the dialog
     * has no window.
     */
    fun getPopupWidth(activity: Activity, dialog: Dialog) {
        if (isXLargeTablet(activity)) {
            val screenSize = LPLUtils.getScreenSize(activity)
            val width = screenSize.width
            // For example, a 1200 px wide screen gives 1200 - 400 = 800 px.
            dialog.window!!.attributes.width = width - width / 3
        } else {
            dialog.window!!.attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    private fun isXLargeTablet(context: Context): Boolean {
        val resources = context.resources
        // Only the screen-size bits of screenLayout are kept. The >= comparison means only the
        // xlarge class passes, so large tablets also get full width.
        return (resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_XLARGE
    }


    fun isEmailValid(email: String?): Boolean {
        val p = Pattern.compile("^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$", Pattern.CASE_INSENSITIVE)
        val m = p.matcher(email)
        return m.matches()
    }

    fun getFileUri(path: String?): Uri {
        // An absolute path is turned into a content URI under the app's fixed FileProvider
        // authority, so it can be granted to other apps. getUriForFile throws
        // IllegalArgumentException if the file is outside the paths configured for that authority.
        // Any other string, such as an http URL, is parsed as it is, and null gives Uri.EMPTY.
        return if (path != null && path.startsWith("/")) {
            val file = File(path)
            FileProvider.getUriForFile(App.instance,
                    "cylanor.my.tracker4u.tracker.fileProvider",
                    file)
        } else {
            if (path == null) Uri.EMPTY else Uri.parse(path)
        }
    }

    @Suppress("unused")
    fun openFile(context: Context, local: Uri, view: View) {
        // File built from the URI path
        val file = File(local.path)
        // Check what kind of file you are trying to open, by comparing the url with extensions.
        // When the if condition is matched, the correct intent (mime) type is set,
        // so Android knows what application to use to open the file
        val intent = Intent(Intent.ACTION_VIEW)
        // Each test is a substring check on the whole path, taken in order, and the first hit
        // wins. ".docx" is already caught by ".doc", and "/x/report.pdf.txt" gets the PDF type
        // because that branch comes before the text one. A folder name containing an extension
        // also counts.
        if (file.toString().contains(".doc") || file.toString().contains(".docx")) {
// Word document
            intent.setDataAndType(local, "application/msword")
        } else if (file.toString().contains(".pdf")) {
// PDF file
            intent.setDataAndType(local, "application/pdf")
        } else if (file.toString().contains(".ppt") || file.toString().contains(".pptx")) {
// Powerpoint file
            intent.setDataAndType(local, "application/vnd.ms-powerpoint")
        } else if (file.toString().contains(".xls") || file.toString().contains(".xlsx")) {
// Excel file
            intent.setDataAndType(local, "application/vnd.ms-excel")
        } else if (file.toString().contains(".zip") || file.toString().contains(".rar")) {
// ZIP or RAR archive
            intent.setDataAndType(local, "application/x-wav")
        } else if (file.toString().contains(".rtf")) {
// RTF file
            intent.setDataAndType(local, "application/rtf")
        } else if (file.toString().contains(".wav") || file.toString().contains(".mp3")) {
// WAV audio file
            intent.setDataAndType(local, "audio/x-wav")
        } else if (file.toString().contains(".gif")) {
// GIF file
            intent.setDataAndType(local, "image/gif")
        } else if (file.toString().contains(".jpg") || file.toString().contains(".jpeg") || file.toString().contains(".png")) {
// JPG file
            intent.setDataAndType(local, "image/jpeg")
        } else if (file.toString().contains(".txt")) {
// Text file
            intent.setDataAndType(local, "text/plain")
        } else if (file.toString().contains(".3gp") || file.toString().contains(".mpg") ||
                file.toString().contains(".mpeg") || file.toString().contains(".mpe") || file.toString().contains(".mp4") || file.toString().contains(".avi")) {
// Video files
            intent.setDataAndType(local, "video/*")
        } else {
//if you want you can also define the intent type for any other file
//additionally use else clause below, to manage other unknown extensions
//in this case, Android will show all applications installed on the device
//so you can choose which application to use
            intent.setDataAndType(local, "*/*")
        }

        // The read grant lets the receiving app open a content URI from getFileUri. NEW_TASK lets
        // a non-Activity context start the viewer.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)


        // When no app handles the type, a short message is shown first, then an indefinite
        // snackbar whose INSTALL action hands the context to InstallWpsListener.
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            SnackBarUtils.show(view, "No handler for this type of file.")

            val snackbar = Snackbar.make(view, "Please Install WPS  Application To View Files", Snackbar.LENGTH_INDEFINITE)
            snackbar.setAction("INSTALL", InstallWpsListener(context))
            snackbar.show()
        }

    }

    fun shareFile(context: Context, local: Uri) {

        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "application/*"
        intent.putExtra(Intent.EXTRA_STREAM, local)
        intent.putExtra(Intent.EXTRA_SUBJECT, "Sharing File...")
        intent.putExtra(Intent.EXTRA_TEXT, "Sharing File...")
        context.startActivity(Intent.createChooser(intent, "Share File"))

    }

    /**
     * In MIME mode, bare substrings match values such as image/jpeg or image/png. In path mode a
     * leading dot is required. So "image/png" is true in MIME mode but false in path mode. A null
     * path is false in both modes.
     */
    fun isImageFile(path: String?, isMimeType: Boolean): Boolean {
        if (isMimeType) {
            if (path != null) {
                return path.contains("jpg") || path.contains("jpeg") || path.contains("png")
            }
        } else {
            if (path != null) {
                return path.contains(".jpg") || path.contains(".jpeg") || path.contains(".png")
            }
        }

        return false
    }

    /**
     * Each DownloadType maps to exactly one folder under <external storage>/ChaseApp. Because
     * myDir is a val that must be assigned before use, the when statement has to cover every enum
     * constant. Adding a DownloadType will not compile until it is given a folder here.
     */
    fun getFile(fileUrl: String, prefix: String?, type: DownloadTask.DownloadType): File {
        val root = Environment.getExternalStorageDirectory().toString()
        val myDir: File
        when (type) {
            DownloadTask.DownloadType.BILLS -> {
                myDir = File(root + "/ChaseApp/Bills")
            }
            DownloadTask.DownloadType.NOTICE -> {
                myDir = File(root + "/ChaseApp/Notice")
            }
            DownloadTask.DownloadType.DAILY_RECORD -> {
                myDir = File(root + "/ChaseApp/Daily Record")
            }
            DownloadTask.DownloadType.EXCEL_REPORTS -> {
                myDir = File(root + "/ChaseApp/Excel Reports")
            }
            DownloadTask.DownloadType.SALES_TEAM -> {
                myDir = File(root + "/ChaseApp/Sales Record")
            }
            DownloadTask.DownloadType.SERVICE_TEAM -> {
                myDir = File(root + "/ChaseApp/Service Record")
            }
            DownloadTask.DownloadType.LIAISON -> {
                myDir = File(root + "/ChaseApp/Liaison Status")
            }
            DownloadTask.DownloadType.LEAVE -> {
                myDir = File(root + "/ChaseApp/Leaves")
            }
            DownloadTask.DownloadType.TADA -> {
                myDir = File(root + "/ChaseApp/Allowances")
            }
            DownloadTask.DownloadType.LOCATION -> {
                myDir = File(root + "/ChaseApp/Excel Locations")
            }
            DownloadTask.DownloadType.QUOTATION_FORM -> {
                myDir = File(root + "/ChaseApp/Enquiry Form")
            }
            DownloadTask.DownloadType.CLIENT_LIST -> {
                myDir = File(root + "/ChaseApp/Client List")
            }
            DownloadTask.DownloadType.CONSOLIDATE_ATTENDANCE -> {
                myDir = File(root + "/ChaseApp/Consolidate Attendance")
            }
            DownloadTask.DownloadType.CONSOLIDATE_LEAVES -> {
                myDir = File(root + "/ChaseApp/Consolidate Leaves")
            }
            DownloadTask.DownloadType.CHAT -> {
                myDir = File(root + "/ChaseApp/Chat Attachments")
            }
            DownloadTask.DownloadType.CONSOLIDATE_QUOTATION_FORM -> {
                myDir = File(root + "/ChaseApp/Consolidate Quotation Form")
            }
            DownloadTask.DownloadType.CONSOLIDATE_TARGETS -> {
                myDir = File(root + "/ChaseApp/Consolidate Targets")
            }
            DownloadTask.DownloadType.CONSOLIDATE_ROUTE_PLAN -> {
                myDir = File(root + "/ChaseApp/Consolidate Route Plan")
            }
            DownloadTask.DownloadType.CONSOLIDATE_ALLOWANCE -> {
                myDir = File(root + "/ChaseApp/Consolidate Allowance")
            }
            DownloadTask.DownloadType.CONSOLIDATE_CLIENTLIST -> {
                myDir = File(root + "/ChaseApp/Consolidate Clients List")
            }
            DownloadTask.DownloadType.CONSOLIDATE_TASK -> {
                myDir = File(root + "/ChaseApp/Consolidate Tasks")
            }
            DownloadTask.DownloadType.CONSOLIDATE_DAILY_REPORT -> {
                myDir = File(root + "/ChaseApp/Consolidate Daily Report")
            }
            DownloadTask.DownloadType.CONSOLIDATE_BRANCH_WISE_ATTENDANCE -> {
                myDir = File(root + "/ChaseApp/Consolidate Branch Wise Attendance")
            }
            DownloadTask.DownloadType.EMPLOYEE_DOCS -> {
                myDir = File(root + "/ChaseApp/Employee Documents")
            }
            DownloadTask.DownloadType.HOLIDAY -> {
                myDir = File(root + "/ChaseApp/Employee Holidays")
            }
        }
        // The mkdirs result is ignored, and a folder that already exists is fine. Only the folder
        // is created here; the returned file is not.
        myDir.mkdirs()
        val file: File
        // Without a prefix, the name is whatever follows the URL's last slash, query text
        // included, so the same URL always maps to the same file. With prefix "42" and a URL
        // ending in scan.jpg, the name is Card_42_<current millis>.jpg. A URL with no extension
        // gives a name ending in a dot.
        if (prefix == null) {
            val imageName = FilenameUtils.getName(fileUrl)
            file = File(myDir, imageName)
        } else {
            val extension = FilenameUtils.getExtension(fileUrl)
            val imageName = "Card_" + prefix + "_" + System.currentTimeMillis() + "." + extension
            file = File(myDir, imageName)
        }
        return file
    }

    /**
     * Null, "" and the zero time "00:00:00" all count as no time.
     */
    fun isTimeNull(time: String?): Boolean {
        return TextUtils.isEmpty(time) || "00:00:00".equals(time, ignoreCase = true)
    }

    /**
     * Null, "" and the zero date "0000-00-00" all count as no date.
     */
    fun isDateNull(date: String?): Boolean {
        return TextUtils.isEmpty(date) || "0000-00-00".equals(date, ignoreCase = true)
    }

    /**
     * The same formatter parses with yyyy-MM-dd, then switches pattern to MMM dd, yyyy, so month
     * 03 day 05 comes out as "Mar 05, <year>", with the month name in the device language. Parsing
     * is lenient and reads only the start of the text, so a full date-time also works, and month
     * 13 rolls into January of the next year.
     */
    fun getFormattedDate(oldDate: String?): String {
        return try {
            @SuppressLint("SimpleDateFormat") val displayFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val newDate = displayFormat.parse(oldDate)
            displayFormat.applyPattern("MMM dd, yyyy")
            displayFormat.format(newDate)
        } catch (ex: Exception) {
            ex.printStackTrace()
            // Any failure returns the input unchanged. A null input becomes the text "null",
            // because null + "" gives "null".
            oldDate + ""
        }
    }

    fun todayDate(): String {
        @SuppressLint("SimpleDateFormat") val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return dateFormat.format(Date())
    }

    fun yesterdayDate(): String {
        @SuppressLint("SimpleDateFormat") val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val cal = Calendar.getInstance()
        // Calendar.add carries across month and year ends, so on the first of a month this gives
        // the last day of the previous month.
        cal.add(Calendar.DATE, -1)
        return dateFormat.format(cal.time)
    }

    fun yesterdayDateDateFormat(): String {
        @SuppressLint("SimpleDateFormat") val dateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
        val cal = Calendar.getInstance()
        cal.add(Calendar.DATE, -1)
        // Same day as yesterdayDate, written in the MMM dd, yyyy display style.
        return dateFormat.format(cal.time)
    }

    fun todayDateTime(): String {
        @SuppressLint("SimpleDateFormat") val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        // Local time in the server's yyyy-MM-dd HH:mm:ss layout, the same layout that
        // getFormattedDateTime and calculateSpeed parse.
        return dateTimeFormat.format(Date())
    }

    /**
     * "14:05:00" becomes "2:05 PM"; the AM/PM text follows the device locale. On any failure the
     * input is returned, with null becoming "".
     */
    fun getFormattedTime(oldTime: String?): String {
        return try {
            @SuppressLint("SimpleDateFormat") val displayFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
            val newTime = displayFormat.parse(oldTime)
            displayFormat.applyPattern("h:mm a")
            displayFormat.format(newTime)
        } catch (ex: Exception) {
            ex.printStackTrace()
            oldTime ?: ""
        }
    }

    /**
     * Only the time part of a full date-time is kept, so "... 09:30:00" becomes "9:30 AM". Text
     * that does not parse is returned as it is.
     */
    fun getFormattedTimeOnly(datetime: String?): String {
        return try {
            @SuppressLint("SimpleDateFormat") val displayFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val newDate = displayFormat.parse(datetime)
            displayFormat.applyPattern("h:mm a")
            displayFormat.format(newDate)
        } catch (ex: Exception) {
            ex.printStackTrace()
            datetime ?: ""
        }
    }

    /**
     * Gives "Mar 05, <year> @ 2:05 PM" style text. Unlike its siblings, it catches only
     * ParseException, so any other exception from parse reaches the caller.
     */
    fun getFormattedDateTime(datetime: String?): String {
        return try {
            @SuppressLint("SimpleDateFormat") val displayFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val newDate = displayFormat.parse(datetime)
            displayFormat.applyPattern("MMM dd, yyyy @ h:mm a")
            displayFormat.format(newDate)
        } catch (ex: ParseException) {
            ex.printStackTrace()
            datetime ?: ""
        }
    }

    /**
     * CLEAR_TASK together with NEW_TASK drops every activity in the task and starts the dashboard
     * alone, carrying isExit=true. Whether the app actually closes depends on how
     * EmpDashboardActivity handles that extra.
     */
    fun closeApp(context: Context) {
        val startMain = Intent(context, EmpDashboardActivity::class.java)
        startMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startMain.putExtra("isExit", true)
        context.startActivity(startMain)
    }

    fun logout(context: Context) {
        // The user type and user id are read while the session still exists. The request must stay
        // before SessionPrefs.clear(), or it would carry the cleared values.
        val type = userType
        APIService.getEmployeeApi()
                .logoutEmployee(SessionPrefs.getInstance().userId, type)
                .enqueue(LogoutCallback())
        // After the request is sent, the steps run in this order: stop the location service,
        // cancel the ping alarm, reset preferences and the session, pick the next screen, clear
        // the cache, then restart the task so nothing stays on the back stack.
        context.stopService(Intent(context, ForegroundLocationService::class.java))
        cancelAllAlarms(context)
        PreferenceUtils.getInstance().setTotalPrefIndexes(1)
        SessionPrefs.getInstance().clear()
        PreferenceUtils.getInstance().logoutCurrent()
        val nextScreen: Intent
        // When the is_only_sub_admin bool resource is true, the user goes straight to
        // LoginActivity. Otherwise they go to SelectUserActivity to choose a user type.
        if (context.getBool(R.bool.is_only_sub_admin)) {
            nextScreen = Intent(context, LoginActivity::class.java)
        } else {
            nextScreen = Intent(context, SelectUserActivity::class.java)
        }
        CacheManagerNew.clearAll(context)
        nextScreen.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        nextScreen.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        nextScreen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(nextScreen)
    }

    /**
     * A PendingIntent matches on request code 0 and on the Intent's class, action, data and
     * categories, with extras ignored. So this cancels an alarm scheduled with an equal
     * PingAlarmReceiver intent and code 0. Any exception from cancel is caught so logout can go
     * on.
     */
    private fun cancelAllAlarms(context: Context) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, PingAlarmReceiver::class.java)
        val pendingIntent = PendingIntent.getBroadcast(context, 0, intent, 0)
        try {
            alarmManager.cancel(pendingIntent)
        } catch (e: Exception) {
            L.e("M", "cancelAllAlarms: ", e)
        }
    }

    /**
     * The logout request is sent for every user type. Admins keep their session and are sent to
     * SubscriptionActivity; everyone else has the session cleared and goes to SelectUserActivity.
     * Unlike logout, this does not stop the location service, cancel the alarm or clear caches.
     */
    fun sessionExpired(context: Context, isAdmin: Boolean) {
        Toast.makeText(context, "Subscription expired.", Toast.LENGTH_SHORT).show()
        val type = userType
        APIService.getEmployeeApi()
                .logoutEmployee(SessionPrefs.getInstance().userId, type)
                .enqueue(SessionExpiredCallback())
        val nextScreen: Intent
        if (isAdmin) {
            nextScreen = Intent(context, SubscriptionActivity::class.java)
        } else {
            nextScreen = Intent(context, SelectUserActivity::class.java)
            // The clear happens after the request was built, so the request still carries the old
            // user id.
            SessionPrefs.getInstance().clear()
        }
        nextScreen.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        nextScreen.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        nextScreen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(nextScreen)
    }


    /**
     * Returns nothing. It finds the message TextView through the material library's snackbar_text
     * id and lets the message wrap to three lines.
     */
    fun getSnackBarText(snackbar: Snackbar) {
        val snackBarView = snackbar.view
        val snackbarText = snackBarView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        snackbarText.maxLines = 3
    }

    /**
     * Reads and parses the whole cached list on every call, then scans it in order. A missing
     * file, a read error or bad JSON is logged and gives null. The pretty-printing and map-key
     * settings affect only Gson output, not this read.
     */
    fun getEmployeeFromId(employeeId: String?): EmployeeModel? {
        // Reads the cached employee list from cache/json/employee_list.json
        val jsonFile = File(File(App.instance.cacheDir, "json"), "employee_list.json")
        val gson = GsonBuilder().enableComplexMapKeySerialization().setPrettyPrinting().create()
        var employeeListResponse: EmployeeListResponse? = null
        var inputStream: InputStream? = null
        try {
            inputStream = FileInputStream(jsonFile)
            // StandardCharsets exists from API 19 (KITKAT). Both branches decode UTF-8; the older
            // one names the charset as a string.
            val reader = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                InputStreamReader(inputStream, StandardCharsets.UTF_8)
            } else {
                InputStreamReader(inputStream, "UTF-8")
            }
            employeeListResponse = gson.fromJson(reader, object : TypeToken<EmployeeListResponse>() {}.type)
            // Closing the reader also closes the stream. If parsing throws first, the finally
            // block still closes the stream, and a second close on a closed stream does nothing.
            reader.close()
        } catch (e: FileNotFoundException) {
            Log.e("CacheManagerNew", "loadJson, FileNotFoundException e: '$e'")
        } catch (e: IOException) {
            Log.e("CacheManagerNew", "loadJson, IOException e: '$e'")
        } catch (e: JsonParseException) {
            Log.e("CacheManagerNew", "loadJson, JsonParseException e: '$e'")
        } finally {
            try {
                inputStream?.close()
            } catch (e: IOException) {
                Log.e("CacheManagerNew", "loadJson, finally, e: '$e'")
            }
        }

        // The id comparison ignores case. With duplicate ids, the first entry in the cached order
        // wins, and no match gives null.
        val employeeModel = employeeListResponse?.employeeModel
        if (employeeModel != null) {
            for (model in employeeModel) {
                if (model.id.equals(employeeId, ignoreCase = true)) {
                    return model
                }
            }
        }
        return null
    }

    /**
     * Needs the phone-state permission. Without it, the TelephonyManager calls throw
     * SecurityException, which this method does not catch. IMEIs come from slots 0 to 3 on API 26
     * and up, while SIM serials come from slots 1 and 2 through reflection.
     */
    fun getDeviceInfo(context: Context) {

        val TelephonyMgr = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val SIM1 = getOutput(context, "getSimSerialNumber", 1)

        val SIM2 = getOutput(context, "getSimSerialNumber", 2)

        var IMEINumber: String? = null
        val listImei = ArrayList<String>()

        val listSim = ArrayList<String>()

        // A null result from getImei is skipped, so a phone answering for two slots stores
        // "imeiA,imeiB". Below API 26, the single deviceId value is stored instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (TelephonyMgr.getImei(0) != null) {
                listImei.add(TelephonyMgr.getImei(0))
            }
            if (TelephonyMgr.getImei(1) != null) {
                listImei.add(TelephonyMgr.getImei(1))

            }
            if (TelephonyMgr.getImei(2) != null) {
                listImei.add(TelephonyMgr.getImei(2))

            }
            if (TelephonyMgr.getImei(3) != null) {
                listImei.add(TelephonyMgr.getImei(3))

            }
            IMEINumber = TextUtils.join(",", listImei)
        } else {
            IMEINumber = TelephonyMgr.deviceId
        }
        SIM1?.let { listSim.add(it) }
        SIM2?.let { listSim.add(it) }

        // SIM1 and SIM2, whichever is non-null, joined by commas; if neither was found this is an
        // empty string.
        val IMSI = TextUtils.join(",", listSim)

        SessionPrefs.getInstance().imeiNumber = IMEINumber
        SessionPrefs.getInstance().simNumber = IMSI

    }


    /**
     * Scans every public method of the TelephonyManager runtime class for names containing
     * methodName that take exactly one int. Each match overwrites the previous one, so the last
     * one found is used. With no match, or if invoking it fails, null is returned.
     */
    fun getOutput(context: Context, methodName: String, slotID: Int): String? {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        var reflectionMethod: String? = null
        try {
            val telephonyClass = Class.forName(telephonyManager.javaClass.name)
            for (method in telephonyClass.methods) {
                val name = method.name
                if (name.contains(methodName)) {
                    val params = method.parameterTypes
                    if (params.size == 1) {
                        for (param in params) {
                            if (param.name == "int") {
                                reflectionMethod = name
                            }
                        }
                    }
                }
            }
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }

        var uniqueIdentifier: String? = null

        if (reflectionMethod != null) {
            try {
                uniqueIdentifier = getOpByReflection(telephonyManager, reflectionMethod, slotID, false)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        return uniqueIdentifier
    }

    /**
     * A slotID of -1 selects the no-argument overload; any other value selects the single-int
     * overload, which is invoked with the slot. isPrivate switches between getDeclaredMethod,
     * which searches only methods declared on the class, and getMethod, which searches public
     * methods including inherited ones.
     */
    private fun getOpByReflection(telephony: TelephonyManager, predictedMethodName: String, slotID: Int, isPrivate: Boolean): String? {

        var result: String? = null

        try {

            val telephonyClass = Class.forName(telephony.javaClass.name)

            val parameter = arrayOfNulls<Class<*>>(1)
            parameter[0] = Int::class.java
            var method: Method? = null
            if (slotID != -1) {
                if (isPrivate) {
                    method = telephonyClass.getDeclaredMethod(predictedMethodName, *parameter)
                } else {
                    method = telephonyClass.getMethod(predictedMethodName, *parameter)
                }
            } else {
                if (isPrivate) {
                    method = telephonyClass.getDeclaredMethod(predictedMethodName)
                } else {
                    method = telephonyClass.getMethod(predictedMethodName)
                }
            }


            val arr = arrayOfNulls<Any>(1)
            arr[0] = slotID
            var retObject: Any? = null
            if (method != null) {
                if (slotID != -1) {
                    retObject = method.invoke(telephony, *arr)
                } else {
                    retObject = method.invoke(telephony)
                }
            }

            // The return value is turned into text with toString. A null return, or any exception
            // caught below, gives null to the caller.
            if (retObject != null) {
                result = retObject.toString()
            } else {
                return null
            }
        } catch (e: Exception) {

        }

        return result
    }


    /**
     * If the package is not installed, getLaunchIntentForPackage returns null. Starting that
     * throws, which sends the user to the store page. The market: scheme opens a store app in its
     * own task and leaves no history entry. If no store app exists, the web page opens instead;
     * that last start is not guarded.
     */
    internal fun handlePortal(context: Context, currentPackage: String) {
        val launchIntent = context.packageManager.getLaunchIntentForPackage(currentPackage)
        try {
            context.startActivity(launchIntent)
        } catch (e: Exception) {
            val marketIntent = Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$currentPackage"))
            marketIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                    or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
            try {
                context.startActivity(marketIntent)
            } catch (ex: ActivityNotFoundException) {
                context.startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=$currentPackage")))
            }

        }

    }

    /**
     * Same two-step market-then-web fallback as handlePortal, but always for the fixed package id.
     */
    fun openPlayStore(context: Context) {

        val currentPackage = "cylanor.my.tracker4u.tracker"
        val marketIntent = Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=$currentPackage"))
        marketIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
        try {
            context.startActivity(marketIntent)
        } catch (ex: ActivityNotFoundException) {
            context.startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=$currentPackage")))
        }


    }

    /**
     * clear() followed by set(y, m, d) gives today's local midnight with zero milliseconds, and
     * parsing a date-only string also gives midnight. So the Date values are equal only on the
     * same calendar day. Trailing time text is ignored by parse, and unparseable text throws
     * ParseException.
     */
    @Throws(ParseException::class)
    fun isToday(apiDateString: String): Boolean {

        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val apiDate = sdf.parse(apiDateString)

        val cal = Calendar.getInstance()
        val year = cal.get(Calendar.YEAR)
        val month = cal.get(Calendar.MONTH)
        val day = cal.get(Calendar.DATE)

        val apiCal = Calendar.getInstance()
        apiCal.clear()
        apiCal.set(year, month, day)

        return apiDate == apiCal.time
    }


    /**
     * The file and workbook are created before the list is checked. A null list skips writing,
     * closing and the snackbar. Write and close errors reach the caller as IOException or
     * WriteException.
     */
    @Throws(IOException::class, WriteException::class)
    fun exportEmployees(context: Context, view: View?, employeesList: List<EmployeeModel>?) {
        val wbSettings = WorkbookSettings()
        wbSettings.locale = Locale("en", "IN")
        val newFile = getExportFile("Employee List")
        val workbook = Workbook.createWorkbook(newFile)
        val sheet = workbook.createSheet("Employee List", 0)

        employeesList?.let {
            sheet.addCell(Label(0, 0, "Employee ID"))
            sheet.addCell(Label(1, 0, "Name"))
            sheet.addCell(Label(2, 0, "Designation"))
            sheet.addCell(Label(3, 0, "Mobile No."))
            sheet.addCell(Label(4, 0, "Address"))
            sheet.addCell(Label(5, 0, "Email ID"))
            sheet.addCell(Label(6, 0, "Working Status"))
            sheet.addCell(Label(7, 0, "Date of Joining"))
            // Row 0 holds the headers. i is incremented before it is used, so the first employee
            // lands on row 1 and the tenth on row 10, with the same eight columns as the header.
            var i = 0
            for (model in employeesList) {
                i++
                sheet.addCell(Label(0, i, model.customEmpId))
                sheet.addCell(Label(1, i, model.name))
                sheet.addCell(Label(2, i, model.designation))
                sheet.addCell(Label(3, i, model.phone))
                sheet.addCell(Label(4, i, model.address))
                sheet.addCell(Label(5, i, model.email))
                sheet.addCell(Label(6, i, model.working_status))
                sheet.addCell(Label(7, i, model.dateOfJoining))
            }
            // write() must run before close(). Only then is the file complete for the SHARE
            // action, which hands the file to ShareExportListener.
            workbook.write()
            workbook.close()

            view?.let {
                val snackbar = Snackbar.make(it, "Employee List exported successfully.", Snackbar.LENGTH_INDEFINITE)
                snackbar.setAction("SHARE", ShareExportListener(context, newFile))
                snackbar.show()
            }

        }
    }

    /**
     * The path is <external storage>/ChaseApp/<title>/XLS_<millis>.xls. The millisecond stamp
     * keeps repeated exports apart, so nothing is overwritten unless two run in the same
     * millisecond.
     */
    private fun getExportFile(title: String): File {
        val root = Environment.getExternalStorageDirectory().toString()
        val myDir = File("$root/ChaseApp/$title")

        myDir.mkdirs()
        val fileName = "XLS_" + System.currentTimeMillis() + ".xls"
        return File(myDir, fileName)
    }

    /**
     * Splits on "-" and drops trailing empty parts, so "10-03-05" gives [10, 3, 5]. The month
     * stays as written, not zero-based like Calendar.MONTH. Fewer than three parts leave zeros,
     * more than three run past the array and throw, and non-numeric parts throw
     * NumberFormatException.
     */
    fun getDaysArray(dateString: String): IntArray {

        val strArray = dateString.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val intArray = IntArray(3)
        var i = 0
        for (numStr in strArray) {
            intArray[i] = numStr.toInt()
            i++
        }
        return intArray
    }

    /**
     * A coordinate counts as missing when it is null, empty, "0" or "0.0". Values such as "0.00"
     * or " 0" count as present.
     */
    fun isLatLonExist(latitude: String?, longitude: String?): Boolean {
        return !TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude) &&
                !"0".equals(latitude, ignoreCase = true) && !"0".equals(longitude, ignoreCase = true) &&
                !"0.0".equals(latitude, ignoreCase = true) && !"0.0".equals(longitude, ignoreCase = true)
    }

    /**
     * Forces the indeterminate style, then tints its drawable with MULTIPLY. Each channel is
     * multiplied by btn_green, so white parts become exactly that colour and darker parts get
     * darker. A null bar is ignored.
     */
    fun changeCircleProgressColor(mProgressBar: ProgressBar?) {
        if (mProgressBar != null) {
            mProgressBar.isIndeterminate = true
        }
        if (mProgressBar != null) {
            val progressDrawable = mProgressBar.indeterminateDrawable
            progressDrawable?.setColorFilter(ContextCompat.getColor(mProgressBar.context, R.color.btn_green), PorterDuff.Mode.MULTIPLY)

        }
    }

    /**
     * Both comparisons ignore case. For a sub-admin session with user id 7, ("SUB_ADMIN", "7") is
     * true, while ("admin", "7") is false.
     */
    fun isMyRoute(uType: String, userId: String): Boolean {
        return userType.equals(uType, ignoreCase = true) && SessionPrefs.getInstance().userId.equals(userId, ignoreCase = true)
    }

    /**
     * msg is a string resource id. The tooltip anchors above the view, with fixed id 101, and is
     * limited to 500 px wide. It activates after 800 ms, shows after a 300 ms delay, and closes on
     * touch according to the close policy or after 3000 ms.
     */
    fun showTooltip(context: Context, view: View, msg: Int) {
        val tooltip = Tooltip.make(context,
                Tooltip
                        .Builder(101)
                        .anchor(view, Tooltip.Gravity.TOP)
                        .closePolicy(Tooltip.ClosePolicy()
                                .insidePolicy(true, false)
                                .outsidePolicy(true, false), 3000)
                        .activateDelay(800)
                        .withStyleId(R.style.ToolTipOverlayStyle)
                        .withStyleId(R.style.ToolTipLayoutStyle)
                        .showDelay(300)
                        .text(context.resources, msg)
                        .maxWidth(500)
                        .withArrow(true)
                        .withOverlay(true)
                        .floatingAnimation(Tooltip.AnimationBuilder.DEFAULT)
                        .build()
        )
        tooltip.show()
    }

    fun setupPolicies(context: Context, termsTxt: TextView?) {
        val tnc = "I certify that the information provided is true & correct and  I also agree with the "
        val termsTxt1 = "Terms & Conditions"

        val ss1 = SpannableStringBuilder(tnc)
        ss1.append(termsTxt1)

        // The clickable span covers exactly the appended link words. With N as the length of tnc,
        // it spans [N, N+18), since "Terms & Conditions" is 18 characters.
        var i = ss1.length

        val clickableSpan = TermsClickableSpan(context)
        ss1.setSpan(clickableSpan, i - termsTxt1.length, i, 0)

        ss1.append(".")
        // After the final "." is appended, the red span covers [N, N+19): the link and the period.
        i = ss1.length
        ss1.setSpan(ForegroundColorSpan(Color.RED), tnc.length, i, 0)
        // LinkMovementMethod is what delivers taps to the ClickableSpan. With a null TextView the
        // text is built but shown nowhere.
        termsTxt?.movementMethod = LinkMovementMethod.getInstance()
        termsTxt?.setText(ss1, TextView.BufferType.SPANNABLE)

    }

    /**
     * A null or empty URL does nothing. The Dialog needs an Activity context to show. Glide loads
     * the image asynchronously, so the dialog appears at once and the picture fills in when it
     * arrives.
     */
    fun openProfilePic(context: Context, imageUrl: String?) {
        if (TextUtils.isEmpty(imageUrl))
            return
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_profile_pic_view)


        val profilePic = dialog.findViewById<ImageView>(R.id.profilePic)
        val btnClose = dialog.findViewById<ImageView>(R.id.btnClose)
        btnClose.setOnClickListener(ProfilePicCloseListener(dialog))

        GlideApp.with(context)
                .load(imageUrl)
                .into(profilePic)


        dialog.show()
    }

    /**
     * Only the five manufacturer names below, matched on Build.MANUFACTURER ignoring case, get the
     * dialog; other devices get nothing. The same empty Intent is handed to
     * AutoStartDialogHandler, which sets its target only when Grant is pressed.
     */
    fun addToAutoStart(context: Context) {
        try {
            val intent = Intent()
            val manufacturer = android.os.Build.MANUFACTURER
            if ("xiaomi".equals(manufacturer, ignoreCase = true)) {
                DialogUtils.showGenericDialog(context, AutoStartDialogHandler(manufacturer, intent, context), "Ask for permission", "We need some special permission on your device, please grant them manually.", true, "Grant", "Deny")

            } else if ("oppo".equals(manufacturer, ignoreCase = true)) {
                DialogUtils.showGenericDialog(context, AutoStartDialogHandler(manufacturer, intent, context), "Ask for permission", "We need some special permission on your device, please grant them manually.", true, "Grant", "Deny")

            } else if ("vivo".equals(manufacturer, ignoreCase = true)) {
                DialogUtils.showGenericDialog(context, AutoStartDialogHandler(manufacturer, intent, context), "Ask for permission", "We need some special permission on your device, please grant them manually.", true, "Grant", "Deny")

            } else if ("Letv".equals(manufacturer, ignoreCase = true)) {
                DialogUtils.showGenericDialog(context, AutoStartDialogHandler(manufacturer, intent, context), "Ask for permission", "We need some special permission on your device, please grant them manually.", true, "Grant", "Deny")

            } else if ("Honor".equals(manufacturer, ignoreCase = true)) {
                DialogUtils.showGenericDialog(context, AutoStartDialogHandler(manufacturer, intent, context), "Ask for permission", "We need some special permission on your device, please grant them manually.", true, "Grant", "Deny")
            }
        } catch (e: Exception) {
            L.e("M", "addToAutoStart: ", e)
        }

    }

    fun setListViewHeightBasedOnChildren(listView: GridView) {
        // A GridView with no adapter is left unchanged.
        val listAdapter = listView.adapter ?: // pre-condition
        return
        // Integer division: 5 items give 2, 4 give 1, and 1 or 0 items give 0. The next line then
        // rounds the count up to an even number, so 4 items measure 2 views.
        val numberOfItems = (listAdapter.count - 1) / 2
        // Get total height of all items.
        var totalItemsHeight = 0
        // Height of the last measured item.
        var itemHeight = 0
        var itemsToBeCatered = 0
        itemsToBeCatered = if (numberOfItems % 2 == 0) numberOfItems else numberOfItems + 1
        // When nothing is to be measured, only the first item is measured. An empty adapter makes
        // getView(0) fail, which is caught and leaves the height at 0.
        if (itemsToBeCatered == 0) {
            try {
                val item = listAdapter.getView(0, null, listView)
                if (item is ViewGroup)
                    item.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                item.measure(0, 0)
                totalItemsHeight = item.measuredHeight
                itemHeight = item.measuredHeight
            } catch (e: Exception) {
                L.e("M", "setListViewHeightBasedOnChildren: ", e)
            }

        } else {
            itemHeight = 0
            for (size in 0 until itemsToBeCatered) {
                val item = listAdapter.getView(size, null, listView)
                if (item is ViewGroup)
                    item.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // MeasureSpec value 0 is UNSPECIFIED, so each item reports its natural height.
                // Items that are ViewGroups get wrap-content params first.
                item.measure(0, 0)
                totalItemsHeight += item.measuredHeight
                itemHeight = item.measuredHeight
            }
        }
        // Get padding height.
        val totalPadding = listView.paddingTop + listView.paddingBottom
        // Set list height.
        val params = listView.layoutParams
        // The grid's layoutParams must already be set. For 5 items of 100 px with 16 px of
        // padding, numberOfItems is 2, giving 200 + 16 + 2 = 218.
        if (itemsToBeCatered % 2 == 0)
            params.height = totalItemsHeight + totalPadding + numberOfItems
        else
            params.height = totalItemsHeight + totalPadding + itemHeight
        listView.layoutParams = params
    }

    /**
     * Saturation 0 removes all colour, and alpha 0.3 dims the view. Any earlier colour filter on
     * the ImageView is replaced.
     */
    fun setGreyScale(v: ImageView) {
        val matrix = ColorMatrix()
        matrix.setSaturation(0f)
        v.colorFilter = ColorMatrixColorFilter(matrix)
        v.alpha = 0.3f

    }

    /**
     * The enabled state replaces the grey filter with a red tint, which ImageView applies in
     * SRC_ATOP mode, and restores both alphas to 1. So calling this again switches the look either
     * way.
     */
    fun setButtonState(context: Context, icon: ImageView, text: TextView, isEnable: Boolean) {
        if (isEnable) {
            icon.setColorFilter(ContextCompat.getColor(context, R.color.icon_color_red))
            icon.alpha = 1.0f
            text.alpha = 1.0f
        } else {
            setGreyScale(icon)
            text.alpha = 0.3f
        }
    }

    /**
     * All three values must be zero-padded 24-hour HH:mm, or the result is false. The start is
     * inclusive and the end exclusive. Equal start and end is always false.
     */
    @Throws(ParseException::class)
    fun isTimeBetweenTwoTime(initialTime: String, finalTime: String): Boolean {
        val date = Date()
        val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        val currentTime = timeFormat.format(date)

        val reg = "^([0-1][0-9]|2[0-3]):([0-5][0-9])$"

        if (initialTime.matches(reg.toRegex()) && finalTime.matches(reg.toRegex()) && currentTime.matches(reg.toRegex())) {
            var inTime: Date? = null
            var checkTime: Date? = null
            var finTime: Date? = null

            inTime = SimpleDateFormat("HH:mm", Locale.getDefault()).parse(initialTime)
            val calendar1 = Calendar.getInstance()
            calendar1.time = inTime


            checkTime = SimpleDateFormat("HH:mm", Locale.getDefault()).parse(currentTime)
            val calendar2 = Calendar.getInstance()
            calendar2.time = checkTime


            finTime = SimpleDateFormat("HH:mm", Locale.getDefault()).parse(finalTime)
            val calendar3 = Calendar.getInstance()
            calendar3.time = finTime

            // Zero-padded HH:mm strings sort the same as the times they name. An end earlier than
            // the start means the window crosses midnight, so the end moves one day on, and so
            // does a current time earlier than the start. For 22:00-06:00: 01:30 and 23:00 are
            // true, while 07:00 shifts past 06:00 and is false.
            if (finalTime.compareTo(initialTime) < 0) {
                calendar3.add(Calendar.DATE, 1)
                if (currentTime.compareTo(initialTime) < 0) calendar2.add(Calendar.DATE, 1)
            }

            val actualTime = calendar2.time
            // All three times parse onto the same reference day, so only the time of day and the
            // shift applied above affect this comparison.
            if ((actualTime.after(calendar1.time) || actualTime.compareTo(calendar1.time) == 0) && actualTime.before(calendar3.time)) {
                return true
            }
        }
        return false
    }

    @Throws(ParseException::class)
    fun calculateSpeed(startDate: String, endDate: String, startLocation: LatLng, endLocation: LatLng): String {
        @SuppressLint("SimpleDateFormat") val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        //Dates to compare
        val CurrentDate = format.parse(startDate)
        val FinalDate = format.parse(endDate)

        //in milliseconds
        val hourDiff = (FinalDate.time - CurrentDate.time).toDouble()
        val distance = DistanceCalculator.greatCircleInMeters(startLocation, endLocation)

        // Distance in metres divided by 1000 gives km; milliseconds divided by 3,600,000 give
        // hours. 1500 m in 30 minutes gives 1.5 / 0.5 = "3 KM/hour". Zero elapsed time with a
        // non-zero distance divides by zero in double arithmetic and formats as infinity. The
        // output uses the default locale's decimal separator.
        return DecimalFormat("##.##").format(distance / 1000 / (hourDiff / (60 * 60 * 1000))) + " KM/hour"
    }

    fun getFormattedLocationSpeed(speed: Float): String {
        // Multiplying by 3600 and dividing by 1000 turns metres per second into km per hour, so 10
        // becomes "36.0 KM/hour". The float is not rounded.
        val hourlySpeed = speed * 3600 / 1000
        return "$hourlySpeed KM/hour"
    }

    /**
     * Returns the setting as text: "1" when automatic time is on, and "0" when it is off or unset.
     * The global table exists from API 17 on.
     */
    fun isTimeAutomatic(c: Context): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            Settings.Global.getInt(c.contentResolver, Settings.Global.AUTO_TIME, 0).toString()
        else
            Settings.System.getInt(c.contentResolver, Settings.System.AUTO_TIME, 0).toString()
    }

    fun isMyServiceRunning(context: Context, serviceClass: Class<*>): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Compares full class names exactly. From API 26, getRunningServices reports only the
        // caller's own services, which is enough to check one of this app's services.
        for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

    fun getBatteryPercentage(context: Context): String {

        val iFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)

        // Passing a null receiver returns the last sticky battery broadcast without registering
        // anything.
        val batteryStatus = context.registerReceiver(null, iFilter)

        val level = batteryStatus?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
        val scale = batteryStatus?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1

        // A level of 45 on a scale of 100 gives "45%", with truncation, so 99.9 shows as "99%".
        // With no broadcast, both values fall back to -1, and -1 / -1 shows "100%".
        val batteryPct = level / scale.toFloat()

        return "${(batteryPct * 100).toInt()}%"
    }

    fun isAlarmSet(context: Context, intent: Intent): Boolean {
        // FLAG_NO_CREATE returns an existing matching PendingIntent, or null. This checks for a
        // request-code-0 broadcast with an equal intent, not the alarm itself.
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_NO_CREATE) != null
    }


    fun getLocationText(activityDetection: Location?): String {

        // Coordinates are printed in full double precision, for example "(12.5,77.25)".
        return if (activityDetection == null) {
            "Unknown Location"
        } else "(" + activityDetection.latitude + "," + activityDetection.longitude + ")"

    }

    fun isLocationSavedToday(): Boolean {
        // The stored millisecond stamp is compared with today in the device's time zone.
        return DateUtils.isToday(SessionPrefs.getInstance().previousLocationTimeStamp)
    }

    /**
     * "08:30" gives "08 Hours, 30 Minutes", with the parts kept as written, and a seconds part is
     * ignored. Null, "" and "-" give "-", as does text without a colon, which fails on dates[1].
     */
    fun calculateWorkingHours(date: String?): String {
        if (TextUtils.isEmpty(date) || date == "-")
            return "-"
        else {
            try {
                val dates = date!!.split(":")
                return "${dates[0]} Hours, ${dates[1]} Minutes"
            } catch (e: Exception) {
                return "-"
            }
        }
    }

    fun calculateLocationDuration(start: String, end: String): String {

        @SuppressLint("SimpleDateFormat") val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        //Dates to compare
        val CurrentDate = format.parse(start)
        val FinalDate = format.parse(end)

        //in milliseconds
        val hourDiff = FinalDate.time - CurrentDate.time

        // Leading zero units are dropped, but trailing ones are kept, so 3,900,000 ms gives "1
        // hour 5 minutes 0 seconds". Unparseable input throws ParseException.
        return DurationFormatUtils.formatDurationWords(hourDiff, true, false)
    }

    fun humanReadableByteCount(bytes: Long, si: Boolean = false): String {
        val unit = if (si) 1000 else 1024
        if (bytes < unit) return "$bytes B"
        // exp is the floor of the logarithm in the chosen base. It picks the prefix letter, with
        // binary units gaining "i": 1536 gives "1.5 KiB" in binary and "1.5 kB" in SI. Values
        // below one unit print as plain bytes, such as "999 B". Long.MAX_VALUE reaches only exp 6,
        // the "E" prefix.
        val exp = (Math.log(bytes.toDouble()) / Math.log(unit.toDouble())).toInt()
        val pre = (if (si) "kMGTPE" else "KMGTPE")[exp - 1] + (if (si) "" else "i")
        return String.format("%.1f %sB", bytes / Math.pow(unit.toDouble(), exp.toDouble()), pre)
    }

    fun getUnsignedInt(x: Int): Int {
        return (x.toLong() and 0x00000000ffffffffL).toInt()
    }

    fun shareApp(context: Context?) {
        var shareBody = ""
        shareBody = ("To Kick startJob your Job Career\n"
                + "DOWNLOAD & INSTALL \"My LifeLine Job\" APP\n")
        shareBody = shareBody + "https://share.example/app \n"
        shareBody = (shareBody
                + "Click \"Earn With Us\" Feature and Start Earning.\n")
        shareBody = shareBody + "Regards,\nTeam Chase App"

        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/*"

        shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
        if (context != null) {
            context.startActivity(Intent.createChooser(shareIntent, "Share with"))
        }

    }

    fun shareCredential(context: Context?, employeeModel: EmployeeModel) {
        var shareBody = ""
        shareBody = shareBody + "Hello " + employeeModel.name + ",\n \n"
        // With a null context, each app-name lookup gives null, which appears as "null" in the
        // text. Nothing is sent in that case.
        shareBody = (shareBody + "Welcome to " + context?.getString(R.string.app_name) + ". "
                + "Your Employer has invited you to join " + context?.getString(R.string.app_name) + " as Employee User. "
                + "Please follow following steps to join " + context?.getString(R.string.app_name) + ". \n")
        shareBody = shareBody + "1. Click below link  to Download " + context?.getString(R.string.app_name) + ".\n"
        shareBody = shareBody + "https://download.example/app\n"
        shareBody = shareBody + "2. On Next Screen select User Type as Employee.\n"
        shareBody = shareBody + "3. Login using \nEmail : " + employeeModel.email + " \nPassword: " + employeeModel.password + "\n \n"
        shareBody = shareBody + "Please remember your credentials for future.\n"
        shareBody = shareBody + "Regards,\nTeam Chase App."

        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/*"

        shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
        if (context != null) {
            context.startActivity(Intent.createChooser(shareIntent, "Share with"))
        }

    }

    fun getHumanReadableTime(datetime: String?): String? {
        @SuppressLint("SimpleDateFormat") val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        var time: String? = datetime
        try {
            val parseDate = sdf.parse(datetime)
            val timeInMillis = parseDate.time
            // For today, relative text such as "5 minutes ago" becomes "5 min ago", and zero
            // minutes either way becomes "Just now". Earlier days get a relative date-time, where
            // "Yesterday, 3:00 PM" becomes "Yesterday@ 3:00 PM". The English comparisons match
            // only English device output. A null or unparseable input is returned unchanged.
            if (DateUtils.isToday(timeInMillis)) {
                val relativeTime = DateUtils.getRelativeTimeSpanString(timeInMillis)
                time = if (relativeTime == null)
                    null
                else if ("In 0 minutes".equals(relativeTime.toString(), ignoreCase = true)
                        || "0 minutes ago".equals(relativeTime.toString(), ignoreCase = true))
                    "Just now"
                else
                    relativeTime.toString().replace("minutes", "min")
            } else
                time = DateUtils.getRelativeDateTimeString(App.instance, timeInMillis, DateUtils.DAY_IN_MILLIS, DateUtils.WEEK_IN_MILLIS, DateUtils.FORMAT_ABBREV_ALL)?.toString()?.replace(",", "@")

        } catch (e: Exception) {
        }

        return time
    }

    fun makeImageGrey(cardEmpImage: ImageView, isGrey: Boolean) {
        val matrix = ColorMatrix()
        // isGrey=false applies saturation 10, above the identity value 1, instead of removing the
        // filter. Alpha is left as it is, unlike setGreyScale.
        if (isGrey)
            matrix.setSaturation(0f)
        else
            matrix.setSaturation(10f)

        cardEmpImage.colorFilter = ColorMatrixColorFilter(matrix)
    }

    /** Opens WPS Office in the store, to view files no installed app can open. */
    class InstallWpsListener(private val context: Context) : View.OnClickListener {
        /**
         * Tries the store app first and falls back to the web page if no store app exists.
         * NEW_TASK is set because the saved context need not be an Activity.
         */
        override fun onClick(v: View?) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=cn.wps.moffice_eng"))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=cn.wps.moffice_eng"))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
    }

    /** Shares an exported sheet through the app's file provider. */
    class ShareExportListener(private val context: Context, private val file: File) : View.OnClickListener {
        override fun onClick(v: View?) {
            // getUriForFile throws IllegalArgumentException unless the export folder lies under a
            // path configured for this authority. The grant flag lets the chosen app read the
            // sheet, and NEW_TASK lets a non-Activity context start the chooser.
            val uri = FileProvider.getUriForFile(context, "cylanor.my.tracker4u.tracker.fileProvider", file)
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "application/vnd.ms-excel"
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            val chooser = Intent.createChooser(intent, "Share")
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(chooser)
        }
    }

    /** Closes the profile picture popup. */
    class ProfilePicCloseListener(private val dialog: Dialog) : View.OnClickListener {
        override fun onClick(v: View?) {
            dialog.dismiss()
        }
    }

    /**
     * Grant opens the maker's auto-start settings, where the user can let the app start on its own
     * (needed to keep tracking after a reboot); Deny closes the dialog.
     */
    class AutoStartDialogHandler(private val manufacturer: String, private val intent: Intent, private val context: Context) : DialogUtils.OnHandleDialog {
        /**
         * The dialog is dismissed first. The target is then picked with the same case-insensitive
         * names addToAutoStart checks, so a branch always matches when the handler comes from
         * there. A screen that does not exist on a given firmware throws
         * ActivityNotFoundException, which is caught.
         */
        override fun onPositive(dialog: Dialog) {
            dialog.dismiss()
            when {
                "xiaomi".equals(manufacturer, ignoreCase = true) ->
                    intent.component = ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity")
                "oppo".equals(manufacturer, ignoreCase = true) ->
                    intent.component = ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity")
                "vivo".equals(manufacturer, ignoreCase = true) ->
                    intent.component = ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity")
                "Letv".equals(manufacturer, ignoreCase = true) ->
                    intent.component = ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity")
                "Honor".equals(manufacturer, ignoreCase = true) ->
                    intent.component = ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity")
            }
            try {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            } catch (e: Exception) {
                L.e("M", "addToAutoStart: ", e)
            }
        }

        /**
         * Deny only closes the dialog; no settings screen is opened.
         */
        override fun onNegative(dialog: Dialog) {
            dialog.dismiss()
        }
    }

    /**
     * The server's answer to a logout is not needed: the session is cleared locally whatever it
     * says.
     */
    class LogoutCallback : retrofit2.Callback<BaseResponse> {
        /**
         * The body is null for non-2xx replies, which logs "null". Nothing depends on this reply.
         */
        override fun onResponse(call: retrofit2.Call<BaseResponse>, response: retrofit2.Response<BaseResponse>) {
            L.d("M", "logout: " + response.body()?.message)
        }

        override fun onFailure(call: retrofit2.Call<BaseResponse>, t: Throwable) {
            L.e("M", "logout: ", t)
        }
    }

    /** As LogoutCallback, for the logout sent when the subscription has expired. */
    class SessionExpiredCallback : retrofit2.Callback<BaseResponse> {
        override fun onResponse(call: retrofit2.Call<BaseResponse>, response: retrofit2.Response<BaseResponse>) {
            // As in LogoutCallback, the reply is only recorded; the session state chosen in
            // sessionExpired does not depend on it.
            L.d("M", "sessionExpired: " + response.body()?.message)
        }

        override fun onFailure(call: retrofit2.Call<BaseResponse>, t: Throwable) {
            L.e("M", "sessionExpired: ", t)
        }
    }

    /** The "Terms & Conditions" link of setupPolicies: opens the terms page. */
    class TermsClickableSpan(private val context: Context) : ClickableSpan() {
        override fun onClick(widget: View) {
            // Uses the context captured when setupPolicies built the text, not the tapped widget's
            // context.
            TermsActivity.start(context)
        }
    }

    /** Distance along the earth's surface between two points (haversine, mean earth radius). */
    object DistanceCalculator {
        /**
         * 6,371,008.8 m is 6,371.0088 km.
         */
        private const val EARTH_RADIUS_METERS = 6371008.8

        fun greatCircleInMeters(start: LatLng, end: LatLng): Double {
            val lat1 = Math.toRadians(start.latitude)
            val lat2 = Math.toRadians(end.latitude)
            val dLat = lat2 - lat1
            val dLon = Math.toRadians(end.longitude - start.longitude)
            // a is the haversine term sin²(Δlat/2) + cos lat1 · cos lat2 · sin²(Δlon/2). atan2 of
            // √a and √(1−a) stays accurate even near antipodal points. One degree of latitude
            // along a meridian gives about 111,195 m.
            val a = Math.sin(dLat / 2) * Math.sin(dLat / 2) +
                    Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2)
            return 2 * EARTH_RADIUS_METERS * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))
        }
    }
}
