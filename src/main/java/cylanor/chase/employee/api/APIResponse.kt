/*
 * Wraps a request's state, its data or error, and an optional debug text. The companion builders
 * set the status together with the matching field.
 */
package cylanor.chase.employee.api

import java.io.IOException

import org.jsoup.Jsoup

import retrofit2.HttpException

import cylanor.chase.employee.App
import cylanor.chase.employee.R

data class APIResponse<out T>(val status: APIStatus, val data: T?, val error: Throwable?, val debugLog: String? = null) {
    companion object {
        private fun <T> loading(): APIResponse<T> {
            return APIResponse(APIStatus.LOADING, null, null, null)
        }

        private fun <T> success(data: T): APIResponse<T> {
            return APIResponse(APIStatus.SUCCESS, data, null, null)
        }

        private fun <T> error(error: Throwable): APIResponse<T> {
            // A network IOException is replaced by the localized no-internet message, while an
            // HttpException is kept and the text of its HTML error body goes into debugLog.
            return if (error is IOException) {
                APIResponse(APIStatus.ERROR, null, Exception(App.instance.getString(R.string.no_internet)), null)
            } else if (error is HttpException) {
                val htmlBody = error.response()?.errorBody()?.string()
                APIResponse(APIStatus.ERROR, null, error, Jsoup.parse(htmlBody).text())
            } else {
                APIResponse(APIStatus.ERROR, null, error, null)
            }
        }
    }
}
