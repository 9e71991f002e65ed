/*
 * Exception type built from a message, a cause, or both, each passed straight to Exception.
 */
package cylanor.chase.employee

/// custom chase exception class
class ChaseException : Exception {
    constructor(detailMessage:String) : super(detailMessage)
    constructor(throwable:Throwable) : super(throwable)
    constructor(detailMessage:String,throwable:Throwable) : super(detailMessage,throwable)
}
