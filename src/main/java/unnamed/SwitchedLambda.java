/*
 * Implements one Function3 whose constructor fixes a branch number and two captured values; invoke
 * casts those values and its three arguments to the types that branch needs. Branches 0 and 12
 * route a backend outcome, an error or a JSON body, to success or error callbacks, and branch 10
 * resolves a typeface and sets it as a span over a text range. Every other branch takes the
 * composer as its second argument and either emits content or returns a value. Most of those
 * branches share one caching pattern: read P, compare it with ComposerCompanion.empty or a change
 * check, and only then build a fresh object and pass it to l0. The shared mutable state touched
 * here is the PendingRequests map, under its lock, and the font holder's cache.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.node.LayoutNode;

import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.PurchasesErrorCode;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

/**
 * Three-argument lambda shared by several call sites; {@code kind} selects which body runs.
 */
public final class SwitchedLambda implements Function3 {
    /**
     * Chooses the body in invoke: 0 to 12 each select a specific case, and any other value,
     * including negatives, falls to the default pointer-input branch.
     */
    public final int kind;
    /**
     * Its type depends on kind (PendingRequests for 0, a configuring Function1 for 1, the query
     * String for 3, and so on); a mismatch only shows up as a ClassCastException when invoke runs.
     */
    public final Object first;
    /**
     * Cast per kind like first; for kind 0 it is the list key under which the callbacks were
     * queued.
     */
    public final Object second;

