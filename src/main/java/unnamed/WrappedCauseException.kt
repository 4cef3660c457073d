package unnamed

//--------------------------------------------------------------------------------------------
// Wrapped Cause Exception
//--------------------------------------------------------------------------------------------

/**
 * Exception type that preserves the original throwable as its cause next to a [message].
 */
class WrappedCauseException(
    message: String,
    cause: Throwable,
) : Exception(message, cause)
