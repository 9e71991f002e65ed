package cylanor.chase.employee.vmClasses

import io.reactivex.functions.Consumer

/**
 * Ignores errors from the evening time-out permission request.
 */
object TimeOutClickEveningErrorConsumer : Consumer<Throwable> {
    /**
     * Empty body, so the stream error is swallowed without being logged.
     */
    override fun accept(e: Throwable) {
    }

}
