package com.fenvezo.core.utils

import android.content.Context
import android.util.Log

import com.google.gson.GsonBuilder

import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import java.lang.reflect.Type
import java.nio.charset.StandardCharsets

/**
 * Writes data as JSON files in the app cache's "json" folder, the folder CacheManagerNew reads, so
 * a list written here can be read back with CacheManagerNew.read.
 */
class CacheManager(private val context: Context) {

    /** Writes data, serialized as type, to fileName; a failure is only logged. */
    fun writeJson(data: Any?, type: Type, fileName: String) {
        val dir = File(context.cacheDir, "json")
        dir.mkdirs()
        val gson = GsonBuilder()
            .enableComplexMapKeySerialization()
            .setPrettyPrinting()
            .create()
        try {
            BufferedWriter(OutputStreamWriter(FileOutputStream(File(dir, fileName)), StandardCharsets.UTF_8)).use { writer ->
                gson.toJson(data, type, writer)
            }
        } catch (e: IOException) {
            Log.e(TAG, "writeJson, IOException e: '$e'")
        }
    }

    companion object {
        private const val TAG = "CacheManager"
    }
}
