/*
 * Holds two suspending helpers. One races a fetch across hosts and returns the first success. The
 * other walks one XML element with a pull parser, filling the given refs and lists from its direct
 * children.
 */
package unnamed

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.i1
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.s
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

internal suspend fun VastParseCoroutine(
    scope: CoroutineScope,
    hosts: List<ImageScope>,
    function: Function2<ImageScope, Continuation<Any?>, Any?>,
    completed: Ref.BooleanRef,
    errorRef: Ref.ObjectRef<Throwable?>
): Pair<ImageScope, Any?>? {
    // Unbounded, so children never suspend when sending results after the race ends.
    val wrappedResults = Channel<Pair<ImageScope, FetchResultWrapper<Any?>>>(Int.MAX_VALUE)

    hosts.forEach { host ->
        CoroutineLauncher.launchChild(scope, null, null, SwitchingCoroutineLambda(host, function, wrappedResults, null, 7), 3)
    }

    val count = hosts.size
    var winner: Pair<ImageScope, Any?>? = null
    var error: Throwable? = null
    // With no hosts the loop never runs, so null is returned.
    var remaining = count
    // The first successful result wins; an API error stops the race early.
    while (remaining > 0 && winner == null && error == null) {
        val (host, wrapper) = wrappedResults.receive()
        val value = wrapper.value
        remaining--
        val exception = FetchResultWrapper.exceptionOf(value)
        if (exception == null) {
            // A FailureResult without an exception still wins the race, with a null payload.
            val success = if (value is FailureResult) null else value
            winner = host to success
        } else {
            // Every failure is stored in errorRef, later ones overwriting earlier ones, but only
            // an ApiErrorException stops the loop.
            errorRef.element = exception
            if (exception is ApiErrorException) error = exception
        }
    }

    completed.element = true
    cancelChildren(scope.coroutineContext)
    if (error != null) throw error
    return winner
}

internal suspend fun VastParseCoroutine(creatives: CoroutineScope, companions: XmlPullParser, repeats: Ref.ObjectRef<Any?>, optimalClick: Ref.ObjectRef<Any?>, system: Ref.ObjectRef<Any?>, impressions: ArrayList<s>, iframeUrls: ArrayList<String>, resources: ArrayList<Any?>) {
    CoroutineRunner.ensureRunning(creatives)

    if (i1.B(companions)) {
        companions.nextTag()
    }

    // End of document (event 1) returns with nothing collected, and any event other than a start
    // tag (2) is rejected.
    if (companions.eventType == 1) return

    if (companions.eventType != 2) throw XmlPullParserException("iterateCurrentTagEvents call is allowed only for START_TAG event")

    val startDepth = companions.depth
    while (companions.depth >= startDepth) {
        // Depth 0 is the element itself and 1 its direct children; events deeper in the tree match
        // no branch and are stepped over.
        when (companions.depth - startDepth) {
            0 -> {
                val creativeVersion = i1.a
                if (companions.eventType == 2) {
                    // An absent attribute leaves null, and any value other than true, ignoring
                    // case, yields false.
                    repeats.element = i1.u("followAdditionalWrappers", companions)?.toBoolean()
                } else {
                    val comment = if (companions.eventType == 4) companions.text else null
                    // An end tag at the starting depth ends the walk.
                    if (comment != null && !StringUtils.isBlankText(comment)) {
                        StringUtils.trim(comment).toString()
                    } else if (companions.eventType == 3) break
                }
            }

            1 -> {
                val creativeTypePreference = i1.a
                if (companions.eventType == 2) {
                    // Unknown child names are ignored, and Error and Impression entries are added
                    // only when their parse result is non-null.
                    when (companions.name) {
                        "Creatives" -> resources.addAll(i1.w(companions, false))
                        "AdSystem" -> system.element = i1.E(companions)
                        "VASTAdTagURI" -> optimalClick.element = i1.o(companions)
                        "Error" -> (i1.o(companions) as String?)?.let { iframeUrls.add(it) }
                        "Impression" -> (i1.i(companions) as s?)?.let { impressions.add(it) }
                    }
                }
            }
        }
        companions.next()
    }
}
