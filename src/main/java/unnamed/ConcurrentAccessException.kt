/*
 * An IllegalStateException with the message "Concurrent <aWhat> attempts" that keeps the given
 * cause.
 */
package unnamed

class ConcurrentAccessException(aWhat: String, exception: Throwable?) :
    IllegalStateException(
        "Concurrent $aWhat attempts",
        exception
    )
