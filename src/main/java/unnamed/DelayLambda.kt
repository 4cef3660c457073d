/*
 * Suspend function value that pauses its caller for the given milliseconds.
 */
package unnamed

import kotlinx.coroutines.delay

val delayLambda: suspend (Long) -> Unit = { delayMillis ->
    delay(delayMillis)
}
