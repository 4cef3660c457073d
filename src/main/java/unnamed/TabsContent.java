/*
 * Renders a tabbed screen in one composable pass: invoke reads the composer's change flags to
 * decide whether to run. It then builds a layout node padded at the bottom, optionally draws a tab
 * bar for the selected index, and renders the tab body through TextIO.render. The fields are set
 * once in the constructor and only read inside invoke. Composer calls must stay balanced, so both
 * branches of the scrollable check open a replace group that one shared endReplaceGroup call
 * closes.
 */
package unnamed;

import java.util.List;

public final class TabsContent implements ComposableFunction3 {
    public final TabsConfig config;
    public final List tabs;
    public final TabIndexState index;
    public final ServerListViewModel pager;
    public final SelectCallback onSelect;
    public final Action0 headerAction;
    public final Action0 footerAction;
    public final MutableState stateHolder;
    public final Action0 emptyAction;
    public final Action0 retryAction;
    public final RouteNavigator navigator;

    public TabsContent(TabsConfig config, List tabs, TabIndexState index, ServerListViewModel pager,
                       SelectCallback onSelect, Action0 headerAction, Action0 footerAction,
                       MutableState stateHolder, Action0 emptyAction, Action0 retryAction,
                       RouteNavigator navigator) {
        this.config = config;
        this.tabs = tabs;
        this.index = index;
        this.pager = pager;
        this.onSelect = onSelect;
        this.headerAction = headerAction;
        this.footerAction = footerAction;
        this.stateHolder = stateHolder;
        this.emptyAction = emptyAction;
        this.retryAction = retryAction;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object currentCompositeKeyHash) {
        int i;
        LayoutScope paddingValues = (LayoutScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int i2 = ((Integer) currentCompositeKeyHash).intValue();
        paddingValues.getClass();
        // When the bits of mask 6 are clear, the scope's change status is not yet known, so it is
        // asked and recorded as 4 (changed) or 2 (unchanged); for example, i2=0 with an unchanged
        // scope gives i=2.
        if ((i2 & 6) == 0) {
            i = i2 | (composer.changed((Object) paddingValues) ? 4 : 2);
        } else {
            i = i2;
        }
        // The second argument is false only when bits 1, 2 and 16 read exactly 18, as with i=18;
        // when shouldExecute returns false, the group is skipped via skipToGroupEnd.
        if (composer.shouldExecute(i & 1, (i & 19) != 18)) {
            // Only the scope's bottom inset is applied; the other three sides get zero.
            Chain name =
                    NullableSerializers.padding(Modifier.NONE, (float) 0, (float) 0, (float) 0, paddingValues.bottom(), 7);
            StyleHolder styleHolder = DefaultStyles.styleFor(ThemeKeys.TABS, StyleKeys.TAB_STYLE, composer, 0);
            Integer value = Long.hashCode(composer.compositeKeyHash);
            SavedStateHandle valueOf = composer.currentCompositionLocalScope();
            Chain composed = ModifierUtils.applyLayout(composer, name);
            TraceHolder.instance.getClass();
            composer.startReplaceableGroup();
            // A new node is created while inserting, and the existing one is reused otherwise; its
            // style, local scope, key hash and modifier are set on it afterwards.
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Closeables.set(MultiHelper.streamFactory, composer, styleHolder);
            Closeables.set(MultiHelper.readerFactory, composer, valueOf);
            Closeables.set(MultiHelper.bufferFactory, composer, value);
            Closeables.finish(composer);
            Closeables.set(MultiHelper.writerFactory, composer, composed);
            TabsConfig tabsConfig = this.config;
            Object obj = SentinelHolder.EMPTY;
            if (tabsConfig.scrollable) {
                composer.startReplaceGroup(1384641981);
                // The selected entry comes from List.get, so an index outside ENTRIES throws
                // IndexOutOfBoundsException.
                TabItem tabItem = (TabItem) TabItem.ENTRIES.get(this.index.getIntValue());
                boolean changed = composer.changed((Object) this.index);
                Object rememberedValue = composer.rememberedValue();
                // The handler is rebuilt when the index state object changes or nothing has been
                // remembered yet, so it does not keep pointing at an earlier index holder.
                if (changed || rememberedValue == obj) {
                    rememberedValue = new TabIndexHandler(this.index, 2);
                    composer.updateRememberedValue(rememberedValue);
                }
                ComposeUiHelpers.tabBar(this.tabs, tabItem, (ActionCallback) rememberedValue, composer, 0);
            } else {
                composer.startReplaceGroup(-25691784);
            }
            // Closes whichever replace group the branch above opened.
            composer.endReplaceGroup(false);
            int valueOf2 = this.index.getIntValue();
            Chain s = Modifier.fillMax(new FillSpec(1.0f, true), 1.0f);
            Object rememberedValue2 = composer.rememberedValue();
            // With no key check, the ResetCallback is built once and reused on later passes.
            if (rememberedValue2 == obj) {
                rememberedValue2 = new ResetCallback(19);
                composer.updateRememberedValue(rememberedValue2);
            }
            // The current index value is the first argument, and the body lambda captures the
            // config, navigator, all four actions, the state holder, the select callback, the
            // index and the pager.
            TextIO.render(Integer.valueOf(valueOf2), s, (ActionCallback) rememberedValue2, null,
                    "tabs", null,
                    ComposableLambdas.create(398746836, new TabContentLambda(this.config, this.navigator,
                            this.headerAction, this.footerAction, this.emptyAction, this.retryAction,
                            this.stateHolder, this.onSelect, this.index, this.pager), composer), composer, 1597824,
                    40);
            // Closes the group opened by startReplaceableGroup around the node.
            composer.endReplaceGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return CoroutineSingletons2.INSTANCE;
    }
}
