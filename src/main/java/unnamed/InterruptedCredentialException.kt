package unnamed

/** Credential error of type TYPE_INTERRUPTED. */
class InterruptedCredentialException(
    errorMessage: CharSequence?,
) : CredentialException(errorMessage, "android.credentials.GetCredentialException.TYPE_INTERRUPTED")
