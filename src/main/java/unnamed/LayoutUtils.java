/*
 * Static helpers that mostly stand alone: a list panel that resolves its defaulted parameters and
 * forwards to VectorUtils.SelectionContainer, conversions between coroutine dispatchers and
 * executors, single-element coroutine context operations, view geometry and window-inset helpers,
 * an HTTP cacheability check and frame-padding arithmetic. The one piece of shared mutable state
 * is LinesConstrainer.last, which cachedTextLayout reads and replaces on every cache miss. The
 * class also holds a quiet log level and five sentinel Object instances.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty0;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;

public abstract class LayoutUtils {

    public static final Verbosity logLevel;
    public static final int DEFAULT_FLAGS;
    public static final Object HEADER_ORDER;
    public static final Object UNORDERED_ELEMENT;
    public static final Object HEADER_LIST_SIZE;
    public static final Object SENSITIVE;
    public static final Object WINDOW_UPDATE;
    public static WeakReference cachedRef;

    static {
        logLevel = Verbosity.QUIET;
        DEFAULT_FLAGS = 0;
        HEADER_ORDER = new Object();
        UNORDERED_ELEMENT = new Object();
        HEADER_LIST_SIZE = new Object();
        SENSITIVE = new Object();
        WINDOW_UPDATE = new Object();
    }

    // The int masks below track which parameters changed and which take their default values.
    public static final void ConfigEditorPanel(int changed, int defaults, HorizontalAlignment horizontalAlignment,
            OverscrollEffect overscrollEffect, VerticalArrangement verticalArrangement, FlingBehavior flingBehavior,
            ComposerImpl composer, ListState state, Modifier modifier, PaddingValues contentPadding,
            Function1 content, boolean userScrollEnabled) {
        // Opens a restartable group keyed 53695811 that endRestartGroup below must close; the
        // restarter registered there lets this panel run again on its own with the values resolved
        // in this pass.
        composer.startRestartGroup(53695811);
        // Bit 0x10 is always set in dirty, whatever changed holds.
        int dirty = changed | 0x10;
        // Bit 4 of defaults means contentPadding takes its default, which is zero on every side
        // and is built only later, inside the defaults block.
        int paddingDefault = defaults & 4;
        PaddingValues padding;
        if (paddingDefault != 0) {
            // A defaulted padding needs no change check, so its slot bits 0x180 are set outright
            // along with 0x10.
            dirty = changed | 0x190;
            padding = contentPadding;
        } else if ((changed & 0x180) == 0) {
            padding = contentPadding;
            dirty |= composer.changed(contentPadding) ? 256 : 128;
        } else {
            padding = contentPadding;
        }
        // The remaining slots get the fixed pattern 0x2cb2c00, and content adds 0x20000000 if its
        // instance changed or 0x10000000 if not.
        int dirtyAll = dirty | 0x2cb2c00 | (composer.changedInstance(content) ? 536870912 : 268435456);
        HorizontalAlignment alignment;
        OverscrollEffect overscroll;
        VerticalArrangement arrangement;
        FlingBehavior fling;
        ListState listState;
        // The body runs unless the bits under mask 0x12492493 equal 0x12492492 (306783378), the
        // pattern in which each checked slot holds its unchanged value; bit 0 is passed
        // separately.
        if (composer.shouldExecute(dirtyAll & 1, (0x12492493 & dirtyAll) != 306783378)) {
            composer.startDefaults();
            int flags;
            // When bit 0 of changed is set and the composer reports its defaults still valid, the
            // default expressions are skipped and the caller's values are reused as given.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Mask 0xf1c71f8f clears four 3-bit groups (bits 4-6, 13-15, 19-21 and 25-27)
                // before the masks are repacked for the callee.
                flags = dirtyAll & 0xf1c71f8f;
                overscroll = overscrollEffect;
                arrangement = verticalArrangement;
                fling = flingBehavior;
                listState = state;
            } else {
                ListLayoutInfo emptyLayoutInfo = ListStates.emptyLayoutInfo;
                Object[] inputs = new Object[0];
                StateSaver saver = ListState.saver;
                // A new ProviderFunction(20) is stored only when either changedInt check reports a
                // change or the slot still holds the empty marker, so later passes reuse the same
                // factory object.
                boolean invalid = composer.changedInt(0) | composer.changedInt(0);
                Object remembered = composer.rememberedValue();
                EmptyValue empty = Composers.empty;
                if (invalid || remembered == empty) {
                    remembered = new ProviderFunction(20);
                    composer.updateRememberedValue(remembered);
                }
                listState = (ListState) Saveables.rememberSaveable(inputs, saver, (Function0) remembered, composer, 0);
                // Only a defaulted padding is replaced; a padding the caller supplied passes
                // through unchanged.
                padding = paddingDefault != 0 ? new FixedPaddingValues(0.0F, 0.0F, 0.0F, 0.0F) : padding;
                TopArrangement defaultArrangement = Arrangements.defaultVertical;
                HorizontalBiasAlignment defaultAlignment = Alignments.defaultHorizontal;
                float friction = ViewConfigs.scrollFriction;
                Density density = (Density) composer.consume(CompositionLocals.localDensity);
                // Density, decay and fling form a chain of remembered values: a change in the
                // density float rebuilds the DecayAnimation, and composer.changed(decay) then
                // decides whether the FlingBehavior is rebuilt too.
                boolean densityChanged = composer.changedFloat(density.getDensity());
                Object rememberedDecay = composer.rememberedValue();
                if (densityChanged || rememberedDecay == empty) {
                    MediaBridge bridge = new MediaBridge(density);
                    rememberedDecay = new DecayAnimation(bridge);
                    composer.updateRememberedValue(rememberedDecay);
                }
                DecayAnimation decay = (DecayAnimation) rememberedDecay;
                boolean decayChanged = composer.changed(decay);
                Object rememberedFling = composer.rememberedValue();
                if (decayChanged || rememberedFling == empty) {
                    rememberedFling = new FlingBehavior(decay);
                    composer.updateRememberedValue(rememberedFling);
                }
                fling = (FlingBehavior) rememberedFling;
                CompositionLocalKey overscrollLocal = OverscrollLocals.localFactory;
                // Replace group 282942128 wraps the overscroll lookup, and both branches close it
                // with endGroup(false), so it stays balanced whether or not a factory is present.
                composer.startReplaceGroup(282942128);
                OverscrollFactory factory = (OverscrollFactory) composer.consume(OverscrollLocals.localFactory);
                // With no OverscrollFactory in scope, the default overscroll is null.
                if (factory == null) {
                    composer.endGroup(false);
                    overscroll = null;
                    horizontalAlignment = defaultAlignment;
                } else {
                    boolean factoryChanged = composer.changed(factory);
                    Object rememberedOverscroll = composer.rememberedValue();
                    if (!factoryChanged && rememberedOverscroll != empty) {
                        horizontalAlignment = defaultAlignment;
                    } else {
                        horizontalAlignment = defaultAlignment;
                        // Built from the factory's context, density, glow colour and draw padding,
                        // and only when the factory changed or nothing was remembered yet.
                        rememberedOverscroll = new OverscrollEffect(factory.context, factory.density, factory.glowColor, factory.drawPadding);
                        composer.updateRememberedValue(rememberedOverscroll);
                    }
                    overscroll = (OverscrollEffect) rememberedOverscroll;
                    composer.endGroup(false);
                }
                flags = dirtyAll & 0xf1c71f8f;
                arrangement = defaultArrangement;
                // On this default path the arrangement becomes Arrangements.defaultVertical and
                // userScrollEnabled becomes true.
                userScrollEnabled = true;
            }
            alignment = horizontalAlignment;
            composer.endDefaults();
            // Masks are repacked for the callee: flags & 0x380 keeps the padding slot in place,
            // bits shifted down by 18 land in 0x1c00, and the rest is the constant 0x30186c06.
            VectorUtils.SelectionContainer(flags & 0x380 | 0x30186c06, flags >> 18 & 0x1c00, alignment, overscroll,
                    arrangement, fling, composer, listState, modifier, padding, content, userScrollEnabled);
        } else {
            // Skipped pass: nothing is recomputed, and the incoming arguments are kept so the
            // restarter below captures them.
            composer.skipToGroupEnd();
            alignment = horizontalAlignment;
            overscroll = overscrollEffect;
            arrangement = verticalArrangement;
            fling = flingBehavior;
            listState = state;
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        // When a scope comes back, its updateBlock holds a ConfigEditorPanelRestarter with the
        // resolved values and the original changed and defaults masks.
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateBlock = new ConfigEditorPanelRestarter(modifier, listState, padding, arrangement, alignment,
                    fling, userScrollEnabled, overscroll, content, changed, defaults);
        }
    }

    public static final Executor asExecutor(CoroutineDispatcher coroutineDispatcher) {
        Executor executor;
        // An ExecutorCoroutineDispatcher is unwrapped to its own executor; anything else, or one
        // whose getExecutor() is null, is wrapped in a DispatcherBackedExecutor, which
        // asCoroutineDispatcher unwraps again through its dispatcher field.
        ExecutorCoroutineDispatcher executorDispatcher = coroutineDispatcher instanceof ExecutorCoroutineDispatcher ? (ExecutorCoroutineDispatcher) coroutineDispatcher : null;
        return (executorDispatcher == null || (executor = executorDispatcher.getExecutor()) == null) ? new DispatcherBackedExecutor(coroutineDispatcher) : executor;
    }

    public static Rect getRelativeBounds(View view, View view2) {
        // Both views are measured in screen coordinates and the parent's origin is subtracted: a
        // child at (150, 300) sized 50x40 under a parent at (100, 200) gives Rect(50, 100, 100,
        // 140).
        int[] iArr = new int[2];
        view2.getLocationOnScreen(iArr);
        int childX = iArr[0];
        int childY = iArr[1];
        int[] iArr2 = new int[2];
        view.getLocationOnScreen(iArr2);
        int parentX = iArr2[0];
        int parentY = iArr2[1];
        return new Rect(childX - parentX, childY - parentY, view2.getWidth() + (childX - parentX), view2.getHeight() + (childY - parentY));
    }

    public static final DatabaseBuilder databaseBuilder(Context context, Class klass, String str) {
        // A name that StringUtils.isBlank rejects is reported through ErrorReporter2.fail instead
        // of being built, and null is returned if that call returns.
        if (!StringUtils.isBlank(str)) {
            return new DatabaseBuilder(context, klass, str);
        }
        ErrorReporter2.fail("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
        return null;
    }

    public static void applyWindowInsetsPadding(View view, InsetsPaddingCallback insetsCallback) {
        WeakHashMap weakHashMap = ViewCompatState.properties;
        int rawPaddingStart = view.getPaddingStart();
        int rawPaddingTop = view.getPaddingTop();
        int rawPaddingEnd = view.getPaddingEnd();
        int rawPaddingBottom = view.getPaddingBottom();
        // The view's relative padding is copied before the listener is installed and is handed to
        // it with insetsCallback, so the listener works from the padding the view had at this
        // call.
        RelativePadding padding = new RelativePadding();
        padding.start = rawPaddingStart;
        padding.top = rawPaddingTop;
        padding.end = rawPaddingEnd;
        padding.bottom = rawPaddingBottom;
        ViewInsets.setOnApplyWindowInsetsListener(view, new InsetsListenerLambda(21, insetsCallback, padding));
        // An attached view can request insets at once; a detached one instead gets a
        // RequestInsetsOnAttach attach-state listener.
        if (view.isAttachedToWindow()) {
            view.requestApplyInsets();
            return;
        }
        RequestInsetsOnAttach requestInsetsOnAttach = new RequestInsetsOnAttach();
        view.addOnAttachStateChangeListener(requestInsetsOnAttach);
    }

    public static float dpToPx(int value, Context context) {
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the result scales by display density: 16 at
        // density 2.0 gives 32.0 pixels.
        return TypedValue.applyDimension(1, value, context.getResources().getDisplayMetrics());
    }

    public static Object invokeWithContextElement(ContextElement element, Object obj, Function2 function2) {
        // getClass() throws NullPointerException on a null function2; folding one element is a
        // single call, with obj as the accumulator and element second.
        function2.getClass();
        return function2.invoke(obj, element);
    }

    public static LinesConstrainer cachedTextLayout(LinesConstrainer constrainer, LayoutDirection layoutDirection, TextStyle textStyle, Density density, FontResolver fontResolver) {
        // Reuse needs the same layout direction and font resolver by identity, an equal style
        // after TextStyles.resolveDefaults, and an equal density float.
        if (constrainer != null && layoutDirection == (LayoutDirection) constrainer.layoutDirection
                && TextStyles.resolveDefaults(textStyle, layoutDirection).equals((TextStyle) constrainer.textStyle)
                && density.getDensity() == ((DensityImpl) constrainer.density).density
                && fontResolver == (FontResolver) constrainer.fontFamilyResolver) {
            return constrainer;
        }
        // Second lookup: the static LinesConstrainer.last, which all callers share.
        LinesConstrainer last = LinesConstrainer.last;
        if (last != null && layoutDirection == (LayoutDirection) last.layoutDirection
                && TextStyles.resolveDefaults(textStyle, layoutDirection).equals((TextStyle) last.textStyle)
                && density.getDensity() == ((DensityImpl) last.density).density
                && fontResolver == (FontResolver) last.fontFamilyResolver) {
            return last;
        }
        TextStyle resolvedStyle = TextStyles.resolveDefaults(textStyle, layoutDirection);
        float densityValue = density.getDensity();
        float fontScale = density.getFontScale();
        DensityImpl densityImpl = new DensityImpl(densityValue, fontScale);
        // On a miss, the resolved style and a new DensityImpl snapshot of density and font scale
        // go into a fresh instance, which becomes LinesConstrainer.last.
        LinesConstrainer created = new LinesConstrainer(layoutDirection, resolvedStyle, densityImpl, fontResolver);
        LinesConstrainer.last = created;
        return created;
    }

    public static final CoroutineDispatcher asCoroutineDispatcher(Executor executor) {
        CoroutineDispatcher coroutineDispatcher;
        DispatcherBackedExecutor dispatcherExecutor = executor instanceof DispatcherBackedExecutor ? (DispatcherBackedExecutor) executor : null;
        // The inverse of asExecutor: a DispatcherBackedExecutor yields its stored dispatcher, and
        // anything else is wrapped in an ExecutorBackedDispatcher.
        return (dispatcherExecutor == null || (coroutineDispatcher = dispatcherExecutor.dispatcher) == null) ? new ExecutorBackedDispatcher(executor) : coroutineDispatcher;
    }

    public static ContextElement getElementOrNull(ContextElement element, ContextKey key) {
        key.getClass();
        // A lone element matches only its own key, so the result is either element itself or null.
        return Equality.areEqual(element.getKey(), key) ? element : null;
    }

    public static ViewGroup findActivityContentView(View view) {
        View rootView = view.getRootView();
        // The content container is searched from the root so that any view in the hierarchy finds
        // the same one; without it, a ViewGroup root other than view itself is the fallback,
        // otherwise null.
        ViewGroup viewGroup = (ViewGroup) rootView.findViewById(android.R.id.content);
        if (viewGroup != null) {
            return viewGroup;
        }
        if (rootView != view && (rootView instanceof ViewGroup)) {
            return (ViewGroup) rootView;
        }
        return null;
    }

    public static boolean isResponseCacheable(HttpResponse response, HttpRequest request) {
        request.getClass();
        int code = response.code;
        // Status alone makes 200, 203, 204, 300, 301, 308, 404, 405, 410, 414 and 501 cacheable;
        // 302 and 307 need the extra check, and every other code returns false.
        if (code != 200 && code != 410 && code != 414 && code != 501 && code != 203 && code != 204) {
            if (code == 302 || code == 307) {
                // Redirects are only cacheable with explicit expiry or visibility.
                String expires = response.headers.get("Expires");
                if (expires == null && response.cacheControl().maxAgeSeconds == -1
                        && !response.cacheControl().isPublic && !response.cacheControl().isPrivate) {
                    return false;
                }
            } else if (code != 308 && code != 404 && code != 405 && code != 300 && code != 301) {
                return false;
            }
        }
        // Even a cacheable status is rejected when either the response or the request carries
        // no-store.
        return !response.cacheControl().noStore && !request.cacheControl().noStore;
    }

    public static boolean isRtl(View view) {
        WeakHashMap weakHashMap = ViewCompatState.properties;
        // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
        return view.getLayoutDirection() == 1;
    }

    public static final Modifier withPropertyTracking(Modifier modifier, KProperty0 property, TrackingPolicy trackingPolicy, TrackingState trackingState, boolean z) {
        return modifier.then(new PropertyTrackingElement(property, trackingPolicy, trackingState, z));
    }

    public static int unpaddedLength(int flags, int type, int padFlag) {
        // Bit 8 of type takes one more unit out of flags before padFlag is subtracted: flags 10,
        // type 8 and padFlag 3 give 10 - 1 - 3 = 6.
        int remaining = (type & 8) != 0 ? flags - 1 : flags;
        // A padFlag equal to remaining is allowed and yields 0; a larger one is reported as a
        // PROTOCOL_ERROR through ProtocolErrors.raise, and 0 is returned if that call returns.
        if (padFlag <= remaining) {
            return remaining - padFlag;
        }
        ProtocolErrors.raise(StringFormat2.format(padFlag, remaining, "PROTOCOL_ERROR padding ", " > remaining length "));
        return 0;
    }

    public static CoroutineContext minusKey(ContextElement element, ContextKey key) {
        key.getClass();
        // Removing the element's own key leaves EmptyContext.instance; any other key leaves
        // element as it is.
        return Equality.areEqual(element.getKey(), key) ? EmptyContext.instance : element;
    }

    public static android.graphics.PorterDuff.Mode toPorterDuffMode(int mode, android.graphics.PorterDuff.Mode defaultMode) {
        // Codes 3, 5 and 9 map to SRC_OVER, SRC_IN and SRC_ATOP, and 14, 15 and 16 to MULTIPLY,
        // SCREEN and ADD; every other value returns defaultMode.
        if (mode != 3) {
            if (mode != 5) {
                if (mode != 9) {
                    switch (mode) {
                        case 14:
                            return android.graphics.PorterDuff.Mode.MULTIPLY;
                        case 15:
                            return android.graphics.PorterDuff.Mode.SCREEN;
                        case 16:
                            return android.graphics.PorterDuff.Mode.ADD;
                        default:
                            return defaultMode;
                    }
                } else {
                    return android.graphics.PorterDuff.Mode.SRC_ATOP;
                }
            }
            return android.graphics.PorterDuff.Mode.SRC_IN;
        }
        return android.graphics.PorterDuff.Mode.SRC_OVER;
    }

    public static CoroutineContext plusContext(ContextElement element, CoroutineContext coroutineContext) {
        coroutineContext.getClass();
        // Adding to EmptyContext.instance gives element alone; otherwise coroutineContext is
        // folded with element as the starting accumulator through ContextCombiner(1).
        return coroutineContext == EmptyContext.instance ? element : (CoroutineContext) coroutineContext.fold(element, new ContextCombiner(1));
    }
}
