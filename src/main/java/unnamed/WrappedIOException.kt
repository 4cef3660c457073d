package unnamed

import java.io.IOException

/**
 * Represents an [IOException] which was caused by another [Throwable].
 */
open class WrappedIOException : IOException {
    constructor(message: String?, cause: Throwable?) : super(message, cause)

    /**
     * Takes the cause's message, or null when there is no cause or it has no message.
     */
    constructor(cause: Throwable?) : this(cause?.message, cause)
}
