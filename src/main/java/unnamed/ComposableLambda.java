/*
 * Packs twenty different two-argument callbacks into one class: the constructor stores an int tag
 * and three captured objects, and invoke switches on the tag, casting those objects and its two
 * arguments to the types that branch expects. The general constructors store their arguments in
 * content, label and modifier order. The dedicated ones store them in other orders, so each
 * branch's casts must match the constructor that built the instance. Most branches take a
 * UiComposer and an Integer of change flags, and either forward to a drawing function or build
 * layout nodes inline. The branches for tags 4, 5, 10 and 11 handle purchase-service errors and
 * results, and 9 and 12 take float arguments.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Log;

import androidx.compose.ui.platform.AndroidComposeView;

import com.revenuecat.purchases.PurchasesError;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

// tag selects which of the bundled lambda bodies runs
public final class ComposableLambda implements TwoArgCallback {
    /**
     * Values 0 through 19 select a matching case in invoke; any other value runs the default
     * branch.
     */
    public final int tag;
    /**
     * The runtime type of content, label and modifier depends on tag, so the declared Object type
     * says nothing about what each branch will cast them to.
     */
    public final Object content;
    public final Object label;
    public final Object modifier;

    public ComposableLambda(int tag, Object content, Object label, Object modifier) {
        this.tag = tag;
        this.content = content;
        this.label = label;
        this.modifier = modifier;
    }

    /**
     * Same field mapping as the constructor above, but with tag last; the extra int is never read.
     */
    public ComposableLambda(Object content, Object label, Object modifier, int unused, int tag) {
        this.tag = tag;
        this.content = content;
        this.label = label;
        this.modifier = modifier;
    }

    // lambda 7
    public ComposableLambda(DocumentEntry document, ScreenVisibilityManager loadCurrentState, MutableValue documentLookup) {
        // The field mapping is not positional here: the document goes to content, the state
        // manager to modifier and the lookup to label, matching the casts in case 7.
        tag = 7;
        this.content = document;
        this.modifier = loadCurrentState;
        this.label = documentLookup;
    }

    // lambda 15
    public ComposableLambda(PaletteItem palette, Chain backgroundModifier, ThreeArgCallback setColorScope, int unused) {
        // The palette goes to label and the modifier chain to content, matching the casts in case
        // 15; the int argument is not read.
        tag = 15;
        this.label = palette;
        this.content = backgroundModifier;
        this.modifier = setColorScope;
    }

    // lambda 17
    public ComposableLambda(MutableValue selectedTabState, ColorSet colors, TabHandler onTabClick) {
        // The selected-tab state goes to label and the colors to content, matching the casts in
        // case 17.
        tag = 17;
        this.label = selectedTabState;
        this.content = colors;
        this.modifier = onTabClick;
    }

    // lambda 19
    public ComposableLambda(String name, String title, Chain continueSubtitle, int unused) {
        // The name goes to label, the title to modifier and the subtitle chain to content,
        // matching case 19; the int argument is not read.
        tag = 19;
        this.label = name;
        this.modifier = title;
        this.content = continueSubtitle;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch(tag){
            case 0: {
                Chain modifierChain = (Chain) this.content;
                MutableValue state = (MutableValue) this.label;
                ComposableContent body = (ComposableContent) this.modifier;
                UiComposer composer = (UiComposer) first;
                // For composer branches the second argument carries change flags; only its low two
                // bits are inspected before deciding whether to emit.
                int changed = (Integer) second;
                // The second argument to shouldExecute is false only when the low two bits equal
                // 2; for example, changed = 6 gives (6 & 3) = 2, so it is false. When
                // shouldExecute returns false, skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Object remembered = composer.rememberedValue();
                    // The EMPTY sentinel appears only when nothing has been remembered in this
                    // slot yet, so a StateCallback is built once and later compositions reuse the
                    // same instance.
                    if (remembered == RememberDefaults.EMPTY) {
                        remembered = new StateCallback(state, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    // The remembered callback is appended to the captured modifier chain, so the
                    // box it builds below carries both.
                    Chain chain = ComposeSupport.appendModifier(modifierChain, (OneArgCallback) remembered);
                    LayoutPolicy policy = BoxLayout.measurePolicy(Alignments.boxAlignment, true);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValues locals = composer.currentLocalMap();
                    Chain materialized = ModifierMaterializer.materialize(composer, chain);
                    // Opens a node that endGroup(true) closes after the body; inserting decides
                    // whether a new node is created or the existing one is reused.
                    composer.startReusableNode();
                    if (composer.inserting) composer.createNode();else composer.useNode();

                    // Node properties are written in a fixed sequence of measure policy, local map
                    // and key hash, then applyPending, then the materialized modifier.
                    UiNodeUpdater.set(MultiHelper.streamFactory, composer, policy);
                    UiNodeUpdater.set(MultiHelper.readerFactory, composer, locals);
                    Integer boxedKeyHash = keyHash;
                    UiNodeUpdater.set(MultiHelper.bufferFactory, composer, boxedKeyHash);
                    UiNodeUpdater.applyPending(composer);
                    UiNodeUpdater.set(MultiHelper.writerFactory, composer, materialized);
                    // The captured body is composed inside the node just opened, with change flags
                    // 0.
                    body.invoke(composer, 0);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }

                return VoidResult.INSTANCE;
            }
            case 1: {
                InteractionTracker interaction = (InteractionTracker) this.content;
                ColorSpec color = (ColorSpec) this.label;
                ComposableContent animationType = (ComposableContent) this.modifier;
                UiComposer composer = (UiComposer) first;
                ((Integer) second).intValue();
                IndicationUi.animatedContainer(interaction, color, animationType, composer, MiscUtils.updateChangedFlags(1));
                return VoidResult.INSTANCE;
            }
            case 2: {
                LegalDocument document = (LegalDocument) this.content;
                ScreenVisibilityManager partLook = (ScreenVisibilityManager) this.label;
                ScreenVisibilityManager footer = (ScreenVisibilityManager) this.modifier;
                UiComposer composer = (UiComposer) first;
                ((Integer) second).intValue();
                ParcelReader.drawDocument(document, partLook, footer, composer, MiscUtils.updateChangedFlags(1));
                return VoidResult.INSTANCE;
            }
            case 3: {
                Chain tilesWithTotal = (Chain) this.content;
                Legend legend = (Legend) this.label;
                ComposableContent alignmentItem = (ComposableContent) this.modifier;
                UiComposer composer = (UiComposer) first;
                ((Integer) second).intValue();
                // Unlike most forwarding branches, this one passes 385 to updateChangedFlags
                // rather than 1.
                JsonReader2.drawLegendLayout(tilesWithTotal, legend, alignmentItem, composer, MiscUtils.updateChangedFlags(385));
                return VoidResult.INSTANCE;
            }
            case 4: {
                CustomerDataFetcher fetcher = (CustomerDataFetcher) this.content;
                String appUserId = (String) this.label;
                OneArgCallback onFail = (OneArgCallback) this.modifier;
                PurchasesError error = (PurchasesError) first;
                // The error arrives as the first argument and a flag that permits the offline
                // fallback as the second.
                boolean allowOffline = (Boolean) second;
                // Arrays.copyOf wraps the error in a fresh one-element array for the format
                // varargs.
                Log.e("[Purchases] - ERROR", String.format("Error fetching customer data: %s.", Arrays.copyOf(new Object[]{error}, 1)));
                PurchaseCache cache = (PurchaseCache) fetcher.cache;
                // The cache's monitor is held while its timestamp entry for this user is removed;
                // apply() commits the edit to SharedPreferences asynchronously.
                synchronized (cache){
                    SharedPreferences.Editor editor = cache.preferences.edit();
                    editor.remove(cache.timestampKey(appUserId));
                    editor.apply();
                }
                OfflineCalculator offline = (OfflineCalculator) fetcher.offline;
                // The offline calculation is attempted only when all three hold: the flag allows
                // it, offline mode is enabled, and no cached entry exists for this user. For
                // example, allowOffline = false skips straight to dispatching the error.
                if (allowOffline && offline.isEnabled() && ((PurchaseCache) offline.cache).findCached(appUserId) == null) {
                    ((OfflineCalculator) fetcher.offline).calculate(appUserId, new OfflineSuccessCallback(fetcher, appUserId, onFail, 1), new IndexedLambda(11, fetcher, onFail, error));
                    return VoidResult.INSTANCE;
                } else {
                    // The failure callback receives the original error through the fetcher's
                    // dispatch rather than being called directly.
                    fetcher.dispatch(new ErrorDispatch(onFail, error, 0));
                    return VoidResult.INSTANCE;
                }
            }
            case 5: {
                EventFlusher flusher = (EventFlusher) this.content;
                AppLifecycleState appInBackground = (AppLifecycleState) this.label;
                List events = (List) this.modifier;
                PurchasesError error = (PurchasesError) first;
                boolean retry = (Boolean) second;
                Log.e("[Purchases] - ERROR", "Legacy event flush error: " + error + '.');
                // The events are not dropped after logging; they are queued again in a
                // FlushRetryTask that carries the retry flag and the background state.
                EventFlusher.enqueue(flusher, new FlushRetryTask(retry, appInBackground, events, 2));
                return VoidResult.INSTANCE;
            }
            case 6: {
                ScreenVisibilityManager drawContactButton = (ScreenVisibilityManager) this.content;
                ScreenVisibilityManager drawAlerts = (ScreenVisibilityManager) this.label;
                SettingsActions actions = (SettingsActions) this.modifier;
                UiComposer composer = (UiComposer) first;
                ((Integer) second).intValue();
                ScreenComposablesKt.drawAccountStatusDefault(drawContactButton, drawAlerts, actions, composer, MiscUtils.updateChangedFlags(1));
                return VoidResult.INSTANCE;
            }
            case 7: {
                DocumentEntry document = (DocumentEntry) this.content;
                ScreenVisibilityManager loadCurrentState = (ScreenVisibilityManager) this.modifier;
                ValueHolder documentLookup = (MutableValue) this.label;
                UiComposer composer = (UiComposer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Fill base = Fill.INSTANCE;
                    // Fractions 0.92 for width and 0.86 for height are applied to the shared base
                    // modifier before styling.
                    Chain sized = SizeModifiers.fillHeight(SizeModifiers.fillWidth(base, 0.92F), 0.86F);
                    LocalKey colorsKey = ThemeLocals.colors;
                    // The surface background with 24-unit rounded corners is appended before the
                    // 20-unit padding, so the padding is the last element of the chain.
                    Chain styled = NullableSerializers.padding(Backgrounds.background(sized, ((VsColors) composer.consume(colorsKey)).surface, CornerShapes.rounded(24.0F)), 20.0F);
                    ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(ButtonKit.verticalArrangement, Alignments.columnAlignment, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValues locals = composer.currentLocalMap();
                    Chain materialized = ModifierMaterializer.materialize(composer, styled);
                    composer.startReusableNode();
                    if (composer.inserting) composer.createNode();else composer.useNode();

                    // The four setters are kept in locals because the inner box node at 223 to 226
                    // reuses them.
                    NodeSetter policySetter = MultiHelper.streamFactory;
                    UiNodeUpdater.set(policySetter, composer, columnPolicy);
                    NodeSetter localsSetter = MultiHelper.readerFactory;
                    UiNodeUpdater.set(localsSetter, composer, locals);
                    Integer boxedKeyHash = keyHash;
                    NodeSetter keySetter = MultiHelper.bufferFactory;
                    UiNodeUpdater.set(keySetter, composer, boxedKeyHash);
                    UiNodeUpdater.applyPending(composer);
                    NodeSetter modifierSetter = MultiHelper.writerFactory;
                    UiNodeUpdater.set(modifierSetter, composer, materialized);
                    // The title string comes from the document entry's fileName through
                    // ResourceText.string.
                    String title = ResourceText.string(document.fileName, composer);
                    LocalKey typographyKey = TypographyLocals.typography;
                    TextAppearance titleStyle = ((TextStyles) composer.consume(typographyKey)).title;
                    TextViews.text(title, null, ((VsColors) composer.consume(colorsKey)).muted, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
                    ModifierNodes.spacer(composer, SizeModifiers.height(base, 12.0F));
                    // The inner box gets a WeightModifier of 1.0 with its flag set, followed by
                    // full width.
                    Chain weighted = SizeModifiers.fillWidth(new WeightModifier(1.0F, true), 1.0F);
                    LayoutPolicy boxPolicy = BoxLayout.measurePolicy(Alignments.boxAlignment, false);
                    int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValues boxLocals = composer.currentLocalMap();
                    Chain boxMaterialized = ModifierMaterializer.materialize(composer, weighted);
                    composer.startReusableNode();
                    if (composer.inserting) composer.createNode();else composer.useNode();

                    UiNodeUpdater.set(policySetter, composer, boxPolicy);
                    UiNodeUpdater.set(localsSetter, composer, boxLocals);
                    // For the inner node, setCompositeKey replaces the separate key-hash set and
                    // applyPending pair used for the outer node.
                    LogTagBuilder.setCompositeKey(boxKeyHash, composer, keySetter, composer);
                    UiNodeUpdater.set(modifierSetter, composer, boxMaterialized);
                    // A null lookup value shows a progress indicator in the accent color; once a
                    // RichText is present it is shown instead.
                    RichText value = (RichText) documentLookup.getValue();
                    if (value == null) {
                        // The two branches open replace groups with different keys, so the
                        // composer treats the indicator and the text as separate groups when the
                        // value switches.
                        composer.startReplaceGroup(218782532);
                        long indicatorColor = ((VsColors) composer.consume(colorsKey)).accent;
                        ProgressIndicators.circular(MultiHelper.attachHandler(base, Alignments.indicatorAlignment), indicatorColor, 0.0F, 0L, 0, 0.0F, composer, 0, 60);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(218928325);
                        TextAppearance bodyStyle = ((TextStyles) composer.consume(typographyKey)).body;
                        long textColor = ((VsColors) composer.consume(colorsKey)).onSurface;
                        // The scroll state is remembered through the composer, and the text gets
                        // the surface-foreground color and the body style.
                        TextViews.richText(value, ComposeUiHelpers.scrollableModifier(base, ComposeUiHelpers.rememberScrollState(composer), true), textColor, 0L, 0L, 0L, 0, false, 0, 0, null, null, bodyStyle, composer, 0);
                        composer.endGroup(false);
                    }

                    // Closes the inner box; the final endGroup(true) further down closes the
                    // column opened earlier.
                    composer.endGroup(true);
                    ModifierNodes.spacer(composer, SizeModifiers.height(base, 12.0F));
                    // The button's click target is the captured state manager.
                    ButtonKit.primaryButton(ResourceText.string(2131820637, composer), loadCurrentState, null, false, null, 0L, composer, 0, 60);
                    composer.endGroup(true);
                } else composer.skipToGroupEnd();

                return VoidResult.INSTANCE;
            }
            case 8: {
                ScreenVisibilityManager openApp = (ScreenVisibilityManager) this.content;
                ScreenVisibilityManager openPartScope = (ScreenVisibilityManager) this.label;
                InventoryMenu inventoryMenu = (InventoryMenu) this.modifier;
                UiComposer composer = (UiComposer) first;
                ((Integer) second).intValue();
                MenuScreens.drawMenu(openApp, openPartScope, inventoryMenu, composer, MiscUtils.updateChangedFlags(1));
                return VoidResult.INSTANCE;
            }
            case 9: {
                TaskScope coroutineScope = (TaskScope) this.content;
                PagerPosition pagerState = (PagerPosition) this.label;
                ScreenNavigator navController = (ScreenNavigator) this.modifier;
                // Only the first float is used; the second is unboxed and ignored.
                float offset = (Float) first;
                ((Float) second).floatValue();
                Builders.launch(coroutineScope, null, new PageScrollTask(offset, pagerState, navController, null), 3);
                return VoidResult.INSTANCE;
            }
            case 10: {
                RequestTracker contents = (RequestTracker) this.content;
                Date now = (Date) this.label;
                ResultCallback dismiss = (ResultCallback) this.modifier;
                PurchasesError error = (PurchasesError) first;
                ResponseSource source = (ResponseSource) second;
                // The failure is recorded with no details or extras before the result callback
                // receives the error.
                contents.trackResult(now, source, error, null, null);
                dismiss.onResult(error);
                return VoidResult.INSTANCE;
            }
            case 11: {
                RequestTracker contents = (RequestTracker) this.content;
                Date date = (Date) this.label;
                ResultCallback dismiss = (ResultCallback) this.modifier;
                FetchResult result = (FetchResult) first;
                ResponseSource source = (ResponseSource) second;
                // On success the tracker gets the result's details and extras, and the callback
                // receives only result.value.
                contents.trackResult(date, source, null, result.details, result.extras);
                dismiss.onResult(result.value);
                return VoidResult.INSTANCE;
            }
            case 12: {
                DragTracker sliderState = (DragTracker) this.content;
                ScrollLogic density = (ScrollLogic) this.label;
                ScrollHolder anchoredDraggableState = (ScrollHolder) this.modifier;
                float position = (Float) first;
                ((Float) second).floatValue();
                // Only the movement not yet consumed is dispatched; for example, position 30 with
                // 10 already consumed sends 20, after any reversal, as an offset.
                long delta = density.toOffset(density.reverseIfNeeded(position - sliderState.consumed));
                ScrollLogic target = anchoredDraggableState.logic;
                // dispatchScroll returns the amount actually used, which is converted back to a
                // float and reversed again so it is in the same direction as position.
                float consumed = density.reverseIfNeeded(density.toFloat(target.dispatchScroll(target.scope, delta, 1)));
                // Accumulating the consumed amount makes the next call send only new movement; if
                // the 20 above is fully used, consumed becomes 30, and a later position of 50
                // sends 20 again.
                sliderState.consumed += consumed;
                return VoidResult.INSTANCE;
            }
            case 13: {
                ScreenVisibilityManager openPartLook = (ScreenVisibilityManager) this.content;
                ScreenVisibilityManager openServerList = (ScreenVisibilityManager) this.label;
                HeaderTitle title = (HeaderTitle) this.modifier;
                UiComposer composer = (UiComposer) first;
                ((Integer) second).intValue();
                UiNodeUpdater.drawHeader(openPartLook, openServerList, title, composer, MiscUtils.updateChangedFlags(1));
                return VoidResult.INSTANCE;
            }
            case 14: {
                ScrollVisibility visibilityState = (ScrollVisibility) this.content;
                OneArgCallback scrollToScroll = (OneArgCallback) this.label;
                ScreenVisibilityManager background = (ScreenVisibilityManager) this.modifier;
                UiComposer composer = (UiComposer) first;
                ((Integer) second).intValue();
                UiNodeUpdater.drawScrollableBackground(visibilityState, scrollToScroll, background, composer, MiscUtils.updateChangedFlags(1));
                return VoidResult.INSTANCE;
            }
            case 15: {
                PaletteItem palette = (PaletteItem) this.label;
                Chain backgroundModifier = (Chain) this.content;
                ThreeArgCallback setColorScope = (ThreeArgCallback) this.modifier;
                UiComposer composer = (UiComposer) first;
                ((Integer) second).intValue();
                PaletteViews.drawPalette(palette, backgroundModifier, setColorScope, composer, MiscUtils.updateChangedFlags(7));
                return VoidResult.INSTANCE;
            }
            case 16: {
                PaywallConfig config = (PaywallConfig) this.content;
                List icons = (List) this.label;
                IntValue adaptFactory = (IntValue) this.modifier;
                UiComposer composer = (UiComposer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // When tabs are hidden, an empty replace group is still opened so the endGroup
                    // at 346 always has a group to close.
                    if (!config.hideTabs) {
                        composer.startReplaceGroup(954999812);
                        // The selected tab is looked up in TabItem.ALL by the current integer
                        // value.
                        TabItem tab = (TabItem) TabItem.ALL.get(adaptFactory.getIntValue());
                        boolean stateChanged = composer.changed(adaptFactory);
                        Object remembered = composer.rememberedValue();
                        // The selection callback is rebuilt when the index holder has changed, as
                        // well as on first composition.
                        if (stateChanged || remembered == RememberDefaults.EMPTY) {
                            remembered = new TabSelectCallback(adaptFactory, 1);
                            composer.updateRememberedValue(remembered);
                        }
                        ComposeUiHelpers.MainTabContent(icons, tab, (OneArgCallback) remembered, composer, 0);
                    } else {
                        composer.startReplaceGroup(-459696174);
                    }
                    composer.endGroup(false);
                } else composer.skipToGroupEnd();

                return VoidResult.INSTANCE;
            }
            case 17: {
                MutableValue selectedTabState = (MutableValue) this.label;
                ColorSet colors = (ColorSet) this.content;
                TabHandler onTabClick = (TabHandler) this.modifier;
                UiComposer composer = (UiComposer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The non-short-circuit | makes all three change checks run on every pass; if
                    // any input changed, the click action is rebuilt with the current values.
                    boolean inputsChanged = composer.changed(selectedTabState) | composer.changedInstance(colors) | composer.changedInstance(onTabClick);
                    Object remembered = composer.rememberedValue();
                    if (inputsChanged || remembered == RememberDefaults.EMPTY) {
                        remembered = new TabClickAction(colors, onTabClick, selectedTabState, 1);
                        composer.updateRememberedValue(remembered);
                    }

                    // The remembered action is passed as the button's click handler, with
                    // tabContent as its content.
                    ResourceText.button((ScreenVisibilityManager) remembered, null, false, null, null, null, NullableSerializers.tabContent, composer, 805306368, 510);
                } else composer.skipToGroupEnd();

                return VoidResult.INSTANCE;
            }
            case 18: {
                ColorSet contentColor = (ColorSet) this.content;
                TabHandler getCoins = (TabHandler) this.label;
                PaywallConfig fontFamilyNames = (PaywallConfig) this.modifier;
                UiComposer composer = (UiComposer) first;
                ((Integer) second).intValue();
                ComposeUiHelpers.PaywallScreen(contentColor, getCoins, fontFamilyNames, composer, MiscUtils.updateChangedFlags(9));
                return VoidResult.INSTANCE;
            }
            case 19: {
                String name = (String) this.label;
                String title = (String) this.modifier;
                Chain continueSubtitle = (Chain) this.content;
                UiComposer composer = (UiComposer) first;
                ((Integer) second).intValue();
                SubscriptionComposables.showTitleWithSubtitle(name, title, continueSubtitle, composer, MiscUtils.updateChangedFlags(7));
                return VoidResult.INSTANCE;
            }
            default: {
                ComposeViewHolder holder = (ComposeViewHolder) this.content;
                ViewContentHost host = (ViewContentHost) this.label;
                ComposableContent body = (ComposableContent) this.modifier;
                UiComposer composer = (UiComposer) first;
                int changed = (Integer) second;
                EmptySentinel empty = RememberDefaults.EMPTY;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    AndroidComposeView view = holder.view;
                    // Each of the two effects is rebuilt when the holder instance changes;
                    // otherwise the remembered one is reused.
                    boolean holderChanged = composer.changedInstance(holder);
                    Object firstEffect = composer.rememberedValue();
                    if (holderChanged || firstEffect == empty) {
                        // The two effects differ only in the final argument, 0 here and 1 below,
                        // and both are launched against the holder's view.
                        firstEffect = new ComposeViewWaitCoroutine(holder, null, 0);
                        composer.updateRememberedValue(firstEffect);
                    }

                    WindowRegistry.launchEffect((TwoArgCallback) firstEffect, composer, view);
                    boolean holderChangedAgain = composer.changedInstance(holder);
                    Object secondEffect = composer.rememberedValue();
                    if (holderChangedAgain || secondEffect == empty) {
                        secondEffect = new ComposeViewWaitCoroutine(holder, null, 1);
                        composer.updateRememberedValue(secondEffect);
                    }

                    WindowRegistry.launchEffect((TwoArgCallback) secondEffect, composer, view);
                    // The host renders the captured body into the same view after both effects are
                    // launched.
                    host.render(view, body, composer, 0);
                } else composer.skipToGroupEnd();

                return VoidResult.INSTANCE;
            }
        }
    }
}
