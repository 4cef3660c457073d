/*
 * One coroutine body runs one of four jobs, picked by functionIndex, and casts its untyped
 * arguments back for each case. Index 0 launches a session start task and a session update task.
 * Index 1 reacts to an event name by setting an invite or paywall flag and then runs a callback.
 * Index 2 keeps one launched job in VastActivity.p and launches an AdLoadTask. Any other index
 * reads the current XML start tag and fills three Ref holders with an event kind, an offset and
 * trimmed text.
 */
package unnamed

import android.content.Context
import com.appodeal.ads.nativead.a
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.f
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastActivity
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.i1
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.c0
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.y
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.r
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

class VastCoroutineTask(
    private val functionIndex: Int,
    private var receiver0: Any?,
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
    private val arg4: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (functionIndex) {
            0 -> {
                // Both tasks get the same SessionController and run concurrently in scope; neither
                // waits for the other.
                val first = arg1 as SessionController
                scope.launch(block = SessionStartTask(first, arg2 as SessionState, arg3 as SessionAction, null, 13))
                val tracker = arg4 as SwitchedLambda3
                scope.launch(block = SessionUpdateTask(first, tracker, null, 17))
            }
            1 -> {
                // A null name skips everything, including the callback.
                val eventName = receiver0 as String?
                if (eventName != null) {
                    // Names other than invite and outofminutes match no branch but still reach the
                    // callback below.
                    when (eventName) {
                        "invite" -> {
                            val showInvite = arg3 as ValueHolder3
                            showInvite.setValue(true)
                        }
                        "outofminutes" -> {
                            val vm = arg1 as PaywallViewModel
                            vm.billingRepository.onOutOfMinutes()
                            val showPaywall = arg4 as ValueHolder3
                            showPaywall.setValue(true)
                        }
                    }
                    // The callback runs for every non-null name, after any flag has been set.
                    @Suppress("UNCHECKED_CAST")
                    val toast = arg2 as () -> Unit
                    toast.invoke()
                }
                Unit
            }
            2 -> {
                // Only the first job is stored in VastActivity.p; the ad load job is not kept.
                VastActivity.p = scope.launch(block = f(arg1 as a, null, 5))
                val load = arg2 as Context
                val loader = arg3 as r
                val networkName = arg4 as String
                scope.launch(block = AdLoadTask(load, loader, networkName, null, 27))
            }
            else -> {
                // Cancellation is checked once before parsing; the loop below does not check it
                // again.
                scope.ensureActive()
                val xpp = arg1 as XmlPullParser
                if (i1.B(xpp)) {
                    xpp.nextTag()
                }
                // At END_DOCUMENT nothing is read and the Ref holders keep their values.
                if (xpp.eventType != XmlPullParser.END_DOCUMENT) {
                    if (xpp.eventType != XmlPullParser.START_TAG) {
                        throw XmlPullParserException("iterateCurrentTagEvents call is allowed only for START_TAG event")
                    }
                    // Depth of the tag being read; the loop runs until the parser leaves it.
                    val depth = xpp.getDepth()
                    @Suppress("UNCHECKED_CAST")
                    var event = arg2 as Ref.ObjectRef<c0?>
                    @Suppress("UNCHECKED_CAST")
                    var offset = arg3 as Ref.ObjectRef<y?>
                    @Suppress("UNCHECKED_CAST")
                    var text = arg4 as Ref.ObjectRef<String?>
                    // Reads the attributes and text of the current tag; nested tags are skipped.
                    while (xpp.getDepth() >= depth) {
                        when (xpp.getDepth()) {
                            depth -> {
                                if (xpp.eventType == XmlPullParser.START_TAG) {
                                    // Any value not listed, including a null result, sets the
                                    // holder to null rather than keeping an earlier value.
                                    event.element = when (i1.u("event", xpp)) {
                                        "midpoint" -> c0.Midpoint
                                        "thirdQuartile" -> c0.ThirdQuartile
                                        "progress" -> c0.Progress
                                        "resume" -> c0.Resume
                                        "rewind" -> c0.Rewind
                                        "unmute" -> c0.UnMute
                                        "complete" -> c0.Complete
                                        "closeLinear" -> c0.CloseLinear
                                        "mute" -> c0.Mute
                                        "skip" -> c0.Skip
                                        "pause" -> c0.Pause
                                        "start" -> c0.Start
                                        "firstQuartile" -> c0.FirstQuartile
                                        "creativeView" -> c0.CreativeView
                                        else -> null
                                    }
                                    // A null attribute result gives a null offset; otherwise the
                                    // value goes through i1.A.
                                    offset.element = i1.u("offset", xpp)?.let { i1.A(it) }
                                } else {
                                    // Only non-blank text is kept; a later non-blank text at this
                                    // depth overwrites an earlier one.
                                    if (xpp.eventType == XmlPullParser.TEXT && !xpp.text.isNullOrBlank()) {
                                        text.element = xpp.text.trim()
                                    } else if (xpp.eventType == XmlPullParser.END_TAG) {
                                        // The END_TAG at the starting depth closes the tag, so the
                                        // task returns with the parser left on it.
                                        return Unit
                                    }
                                }
                            }
                            // Events one level down go to i1.C; deeper events match neither
                            // branch.
                            depth + 1 -> i1.C(xpp)
                        }
                        // One event per pass; if the document ends inside the tag, the depth falls
                        // below the starting depth and the loop stops.
                        xpp.next()
                    }
                }
                Unit
            }
        }
    }
}
