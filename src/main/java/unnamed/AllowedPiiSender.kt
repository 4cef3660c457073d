package unnamed

import quasavel.v1.AllowedPiiOuterClass.AllowedPii

/**
 * Serialises [AllowedPii] and hands the bytes to the [Repository].
 */
class AllowedPiiSender(
    private val mode: Int,
    private val transport: Repository,
) {
    /**
     * Serialises the message again on every call, then hands off the bytes.
     */
    suspend fun send(pii: AllowedPii) {
        val payload = pii.toByteArray()
        transport.sendPayload(payload)
    }
}
