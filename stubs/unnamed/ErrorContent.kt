// Stand-in for the Intercom SDK's help center error content under the name the re-homed code in
// `unnamed` uses: what an error screen shows, with a retry action (RetryableError) or without
// (PlainError). There is no messenger here, so none is ever made.
package unnamed

open class ErrorContent

/** An error message (a string resource) with a retry action; mask is the defaults mask of the lowered call. */
class RetryableError(@JvmField val message: Int, @JvmField val title: Any?, @JvmField val onRetry: Function0<*>) : ErrorContent() {
    constructor(message: Int, title: Any?, onRetry: Function0<*>, mask: Int) : this(message, title, onRetry)
}

/** An error message (a string resource) without an action; mask is the defaults mask of the lowered call. */
class PlainError(@JvmField val message: Int, @JvmField val title: Any?) : ErrorContent() {
    constructor(message: Int, title: Any?, mask: Int) : this(message, title)
}
