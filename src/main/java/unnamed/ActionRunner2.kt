/*
 * Wraps a deferred SDK call in a Runnable. The three stored objects and the kind code are fixed at
 * construction, and together they decide which method runs and how its arguments are cast.
 * Instances hold no shared state, and each run() repeats the same dispatch.
 */
package unnamed

import android.content.Context
import com.ironsource.C4
import com.ironsource.I0
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener
import com.ironsource.mediationsdk.logger.IronLog
import io.appmetrica.analytics.AppMetricaConfig
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref

// Runs one of several SDK callbacks, selected by kind, with the stored objects as arguments.
class ActionRunner2(
    val target: Any?,
    val firstArg: Any?,
    val secondArg: Any?,
    val kind: Int,
) : Runnable {
    /**
     * Reorders its arguments so the task becomes target and the owner and ad become firstArg and
     * secondArg, with kind fixed at 3 to match that branch of run().
     */
    constructor(
        owner: com.applovin.impl.y1,
        ad: com.applovin.impl.b,
        task: com.applovin.impl.x4,
    ) : this(task, owner, ad, 3)

    override fun run() {
        // The casts happen only here, so a kind that does not match the stored objects fails with
        // ClassCastException when run() executes, not at construction. Any kind outside 0 to 4
        // takes the last branch.
        when (kind) {
            0 -> com.applovin.impl.x4.e(target as com.applovin.impl.x4, firstArg as Executor, secondArg as com.applovin.impl.x4.b)
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val ref = firstArg as Ref.ObjectRef<String>
                val adUnit = secondArg as com.ironsource.x6
                val ex = target as Throwable
                C4.d().a(ex)
                // Storing the message in the shared ObjectRef lets anything holding the same
                // reference read it after this runs.
                ref.element = "showAd - exception = ${ex.message}"
                IronLog.INTERNAL.error(adUnit.k(ref.element))
                adUnit.f().f().h().g(ref.element)
                adUnit.l(I0.h(adUnit.d.i()), ref.element)
            }
            2 -> (target as io.appmetrica.analytics.impl.y1).b(firstArg as Context, secondArg as AppMetricaConfig)
            3 -> com.applovin.impl.y1.a(firstArg as com.applovin.impl.y1, secondArg as com.applovin.impl.b, target as com.applovin.impl.x4)
            4 -> {
                val e = target as com.ironsource.y2
                val listener = firstArg as ImpressionDataListener
                val impressionData = secondArg as com.ironsource.o9
                IronLog.CALLBACK.verbose(e.a.a("onImpressionSuccess " + listener.javaClass.simpleName))
                listener.onImpressionSuccess(impressionData)
            }
            else -> (target as com.ironsource.yc).G(firstArg as AdapterNativeAdData, secondArg as AdapterNativeAdViewBinder)
        }
    }
}
