/*
 * Provides static helpers for a composer-driven UI tree, plus separate utilities for Android
 * package checks, device classification, text layout reuse and attribute-value encoding. The
 * composable methods MainTabContent, ProductList, ProductItem, LoadingOverlay, PaywallScreen and
 * PaywallContent share one pattern. Each opens a restart group and folds per-parameter change bits
 * into an int. It then either emits layout nodes or skips to the group end, and finally attaches
 * an updater that can re-run the call with the same arguments. MainTabContent and ProductList emit
 * one ProductItem per category and forward the bits that describe the selection callback.
 * toAttributeValue, doubleToAttributeValue and toKeyValueList call each other recursively to turn
 * plain Java values into nested single-key maps.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import java.io.IOException;
import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.ServiceConfigurationError;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Declares only static members, so no instance state exists; every static field is assigned once
 * in the static initializer below.
 */
public abstract class ComposeUiHelpers {
    public static final int NONE = 0;
    public static final ComposableBlock contentBlock;
    public static final ComposableBlock indexedContentBlock;
    public static final Marker REMOVED_TASK_MARKER;
    public static final Marker CLOSED_EMPTY_MARKER;
    public static final Object lock;
    public static final FactoryHelper sharedFactory;
    public static final FactoryImpl defaultFactory;

    static {
        // Both content blocks wrap a body object together with a fixed int key; the markers differ
        // only in their name string.
        StaticBlockBody staticBody = new StaticBlockBody();
        contentBlock = new ComposableBlock(-1571120048, staticBody, false);
        IndexedBlockBody indexedBody = new IndexedBlockBody(6);
        indexedContentBlock = new ComposableBlock(-1455401925, indexedBody, false);
        REMOVED_TASK_MARKER = new Marker("REMOVED_TASK", 3);
        CLOSED_EMPTY_MARKER = new Marker("CLOSED_EMPTY", 3);
        lock = new Object();
        sharedFactory = new FactoryHelper(17);
        defaultFactory = new FactoryImpl(7);
    }

    // Converts both packed int halves of the value to float bits and packs them again.
    public static final long packFloatPair(long value) {
        // Each int half is widened to float before its bits are taken, so a high half of 3 becomes
        // 3.0f and its raw bits 0x40400000 land in the upper word. Shifting left by 32 discards
        // any sign-extended bits, so the high part needs no mask. The low part is masked so that a
        // negative float's sign extension cannot overwrite the upper word.
        long high = Float.floatToRawIntBits((int) (value >> 32));
        return Float.floatToRawIntBits((int) (value & 0xFFFFFFFFL)) & 0xFFFFFFFFL | high << 32;
    }

    /**
     * Decides package ownership by letting AppOpsManager.checkPackage throw SecurityException when
     * packageName does not belong to uid; that exception becomes false. A missing AppOps service
     * is not reported as false: it raises NullPointerException to the caller.
     */
    public static boolean isPackageOpAllowed(Context context, String packageName, int uid) {
        ContextHolder helper = ContextHelper.wrap(context);
        try {
            AppOpsManager appOps = (AppOpsManager) ((Context) helper.context).getSystemService(Context.APP_OPS_SERVICE);
            if (appOps == null) {
                throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null");
            }
            appOps.checkPackage(uid, packageName);
            return true;
        } catch (SecurityException e) {
            return false;
        }
    }

    /**
     * Maps a rectangle through the transformer by transforming only its top-left and bottom-right
     * corners. Each corner is packed as x in the high 32 bits and y in the low 32 bits of a long,
     * and the four coordinates are then unpacked into a new Rect2.
     */
    public static final Rect2 transformRect(Transformer transformer) {
        Rect2 local = Rect2Utils.toRect(transformer, true);
        long topLeft = transformer.transform(local.getTopLeftPacked());
        float right = local.p1;
        float bottom = local.p2;
        // Packs right (p1) into the high word and bottom (p2) into the low word, which is the
        // layout the unpacking below expects from the transformer's result.
        long bottomRight = transformer.transform(Float.floatToRawIntBits(bottom) & 0xFFFFFFFFL | (Float.floatToRawIntBits(right) & 0xFFFFFFFFL) << 32);
        float xTopLeft = Float.intBitsToFloat((int) (topLeft >> 32));
        float yTopLeft = Float.intBitsToFloat((int) (topLeft & 0xFFFFFFFFL));
        float xBottomRight = Float.intBitsToFloat((int) (bottomRight >> 32));
        float yBottomRight = Float.intBitsToFloat((int) (bottomRight & 0xFFFFFFFFL));
        return new Rect2(xTopLeft, yTopLeft, xBottomRight, yBottomRight);
    }

    // Stores the value clamped to [0, 1]; values that needed more than a tiny correction are stored as NaN.
    // Returns 1 when a valid value was stored, otherwise 0.
    public static final int storeUnitFloat(float value, float[] floatArray, int index) {
        // The value starts at 0 so that negative inputs clamp there. A NaN input fails the < test
        // and is copied through unchanged.
        float clamped = 0.0f;
        if (!(value < 0.0f)) {
            clamped = value;
        }
        if (clamped > 1.0f) {
            clamped = 1.0f;
        }
        // Example: 1.0000005 clamps to 1.0, and the 5e-7 gap is within tolerance, so 1.0 is stored
        // and 1 returned. Inputs of 1.5 or -0.2 are off by more and become NaN with result 0. A
        // NaN input makes the difference NaN, so the comparison is false and NaN is stored, again
        // returning 0.
        if (Math.abs(clamped - value) > 1.05E-6f) {
            clamped = Float.NaN;
        }
        floatArray[index] = clamped;
        return !Float.isNaN(clamped) ? 1 : 0;
    }

    // Requests the installer checksums of a package; not available before Android S.
    public static String queryPackageSignature(Context context, String packageName, ArrayList requestedSignatures) throws PackageManager.NameNotFoundException, InterruptedException, CertificateEncodingException, ExecutionException {
        // On API 30 and below the result is null unless the codename is exactly "S", so callers
        // must handle null on those devices.
        if (Build.VERSION.SDK_INT <= 30
                && !Build.VERSION.CODENAME.equals("S")) {
            return null;
        }
        // ChecksumCallback fills the deferred value. get() then blocks the calling thread until a
        // value arrives, or it surfaces InterruptedException or ExecutionException.
        DeferredValue deferredValue = new SettableDeferredValue();
        AndroidApiHelper.requestInstallerChecksums(context.getPackageManager(), packageName, requestedSignatures, new ChecksumCallback(1, deferredValue));
        return (String) deferredValue.get();
    }

    /**
     * Checks only the first length slots, not the whole array. At most one report is made: the
     * loop breaks after Diagnostics.fail handles the first null it finds.
     */
    public static void checkNoNullElements(Object[] elements, int length) {
        for (int i = 0; i < length; i++) {
            if (elements[i] == null) {
                // Sizes the builder to the index's digit count plus 9, which is the length of the
                // "at index " prefix; index 12 gives a capacity of 11.
                int digits = String.valueOf(i).length();
                Diagnostics.fail(LogTagBuilder.appendIndex(i, "at index ", new StringBuilder(digits + 9)));
                break;
            }
        }
    }

