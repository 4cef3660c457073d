package unnamed

/**
 * Extends Error, not Exception, so catch (e: Exception) blocks never intercept it.
 */
class NotImplementedError : Error {
    /** Creates a [NotImplementedError] with the default message "An operation is not implemented." */
    constructor() : super("An operation is not implemented.")

    /** Creates a [NotImplementedError] with the given detail [message]. */
    constructor(message: String) : super(message)
}
