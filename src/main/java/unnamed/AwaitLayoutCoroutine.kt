package unnamed

import android.view.View
import kotlinx.coroutines.CoroutineScope

/** Coroutine body that suspends in [awaitLayout] for [view]. */
fun awaitLayoutBlock(view: View): suspend CoroutineScope.() -> Unit = { view.awaitLayout() }
