package unnamed

// Waits up to 30 s for the account kind to become known, then continues.
suspend fun TunnelService.pollStatusLoop() {
  var elapsed = 0L
  val maxWaitMs = 30_000L
  while (true) {
    if (statusSource.currentKind() != AccountKind.UNKNOWN || elapsed >= maxWaitMs) {
      proceedAfterStatus()
      return
    }
    Delays.pause(1000L)
    // Only pause time is counted, so the status is checked at most 31 times.
    elapsed += 1000L
  }
}
