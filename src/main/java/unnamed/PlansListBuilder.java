/*
 * Fills a lazy list scope with the plan/server list screen, using state holders and callbacks
 * captured at construction. A problem banner comes first whenever the plan state carries a known
 * failure reason. When `freePlans` is non-null, the list shows a free section (header, free plans,
 * note, unlock row) followed by one row per premium group. Otherwise it shows starred and recent
 * sections plus an "all" section built from the `PlansState` in `$settings`, where multi-server
 * country groups collapse or expand. Each item and row gets a string key derived from its section
 * and index.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PlansListBuilder implements Function1 {
    public final List $freePlans;
    /**
     * Holds a `PlanStateValue`; only its `failureReason` is read, to choose the banner.
     */
    public final ValueHolder3 $state;
    public final Function1 $onSelect;
    public final boolean $selected;
    public final Locale $locale;
    public final String $promoText;
    public final StateRef $visibleState;
    public final ValueHolder3 $favoritesState;
    /**
     * Holds `LoadPrefs`. Its `isEnabled()` gates the star hint.
     */
    public final ValueHolder3 $selectionState;
    public final Function0 $onUnlock;
    /**
     * Holds the `PlansState` whose `groups`, `starredPlans`, `recentPlans`, `starHint` and
     * `totalCount` drive every section after the banner.
     */
    public final ValueHolder3 $settings;
    public final Function1 $onPlanClick;
    public final ServerListViewModel $viewModel;
    public final boolean $showFooter;
    public final TunnelOwner $tunnelOwner;
    public final StateRef $recentPlans;
    /**
     * Holds the search text. A blank value keeps country groups collapsed unless they are in
     * `$expandedState`.
     */
    public final ValueHolder3 $starState;
    /**
     * Holds the set of country codes whose groups are expanded even when the search text is blank.
     */
    public final ValueHolder3 $expandedState;

    public PlansListBuilder(List list, ValueHolder3 valueHolder3, Function1 function1, boolean z, Locale locale, String str, StateRef stateRef, ValueHolder3 valueHolder32, ValueHolder3 valueHolder33, Function0 function0, ValueHolder3 valueHolder34, Function1 function12, ServerListViewModel serverListViewModel, boolean z2, TunnelOwner tunnelOwner, StateRef stateRef2, ValueHolder3 valueHolder35, ValueHolder3 valueHolder36) {
        this.$freePlans = list;
        this.$state = valueHolder3;
        this.$onSelect = function1;
        this.$selected = z;
        this.$locale = locale;
        this.$promoText = str;
        this.$visibleState = stateRef;
        this.$favoritesState = valueHolder32;
        this.$selectionState = valueHolder33;
        this.$onUnlock = function0;
        this.$settings = valueHolder34;
        this.$onPlanClick = function12;
        this.$viewModel = serverListViewModel;
        this.$showFooter = z2;
        this.$tunnelOwner = tunnelOwner;
        this.$recentPlans = stateRef2;
        this.$starState = valueHolder35;
        this.$expandedState = valueHolder36;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ListContentScope lazyListScope = (ListContentScope) obj;
        lazyListScope.getClass();
        AuthFailureReason authFailureReason = ((PlanStateValue) this.$state.getValue()).failureReason;
        // A null reason maps to -1. Mapped value 1 selects `membership_expired` and 2 selects
        // `login_error_invalid`. Any other value adds no banner.
        int i = authFailureReason == null ? -1 : PlansListKt$WhenMappings.$EnumSwitchMapping$0[authFailureReason.ordinal()];
        Integer num = i != 1 ? i != 2 ? null : Integer.valueOf(R.string.login_error_invalid) : Integer.valueOf(R.string.membership_expired);
        if (num != null) {
            ListContentScope.item(lazyListScope, "problem", new ComposableBlock(382876328, new ContentLambda(num, 5), true));
        }
        boolean z = this.$selected;
        StateRef stateRef = this.$visibleState;
        ValueHolder3 valueHolder3 = this.$favoritesState;
        ValueHolder3 valueHolder32 = this.$settings;
        ValueHolder3 valueHolder33 = this.$selectionState;
        // Only nullness chooses the layout: an empty free list still produces the free header,
        // note and unlock rows.
        if (this.$freePlans != null) {
            ListContentScope.item(lazyListScope, "h_free", new ComposableBlock(-1033291951, new ContentLambda(this.$freePlans, 6), true));
            ItemKeyLambda itemKeyLambda = new ItemKeyLambda(13);
            List list = this.$freePlans;
            int size = list.size();
            ItemKeyFn itemKeyFn = new ItemKeyFn(9, itemKeyLambda, list);
            ItemTypeFn itemTypeFn = new ItemTypeFn(list, 0);
            lazyListScope.items(size, itemKeyFn, itemTypeFn, new ComposableBlock(2039820996, new FreeItemContent(this.$freePlans, this.$onSelect, z, this.$locale, this.$promoText, stateRef, valueHolder3, valueHolder33), true));
            ListContentScope.item(lazyListScope, "free_note", PlansListKt.LAMBDA_11);
            Function0 function0 = this.$onUnlock;
            ListContentScope.item(lazyListScope, "unlock", new ComposableBlock(-779441895, new UnlockItem(function0, 5), true));
            // The premium header appears only when there are groups. The loop below simply emits
            // nothing for an empty list.
            if (!((Collection) ((PlansState) valueHolder32.getValue()).groups).isEmpty()) {
                ListContentScope.item(lazyListScope, "h_premium", PlansListKt.LAMBDA_13);
            }
            int i2 = 0;
            for (Object obj2 : ((PlansState) valueHolder32.getValue()).groups) {
                int i3 = i2 + 1;
                // The index is checked for wrapping past `Integer.MAX_VALUE`, so keys never become
                // negative.
                if (i2 < 0) {
                    CollectionUtils2.throwIndexOverflow();
                    throw null;
                }
                Pair pair = (Pair) obj2;
                String str = (String) pair.first;
                List list2 = (List) pair.second;
                // Premium group rows receive the unlock callback rather than the plan click
                // handler.
                ListContentScope.item(lazyListScope, KeyStrings.prefix(i2, "pc_"), new ComposableBlock(-1844219084, new PlanItem(str, list2, z, function0, valueHolder33), true));
                i2 = i3;
            }
        } else {
            // The starred section, and with it the star hint, is skipped when there are no starred
            // plans. The hint also needs a non-null `starHint` and `LoadPrefs` enabled.
            if (!((Collection) ((PlansState) valueHolder32.getValue()).starredPlans).isEmpty()) {
                ListContentScope.item(lazyListScope, "h_star", PlansListKt.LAMBDA_15);
                List list3 = ((PlansState) valueHolder32.getValue()).starredPlans;
                boolean z2 = this.$showFooter;
                TunnelOwner tunnelOwner = this.$tunnelOwner;
                ItemKeyLambda itemKeyLambda2 = new ItemKeyLambda(14);
                int size2 = list3.size();
                ItemKeyFn itemKeyFn2 = new ItemKeyFn(10, itemKeyLambda2, list3);
                ItemTypeFn itemTypeFn2 = new ItemTypeFn(list3, 1);
                lazyListScope.items(size2, itemKeyFn2, itemTypeFn2, new ComposableBlock(2039820996, new StarredItems(list3, this.$onPlanClick, this.$viewModel, z, stateRef, valueHolder3, z2, tunnelOwner, valueHolder33, valueHolder32), true));
                Pair pair2 = ((PlansState) valueHolder32.getValue()).starHint;
                if (pair2 != null && ((LoadPrefs) valueHolder33.getValue()).isEnabled()) {
                    ListContentScope.item(lazyListScope, "star_hint", new ComposableBlock(-1175693582, new SwitchedLambda(4, pair2, this.$onPlanClick), true));
                }
            }
            if (!((Collection) ((PlansState) valueHolder32.getValue()).recentPlans).isEmpty()) {
                ListContentScope.item(lazyListScope, "h_recent", PlansListKt.LAMBDA_17);
                List list4 = ((PlansState) valueHolder32.getValue()).recentPlans;
                boolean z3 = this.$showFooter;
                TunnelOwner tunnelOwner2 = this.$tunnelOwner;
                ItemKeyLambda itemKeyLambda3 = new ItemKeyLambda(15);
                int size3 = list4.size();
                ItemKeyFn itemKeyFn3 = new ItemKeyFn(11, itemKeyLambda3, list4);
                ItemTypeFn itemTypeFn3 = new ItemTypeFn(list4, 2);
                lazyListScope.items(size3, itemKeyFn3, itemTypeFn3, new ComposableBlock(2039820996, new ItemsBlock(list4, this.$onPlanClick, this.$viewModel, z, this.$recentPlans, stateRef, valueHolder3, z3, tunnelOwner2, valueHolder33, valueHolder32, 0), true));
            }
            // The "all" header is always added in this layout. The `"none"` row depends on
            // `totalCount` being zero, not on `groups` being empty.
            ListContentScope.item(lazyListScope, "h_all", new ComposableBlock(560498472, new AllItemsLambda(valueHolder32, 1), true));
            if (((PlansState) valueHolder32.getValue()).totalCount == 0) {
                ListContentScope.item(lazyListScope, "none", PlansListKt.LAMBDA_21);
            }
            // Read once before the loop, so every group in this pass sees the same query.
            boolean queryBlank = StringHelpers.isBlank((String) this.$starState.getValue());
            boolean z4 = this.$showFooter;
            ServerListViewModel serverListViewModel = this.$viewModel;
            TunnelOwner tunnelOwner3 = this.$tunnelOwner;
            int i4 = 0;
            for (Object obj3 : ((PlansState) valueHolder32.getValue()).groups) {
                int i5 = i4 + 1;
                if (i4 < 0) {
                    CollectionUtils2.throwIndexOverflow();
                    throw null;
                }
                Pair pair3 = (Pair) obj3;
                String str2 = (String) pair3.first;
                List list6 = (List) pair3.second;
                // A one-server group is shown as a single row keyed from its index, with no group
                // header.
                if (list6.size() == 1) {
                    me.fentara.vpn.model.VpnServer vpnServer = (me.fentara.vpn.model.VpnServer) ListHelpers.first(list6);
                    ListContentScope.item(lazyListScope, KeyFormats.surround(i4, "a_", "_0"), new ComposableBlock(-1835706928, new SingleItem(vpnServer, this.$onPlanClick, serverListViewModel, z, this.$recentPlans, stateRef, valueHolder3, z4, tunnelOwner3, valueHolder33, valueHolder32), true));
                } else {
                    // The country code comes from the group's first server and is the value looked
                    // up in the expanded set.
                    String countryCode = ((me.fentara.vpn.model.VpnServer) ListHelpers.first(list6)).getCountryCode();
                    // Groups stay collapsed while the search query is blank, unless expanded by the user.
                    boolean z5 = (queryBlank && !((Set) this.$expandedState.getValue()).contains(countryCode)) ? false : true;
                    ListContentScope.item(lazyListScope, KeyStrings.prefix(i4, "c_"), new ComposableBlock(-613782105, new SearchItem(str2, countryCode, list6, z, z5, valueHolder33, this.$expandedState), true));
                    // Example: with a blank query and an unexpanded country, only the header row
                    // appears. A non-blank query expands every group. Server keys come from
                    // `KeyFormatter` built with the group index.
                    if (z5) {
                        KeyFormatter keyFormatter = new KeyFormatter(i4);
                        int size4 = list6.size();
                        ItemKeyFn itemKeyFn4 = new ItemKeyFn(12, keyFormatter, list6);
                        ItemTypeFn itemTypeFn4 = new ItemTypeFn(list6, 3);
                        lazyListScope.items(size4, itemKeyFn4, itemTypeFn4, new ComposableBlock(2039820996, new ItemsBlock(list6, this.$onPlanClick, this.$viewModel, z, this.$recentPlans, stateRef, valueHolder3, z4, tunnelOwner3, valueHolder33, valueHolder32, 1), true));
                    }
                }
                i4 = i5;
            }
        }
        return Unit.INSTANCE;
    }
}
