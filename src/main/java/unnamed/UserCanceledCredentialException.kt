/*
 * A credential exception carrying the Android user-canceled credential error type.
 */
package unnamed

class UserCanceledCredentialException(message: CharSequence) : MessageException3(
    message,
    "android.credentials.GetCredentialException.TYPE_USER_CANCELED"
)
