package unnamed

/**
 * Checked exception carrying only a message, which may be null.
 */
class InvalidDataException(s: String?) : Exception(s)