    /**
     * Looks up a generated registry loader class by name with initialization enabled. When that
     * class is absent, the labelled block is left and the scan runs over an empty array, so the
     * implementation list stays empty and null is returned.
     */
    public static ExtensionRegistryLite loadExtensionRegistry() {
        ClassLoader classLoader = ComposeUiHelpers.class.getClassLoader();
        if (ExtensionRegistryLite.class.equals(ExtensionRegistryLite.class)) {
            lookup: {
                Class<?> klass;
                try {
                    klass = Class.forName("com.google.protobuf.BlazeGeneratedExtensionRegistryLiteLoader", true, classLoader);
                } catch (ClassNotFoundException e) {
                    break lookup;
                }
                try {
                    // A loader class that is found and yields a non-null instance raises
                    // ClassCastException. Any reflective failure while constructing it becomes
                    // IllegalStateException wrapping the cause.
                    if (klass.getConstructor(new Class[0]).newInstance(new Object[0]) != null) {
                        throw new ClassCastException();
                    }
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                throw null;
            }
        }
        Iterator iterator;
        try {
            iterator = Arrays.asList(new ComposeUiHelpers[0]).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        ArrayList implementationList = new ArrayList<>();
        // A ServiceConfigurationError from an element is logged at SEVERE level and that element
        // is skipped rather than ending the scan.
        while (iterator.hasNext()) {
            try {
                if (iterator.next() != null) {
                    throw new ClassCastException();
                }
            } catch (ServiceConfigurationError e) {
                Logger.getLogger(BaseAdListener.class.getName())
                        .logp(Level.SEVERE, "com.google.protobuf.GeneratedExtensionRegistryLoader", "load",
                        "Unable to load ".concat(ExtensionRegistryLite.class.getSimpleName()), e);
                continue;
            }
            throw null;
        }
        // With exactly one implementation it is returned directly, and with none the result is
        // null. Otherwise the list is merged through ExtensionRegistryLite.combine, located by
        // reflection; a reflective failure is logged and yields null.
        if (implementationList.size() == 1) {
            return (ExtensionRegistryLite) implementationList.get(0);
        }
        if (implementationList.size() == 0) {
            return null;
        }
        try {
            Class[] parameterTypes = {Collection.class};
            return (ExtensionRegistryLite) ExtensionRegistryLite.class.getMethod("combine", parameterTypes).invoke(null, implementationList);
        } catch (ReflectiveOperationException e) {
            Diagnostics.logError(e);
            return null;
        }
    }

    /**
     * Draws a full-width column on the theme's ground color. The column holds a 1-unit-high
     * accentSoft divider and a padded row containing one ProductItem per category, each with
     * weight 1 so they share the width equally. selected must be non-null because its ordinal is
     * read before anything else.
     */
    public static final void MainTabContent(List list, ServerCategory selected, ValueCallback onSelect, Composer composer, int changedArgs) {
        composer.startRestartGroup(-1259556325);
        // Each parameter gets a 3-bit slot: bits 1–3 for list, 4–6 for the selected ordinal and
        // 7–9 for onSelect. In each slot, 4, 32 or 256 means changed and 2, 16 or 128 means
        // unchanged, and these bits are OR-ed onto whatever the caller passed.
        int dataInt = changedArgs
                | (composer.changed(list)
                ? 4
                : 2)
                | (composer.changed(selected.ordinal())
                ? 32
                : 16)
                | (composer.changedInstance(onSelect)
                ? 256
                : 128);
        // The mask 0x93 keeps bit 0 and the low "unchanged" bit of each slot. It equals 146
        // (2+16+128) only when all three inputs are reported unchanged and bit 0 is clear.
        // Example: changedArgs 0 with nothing changed gives 146, so the second argument is false.
        // A new list gives 4|16|128 = 148, masked to 144, so it is true.
        if (composer.shouldExecute(dataInt & 1, (dataInt & 0x93) != 146)) {
            Fill fill = Fill.INSTANCE;
            Chain fullWidth = SizeModifiers.fillMaxWidth(fill, 1.0F);
            LocalKey colors = LocalVsColors.colors;
            long backgroundColor = ((VsColors) composer.consume(colors)).ground;
            ShapeOutline shape = AppTheme.DEFAULT_SHAPE;
            Chain background = ModifierExt.background(fullWidth, backgroundColor, shape);
            ColumnMeasurePolicy columnPolicy = BoxLayouts.boxMeasure(Layouts.TOP_START, Defaults.START, composer, 0);
            int hashCode = Long.hashCode(composer.compositionId);
            ApplierRef localMap = composer.currentNode();
            // Reads the current node and composes the modifier first; then the composer either
            // creates a node when inserting or reuses the existing one. The setters apply the
            // measure policy, local map and composite key, then init, then the modifier, which is
            // the same order every node block in this class follows.
            Chain composedModifier = ModifierChainBuilder.composeModifier(composer, background);
            ComposeNodes.Applier.getClass();
            composer.endNode();
            if (composer.inserting) {
                composer.createNode2();
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            Closeables.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            Closeables.set(setLocalMap, composer, localMap);
            Integer compositeKey = hashCode;
            NodeSetter setCompositeKey = NodeSetters.SET_COMPOSITE_KEY;
            Closeables.set(setCompositeKey, composer, compositeKey);
            Closeables.init(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            Closeables.set(setModifier, composer, composedModifier);
            // Emits a full-width box of height 1 filled with accentSoft, which separates the
            // column's top from the row of items.
            BoxComposable.box(ModifierExt.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(fill, 1.0F), 1.0F),
                    ((VsColors) composer.consume(colors)).accentSoft, shape), composer, 0);
            Chain rowModifier = NullableSerializers.padding(ComposeState.insetPadding(SizeModifiers.fillMaxWidth(fill, 1.0F)), 12.0F, 8.0F);
            ResolvedStyle rowStyle = DefaultStyles.styleFor(Layouts.ROW_START, Defaults.CENTER_VERTICALLY, composer, 6);
            int rowHashCode = Long.hashCode(composer.compositionId);
            ApplierRef rowLocalMap = composer.currentNode();
            Chain rowComposed = ModifierChainBuilder.composeModifier(composer, rowModifier);
            composer.endNode();
            if (composer.inserting) {
                composer.createNode2();
            } else {
                composer.useNode();
            }
            Closeables.set(setMeasurePolicy, composer, rowStyle);
            Closeables.set(setLocalMap, composer, rowLocalMap);
            LogTagBuilder.updateComposition(rowHashCode, composer, setCompositeKey, composer);
            Closeables.set(setModifier, composer, rowComposed);
            composer.startGroup(2052816608);
            // Only dataInt & 0x380 is forwarded, which puts onSelect's change bits into the same
            // slot of ProductItem. The category, selection and modifier slots are left 0, so
            // ProductItem queries those itself. The == test uses enum identity to mark the one
            // selected category.
            for (ServerCategory category : (List<ServerCategory>) list) {
                ProductItem(category, category == selected, onSelect, new WeightModifier(1.0F, true), composer, dataInt & 0x380);
            }
            // Closes the loop group, then the row node, then the column node, in reverse order of
            // opening.
            composer.endGroup(false);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means the composer may re-run this call later. The updater captures the
        // original changedArgs, not the computed dataInt, and uses variant 0; ProductList uses
        // variant 1 of the same class.
        ScopeUpdate retToken = composer.endRestartGroup();
        if (retToken != null) {
            retToken.updater = new ListRecomposer(list, selected, onSelect, changedArgs, 0);
        }
    }

    /**
     * Places content inside a full-size box whose layout depends on loading. When loading is
     * false, content is centered in that box. When it is true, the outer box aligns to top-center
     * and content sits in a centered inner box that fills the height and is capped at 640 wide.
     */
    public static final void LoadingOverlay(boolean loading, Chain modifier, ComposableBlock content, Composer composer, int changedArgs, int defaults) {
        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
        NodeSetter setCompositeKey = NodeSetters.SET_COMPOSITE_KEY;
        NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
        BoxAlignment center = Defaults.CENTER;
        composer.startRestartGroup(168043773);
        Integer contentFlags = 6;
        int flags;
        // When the caller has already set bits 1–2 for loading, its state is taken as given; the
        // composer is asked only when both bits are clear.
        if ((changedArgs & 6) == 0) {
            flags = changedArgs | (composer.changed(loading) ? 4 : 2);
        } else {
            flags = changedArgs;
        }
        int modifierDefault = defaults & 2;
        int dataInt;
        Chain actualModifier;
        // Bit 2 of defaults marks the modifier as omitted. Its slot then gets 0x30, setting both
        // 16 and 32. The skip test masks only the 16 bit, so an omitted modifier never prevents
        // skipping. Inside the body it is replaced by the empty Fill chain.
        if (modifierDefault != 0) {
            dataInt = flags | 0x30;
            actualModifier = modifier;
        } else {
            actualModifier = modifier;
            dataInt = flags | (composer.changed(modifier) ? 32 : 16);
        }
        ScopeUpdate updateScopeVar;
        ContentUpdater contentUpdater;
        if (composer.shouldExecute(dataInt & 1, (dataInt & 0x93) != 146)) {
            Chain empty = Fill.INSTANCE;
            if (modifierDefault != 0) {
                actualModifier = empty;
            }
            // Each branch opens its own keyed group, so the composer can tell the two layouts
            // apart across passes when loading flips.
            if (!loading) {
                composer.startGroup(-1739709379);
                // The caller's modifier is extended with fill-max-size, so the outer box always
                // takes the whole available area in both branches.
                Chain composed = actualModifier.then(SizeModifiers.FILL_MAX_SIZE);
                BoxMeasurePolicy boxMeasure = BoxComposable.measurePolicy(center, false);
                int hash = Long.hashCode(composer.compositionId);
                ApplierRef applierRef = composer.currentNode();
                Chain composedModifier = ModifierChainBuilder.composeModifier(composer, composed);
                ComposeNodes.Applier.getClass();
                composer.endNode();
                if (composer.inserting) {
                    composer.createNode2();
                } else {
                    composer.useNode();
                }
                Closeables.set(setMeasurePolicy, composer, boxMeasure);
                Closeables.set(setLocalMap, composer, applierRef);
                LogTagBuilder.updateComposition(hash, composer, setCompositeKey, composer);
                Closeables.set(setModifier, composer, composedModifier);
                // content is always invoked with 6 as its changed flags, whatever this call's own
                // flags were.
                content.invoke(composer, contentFlags);
                composer.endGroup(true);
                composer.endGroup(false);
                // This branch closes the restart group itself and returns early with updater
                // variant 0. The loading branch reaches the shared exit below with variant 1, so
                // each branch records its own variant for re-runs.
                updateScopeVar = composer.endRestartGroup();
                if (updateScopeVar != null) {
                    contentUpdater = new ContentUpdater(loading, actualModifier, content, changedArgs, defaults, 0);
                    updateScopeVar.updater = contentUpdater;
                    return;
                }
                return;
            }
            // Here the keyed group is opened and closed empty before any node, so in this branch
            // both boxes sit directly inside the restart group.
            composer.startGroup(-1739640187);
            composer.endGroup(false);
            Chain composed = actualModifier.then(SizeModifiers.FILL_MAX_SIZE);
            BoxMeasurePolicy boxMeasure = BoxComposable.measurePolicy(Defaults.TOP_CENTER, false);
            int hash = Long.hashCode(composer.compositionId);
            ApplierRef applierRef = composer.currentNode();
            Chain composedModifier = ModifierChainBuilder.composeModifier(composer, composed);
            ComposeNodes.Applier.getClass();
            composer.endNode();
            if (composer.inserting) {
                composer.createNode2();
            } else {
                composer.useNode();
            }
            Closeables.set(setMeasurePolicy, composer, boxMeasure);
            Closeables.set(setLocalMap, composer, applierRef);
            LogTagBuilder.updateComposition(hash, composer, setCompositeKey, composer);
            Closeables.set(setModifier, composer, composedModifier);
            // Builds the inner box's modifier: fill the height, cap the width at 640, then fill
            // the width up to that cap. On a 1000-wide screen the content area is 640 wide; on a
            // 400-wide screen it is 400.
            Chain llModifier = SizeModifiers.fillMaxWidth(SizeModifiers.maxWidth(SizeModifiers.fillMaxHeight(empty, 1.0F), 640.0F), 1.0F);
            BoxMeasurePolicy boxMeasure2 = BoxComposable.measurePolicy(center, false);
            int hash2 = Long.hashCode(composer.compositionId);
            ApplierRef applierRef2 = composer.currentNode();
            Chain composedModifier2 = ModifierChainBuilder.composeModifier(composer, llModifier);
            composer.endNode();
            if (composer.inserting) {
                composer.createNode2();
            } else {
                composer.useNode();
            }
            Closeables.set(setMeasurePolicy, composer, boxMeasure2);
            Closeables.set(setLocalMap, composer, applierRef2);
            LogTagBuilder.updateComposition(hash2, composer, setCompositeKey, composer);
            Closeables.set(setModifier, composer, composedModifier2);
            content.invoke(composer, contentFlags);
            // Closes the inner box, then the outer box.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            // A skipped call still reaches endRestartGroup below, so its scope keeps an updater
            // for later passes.
            composer.skipToGroupEnd();
        }
        updateScopeVar = composer.endRestartGroup();
        if (updateScopeVar == null) {
            return;
        }
        contentUpdater = new ContentUpdater(loading, actualModifier, content, changedArgs, defaults, 1);
        updateScopeVar.updater = contentUpdater;
    }

    /**
     * Builds the main screen. It obtains a view model, collects two navigator flows, and remembers
     * a tab index and four dialog flags. It then wires back handling and four launched effects,
     * draws a scaffold over the category tabs, and finally shows a VPN panel and up to three
     * dialogs depending on state.
     */
    public static final void PaywallScreen(RouteNavigator navigator, SelectCallback navController, TabsConfig tabsConfig, Composer composer, int changedArgs) {
        // The compact flag is read before the restart group opens. It later serves both as an
        // effect key and as the switch that removes LOCATIONS from the tab list.
        boolean isTabsVisible = tabsConfig.compact;
        composer.startRestartGroup(-464961643);
        // Slots are navigator in bits 1–3, navController in 4–6 and tabsConfig in 7–9. The first
        // two are compared by instance, while tabsConfig uses changed().
        int dataInt = changedArgs | (composer.changedInstance(navigator)
                ? 4
                : 2) | (composer.changedInstance(navController)
                ? 32
                : 16) | (composer.changed(tabsConfig)
                ? 256
                : 128);
        if (composer.shouldExecute(dataInt & 1, (dataInt & 0x93) != 146)) {
            StoreOwner viewModelStoreOwner = LocalOwners.current(composer);
            // Without a store owner nothing is drawn. The method logs, closes the restart group
            // itself and still registers the updater, so a later pass can try again.
            if (viewModelStoreOwner == null) {
                Logger2.warn("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                ScopeUpdate earlyScope = composer.endRestartGroup();
                if (earlyScope != null) {
                    earlyScope.updater = new ScreenLambda(navigator, navController, tabsConfig, changedArgs, 18);
                }
                return;
            }
            // The view model comes from a Hilt-aware factory wrapped around the owner's default
            // factory, together with the owner's default creation extras.
            ViewModelProviderFactory viewModelProviderFactory = ComposeSupport.obtainHiltViewModelFactory(ModifierExt.defaultFactory(viewModelStoreOwner), composer);
            ExtrasBundle defaultExtras = ModifierExt.defaultExtras(viewModelStoreOwner);
            ServerListViewModel viewModel = (ServerListViewModel) Layouts.viewModel(KotlinClasses.of(ServerListViewModel.class), viewModelStoreOwner, viewModelProviderFactory, defaultExtras, composer);
            CollectedState vpnServiceState = StateUtils.collectAsState(navigator.vpnStateFlow, composer);
            Object[] observedValues = new Object[0];
            // Each saveable state follows the same steps: a factory object is remembered once with
            // no key, then handed to rememberSaveable with no inputs. The remember calls are
            // matched by position, so their order here must not change.
            Object key = composer.rememberedValue();
            Sentinel empty = ComposerConstants.EMPTY;
            if (key == empty) {
                key = new StateHolderFactory(14);
                composer.updateRememberedValue(key);
            }
            TabIndexState tabIndex = (TabIndexState) ComposeState.rememberSaveable(observedValues, (ContentSlot) key, composer, 48);
            CollectedState isShowingSplashScreen = StateUtils.collectAsState(navigator.serverFlow, composer);
            Object[] observedValues2 = new Object[0];
            Object key2 = composer.rememberedValue();
            if (key2 == empty) {
                key2 = new StateHolderFactory(15);
                composer.updateRememberedValue(key2);
            }
            FlagState inputDialog = (FlagState) ComposeState.rememberSaveable(observedValues2, (ContentSlot) key2, composer, 48);
            Object[] observedValues3 = new Object[0];
            Object key3 = composer.rememberedValue();
            if (key3 == empty) {
                key3 = new StateHolderFactory(16);
                composer.updateRememberedValue(key3);
            }
            FlagState alertDialog = (FlagState) ComposeState.rememberSaveable(observedValues3, (ContentSlot) key3, composer, 48);
            Object[] observedValues4 = new Object[0];
            Object key4 = composer.rememberedValue();
            if (key4 == empty) {
                key4 = new StateHolderFactory(17);
                composer.updateRememberedValue(key4);
            }
            FlagState toastDialog = (FlagState) ComposeState.rememberSaveable(observedValues4, (ContentSlot) key4, composer, 48);
            Object[] observedValues5 = new Object[0];
            Object key5 = composer.rememberedValue();
            if (key5 == empty) {
                key5 = new StateHolderFactory(18);
                composer.updateRememberedValue(key5);
            }
            FlagState customDialog = (FlagState) ComposeState.rememberSaveable(observedValues5, (ContentSlot) key5, composer, 48);
            // dialogState is a plain remembered object with no saver, so unlike the flags above it
            // does not survive recreation through rememberSaveable.
            Object key6 = composer.rememberedValue();
            if (key6 == empty) {
                key6 = new DialogState();
                composer.updateRememberedValue(key6);
            }
            DialogState dialogState = (DialogState) key6;
            Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
            boolean backEnabled;
            // Back handling is enabled only when the tab index is not 0. The remembered action is
            // rebuilt when the tab state object itself changes.
            if (tabIndex.getIntValue() != 0) {
                backEnabled = true;
            } else {
                backEnabled = false;
            }
            boolean tabChanged = composer.changed(tabIndex);
            Object backAction = composer.rememberedValue();
            if (tabChanged || backAction == empty) {
                backAction = new TabBackAction(tabIndex, 1);
                composer.updateRememberedValue(backAction);
            }
            BackHandlers.backHandler(backEnabled, (ContentSlot) backAction, composer, 0, 0);
            Integer intValue = tabIndex.getIntValue();
            // navigatorFlags == 4 means the caller already reported navigator as changed, so
            // changedInstance is not consulted. The non-short-circuit | evaluates each remaining
            // changed() call.
            int navigatorFlags = dataInt & 0xe;
            boolean changed = (navigatorFlags == 4 || composer.changedInstance(navigator)) | composer.changed(tabIndex);
            Object stepRef = composer.rememberedValue();
            if (changed || stepRef == empty) {
                stepRef = new CoroutineStep(navigator, tabIndex, null, 10);
                composer.updateRememberedValue(stepRef);
            }
            // The current tab index is passed as the effect's key, and the step is rebuilt when
            // navigator or the tab state changes.
            WindowRegistry.launchEffect((ComposableFn) stepRef, composer, intValue);
            Boolean isTabsVisible2 = isTabsVisible;
            // (dataInt & 0x380) == 256 means the caller reported tabsConfig as changed; the effect
            // is keyed on the compact flag.
            boolean changed2 = (dataInt & 0x380) == 256 | composer.changed(tabIndex);
            Object stepRef2 = composer.rememberedValue();
            if (changed2 || stepRef2 == empty) {
                stepRef2 = new CoroutineStep(tabsConfig, tabIndex, null, 11);
                composer.updateRememberedValue(stepRef2);
            }
            WindowRegistry.launchEffect((ComposableFn) stepRef2, composer, isTabsVisible2);
            boolean changed3 = (navigatorFlags == 4 || composer.changedInstance(navigator)) | composer.changedInstance(navController) | composer.changedInstance(context);
            Object stepRef3 = composer.rememberedValue();
            if (changed3 || stepRef3 == empty) {
                stepRef3 = new RouteEffect(navigator, navController, dialogState, context, null, 19);
                composer.updateRememberedValue(stepRef3);
            }
            UnitValue unit = UnitValue.INSTANCE;
            // This effect and the next are keyed on the constant UnitValue. Their steps are
            // rebuilt only when navigator, navController or context change, the latter also
            // capturing dialogState.
            WindowRegistry.launchEffect((ComposableFn) stepRef3, composer, unit);
            boolean changed4 = navigatorFlags == 4 || composer.changedInstance(navigator);
            boolean changed5 = composer.changedInstance(context) | changed4;
            Object stepRef4 = composer.rememberedValue();
            if (changed5 || stepRef4 == empty) {
                stepRef4 = new NavigationEffect(navigator, context, null, 11);
                composer.updateRememberedValue(stepRef4);
            }
            WindowRegistry.launchEffect((ComposableFn) stepRef4, composer, unit);
            boolean changed6 = composer.changedInstance(navController);
            // Every callback below is remembered and rebuilt only when an object it captures
            // changes, so child composables get the same instances between passes.
            Object lambda = composer.rememberedValue();
            if (changed6 || lambda == empty) {
                lambda = new SelectHandler(navController, 7);
                composer.updateRememberedValue(lambda);
            }
            ContentSlot openAction = (ContentSlot) lambda;
            boolean changed7 = composer.changedInstance(context) | composer.changed(vpnServiceState);
            Object localLambda = composer.rememberedValue();
            if (changed7 || localLambda == empty) {
                localLambda = new ActionRunnable2(10, context, vpnServiceState);
                composer.updateRememberedValue(localLambda);
            }
            ContentSlot connectAction = (ContentSlot) localLambda;
            boolean changed8 = composer.changedInstance(navController);
            Object localLambda2 = composer.rememberedValue();
            if (changed8 || localLambda2 == empty) {
                localLambda2 = new SelectHandler(navController, 8);
                composer.updateRememberedValue(localLambda2);
            }
            ContentSlot secondaryOpenAction = (ContentSlot) localLambda2;
            boolean changed9 = (navigatorFlags == 4 || composer.changedInstance(navigator)) | composer.changed(alertDialog);
            Object localLambda3 = composer.rememberedValue();
            if (changed9 || localLambda3 == empty) {
                localLambda3 = new CategoryToggle(navigator, alertDialog, 1);
                composer.updateRememberedValue(localLambda3);
            }
            ContentSlot toggleAction = (ContentSlot) localLambda3;
            boolean changed10 = (navigatorFlags == 4 || composer.changedInstance(navigator)) | composer.changed(customDialog) | composer.changedInstance(navController);
            Object localLambda4 = composer.rememberedValue();
            if (changed10 || localLambda4 == empty) {
                localLambda4 = new ItemAction(navigator, navController, customDialog, 0);
                composer.updateRememberedValue(localLambda4);
            }
            ContentSlot itemAction = (ContentSlot) localLambda4;
            EntryList entries = ServerCategory.entries;
            List categories;
            // In compact mode the entries are copied without LOCATIONS; otherwise the shared
            // entries list is passed as is.
            if (isTabsVisible) {
                ArrayList filtered = new ArrayList<>();
                entries.getClass();
                EntryIterator entryIterator = new EntryIterator(0, entries);
                while (entryIterator.hasNext()) {
                    Object entry = entryIterator.next();
                    if ((ServerCategory) entry != ServerCategory.LOCATIONS) {
                        filtered.add(entry);
                    }
                }
                categories = filtered;
            } else {
                categories = entries;
            }
            LocalKey colorsKey = LocalVsColors.colors;
            long surface = ((VsColors) composer.consume(colorsKey)).ground;
            // Passes three lambda blocks with fixed keys: one over tabsConfig, the categories and
            // the tab index; one over dialogState; and the TabsContent body that receives the view
            // model and every callback. The scaffold background is the ground color.
            ModifierChainBuilder.scaffold(null, null, ModifierExt.lambdaBlock(-338670672, new ScreenLambda(16, tabsConfig, categories, tabIndex), composer),
                    ModifierExt.lambdaBlock(134848271, new ContentLambda(9, dialogState), composer), null, 0, surface, 0L, null,
                    ModifierExt.lambdaBlock(1104285862, new TabsContent(tabsConfig, categories, tabIndex, viewModel, navController, openAction, itemAction, inputDialog, toggleAction, connectAction, navigator), composer), composer,
                    805309824);
            // The panel appears only while the VPN state asks for a prompt and either a selection
            // exists or the alert flag is set.
            if (((VpnState) vpnServiceState.getValue()).shouldPrompt() && (((VpnState) vpnServiceState.getValue()).isSelected() || (Boolean) alertDialog.getValue())) {
                composer.startGroup(-396632160);
                boolean changed11 = (navigatorFlags == 4 || composer.changedInstance(navigator)) | composer.changed(alertDialog);
                Object closeLambda = composer.rememberedValue();
                if (changed11 || closeLambda == empty) {
                    // closePanel is CategoryToggle variant 0 over navigator and alertDialog, the
                    // same captures as toggleAction, which uses variant 1.
                    closeLambda = new CategoryToggle(navigator, alertDialog, 0);
                    composer.updateRememberedValue(closeLambda);
                }
                ContentSlot closePanel = (ContentSlot) closeLambda;
                VpnState vpnState = (VpnState) vpnServiceState.getValue();
                boolean selected = ((VpnState) vpnServiceState.getValue()).isSelected();
                String name = ((UiState) isShowingSplashScreen.getValue()).getName();
                boolean changed12 = composer.changed(closePanel) | composer.changed(itemAction);
                Object en7 = composer.rememberedValue();
                if (changed12 || en7 == empty) {
                    // Each panel action pairs closePanel with one outer action or flag, and is
                    // rebuilt when either of its two inputs changes.
                    en7 = new ItemSelect(closePanel, itemAction, 0);
                    composer.updateRememberedValue(en7);
                }
                ContentSlot panelItemAction = (ContentSlot) en7;
                boolean changed13 = composer.changed(closePanel) | composer.changed(toastDialog);
                Object en9 = composer.rememberedValue();
                if (changed13 || en9 == empty) {
                    en9 = new ItemUpdate(closePanel, toastDialog, 0);
                    composer.updateRememberedValue(en9);
                }
                ContentSlot panelToastAction = (ContentSlot) en9;
                boolean changed14 = composer.changed(closePanel) | composer.changed(connectAction);
                Object en11 = composer.rememberedValue();
                if (changed14 || en11 == empty) {
                    en11 = new ItemSelect(closePanel, connectAction, 1);
                    composer.updateRememberedValue(en11);
                }
                ContentSlot panelConnectAction = (ContentSlot) en11;
                boolean changed15 = composer.changed(closePanel) | composer.changedInstance(context);
                Object en13 = composer.rememberedValue();
                if (changed15 || en13 == empty) {
                    en13 = new ActionRunnable2(9, closePanel, context);
                    composer.updateRememberedValue(en13);
                }
                ContentSlot panelContextAction = (ContentSlot) en13;
                boolean changed16 = composer.changed(closePanel) | composer.changed(inputDialog);
                Object en15 = composer.rememberedValue();
                if (changed16 || en15 == empty) {
                    en15 = new ItemUpdate(closePanel, inputDialog, 1);
                    composer.updateRememberedValue(en15);
                }
                ContentSlot panelInputAction = (ContentSlot) en15;
                boolean changed17 = composer.changed(closePanel) | composer.changed(secondaryOpenAction);
                Object en17 = composer.rememberedValue();
                if (changed17 || en17 == empty) {
                    en17 = new ItemSelect(closePanel, secondaryOpenAction, 2);
                    composer.updateRememberedValue(en17);
                }
                ContentSlot panelSecondaryAction = (ContentSlot) en17;
                boolean changed18 = composer.changed(closePanel) | composer.changed(openAction);
                Object en19 = composer.rememberedValue();
                if (changed18 || en19 == empty) {
                    en19 = new ItemSelect(closePanel, openAction, 3);
                    composer.updateRememberedValue(en19);
                }
                ScreenComposablesKt.vpnPanel(vpnState, selected, name, closePanel, panelItemAction, panelToastAction, panelConnectAction, panelContextAction, panelInputAction, panelSecondaryAction, (ContentSlot) en19, composer, VpnState.$stable);
                composer.endGroup(false);
            } else {
                // An empty group with a different key takes the panel's place, so the branch taken
                // stays distinguishable by key.
                composer.startGroup(-395912371);
                composer.endGroup(false);
            }
            // Each dialog is shown while its saveable flag is true. Its dismiss handler is a
            // PredicateHolder over that flag, using variants 4, 5 and 6 for the three dialogs.
            if ((Boolean) toastDialog.getValue()) {
                composer.startGroup(-395890485);
                boolean toastChanged = composer.changed(toastDialog);
                Object en21 = composer.rememberedValue();
                if (toastChanged || en21 == empty) {
                    en21 = new PredicateHolder(toastDialog, 4);
                    composer.updateRememberedValue(en21);
                }
                ScreenComposablesKt.confirmDialog((ContentSlot) en21, null, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startGroup(-395827059);
                composer.endGroup(false);
            }
            if ((Boolean) inputDialog.getValue()) {
                composer.startGroup(-395804274);
                boolean inputChanged = composer.changed(inputDialog);
                Object en22 = composer.rememberedValue();
                if (inputChanged || en22 == empty) {
                    en22 = new PredicateHolder(inputDialog, 5);
                    composer.updateRememberedValue(en22);
                }
                ScreenComposablesKt.infoDialog((ContentSlot) en22, null, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startGroup(-395743731);
                composer.endGroup(false);
            }
            if ((Boolean) customDialog.getValue()) {
                composer.startGroup(-395690256);
                boolean customChanged = composer.changed(customDialog);
                Object en23 = composer.rememberedValue();
                if (customChanged || en23 == empty) {
                    en23 = new PredicateHolder(customDialog, 6);
                    composer.updateRememberedValue(en23);
                }
                // The custom dialog takes a confirm block capturing customDialog, navigator and
                // navController, and a second block capturing only customDialog. Its colors come
                // from the theme's surface, muted and line values.
                ViewCompose.alertDialog((ContentSlot) en23, ModifierExt.lambdaBlock(389270793, new ScreenLambda(customDialog, navigator, navController), composer), null,
                        ModifierExt.lambdaBlock(-1398599029, new Wrapper3(customDialog, 3), composer), NullableSerializers.DIALOG_ICON, NullableSerializers.DIALOG_TITLE, null, ((VsColors) composer.consume(colorsKey)).surface, 0L,
                        ((VsColors) composer.consume(colorsKey)).muted, ((VsColors) composer.consume(colorsKey)).line, null, composer, 1772592, 12948);
                composer.endGroup(false);
            } else {
                composer.startGroup(-394893587);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The updater is the same ScreenLambda variant 18 that the early return registers, so both
        // exits re-run with identical arguments.
        ScopeUpdate updateScopeVar = composer.endRestartGroup();
        if (updateScopeVar != null) {
            updateScopeVar.updater = new ScreenLambda(navigator, navController, tabsConfig, changedArgs, 18);
        }
    }

    /**
     * Draws a vertical rail: a full-height row on the ground color holds a 96-wide padded column
     * of ProductItems spaced 12 apart. A 1-wide accentSoft divider follows the column at the row's
     * end. selected must be non-null for the ordinal comparison.
     */
    public static final void ProductList(List list, ServerCategory selected, ValueCallback onSelect, Composer composer, int changedArgs) {
        ShapeOutline shape = AppTheme.DEFAULT_SHAPE;
        composer.startRestartGroup(1233364888);
        int dataInt = changedArgs | (composer.changed(list)
                ? 4
                : 2) | (composer.changed(selected.ordinal())
                ? 32
                : 16) | (composer.changedInstance(onSelect)
                ? 256
                : 128);
        if (composer.shouldExecute(dataInt & 1, (dataInt & 0x93) != 146)) {
            Fill fill = Fill.INSTANCE;
            Chain railModifier = ModifierExt.background(SizeModifiers.fillMaxHeight(fill, 1.0F), ((VsColors) composer.consume(LocalVsColors.colors)).ground, shape);
            ResolvedStyle rowStyle = DefaultStyles.styleFor(Layouts.COLUMN_TOP, Defaults.CENTER_VERTICALLY, composer, 0);
            int hashCode = Long.hashCode(composer.compositionId);
            ApplierRef localMap = composer.currentNode();
            Chain composedModifier = ModifierChainBuilder.composeModifier(composer, railModifier);
            ComposeNodes.Applier.getClass();
            composer.endNode();
            if (composer.inserting) {
                composer.createNode2();
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            Closeables.set(setMeasurePolicy, composer, rowStyle);
            NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            Closeables.set(setLocalMap, composer, localMap);
            Integer compositeKey = hashCode;
            NodeSetter setCompositeKey = NodeSetters.SET_COMPOSITE_KEY;
            Closeables.set(setCompositeKey, composer, compositeKey);
            Closeables.init(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            Closeables.set(setModifier, composer, composedModifier);
            Chain columnModifier = NullableSerializers.padding(ComposeState.insetPadding(ComposeState.statusBarPadding(SizeModifiers.width(SizeModifiers.fillMaxHeight(fill, 1.0F), 96.0F))), 8.0F, 24.0F);
            // The column uses a spaced arrangement of 12 between items with horizontal centering;
            // the 54 passed along is a flag value for that call.
            ColumnMeasurePolicy columnPolicy = BoxLayouts.boxMeasure(new SpacedArrangement(12.0F, new Logger2(2)), Defaults.CENTER_HORIZONTALLY, composer, 54);
            int hashCode2 = Long.hashCode(composer.compositionId);
            ApplierRef localMap2 = composer.currentNode();
            Chain composedModifier2 = ModifierChainBuilder.composeModifier(composer, columnModifier);
            composer.endNode();
            if (composer.inserting) {
                composer.createNode2();
            } else {
                composer.useNode();
            }
            Closeables.set(setMeasurePolicy, composer, columnPolicy);
            Closeables.set(setLocalMap, composer, localMap2);
            LogTagBuilder.updateComposition(hashCode2, composer, setCompositeKey, composer);
            Closeables.set(setModifier, composer, composedModifier2);
            composer.startGroup(1192394925);
            for (ServerCategory category : (List<ServerCategory>) list) {
                // The value 0xc00 sets both bits 10 and 11 of ProductItem's modifier slot.
                // ProductItem therefore skips its own changed(modifier) check, and the 1024 bit
                // counts as unchanged in its skip test.
                ProductItem(category, category == selected, onSelect, SizeModifiers.fillMaxWidth(fill, 1.0F), composer, dataInt & 0x380 | 0xc00);
            }
            // Closes the loop group and the column, draws the divider inside the still-open row,
            // then closes the row.
            composer.endGroup(false);
            composer.endGroup(true);
            BoxComposable.box(ModifierExt.background(SizeModifiers.width(SizeModifiers.fillMaxHeight(fill, 1.0F), 1.0F), ((VsColors) composer.consume(LocalVsColors.colors)).accentSoft, shape), composer, 0);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate updateScopeVar = composer.endRestartGroup();
        if (updateScopeVar != null) {
            updateScopeVar.updater = new ListRecomposer(list, selected, onSelect, changedArgs, 1);
        }
    }

    /**
     * Draws one clickable category entry. It is a rounded badge, filled with the danger color when
     * selected and transparent otherwise, holding the category icon, followed by a 4-unit spacer
     * and the text label. Icon tint and text color come from the theme according to selection.
     */
    public static final void ProductItem(ServerCategory category, boolean selected, ValueCallback onSelect, Chain modifier, Composer composer, int changedArgs) {
        composer.startRestartGroup(-201540727);
        // category is compared by ordinal, so it must be non-null. Slots are category in bits 1–3,
        // selected in 4–6 and onSelect in 7–9.
        int dataInt = (composer.changed(category.ordinal())
                ? 4
                : 2) | changedArgs | (composer.changed(selected)
                ? 32
                : 16) | (composer.changedInstance(onSelect)
                ? 256
                : 128);
        // The modifier slot (bits 10–12) is queried only when the caller left both of its bits
        // clear.
        if ((changedArgs & 0xc00) == 0) {
            dataInt |= composer.changed(modifier)
                    ? 2048
                    : 1024;
        }
        // Skipping needs category, selected, onSelect and modifier all marked unchanged: 0x492 =
        // 2+16+128+1024, with bit 0 clear.
        if (composer.shouldExecute(dataInt & 1, (dataInt & 0x493) != 1170)) {
            ProviderWrapper navActionsProvider = (ProviderWrapper) composer.consume(InteractionLocals.HAPTICS);
            // The click handler is rebuilt when category, selected or onSelect was reported
            // changed, or when the haptics provider instance differs. Those cases are seen as
            // (dataInt & 0xe) == 4, (dataInt & 0x70) == 32 and (dataInt & 0x380) == 256.
            boolean changed = (dataInt & 0xe) == 4 | ((dataInt & 0x70) == 32 | composer.changedInstance(navActionsProvider) | (dataInt & 0x380) == 256);
            Object onClick = composer.rememberedValue();
            if (changed || onClick == ComposerConstants.EMPTY) {
                onClick = new ItemClick(selected, navActionsProvider, onSelect, category);
                composer.updateRememberedValue(onClick);
            }
            // The click area has a rounded 16 shape and is wrapped in padding, and the remembered
            // handler is its click action.
            Chain clickable = NullableSerializers.paddingOf(Layouts.clickableArea(modifier, (ContentSlot) onClick, false, RoundedShapes.rounded(16.0F), null, composer, 26), 0.0F, 6.0F, 1);
            HorizontalAlignment zoneAlignment = Defaults.CENTER_HORIZONTALLY;
            ColumnMeasurePolicy columnPolicy = BoxLayouts.boxMeasure(Layouts.TOP_START, zoneAlignment, composer, 48);
            int hashCode = Long.hashCode(composer.compositionId);
            ApplierRef localMap = composer.currentNode();
            Chain composedModifier = ModifierChainBuilder.composeModifier(composer, clickable);
            ComposeNodes.Applier.getClass();
            composer.endNode();
            if (composer.inserting) {
                composer.createNode2();
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            Closeables.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            Closeables.set(setLocalMap, composer, localMap);
            Integer compositeKey = hashCode;
            NodeSetter setCompositeKey = NodeSetters.SET_COMPOSITE_KEY;
            Closeables.set(setCompositeKey, composer, compositeKey);
            Closeables.init(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            Closeables.set(setModifier, composer, composedModifier);
            long badgeColor;
            // Both branches open and close a group with distinct keys, which keeps the theme read
            // in the selected branch inside a keyed group.
            if (selected) {
                composer.startGroup(-392446775);
                badgeColor = ((VsColors) composer.consume(LocalVsColors.colors)).danger;
                composer.endGroup(false);
            } else {
                composer.startGroup(-392445142);
                composer.endGroup(false);
                badgeColor = ColorValues.TRANSPARENT;
            }
            RoundedShape badgeShape = RoundedShapes.rounded(14.0F);
            Fill fill = Fill.INSTANCE;
            Chain badgeModifier = NullableSerializers.padding(ModifierExt.background(fill, badgeColor, badgeShape), 18.0F, 5.0F);
            BoxMeasurePolicy badgePolicy = BoxComposable.measurePolicy(Defaults.CENTER, false);
            int hashCode2 = Long.hashCode(composer.compositionId);
            ApplierRef localMap2 = composer.currentNode();
            Chain composedModifier2 = ModifierChainBuilder.composeModifier(composer, badgeModifier);
            composer.endNode();
            if (composer.inserting) {
                composer.createNode2();
            } else {
                composer.useNode();
            }
            Closeables.set(setMeasurePolicy, composer, badgePolicy);
            Closeables.set(setLocalMap, composer, localMap2);
            LogTagBuilder.updateComposition(hashCode2, composer, setCompositeKey, composer);
            Closeables.set(setModifier, composer, composedModifier2);
            int resource = category.iconRes;
            long tint;
            if (selected) {
                // Here one group is opened in each branch and closed once after both, so the theme
                // lookup happens inside the keyed group.
                composer.startGroup(2015000751);
                tint = AppTheme.current(composer).selectedIcon;
            } else {
                composer.startGroup(2015001576);
                tint = AppTheme.current(composer).unselectedContent;
            }
            composer.endGroup(false);
            Layouts.icon(resource, null, null, tint, 22.0F, composer, 24624, 4);
            composer.endGroup(true);
            ModifierNodes.spacer(composer, SizeModifiers.height(fill, 4.0F));
            String label = ViewCompose.stringResource(category.label, composer);
            TextStyleHolder style = ((TypeScale) composer.consume(ThemeHolder.LOCAL)).label;
            long textColor;
            if (selected) {
                composer.startGroup(-392431742);
                textColor = AppTheme.current(composer).selectedText;
            } else {
                composer.startGroup(-392431134);
                textColor = AppTheme.current(composer).unselectedContent;
            }
            composer.endGroup(false);
            // Only label, color and style are set; every other text parameter is left at its
            // default through the trailing mask argument.
            TextLabel.text(label, null, textColor, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate updateScopeVar = composer.endRestartGroup();
        if (updateScopeVar != null) {
            updateScopeVar.updater = new ItemRecomposer(category, selected, onSelect, modifier, changedArgs, 2);
        }
    }

    /**
     * Serves as the root of the paywall flow. It remembers a saveable navigation controller,
     * derives a TabsConfig from size classes and orientation, and observes two navigator flows. It
     * then lays out a navigation host in a centered box, adding an error dialog whenever the
     * navigator's message is non-null.
     */
    public static final void PaywallContent(RouteNavigator navigator, ScreenState screenState, Composer composer, int changedArgs) {
        // getClass() forces a NullPointerException right away for a null navigator.
        navigator.getClass();
        composer.startRestartGroup(1107525453);
        int dataInt = changedArgs | (composer.changedInstance(navigator)
                ? 4
                : 2) | (composer.changed(screenState)
                ? 32
                : 16);
        // With two parameters the mask is 0x13, and 18 = 2+16 means both navigator and screenState
        // were reported unchanged.
        if (composer.shouldExecute(dataInt & 1, (dataInt & 0x13) != 18)) {
            RememberInput[] srcArray = new RememberInput[0];
            Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
            Object[] deps = Arrays.copyOf(srcArray, 0);
            // The saver pairs a save step with a restore callback capturing context. The
            // controller is created by a ContextFactory that is rebuilt whenever the context
            // instance changes.
            NodeSetter saveLambda = new NodeSetter(29);
            NavigationCallback restoreLambda = new NavigationCallback(17, context);
            ComposeScreenBlockHolder saver = new ComposeScreenBlockHolder(19, saveLambda, restoreLambda);
            boolean contextChanged = composer.changedInstance(context);
            Object composeState = composer.rememberedValue();
            Sentinel empty = ComposerConstants.EMPTY;
            if (contextChanged || composeState == empty) {
                composeState = new ContextFactory(context, 4);
                composer.updateRememberedValue(composeState);
            }
            SelectCallback navController = (SelectCallback) ComposeState.rememberSaveableWith(deps, saver, (ContentSlot) composeState, composer, 0);
            Configuration configuration = (Configuration) composer.consume(AndroidLocals.CONFIGURATION);
            // Landscape means strictly wider than tall, so a square 600 by 600 screen counts as 0.
            int isLandscape = configuration.screenWidthDp > configuration.screenHeightDp ? 1 : 0;
            TabsConfig tabsConfig;
            // A null screenState gives an all-false TabsConfig. Example: width class 2, height
            // class 1 on a 1200 by 800 screen gives known, expanded and landscape-expanded all
            // true. Width class 1 gives known true and the other two false.
            if (screenState == null) {
                tabsConfig = new TabsConfig(false, false, false);
            } else {
                int widthClass = screenState.widthClass;
                Set widthClasses = WidthSizeClasses.ALL;
                boolean known;
                // A class value of 0 counts as unknown; both width and height must be nonzero for
                // known to be true.
                if (widthClass != 0) {
                    int heightClass = screenState.heightClass;
                    Set heightClasses = HeightSizeClasses.ALL;
                    if (heightClass != 0) {
                        known = true;
                    } else {
                        known = false;
                    }
                } else {
                    known = false;
                }
                boolean expanded;
                if (known && widthClass == 2) {
                    expanded = true;
                } else {
                    expanded = false;
                }
                tabsConfig = new TabsConfig(known, expanded, expanded && isLandscape != 0);
            }
            CollectedState showLoadingState = StateUtils.collectAsState(navigator.tabFlow, composer);
            CollectedState isLoading = StateUtils.collectAsState(navigator.messageFlow, composer);
            int navigatorFlags = dataInt & 0xe;
            boolean changed = (navigatorFlags == 4 || composer.changedInstance(navigator)) | composer.changedInstance(navController);
            Object action = composer.rememberedValue();
            if (changed || action == empty) {
                action = new ActionCallback(17, navController, navigator);
                composer.updateRememberedValue(action);
            }
            // Observes the controller with an action that is rebuilt when navigator or the
            // controller changes.
            WindowRegistry.observe(navController, (ValueCallback) action, composer);
            Boolean visibility = ((TabState) showLoadingState.getValue()).getVisible();
            boolean changed2 = composer.changed(showLoadingState) | composer.changedInstance(navController);
            Object step = composer.rememberedValue();
            if (changed2 || step == empty) {
                step = new CoroutineStep(navController, showLoadingState, null, 12);
                composer.updateRememberedValue(step);
            }
            // The effect is keyed on the tab state's visibility and rebuilt when the collected tab
            // state or the controller changes.
            WindowRegistry.launchEffect((ComposableFn) step, composer, visibility);
            FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            LocalKey colorsKey = LocalVsColors.colors;
            Chain background = ModifierExt.background(fillMaxSize, ((VsColors) composer.consume(colorsKey)).ground, AppTheme.DEFAULT_SHAPE);
            BoxMeasurePolicy boxMeasure = BoxComposable.measurePolicy(Defaults.CENTER, false);
            int hashCode = Long.hashCode(composer.compositionId);
            ApplierRef sceneComponent = composer.currentNode();
            Chain composedModifier = ModifierChainBuilder.composeModifier(composer, background);
            ComposeNodes.Applier.getClass();
            composer.endNode();
            if (composer.inserting) {
                composer.createNode2();
            } else {
                composer.useNode();
            }
            Closeables.set(NodeSetters.SET_MEASURE_POLICY, composer, boxMeasure);
            Closeables.set(NodeSetters.SET_LOCAL_MAP, composer, sceneComponent);
            Integer reducedIndex = hashCode;
            Closeables.set(NodeSetters.SET_COMPOSITE_KEY, composer, reducedIndex);
            Closeables.init(composer);
            Closeables.set(NodeSetters.SET_MODIFIER, composer, composedModifier);
            // The four navHost callbacks are remembered with no keys, so they are created on the
            // first pass and kept after that.
            Object factory1 = composer.rememberedValue();
            if (factory1 == empty) {
                factory1 = new ActionFactory(14);
                composer.updateRememberedValue(factory1);
            }
            ValueCallback firstAction = (ValueCallback) factory1;
            Object factory2 = composer.rememberedValue();
            if (factory2 == empty) {
                factory2 = new ActionFactory(16);
                composer.updateRememberedValue(factory2);
            }
            ValueCallback secondAction = (ValueCallback) factory2;
            Object factory3 = composer.rememberedValue();
            if (factory3 == empty) {
                factory3 = new ActionFactory(17);
                composer.updateRememberedValue(factory3);
            }
            ValueCallback thirdAction = (ValueCallback) factory3;
            Object factory4 = composer.rememberedValue();
            if (factory4 == empty) {
                factory4 = new ActionFactory(18);
                composer.updateRememberedValue(factory4);
            }
            ValueCallback fourthAction = (ValueCallback) factory4;
            boolean controllerChanged = composer.changedInstance(navController);
            boolean expanded = tabsConfig.expanded;
            // The purchase callback captures the controller, navigator, tabsConfig and its
            // expanded flag, and is rebuilt when any of them changes.
            boolean changed3 = controllerChanged | composer.changed(expanded) | (navigatorFlags == 4 || composer.changedInstance(navigator)) | composer.changed(tabsConfig);
            Object purchaseError = composer.rememberedValue();
            if (changed3 || purchaseError == empty) {
                PurchaseSyncContinuation purchaseLauncher = new PurchaseSyncContinuation(5, navController, navigator, tabsConfig, expanded);
                composer.updateRememberedValue(purchaseLauncher);
                purchaseError = purchaseLauncher;
            }
            PaywallFrame.navHost(navController, null, null, firstAction, secondAction, thirdAction, fourthAction, null, null, (ValueCallback) purchaseError, composer, 115015728);
            // A non-null message opens an error alert whose dismiss handler and confirm block
            // capture navigator, with the message shown in its body. A null message leaves only an
            // empty keyed group.
            String reason = (String) isLoading.getValue();
            if (reason == null) {
                composer.startGroup(-151088917);
                composer.endGroup(false);
            } else {
                composer.startGroup(-151088916);
                // The result is 1 when navigator was reported or detected as changed, and then the
                // dismiss handler is rebuilt.
                int dismissChanged = navigatorFlags != 4 && !composer.changedInstance(navigator) ? 0 : 1;
                Object purchaseInProgress = composer.rememberedValue();
                if (dismissChanged != 0 || purchaseInProgress == empty) {
                    purchaseInProgress = new DismissHandler(navigator, 1);
                    composer.updateRememberedValue(purchaseInProgress);
                }
                ViewCompose.alertDialog((ContentSlot) purchaseInProgress, ModifierExt.lambdaBlock(366704669, new ContentLambda(10, navigator), composer), null, null, NullableSerializers.ERROR_ICON,
                        ModifierExt.lambdaBlock(-1435593886, new ErrorHandler3(reason, 3, (byte) 0), composer), null, ((VsColors) composer.consume(colorsKey)).surface, 0L,
                        ((VsColors) composer.consume(colorsKey)).muted, ((VsColors) composer.consume(colorsKey)).line, null, composer, 1769520, 12956);
                composer.endGroup(false);
            }
            // Closes the centered box that holds both the navigation host and the optional dialog.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate retToken = composer.endRestartGroup();
        if (retToken != null) {
            retToken.updater = new ComposeCaller(navigator, screenState, changedArgs, 5);
        }
    }

    /**
     * Maps a class id to a width: 2 gives 900 and 1 gives 480. Any other id, including 0, yields
     * 0.
     */
    public static float getDialogWidth(int tabId) {
        Set heightClasses = HeightSizeClasses.ALL;
        if (tabId == 2) {
            return 900.0f;
        }
        if (tabId == 1) {
            return 480.0f;
        }
        return 0.0f;
    }

    /**
     * Encodes a double as a single-entry map. NaN becomes stringValue "NaN", and infinities become
     * "Infinity" or "-Infinity" by sign. Every finite value, including -0.0, is stored boxed under
     * doubleValue.
     */
    public static Map doubleToAttributeValue(double dimension) {
        if (Double.isNaN(dimension)) {
            Map singletonMap = Collections.singletonMap("stringValue", "NaN");
            singletonMap.getClass();
            return singletonMap;
        }
        if (Double.isInfinite(dimension)) {
            Map singletonMap2 = Collections.singletonMap("stringValue", dimension > 0.0 ? "Infinity" : "-Infinity");
            singletonMap2.getClass();
            return singletonMap2;
        }
        Map singletonMap3 = Collections.singletonMap("doubleValue", dimension);
        singletonMap3.getClass();
        return singletonMap3;
    }

    /**
     * Registers the "main" route with a builder that captures the same controller; a null
     * controller fails at getClass() before registering.
     */
    public static final void registerMainRoute(SelectCallback navController) {
        navController.getClass();
        navController.register("main", new MainRouteBuilder(navController, 3));
    }

    /**
     * Returns src unless the key is non-null, items are non-empty, and src is either out of range
     * or points at a different key; only then is keyIndex searched. Example: keys [a, b, c], src 0
     * and key c give 2. src 1 with key b returns 1 without a search. src 5 with missing key z
     * returns 5.
     */
    public static final int indexOfKey(int src, KeyedItems items, Object key) {
        if (key != null && items.size() != 0 && (src >= items.size() || !key.equals(items.keyAt(src)))) {
            int index = items.keyIndex.indexOf(key);
            if (index != -1) {
                return index;
            }
        }
        return src;
    }

    /**
     * Reuses a layout cache in two steps: first the caller's cache, then the shared static last
     * instance. A candidate matches when direction and font resolver are the same objects, density
     * is equal, and the style, after resolving defaults for the direction, equals the stored
     * style.
     */
    public static TextLayoutCache getInstanceOrCreate(TextLayoutCache cache, DirectionValue direction, TextStyleHolder style, DensityProvider densityProvider, FontResolver fontResolver) {
        if (cache != null && direction == (DirectionValue) cache.direction && TextStyles.resolveDefaults(style, direction).equals((TextStyleHolder) cache.style)
                && densityProvider.getDensity() == ((DensityValue) cache.density).density && fontResolver == (FontResolver) cache.fontResolver) {
            return cache;
        }
        TextLayoutCache last = TextLayoutCache.last;
        if (last != null && direction == (DirectionValue) last.direction && TextStyles.resolveDefaults(style, direction).equals((TextStyleHolder) last.style)
                && densityProvider.getDensity() == ((DensityValue) last.density).density && fontResolver == (FontResolver) last.fontResolver) {
            return last;
        }
        // Resolves the style only after both candidates fail. The new instance stores both density
        // and font scale.
        TextStyleHolder resolved = TextStyles.resolveDefaults(style, direction);
        float density = densityProvider.getDensity();
        float fontScale = densityProvider.getFontScale();
        DensityValue densityValue = new DensityValue(density, fontScale);
        // The new instance replaces last, so a later caller with matching inputs gets it even
        // without its own cache.
        return TextLayoutCache.last = new TextLayoutCache(direction, resolved, densityValue, fontResolver);
    }

    /**
     * Walks through WrappedSource layers via their inner field recursively; an AbstractSource or
     * any other type ends the walk with null.
     */
    public static final SourceRoot resolveWrappedSource(Source source) {
        source.getClass();
        if (source instanceof AbstractSource) {
            return null;
        }
        if (source instanceof WrappedSource) {
            return resolveWrappedSource(((WrappedSource) source).inner);
        }
        return null;
    }

    /**
     * Classifies the device as "TV", "Tablet", "Mobile" or null. It checks the TV feature or UI
     * mode first, then the smallest screen width, and as a last resort the physical diagonal in
     * inches.
     */
    public static final String getDeviceType(Context context) {
        context.getClass();
        DisplayMetrics metrics = WindowRegistry.displayMetrics(context);
        // Either the Fire TV system feature or a uiMode type value of 4 in the low 4 bits makes
        // the device "TV" before any size check.
        if (context.getPackageManager().hasSystemFeature("amazon.hardware.fire_tv")
                || (context.getResources().getConfiguration().uiMode & 0xf) == 4) {
            return "TV";
        }
        int smallestScreenWidthDp = context.getResources().getConfiguration().smallestScreenWidthDp;
        String s;
        // A smallest width of 0 is treated as unknown and falls through to the diagonal estimate.
        // Otherwise 600 and above is "Tablet" and anything smaller is "Mobile".
        if (smallestScreenWidthDp == 0) {
            s = null;
        } else if (smallestScreenWidthDp >= 600) {
            s = "Tablet";
        } else {
            s = "Mobile";
        }
        if (s == null) {
            Object systemService = context.getSystemService("window");
            WindowManager windowManager;
            if (systemService instanceof WindowManager) {
                windowManager = (WindowManager) systemService;
            } else {
                windowManager = null;
            }
            if (windowManager != null) {
                double widthInches;
                double heightInches;
                // From API 30 on, the current window bounds are divided by a single densityDpi for
                // both axes. Older versions use the display metrics with separate x and y dpi.
                if (Build.VERSION.SDK_INT >= 30) {
                    Rect bounds = windowManager.getCurrentWindowMetrics().getBounds();
                    bounds.getClass();
                    int densityDpi = context.getResources().getConfiguration().densityDpi;
                    double width = bounds.width();
                    double dpi = densityDpi;
                    widthInches = width / dpi;
                    heightInches = bounds.height() / dpi;
                } else {
                    widthInches = (double) metrics.widthPixels / metrics.xdpi;
                    heightInches = (double) metrics.heightPixels / metrics.ydpi;
                }
                // Example: 1080 by 2340 pixels at 440 dpi gives about 2.45 by 5.32 inches, a
                // diagonal near 5.86, which is "Mobile". A 10-inch diagonal gives "Tablet".
                double pow = Math.pow(widthInches, 2.0);
                double diagonal = Math.sqrt(Math.pow(heightInches, 2.0) + pow);
                if (3.0 <= diagonal && diagonal <= 6.9) {
                    return "Mobile";
                }
                if (diagonal > 6.9 && diagonal <= 18.0) {
                    return "Tablet";
                }
            }
            // Diagonals under 3 or over 18 inches, or a missing window manager, give null.
            return null;
        }
        return s;
    }

    /**
     * Throws the error built by IteratorErrors.unexpectedElement as soon as the list yields any
     * element; an empty list returns normally.
     */
    public static void checkEmptyIterator(List list) {
        Iterator iterator = list.iterator();
        if (iterator.hasNext()) {
            throw IteratorErrors.unexpectedElement(iterator);
        }
    }

    /**
     * Fallback takes precedence over load shedder. When both flags are set, an error is logged and
     * FALLBACK is still returned, and MAIN is returned only when neither flag is set.
     */
    public static final SourceType resolveSourceType(RequestResult result) {
        result.getClass();
        boolean g = result.usedFallback;
        boolean f = result.usedLoadShedder;
        if (f && g) {
            Log.e("[Purchases] - ERROR", "Request to fallback URL was handled by load shedder, which should never happen. Defaulting to fallback source.");
        }
        if (g) {
            return SourceType.FALLBACK;
        }
        if (f) {
            return SourceType.LOAD_SHEDDER;
        }
        return SourceType.MAIN;
    }

    /**
     * Returns true if any span holds a LinkTarget whose range intersects [0, text length). A null
     * span list or an empty text with no intersecting span gives false.
     */
    public static final boolean hasLinkSpan(AnnotatedText annotatedText) {
        int length = annotatedText.text.length();
        List spans = annotatedText.spans;
        if (spans != null) {
            int size = spans.size();
            for (int i = 0; i < size; i++) {
                SpanRange range = (SpanRange) spans.get(i);
                if (range.item instanceof LinkTarget && RangeUtils.intersects(0, length, range.start, range.end)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Verifies that the function takes two arguments before calling it with 1 as its changed
     * flags.
     */
    public static final void invokeComposable(Composer composer, ComposableFn function2) {
        function2.getClass();
        TypeChecks.checkArity(2, function2);
        function2.invoke(composer, 1);
    }

    /**
     * Accepts the uid only if the package check passes, the package info loads, and its signatures
     * pass verification. A missing package is logged at debug level and yields false.
     */
    public static boolean isGooglePlayServicesUid(Context context, int uid) {
        if (isPackageOpAllowed(context, "com.google.android.gms", uid)) {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo;
            try {
                // Requests the package info with flags 64; a NameNotFoundException ends the check
                // with false.
                packageInfo = packageManager.getPackageInfo("com.google.android.gms", 64);
            } catch (PackageManager.NameNotFoundException ex) {
                if (Log.isLoggable("UidVerifier", 3)) {
                    Log.d("UidVerifier", "Package manager can't find google play services package, defaulting to false");
                }
                return false;
            }
            SignatureVerifier verifier = SignatureVerifier.getInstance(context);
            if (packageInfo != null) {
                // The first isSigned check uses false. If it fails, a second check with true is
                // accepted only when BuildFlags.allowsTestKeys permits it on the verifier's
                // context, and a refusal is logged.
                if (!SignatureVerifier.isSigned(packageInfo, false)) {
                    if (!SignatureVerifier.isSigned(packageInfo, true)) {
                        return false;
                    }
                    if (!BuildFlags.allowsTestKeys((Context) verifier.context)) {
                        Log.w("GoogleSignatureVerifier", "Test-keys aren't accepted on this build.");
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * An empty string returns without starting anything. When no activity can handle the VIEW
     * intent, a short toast with a string resource is shown instead of throwing.
     */
    public static final void openUrl(final Context context, final String data) {
        if (((CharSequence) data).length() == 0) {
            return;
        }
        try {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(data)).addFlags(268435456));
        }
        catch (ActivityNotFoundException ex) {
            Toast.makeText(context, 2131820926, 0).show();
        }
    }

    /**
     * The remembered initial factory is keyed on the constant 0, so it is built when the slot is
     * empty. The scroll state itself is restored through ScrollStateHolder.SAVER.
     */
    public static final ScrollStateHolder rememberScrollState(final Composer composer) {
        final Object[] array = new Object[0];
        final boolean d = composer.changed(0);
        Object lambda = composer.rememberedValue();
        if (d || lambda == ComposerConstants.EMPTY) {
            lambda = new ModifierFactory(16);
            composer.updateRememberedValue(lambda);
        }
        ContentSlot initial = (ContentSlot) lambda;
        return (ScrollStateHolder) ComposeState.rememberSaveableWith(array, ScrollStateHolder.SAVER, initial, composer, 0);
    }

    /**
     * b selects the axis: true is vertical and false is horizontal. The chain then adds a clip
     * along that axis, a focusable element sharing the state's interaction source, and a scroll
     * gesture element over the same state.
     */
    public static Chain scrollableModifier(Chain forKey, final ScrollStateHolder u, final boolean b) {
        final ScrollAxis f = ScrollAxis.Vertical;
        ScrollAxis f2;
        if (b) {
            f2 = f;
        }
        else {
            f2 = ScrollAxis.Horizontal;
        }
        final InteractionTracker interactionSource = u.interactionSource;
        Fill empty = Fill.INSTANCE;
        return forKey.then(f2 == f ? ModifierNodes.clipEdge(empty, ShapeOutline.VERTICAL_CLIP) : ModifierNodes.clipEdge(empty, ShapeOutline.HORIZONTAL_CLIP))
                .then(new FocusableModifierElement(null, null, null, interactionSource, f2, u, true, true))
                .then(new ScrollGestureElement(u, b));
    }

    /**
     * Binary-searches lineEnds for n + 1 and returns the exact index on a match, otherwise the
     * insertion point. Example: lineEnds [5, 10, 15] with n 7 searches 8 and returns 1. n 9 finds
     * 10 at index 1. The upper bound comes from the length of the lines array.
     */
    public static final int binarySearchLine(final LineTable table, final int n) {
        final int[] lineEnds = table.lineEnds;
        final int target = n + 1;
        int high = table.lines.length - 1;
        int low = 0;
        int index;
        while (true) {
            if (low > high) {
                index = -low - 1;
                break;
            }
            index = low + high >>> 1;
            final int value = lineEnds[index];
            if (value < target) {
                low = index + 1;
                continue;
            }
            if (value <= target) {
                break;
            }
            high = index - 1;
        }
        if (index >= 0) {
            return index;
        }
        // When nothing matched, index is -low - 1, and ~index turns it back into low, the first
        // entry greater than the target.
        return ~index;
    }

    /**
     * NaN leaves the paint's alpha untouched. Other values are clamped to [0, 1] and scaled to
     * 0–255 with rounding, so 0.5 becomes 128 and 2.0 becomes 255.
     */
    public static final void setPaintAlpha(final TextPaint textPaint, final float n) {
        if (Float.isNaN(n)) {
            return;
        }
        float n2;
        if (n < 0.0f) {
            n2 = 0.0f;
        }
        else {
            n2 = n;
        }
        textPaint.setAlpha(Math.round(((n2 > 1.0f) ? 1.0f : n2) * 255.0f));
    }

    /**
     * Converts a value into a single-key map by type. Null gives null; strings and booleans are
     * stored directly; doubles and floats go through doubleToAttributeValue. Other numbers become
     * intValue strings of their long value, so 2.7 as a BigDecimal gives "2".
     */
    public static Map toAttributeValue(final Object o) {
        if (o == null) {
            return null;
        }
        if (o instanceof String) {
            Map map = Collections.singletonMap("stringValue", o);
            map.getClass();
            return map;
        }
        if (o instanceof Boolean) {
            Map map = Collections.singletonMap("boolValue", o);
            map.getClass();
            return map;
        }
        if (o instanceof Double) {
            return doubleToAttributeValue(((Number) o).doubleValue());
        }
        if (o instanceof Float) {
            return doubleToAttributeValue(((Number) o).floatValue());
        }
        if (o instanceof Number) {
            Map map = Collections.singletonMap("intValue", String.valueOf(((Number) o).longValue()));
            map.getClass();
            return map;
        }
        // Elements that convert to null are dropped, so [1, null] gives one entry under
        // arrayValue.values.
        if (o instanceof List) {
            final Iterable iterable3 = (Iterable) o;
            final ArrayList list2 = new ArrayList<>();
            for (final Object next3 : iterable3) {
                final Map attributeValue = toAttributeValue(next3);
                if (attributeValue != null) {
                    list2.add(attributeValue);
                }
            }
            Map values = Collections.singletonMap("values", list2);
            values.getClass();
            Map arrayValue = Collections.singletonMap("arrayValue", values);
            arrayValue.getClass();
            return arrayValue;
        }
        // Only entries with String keys and non-null values are kept before conversion;
        // toKeyValueList then orders them by sorted key.
        if (o instanceof Map) {
            final LinkedHashMap set5 = new LinkedHashMap<>();
            for (final Map.Entry next4 : (Set<Map.Entry>) ((Map) o).entrySet()) {
                final Object key = next4.getKey();
                final Object value = next4.getValue();
                if (key instanceof String && value != null) {
                    set5.put(key, value);
                }
            }
            Map values = Collections.singletonMap("values", toKeyValueList(set5));
            values.getClass();
            Map kvlistValue = Collections.singletonMap("kvlistValue", values);
            kvlistValue.getClass();
            return kvlistValue;
        }
        // Dates are formatted by DateFormats with the flag true in UTC. Any other type falls back
        // to toString().
        if (o instanceof Date) {
            Map map = Collections.singletonMap("stringValue", DateFormats.format((Date) o, true, DateFormats.UTC));
            map.getClass();
            return map;
        }
        Map map = Collections.singletonMap("stringValue", o.toString());
        map.getClass();
        return map;
    }

    /**
     * Appends two lowercase hex digits per byte, and negative bytes print unsigned, so -1 gives
     * "ff". An empty array gives an empty string.
     */
    public static final String toHexString(final byte[] array) throws IOException {
        final StringBuilder sb = new StringBuilder();
        for (int length = array.length, i = 0; i < length; ++i) {
            sb.append(String.format("%02x", array[i]));
        }
        return sb.toString();
    }

    /**
     * Walks the keys in sorted order, skipping null values and values that convert to null. Each
     * kept entry becomes a map pairing "key" with the name and "value" with its converted value.
     */
    public static ArrayList toKeyValueList(final LinkedHashMap linkedHashMap) {
        final ArrayList list = new ArrayList<>(linkedHashMap.size());
        for (final String s : (List<String>) CollectionSorting.sorted((Iterable) linkedHashMap.keySet())) {
            final Object value = linkedHashMap.get(s);
            if (value == null) {
                continue;
            }
            final Map attributeValue = toAttributeValue(value);
            if (attributeValue == null) {
                continue;
            }
            list.add(Rect2Utils.mapOf(new KeyValuePair("key", s), new KeyValuePair("value", attributeValue)));
        }
        return list;
    }
}
