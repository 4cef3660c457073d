/*
 * Runs a fling on the scroll axis of logic and writes the returned amount back into velocityRef.
 * The velocity component along the direction goes through applyDirection into FlingJob, which runs
 * in the fling handler's context.
 */
package unnamed

suspend fun ScrollReceiver.springAnimationCoroutine(
  logic: ScrollLogic,
  velocityRef: VelocityRef,
  velocity: Long
) {
  val horizontal = Direction.Horizontal
  val adapter = ScrollReceiverAdapter(logic, this)
  val flingHandler = logic.flingHandler
  // This is read before the fling, so the write below is based on the pre-fling value.
  val startVelocity = velocityRef.value
  val direction = logic.direction
  val available = logic.applyDirection(
    if (direction == horizontal) PackedVelocity.xOf(velocity) else PackedVelocity.yOf(velocity)
  )
  val remaining = CoroutineBuilders.runWithContext(
    FlingJob(available, flingHandler, adapter, null),
    flingHandler.context
  )
  // The fling result must be a Number, and applyDirection is applied again before it is stored.
  val consumed = logic.applyDirection((remaining as Number).toFloat())
  // The last argument marks which component keeps the start value.
  velocityRef.value = if (logic.direction == horizontal) {
    PackedVelocity.copy(startVelocity, consumed, 0.0f, 2)
  } else {
    PackedVelocity.copy(startVelocity, 0.0f, consumed, 1)
  }
}
