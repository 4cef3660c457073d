/*
 * Captures two objects and an int, then, when invoked with two arguments, dispatches on kind to
 * one of fourteen calls, most of which re-render a composable with the captured values and the
 * Composer passed as the first argument. For composable kinds the second argument is cast to
 * Integer and otherwise ignored, while the captured int becomes the flags argument. Kind 4 instead
 * handles a failed event batch: it logs the error and queues a follow-up action on the sender. Any
 * kind outside 0 to 12 falls to the default branch.
 */
package unnamed;

import android.util.Log;

import com.revenuecat.purchases.PurchasesError;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DeferredAction2 implements Function2 {
    /**
     * Selects the branch in invoke; the specialised constructors fix it at 4, 7 or 8.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Per-kind integer: the source of the flags for most composable kinds, passed straight through
     * as the second argument for kind 7, and shown as the batch number in the kind 4 log message.
     */
    public final int count;

    /**
     * General constructor; the kind comes from the last parameter, and the first and second
     * objects must have the types that branch casts to, or invoke throws ClassCastException.
     */
    public DeferredAction2(Object obj, Object obj2, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.count = i;
    }

    public DeferredAction2(EventBatchSender sender, int i, List list) {
        this.kind = 4;
        this.first = sender;
        this.count = i;
        this.second = list;
    }

    /**
     * Fixes kind 7; the trailing int parameter is not stored.
     */
    public DeferredAction2(ArrayList arrayList, int i, Function1 function1, int i2) {
        this.kind = 7;
        this.first = arrayList;
        this.count = i;
        this.second = function1;
    }

    /**
     * Fixes kind 8, holding a screen state and an element chain for the DpValues branch.
     */
    public DeferredAction2(ScreenState state, ElementChain chain, int i) {
        this.kind = 8;
        ThemeStyle unused = DefaultConfigHolder.DEFAULT_CONFIG;
        this.first = state;
        this.second = chain;
        this.count = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.count;
        int y;
        switch (this.kind) {
            case 0:
                TextStyleCompat style = (TextStyleCompat) this.first;
                List list = (List) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The low bit is set before changedFlags is called: with count 6, i | 1 is 7, so
                // changedFlags receives 7.
                SlotRenderer.renderSlots(style, list, composer, ViewUtils.changedFlags(i | 1));
                return Unit.INSTANCE;
            case 1:
                ThemeStyle theme = (ThemeStyle) this.first;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Unlike the other branches, the low bit is set on the result of changedFlags
                // rather than on count before the call.
                theme.render(this.second, composer2, ViewUtils.changedFlags(i) | 1);
                return Unit.INSTANCE;
            case 2:
                ProvidedEntry[] entries = (ProvidedEntry[]) this.first;
                Function2 function2 = (Function2) this.second;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                CoroutineLauncher.provideAll(entries, function2, composer3, ViewUtils.changedFlags(i | 1));
                return Unit.INSTANCE;
            case 3:
                ProvidedEntry entry = (ProvidedEntry) this.first;
                Function2 function22 = (Function2) this.second;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                CoroutineLauncher.provide(entry, function22, composer4, ViewUtils.changedFlags(i | 1));
                return Unit.INSTANCE;
            case 4:
                EventBatchSender sender = (EventBatchSender) this.first;
                List list2 = (List) this.second;
                PurchasesError error = (PurchasesError) obj;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                // The captured int only labels the batch in the log; the Boolean second argument
                // goes to the queued runner together with the sender and the batch list.
                Log.e("[Purchases] - ERROR", "New event flush (batch " + i + ") error: " + error + ".");
                EventBatchSender.enqueue(sender, new DeferredActionRunner(booleanValue, sender, list2, 1));
                return Unit.INSTANCE;
            case 5:
                String str = (String) this.first;
                Function0 function0 = (Function0) this.second;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                y = ViewUtils.changedFlags(i | 1);
                VpnComposables.actionButton(str, function0, composer5, y);
                return Unit.INSTANCE;
            case 6:
                Function0 function02 = (Function0) this.first;
                ThemeStyle theme2 = (ThemeStyle) this.second;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                y = ViewUtils.changedFlags(i | 1);
                VpnComposables.iconButton(function02, theme2, composer6, y);
                return Unit.INSTANCE;
            case 7:
                ArrayList arrayList = (ArrayList) this.first;
                Function1 function1 = (Function1) this.second;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Here changedFlags gets the constant 1, and count goes to LocationsList as a
                // plain argument instead.
                y = ViewUtils.changedFlags(1);
                ComposeHelpers.LocationsList(arrayList, i, function1, composer7, y);
                return Unit.INSTANCE;
            case 8:
                ScreenState state = (ScreenState) this.first;
                ElementChain chain = (ElementChain) this.second;
                ThemeStyle defaultConfig = DefaultConfigHolder.DEFAULT_CONFIG;
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                DpValues.render(state, chain, composer8, ViewUtils.changedFlags(i | 1));
                return Unit.INSTANCE;
            case 9:
                TextBlock textBlock = (TextBlock) this.first;
                ThemeStyle theme3 = (ThemeStyle) this.second;
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                TextComposables.render(textBlock, theme3, composer9, ViewUtils.changedFlags(i | 1));
                return Unit.INSTANCE;
            case 10:
                TransitionState transition = (TransitionState) this.first;
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The captured second object is passed untyped to the transition's own render
                // method.
                transition.render(this.second, composer10, ViewUtils.changedFlags(i | 1));
                return Unit.INSTANCE;
            case 11:
                Function0 function03 = (Function0) this.first;
                Function0 function04 = (Function0) this.second;
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                ConfigUiUtils.ConfigExplainer(function03, function04, composer11, ViewUtils.changedFlags(i | 1));
                return Unit.INSTANCE;
            case 12:
                ProfileSnapshot profile = (ProfileSnapshot) this.first;
                Function0 function05 = (Function0) this.second;
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).intValue();
                ConfigUiUtils.ConfigItem(profile, function05, composer12, ViewUtils.changedFlags(i | 1));
                return Unit.INSTANCE;
            default:
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.a renderer = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.a) this.first;
                ThemeStyle theme4 = (ThemeStyle) this.second;
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The default branch skips changedFlags and passes count with its low bit set
                // straight to the renderer.
                renderer.a(theme4, composer13, i | 1);
                return Unit.INSTANCE;
        }
    }
}
