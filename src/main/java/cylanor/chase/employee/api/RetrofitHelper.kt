/*
 * Runs an RxJava Observable and reports each stage to a callback as an APIResponse. The work runs
 * on an IO thread and results come back on the Android main thread. LOADING is reported when the
 * subscription starts, then SUCCESS for each item emitted, or one ERROR.
 */
package cylanor.chase.employee.api

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import org.jsoup.Jsoup

import retrofit2.HttpException

import cylanor.chase.employee.App
import cylanor.chase.employee.R

object RetrofitHelper {
    /**
     * The caller can dispose the returned Disposable to stop further callbacks.
     */
    private fun <T> observe(observable: Observable<T>, result: (APIResponse<T>) -> Unit): Disposable {
        return observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { observable ->
                    result(APIResponse(APIStatus.LOADING, null, null, null))
                }
                .subscribe({ data ->
                    result(APIResponse(APIStatus.SUCCESS, data, null, null))
                }, { throwable ->
                    result(if (throwable is IOException) {
                        APIResponse(APIStatus.ERROR, null, Exception(App.instance.getString(R.string.no_internet)), null)
                    } else if (throwable is HttpException) {
                        val htmlBody = throwable.response()?.errorBody()?.string()
                        APIResponse(APIStatus.ERROR, null, throwable, Jsoup.parse(htmlBody).text())
                    } else {
                        APIResponse(APIStatus.ERROR, null, throwable, null)
                    })
                })
    }
}
