/*
 * Declares a runtime exception type that takes a message and a required cause.
 */
package unnamed

class CauseWrappedException(message: String, cause: Throwable) : WrappedRuntimeException(message, cause)
