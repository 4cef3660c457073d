/*
 * Packs thirty unrelated one-argument callbacks into a single Function1: kinds 0 to 28, plus a
 * default branch. The integer kind, fixed at construction, picks the branch. The two captured
 * objects, first and second, are cast to whatever that branch expects. Branches cover font
 * resolution backed by a typeface cache, purchase-error forwarding, Gson serialization of
 * analytics request bodies onto an output stream, push-token unregistration with status-based
 * retry rules, session-replay listener setup on a decor view, and assorted UI, drawing and
 * navigation updates. Most branches return Unit.INSTANCE, but some hand back a built object for
 * the caller to use. Any throwable raised inside a branch reaches sneakyThrow and is rethrown
 * unchanged.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import com.posthog.internal.PostHogApi$batch$lambda$2$$inlined$serialize$1;
import com.posthog.internal.PostHogApi$flags$lambda$9$$inlined$serialize$1;
import com.posthog.internal.PostHogApi$sendLogs$lambda$5$$inlined$serialize$1;
import com.posthog.internal.PostHogApi$snapshot$lambda$4$$inlined$serialize$1;
import com.posthog.internal.PostHogBatchEvent;
import com.posthog.internal.PostHogFlagsRequest;
import com.posthog.internal.PostHogPushSubscriptionManager$PendingRecord;
import com.posthog.internal.PostHogPushSubscriptionManager$PendingUnregister;
import com.revenuecat.purchases.PurchasesError;

import java.io.BufferedWriter;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import me.fentara.vpn.model.VpnServer;

/**
 * Fields are final and set only by the constructors, so an instance always runs the same branch
 * with the same captured pair. The constructor that builds an instance must store in first and
 * second the types its kind casts them to; a mismatched pairing surfaces as a ClassCastException
 * on the first invoke.
 */
public final class DispatchFunction3 implements Function1 {
    /**
     * Branch selector read by the switch in invoke. Values 0 to 28 have their own case, and every
     * other value runs the default branch.
     */
    public final int kind;
    /**
     * First captured operand. Its type and role change with kind; for example, it holds the result
     * listener for kind 18 and the push subscription manager for kind 27.
     */
    public final Object first;
    /**
     * Second captured operand. Like first, it is interpreted per kind; for kind 18 it holds the
     * error dispatcher.
     */
    public final Object second;

    /**
     * Fixes kind 18. The parameters are stored crosswise, handler into second and offeringCallback
     * into first, which is the order case 18 reads them back in.
     */
    public DispatchFunction3(ErrorDispatcher handler, Function1 offeringCallback) {
        this.kind = 18;
        this.second = handler;
        this.first = offeringCallback;
    }

