/*
 * Signals a cache failure by wrapping its cause in a WrappedIOException.
 */
package unnamed

class CacheFailureException(cause: Throwable) : WrappedIOException(cause)
