/*
 * An Error subtype that passes its message and cause straight to Error.
 */
package unnamed

class WrappedError(
    message: String?,
    cause: Throwable?,
) : Error(message, cause)
