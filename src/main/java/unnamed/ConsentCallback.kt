/*
 * Calls owner.dispatch with true only when both the shared flag and the incoming status are true;
 * does nothing when SignalLogger is in CrashReporter.enabled, and reports anything thrown.
 */
package unnamed

import kotlin.jvm.internal.Ref.BooleanRef

public class ConsentCallback(
    public val owner: EventSendRunnable,
    public val flag: BooleanRef
) : EventSender {
    override fun onResult(status: Boolean) {
        val owner = this.owner
        val flag = this.flag
        if (CrashReporter.enabled.contains(SignalLogger::class.java)) return
        try {
            owner.dispatch(flag.element && status)
        } catch (e: Throwable) {
            CrashReporter.reportThrowable(SignalLogger::class.java, e)
        }
    }
}
