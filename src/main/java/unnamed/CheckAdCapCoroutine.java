/*
 * A coroutine body that runs only when capState holds true and enabled is false, and then reacts
 * to the view model's daily ad-cap state. A pending state performs feedback 16, shows a short
 * toast and dismisses. A reached cap shows a long toast formatted with 12 and dismisses. A null
 * state dismisses only if the latest ad event is a dismissed status. create copies every captured
 * value into a new instance, and invoke runs it immediately.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class CheckAdCapCoroutine extends SuspendLambda implements Function2 {

       public final ValueHolder3 capState;

       public final boolean enabled;

       public final Context context;

       public final FeedbackPerformer listener;

       public final CodeRedeemViewModel viewModel;

       public final Function0 onDismiss;

       public CheckAdCapCoroutine(boolean enabled, CodeRedeemViewModel viewModel, FeedbackPerformer listener, Context context, Function0 onDismiss, ValueHolder3 capState, Continuation continuation) {
              super(2, continuation);
              this.enabled = enabled;
              this.viewModel = viewModel;
              this.listener = listener;
              this.context = context;
              this.onDismiss = onDismiss;
              this.capState = capState;
       }

       @Override
       public final Continuation create(Object o, Continuation continuation) {
              return new CheckAdCapCoroutine(this.enabled, this.viewModel, this.listener, this.context, this.onDismiss, this.capState, continuation);
       }

       @Override
       public final Object invoke(Object obj, Object obj2) {
              Unit unit = Unit.INSTANCE;
              ((CheckAdCapCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
              return unit;
       }

       @Override
       public final Object invokeSuspend(Object obj) {
              // Rethrows a failure passed in on resumption before any UI work.
              SharedFunctions.throwOnFailure(obj);
              // If capState is false or enabled is true, nothing happens and Unit is returned.
              if (((Boolean) this.capState.getValue()).booleanValue() && !this.enabled) {
                     DailyCapState dailyCapState = (DailyCapState) this.viewModel.adCapState.state.getValue();
                     boolean isPending = Objects2.areEqual(dailyCapState, DailyCapState.Pending.INSTANCE);
                     Unit unit = Unit.INSTANCE;
                     Context context = this.context;
                     Function0 function0 = this.onDismiss;
                     FeedbackPerformer feedbackPerformer = this.listener;
                     if (isPending) {
                            ((ViewFeedbackPerformer) feedbackPerformer).perform(16);
                            // A duration of 0 is Toast.LENGTH_SHORT; the cap-reached toast below
                            // passes 1, Toast.LENGTH_LONG.
                            Toast.makeText(context, StringResources3.ad_pending, 0).show();
                            function0.invoke();
                            return unit;
                     }
                     if (Objects2.areEqual(dailyCapState, DailyCapState.DailyCapReached.INSTANCE)) {
                            Toast.makeText(context, context.getString(StringResources3.ad_cap, new Integer(12)), 1).show();
                            function0.invoke();
                            return unit;
                     }
                     // With no cap state, onDismiss runs only when the last ad event equals
                     // Status("dismissed"); otherwise it returns without effect.
                     if (dailyCapState == null) {
                            if (Objects2.areEqual(this.viewModel.adEvents.state.getValue(), new AdEvent.Status("dismissed"))) {
                                   function0.invoke();
                                   return unit;
                            }
                            return unit;
                     }
                     // Any other DailyCapState value reaches ArgumentChecks.unreachable, followed
                     // by a null return.
                     ArgumentChecks.unreachable();
                     return null;
              }
              return Unit.INSTANCE;
       }
}
