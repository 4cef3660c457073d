/*
 * Runs one deferred callback chosen by selector, with explicit branches for 0 to 28 and a
 * fallback. Each branch casts first and second to the types it expects and hands them to ad SDK
 * code. Most branches forward the pair to a single method, some reversing which object goes first.
 * A few do their work inline: logging an error, reading a ref or a nullable listener, or assigning
 * a field.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import com.applovin.impl.sdk.AppLovinError
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdClickListener
import com.applovin.sdk.AppLovinAdVideoPlaybackListener
import com.applovin.sdk.AppLovinPostbackListener
import com.ironsource.A
import com.ironsource.Ab
import com.ironsource.C4
import com.ironsource.mediationsdk.logger.IronLog
import com.my.target.common.models.ImageData
import com.vungle.ads.BidTokenCallback
import kotlin.jvm.internal.Ref

class SdkCallbackRunnable(
    @JvmField val selector: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Runnable {
    override fun run() {
        // The cast types are fixed per branch, so a selector paired with the wrong objects throws
        // ClassCastException when run. Any selector above 28 or below 0 takes the last branch.
        when (selector) {
            0 -> (first as com.vallania.sdk.video.exo.video.w).a(second as Exception)
            1 -> yads.w94.a(first as yads.w94, second as yads.r4)
            2 -> yads.w94.a(first as yads.w94, second as yads.nx2)
            3 -> (first as com.startapp.sdk.internal.wi).a(second as String)
            4 -> com.vungle.ads.internal.ui.x.a(first as com.vungle.ads.internal.ui.view.n, second as String)
            5 -> com.vungle.ads.internal.x2.a(first as BidTokenCallback, second as Lazy<*>)
            6 -> com.applovin.impl.x2.c(first as AppLovinAdClickListener, second as AppLovinAd)
            7 -> com.applovin.impl.x2.e(first as AppLovinNativeAdLoadListener, second as AppLovinError)
            8 -> com.applovin.impl.x2.B(first as AppLovinPostbackListener, second as String)
            9 -> com.applovin.impl.x2.o(first as AppLovinNativeAdEventListener, second as AppLovinNativeAd)
            10 -> com.applovin.impl.x2.n(first as com.applovin.impl.p2, second as String)
            11 -> com.applovin.impl.x2.A(first as AppLovinAdVideoPlaybackListener, second as AppLovinAd)
            12 -> com.applovin.impl.x4.d(first as com.applovin.impl.x4, second as com.applovin.impl.x4.b)
            13 -> {
                val error = first as Throwable
                // Cast to com.ironsource.x6 but typed as A, so only members of A are used below.
                val adUnit: A = second as com.ironsource.x6
                // The error is reported first, and the same message text then goes both to IronLog
                // and down the ad unit's call chain.
                C4.d().a(error)
                val message = TextConcat.join("destroyAd - exception = ", error.localizedMessage)
                IronLog.INTERNAL.error(adUnit.k(message))
                adUnit.f().f().h().g(message)
            }
            14 -> {
                val adUnit: A = first as com.ironsource.x6
                // The ref's element is read when the runnable runs, not when it was built, so a
                // later write to the ref is what gets passed; it must be a String by then.
                val ref = second as Ref.ObjectRef<*>
                adUnit.f().f().h().g(ref.element as String)
            }
            15 -> yads.x94.a(first as yads.x94, second as yads.n5)
            // Unlike branch 15, the x94 instance arrives as second and is passed second.
            16 -> yads.x94.a(first as yads.b7, second as yads.x94)
            17 -> com.my.target.xj.h(first as com.my.target.xj, second as ImageData)
            18 -> (first as yads.xx1).a(second as yads.by1)
            19 -> yads.y94.a(first as yads.r4, second as yads.y94)
            20 -> yads.y94.a(first as yads.y94, second as yads.fh4)
            21 -> {
                val source = first as com.ironsource.yb
                val result = second as LoadResult
                // The listener field is read at run time, and the call is skipped when it is null;
                // branch 23 assigns that field.
                val listener = source.i
                if (listener != null) {
                    listener.a(source.e, result)
                }
            }
            // Branches 22 and 23 only store a value into a field of the yb instance and call
            // nothing.
            22 -> (first as com.ironsource.yb).g = second as String
            23 -> (first as com.ironsource.yb).i = second as Ab
            24 -> (first as yads.yv4).a(second as SurfaceTexture)
            25 -> com.my.target.z6.d(first as com.my.target.z6, second as com.my.target.mc)
            26 -> com.inmobi.media.z90.a(first as com.inmobi.media.qa0, second as Bitmap)
            27 -> yads.z94.a(first as yads.z94, second as yads.og4)
            28 -> yads.z94.a(first as yads.z94, second as yads.n5)
            else -> yads.z94.a(first as yads.b7, second as yads.z94)
        }
    }
}
