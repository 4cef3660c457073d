/*
 * Unchecked exception that carries only a text message.
 */
package unnamed

class MessageRuntimeException(message: String) : RuntimeException(message)
