/*
 * Loads native ad assets under a time limit, passes bid responses through to a capture object, and
 * parses VAST XML into caller-supplied holders. The three XML walkers share one shape: check for
 * cancellation, require the parser to sit on a START_TAG, then step through events until the
 * element's own END_TAG. They act only on the element itself and its direct children, which they
 * tell apart by depth relative to the starting tag. Results are written into Ref holders and lists
 * owned by the caller rather than returned.
 */
package com.appodeal.ads.nativead.downloader

import com.appodeal.ads.MediaAssets
import com.appodeal.ads.ext.logInternal
import com.appodeal.ads.nativead.NativeAdData
import com.moloco.sdk.publisher.AdFormatType
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.i1
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.b
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.c
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.d
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.e
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.f
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.j0
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.t
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withTimeoutOrNull
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

class VastTagParser {

    suspend fun loadNativeAssets(
        downloader: NativeAssetsDownloader,
        assets: MediaAssets,
        nativeAd: NativeAdData,
        callback: () -> Unit,
        timeout: Int
    ) {
        // The timeout is in milliseconds; withTimeoutOrNull yields null when the limit passes, so
        // the caller's callback still runs if the download is cut off.
        withTimeoutOrNull(timeout.toLong()) {
            downloader.download(assets, nativeAd, callback)
        }.also {
            if (it == null) {
                callback()
                logInternal(message = "Native assets were not loaded by timeout")
            }
        }
    }

    suspend fun loadAd(
        bidResponseCapture: com.moloco.sdk.internal.bidresponsecapture.h,
        bidResponse: com.moloco.sdk.internal.bidresponsecapture.a,
        adUnitId: String,
        index: Int,
        adFormatType: AdFormatType,
        recorder: com.moloco.sdk.acm.recorder.c
    ) {
        // All arguments are forwarded unchanged, and nothing is parsed or returned here.
        bidResponseCapture.a(
            bidResponse,
            adUnitId,
            index,
            adFormatType,
            recorder
        )
    }

    /**
     * Fills version from the opening tag, error from Error children and ads from Ad children; all
     * three are outputs the caller owns and reads afterwards.
     */
    private suspend fun parseTagChildren(
        parser: XmlPullParser,
        version: Ref.ObjectRef<String?>,
        error: Ref.ObjectRef<Any?>,
        ads: ArrayList<c>
    ) {
        // Throws CancellationException if the coroutine was cancelled, before the parser is moved.
        coroutineContext.ensureActive()
        if (i1.B(parser)) parser.nextTag()
        // At end of document the method returns with the outputs untouched.
        if (parser.eventType == XmlPullParser.END_DOCUMENT) return
        if (parser.eventType != XmlPullParser.START_TAG) {
            throw XmlPullParserException("iterateCurrentTagEvents call is allowed only for START_TAG event")
        }
        // Children sit at outerDepth + 1 and anything deeper has no branch, so with the root at
        // depth 1 an Ad at depth 2 is handled and its children at depth 3 are skipped.
        val outerDepth: Int = parser.depth

        while (parser.depth >= outerDepth) {
            when (parser.depth - outerDepth) {
                0 -> {
                    if (parser.eventType == XmlPullParser.START_TAG) {
                        version.element = i1.u("version", parser)
                    } else if (parser.eventType == XmlPullParser.TEXT && !parser.text.isNullOrBlank()) {
                        // The tag's own text is read but not used
                        parser.text.trim()
                    } else if (parser.eventType == XmlPullParser.END_TAG) {
                        // Breaking here leaves the parser on this element's own END_TAG, because
                        // an END_TAG reports the same depth as its START_TAG.
                        break
                    }
                }
                1 -> {
                    if (parser.eventType == XmlPullParser.START_TAG) {
                        // If several Error children appear, the last one overwrites earlier
                        // values.
                        when (parser.name) {
                            "Error" ->
                                error.element = i1.o(parser)
                            "Ad" ->
                                i1.a(parser)?.let {
                                    // Ads whose result is null are dropped, and the rest keep
                                    // document order.
                                    ads.add(it)
                                }
                        }
                    }
                }
            }
            parser.next()
        }
    }


