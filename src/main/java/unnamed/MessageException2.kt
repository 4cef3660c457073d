package unnamed

/**
 * Carries only a message, which may be null, and adds nothing to MessageException.
 */
class MessageException2(message: String?)
    : MessageException(message) {
}
