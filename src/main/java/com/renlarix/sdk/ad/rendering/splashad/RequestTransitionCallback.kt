/*
 * Provides a file-private singleton () -> Unit whose invocation has no effect.
 */
package com.renlarix.sdk.ad.rendering.splashad

private object RequestTransitionCallback : () -> Unit {
    override fun invoke() {
        // do nothing
    }
}
