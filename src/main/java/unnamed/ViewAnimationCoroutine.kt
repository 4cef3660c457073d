/*
 * Fetches a view on the provider's dispatcher, then either starts an appear animation with a new
 * ViewStateHolder or cancels the holder stored under that view's id. Both do nothing when no view
 * comes back.
 */
package unnamed

import android.view.View
import java.util.concurrent.ConcurrentHashMap

suspend fun appearAnimation(x: ContinuationOwner, y: ViewStateHolderOwner) {
    fetchAnimatedView(x, y)?.let { view ->
        x.animate(view, ViewStateHolder(
            ResultListener("AdPhaseAnimator", 18),
            VastParser(y.controller.phaseMap),
            PhaseListener(y.controller),
        ), PresenterHolder.Appear, true)
    }
}

suspend fun disappearAnimation(x: ContinuationOwner, y: ViewStateHolderOwner) {
    fetchAnimatedView(x, y)?.let { view ->
        // Cancels the holder registered under the view's id, if any.
        @Suppress("UNCHECKED_CAST")
        val links = x.links as ConcurrentHashMap<Int, ViewStateHolder>
        links.remove(view.id)?.cancel()
    }
}

private suspend fun fetchAnimatedView(x: ContinuationOwner, y: ViewStateHolderOwner): View? {
    // dispatchers is cast to DispatcherProvider, and the view lookup runs through runOn on its
    // dispatcher.
    val dispatcher = (x.dispatchers as DispatcherProvider).dispatcher()
    return CoroutineLauncher.runOn(DispatchingSuspendLambda(y, null, 23), dispatcher) as View?
}
