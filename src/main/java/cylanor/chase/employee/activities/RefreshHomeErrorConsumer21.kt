/*
 * Accepts a Throwable from an RxJava stream; the empty body makes it do nothing.
 */
package cylanor.chase.employee.activities

import io.reactivex.functions.Consumer

internal object RefreshHomeErrorConsumer21 : Consumer<Throwable> {

    override fun accept(t: Throwable?) {

    }

}
