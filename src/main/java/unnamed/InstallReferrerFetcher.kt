/*
 * Reads the install referrer by opening an InstallReferrerClient connection and suspending until
 * its listener reports setup or disconnection, then resumes with a ReferrerResult. The listener
 * callbacks, the failure path of startConnection and the cancellation handler all share the
 * hasResumed flag. Whichever of them acts first ends the connection, and the rest do nothing.
 */
package unnamed

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal class InstallReferrerFetcher(private val owner: ReferrerOwner) {

    @Suppress("ReturnCount")
    suspend fun fetch(): ReferrerResult = suspendCancellableCoroutine { continuation ->
        val client = InstallReferrerClient.newBuilder(owner.context).build()
        val hasResumed = AtomicBoolean(false)

        // Closes the client and resumes with the first result only.
        fun resumeOnce(result: ReferrerResult) {
            if (!hasResumed.compareAndSet(false, true)) {
                return
            }

            try {
                client.endConnection()
            } catch (_: Throwable) {
            }

            // A continuation that is no longer active, such as one being cancelled, is not
            // resumed.
            if (continuation.isActive) {
                continuation.resume(result)
            }
        }

        continuation.invokeOnCancellation {
            if (hasResumed.compareAndSet(false, true)) {
                runCatching { client.endConnection() }
            }
        }

        try {
            val listener = object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    // A non-OK setup code and a failure while reading the details both give a null
                    // referrer rather than Unavailable.
                    val referrer = if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                        runCatching {
                            client.installReferrer.installReferrer
                        }.getOrNull()
                    } else {
                        null
                    }

                    resumeOnce(ReferrerResult(rawReferrerDetails = referrer))
                }

                override fun onInstallReferrerServiceDisconnected() {
                    resumeOnce(ReferrerResult())
                }
            }

            client.startConnection(listener)
        } catch (error: Exception) {
            resumeOnce(ReferrerResult.Unavailable)
        }
    }
}
