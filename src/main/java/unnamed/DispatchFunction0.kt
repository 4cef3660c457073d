/*
 * Wraps up to three captured values and a kind code in one Function0, and invoke picks the action
 * by kind. Each branch casts the slots back to the types it expects, so a mismatched slot throws
 * ClassCastException. Kinds 0 to 3 and 15 run local logic and return Unit. Kind 4 returns a flow.
 * Every other kind, including any value above 18, forwards the three slots to a library helper and
 * returns its result.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.compose.ui.platform.AbstractComposeView
import com.chartboost.sdk.ads.Ad
import com.chartboost.sdk.callbacks.AdCallback
import com.ironsource.A
import com.ironsource.mediationsdk.adunit.adapter.internal.AdapterAdFullScreenInterface
import com.ironsource.mediationsdk.logger.IronLog
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Ref
import org.xmlpull.v1.XmlPullParser

class DispatchFunction0(
  val first: Any?,
  val second: Any?,
  val third: Any?,
  val kind: Int
) : Function0<Any?> {

  /**
   * This stores toggleState in second and link in third, the slot order that kind 3 reads.
   */
  constructor(onSelect: Function2<*, *, *>, link: String, toggleState: MutableValue) :
    this(onSelect, toggleState, link, 3)

  @Suppress("UNCHECKED_CAST")
  override fun invoke(): Any? {
    return when (kind) {
      0 -> {
        // The two text values are read when invoke runs, not when the function is built.
        val viewModel = first as FormViewModel
        val firstValue = (second as MutableValue).value as String
        val secondValue = (third as MutableValue).value as String
        val state = viewModel.uiState
        // While the current state is busy, a repeated invoke does nothing, so at most one submit
        // starts from here until the state changes.
        if (!(state.value as FormUiState).busy) {
          state.updateIf(null, FormUiState(null, 2))
          CoroutineBuilders.launchWithDefaults(
            ViewModelScopes.scopeOf(viewModel),
            null,
            null,
            SubmitFormJob(viewModel, firstValue, secondValue, null),
            3
          )
        }
        Unit
      }
      1 -> {
        // This removes both listeners: the attach-state listener from the view and the container
        // listener from the view's registry holder.
        val view: View = first as AbstractComposeView
        val listener = second as AttachListener
        val containerListener = third as ContainerListener
        view.removeOnAttachStateChangeListener(listener)
        ViewListenerRegistry.holderFor(view).listeners.remove(containerListener)
        Unit
      }
      2 -> {
        val onAction = first as Function1<Any?, Any?>
        val context = second as Context
        val info = third as SubscriptionInfo
        // This reports "link" first, then copies the feed link with a fixed clipboard label and
        // shows a short confirmation toast.
        onAction.invoke("link")
        Clipboards.copyText(context, info.feedLink(), "Acme Shield subscription")
        Toast.makeText(context, StringIds.subfeed_copied, Toast.LENGTH_SHORT).show()
        Unit
      }
      3 -> {
        val onSelect = first as Function2<Any?, Any?, Any?>
        val link = third as String
        val toggleState = second as MutableValue
        // onSelect fires only when the toggle goes from off to on. Example: false calls
        // onSelect(link, "qr") and becomes true, and true becomes false without a call.
        if (!(toggleState.value as Boolean)) {
          onSelect.invoke(link, "qr")
        }
        toggleState.value = !(toggleState.value as Boolean)
        Unit
      }
      4 -> {
        val runner = first as ActivityTaskRunner
        val activity = second as Activity
        val request = third as TaskRequest
        // Nothing runs here: the job is wrapped in a BlockFlow and returned on the main immediate
        // dispatcher for the caller to collect.
        val job = ActivityTaskJob(request, runner, activity, null)
        val flow = BlockFlow(job)
        ComposeHelpers.flowOnContext(flow, MainDispatchers.main.immediate)
      }
      5 -> com.chartboost.sdk.impl.c1.a(
        first as Function3<*, *, *, *>,
        second as com.chartboost.sdk.impl.c1,
        third as com.chartboost.sdk.impl.oi
      )
      6 -> com.inmobi.media.e.a(
        first as Function0<*>,
        second as com.inmobi.media.s2,
        third as com.inmobi.media.l20
      )
      7 -> com.chartboost.sdk.impl.e.a(first as AdCallback, second as Ad, third as String)
      8 -> com.chartboost.sdk.impl.kk.a(
        first as com.chartboost.sdk.impl.df,
        second as com.chartboost.sdk.impl.kk,
        third as com.chartboost.sdk.impl.ii
      )
      9 -> com.chartboost.sdk.impl.pg.a(
        first as com.chartboost.sdk.impl.pg,
        second as com.chartboost.sdk.impl.q1,
        third as com.chartboost.sdk.impl.wh
      )
      10 -> com.chartboost.sdk.impl.pg.a(
        first as com.chartboost.sdk.impl.m1,
        second as com.chartboost.sdk.impl.q1,
        third as com.chartboost.sdk.impl.xd
      )
      11 -> yads.qz1.a(first as Function1<*, *>, second as yads.qz1, third as yads.wz1)
      12 -> yads.rg.a(first as yads.zr5, second as yads.rg, third as String)
      13 -> com.inmobi.media.rh0.a(first as XmlPullParser, second as com.inmobi.media.rh0, third as ParseResultHolder)
      14 -> com.inmobi.media.rh0.a(first as XmlPullParser, second as com.inmobi.media.rh0, third as ArrayList<*>)
      15 -> {
        val adUnit: A = first as com.ironsource.x6
        val activity = second as Activity
        val errorRef = third as Ref.ObjectRef<Any?>
        try {
          // g() is called again inside the branch, so the adapter shown is a second read of g(),
          // not the one that was checked.
          if (adUnit.g() is AdapterAdFullScreenInterface) {
            val adapter = adUnit.g()
            (adapter as AdapterAdFullScreenInterface).showAd(adUnit.q, activity, adUnit)
          } else {
            // On a wrong adapter type, the message is stored in errorRef, logged, and an
            // IndexedTask with code 14 is handed to f().a for handling.
            errorRef.element = "showAd - adapter not instance of AdapterAdFullScreenInterface"
            IronLog.INTERNAL.error(adUnit.k("showAd - adapter not instance of AdapterAdFullScreenInterface"))
            adUnit.f().a(IndexedTask(14, adUnit, errorRef))
          }
        } catch (e: Throwable) {
          // Any throwable from the check or from showAd is caught and passed through f().a as a
          // FailureTask with the same errorRef.
          adUnit.f().a(FailureTask(e, errorRef, adUnit, 1))
        }
        Unit
      }
      16 -> yads.xz3.a(first as yads.xz3, second as yads.h91, third as List<*>)
      17 -> yads.yn3.a(first as yads.l74, second as yads.ek2, third as yads.yn3)
      18 -> com.chartboost.sdk.impl.ze.a(
        first as com.chartboost.sdk.impl.m1,
        second as com.chartboost.sdk.impl.wh,
        third as com.chartboost.sdk.impl.ze
      )
      else -> com.chartboost.sdk.impl.zh.a(first as Lazy<*>, second as com.chartboost.sdk.impl.zh, third as Lazy<*>)
    }
  }
}
