/*
 * Watches the activity's connection status. Kind 1 runs a kind-0 watcher while the activity is at
 * least RESUMED, starting it again each time it returns there. Kind 0 collects the status flow,
 * seeding the collector with whether the status was already UP.
 */
package unnamed

import kotlin.jvm.internal.Ref
import me.fentara.vpn.ui.compose.MainActivity

internal class MainStatusWatcher(
    private val kind: Int,
    private val activity: MainActivity,
) {
    suspend fun run() {
        if (kind == 0) {
            // Whether the status was already UP before collecting started
            val dedupe = Ref.BooleanRef()
            dedupe.element = activity.status.stateFlow().value == ConnectionState.UP
            activity.status.stateFlow().collect(SwitchingFlowCollector(12, dedupe, activity))
            CoroutineEndHandler.finish()
        } else {
            LifecycleRepeater.repeatOnLifecycle(activity.lifecycle, LifecycleState.RESUMED) {
                MainStatusWatcher(0, activity).run()
            }
        }
    }
}
