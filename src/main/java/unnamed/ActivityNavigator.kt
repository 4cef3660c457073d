/*
 * Navigator that finds its host Activity by walking the given context's chain; navigate always
 * throws with the destination's id, and popBackStack finishes the host.
 */
package unnamed

import android.app.Activity
import android.content.Context

@NavigatorName("activity")
public open class ActivityNavigator(context: Context) : ScopeOwner() {
    val host: Activity? = ListUtils.collectContextChain(context, ValueMapper2(1)).firstOrNull { it is Activity } as Activity?

    final override fun createDestination(): EventData {
        return ActivityDestination(this)
    }

    final override fun navigate(destination: EventData): EventData {
        throw IllegalStateException(
            "Destination ${(destination as ActivityDestination).destination.id} does not have an Intent set."
        )
    }

    final override fun popBackStack(): Boolean {
        val host = host
        if (host != null) {
            host.finish()
            return true
        }
        // No Activity was found in the context chain, so nothing is finished.
        return false
    }
}
