/*
 * Implements one Function1 that picks its behaviour from an integer opcode, casting the stored arg
 * and the invoke receiver to the types that opcode expects. Most branches fill a JsonObjectBuilder
 * or JsonArrayBuilder with keyed values taken from arg. Others forward arg and receiver to another
 * call, set up a ClientConfig, tile a bitmap over a canvas, or wrap a View in a FrameLayout. A
 * branch hands back a value only where it returns one explicitly; the others fall through to Unit.
 * If the opcode does not match the runtime types of arg and receiver, the casts throw
 * ClassCastException.
 */
package com.appodeal.ads.adapters.bidon.ext

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.appodeal.ads.c4
import com.appodeal.ads.d4
import com.appodeal.ads.e1
import com.appodeal.ads.ext.JsonArrayBuilder
import com.appodeal.ads.ext.JsonObjectBuilder
import com.appodeal.ads.ext.jsonObject
import com.appodeal.ads.k1
import com.appodeal.ads.m0
import com.appodeal.ads.modules.common.internal.service.ServiceInfo
import com.appodeal.ads.n6
import com.appodeal.ads.networking.binders.g
import com.appodeal.ads.networking.binders.h
import com.appodeal.ads.networking.binders.k
import com.appodeal.ads.networking.binders.n
import com.appodeal.ads.networking.binders.o
import com.appodeal.ads.segments.l
import com.appodeal.ads.unified.UnifiedAdCallbackClickTrackListener
import com.facebook.appevents.j
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.error.crash.anr.f
import com.moloco.sdk.internal.publisher.o0
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.p0
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.u
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d
import java.io.IOException
import kotlin.coroutines.Continuation
import org.bidon.sdk.ads.Ad
import org.bidon.sdk.ads.AdUnitInfo
import org.bidon.sdk.stats.models.BidType
import org.json.JSONObject
import unnamed.BitmapHolder
import unnamed.CallbackWrapper
import unnamed.CanvasScope
import unnamed.ClientConfig
import unnamed.CoroutineLauncher
import unnamed.DefaultSource
import unnamed.EnabledPolicy
import unnamed.JsonConverter
import unnamed.SizeUtils
import unnamed.Timestamp

/**
 * arg is fixed at construction and opcode selects its branch, so both must be chosen together: for
 * example, opcode 9 expects arg to be a ServiceInfo and the receiver to be a JsonObjectBuilder.
 */
