/*
 * Exception that wraps another throwable as its cause and declares nothing else.
 */
package unnamed

class WrappedException(e: Throwable) : Exception(e)
