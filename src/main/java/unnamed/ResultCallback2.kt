/*
 * Adapts a one-argument callback to two uses chosen by selector. With 0 it passes target, payload
 * and the value, cast to Throwable, to com.chartboost.sdk.impl.yi.a and returns that result. For
 * any other selector it treats the value as CustomerInfo, reports it with the product id to the
 * recovery's PlayerEvents listener, then passes it on to callback and returns Unit.
 */
package unnamed

import com.revenuecat.purchases.CustomerInfo
import java.io.Serializable
import kotlin.jvm.internal.Ref

class ResultCallback2(
    private val target: Any?,
    private val payload: Serializable,
    private val callback: (Any?) -> Any?,
    private val selector: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (selector) {
            0 -> {
                return com.chartboost.sdk.impl.yi.a(
                    target as com.chartboost.sdk.impl.yi,
                    payload as Ref.ObjectRef<*>,
                    callback,
                    value as Throwable
                )
            }
            else -> {
                val recovery = target as FullscreenDisplayRecovery
                val productId = payload as String
                val info = value as CustomerInfo

                (recovery.eventListener as PlayerEvents).onCustomerInfo(info, productId)
                callback(info)
                return Unit
            }
        }
    }
}