class bidon_extension_function_action(
    @JvmField val arg: Any?,
    @JvmField val opcode: Int,
) : Function1<Any?, Any?> {

    // The middle argument is accepted but not kept.
    constructor(opcode: Int, ignored: Any?, arg: Any?) : this(arg, opcode)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?): Any? {
        when (opcode) {
            0 -> {
                // Writes the network, DSP, ad unit uid and the ad unit's extra object onto the
                // receiving builder.
                val ad = arg as Ad
                val config = receiver as JsonObjectBuilder
                config.hasValue("network_name", ad.networkName)
                config.hasValue("dsp_name", ad.dsp)
                config.hasValue("ad_unit_id", ad.adUnit.uid)
                config.hasObject("credentials", ad.adUnit.extra)
            }
            1 -> {
                val adUnitInfo = arg as AdUnitInfo
                val config = receiver as JsonObjectBuilder
                // runCatching swallows any exception from this block, so keys written before a
                // failure stay on the builder and later ones are skipped. For example, if ext
                // cannot be parsed by JSONObject, only credentials is left out.
                runCatching {
                    config.hasValue("network_name", adUnitInfo.demandId)
                    config.hasValue("ad_load_state", adUnitInfo.status)
                    // bidding is true only when the bid type code equals BidType.RTB.code.
                    config.hasValue("bidding", adUnitInfo.bidType == BidType.RTB.code)
                    val startTs = adUnitInfo.fillStartTs
                    val endTs = adUnitInfo.fillFinishTs
                    // Latency is null unless both timestamps exist; otherwise the difference is
                    // divided by 1000, so a start of 1200 and an end of 4200 give 3000 / 1000 = 3.
                    val latency = if (startTs != null && endTs != null) {
                        (endTs - startTs) / 1000
                    } else {
                        null
                    }
                    config.hasValue("latency", latency)
                    config.hasObject("credentials", JSONObject(adUnitInfo.ext ?: ""))
                }
            }
            2 -> {
                val clicksCallback = receiver as UnifiedAdCallbackClickTrackListener
                val ad = arg as k1
                // Passes three fields of arg together with the click-track receiver to m0.c().e;
                // nothing is returned.
                m0.c().e(ad.a.a_4, ad.a, ad.a.r, clicksCallback)
            }
            3 -> {
                val adData = arg as com.appodeal.ads.networking.binders.b
                val config = receiver as JsonObjectBuilder
                // Copies the eight fields a through h of arg, one per key.
                config.hasValue("type", adData.a)
                config.hasValue("main_id", adData.d)
                config.hasValue("rewarded_video", adData.b)
                config.hasValue("large_banners", adData.c)
                config.hasValue("show_timestamp", adData.e)
                config.hasValue("click_timestamp", adData.f)
                config.hasValue("finish_timestamp", adData.g)
                config.hasValue("impid", adData.h)
            }
            4 -> {
                val baseRequest = arg as k
                val navigationState = receiver as JsonObjectBuilder
                // segment_id is taken from l.f, falling back to l.e when l.f is null.
                navigationState.hasValue("segment_id", (l.f ?: l.e).a)
                navigationState.hasObject("custom_state", baseRequest.a)
            }
            5 -> {
                val baseRequest = arg as n
                val navigationState = receiver as JsonObjectBuilder
                // Copies ten session and app uptime values; each metric appears once plain and
                // once with the _m suffix.
                navigationState.hasValue("session_id", baseRequest.a)
                navigationState.hasValue("session_uuid", baseRequest.b)
                navigationState.hasValue("session_uptime", baseRequest.c)
                navigationState.hasValue("session_uptime_m", baseRequest.d)
                navigationState.hasValue("session_start_ts", baseRequest.e)
                navigationState.hasValue("session_start_ts_m", baseRequest.f)
                navigationState.hasValue("app_uptime", baseRequest.g_3)
                navigationState.hasValue("app_uptime_m", baseRequest.h)
                navigationState.hasValue("app_session_average_length", baseRequest.i)
                navigationState.hasValue("app_session_average_length_m", baseRequest.j)
            }
            6 -> {
                val baseRequest = arg as o
                val navigationState = receiver as JsonObjectBuilder
                // Stores arg.a as the previous_sessions array.
                navigationState.hasArray("previous_sessions", baseRequest.a)
            }
            7 -> {
                val advertisingIdResponse = arg as h
                val services = receiver as JsonObjectBuilder
                services.hasValue("debug", advertisingIdResponse.a)
                services.hasValue("check_sdk_version", advertisingIdResponse.b)
            }
            8 -> {
                val baseRequest = arg as com.appodeal.ads.networking.binders.a
                val config = receiver as JsonObjectBuilder
                config.hasValue("ver", baseRequest.a)
                config.hasValue("sdk", baseRequest.b)
            }
            9 -> {
                val serviceInfo = arg as ServiceInfo
                val config = receiver as JsonObjectBuilder
                config.hasValue("ver", serviceInfo.buildVersion)
                config.hasValue("sdk", serviceInfo.sdkVersion)
                config.hasValue("initialized", serviceInfo.isInitialized)
            }
            10 -> {
                val networkConnectionInfo = arg as g
                val config = receiver as JsonObjectBuilder
                config.hasValue("connection", networkConnectionInfo.a)
                config.hasValue("connection_subtype", networkConnectionInfo.b)
            }
            11 -> {
                // The receiver here is an array builder rather than an object builder.
                val baseRequest = arg as d4
                val config = receiver as JsonArrayBuilder
                val current = baseRequest.e_2.a.b()
                // Turns each entry of current.c into a JSON object through c4(session, 0) and
                // appends them in one putValues call. Nothing is added when current or its list is
                // null, or when the list is empty.
                current?.c?.map { session ->
                    jsonObject(c4(session, 0))
                }?.takeIf { it.isNotEmpty() }?.let(config::putValues)
            }
            12 -> {
                val data = arg as HashMap<*, *>
                val config = receiver as JsonObjectBuilder
                // Every key must be a String; any other key type throws ClassCastException partway
                // through, leaving the earlier entries written.
                data.entries.forEach { (key, value) ->
                    config.hasValue(key as String, value)
                }
            }
            13 -> {
                val prefs = arg as SharedPreferences
                val builder = receiver as JsonObjectBuilder
                // Each pair names the output key first and the preferences lookup key second.
                val keyPairs = com.appodeal.ads.regulator.shared.c.a.value as Array<Pair<String, String>>
                for ((nameKey, bodyNameKey) in keyPairs) {
                    val segment = jsonObject(com.appodeal.ads.nativead.a(1, prefs, bodyNameKey))
                    // An empty object is passed as null, so only non-empty segments carry content.
                    builder.hasObject(nameKey, segment.takeIf { it.length() > 0 })
                }
            }
            14 -> {
                val config = receiver as JsonObjectBuilder
                val region = arg as com.appodeal.consent.debug.a
                // Writes the name of region.a under geography.
                config.hasValue("geography", region.a.name)
            }
            15 -> {
                val baseRequest = arg as com.moloco.sdk.acm.db.i
                val info = receiver as Continuation<Any?>
                // The receiver is passed through as the continuation, and whatever o0.g returns
                // becomes this invocation's result instead of Unit.
                return o0.g(baseRequest, info)
            }
            16 -> {
                val reporter = arg as f
                val error = receiver as IOException
                // The IOException receiver is logged as a warning before the trace is reported
                // under the anr_trace tag.
                MolocoLogger.warn(
                    "AppExitInfoAnrReporter",
                    "ANR trace truncated — reporting the threads read so far",
                    error,
                )
                reporter.d_3.b("anr_trace")
            }
            17 -> {
                val baseRequest = arg as p0
                val callback = receiver as d
                // The receiver callback is handed to arg.a; nothing is returned.
                baseRequest.a(callback)
            }
            18 -> {
                val type = arg as com.moloco.sdk.internal.publisher.k1
                // Ignores the receiver and returns a new Timestamp built from type.m.a().
                return Timestamp(type.m.a())
            }
            19 -> {
                val bitmapProvider = arg as BitmapHolder
                val drawScope = receiver as CanvasScope
                val bitmap = bitmapProvider.bitmap
                val bitmapWidth = bitmap.width.toFloat()
                val bitmapHeight = bitmap.height.toFloat()
                val canvasWidth = SizeUtils.width(drawScope.size())
                val canvasHeight = SizeUtils.height(drawScope.size())
                // Tile the bitmap across the whole canvas.
                var x = 0f
                // Tiles column by column from the origin, stepping by the bitmap size. For
                // example, a 250-wide canvas with a 100-wide bitmap draws columns at x = 0, 100
                // and 200, and the last column runs past the edge to 300.
                while (x < canvasWidth) {
                    var y = 0f
                    while (y < canvasHeight) {
                        // Each tile is drawn at offset (x, y); the remaining arguments are passed
                        // the same way for every tile.
                        CanvasScope.drawImage(drawScope, bitmapProvider, JsonConverter.offset(x, y), null, 60)
                        y += bitmapHeight
                    }
                    x += bitmapWidth
                }
            }
            20 -> {
                val baseRequest = arg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.C
                val callback = receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.d
                // The error receiver is converted by j.g before it reaches the listener; when
                // adShowListener is null nothing happens.
                baseRequest.adShowListener?.a(j.g(callback))
            }
            21 -> {
                val baseRequest = arg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.g
                val intent = receiver as String
                val controller = baseRequest.g
                // The ClickThrough task is launched on controller.d before the intent string is
                // forwarded to controller.f, which is skipped when f is null.
                CoroutineLauncher.launch(
                    controller.d,
                    null,
                    null,
                    n6(controller, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.o.ClickThrough, null, 21),
                    3,
                )
                controller.f?.a(intent)
            }
            22 -> {
                val provider = arg as com.appodeal.ads.context.c
                val config = receiver as ClientConfig
                // Opcodes 22 and 23 configure the ClientConfig identically apart from the e1
                // discriminators and the object captured by the factory.
                config.callback = CallbackWrapper(0, e1(4))
                config.policy = EnabledPolicy(true)
                config.maxSize = 10
                config.source = DefaultSource(27)
                config.factory = e1(provider, 5)
            }
            23 -> {
                val banner = arg as com.appodeal.ads.adapters.iab.mraid.banner.a
                val config = receiver as ClientConfig
                config.callback = CallbackWrapper(0, e1(6))
                config.policy = EnabledPolicy(true)
                config.maxSize = 10
                config.source = DefaultSource(27)
                config.factory = e1(banner, 7)
            }
            24 -> {
                val baseRequest = arg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.k
                // The stored callback runs only while the flag value is true; otherwise the call
                // does nothing.
                if (baseRequest.l.value as Boolean) {
                    baseRequest.g.invoke()
                }
            }
            25 -> {
                val baseRequest = arg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.l
                // Same guard as opcode 24: c is invoked only when d holds true.
                if (baseRequest.d.value as Boolean) {
                    baseRequest.c.invoke()
                }
            }
            26 -> {
                val baseRequest = arg as Function1<Any?, Any?>
                val advancedInlineInstallNavigator1 =
                    receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.i
                // Applies the stored function to the receiver and discards its result, so the
                // caller receives Unit.
                baseRequest.invoke(advancedInlineInstallNavigator1)
            }
            27 -> {
                val baseRequest = arg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.l
                // The receiver is ignored; only arg.a() is called.
                baseRequest.a()
            }
            28 -> {
                val baseRequest = arg as com.moloco.sdk.common_adapter_internal.a
                val callback = receiver as List<*>
                // Returns u.a applied to the receiver list and arg.
                return u.a(callback, baseRequest)
            }
            else -> {
                // Every opcode not listed above lands here.
                val view = arg as View
                val context = receiver as Context
                // A LayoutParams value of -1 in both dimensions is MATCH_PARENT, so the view fills
                // the new frame. Android's addView throws if the view already has a parent.
                return FrameLayout(context).also { it.addView(view, ViewGroup.LayoutParams(-1, -1)) }
            }
        }
        // Reached by every branch that did not return its own value.
        return Unit
    }
}
