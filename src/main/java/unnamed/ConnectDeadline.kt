package unnamed

import me.fentara.vpn.model.VpnServer

/**
 * مهلة اتصال قابلة للتمديد؛ الزمن يُمرَّر عبر [clock].
 */
internal class ConnectDeadline(
  private val clock: () -> Long,
  private val patient: Boolean,
) {
  private val startedAt = clock()
  /**
   * A patient deadline starts 60 000 ms after creation, otherwise 35 000 ms.
   */
  @Volatile private var deadline = startedAt + if (patient) FREE_PATIENCE_MS else CONNECT_TIMEOUT_MS
  @Volatile var target: VpnServer? = null

  val isPatient: Boolean get() = patient

  /**
   * Returns 0 rather than a negative value once the deadline has passed.
   */
  fun remainingMs(): Long = (deadline - clock()).coerceAtLeast(0)

  /**
   * With 5 000 ms left, extending leaves 20 000 ms; with 30 000 ms left, nothing changes.
   */
  fun extendDeadline() {
    // تُمدَّد المهلة لتبقى FALLBACK_MIN_MS على الأقل من الآن، ولا تُقصَّر أبدًا
    deadline = maxOf(deadline, clock() + FALLBACK_MIN_MS)
  }

  companion object {
    /** مهلة الاتصال العادية. */
    const val CONNECT_TIMEOUT_MS = 35_000L
    /** مهلة الاتصال عند التريث (patient). */
    const val FREE_PATIENCE_MS = 60_000L
    /** أدنى مدة متبقية تُمدَّد إليها المهلة. */
    const val FALLBACK_MIN_MS = 20_000L
  }
}
