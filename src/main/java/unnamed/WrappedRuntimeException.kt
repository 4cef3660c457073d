/*
 * Open unchecked exception carrying a message and cause for subclasses.
 */
package unnamed

open class WrappedRuntimeException(message: String?, cause: Throwable?) : RuntimeException(message, cause)
