package unnamed

internal suspend fun AwaitPointerEventScope.touchFromTarget(
    timeoutMillis: Long,
    target: TouchTarget,
): TouchResult {
    // Null when timeoutMillis passes first.
    val released: PointerInputChange? = withTimeoutOrNull(timeoutMillis, PointerWaitLambda(target, 0))
    // Drag only when the target offset is not the unspecified (NaN, NaN) value.
    if (released != null && (target.packedOffset and 0x7fffffff7fffffffL) != 9205357640488583168L) {
        return TouchResult.Drag
    }
    // Reached on timeout or an unspecified offset; only an up change counts, anything else
    // cancels.
    val release = currentEvent.changes.first()
    if (release.changedToUpIgnoreConsumed()) {
        release.consume()
        return TouchResult.Up
    }
    return TouchResult.Cancel
}

internal suspend fun AwaitPointerEventScope.touchFromEvent(
    change: PointerInputChange,
): PointerInputChange {
    // Wait for a change at least 40 ms after the given one.
    val deadline = change.b + 40L
    // No timeout of its own.
    while (true) {
        val update = awaitNextChange()
        if (update.b >= deadline) return update
    }
}
