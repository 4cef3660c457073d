/*
 * Coroutine body that, once a flag state is true, reacts to the current connection outcome with a
 * toast and then calls the dismiss callback. invoke builds a fresh copy bound to the given
 * continuation and runs its body at once, and create copies every captured field, so each run
 * reads the view model's states as they are at that moment. A success also asks the activity host
 * to perform action 16 before dismissing, while a null outcome only dismisses when the loading
 * state equals the named key "dismissed".
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

public final class ConnectionToastCollector extends SuspendLambda implements SuspendFunction2 {
    public final ActivationCodeViewModel vpnController;
    public final ActivityHost activity;
    public final Action0 dismissCallback;
    public final MutableState dismissedFlow;
    public final Context context;

    public ConnectionToastCollector(ActivationCodeViewModel activationCodeViewModel, ActivityHost activityHost, Context context, Action0 action0, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.vpnController = activationCodeViewModel;
        this.activity = activityHost;
        this.context = context;
        this.dismissCallback = action0;
        this.dismissedFlow = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((ConnectionToastCollector) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(CoroutineSingletons2.INSTANCE);
        return CoroutineSingletons2.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ConnectionToastCollector(this.vpnController, this.activity, this.context, this.dismissCallback, this.dismissedFlow, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Results.throwOnFailure(obj);
        // While the flag is false the body does nothing and just returns the same singleton.
        if (((Boolean) this.dismissedFlow.getValue()).booleanValue()) {
            ConnectionState value = (ConnectionState) this.vpnController.connectionState.state.getValue();
            if (value != null) {
                if (Objects2.areEqual(value, ConnectionState.Success.INSTANCE)) {
                    ((ActivityController) this.activity).perform(16);
                    // Toast length 0 is Toast.LENGTH_SHORT; the failure toast below uses 1,
                    // Toast.LENGTH_LONG, and formats its message with the integer 12.
                    Toast.makeText(this.context, 2131820589, 0).show();
                    this.dismissCallback.invoke();
                } else if (Objects2.areEqual(value, ConnectionState.Failure.INSTANCE)) {
                    Toast.makeText(this.context, this.context.getString(2131820582, new Integer(12)), 1).show();
                    this.dismissCallback.invoke();
                } else {
                    // Any other non-null state goes to the exhaustive-match error helper and
                    // returns null without dismissing.
                    ErrorReporter2.noWhenBranchMatched();
                    return null;
                }
            } else if (Objects2.areEqual(this.vpnController.loadingFlow.state.getValue(), new EventKey.Named("dismissed"))) {
                this.dismissCallback.invoke();
            }
        }
        return CoroutineSingletons2.INSTANCE;
    }
}
