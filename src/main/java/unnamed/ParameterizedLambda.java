/*
 * One Function2 class covering many composable call sites. Each instance stores a kind, up to four
 * captured objects and the caller's changed flags. When the composer calls invoke, it re-calls the
 * composable that matches the kind with those objects. Constructors set the kind themselves when
 * their parameter types identify it (1, 2, 6, 7); the others take it as a parameter. Which field a
 * constructor fills matters, because invoke casts each field to the type its branch expects.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import me.fentara.vpn.model.VpnServer;

public final class ParameterizedLambda implements Function2 {
    public final Object first;
    /**
     * Selects the branch in invoke: 0 to 8 have their own case, and any other value goes to the
     * default ad-renderer branch.
     */
    public final int kind;
    public final Object second;
    public final Object third;
    public final Object extra;
    /**
     * Changed bitmask from the original call. Most branches pass on updateChangedFlags(flags | 1),
     * forcing bit 0 on.
     */
    public final int flags;



    /**
     * Kind 2: extra is the lambda that invoke calls directly, and first, second and third become
     * its three leading arguments, in that order.
     */
    public ParameterizedLambda(ComposableLambda pinEntryState,
                               Object onPush,
                               Object focusManager,
                               Object keyboardController,
                               int changed) {
        kind = 2;
        extra = pinEntryState;
        this.first = onPush;
        this.second = focusManager;
        this.third = keyboardController;
        flags = changed;
    }

    /**
     * Generic form, used for kinds such as 4. In kind 4, first must hold a Boolean and extra a
     * Function1.
     */
    public ParameterizedLambda(int changed, int kind, TriFunction lambda, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.extra = lambda;
        this.flags = changed;
    }

    public ParameterizedLambda(
            ErrorBarHost function2,
            ComposableLambda modifier,
            ErrorBarVisibility errorBarVisible, ComposableLambda contentPadding, int changed) {
        kind = 1;
        this.first = function2;
        this.extra = modifier;
        this.second = errorBarVisible;
        this.third = contentPadding;
        flags = changed;
    }

    /**
     * Kind 6: the view model goes to second and onFirst to first. Through the swap in invoke, they
     * arrive in the right parameter slots of serverListScreen.
     */
    public ParameterizedLambda(ServerListViewModel viewModel, Function0 onFirst, Function0 onSecond, TunnelConfigViewModel tunnelConfig, int changed) {
        kind = 6;
        this.second = viewModel;
        this.first = onFirst;
        this.third = onSecond;
        this.extra = tunnelConfig;
        flags = changed;
    }

    /**
     * Puts the Function0 in first; invoke reads that field as its local "second", which cases 0,
     * 3, 5, 8 and the default cast to Function0.
     */
    public ParameterizedLambda(Object second, Object third, Function0 first, TriFunction lambda, int changed, int kind) {
        this.kind = kind;
        this.second = second;
        this.third = third;
        this.first = first;
        this.extra = lambda;
        this.flags = changed;
    }

    /**
     * Same as the previous form, except that second is typed as a Modifier2, which cases 0, 5 and
     * the default cast from the local "first".
     */
    public ParameterizedLambda(Object third, Function0 first, TriFunction lambda, Modifier2 second, int changed, int kind) {
        this.kind = kind;
        this.third = third;
        this.first = first;
        this.extra = lambda;
        this.second = second;
        this.flags = changed;
    }

    /**
     * Kind 7: the server list goes to second, the selection to third, the select callback to
     * extra, and the dismiss callback to first.
     */
    public ParameterizedLambda(List servers, VpnServer selected, Function1 onSelect, Function0 onDismiss, int changed) {
        kind = 7;
        this.second = servers;
        this.third = selected;
        this.extra = onSelect;
        this.first = onDismiss;
        flags = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The locals swap two fields: local first reads field second, and local second reads field
        // first. All casts below use the local names.
        int kind = this.kind;
        Object first = this.second;
        Object second = this.first;
        Object third = this.third;
        Unit unit = Unit.INSTANCE;
        int flags = this.flags;
        Object extra = this.extra;
        switch (kind) {
            case 0: {
                Function0 function0 = (Function0) second;
                Modifier2 modifier = (Modifier2) first;
                InheritModeHolder inheritModeHolder = (InheritModeHolder) third;
                ComposableLambda composableLambda = (ComposableLambda) extra;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ActionLayouts.actionContainer(function0, modifier, inheritModeHolder, composableLambda, composer, ViewUtils.updateChangedFlags(flags | 1));
                break;
            }
            case 1: {
                ErrorBarHost errorBarHost = (ErrorBarHost) second;
                ComposableLambda composableLambda = (ComposableLambda) extra;
                ErrorBarVisibility visibility = (ErrorBarVisibility) first;
                ComposableLambda composableLambda2 = (ComposableLambda) third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ErrorBarLayouts.errorBarScaffold(errorBarHost, composableLambda, visibility, composableLambda2, composer, ViewUtils.updateChangedFlags(flags | 1));
                break;
            }
            case 2: {
                ComposableLambda composableLambda = (ComposableLambda) extra;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Unlike the other cases, bit 0 is added after updateChangedFlags rather than
                // before. The lambda receives the fields first, second and third in that order.
                int changed = ViewUtils.updateChangedFlags(flags) | 1;
                composableLambda.invoke(second, this.second, this.third, composer, changed);
                break;
            }
            case 3: {
                FreeState freeState = (FreeState) first;
                SubscriptionInfo subscriptionInfo = (SubscriptionInfo) third;
                Function0 function02 = (Function0) second;
                Function0 function03 = (Function0) extra;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                VpnComposables.subscriptionCard(freeState, subscriptionInfo, function02, function03, composer, ViewUtils.updateChangedFlags(flags | 1));
                break;
            }
            case 4: {
                Boolean bool = (Boolean) second;
                LifecycleHolder lifecycleHolder = (LifecycleHolder) third;
                Function1 function1 = (Function1) extra;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed2 = ViewUtils.updateChangedFlags(flags | 1);
                // The local first (field second) goes through as a plain Object, without a cast.
                FileUtils.observeLifecycle(bool, first, lifecycleHolder, function1, composer, changed2);
                break;
            }
            case 5: {
                BusyState busyState = (BusyState) third;
                Function0 function04 = (Function0) second;
                Function0 function05 = (Function0) extra;
                Modifier2 modifier2 = (Modifier2) first;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                VpnUiHelpers.BusyBanner(busyState, function04, function05, modifier2, composer, ViewUtils.updateChangedFlags(flags | 1));
                break;
            }
            case 6: {
                ServerListViewModel serverListViewModel = (ServerListViewModel) first;
                Function0 function06 = (Function0) second;
                Function0 function07 = (Function0) third;
                TunnelConfigViewModel tunnelConfigViewModel = (TunnelConfigViewModel) extra;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ServerComposablesKt.serverListScreen(serverListViewModel, function06, function07, tunnelConfigViewModel, composer, ViewUtils.updateChangedFlags(flags | 1));
                break;
            }
            case 7: {
                List list = (List) first;
                VpnServer vpnServer = (VpnServer) third;
                Function1 function12 = (Function1) extra;
                Function0 function08 = (Function0) second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeHelpers.FilteredServerList(list, vpnServer, function12, function08, composer, ViewUtils.updateChangedFlags(flags | 1));
                break;
            }
            case 8: {
                AdConfig2 adConfig2 = (AdConfig2) first;
                List list2 = (List) third;
                Function0 function09 = (Function0) second;
                Function1 function13 = (Function1) extra;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ConfigUiUtils.ConfigAppRow(adConfig2, list2, function09, function13, composer, ViewUtils.updateChangedFlags(flags | 1));
                break;
            }
            default: {
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.b adRenderer = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.b) third;
                Function0 function010 = (Function0) second;
                AdContentLambda adContent = (AdContentLambda) extra;
                Modifier2 modifier3 = (Modifier2) first;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Only this branch passes flags | 1 without running it through updateChangedFlags.
                com.facebook.appevents.o.o(adRenderer, function010, adContent, modifier3, composer, flags | 1);
                break;
            }
        }
        return unit;
    }
}
