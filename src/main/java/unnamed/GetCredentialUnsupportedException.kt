/*
 * Exception for an unsupported credential request, tagged with a fixed androidx.credentials type
 * string.
 */
package unnamed

class GetCredentialUnsupportedException(errorMessage: CharSequence?) :
    MessageException3(
        errorMessage,
        "androidx.credentials.TYPE_GET_CREDENTIAL_UNSUPPORTED_EXCEPTION"
    )
