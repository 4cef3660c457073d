/*
 * Signs in with Google: builds one Sign-in-with-Google option from the fixed client id, asks
 * CredentialClient for a credential tied to the activity, and maps the outcome to an AuthResult. A
 * custom credential of either listed token type yields its ID token. Any other credential, a
 * GetCredentialException or a WrappedException is logged to both AppLog and Logcat and returned as
 * Failed. A cancellation returns Cancelled.
 */
package unnamed

import android.app.Activity
import android.util.Log

internal class GoogleSignInProvider : SignInProvider {
    private val clientId = "YOUR_CLIENT_ID.apps.googleusercontent.com".trim()
    /**
     * Computed once at construction; the trim above means a blank or whitespace-only id leaves the
     * provider unavailable.
     */
    private val isAvailable = clientId.isNotEmpty()

    override fun isAvailable(): Boolean = isAvailable

    override suspend fun signIn(activity: Activity): AuthResult {
        if (!isAvailable) {
            return AuthResult.Failed("no client id")
        }
        val option = SignInWithGoogleOption(clientId)
        val options = ArrayList<SignInWithGoogleOption>()
        options.add(option)
        val request = GetCredentialRequest(options.toList())
        return try {
            val result = CredentialClient.getCredential(CredentialClient(8), activity, request)
            val credential = result.credential
            // Both the Kotlin type and the credential's type string must match before the data is
            // read as a Google ID token.
            if (credential is CustomCredential && credential.type in TOKEN_TYPES) {
                AuthResult.Token(Google.createFrom(credential.data).idToken)
            } else {
                val message = "Unexpected credential type ${credential.type}"
                AppLog.record(TAG, message, null, false)
                Log.w(TAG, message, null)
                AuthResult.Failed("unexpected credential")
            }
        } catch (e: GetCredentialCancellationException) {
            AuthResult.Cancelled
        } catch (e: GetCredentialException) {
            val message = "Google sign-in failed: ${e.javaClass.simpleName}"
            AppLog.record(TAG, message, null, false)
            Log.w(TAG, message, null)
            // The failure reason is only the exception's simple class name, not its message.
            AuthResult.Failed(e.javaClass.simpleName)
        } catch (e: WrappedException) {
            AppLog.record(TAG, "Google ID token unreadable", null, false)
            Log.w(TAG, "Google ID token unreadable", null)
            AuthResult.Failed("parsing")
        }
    }

    private companion object {
        const val TAG = "GoogleSignIn"
        private val TOKEN_TYPES = setOf(
            "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL",
            "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_SIWG_CREDENTIAL",
        )
    }
}
