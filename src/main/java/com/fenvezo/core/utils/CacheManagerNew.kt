/*
 * Persists any Gson-serializable value as a pretty-printed UTF-8 JSON file in a "json" directory,
 * either in the app cache dir or at the external storage root, and reads it back as the same type.
 * Every method rebuilds the path from fileName and onSDCard, so a read or clear finds a file only
 * if it uses the same two values as the save. Errors are logged rather than thrown, so callers
 * detect failure only through read returning null.
 */
package com.fenvezo.core.utils

import android.content.Context
import android.os.Build
import android.os.Environment
import android.util.Log
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import java.io.BufferedWriter
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.nio.charset.StandardCharsets

object CacheManagerNew {
    /**
     * Public const because the public inline functions below are inlined into callers and can only
     * reference public members.
     */
    const val TAG = "CacheManagerNew"

    //region ****************************************** SAVE USER DATA *****************************************

    inline fun <reified LPL> save(context: Context, data: LPL, fileName: String, onSDCard: Boolean = false) {
        // save calls mkdirs so a first write succeeds; if the directory already exists it returns
        // false, and that result is ignored.
        val file: File =
            if (onSDCard) {
                val http = File(Environment.getExternalStorageDirectory(), "json")
                http.mkdirs()
                File(http, fileName)
            } else {
                val http = File(context.cacheDir, "json")
                http.mkdirs()
                File(http, fileName)
            }
        var fileOutputStream: FileOutputStream? = null
        // Complex map keys are written as arrays of key/value pairs rather than their toString.
        // read builds the same configuration, so such maps load back.
        val gson = GsonBuilder()
            .enableComplexMapKeySerialization()
            .setPrettyPrinting()
            .create()
        try {
            // Opening the stream truncates any existing file, so each save fully replaces the
            // previous content.
            fileOutputStream = FileOutputStream(file)
            val bufferedWriter =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                    BufferedWriter(OutputStreamWriter(fileOutputStream, StandardCharsets.UTF_8))
                else
                    BufferedWriter(OutputStreamWriter(fileOutputStream, "UTF-8"))
            // The reified parameter lets the anonymous TypeToken capture the full generic type,
            // e.g. List<Item>, so Gson keeps element types that would otherwise be erased.
            val type = object : TypeToken<LPL>() {}.type
            gson.toJson(data, type, bufferedWriter)
            bufferedWriter.close()
        } catch (e: FileNotFoundException) {
            Log.e(TAG, "saveUserData, FileNotFoundException e: '$e'")
        } catch (e: IOException) {
            Log.e(TAG, "saveUserData, IOException e: '$e'")
        } finally {
            // Runs even if an exception skips the writer close, so the file handle is still
            // released.
            try {
                fileOutputStream?.flush()
                fileOutputStream?.close()
            } catch (e: IOException) {
                Log.e(TAG, "saveUserData, finally, e: '$e'")
            }
        }
    }

    //endregion ****************************************************************************************************

    //region ****************************************** READ USER DATA *****************************************

    inline fun <reified LPL> read(context: Context, fileName: String, onSDCard: Boolean = false): LPL? {
        val file: File =
            if (onSDCard) {
                val http = File(Environment.getExternalStorageDirectory(), "json")
                File(http, fileName)
            } else {
                val http = File(context.cacheDir, "json")
                File(http, fileName)
            }
        var fileInputStream: FileInputStream? = null
        // Stays null whenever any caught exception occurs, so null means missing, unreadable,
        // empty or malformed.
        var data: LPL? = null
        val gson = GsonBuilder()
            .enableComplexMapKeySerialization()
            .setPrettyPrinting()
            .create()
        try {
            // Unlike save, read does not create the directory; a missing directory also ends in
            // FileNotFoundException.
            fileInputStream = FileInputStream(file)
            val inputStreamReader =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                    InputStreamReader(fileInputStream, StandardCharsets.UTF_8)
                else
                    InputStreamReader(fileInputStream, "UTF-8")
            val type = object : TypeToken<LPL>() {}.type
            // Returns null for an empty file.
            data = gson.fromJson(inputStreamReader, type)
            inputStreamReader.close()
        } catch (e: FileNotFoundException) {
            Log.e(TAG, "loadJson, FileNotFoundException e: '$e'")
        } catch (e: IOException) {
            Log.e(TAG, "loadJson, IOException e: '$e'")
        } catch (e: JsonParseException) {
            Log.e(TAG, "loadJson, JsonParseException e: '$e'")
        } finally {
            try {
                fileInputStream?.close()
            } catch (e: IOException) {
                Log.e(TAG, "loadJson, finally, e: '$e'")
            }
        }

        return data
    }

    //endregion ****************************************************************************************************

    //region ****************************************** CLEAR DATA *****************************************

    fun clear(context: Context, fileName: String, onSDCard: Boolean = false) {
        val file =
            if (onSDCard) {
                val http = File(Environment.getExternalStorageDirectory(), "json")
                File(http, fileName)
            } else {
                val http = File(context.cacheDir, "json")
                File(http, fileName)
            }
        // A missing file is a silent no-op, and the delete result is not checked.
        if (file.exists())
            file.delete()
    }

    fun clearAll(context: Context, onSDCard: Boolean = false) {
        val file =
            if (onSDCard) {
                val http = File(Environment.getExternalStorageDirectory(), "json")
                http
            } else {
                val http = File(context.cacheDir, "json")
                http
            }
        // Removes the "json" directory itself and all its files; the next save recreates it
        // through mkdirs.
        file.deleteRecursively()
    }
}
