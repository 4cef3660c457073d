/*
 * Cancellation exception whose fillInStackTrace keeps an empty stack, skipping trace capture.
 */
package unnamed

import java.util.concurrent.CancellationException

class StacklessCancellationException2(message: String) : CancellationException(message) {
    override fun fillInStackTrace(): Throwable {
        stackTrace = arrayOf()
        return this
    }
}
