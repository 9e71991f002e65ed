/*
 * Gives a single stream that first emits the value stored in a JSON file under the app's cache
 * directory, if one can be read, and then the values from the supplied API observable. Gson turns
 * the data to and from that file using the given reflection type, so generic types such as lists
 * keep their element type. Reads and writes handle their own IO and parse failures: they are
 * logged and never sent to subscribers. Both sources deliver to the Android main thread.
 */
package cylanor.chase.employee.datasource

import android.content.Context
import android.os.Build
import android.os.Environment
import android.util.Log

import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.BufferedWriter
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.lang.reflect.Type
import java.nio.charset.StandardCharsets

/**
 * Serves data from a JSON cache file first, then from the API call,
 * caching every API result back to the file.
 */
class DataRepository<T>(
    private val context: Context,
    private val type: Type,
    private val apiCall: Observable<T>,
    private val cacheFileName: String
) {
    companion object {
        const val TAG = "DataRepository"
    }

    /**
     * Each call builds a new stream, so every subscription reads the file again and subscribes to
     * the API again.
     */
    fun getData(): Observable<T> {
        val apiCallDo = apiCall
            .doOnNext { save(context, it, cacheFileName) }
            .subscribeOn(Schedulers.io())

        // Emits zero or one item. It has no subscribeOn, so the file read runs on the thread that
        // subscribes.
        val cacheCall = Observable
            .create<T> { field ->
                val json: T? = read(context, cacheFileName)
                if (json != null) {
                    field.onNext(json)
                }
                field.onComplete()
            }

        // concat subscribes to the API only after the cache stream completes. Subscribers may get
        // the cached value first and then fresh data, and an API error still arrives after any
        // cached value.
        return Observable.concat(
            cacheCall.observeOn(AndroidSchedulers.mainThread()),
            apiCallDo.observeOn(AndroidSchedulers.mainThread())
        )
    }

    /**
     * Returns null when the file is missing, cannot be read or holds JSON that does not match the
     * type. Callers treat null as having no cached value.
     */
    private fun read(context: Context, fileName: String, onSDCard: Boolean = false): T? {
        val file = if (onSDCard) {
            File(File(Environment.getExternalStorageDirectory(), "json"), fileName)
        } else {
            File(File(context.cacheDir, "json"), fileName)
        }

        var myData: T? = null
        var fis: InputStream? = null
        val gson = GsonBuilder()
            .enableComplexMapKeySerialization()
            .setPrettyPrinting()
            .create()

        try {
            fis = FileInputStream(file)
            // StandardCharsets needs API 19. Older devices name the charset as a string, and both
            // use UTF-8.
            val isr = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                InputStreamReader(fis, StandardCharsets.UTF_8)
            } else {
                InputStreamReader(fis, "UTF-8")
            }

            myData = gson.fromJson<T>(isr, type)
            isr.close()
        } catch (e: FileNotFoundException) {
            Log.e(TAG, "loadJson, FileNotFoundException e: '$e'")
        } catch (e: IOException) {
            Log.e(TAG, "loadJson, IOException e: '$e'")
        } catch (e: JsonParseException) {
            Log.e(TAG, "loadJson, JsonParseException e: '$e'")
        } finally {
            try {
                fis?.close()
            } catch (e: IOException) {
                Log.e(TAG, "loadJson, finally, e: '$e'")
            }
        }

        return myData
    }

    /**
     * Errors are logged and not rethrown, so a failed write does not stop the API item from
     * reaching subscribers.
     */
    private fun save(context: Context, data: T, fileName: String, onSDCard: Boolean = false) {
        val dir = if (onSDCard) {
            File(Environment.getExternalStorageDirectory(), "json")
        } else {
            File(context.cacheDir, "json")
        }
        // Creates the "json" folder on first save. If this fails, the stream constructor below
        // throws FileNotFoundException, which is logged.
        dir.mkdirs()

        val file = File(dir, fileName)
        var fOut: OutputStream? = null
        val gson = GsonBuilder()
            .enableComplexMapKeySerialization()
            .setPrettyPrinting()
            .create()
        try {
            fOut = FileOutputStream(file)
            val myOutWriter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                BufferedWriter(OutputStreamWriter(fOut, StandardCharsets.UTF_8))
            } else {
                BufferedWriter(OutputStreamWriter(fOut, "UTF-8"))
            }
            gson.toJson(data, type, myOutWriter)
            myOutWriter.close()
        } catch (e: FileNotFoundException) {
            Log.e(TAG, "saveUserData, FileNotFoundException e: '$e'")
        } catch (e: IOException) {
            Log.e(TAG, "saveUserData, IOException e: '$e'")
        } finally {
            try {
                fOut?.flush()
                fOut?.close()
            } catch (e: IOException) {
                Log.e(TAG, "saveUserData, finally, e: '$e'")
            }
        }
    }
}
