package unnamed

import java.util.concurrent.CancellationException

/**
 * Subclasses never capture a stack; every instance carries the shared preset trace.
 */
abstract class NoStackCancellationException(message: String) : CancellationException(message) {
    // Uses a preset trace instead of capturing the current stack.
    final override fun fillInStackTrace(): Throwable {
        stackTrace = ComposeNodeHelpers.presetStackTrace
        return this
    }
}
