package cylanor.chase.employee.api

import java.util.concurrent.TimeUnit

import com.google.gson.GsonBuilder

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import cylanor.chase.employee.App
import cylanor.chase.employee.R

/**
 * Hands out the one EmployeeRecordApi of the app: Retrofit with Gson and RxJava 2 over OkHttp,
 * on the base URL of R.string.base_url. Paths in EmployeeRecordApi are relative to it.
 */
object APIService {

    private const val TIMEOUT_SECONDS = 60L

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build()
    }

    private fun create(baseUrl: String): EmployeeRecordApi {
        return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(EmployeeRecordApi::class.java)
    }

    private val api: EmployeeRecordApi by lazy {
        create(App.instance.getString(R.string.base_url))
    }

    /** The app's server API. */
    @JvmStatic
    fun getEmployeeApi(): EmployeeRecordApi = api

    /** The same API, read as a property. */
    val employeeApi: EmployeeRecordApi
        @JvmName("employeeApi") get() = api
}
