/*
 * Suspend block, run in a CoroutineScope, that opens the billing purchase flow for an activity
 * through the manager's billing client. create copies the captured manager, activity and params
 * builder into a new instance for each run, and invoke starts that instance at once. invokeSuspend
 * finishes in its first step, so launchBillingFlow's result is returned straight to the caller.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.app.Activity

import com.android.billingclient.api.BillingFlowParams

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

import kotlinx.coroutines.CoroutineScope

class LaunchBillingFlowLambda(
    private val playBillingManager: PlayBillingManager,
    private val activity: Activity,
    private val params: BillingFlowParams.Builder,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * Stays 0, since the block completes in its first step.
     */
    private var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label == 0) {
            result.throwOnFailure()
            val billingClient = PlayBillingManager.getBillingClient(playBillingManager)
            // params.build() runs only now, so changes made to the builder before the block runs
            // are included.
            return billingClient.launchBillingFlow(activity, params.build())
        }
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }

    /**
     * The scope value is ignored. Only the captured fields and the new completion are carried
     * over.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return LaunchBillingFlowLambda(
            playBillingManager,
            activity,
            params,
            completion as Continuation<Any?>
        )
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as LaunchBillingFlowLambda).invokeSuspend(Result.success(Unit))
    }
}
