package cylanor.chase.employee.logs

import android.text.format.Formatter

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

import cylanor.chase.employee.App

/**
 * The location log of the device: one text file a day ("yyyy-MM-dd.log") in the app's "logs"
 * folder. The help screen shows its size, and the log screen zips it (location_logs.zip in the
 * cache) for upload.
 */
object LogWriter {

    private const val LOG_DIR = "logs"
    private const val LOG_SUFFIX = ".log"
    private const val ZIP_NAME = "location_logs.zip"

    private val logDir: File
        get() = File(App.instance.filesDir, LOG_DIR)

    private val zipFile: File
        get() = File(App.instance.cacheDir, ZIP_NAME)

    private val logFiles: List<File>
        get() = logDir.listFiles { file -> file.isFile && file.name.endsWith(LOG_SUFFIX) }?.sortedBy { it.name }
                ?: emptyList()

    /** Appends a time-stamped line to today's log file. */
    @Synchronized
    fun write(message: String) {
        val dir = logDir
        if (!dir.exists() && !dir.mkdirs()) return
        val now = Date()
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(now)
        val time = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).format(now)
        try {
            FileWriter(File(dir, day + LOG_SUFFIX), true).use { it.append(time).append(' ').append(message).append('\n') }
        } catch (e: IOException) {
            // Logging must never stop location tracking.
        }
    }

    /** The total size of the log files, for display ("1.2 MB"). */
    val size: String
        get() = Formatter.formatShortFileSize(App.instance, logFiles.sumOf { it.length() })

    /** The number of log files (days logged). */
    val fileCount: Int
        get() = logFiles.size

    val isLogEmpty: Boolean
        get() = logFiles.isEmpty()

    /** Zips every log file and returns the path of the zip. */
    @Synchronized
    @Throws(IOException::class)
    fun compressLogs(): String {
        val zip = zipFile
        ZipOutputStream(FileOutputStream(zip)).use { out ->
            for (file in logFiles) {
                out.putNextEntry(ZipEntry(file.name))
                FileInputStream(file).use { it.copyTo(out) }
                out.closeEntry()
            }
        }
        return zip.absolutePath
    }

    /** Deletes every log file and the zip. */
    @Synchronized
    fun clearAll() {
        logFiles.forEach { it.delete() }
        clearLogZip()
    }

    /** Deletes the zip made by compressLogs. */
    fun clearLogZip() {
        zipFile.delete()
    }
}
