/*
 * Exception subclass that carries only a message, which may be null.
 */
package unnamed

class InvalidDataException(message: String?) : Exception(message)
