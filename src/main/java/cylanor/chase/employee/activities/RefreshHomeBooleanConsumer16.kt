/*
 * Accepts a Boolean from an RxJava stream; the empty body ignores the value.
 */
package cylanor.chase.employee.activities

import io.reactivex.functions.Consumer

internal object RefreshHomeBooleanConsumer16 : Consumer<Boolean> {

    override fun accept(t: Boolean?) {

    }

}