    /**
     * Stores the values without checking them, so a wrong combination is only detected by the
     * casts inside invoke.
     */
    public SwitchedLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Argument roles differ per branch: kinds 0 and 12 read an error from o and a JSON body from
     * o2, and kind 12 also reads a response code from o1. Kind 10 reads span info and the start
     * and end offsets. The rest read the composer from o1 and, where used, an Integer flag word
     * from o2, whose unboxing throws NullPointerException if it is null.
     */
    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        switch (kind) {
            case 0:
                {
                    PendingRequests pendingRequests = (PendingRequests) first;
                    List key = (List) second;
                    PurchasesError error = (PurchasesError) o;
                    JSONObject response = (JSONObject) o2;
                    List callbacks;
                    // The callback list is removed while holding the PendingRequests lock, so a
                    // second completion for the same key finds null and dispatches nothing. The
                    // callbacks themselves run after the lock is released.
                    synchronized (pendingRequests) {
                        callbacks = (List) ((LinkedHashMap) pendingRequests.requests).remove(key);
                    }
                    if (callbacks != null) {
                        // Each pair holds the success callback first and the error callback
                        // second. A non-null error sends every queued caller to its error
                        // callback; otherwise every caller receives the same response object.
                        for (Pair pair : (List<Pair>) callbacks) {
                            Function1 onSuccess = (Function1) pair.getFirst();
                            Function1 onError = (Function1) pair.getSecond();
                            if (error != null) {
                                onError.invoke(error);
                                continue;
                            }
                            onSuccess.invoke(response);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Kind 1 takes a configuring Function1 and a DataHolder, and builds its
                    // content through a reused Builder.
                    Function1 configure = (Function1) first;
                    DataHolder data = (DataHolder) second;
                    Composer composer = (Composer) o1;
                    int flags = (Integer) o2;
                    // The second argument to S is false only when the flag bits under 0x11 equal
                    // 16; when S returns false the branch calls V instead of building anything.
                    if (composer.S(flags & 1, (flags & 0x11) != 16)) {
                        Object remembered = composer.P();
                        if (remembered == ComposerCompanion.empty) {
                            // The Builder is created once and then reused for as long as P returns
                            // it.
                            remembered = new Builder();
                            composer.l0(remembered);
                        }
                        Builder builder = (Builder) remembered;
                        // Clearing before configure runs is required because the builder is
                        // reused; without it every call would append another copy. Example: a
                        // configure that adds two entries would leave four after the second call.
                        builder.entries.clear();
                        configure.invoke(builder);
                        builder.compose(data, composer, 0);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Provider provider = (Provider) first;
                    Payload payload = (Payload) second;
                    Composer composer = (Composer) o1;
                    composer.b0(-353972293);
                    // Returns the Holder instead of Unit. The Holder is rebuilt only when f
                    // reports the resolved snapshot as changed or nothing was cached; otherwise
                    // the earlier Holder object is returned.
                    Snapshot snapshot = provider.resolve(payload, composer);
                    boolean changed = composer.f(snapshot);
                    Object remembered = composer.P();
                    if (changed || remembered == ComposerCompanion.empty) {
                        remembered = new Holder(snapshot);
                        composer.l0(remembered);
                    }
                    Holder holder = (Holder) remembered;
                    composer.q(false);
                    return holder;
                }
            case 3:
                {
                    String query = (String) first;
                    Function1 onClear = (Function1) second;
                    Function2 innerField = (Function2) o;
                    Composer composer = (Composer) o1;
                    int flags = (Integer) o2;
                    // When the bits with values 2 and 4 are both clear, they are filled from the h
                    // check on innerField: 4 when it returns true, 2 otherwise. Example: flags 0
                    // with h false becomes 2.
                    if ((flags & 6) == 0) {
                        flags |= !composer.h(innerField) ? 2 : 4;
                    }
                    // This skip test uses mask 0x13 and value 18, so the bit set from innerField
                    // takes part in it.
                    if (composer.S(flags & 1, (flags & 0x13) != 18)) {
                        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                        // The field modifier is built outward from the sizing calls: a background
                        // in the theme surface colour, then a 1.0 border in the outline colour,
                        // both with a 16.0 rounded shape, then padding of 14.0 through
                        // paddingSymmetric.
                        ElementChain sized = androidx.compose.foundation.layout.b.h(50.0F, 2,
                                androidx.compose.foundation.layout.b.d(modifier, 1.0F));
                        CompositionLocalKey colorsLocal = ThemeLocals.colors;
                        ElementChain fieldModifier = PaddingModifiers.paddingSymmetric(Effects.border(
                                BackgroundModifiers.background(sized, ((AppColors) composer.j(colorsLocal)).surface,
                                        ShapeHolder.rounded(16.0F)),
                                1.0F, ((AppColors) composer.j(colorsLocal)).outline, ShapeHolder.rounded(16.0F)),
                                14.0F, 0.0F, 2);
                        VerticalAlignment centerVertically = Alignments.centerVertically;
                        RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically,
                                composer, 48);
                        // Each layout node in this branch is emitted the same way. It captures the
                        // key hash from T and the locals, materializes the modifier, calls f0,
                        // then calls k with the LayoutNode factory when S is true or o0 otherwise.
                        // Finally it sets the measure policy, locals, key hash and modifier in
                        // that order.
                        int keyHash = Long.hashCode(composer.T);
                        CompositionLocalMap locals = composer.l();
                        ElementChain rowModifier = ComposeLayouts.materialize(composer, fieldModifier);
                        NodeFactory factory = LayoutNode.U;
                        composer.f0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.o0();
                        }
                        NodeSetter setMeasurePolicy = ComposeUiNodeSetters.setMeasurePolicy;
                        LayoutUpdater.set(composer, rowPolicy, setMeasurePolicy);
                        NodeSetter setLocals = ComposeUiNodeSetters.setCompositionLocals;
                        LayoutUpdater.set(composer, locals, setLocals);
                        Integer boxedKeyHash = keyHash;
                        HashSetter setKeyHash = ComposeUiNodeSetters.setCompositeKeyHash;
                        LayoutUpdater.set(composer, boxedKeyHash, setKeyHash);
                        LayoutUpdater.flush(composer);
                        NodeSetter setModifier = ComposeUiNodeSetters.setModifier;
                        LayoutUpdater.set(composer, rowModifier, setModifier);
                        // Inside the row the content order is fixed: search icon, a 10.0 spacer, a
                        // weighted box holding the hint and the inner field, then the clear button
                        // when the query is non-empty.
                        ComposeUtils.icon(Drawables.ic_nf_search, null, null,
                                ((AppColors) composer.j(colorsLocal)).muted, 20.0F, composer, 24624, 4);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.b.p(modifier, 10.0F));
                        WeightElement weight = new WeightElement(1.0F, true);
                        LayoutPolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.centerStart, false);
                        int boxKeyHash = Long.hashCode(composer.T);
                        CompositionLocalMap boxLocals = composer.l();
                        ElementChain boxModifier = ComposeLayouts.materialize(composer, weight);
                        composer.f0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.o0();
                        }
                        LayoutUpdater.set(composer, boxPolicy, setMeasurePolicy);
                        LayoutUpdater.set(composer, boxLocals, setLocals);
                        ComposeHelpers.setCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer);
                        LayoutUpdater.set(composer, boxModifier, setModifier);
                        // The hint text is drawn only for an empty query, inside the same box as
                        // the inner field, which is drawn after it.
                        if (query.length() == 0) {
                            composer.b0(1630068990);
                            String hint = StringResources.get(StringRes.search_hint, composer);
                            TextStyleCompat bodyStyle = ((AppTypography) composer.j(TypographyLocal.local)).body;
                            TextComposables.text(hint, null, ((AppColors) composer.j(colorsLocal)).muted, 0L, 0L,
                                    null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                            composer.q(false);
                        } else {
                            composer.b0(1630197485);
                            composer.q(false);
                        }
                        // Only the bits under 0xe of the flag word are passed on; for example,
                        // flags 7 becomes 6.
                        innerField.invoke(composer, flags & 0xe);
                        composer.q(true);
                        // The clear button exists only for a non-empty query. Its click lambda
                        // wraps onClear and is rebuilt when f reports onClear as changed.
                        if (query.length() > 0) {
                            composer.b0(-1324659956);
                            ElementChain clearSize = androidx.compose.foundation.layout.b.l(modifier, 32.0F);
                            boolean changed = composer.f(onClear);
                            Object remembered = composer.P();
                            if (changed || remembered == ComposerCompanion.empty) {
                                remembered = new ClickLambda(1, onClear);
                                composer.l0(remembered);
                            }
                            ElementChain clearModifier = ComposeUtils.clickable(clearSize, (Function0) remembered,
                                    false, ShapeHolder.circle, 0, null, composer, 26);
                            LayoutPolicy clearPolicy = BoxPolicies.boxMeasurePolicy(Alignments.center, false);
                            int clearKeyHash = Long.hashCode(composer.T);
                            CompositionLocalMap clearLocals = composer.l();
                            ElementChain clearNodeModifier = ComposeLayouts.materialize(composer, clearModifier);
                            composer.f0();
                            if (composer.S) {
                                composer.k(factory);
                            } else {
                                composer.o0();
                            }
                            LayoutUpdater.set(composer, clearPolicy, setMeasurePolicy);
                            LayoutUpdater.set(composer, clearLocals, setLocals);
                            ComposeHelpers.setCompositeKeyHash(clearKeyHash, composer, setKeyHash, composer);
                            LayoutUpdater.set(composer, clearNodeModifier, setModifier);
                            // Unlike the search icon, which passes null, this icon gets a
                            // description from the clear string.
                            ComposeUtils.icon(Drawables.ic_vs_close, StringResources.get(StringRes.clear, composer),
                                    null, ((AppColors) composer.j(colorsLocal)).muted, 18.0F, composer, 24576, 4);
                            composer.q(true);
                            composer.q(false);
                        } else {
                            composer.b0(-1324357241);
                            composer.q(false);
                        }
                        composer.q(true);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // The pair carries the current server first and its replacement second.
                    Pair servers = (Pair) first;
                    Function1 onConfirm = (Function1) second;
                    Composer composer = (Composer) o1;
                    int flags = (Integer) o2;
                    if (composer.S(flags & 1, (flags & 0x11) != 16)) {
                        me.fentara.vpn.model.Server current = (me.fentara.vpn.model.Server) servers.getFirst();
                        me.fentara.vpn.model.Server replacement =
                                (me.fentara.vpn.model.Server) servers.getSecond();
                        // The click lambda captures onConfirm and the whole pair, so it is rebuilt
                        // when either check reports a change.
                        boolean changed = composer.f(onConfirm) | composer.h(servers);
                        Object remembered = composer.P();
                        if (changed || remembered == ComposerCompanion.empty) {
                            remembered = new TaskRunnable5(25, onConfirm, servers);
                            composer.l0(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        // The last argument packs the same stable value twice, once shifted left
                        // by 3; for example, a value of 1 gives 1 | 8 = 9.
                        int stable = me.fentara.vpn.model.Server.$stable;
                        ServerComposablesKt.favouriteLimitWarning(current, replacement, onClick, composer,
                                stable | stable << 3);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Function0 calculation = (Function0) first;
                    Function1 toModifier = (Function1) second;
                    Composer composer = (Composer) o1;
                    composer.b0(759876635);
                    Object remembered = composer.P();
                    EmptyMarker empty = ComposerCompanion.empty;
                    // The derived state over calculation is created once and then reused for as
                    // long as P returns it.
                    if (remembered == empty) {
                        remembered = StateBuilder.derived(calculation);
                        composer.l0(remembered);
                    }
                    DerivedStateRecordHolder target = (DerivedStateRecordHolder) remembered;
                    Object rememberedAnimatable = composer.P();
                    // The animatable starts from the derived value present at its creation, with a
                    // visibility threshold built from Savers.threshold. After that, it is only
                    // handed to the effect below together with the derived state.
                    if (rememberedAnimatable == empty) {
                        Bounds initial = (Bounds) target.getValue();
                        long packed = initial.packed;
                        Converter converter = Savers.converter;
                        long threshold = Savers.threshold;
                        Bounds visibilityThreshold = new Bounds(threshold);
                        rememberedAnimatable = new RequestSource(initial, converter, visibilityThreshold, 8);
                        composer.l0(rememberedAnimatable);
                    }
                    RequestSource animatable = (RequestSource) rememberedAnimatable;
                    Unit effectKey = Unit.INSTANCE;
                    boolean changed = composer.h(animatable);
                    Object rememberedEffect = composer.P();
                    if (changed || rememberedEffect == empty) {
                        // The effect receives both the derived state and the animatable and is
                        // rebuilt only when h reports the animatable as changed; it is launched
                        // with Unit as its key.
                        rememberedEffect = new Effect(target, animatable, null, 20);
                        composer.l0(rememberedEffect);
                    }
                    Effects.launchedEffect(composer, effectKey, (Function2) rememberedEffect);
                    AnimationStateHolder state = animatable.animationState;
                    boolean stateChanged = composer.f(state);
                    Object rememberedReader = composer.P();
                    if (stateChanged || rememberedReader == empty) {
                        rememberedReader = new StateReader(state, 1);
                        composer.l0(rememberedReader);
                    }
                    // toModifier receives the cached StateReader built on the animatable's
                    // animation state, and the ElementChain it returns is this branch's result
                    // instead of Unit.
                    ElementChain result = (ElementChain) toModifier.invoke((Function0) rememberedReader);
                    composer.q(false);
                    return result;
                }
            case 6:
                {
                    ValueHolder3 pickerVisible = (ValueHolder3) first;
                    DerivedStateRecordHolder uiState = (DerivedStateRecordHolder) second;
                    Composer composer = (Composer) o1;
                    int flags = (Integer) o2;
                    String label = null;
                    Object result = null;
                    if (composer.S(flags & 1, (flags & 0x11) != 16)) {
                        // SMART and LAST_USED map to fixed strings. COUNTRY and SERVER read a
                        // detail from the state and fall back to a fixed string when that detail
                        // is null.
                        ConnectChoice choice = ((ConnectionUiState) uiState.getValue()).connectChoice;
                        switch (choice) {
                            case SMART:
                                composer.b0(-1170979134);
                                label = StringResources.get(StringRes.smart_connect, composer);
                                result = label;
                                composer.q(false);
                                break;
                            case LAST_USED:
                                composer.b0(-1170976379);
                                label = StringResources.get(StringRes.last_used_server, composer);
                                result = label;
                                composer.q(false);
                                break;
                            case COUNTRY:
                                {
                                    composer.b0(-1940439510);
                                    String countryCode = ((ConnectionUiState) uiState.getValue()).countryCode;
                                    // A non-null country code always yields a label: the localized
                                    // name, or the code in upper case when the lookup returns
                                    // null. Example: code "se" with no name gives "SE". Only a
                                    // null code leaves result null and reaches the
                                    // fastest_in_country text.
                                    if (countryCode == null) {
                                        composer.b0(-1940420570);
                                    } else {
                                        composer.b0(-1940420569);
                                        Locale locale = ComposeUtils.currentLocale(composer);
                                        label = CountryNames.countryName(countryCode, locale);
                                        if (label == null) {
                                            label = countryCode.toUpperCase(Locale.ROOT);
                                            result = label;
                                        } else {
                                            result = label;
                                        }
                                    }
                                    composer.q(false);
                                    if (result == null) {
                                        composer.b0(-1170969977);
                                        label = StringResources.get(StringRes.fastest_in_country, composer);
                                        composer.q(false);
                                        result = label;
                                    } else {
                                        composer.b0(-1170973480);
                                        composer.q(false);
                                    }
                                    composer.q(false);
                                    break;
                                }
                            case SERVER:
                                {
                                    composer.b0(-1940241606);
                                    me.fentara.vpn.model.Server server =
                                            ((ConnectionUiState) uiState.getValue()).quickServer;
                                    // With no quick server, result stays null and the quick_server
                                    // text is used; otherwise the label comes from
                                    // CountryNames.serverName.
                                    if (server == null) {
                                        composer.b0(-1940223658);
                                    } else {
                                        composer.b0(-1940223657);
                                        Locale locale = ComposeUtils.currentLocale(composer);
                                        label = CountryNames.serverName(server, locale);
                                        result = label;
                                    }
                                    composer.q(false);
                                    if (result == null) {
                                        composer.b0(-1170964895);
                                        label = StringResources.get(StringRes.quick_server, composer);
                                        result = label;
                                    } else {
                                        composer.b0(-1170967096);
                                    }
                                    composer.q(false);
                                    composer.q(false);
                                    break;
                                }
                            // Any other choice is reported through UnreachableHandler.unreachable,
                            // and if that returns, the branch returns null without drawing the
                            // row.
                            default:
                                composer.b0(-1170980904);
                                composer.q(false);
                                UnreachableHandler.unreachable();
                                return result;
                        }
                        int icon = Drawables.ic_vs_bolt;
                        String title = StringResources.get(StringRes.when_tap_connect, composer);
                        // The row's click action wraps pickerVisible and is rebuilt when f reports
                        // it as changed.
                        boolean changed = composer.f(pickerVisible);
                        Object remembered = composer.P();
                        if (changed || remembered == ComposerCompanion.empty) {
                            remembered = new StateAction(pickerVisible, 29);
                            composer.l0(remembered);
                        }
                        ColorUtils.iconRow(icon, title, label, (Function0) remembered, composer, 0);
                    } else {
                        composer.V();
                    }
                    result = Unit.INSTANCE;
                    return result;
                }
            case 7:
                {
                    Function1 onSelect = (Function1) first;
                    AppearanceMode selected = (AppearanceMode) second;
                    Composer composer = (Composer) o1;
                    int flags = (Integer) o2;
                    if (composer.S(flags & 1, (flags & 0x11) != 16)) {
                        // One row is emitted per AppearanceMode entry, in entry order.
                        for (AppearanceMode mode : (Iterable<AppearanceMode>) AppearanceMode.entries()) {
                            ComposableLambdaRef label = ComposableLambdas.remember(1135789889,
                                    new ModeLabelLambda(mode, 3), composer);
                            // The click action captures both onSelect and the mode, so it is
                            // rebuilt when onSelect changes or d reports the ordinal as changed.
                            // Each row's radio content receives its own mode together with the
                            // selected one.
                            boolean changed = composer.f(onSelect) | composer.d(mode.ordinal());
                            Object remembered = composer.P();
                            if (changed || remembered == ComposerCompanion.empty) {
                                remembered = new SwitchAction(26, onSelect, mode);
                                composer.l0(remembered);
                            }
                            ThemeOptionRow.render(label, (Function0) remembered, null,
                                    ComposableLambdas.remember(1901136829, new RadioLambda(2, mode, selected),
                                            composer),
                                    false, null, null, composer, 24582);
                        }
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    ViewModelHolder viewModel = (ViewModelHolder) first;
                    DerivedStateRecordHolder uiState = (DerivedStateRecordHolder) second;
                    Composer composer = (Composer) o1;
                    int flags = (Integer) o2;
                    if (composer.S(flags & 1, (flags & 0x11) != 16)) {
                        String title = StringResources.get(StringRes.analytics_share, composer);
                        String subtitle = StringResources.get(StringRes.analytics_share_sub, composer);
                        boolean shareUsage = ((ConnectionUiState) uiState.getValue()).shareUsage;
                        // The toggle callback is a ReceiverCallback bound to the view model's
                        // setShareUsage, rebuilt only when h reports a different viewModel. The
                        // switch position comes from shareUsage in the current state.
                        boolean changed = composer.h(viewModel);
                        Object remembered = composer.P();
                        if (changed || remembered == ComposerCompanion.empty) {
                            ReceiverCallback callback = new ReceiverCallback(1, viewModel, ViewModelHolder.class,
                                    "setShareUsage", "setShareUsage(Z)V", 0, 19);
                            composer.l0(callback);
                            remembered = callback;
                        }
                        ColorUtils.switchRow(title, subtitle, shareUsage, (Function1) (KFunction) remembered, false,
                                composer, 0, 16);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    me.fentara.vpn.model.Server quickServer = (me.fentara.vpn.model.Server) first;
                    Function1 onSelectNone = (Function1) second;
                    Composer composer = (Composer) o1;
                    int flags = (Integer) o2;
                    if (composer.S(flags & 1, (flags & 0x11) != 16)) {
                        String title = StringResources.get(StringRes.quick_server_none, composer);
                        // The "none" row counts as selected exactly when no quick server is set.
                        boolean isSelected = quickServer == null;
                        boolean changed = composer.f(onSelectNone);
                        Object remembered = composer.P();
                        if (changed || remembered == ComposerCompanion.empty) {
                            remembered = new ClickLambda(5, onSelectNone);
                            composer.l0(remembered);
                        }
                        ColorUtils.selectableRow(title, null, isSelected, (Function0) remembered, null, null,
                                composer, 48, 48);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    Spannable spannable = (Spannable) first;
                    NodeHolder nodeHolder = (NodeHolder) second;
                    SpanInfo spanInfo = (SpanInfo) o;
                    int start = (Integer) o1;
                    int end = (Integer) o2;
                    // Missing span attributes fall back before resolving: weight to
                    // FontWeightInfo.normal, style to 0 and synthesis to 65535.
                    TextAttrs fontFamily = spanInfo.fontFamily;
                    FontWeightInfo spanWeight = spanInfo.weight;
                    FontWeightInfo weight = spanWeight == null ? FontWeightInfo.normal : spanWeight;
                    StyleInfo style = spanInfo.style;
                    int styleValue = style != null ? style.value : 0;
                    WidthInfo synthesis = spanInfo.synthesis;
                    int synthesisValue = synthesis != null ? synthesis.value : 65535;
                    FontHolder fontHolder = (FontHolder) nodeHolder.holder;
                    FontResult fontResult = ((FontLoader) fontHolder.resolver).resolve(fontFamily, weight, styleValue,
                            synthesisValue);
                    Typeface typeface;
                    // A FlaggedValue result already carries the typeface in its value. Any other
                    // result is wrapped in a new CacheRegistry that links to the previous entry
                    // and becomes the holder's cache, and the typeface is read from that new
                    // entry.
                    if (!(fontResult instanceof FlaggedValue)) {
                        CacheRegistry previous = fontHolder.cache;
                        Object resolved = (fontHolder.cache = new CacheRegistry(fontResult, previous)).value;
                        typeface = (Typeface) resolved;
                    } else {
                        Object resolved = ((FlaggedValue) fontResult).value;
                        typeface = (Typeface) resolved;
                    }
                    // The span is set in place on the captured Spannable over the caller's start
                    // and end offsets; the branch itself only returns Unit.
                    spannable.setSpan(new FontSpan(typeface, 1), start, end, 33);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    SplashState splashState = (SplashState) first;
                    boolean showBody = splashState.showBody;
                    ScopedStateHolder stateHolder = (ScopedStateHolder) second;
                    BoxScope scope = (BoxScope) o;
                    Composer composer = (Composer) o1;
                    int flags = (Integer) o2;
                    // As in the search-field branch, the bits with values 2 and 4 are filled from
                    // the f check on scope when both are clear.
                    if ((flags & 6) == 0) {
                        flags |= !composer.f(scope) ? 2 : 4;
                    }
                    if (composer.S(flags & 1, (flags & 0x13) != 18)) {
                        DensityScope density = scope.density;
                        long constraints = scope.constraints;
                        // With unbounded height, maxHeight is positive infinity, which makes
                        // topSpace infinite as well.
                        float maxHeight = ConstraintHelpers.hasBoundedHeight(constraints)
                                ? density.toDp(ConstraintHelpers.maxHeight(constraints))
                                : Float.POSITIVE_INFINITY;
                        // The target fraction is 0.27 while showBody is true and 0.37 otherwise;
                        // the animated value then sets the top spacer height.
                        DerivedStateRecordHolder shieldCentre = FloatAnimations.animateFloat(
                                showBody ? 0.27F : 0.37F, AnimationBuilders.tween(300, 6, null), "shieldCentre",
                                composer, 3120, 20);
                        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                        FillElement fillMaxSize = androidx.compose.foundation.layout.b.c;
                        HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
                        ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top,
                                centerHorizontally, composer, 48);
                        int keyHash = Long.hashCode(composer.T);
                        CompositionLocalMap locals = composer.l();
                        ElementChain columnModifier = ComposeLayouts.materialize(composer, fillMaxSize);
                        NodeFactory factory = LayoutNode.U;
                        composer.f0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.o0();
                        }
                        LayoutUpdater.set(composer, columnPolicy, ComposeUiNodeSetters.setMeasurePolicy);
                        LayoutUpdater.set(composer, locals, ComposeUiNodeSetters.setCompositionLocals);
                        LayoutUpdater.set(composer, keyHash, ComposeUiNodeSetters.setCompositeKeyHash);
                        LayoutUpdater.flush(composer);
                        LayoutUpdater.set(composer, columnModifier, ComposeUiNodeSetters.setModifier);
                        // Example: maxHeight 800 with the value at 0.27 gives 0.27 * 800 - 48 =
                        // 168, while maxHeight 100 at 0.37 gives 37 - 48 = -11, which then becomes
                        // 0.
                        float topSpace = ((Number) shieldCentre.getValue()).floatValue() * maxHeight - 48.0F;
                        DpValue space = new DpValue(topSpace);
                        DpValue zero = new DpValue(0.0F);
                        // Top spacer is clamped so it never goes negative
                        Spacers.spacer(composer, androidx.compose.foundation.layout.b.f(modifier,
                                (space.compareTo(zero) < 0 ? zero : space).value));
                        ComposableLambdas.splashGraphic(0, composer);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.b.f(modifier, 18.0F));
                        Images.image(Painters.painter(Drawables.splash_wordmark, 0, composer),
                                StringResources.get(StringRes.app_name, composer),
                                androidx.compose.foundation.layout.b.f(androidx.compose.foundation.layout.b.p(modifier,
                                150.0F), 61.0F), null, null, 0.0F, composer, 392, 120);
                        // The transition spec lambda is created once and never rebuilt. The
                        // animated body is targeted by showBody and receives both stateHolder and
                        // splashState.
                        Boolean target = showBody;
                        Object remembered = composer.P();
                        if (remembered == ComposerCompanion.empty) {
                            remembered = new TransitionSpecLambda(19);
                            composer.l0(remembered);
                        }
                        AnimatedContents.animatedContent(target, null, (Function1) remembered, Alignments.topStart,
                                "splashBody", null,
                                ComposableLambdas.remember(-576284937, new SplashBody(1, stateHolder, splashState),
                                        composer),
                                composer, 1600896, 34);
                        composer.q(true);
                        // The version line is formatted from fixed arguments and placed through
                        // scope.align at bottomCenter, then navigationBarsPadding, then 8.0 of
                        // bottom padding.
                        String version = StringResources.format(StringRes.splash_version, new Object[]{"9.9.1", 51},
                                composer);
                        AppFontFamily font = ThemeLocals.displayFont;
                        FontWeightInfo weight = FontWeightInfo.normal;
                        long fontSize = TextUnits.sp(12);
                        long letterSpacing = TextUnits.em(0.2);
                        TextStyleCompat versionStyle = new TextStyleCompat(0L, fontSize, weight, font, letterSpacing,
                                0, 0L, 16777049);
                        long versionColor = SplashColors.versionText;
                        TextComposables.text(version, PaddingModifiers.padding(
                                InsetsModifiers.navigationBarsPadding(scope.align(modifier, Alignments.bottomCenter)),
                                0.0F, 0.0F, 0.0F, 8.0F, 7), versionColor, 0L, 0L, null, 0L, 0,
                                false, 0, 0, versionStyle, composer, 384, 0, 131064);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    SuccessCallback onSuccess = (SuccessCallback) first;
                    ErrorCallback onError = (ErrorCallback) second;
                    PurchasesError error = (PurchasesError) o;
                    int responseCode = (Integer) o1;
                    JSONObject response = (JSONObject) o2;
                    // Only the error path computes extra details; success ignores the response
                    // code and body.
                    if (error != null) {
                        // The first part is true outside 200–399, and the second is true below
                        // 200, at 500 or above, or at 404; synced is false only when both hold.
                        // Traced: 250 makes the first part false, so synced is true; 450 makes the
                        // second false, so synced is true. For 404, 500 and 150 both parts are
                        // true, so synced is false.
                        boolean synced = (200 > responseCode || responseCode >= 400)
                                && (responseCode < 200 || responseCode >= 500 || responseCode == 404) ? false : true;
                        List noErrors = EmptyListHolder.instance;
                        // Per-attribute errors are parsed from the response only for
                        // InvalidSubscriberAttributesError; every other code passes the shared
                        // empty list.
                        List attributeErrors = error.getCode() == PurchasesErrorCode.InvalidSubscriberAttributesError
                                ? BackendHelpers.attributeErrors(response) : noErrors;
                        onError.invoke(error, synced, attributeErrors);
                    } else {
                        onSuccess.invoke();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Reached for any kind outside 0 to 12; it returns a pointer-input modifier
                    // keyed on key instead of Unit.
                    ActionLambda onAction = (ActionLambda) first;
                    Payload key = (Payload) second;
                    Composer composer = (Composer) o1;
                    composer.b0(-102778667);
                    Object rememberedScope = composer.P();
                    EmptyMarker empty = ComposerCompanion.empty;
                    // The coroutine scope and the state holder are each created once, and reused
                    // while P returns them.
                    if (rememberedScope == empty) {
                        rememberedScope = Effects.createScope(CoroutineContexts.empty, composer);
                        composer.l0(rememberedScope);
                    }
                    CoroutineScope scope = (CoroutineScope) rememberedScope;
                    Object rememberedState = composer.P();
                    if (rememberedState == empty) {
                        rememberedState = androidx.compose.runtime.e.e(null);
                        composer.l0(rememberedState);
                    }
                    ValueHolder3 state = (ValueHolder3) rememberedState;
                    ValueHolder3 latestAction = androidx.compose.runtime.e.f(onAction, composer);
                    boolean keyChanged = composer.f(key);
                    Object rememberedDispose = composer.P();
                    if (keyChanged || rememberedDispose == empty) {
                        rememberedDispose = new DispatchLambda3(18, state, key);
                        composer.l0(rememberedDispose);
                    }
                    Effects.disposableEffect(key, (Function1) rememberedDispose, composer);
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    // The handler is rebuilt when scope, key or latestAction is reported changed,
                    // and the dispose lambda is rebuilt when key changes. Both receive the same
                    // state holder.
                    boolean changed = composer.h(scope) | composer.f(key) | composer.f(latestAction);
                    Object rememberedHandler = composer.P();
                    if (changed || rememberedHandler == empty) {
                        rememberedHandler = new PointerInputHandler(scope, state, key, latestAction);
                        composer.l0(rememberedHandler);
                    }
                    ElementChain result = PointerInputModifiers.pointerInput(modifier, key,
                            (PointerInputEventHandler) rememberedHandler);
                    composer.q(false);
                    return result;
                }
        }
    }
}
