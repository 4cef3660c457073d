/*
 * Open exception type that passes its message to MessageBase, so other classes can extend it.
 */
package unnamed

public open class MessageException(message: String) : MessageBase(message)