    @Override
    public final Object invoke(Object object) {
        // Every branch runs inside this try so that any throwable, checked or not, leaves through
        // sneakyThrow without being wrapped.
        try {
            switch (this.kind) {
                // Maps every element of the incoming sequence through an EventAction bound to the
                // captured dispatcher with mode 0, then passes the mapped list to the callback in
                // one call.
                case 0: {
                    SequenceDispatcher sequence = (SequenceDispatcher)this.second;
                    Function1 callback = (Function1)this.first;
                    ItemSequence items = (ItemSequence)object;
                    // getClass() is called only for its side effect: a null argument throws
                    // NullPointerException here before any work is done. The same guard recurs in
                    // later branches.
                    items.getClass();
                    callback.invoke(ListUtils.map(items, new EventAction(sequence, 0)));
                    return Unit.INSTANCE;
                }
                // Completion handler: removes the owner from the payload whether the throwable is
                // null or not, since the argument is never examined.
                case 1: {
                    Owner owner = (Owner)this.second;
                    Payload payload = (Payload)this.first;
                    Throwable throwable = (Throwable)object;
                    payload.remove(owner);
                    return Unit.INSTANCE;
                }
                // Resolves a font request to a typeface result. Family specs go through weight
                // matching and the cache. Every other spec is handled by the fallback block
                // further down, and null is returned when nothing can be loaded.
                case 2: {
                    RenderContext renderContext = (RenderContext)this.first;
                    FontRequest fontRequest = (FontRequest)this.second;
                    Function1 onRetryUpdated = (Function1)object;
                    FontSource fontSource = renderContext.fontSource;
                    AdEvent2 adEvent2 = renderContext.contextSource;
                    LambdaDispatch defaultProvider = renderContext.fallback;
                    FontSpec fontSpec = fontRequest.spec;
                    Object result;
                    // Only a FamilySpec has a font list to match against; for any other spec,
                    // result stays null here and the loader-based fallback decides.
                    if (!(fontSpec instanceof FamilySpec)) {
                        result = null;
                    } else {
                        List fonts = ((FamilySpec)fontSpec).fonts;
                        FlagSet2 weight = fontRequest.weight;
                        int style = fontRequest.style;
                        ArrayList matches = new ArrayList(fonts.size());
                        // First pass keeps the fonts whose weight equals the requested weight. The
                        // style test reads the request's style, not a per-item field, so a
                        // non-zero style leaves this list empty.
                        for (int size = fonts.size(), i = 0; i < size; ++i) {
                            Object value = fonts.get(i);
                            if (Objects2.areEqual(((FontItem)value).weight, weight) && style == 0) {
                                matches.add(value);
                            }
                        }
                        // No exact match was found, so a nearest-weight search runs over a
                        // candidate list instead.
                        if (matches.isEmpty()) {
                            ArrayList styleMatches = new ArrayList(fonts.size());
                            for (int size = fonts.size(), i = 0; i < size; ++i) {
                                Object value = fonts.get(i);
                                ((FontItem)value).getClass();
                                if (style == 0) {
                                    styleMatches.add(value);
                                }
                            }
                            // With a request style of 0, every font lands in styleMatches. With a
                            // non-zero style that list is empty, and the search falls back to the
                            // full font list.
                            List candidates = !styleMatches.isEmpty() ? styleMatches : fonts;
                            int target = weight.value;
                            // Below LOWER_BOUND the search prefers the nearest lighter weight. For
                            // weights 300, 500 and 700 with target 400, below ends at 300 and
                            // above at 500, and 300 is chosen.
                            if (weight.compareTo(FlagSet2.LOWER_BOUND) < 0) {
                                // Light request: closest lighter weight first, then closest heavier
                                FlagSet2 below = null;
                                FlagSet2 above = null;
                                for (int size = candidates.size(), k = 0; k < size; ++k) {
                                    FlagSet2 itemWeight = ((FontItem)candidates.get(k)).weight;
                                    int value = itemWeight.value;
                                    if (Objects2.compare(value, target) < 0) {
                                        if (below == null || Objects2.compare(value, below.value) > 0) {
                                            below = itemWeight;
                                        }
                                    } else {
                                        // Reaching here means the value is not below the target.
                                        // Being also not above it makes it an exact hit, so both
                                        // bounds point to it and the scan stops early.
                                        if (Objects2.compare(value, target) <= 0) {
                                            below = itemWeight;
                                            above = below;
                                            break;
                                        }
                                        if (above == null || Objects2.compare(value, above.value) < 0) {
                                            above = itemWeight;
                                        }
                                    }
                                }
                                // Nothing lighter than the target exists, so the nearest heavier
                                // weight is used. If candidates was empty, both stay null and no
                                // font can match below.
                                if (below == null) {
                                    below = above;
                                }
                                // Collects every candidate carrying the chosen weight, so several
                                // faces sharing that weight all survive and list order decides
                                // which one is used first.
                                matches = new ArrayList(candidates.size());
                                for (int size = candidates.size(), l = 0; l < size; ++l) {
                                    Object value = candidates.get(l);
                                    if (Objects2.areEqual(((FontItem)value).weight, below)) {
                                        matches.add(value);
                                    }
                                }
                            } else {
                                // Above UPPER_BOUND the same scan runs but the nearest heavier
                                // weight wins. For weights 300 and 500 with a heavier target,
                                // above stays null and 500, the closest lighter one, is used.
                                FlagSet2 upper = FlagSet2.UPPER_BOUND;
                                if (weight.compareTo(upper) > 0) {
                                    // Heavy request: closest heavier weight first, then closest lighter
                                    FlagSet2 below = null;
                                    FlagSet2 above = null;
                                    for (int size = candidates.size(), n = 0; n < size; ++n) {
                                        FlagSet2 itemWeight = ((FontItem)candidates.get(n)).weight;
                                        int value = itemWeight.value;
                                        if (Objects2.compare(value, target) < 0) {
                                            if (below == null || Objects2.compare(value, below.value) > 0) {
                                                below = itemWeight;
                                            }
                                        } else {
                                            if (Objects2.compare(value, target) <= 0) {
                                                below = itemWeight;
                                                above = below;
                                                break;
                                            }
                                            if (above == null || Objects2.compare(value, above.value) < 0) {
                                                above = itemWeight;
                                            }
                                        }
                                    }
                                    if (above != null) {
                                        below = above;
                                    }
                                    matches = new ArrayList(candidates.size());
                                    for (int size = candidates.size(), n = 0; n < size; ++n) {
                                        Object value = candidates.get(n);
                                        if (Objects2.areEqual(((FontItem)value).weight, below)) {
                                            matches.add(value);
                                        }
                                    }
                                } else {
                                    // Medium request: search up to the upper bound first
                                    FlagSet2 below = null;
                                    FlagSet2 above = null;
                                    for (int size = candidates.size(), n = 0; n < size; ++n) {
                                        FlagSet2 itemWeight = ((FontItem)candidates.get(n)).weight;
                                        if (Objects2.compare(itemWeight.value, upper.value) <= 0) {
                                            int value = itemWeight.value;
                                            if (Objects2.compare(value, target) < 0) {
                                                if (below == null || Objects2.compare(value, below.value) > 0) {
                                                    below = itemWeight;
                                                }
                                            } else {
                                                if (Objects2.compare(value, target) <= 0) {
                                                    below = itemWeight;
                                                    above = below;
                                                    break;
                                                }
                                                if (above == null || Objects2.compare(value, above.value) < 0) {
                                                    above = itemWeight;
                                                }
                                            }
                                        }
                                    }
                                    if (above != null) {
                                        below = above;
                                    }
                                    matches = new ArrayList(candidates.size());
                                    for (int size = candidates.size(), n = 0; n < size; ++n) {
                                        Object value = candidates.get(n);
                                        if (Objects2.areEqual(((FontItem)value).weight, below)) {
                                            matches.add(value);
                                        }
                                    }
                                    // No candidate lies at or below UPPER_BOUND, so a second scan
                                    // covers those at or above it, again preferring the nearest
                                    // heavier weight and falling back to the nearest lighter.
                                    if (matches.isEmpty()) {
                                        FlagSet2 lower = FlagSet2.UPPER_BOUND;
                                        FlagSet2 below2 = null;
                                        FlagSet2 above2 = null;
                                        for (int size = candidates.size(), n = 0; n < size; ++n) {
                                            FlagSet2 itemWeight = ((FontItem)candidates.get(n)).weight;
                                            if (lower == null || Objects2.compare(itemWeight.value, lower.value) >= 0) {
                                                int value = itemWeight.value;
                                                if (Objects2.compare(value, target) < 0) {
                                                    if (below2 == null || Objects2.compare(value, below2.value) > 0) {
                                                        below2 = itemWeight;
                                                    }
                                                } else {
                                                    if (Objects2.compare(value, target) <= 0) {
                                                        below2 = itemWeight;
                                                        above2 = below2;
                                                        break;
                                                    }
                                                    if (above2 == null || Objects2.compare(value, above2.value) < 0) {
                                                        above2 = itemWeight;
                                                    }
                                                }
                                            }
                                        }
                                        if (above2 != null) {
                                            below2 = above2;
                                        }
                                        matches = new ArrayList(candidates.size());
                                        for (int size = candidates.size(), n = 0; n < size; ++n) {
                                            Object value = candidates.get(n);
                                            if (Objects2.areEqual(((FontItem)value).weight, below2)) {
                                                matches.add(value);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // The chosen font's typeface is looked up in a shared cache made of a
                        // success map and a failure pool, both guarded by one lock object.
                        FontCacheStore cache = fontSource.cache;
                        Pair pair;
                        if (matches.size() > 0) {
                            // The first entry of matches is used, so ties among faces of equal
                            // weight are settled by their order in the family's font list.
                            FontItem bestMatch = (FontItem)matches.get(0);
                            bestMatch.getClass();
                            CacheLock lock = (CacheLock)cache.lock;
                            Object typefaceResult;
                            lookup: {
                                // Successes are checked before recorded failures. A failure entry
                                // holds a null value, so a font that failed before is not loaded
                                // again and goes straight to the default provider below.
                                synchronized (lock) {
                                    FontKey key = new FontKey(bestMatch);
                                    FontEntry entry = (FontEntry)((FontCache)cache.entries).get(key);
                                    if (entry == null) {
                                        entry = (FontEntry)((FontPool)cache.failures).find(key);
                                    }
                                    if (entry != null) {
                                        typefaceResult = entry.value;
                                        break lookup;
                                    }
                                }
                                // Loading happens outside the lock. Two concurrent requests for
                                // the same font can therefore both load it, and the later cache
                                // write replaces the earlier one.
                                try {
                                    Context context = (Context)adEvent2.context;
                                    if (bestMatch instanceof FontItem) {
                                        Typeface typeface = Typefaces.load(bestMatch.resource, context);
                                        typeface.getClass();
                                        typefaceResult = FontLoader.applySettings(typeface, bestMatch.settings, context);
                                    } else {
                                        typefaceResult = null;
                                    }
                                } catch (Exception ex) {
                                    // A load exception is not propagated. The default provider's
                                    // result takes its place, and whatever that provider returns
                                    // is cached under this font's key as well.
                                    typefaceResult = defaultProvider.invoke(fontRequest);
                                }
                                cache.getClass();
                                FontKey key = new FontKey(bestMatch);
                                synchronized ((CacheLock)cache.lock) {
                                    // A null typeface is stored in the failure pool rather than
                                    // the success map, which is what lets the lookup above
                                    // short-circuit later requests.
                                    if (typefaceResult == null) {
                                        ((FontPool)cache.failures).store(key, new FontEntry(null));
                                    } else {
                                        ((FontCache)cache.entries).put(key, new FontEntry(typefaceResult));
                                    }
                                }
                            }
                            // A null from the cache or the loader still yields a value, because
                            // the default provider is asked for one before the result is built.
                            Object resolved = typefaceResult == null ? defaultProvider.invoke(fontRequest) : typefaceResult;
                            Object built = FontBuilder.build(fontRequest.settings, resolved, bestMatch, fontRequest.weight, fontRequest.style);
                            pair = new Pair(null, built);
                        } else {
                            // The family has no fonts to choose from, so the default provider
                            // supplies the value directly.
                            Object resolved = defaultProvider.invoke(fontRequest);
                            pair = new Pair(null, resolved);
                        }
                        List pending = (List)pair.getFirst();
                        Object value = pair.getSecond();
                        if (pending == null) {
                            result = new FlaggedValue(value, true);
                        } else {
                            RetryingValue retryingValue = new RetryingValue(pending, value, fontRequest, fontSource.cache, onRetryUpdated, adEvent2);
                            CoroutineLauncher.launch(fontSource.scope, null, LaunchMode.UNDISPATCHED, new PageWatcher(retryingValue, null, 17), 1);
                            result = new FlaggedValueHolder(retryingValue);
                        }
                    }
                    // Fallback for requests the family path did not resolve. A missing or
                    // FontSpecNone spec uses the loader's default for the style and weight, a
                    // FontSpecFile is loaded through the loader, and a FontSpecRaw supplies its
                    // stored typeface.
                    if (result == null) {
                        FontLoaderProvider loader = (FontLoaderProvider)renderContext.loaderRef.value;
                        FontSpec spec = fontRequest.spec;
                        int style = fontRequest.style;
                        FlagSet2 weight = fontRequest.weight;
                        fallback: {
                            Typeface typeface;
                            if (spec != null && !(spec instanceof FontSpecNone)) {
                                if (spec instanceof FontSpecFile) {
                                    typeface = loader.load((FontSpecFile)spec, weight, style);
                                } else {
                                    // Any other spec kind cannot be loaded here; result stays null
                                    // and the failure is logged below.
                                    if (!(spec instanceof FontSpecRaw)) {
                                        result = null;
                                        break fallback;
                                    }
                                    typeface = (Typeface)((FontSpecRaw)spec).typefaceRef.value;
                                }
                            } else {
                                typeface = loader.loadDefault(style, weight);
                            }
                            result = new FlaggedValue(typeface, true);
                        }
                        if (result == null) {
                            ErrorLog.log("Could not load font");
                            result = null;
                        }
                    }
                    return result;
                }
                // Stores the entered code and clears any alert showing, so that editing the code
                // dismisses a previous error dialog.
                case 3: {
                    ValueHolder3 valueHolder3 = (ValueHolder3)this.second;
                    CodeRedeemViewModel codeViewModel = (CodeRedeemViewModel)this.first;
                    String userCode = (String)object;
                    userCode.getClass();
                    valueHolder3.setValue(userCode);
                    codeViewModel.mutableAlertState.setValue(null);
                    return Unit.INSTANCE;
                }
                // Completion handler that removes the captured runnable from the dispatcher's
                // Handler, so a posted task that has not run yet is cancelled. The throwable is
                // not read.
                case 4: {
                    RunnableTask2 runnableTask2 = (RunnableTask2)this.second;
                    CoroutineContextKey coroutineDispatcher = (CoroutineContextKey)this.first;
                    Throwable throwable2 = (Throwable)object;
                    coroutineDispatcher.handler.removeCallbacks(runnableTask2);
                    return Unit.INSTANCE;
                }
                // Tracks the span covered by successive matches. The -1 sentinel lets only the
                // first match set retryCounter to its start, while retryCounter2 always moves to
                // one past the latest end. Ranges 3..5 then 8..10 leave 3 and 11.
                case 5: {
                    RetryCounter retryCounter2 = (RetryCounter)this.second;
                    RetryCounter retryCounter = (RetryCounter)this.first;
                    ApiResult response = (ApiResult)object;
                    if (retryCounter.value == -1) {
                        retryCounter.value = ((MatchedResult)response).getRange().first;
                    }
                    retryCounter2.value = ((MatchedResult)response).getRange().last + 1;
                    return "";
                }
                // Records the request, marks the presenter visible, and returns an AdTask of mode
                // 2 over the same pair, which the caller can run later.
                case 6: {
                    Presenter presenter = (Presenter)this.first;
                    Request request = (Request)this.second;
                    AdResult apiResult = (AdResult)object;
                    presenter.requests.add(request);
                    presenter.visible.setValue(Boolean.TRUE);
                    return new AdTask(2, presenter, request);
                }
                // Retains the captured login result in the store's entries and returns an AdTask
                // of mode 3 bound to the store and that result.
                case 7: {
                    Object loginResult = this.second;
                    Store store = (Store)this.first;
                    AdResult apiResult = (AdResult)object;
                    store.entries.retain(loginResult);
                    return new AdTask(3, store, loginResult);
                }
                // Builds a new Store from the captured source and config together with the map
                // passed in at call time.
                case 8: {
                    Map map = (Map)object;
                    Config config = (Config)this.second;
                    Source source = (Source)this.first;
                    return new Store(source, map, config);
                }
                // Pairs the placement mappings with the option slots. A null match list draws
                // nothing, and a slot without an offset function is drawn at packed offset 0L.
                case 9: {
                    Options options = (Options)this.second;
                    List placementMappings = (List)this.first;
                    AdRenderer adRenderer = (AdRenderer)object;
                    ArrayList matched = SlotMatcher.match(placementMappings, options.slots);
                    if (matched != null) {
                        int size = matched.size();
                        for (int i = 0; i < size; i++) {
                            Pair pair = (Pair)matched.get(i);
                            AdSlot slot = (AdSlot)pair.getFirst();
                            Function0 offset = (Function0)pair.getSecond();
                            AdRenderer.drawShifted(adRenderer, slot, offset != null ? ((PackedIntPair)offset.invoke()).packed : 0L);
                        }
                    }
                    return Unit.INSTANCE;
                }
                // A server whose load level is FULL is held in valueHolder3 and not forwarded.
                // Servers with any other level, or with no load data at all, go to the callback.
                case 10: {
                    Function1 callback = (Function1)this.first;
                    ValueHolder3 valueHolder3 = (ValueHolder3)this.second;
                    VpnServer server = (VpnServer)object;
                    server.getClass();
                    ServerLoad load = server.getLoad();
                    if ((load != null ? load.getLevel() : null) == LoadLevel.FULL)
                        valueHolder3.setValue(server);
                    else
                        callback.invoke(server);
                    return Unit.INSTANCE;
                }
                // Fills a semantics scope: level 1.0, the captured label text, and an onClick
                // action wrapping styleProvider with mode 4. The action value is given a null
                // label.
                case 11: {
                    String str3 = (String)this.first;
                    Function0 styleProvider = (Function0)this.second;
                    SemanticsReceiver scope = (SemanticsReceiver)object;
                    StyleKey level = StyleKeys.level;
                    scope.set(level, Float.valueOf(1.0F));
                    Styles.setLabel(scope, str3);
                    DispatchAction action = new DispatchAction(styleProvider, 4);
                    scope.set(ActionKeys.onClick, new ActionValue(null, action));
                    return Unit.INSTANCE;
                }
                // Scales the layer and sets its transform origin from the slider offset.
                // Float.intBitsToFloat on the low 32 bits of the packed size reads the second of
                // the two packed floats.
                case 12: {
                    FloatSource callback = (FloatSource)this.second;
                    Slider slider = (Slider)this.first;
                    ConnectionStateHolder layer = (ConnectionStateHolder)object;
                    float maxValue = slider.state.offset.getFloatValue();
                    float currentMax = Float.intBitsToFloat((int)(layer.size & 0xFFFFFFFFL));
                    // Skips the update when either value is NaN, or when the packed size is zero,
                    // because the origin formula below divides by it.
                    if (!Float.isNaN(maxValue) && !Float.isNaN(currentMax) && currentMax != 0.0F) {
                        float pageOffset = ((Number)callback.get()).floatValue();
                        layer.setScaleX(Floats2.scaleX(layer, pageOffset));
                        layer.setScaleY(Floats2.scaleY(layer, pageOffset));
                        // The origin sits at horizontal centre 0.5, while the vertical origin is
                        // (offset + size) / size. For example, an offset of 50 with a size of 200
                        // gives 1.25.
                        layer.setTransformOrigin(Floats.pack(0.5F, (maxValue + currentMax) / currentMax));
                    }
                    return Unit.INSTANCE;
                }
                // Appends the argument, paired with the captured callback, to the collector's item
                // list; nothing is deduplicated.
                case 13: {
                    Collector collector = (Collector)this.first;
                    Callback callback2 = (Callback)this.second;
                    collector.items.add(new Item(object, callback2));
                    return Unit.INSTANCE;
                }
                // Resets the span range to 0..0 on every call, then for a HeaderItem destination
                // walks its hierarchy looking for the current entry's parent.
                case 14: {
                    EventData destination = (EventData)this.first;
                    NavigationCore core = ((AuthFlowController)this.second).core;
                    RequestBuilder spanBuilder = (RequestBuilder)object;
                    spanBuilder.getClass();
                    LabelRange range = spanBuilder.range;
                    range.startIndex = 0;
                    range.endIndex = 0;
                    if (destination instanceof HeaderItem) {
                        Iterator iterator = StringResources2.hierarchy(destination).iterator();
                        EventData entry;
                        EventData current;
                        // Only when the current entry's parent is outside this hierarchy
                        do {
                            // The hierarchy ran out without a match, so navigation targets the
                            // last back-stack entry that passes KeySelector(24). That entry is
                            // excluded from popping, and the popped state is saved.
                            if (!iterator.hasNext()) {
                                spanBuilder.setTargetId(((EventData)ListUtils.last(ListUtils.filter(core.backStack(), new KeySelector(24)))).details.id);
                                spanBuilder.inclusive = false;
                                spanBuilder.saveState = true;
                                break;
                            }
                            entry = (EventData)iterator.next();
                            // core.current() is read again on each step, so the parent compared
                            // against is the current entry at the moment each ancestor is checked.
                            current = core.current();
                        } while (!Objects2.areEqual(entry, current != null ? current.parent : null));
                    }
                    return Unit.INSTANCE;
                }
                // Attaches the switch view to the navigation host and returns a ViewUpdate of mode
                // 10 wrapping that view.
                case 15: {
                    SwitchView view = (SwitchView)this.second;
                    NavigationHost navigationHost = (NavigationHost)this.first;
                    AdResult apiResult = (AdResult)object;
                    NavigationHost.attach(navigationHost, view);
                    return new ViewUpdate(view, 10);
                }
                // Returns an AdTask of mode 4 over the derived state and navigator; the AdResult
                // argument is not read.
                case 16: {
                    NavigatorRef navigatorRef = (NavigatorRef)this.second;
                    DerivedStateRecordHolder derivedState = (DerivedStateRecordHolder)this.first;
                    AdResult apiResult = (AdResult)object;
                    return new AdTask(4, derivedState, navigatorRef);
                }
                // Moves the navigation core's lifecycle observer to a new owner. When the new
                // owner equals the current one, nothing changes, so the observer is never
                // registered twice.
                case 17: {
                    AuthFlowController controller = (AuthFlowController)this.first;
                    LifecycleHost newOwner = (LifecycleHost)this.second;
                    AdResult innerResult = (AdResult)object;
                    controller.getClass();
                    newOwner.getClass();
                    NavigationCore core = controller.core;
                    ObserverRef callback4 = core.observer;
                    if (!newOwner.equals(core.lifecycleHost)) {
                        // The observer is detached from the old owner's lifecycle first, when one
                        // exists, so it stops receiving that owner's events before the new
                        // lifecycle is attached.
                        LifecycleHost owner10 = core.lifecycleHost;
                        if (owner10 != null) {
                            Lifecycle2 lifecycle10 = owner10.getLifecycle();
                            if (lifecycle10 != null) {
                                lifecycle10.removeObserver(callback4);
                            }
                        }
                        core.lifecycleHost = newOwner;
                        newOwner.getLifecycle().addObserver(callback4);
                    }
                    return new FxResult(2);
                }
                // Hands a non-null purchase error, along with the captured listener, to the error
                // dispatcher, which decides how the listener is notified.
                case 18: {
                    ErrorDispatcher errorHandler = (ErrorDispatcher)this.second;
                    Function1 xResultListener = (Function1)this.first;
                    PurchasesError purchasesError2 = (PurchasesError)object;
                    purchasesError2.getClass();
                    errorHandler.handleError(purchasesError2, xResultListener);
                    return Unit.INSTANCE;
                }
                // Logs the failure to build offline customer info, reports it to diagnostics when
                // a tracker is present, and then passes the same error on to the callback.
                case 19: {
                    OfflineState offlineState = (OfflineState)this.first;
                    ErrorCallback callback3 = (ErrorCallback)this.second;
                    PurchasesError purchasesError = (PurchasesError)object;
                    purchasesError.getClass();
                    Log.e("[Purchases] - ERROR", "Error computing offline CustomerInfo. Will return original error. Creation error: " + purchasesError);
                    DiagnosticsTracker diagnosticsTracker = (DiagnosticsTracker)offlineState.diagnostics;
                    if (diagnosticsTracker != null)
                        diagnosticsTracker.trackError(purchasesError);
                    callback3.invoke(purchasesError);
                    return Unit.INSTANCE;
                }
                // Draws the slot at the decoration's size converted to pixels: scaled when the
                // scaled flag is set, otherwise an unscaled draw with a last argument of 0.
                case 20: {
                    AdSlot slot = (AdSlot)this.second;
                    DrawParams decoration = (DrawParams)this.first;
                    AdRenderer adRenderer = (AdRenderer)object;
                    if (decoration.scaled)
                        AdRenderer.drawScaled(adRenderer, slot, adRenderer.toPx(decoration.sizeX), adRenderer.toPx(decoration.sizeY));
                    else
                        adRenderer.draw(slot, adRenderer.toPx(decoration.sizeX), adRenderer.toPx(decoration.sizeY), 0.0F);
                    return Unit.INSTANCE;
                }
                // Same drawing rule as kind 20, applied to a DrawParams2 decoration.
                case 21: {
                    AdSlot slot = (AdSlot)this.second;
                    DrawParams2 decoration = (DrawParams2)this.first;
                    AdRenderer adRenderer = (AdRenderer)object;
                    if (decoration.scaled)
                        AdRenderer.drawScaled(adRenderer, slot, adRenderer.toPx(decoration.sizeX), adRenderer.toPx(decoration.sizeY));
                    else
                        adRenderer.draw(slot, adRenderer.toPx(decoration.sizeX), adRenderer.toPx(decoration.sizeY), 0.0F);
                    return Unit.INSTANCE;
                }
                // Forwards every motion event to the provider's handler. Only the handler's answer
                // on ACTION_DOWN (masked action 0) sets the dispatch state, which then covers the
                // rest of the gesture.
                case 22: {
                    Provider provider = (Provider)this.second;
                    SequenceDispatcher motionEventContext = (SequenceDispatcher)this.first;
                    MotionEvent motionEvent = (MotionEvent)object;
                    if (motionEvent.getActionMasked() == 0) {
                        Object handlerProvider = ((InvokeHandler)provider.getHandler()).invoke(motionEvent);
                        motionEventContext.dispatchState = ((Boolean)handlerProvider).booleanValue()
                                ? DispatchState.Dispatching
                                : DispatchState.NotDispatching;
                    } else {
                        ((InvokeHandler)provider.getHandler()).invoke(motionEvent);
                    }
                    return Unit.INSTANCE;
                }
                // Writes the captured log map as UTF-8 JSON onto the request stream. The flush is
                // needed because the 8192-character buffer would otherwise hold back the tail, and
                // the stream itself is left open for the caller.
                case 23: {
                    Map mBatchEvent = (Map)this.second;
                    ClientProvider postHogApi = (ClientProvider)this.first;
                    OutputStream outputStream = (OutputStream)object;
                    outputStream.getClass();
                    EventSerializer eventSerializer = postHogApi.config.serializer();
                    Charset charset = CharsetConstants.UTF_8;
                    // The declared type is handed to Gson so the value is serialized against that
                    // type rather than only its runtime class.
                    Type type = new PostHogApi$sendLogs$lambda$5$$inlined$serialize$1().getType();
                    OutputStreamWriter outputStreamWriter = new OutputStreamWriter(outputStream, charset);
                    Writer jsonWriter = new BufferedWriter(outputStreamWriter, 8192);
                    eventSerializer.gson.toJson(mBatchEvent, type, jsonWriter);
                    jsonWriter.flush();
                    return Unit.INSTANCE;
                }
                // Stamps the batch with the current time from the configured date provider before
                // serializing, so sentAt reflects when the body is written. Written as UTF-8 JSON.
                case 24: {
                    PostHogBatchEvent mBatchEvent = (PostHogBatchEvent)this.first;
                    ClientProvider postHogApi = (ClientProvider)this.second;
                    OutputStream outputStream = (OutputStream)object;
                    outputStream.getClass();
                    mBatchEvent.setSentAt(postHogApi.config.dateProvider.now());
                    EventSerializer eventSerializer = postHogApi.config.serializer();
                    Charset charset = CharsetConstants.UTF_8;
                    Type type = new PostHogApi$batch$lambda$2$$inlined$serialize$1().getType();
                    OutputStreamWriter outputStreamWriter = new OutputStreamWriter(outputStream, charset);
                    Writer jsonWriter = new BufferedWriter(outputStreamWriter, 8192);
                    eventSerializer.gson.toJson(mBatchEvent, type, jsonWriter);
                    jsonWriter.flush();
                    return Unit.INSTANCE;
                }
                // Serializes the captured snapshot list as UTF-8 JSON with the same buffered write
                // and final flush used for the other request bodies.
                case 25: {
                    List mBatchEvent = (List)this.second;
                    ClientProvider postHogApi = (ClientProvider)this.first;
                    OutputStream outputStream = (OutputStream)object;
                    outputStream.getClass();
                    EventSerializer eventSerializer = postHogApi.config.serializer();
                    Charset charset = CharsetConstants.UTF_8;
                    Type type = new PostHogApi$snapshot$lambda$4$$inlined$serialize$1().getType();
                    OutputStreamWriter outputStreamWriter = new OutputStreamWriter(outputStream, charset);
                    Writer jsonWriter = new BufferedWriter(outputStreamWriter, 8192);
                    eventSerializer.gson.toJson(mBatchEvent, type, jsonWriter);
                    jsonWriter.flush();
                    return Unit.INSTANCE;
                }
                // Serializes the flags request body as UTF-8 JSON onto the output stream, flushing
                // the buffered writer so no bytes stay behind.
                case 26: {
                    PostHogFlagsRequest payload = (PostHogFlagsRequest)this.second;
                    ClientProvider postHogApi = (ClientProvider)this.first;
                    OutputStream outputStream = (OutputStream)object;
                    outputStream.getClass();
                    EventSerializer eventSerializer = postHogApi.config.serializer();
                    Charset charset = CharsetConstants.UTF_8;
                    Type type = new PostHogApi$flags$lambda$9$$inlined$serialize$1().getType();
                    OutputStreamWriter outputStreamWriter = new OutputStreamWriter(outputStream, charset);
                    Writer jsonWriter = new BufferedWriter(outputStreamWriter, 8192);
                    eventSerializer.gson.toJson(payload, type, jsonWriter);
                    jsonWriter.flush();
                    return Unit.INSTANCE;
                }
                // Sends a pending push unregister. It acts only while the manager's pending
                // unregister still equals this one, so a stale callback for a replaced intent does
                // nothing.
                case 27: {
                    PushSubscriptionManager pushSubscriptionManager = (PushSubscriptionManager)this.first;
                    PushConfig config = pushSubscriptionManager.config;
                    String str = (String)object;
                    PostHogPushSubscriptionManager$PendingUnregister pendingUnregister = (PostHogPushSubscriptionManager$PendingUnregister)this.second;
                    Unit token = Unit.INSTANCE;
                    if (Objects2.areEqual(pushSubscriptionManager.pendingUnregister(), pendingUnregister)) {
                        PostHogPushSubscriptionManager$PendingRecord current = pushSubscriptionManager.pendingRecord();
                        // A pending record exists, the unregister's c() equals the stored current
                        // token, and its a() equals the record's b(). The intent is cleared
                        // without any network request.
                        if (current != null && Objects2.areEqual(pendingUnregister.c(),
                                pushSubscriptionManager.state.store.currentToken())
                                && Objects2.areEqual(pendingUnregister.a(), current.b())) {
                            pushSubscriptionManager.clearPendingUnregister(pendingUnregister);
                        } else {
                            try {
                                ClientProvider api3 = pushSubscriptionManager.api;
                                String token2 = pendingUnregister.c();
                                String str2 = pendingUnregister.b();
                                String str3 = pendingUnregister.a();
                                // Each of the three values is null-checked before use, so a
                                // missing one throws before the DELETE is sent and the intent
                                // stays pending.
                                token2.getClass();
                                str2.getClass();
                                str3.getClass();
                                api3.sendPushRequest("DELETE", token2, str2, str3, str);
                                // The intent is cleared only after the request returns without
                                // throwing, so a failed call leaves it pending.
                                pushSubscriptionManager.clearPendingUnregister(pendingUnregister);
                                config.logger.log("Push notification token unregistered successfully.");
                            }
                            catch (Throwable throwable) {
                                // Failure handling: any HTTP status other than 429, 5xx or 401
                                // drops the intent, while 401 keeps it. For example, 404 is
                                // dropped but 503 is kept.
                                boolean isHttpError = throwable instanceof HttpException;
                                Integer status = isHttpError ? ((HttpException)throwable).statusCode : null;
                                if (isHttpError) {
                                    int code = ((HttpException)throwable).statusCode;
                                    // Rate limits and server errors are retried; other failures are final
                                    if (code != 429 && (500 > code || code >= 600)) {
                                        // 401 is the one non-retryable status that keeps the
                                        // intent, and it is logged separately.
                                        if (status == null || status.intValue() != 401) {
                                            pushSubscriptionManager.clearPendingUnregister(pendingUnregister);
                                            config.logger.log("Push unregister failed (status " + (status == null ? "none" : status) + "): " + throwable + ". Dropping (best-effort).");
                                            return token;
                                        }
                                        config.logger.log("Push unregister failed (401): " + throwable + ". Keeping intent for next launch.");
                                        return token;
                                    }
                                }
                                // Reached for 429, any 5xx, or a non-HTTP throwable; the intent
                                // stays pending for a later attempt.
                                config.logger.log("Push unregister failed: " + throwable + ". Will retry on flush/next launch.");
                            }
                        }
                    }
                    return token;
                }
                // Hooks session replay onto a newly ready decor view by registering draw and
                // layout listeners that share one Releasable. The pair is recorded per view in the
                // session's listener map.
                case 28: {
                    View view = (View)object;
                    Window window = (Window)this.second;
                    ReplaySession replaySession = (ReplaySession)this.first;
                    view.getClass();

                    try {
                        Releasable initialReleasable = new Releasable();
                        Scheduler scheduler = replaySession.scheduler;
                        SessionConfig sessionConfig = replaySession.config;
                        ReplayConfig replayConfig = sessionConfig.dateProvider;

                        // onDone and onDrawConsumer are both bound to the same view and
                        // Releasable, so the draw listener can report completion and consume
                        // frames for this one view.
                        SwitchedLambda3 onDone = new SwitchedLambda3(replaySession, view, initialReleasable, 22);
                        WindowCallback onDrawConsumer = new WindowCallback(replaySession, view, initialReleasable, window, 0);

                        replayConfig.getClass();
                        DrawListener drawListener = new DrawListener(view, scheduler, replayConfig, onDone, onDrawConsumer);
                        // The draw listener is added only when the view is already attached,
                        // whereas the layout listener below is always registered whenever an
                        // observer is available.
                        if (ViewCompat2.isAttached(view)) {
                            ViewTreeObserver drawViewTreeObserver = view.getViewTreeObserver();
                            if (drawViewTreeObserver != null) {
                                drawViewTreeObserver.addOnDrawListener(drawListener);
                            }
                        }

                        LayoutListener layoutListener = new LayoutListener(initialReleasable, 2);
                        ViewTreeObserver layoutViewTreeObserver = view.getViewTreeObserver();
                        if (layoutViewTreeObserver != null) {
                            layoutViewTreeObserver.addOnGlobalLayoutListener(layoutListener);
                        }

                        // The listener pair is stored even when the view was not attached, so the
                        // session keeps a record of every view it has wired up.
                        ListenerPair pair = new ListenerPair(drawListener, layoutListener, initialReleasable);
                        replaySession.listeners.put(view, pair);

                        // An initial task for this view is posted to the scheduler's handler only
                        // when the session is enabled, active, and its replay options are enabled.
                        // Otherwise the view just waits for listener events.
                        if (replaySession.enabled && replaySession.isActive() && replaySession.config.replayOptions.enabled) {
                            ((Handler) replaySession.scheduler.handler).post(new TaskRunner4(replaySession, view, initialReleasable, 14));
                        }
                    } catch (Throwable throwable) {
                        // Setup failures are logged and swallowed, so a single broken view does
                        // not abort the caller's callback chain.
                        String message = "Session Replay onDecorViewReady failed: ";
                        Logger2.logError(message, throwable, '.', replaySession.config.logger);
                    }
                    return Unit.INSTANCE;
                }
                // Wraps the captured error in an ErrorResult and passes it to the optional
                // callback. The argument is only null-checked, and a null callback means nothing
                // is notified.
                default: {
                    Function1 onError = (Function1)this.first;
                    PurchasesError onSuccess = (PurchasesError)this.second;
                    ((PurchasesError)object).getClass();
                    if (onError != null) {
                        onError.invoke(new ErrorResult(onSuccess));
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns normally. The throw keyword is there only for flow
            // analysis, and the original throwable escapes unchanged.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * General constructor: the caller chooses the kind and both operands, and must match the types
     * that kind's branch casts to.
     */
    public DispatchFunction3(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind 27. The boolean is not read; it only separates this overload from the other
     * constructors.
     */
    public DispatchFunction3(PushSubscriptionManager pushSubscriptionManager,
            PostHogPushSubscriptionManager$PendingUnregister pendingUnregister, boolean ignored) {
        this.kind = 27;
        this.first = pushSubscriptionManager;
        this.second = pendingUnregister;
    }

    /**
     * Stores callback into first and ordinal into second under the given kind. The String argument
     * is not kept.
     */
    public DispatchFunction3(Object callback, Object ordinal, String proguard, int kind) {
        this.kind = kind;
        this.first = callback;
        this.second = ordinal;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Through type inference T becomes RuntimeException at the call site, and the erased cast
        // is a no-op at runtime, so the checked throwable propagates as is.
        throw (T) thrown;
    }
}
