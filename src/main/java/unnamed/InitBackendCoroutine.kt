/*
 * Connects VPNApplication to its session state and its VPN backend. One function collects the
 * session flow, wrapped in IndexedFlow and FlowOps.distinct, into an IndexedCollector that shares
 * a lastValue holder. The other installs a GoBackend and then starts status tracking.
 */
package unnamed

import android.util.Log
import kotlin.jvm.internal.Ref
import me.fentara.vpn.VPNApplication
import org.amnezia.awg.backend.GoBackend

internal suspend fun VPNApplication.observeSessionState() {
    val lastValue = Ref.ObjectRef<Any?>()
    val sessions = sessionRepository.sessionState()
    FlowOps.distinct(IndexedFlow(sessions, 15)).collect(IndexedCollector(20, lastValue, this))
}

internal suspend fun VPNApplication.initBackend() {
    try {
        Log.i("VPNApplication", "Initializing using GoBackend.")
        GoBackend.setAlwaysOnCallback(AlwaysOnCallback(8))
        val newBackend = GoBackend(applicationContext)
        lifecycleObserver.setBackend(newBackend)

        // This runs only after the backend is set, and it is skipped if any earlier step throws.
        statusRepository.start()
    } catch (e: Throwable) {
        SentryLog.log("VPNApplication", "Backend initialisation failed", e, true)
        Log.e("VPNApplication", "Backend initialisation failed", e)
    }
}
