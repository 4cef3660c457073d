/*
 * Turns an integer code into an offerwall event and emits it, with the payload, on the owner's
 * events flow.
 */
package unnamed

class StatusEventEmitter(
    private val eventType: Int,
    private val owner: OfferwallRepository,
    private val payload: String?
) {

    suspend fun emit() {
        // Codes 0 to 3 map to fixed types, and any other code, negatives included, becomes
        // ON_CONTENT_DISMISS.
        when (eventType) {
            // Only this branch passes a null payload through; the others replace null with an
            // empty string.
            0 -> owner.events.emit(OfferwallEvent(type = OfferwallEventType.SHOW_FAILED, data = payload))
            1 -> owner.events.emit(OfferwallEvent(type = OfferwallEventType.REQUEST_FAILED, data = payload ?: ""))
            2 -> owner.events.emit(OfferwallEvent(type = OfferwallEventType.ON_CONTENT_READY, data = payload ?: ""))
            3 -> owner.events.emit(OfferwallEvent(type = OfferwallEventType.ON_CONTENT_SHOW, data = payload ?: ""))
            else -> owner.events.emit(OfferwallEvent(type = OfferwallEventType.ON_CONTENT_DISMISS, data = payload ?: ""))
        }
    }
}
