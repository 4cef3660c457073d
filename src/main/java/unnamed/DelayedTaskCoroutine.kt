/*
 * Emits one press-related event on the owner's interactions, or nothing when those are null;
 * variant selects the event kind.
 */
package unnamed

private class DelayedTaskCoroutine(
	private val variant: Int,
	private val owner: PressableNode,
	private val request: PressEvent,
) {
	suspend fun run() {
		val interactions = owner.interactions ?: return
		when (variant) {
			0, 1 -> interactions.emit(ReleaseEvent(request))
			2 -> interactions.emit(request)
			else -> interactions.emit(CancelEvent(request))
		}
	}
}
