/*
 * Exception that passes its message to NoStackCancellationException and adds nothing else.
 */
package unnamed

class CacheException(message: String) : NoStackCancellationException(message)
