package unnamed

/**
 * Carries only a message, passing a null one on as empty, and adds nothing to MessageException.
 */
class MessageException2(message: String?)
    : MessageException(message.orEmpty()) {
}