    /**
     * Same walk as above, but over click children: ClickThrough overwrites, so the last one wins,
     * while ClickTracking and CustomClick append each non-null result in order.
     */
    suspend fun parseTagChildren(
        parser: XmlPullParser,
        clickThrough: Ref.ObjectRef<j0?>,
        clickTracking: ArrayList<j0>,
        customClick: ArrayList<j0>
    ) {
        coroutineContext.ensureActive()
        if (i1.B(parser)) parser.nextTag()
        if (parser.eventType == XmlPullParser.END_DOCUMENT) return
        if (parser.eventType != XmlPullParser.START_TAG) {
            throw XmlPullParserException("iterateCurrentTagEvents call is allowed only for START_TAG event")
        }

        // The depth rule is the same: only the element itself (difference 0) and its direct
        // children (difference 1) are acted on.
        val outerDepth: Int = parser.depth
        while (parser.depth >= outerDepth) {
            when (parser.depth - outerDepth) {
                0 -> {
                    if (parser.eventType == XmlPullParser.TEXT && !parser.text.isNullOrBlank()) {
                        // The tag's own text is read but not used
                        parser.text.trim()
                    } else if (parser.eventType == XmlPullParser.END_TAG) {
                        break
                    }
                }
                1 -> {
                    if (parser.eventType == XmlPullParser.START_TAG) {
                        when (parser.name) {
                            "ClickThrough" ->
                                clickThrough.element = i1.s(parser)
                            "ClickTracking" ->
                                i1.s(parser)?.let {
                                    clickTracking.add(it)
                                }
                            "CustomClick" ->
                                i1.s(parser)?.let {
                                    customClick.add(it)
                                }
                        }
                    }
                }
            }
            parser.next()
        }
    }

    /**
     * Reads id and sequence from the opening tag and stores in result the first InLine or Wrapper
     * child that gives a value.
     */
    suspend fun parseWrapperOrInline(
        parser: XmlPullParser,
        id: Ref.ObjectRef<String?>,
        sequence: Ref.ObjectRef<Int?>,
        result: Ref.ObjectRef<f?>
    ) {
        coroutineContext.ensureActive()
        if (i1.B(parser)) parser.nextTag()
        if (parser.eventType == XmlPullParser.END_DOCUMENT) return
        if (parser.eventType != XmlPullParser.START_TAG) {
            throw XmlPullParserException("iterateCurrentTagEvents call is allowed only for START_TAG event")
        }

        val outerDepth: Int = parser.depth
        while (parser.depth >= outerDepth) {
            when (parser.depth - outerDepth) {
                0 -> {
                    if (parser.eventType == XmlPullParser.START_TAG) {
                        id.element = i1.u("id", parser)
                        // A missing sequence stays null and a non-numeric one becomes 999, so "2"
                        // gives 2 and "abc" gives 999.
                        sequence.element = i1.u("sequence", parser)?.let { it.toIntOrNull() ?: 999 }
                    } else if (parser.eventType == XmlPullParser.TEXT && !parser.text.isNullOrBlank()) {
                        // The tag's own text is read but not used
                        parser.text.trim()
                    } else if (parser.eventType == XmlPullParser.END_TAG) {
                        break
                    }
                }
                1 -> {
                    // Only the first InLine or Wrapper element is used
                    if (parser.eventType == XmlPullParser.START_TAG && result.element == null) {
                        // Unknown child names, or a Wrapper with no result, assign null, which
                        // leaves the slot open for a later InLine or Wrapper.
                        result.element = when (parser.name) {
                            "InLine" ->
                                d(i1.j(parser))
                            "Wrapper" ->
                                i1.t(parser)?.let { e(it) }
                            else -> null
                        }
                    }
                }
            }
            // Each pass advances exactly one event, and the depth check above decides whether that
            // event belongs to this element.
            parser.next()
        }
    }
}
