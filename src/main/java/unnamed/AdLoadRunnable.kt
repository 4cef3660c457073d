/*
 * Runs one of three deferred calls, picked by type, casting its untyped fields to what that branch
 * needs. Type 0 forwards to MaxFullscreenAdImpl.b.c, and any type other than 0 and 1 forwards to
 * c0.a. Type 1 either answers or queues a request on a We, and may then start one of two loads
 * chosen by flag.
 */
package unnamed

import android.app.Activity
import android.content.Context
import com.applovin.impl.g3
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.ironsource.A9
import com.ironsource.Oe
import com.ironsource.Qe
import com.ironsource.We
import com.vallania.sdk.base.common.mraid.v2.c0
import com.vallania.sdk.base.common.mraid.v2.p
import java.util.Date
import kotlin.jvm.internal.Ref

/**
 * A field that doesn't match the branch picked by type throws ClassCastException only when run
 * executes.
 */
class AdLoadRunnable(val target: Any, val arg: Any, val flag: Boolean, val context: Any, val callback: Any, val type: Int): Runnable {
    override fun run() {
        when (type) {
            0 -> MaxFullscreenAdImpl.b.c(target as MaxFullscreenAdImpl.b, arg as MaxAd, flag, context as g3, callback as MaxError)
            1 -> {
                val loader = target as We
                val handler = loader.a
                val request = arg as Oe
                val ctx = context as Context
                val loadParams = callback as Qe
                val pending = loader.f
                // When f is already set, the request is answered at once by posting a
                // ResultCallback through a, and it is never added to e.
                if (pending != null) {
                    handler.a(ResultCallback(request, pending, 0))
                } else {
                    loader.e.add(request)
                    // With h true, the request is only queued in e and no load starts.
                    if (!loader.h) {
                        loader.g = null
                        loader.e(true)
                        loader.j = null
                        if (flag) {
                            val adRef = Ref.ObjectRef<A9?>()
                            val firstCallback = TracingCallback(adRef, 11)
                            val secondCallback = TracingCallback(adRef, 12)
                            val listener = We.b(loader, firstCallback, secondCallback)
                            val creativeCallback = CreativeCallback(loader, ctx, loadParams, listener, 0)
                            val adLoader = A9(ctx, loader.a, creativeCallback, DispatchLambda(loader, adRef, ctx, 13), CallbackAdapter(5, loader, adRef), loader.c)
                            // The holder is filled after A9 is built, because the callbacks passed
                            // to its constructor were created around the same holder beforehand.
                            adRef.element = adLoader
                            adLoader.e()
                        } else {
                            val resetCallback = CallbackAdapter(6, loader, ctx)
                            val loaderCallback = LoaderCallback(loader, 23)
                            val listener = We.b(loader, resetCallback, loaderCallback)
                            val companion = We.m
                            // Stores the wall-clock time in milliseconds in i before b.a starts
                            // the load.
                            loader.i = Date().time
                            loader.b.a(ctx, loadParams, handler, listener)
                        }
                    }
                }
            }
            else -> {
                (target as c0).a(arg as p, flag, context as String, callback as Activity)
            }
        }
    }
}
