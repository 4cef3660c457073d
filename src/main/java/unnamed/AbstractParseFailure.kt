/*
 * Abstract base for credential errors that passes its sequence and code straight to
 * GetCredentialException.
 */
package unnamed

abstract class AbstractParseFailure(
    sequence: CharSequence,
    code: String,
) : GetCredentialException(sequence, code) {
    companion object {
        const val NONE = 0
    }
}
