/*
 * Singleton RxJava Consumer of Throwable that accepts an error and does nothing with it.
 */
package cylanor.chase.employee.admin

import io.reactivex.functions.Consumer

internal object RouteMapErrorConsumer : Consumer<Throwable>{
    override fun accept(t: Throwable?) {

    }

}
