package unnamed

import java.util.concurrent.CancellationException

// Base for cheap, stackless cancellation exceptions
abstract class StacklessCancellationException(message: String) : CancellationException(message) {
    /**
     * Replaces stack capture with an empty trace, so routine cancellation stays cheap to
     * throw.
     */
    final override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }
}
