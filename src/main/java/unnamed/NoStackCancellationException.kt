package unnamed

import java.util.concurrent.CancellationException

/**
 * Subclasses never capture a stack; every instance carries an empty trace.
 */
abstract class NoStackCancellationException(message: String) : CancellationException(message) {
    // Uses an empty trace instead of capturing the current stack.
    final override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }
}
