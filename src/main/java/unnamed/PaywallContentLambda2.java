/*
 * Composable body that renders the paywall home screen. Each time it runs, it reads the
 * premium-lock flag and the current plan and billing states. It builds three callbacks kept in the
 * composer's remembered slots and passes them, along with the stored callbacks, to
 * VpnComposables.HomeScreen. Each remembered callback is rebuilt only when the composer reports a
 * change in what it captures, so later recompositions reuse the same function instances. The three
 * remember steps must keep their order, because the composer returns remembered values by
 * position.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaywallContentLambda2 implements Function2 {
    public final PaywallViewModel config;
    public final ServerListViewModel viewModel;
    public final Toggleable paywallState;
    public final IntHolder eventHandler;
    public final Function0 onClose;
    public final Function0 onRestore;
    public final ValueHolder3 mutableState;
    public final Function0 onBuy;
    public final Function0 onDismiss;
    public final Context context;
    /**
     * Both state holders are read through getValue on each invoke, so a new selection or billing
     * state is picked up on recomposition.
     */
    public final DerivedStateRecordHolder selectedPlanState;
    public final DerivedStateRecordHolder titleState;

    public PaywallContentLambda2(PaywallViewModel paywallViewModel, ServerListViewModel serverListViewModel, Toggleable toggleable, IntHolder intHolder, Function0 onClose, Function0 onRestore, ValueHolder3 valueHolder, Function0 onBuy, Function0 onDismiss, Context context, DerivedStateRecordHolder selectedPlanState, DerivedStateRecordHolder titleState) {
        this.config = paywallViewModel;
        this.viewModel = serverListViewModel;
        this.paywallState = toggleable;
        this.eventHandler = intHolder;
        this.onClose = onClose;
        this.onRestore = onRestore;
        this.mutableState = valueHolder;
        this.onBuy = onBuy;
        this.onDismiss = onDismiss;
        this.context = context;
        this.selectedPlanState = selectedPlanState;
        this.titleState = titleState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = (Integer) obj2;
        // Passes bit 0 of flags and whether the low two bits differ from 2. For example, flags 3
        // gives (1, true) and flags 2 gives (0, false). When shouldExecute returns false, the
        // group is skipped.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            PaywallViewModel paywallViewModel = this.config;
            boolean premiumLocked = paywallViewModel.isPremiumLocked;
            // True only when no plan is selected and premium is locked. It is derived from the
            // live state each time.
            boolean lockedWithoutPlan = this.selectedPlanState.getValue() == AdState.NONE && this.config.isPremiumLocked;
            String passPrice = ((BillingState) this.titleState.getValue()).getPassPrice();
            // The non-short-circuit | makes both changed calls run, so the composer records both
            // values every time.
            boolean stateChanged = composer.changed(this.paywallState) | composer.changed(this.eventHandler);
            Object closeAction = composer.rememberedValue();
            DeviceState emptySlot = EmptySlot.EMPTY;
            // EMPTY marks a slot that has never been written, so the first composition always
            // creates the callback.
            if (stateChanged || closeAction == emptySlot) {
                closeAction = new ContinuationTask(6, this.paywallState, this.eventHandler);
                composer.updateRememberedValue(closeAction);
            }
            Function0 closeFunction = (Function0) closeAction;
            boolean holderChanged = composer.changed(this.mutableState);
            Object holderAction = composer.rememberedValue();
            if (holderChanged || holderAction == emptySlot) {
                holderAction = new StateFunctionLambda(this.mutableState, 10);
                composer.updateRememberedValue(holderAction);
            }
            // The holder callback is rebuilt only when mutableState changes identity as seen by
            // changed.
            Function0 holderFunction = (Function0) holderAction;
            // changedInstance compares the context by identity, so a new Context object rebuilds
            // the context callback.
            boolean contextChanged = composer.changedInstance(this.context);
            Object contextAction = composer.rememberedValue();
            if (contextChanged || contextAction == emptySlot) {
                contextAction = new ContextLambda(this.context, 12);
                composer.updateRememberedValue(contextAction);
            }
            // closeFunction, holderFunction and the context callback come from the remembered
            // slots. The other callbacks are the ones stored at construction.
            VpnComposables.HomeScreen(this.viewModel, closeFunction, this.onClose, this.onRestore, holderFunction, this.onBuy, this.onDismiss, premiumLocked, lockedWithoutPlan, (Function0) contextAction, passPrice, composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
