/*
 * One two-argument function type that forwards to one of fourteen targets, chosen by the kind
 * value fixed at construction. Each instance stores an owner object, a second object and an int.
 * invoke casts the two objects to the types its branch expects and passes the int on, usually
 * after setting its lowest bit and running it through ComposeFlags.updateChangedFlags. Every
 * branch but kind 6 takes the first invoke argument as a Composer. Kind 6 instead logs a failed
 * event flush and queues a retry on its EventFlusher. Every branch returns
 * CoroutineSingletons2.INSTANCE.
 */
package unnamed;

import android.util.Log;

import com.revenuecat.purchases.PurchasesError;

import java.util.List;

public final class DispatchLambda implements TwoArgFunction {
    /**
     * Selects the branch in invoke. Values 0 to 12 each pick a case, and any other value falls to
     * the default branch, which calls ScreensKt.ThemedContent.
     */
    public final int kind;
    /**
     * Its runtime type must match what the branch for kind casts it to, or invoke throws
     * ClassCastException. The same holds for $events.
     */
    public final Object this$0;
    public final Object $events;
    /**
     * Serves as changed flags in most branches, as the batch number in the kind 6 log message and
     * as a plain argument in kind 8.
     */
    public final int $batchId;

    /**
     * Builds the kind 10 instance, which draws IconKt.IconView for the given IconSource and Chain.
     */
    public DispatchLambda(final IconSource this$0, final Chain $events, final int $batchId) {
        this.kind = 10;
        final ContentLambda defaultContent = DefaultContent.content;
        this.this$0 = this$0;
        this.$events = $events;
        this.$batchId = $batchId;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int kind = this.kind;
        final CoroutineSingletons2 result = CoroutineSingletons2.INSTANCE;
        final int batchId = this.$batchId;
        final Object events = this.$events;
        final Object owner = this.this$0;
        switch (kind) {
            case 0: {
                final ListState state = (ListState) owner;
                final List list = (List) events;
                final Composer composer = (Composer) o;
                ListStateKt.StateList(state, list, composer, ComposeFlags.updateChangedFlags(batchId | 1));
                return result;
            }
            case 1: {
                final Chain chain = (Chain) owner;
                final OneArgFunction content = (OneArgFunction) events;
                final Composer composer = (Composer) o;
                ChainContentKt.ChainContent(chain, content, composer, ComposeFlags.updateChangedFlags(batchId | 1));
                return result;
            }
            case 2: {
                final String text = (String) owner;
                final Chain chain = (Chain) events;
                final Composer composer = (Composer) o;
                TextKt.LabelText(text, chain, composer, ComposeFlags.updateChangedFlags(batchId | 1));
                return result;
            }
            case 3: {
                final ContentLambda content = (ContentLambda) owner;
                final Composer composer = (Composer) o;
                // The stored object goes to the content unchanged as its first argument. Here the
                // flags are updated first and the lowest bit is set on the result.
                content.invoke(events, composer, ComposeFlags.updateChangedFlags(batchId) | 1);
                return result;
            }
            case 4: {
                final ProvidedEntry entry = (ProvidedEntry) owner;
                final TwoArgFunction content = (TwoArgFunction) events;
                final Composer composer = (Composer) o;
                ProviderKt.ProvideSingle(entry, content, composer, ComposeFlags.updateChangedFlags(batchId | 1));
                return result;
            }
            case 5: {
                final ProvidedEntry[] entries = (ProvidedEntry[]) owner;
                final TwoArgFunction content = (TwoArgFunction) events;
                final Composer composer = (Composer) o;
                ProviderKt.ProvideAll(entries, content, composer, ComposeFlags.updateChangedFlags(batchId | 1));
                return result;
            }
            case 6: {
                // For this kind the invoke arguments are a PurchasesError and a Boolean, not a
                // Composer, and a null Boolean fails on unboxing. For batch 3 the log reads "New
                // event flush (batch 3) error: " followed by the error and a period. After
                // logging, a FlushLambda built from the Boolean, this flusher, the same event list
                // and 1 is queued through EventFlusher.enqueue.
                final EventFlusher flusher = (EventFlusher) owner;
                final List eventList = (List) events;
                final PurchasesError purchasesError = (PurchasesError) o;
                final boolean b = (Boolean) o2;
                final StringBuilder sb = new StringBuilder("New event flush (batch ");
                sb.append(batchId);
                sb.append(") error: ");
                sb.append(purchasesError);
                sb.append(".");
                Log.e("[Purchases] - ERROR", sb.toString());
                EventFlusher.enqueue(flusher, new FlushLambda(b, flusher, eventList, 1));
                return result;
            }
            case 7: {
                final LayoutSpec spec = (LayoutSpec) owner;
                final ComposableBlock content = (ComposableBlock) events;
                final Composer composer = (Composer) o;
                LayoutKt.SpecLayout(spec, content, composer, ComposeFlags.updateChangedFlags(batchId | 1));
                return result;
            }
            case 8: {
                final String title = (String) owner;
                final String subtitle = (String) events;
                final Composer composer = (Composer) o;
                // batchId goes in as an ordinary argument here, and the flags are a fixed
                // updateChangedFlags(1).
                ScreensKt.TitledRow(title, subtitle, batchId, composer, ComposeFlags.updateChangedFlags(1));
                return result;
            }
            case 9: {
                final ComposableBlock block = (ComposableBlock) owner;
                final ContentLambda content = (ContentLambda) events;
                final Composer composer = (Composer) o;
                ScaffoldKt.SlotScaffold(block, content, composer, ComposeFlags.updateChangedFlags(batchId | 1));
                return result;
            }
            case 10: {
                final IconSource source = (IconSource) owner;
                final Chain chain = (Chain) events;
                final ContentLambda defaultContent = DefaultContent.content;
                final Composer composer = (Composer) o;
                IconKt.IconView(source, chain, composer, ComposeFlags.updateChangedFlags(batchId | 1));
                return result;
            }
            case 11: {
                final SlotRenderer renderer = (SlotRenderer) owner;
                final Composer composer = (Composer) o;
                // The stored object is handed to render as it is, with no cast.
                renderer.render(events, composer, ComposeFlags.updateChangedFlags(batchId | 1));
                return result;
            }
            case 12: {
                final ComposableBlock first = (ComposableBlock) owner;
                final ComposableBlock second = (ComposableBlock) events;
                final Composer composer = (Composer) o;
                ScreensKt.TwoSlotRow(first, second, composer, ComposeFlags.updateChangedFlags(batchId | 1));
                return result;
            }
            default: {
                final ThemeSpec theme = (ThemeSpec) owner;
                final ComposableBlock content = (ComposableBlock) events;
                final Composer composer = (Composer) o;
                ScreensKt.ThemedContent(theme, content, composer, ComposeFlags.updateChangedFlags(batchId | 1));
                return result;
            }
        }
    }

    /**
     * Builds the kind 6 instance. Here batchId comes before the event list, unlike in the other
     * constructors.
     */
    public DispatchLambda(final EventFlusher this$0, final int $batchId, final List $events) {
        this.kind = 6;
        this.this$0 = this$0;
        this.$batchId = $batchId;
        this.$events = $events;
    }

    /**
     * Builds the kind 8 instance, with the title stored as owner and the subtitle as events.
     */
    public DispatchLambda(final int $batchId, final int unusedFlags, final String this$0, final String $events) {
        this.kind = 8;
        this.this$0 = this$0;
        this.$events = $events;
        this.$batchId = $batchId;
    }

    /**
     * The general form for the remaining kinds. The caller must pair kind with objects of the
     * types its branch casts to.
     */
    public DispatchLambda(final Object this$0, final Object $events, final int $batchId, final int kind) {
        this.kind = kind;
        this.this$0 = this$0;
        this.$events = $events;
        this.$batchId = $batchId;
    }
}
