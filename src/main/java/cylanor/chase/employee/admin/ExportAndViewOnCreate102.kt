package cylanor.chase.employee.admin

import io.reactivex.functions.Consumer

/**
 * Error handler for the permission request. It keeps RxJava from treating a failure as unhandled,
 * and the failure is dropped.
 */
internal object ExportAndViewOnCreate102 : Consumer<Throwable> {
    override fun accept(throwable: Throwable?) {
        // Permission request errors are ignored.
    }
}
