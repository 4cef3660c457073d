/*
 * Renders several settings-screen pieces as one three-argument function: $switch_field, fixed by
 * the constructor, picks the branch invoke runs, and first, second and third hold the values that
 * branch casts back. In most branches the first argument is a Mapper, the second the composer and
 * the third an Integer of flags. Branch 1 ignores the first argument and returns a modifier chain;
 * the composing branches return Unit at their end. Layout nodes are built with one shared set-up
 * sequence, and click callbacks are reused through an EmptySlot.empty check.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.node.LayoutNode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

public final class SettingsContentLambda implements Function3 {
    /**
     * Selects the branch in invoke. The typed constructors give 1, 4 and 5, and any other value
     * comes through the four-argument constructor; values outside 0 to 5 fall to the
     * connection-settings default branch.
     */
    public final int $switch_field;
    /**
     * first, second and third are kept as Object and cast in invoke, so the values put in must
     * match what the chosen branch casts to, or invoke throws ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores the three values in parameter order; branches 0, 2, 3 and the default are reached
     * only through here, and their casts decide which types are needed.
     */
    public SettingsContentLambda(Object obj, Object obj2, Object obj3, int i) {
        this.$switch_field = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Parameter order differs from slot order: the region goes to first, the callback to third and
     * the holder to second, which is where branch 5 reads them.
     */
    public SettingsContentLambda(ServerRegion serverRegion, Function1 function1, ValueHolder3 valueHolder3) {
        this.$switch_field = 5;
        this.first = serverRegion;
        this.third = function1;
        this.second = valueHolder3;
    }

    /**
     * Branch 1 reads the string from second, the resolver from third and the Function0 from first,
     * so the slots are filled out of parameter order.
     */
    public SettingsContentLambda(String str, SettingsResolver settingsResolver, Function0 function0) {
        this.$switch_field = 1;
        this.second = str;
        this.third = settingsResolver;
        this.first = function0;
    }

    /**
     * Branch 4 reads the section from third, the Function0 from first and the holder from second.
     */
    public SettingsContentLambda(SettingsSection settingsSection, Function0 function0, ValueHolder3 valueHolder3) {
        this.$switch_field = 4;
        this.third = settingsSection;
        this.first = function0;
        this.second = valueHolder3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        Object obj4 = this.first;
        Object obj5 = this.second;
        switch (this.$switch_field) {
            // Account actions: a delete-account row wired to the Function0 in first, a divider,
            // then a logout row whose callback wraps the holder in second and whose enabled flag
            // comes from the TicketUiState read through third.
            case 0:
                DeviceState deviceState = EmptySlot.empty;
                Function0 function02 = (Function0) obj4;
                ValueHolder3 valueHolder3 = (ValueHolder3) obj5;
                DerivedStateRecordHolder derivedStateRecordHolder = (ValueHolder3) this.third;
                Mapper mapper = (Mapper) obj;
                z84 composer = (z84) obj2;
                int intValue = ((Integer) obj3).intValue();
                mapper.getClass();
                // Passes bit 0 and a test on bits 0 and 4: for 16, 16 & 17 is 16, so false is
                // passed; for 0 or 17 the test is true. When the call returns false, only V() runs
                // and no rows are emitted.
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    int trashIcon = ResourceIds2.ic_nf_trash;
                    String string = StringResources2.getString(StringResources3.delete_account, composer);
                    ThemeColorsKey themeColorsKey = ThemeColorsLocal.key;
                    AccountScreenKt.settingItem(trashIcon, string, function02, new TransparentColor(((AppColors) composer.j(themeColorsKey)).backgroundColor), false, composer, 0, 16);
                    JsonArrayConverter.divider(null, composer, 0);
                    int logoutIcon = ResourceIds2.ic_nf_logout;
                    String string2 = StringResources2.getString(StringResources3.logout, composer);
                    long logoutColor = ((AppColors) composer.j(themeColorsKey)).backgroundColor;
                    boolean enabled = ((TicketUiState) derivedStateRecordHolder.getValue()).enabled;
                    boolean changed = composer.f(valueHolder3);
                    Object rememberedValue = composer.P();
                    // The ActionCallback is built only when f reports a change for the holder or
                    // P() returns EmptySlot.empty; each new one is handed to l0, and otherwise the
                    // object from P() is reused.
                    if (changed || rememberedValue == deviceState) {
                        rememberedValue = new ActionCallback(valueHolder3, 1);
                        composer.l0(rememberedValue);
                    }
                    AccountScreenKt.settingItem(logoutIcon, string2, (Function0) rememberedValue, new TransparentColor(logoutColor), enabled, composer, 0, 0);
                } else {
                    composer.V();
                }
                return unit;
            case 1:
                // Builds a modifier rather than UI: the Integer argument is only cast and
                // null-checked, and the first argument is overwritten below by the Payload or
                // null.
                z84 composer1 = (z84) obj2;
                ((Integer) obj3).getClass();
                composer1.b0(-756081143);
                DeviceKind deviceKind = (DeviceKind) composer1.j(DeviceKindLocal.key);
                // TvDeviceKind gets no Payload and null is passed on; every other kind gets one
                // Payload, made the first time P() returns EmptySlot.empty and reused afterwards.
                // Each side pairs its b0 with one q(false).
                if (deviceKind instanceof TvDeviceKind) {
                    composer1.b0(-1604682242);
                    composer1.q(false);
                    obj = null;
                } else {
                    composer1.b0(-1604549624);
                    Object rememberedValue2 = composer1.P();
                    if (rememberedValue2 == EmptySlot.empty) {
                        rememberedValue2 = new Payload();
                        composer1.l0(rememberedValue2);
                    }
                    obj = (Payload) rememberedValue2;
                    composer1.q(false);
                }
                // The modifier chain from ModifierFactory.create is this branch's return value,
                // returned after the q(false) that pairs with the b0(-756081143) at the branch
                // start.
                ElementChain create = ModifierFactory.create(ModifierCompanion.instance, (Payload) obj, deviceKind, true, (String) obj5, (SettingsResolver) this.third, (Function0) obj4);
                composer1.q(false);
                return create;
            // Sign-in prompt: a title button calling the Function0 in first, body text, a sign-in
            // button calling second and a see-plans button calling third.
            case 2:
                int intValue2 = ((Integer) obj3).intValue();
                Function0 function03 = (Function0) obj4;
                Function0 function04 = (Function0) obj5;
                Function0 function05 = (Function0) this.third;
                Mapper mapper2 = (Mapper) obj;
                z84 composer2 = (z84) obj2;
                mapper2.getClass();
                if (composer2.S(intValue2 & 1, (intValue2 & 17) != 16)) {
                    BoxMeasurePolicy rememberSpec = SpecDefaults.rememberSpec(new BorderModifierSpec(16.0f, true, new EventCallback3(11)), of6.q, composer2, 6);
                    // Shared node set-up: hash the composer's long T, take the local map from l(),
                    // materialize the modifier, call f0, then k with the LayoutNode.U factory when
                    // S is true or o0 otherwise, before applying policy, map, hash and modifier.
                    int compositeKeyHash = Long.hashCode(composer2.T);
                    cl7 currentCompositionLocalMap = composer2.l();
                    ElementChain materialize = ComposeLayouts.materialize(composer2, ModifierCompanion.instance);
                    i15 nodeFactory2 = LayoutNode.U;
                    composer2.f0();
                    if (composer2.S) {
                        composer2.k(nodeFactory2);
                    } else {
                        composer2.o0();
                    }
                    ComposeNodeHelpers.set(composer2, rememberSpec, ComposeNodeSetters.setMeasurePolicy);
                    ComposeNodeHelpers.set(composer2, currentCompositionLocalMap, ComposeNodeSetters.setDensity);
                    ComposeNodeHelpers.set(composer2, compositeKeyHash, ComposeNodeSetters.setCompositeKeyHash);
                    ComposeNodeHelpers.endNode(composer2);
                    ComposeNodeHelpers.set(composer2, materialize, ComposeNodeSetters.setModifier);
                    JsonArrayConverter.textButton(StringResources2.getString(StringResources3.signin_required_title, composer2), function03, null, composer2, 0);
                    String string3 = StringResources2.getString(StringResources3.signin_required_body, composer2);
                    TextStyleCompat bodyStyle = TextStyleCompat.create(((csa) composer2.j(TypographyLocal.key)).k, 0L, DpValues.dp(15), null, null, 0L, 0, DpValues.dp(21), null, null, 16646141);
                    long textColor = ((AppColors) composer2.j(ThemeColorsLocal.key)).textColor;
                    ElementChain fillWidth = androidx.compose.foundation.layout.b.d(ModifierCompanion.instance, 1.0f);
                    TextComposables.text(string3, fillWidth, textColor, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer2, 48, 0, 131064);
                    JsonArrayConverter.primaryButton(StringResources2.getString(StringResources3.sign_in, composer2), function04, null, false, false, null, composer2, 0, 60);
                    JsonArrayConverter.secondaryButton(StringResources2.getString(StringResources3.see_plans, composer2), function05, null, false, null, 0L, composer2, 0, 60);
                    // Pairs with the node set up above; the title, body and two buttons sit
                    // between the two.
                    composer2.q(true);
                } else {
                    composer2.V();
                }
                return unit;
            case 3:
                // Language picker: first is the header button's action, second the stored language
                // code, third a Function1 receiving the chosen code. An outer node holds the
                // header, and an inner node, built on LogResult.languageItem for the current
                // language, holds every language row.
                ComposeNodeDispatcher composeNodeDispatcher = ComposeNodeSetters.setModifier;
                ComposeKeyInt composeKeyInt = ComposeNodeSetters.setCompositeKeyHash;
                ComposeNodeDispatcher composeNodeDispatcher2 = ComposeNodeSetters.setDensity;
                ComposeNodeDispatcher composeNodeDispatcher3 = ComposeNodeSetters.setMeasurePolicy;
                i15 nodeFactory3 = LayoutNode.U;
                ModifierCompanion modifierCompanion2 = ModifierCompanion.instance;
                Function0 function06 = (Function0) obj4;
                String str = (String) obj5;
                Function1 function1 = (Function1) this.third;
                Mapper mapper3 = (Mapper) obj;
                z84 composer3 = (z84) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                mapper3.getClass();
                if (composer3.S(intValue3 & 1, (intValue3 & 17) != 16)) {
                    BoxMeasurePolicy rememberSpec2 = SpecDefaults.rememberSpec(new BorderModifierSpec(14.0f, true, new EventCallback3(11)), of6.q, composer3, 6);
                    int outerKeyHash = Long.hashCode(composer3.T);
                    cl7 currentCompositionLocalMap2 = composer3.l();
                    ElementChain materialize2 = ComposeLayouts.materialize(composer3, modifierCompanion2);
                    composer3.f0();
                    if (composer3.S) {
                        composer3.k(nodeFactory3);
                    } else {
                        composer3.o0();
                    }
                    ComposeNodeHelpers.set(composer3, rememberSpec2, composeNodeDispatcher3);
                    ComposeNodeHelpers.set(composer3, currentCompositionLocalMap2, composeNodeDispatcher2);
                    // BundleFactory.setHashed takes the place of the set and endNode pair that the
                    // other branches use for the key hash.
                    BundleFactory.setHashed(outerKeyHash, composer3, composeKeyInt, composer3);
                    ComposeNodeHelpers.set(composer3, materialize2, composeNodeDispatcher);
                    JsonArrayConverter.textButton(StringResources2.getString(StringResources3.language, composer3), function06, null, composer3, 0);
                    ElementChain scrollModifier = LogResult.languageItem(modifierCompanion2, LogResult.currentLanguage(composer3), true);
                    BoxMeasurePolicy rememberSpec3 = SpecDefaults.rememberSpec(new BorderModifierSpec(10.0f, true, new EventCallback3(11)), of6.q, composer3, 6);
                    int listKeyHash = Long.hashCode(composer3.T);
                    cl7 currentCompositionLocalMap3 = composer3.l();
                    ElementChain materialize3 = ComposeLayouts.materialize(composer3, scrollModifier);
                    composer3.f0();
                    if (composer3.S) {
                        composer3.k(nodeFactory3);
                    } else {
                        composer3.o0();
                    }
                    ComposeNodeHelpers.set(composer3, rememberSpec3, composeNodeDispatcher3);
                    ComposeNodeHelpers.set(composer3, currentCompositionLocalMap3, composeNodeDispatcher2);
                    BundleFactory.setHashed(listKeyHash, composer3, composeKeyInt, composer3);
                    ComposeNodeHelpers.set(composer3, materialize3, composeNodeDispatcher);
                    String string4 = StringResources2.getString(StringResources3.language_system, composer3);
                    // The system row counts as selected only when the stored code is empty; its
                    // callback is a SelectLanguageAction built from 0 and function1, rebuilt only
                    // when f reports function1 changed.
                    boolean isEmpty = str.isEmpty();
                    ElementChain fillWidth2 = androidx.compose.foundation.layout.b.d(modifierCompanion2, 1.0f);
                    boolean systemChanged = composer3.f(function1);
                    Object rememberedValue3 = composer3.P();
                    if (systemChanged || rememberedValue3 == EmptySlot.empty) {
                        rememberedValue3 = new SelectLanguageAction(0, function1);
                        composer3.l0(rememberedValue3);
                    }
                    LanguageUtils.languageRow("\ud83c\udf10", string4, isEmpty, fillWidth2, (Function0) rememberedValue3, composer3, 3078);
                    composer3.b0(952763781);
                    // Splits languageNames into lists of at most two pairs, one list per row: five
                    // languages give rows of 2, 2 and 1 entries.
                    Iterator it = ((ArrayList) CollectionUtils.chunked((Iterable) LanguageUtils.languageNames, 2)).iterator();
                    while (it.hasNext()) {
                        List list = (List) it.next();
                        // Each row repeats the node set-up with its own modifier, policy and key
                        // hash, and its own q(true) at the end.
                        ElementChain rowModifier = RequestAction.defaultModifier();
                        RowPolicy rememberPolicy = BoxMeasurePolicyFactory.rememberPolicy(new BorderModifierSpec(10.0f, true, new EventCallback3(11)), of6.n, composer3, 6);
                        int rowKeyHash = Long.hashCode(composer3.T);
                        cl7 currentCompositionLocalMap4 = composer3.l();
                        ElementChain materialize4 = ComposeLayouts.materialize(composer3, rowModifier);
                        composer3.f0();
                        if (composer3.S) {
                            composer3.k(nodeFactory3);
                        } else {
                            composer3.o0();
                        }
                        ComposeNodeHelpers.set(composer3, rememberPolicy, composeNodeDispatcher3);
                        ComposeNodeHelpers.set(composer3, currentCompositionLocalMap4, composeNodeDispatcher2);
                        BundleFactory.setHashed(rowKeyHash, composer3, composeKeyInt, composer3);
                        ComposeNodeHelpers.set(composer3, materialize4, composeNodeDispatcher);
                        composer3.b0(1342277658);
                        Iterator it2 = ((Iterable) list).iterator();
                        while (it2.hasNext()) {
                            Pair pair = (Pair) it2.next();
                            String str2 = (String) pair.getFirst();
                            String str3 = (String) pair.getSecond();
                            // A code missing from languageFlags falls back to the same icon string
                            // the system row uses.
                            String str4 = (String) LanguageUtils.languageFlags.get(str2);
                            if (str4 == null) {
                                str4 = "\ud83c\udf10";
                            }
                            // An item is selected when its code equals the stored code by
                            // Objects2.areEqual; an empty stored code selects no item, only the
                            // system row.
                            boolean selected = Objects2.areEqual(str2, str);
                            ElementChain itemModifier = ActionHandler2.weight(ActionHandler2.instance, modifierCompanion2, 1.0f).then(androidx.compose.foundation.layout.b.b);
                            // The bitwise | runs both f calls every time, where || would skip the
                            // second once the first is true; a change in either rebuilds the
                            // TaskRunnable5.
                            boolean itemChanged = composer3.f(function1) | composer3.f(str2);
                            Object rememberedItemAction = composer3.P();
                            if (itemChanged || rememberedItemAction == EmptySlot.empty) {
                                rememberedItemAction = new TaskRunnable5(20, function1, str2);
                                composer3.l0(rememberedItemAction);
                            }
                            LanguageUtils.languageRow(str4, str3, selected, itemModifier, (Function0) rememberedItemAction, composer3, 0);
                        }
                        composer3.q(false);
                        // A one-item row gets a spacer with weight 1.0f, the same weight given to
                        // each item, so the lone item shares its row with an equal-weighted
                        // spacer; both sides pair b0 with q(false).
                        if (list.size() == 1) {
                            composer3.b0(1342285108);
                            LayoutComposables.spacer(composer3, ActionHandler2.weight(ActionHandler2.instance, modifierCompanion2, 1.0f));
                        } else {
                            composer3.b0(-1338808663);
                        }
                        composer3.q(false);
                        composer3.q(true);
                    }
                    // q(false) pairs with b0(952763781) before the loop, and each q(true) pairs
                    // with one of the two node set-ups above, inner list first, outer column last.
                    composer3.q(false);
                    composer3.q(true);
                    composer3.q(true);
                } else {
                    composer3.V();
                }
                return unit;
            case 4:
                // Section page: the title from the SettingsSection in third as a button calling
                // first, a spacer, then a box whose content depends on the EditableText held in
                // second.
                Function0 function07 = (Function0) obj4;
                Mapper mapper4 = (Mapper) obj;
                z84 composer4 = (z84) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                mapper4.getClass();
                // When bits 1 and 2 are both clear, one of them is set from f(mapper4): 0 becomes
                // 4 or 2. The skip test then uses bits 0, 1 and 4: for 18, 18 & 19 is 18, so false
                // is passed and V() runs.
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer4.f(mapper4) ? 4 : 2;
                }
                if (composer4.S(intValue4 & 1, (intValue4 & 19) != 18)) {
                    JsonArrayConverter.textButton(StringResources2.getString(((SettingsSection) this.third).titleRes, composer4), function07, null, composer4, 0);
                    LayoutComposables.spacer(composer4, androidx.compose.foundation.layout.b.f(ModifierCompanion.instance, 12.0f));
                    ElementChain weightedFill = androidx.compose.foundation.layout.b.d(new BorderSpec(1.0f, true), 1.0f);
                    RowMeasurePolicy rowMeasurePolicy = ColumnLayout.rowMeasurePolicy(of6.e, false);
                    int boxKeyHash = Long.hashCode(composer4.T);
                    cl7 currentCompositionLocalMap5 = composer4.l();
                    ElementChain materialize5 = ComposeLayouts.materialize(composer4, weightedFill);
                    i15 nodeFactory4 = LayoutNode.U;
                    composer4.f0();
                    if (composer4.S) {
                        composer4.k(nodeFactory4);
                    } else {
                        composer4.o0();
                    }
                    ComposeNodeHelpers.set(composer4, rowMeasurePolicy, ComposeNodeSetters.setMeasurePolicy);
                    ComposeNodeHelpers.set(composer4, currentCompositionLocalMap5, ComposeNodeSetters.setDensity);
                    ComposeNodeHelpers.set(composer4, boxKeyHash, ComposeNodeSetters.setCompositeKeyHash);
                    ComposeNodeHelpers.endNode(composer4);
                    ComposeNodeHelpers.set(composer4, materialize5, ComposeNodeSetters.setModifier);
                    DerivedStateRecordHolder derivedStateRecordHolder2 = (ValueHolder3) obj5;
                    EditableText editableText = (EditableText) derivedStateRecordHolder2.getValue();
                    // While the holder yields null, a circular progress indicator in the theme
                    // text color is shown; once it holds a value, that value, wrapped by
                    // rememberStateHolder, goes to yr8.a. Both sides pair b0 with q(false).
                    if (editableText == null) {
                        composer4.b0(1615658552);
                        long indicatorColor = ((AppColors) composer4.j(ThemeColorsLocal.key)).textColor;
                        AlignmentKeyTwo topCenter = of6.f;
                        ProgressIndicators.circular(FlowBuilders.padding(BoxAlignment.instance.align(ModifierCompanion.instance, topCenter), 0.0f, 40.0f, 0.0f, 0.0f, 13), indicatorColor, 3.0f, 0L, 0, 0.0f, composer4, 384, 56);
                        composer4.q(false);
                    } else {
                        composer4.b0(1615824340);
                        yr8.a(null, AppSupport.rememberStateHolder(74233944, new RunnableAdapter(editableText, 17), composer4), composer4, 48);
                        composer4.q(false);
                    }
                    composer4.q(true);
                } else {
                    composer4.V();
                }
                return unit;
            case 5:
                // Region list: one row per ServerRegion.entries() constant, compared with the
                // selected region in first; the Function1 in third and the holder in second are
                // passed to each row's ActionRunner.
                z84 composer5 = (z84) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                Function1 function12 = (Function1) this.third;
                ValueHolder3 valueHolder32 = (ValueHolder3) obj5;
                Mapper mapper5 = (Mapper) obj;
                mapper5.getClass();
                if (composer5.S(intValue5 & 1, (intValue5 & 17) != 16)) {
                    ServerRegion serverRegion = (ServerRegion) obj4;
                    for (ServerRegion serverRegion2 : (Iterable<ServerRegion>) ServerRegion.entries()) {
                        ThemeStyle regionText = AppSupport.rememberStateHolder(1814015946, new RunnableAdapter(serverRegion2, 18), composer5);
                        // The bitwise | keeps all three checks running; the ActionRunner is
                        // rebuilt when either ordinal or the Function1 reports a change, or when
                        // P() returns EmptySlot.empty.
                        boolean regionChanged = composer5.d(serverRegion2.ordinal()) | composer5.d(serverRegion.ordinal()) | composer5.f(function12);
                        Object rememberedValue4 = composer5.P();
                        if (regionChanged || rememberedValue4 == EmptySlot.empty) {
                            rememberedValue4 = new ActionRunner(serverRegion2, serverRegion, function12, valueHolder32);
                            composer5.l0(rememberedValue4);
                        }
                        ListRow.show(regionText, (Function0) rememberedValue4, null, AppSupport.rememberStateHolder(1911495238, new TunnelCallback(24, serverRegion2, serverRegion), composer5), false, null, null, composer5, 24582);
                    }
                } else {
                    composer5.V();
                }
                return unit;
            default:
                // Connection settings: first is the VpnServersViewModel, second a Context, third
                // the holder of VpnSettingsState. Shows a transport selector with help text, an
                // always-on row only on TV, then allow-LAN and reconnect-on-launch rows.
                VpnServersViewModel vpnServersViewModel = (VpnServersViewModel) obj4;
                Context context = (Context) obj5;
                DerivedStateRecordHolder derivedStateRecordHolder3 = (DerivedStateRecordHolder) this.third;
                Mapper mapper6 = (Mapper) obj;
                z84 composer6 = (z84) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                mapper6.getClass();
                if (composer6.S(intValue6 & 1, (intValue6 & 17) != 16)) {
                    BoxMeasurePolicy rememberSpec4 = SpecDefaults.rememberSpec(new BorderModifierSpec(10.0f, true, new EventCallback3(11)), of6.q, composer6, 6);
                    int columnKeyHash = Long.hashCode(composer6.T);
                    cl7 currentCompositionLocalMap6 = composer6.l();
                    ElementChain materialize6 = ComposeLayouts.materialize(composer6, ModifierCompanion.instance);
                    composer6.f0();
                    if (composer6.S) {
                        composer6.k(LayoutNode.U);
                    } else {
                        composer6.o0();
                    }
                    ComposeNodeHelpers.set(composer6, rememberSpec4, ComposeNodeSetters.setMeasurePolicy);
                    ComposeNodeHelpers.set(composer6, currentCompositionLocalMap6, ComposeNodeSetters.setDensity);
                    ComposeNodeHelpers.set(composer6, columnKeyHash, ComposeNodeSetters.setCompositeKeyHash);
                    ComposeNodeHelpers.endNode(composer6);
                    ComposeNodeHelpers.set(composer6, materialize6, ComposeNodeSetters.setModifier);
                    String string5 = StringResources2.getString(StringResources3.transport_title, composer6);
                    TextStyleCompat titleStyle = TextStyleCompat.create(((csa) composer6.j(TypographyLocal.key)).h, 0L, DpValues.dp(15), null, null, 0L, 0, 0L, null, null, 16777213);
                    TextComposables.text(string5, null, ((AppColors) composer6.j(ThemeColorsLocal.key)).accentColor, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer6, 0, 0, 131066);
                    composer6.b0(419009433);
                    Iterable entries2 = ConnectionType.entries();
                    // Labels are added in ConnectionType.entries() order, so a label's position
                    // equals its constant's position in that list.
                    ArrayList arrayList = new ArrayList(CollectionSizes.sizeOf(entries2, 10));
                    for (ConnectionType type : (Iterable<ConnectionType>) entries2) {
                        int labelRes;
                        switch (type) {
                            case AUTO:
                                labelRes = StringResources3.transport_auto;
                                break;
                            case UDP:
                                labelRes = StringResources3.transport_udp;
                                break;
                            case TCP:
                                labelRes = StringResources3.transport_tcp;
                                break;
                            default:
                                // Reached only for a constant not listed above; the branch then
                                // returns null instead of Unit.
                                SwitchErrors.noBranchMatched();
                                return null;
                        }
                        arrayList.add(StringResources2.getString(labelRes, composer6));
                    }
                    composer6.q(false);
                    // indexOf runs over the same entries order as the labels: with UDP stored it
                    // yields 1, matching the UDP label in arrayList.
                    int indexOf = ConnectionType.entries().indexOf(((VpnSettingsState) derivedStateRecordHolder3.getValue()).connectionType);
                    boolean changed2 = composer6.h(vpnServersViewModel);
                    Object rememberedValue5 = composer6.P();
                    if (changed2 || rememberedValue5 == EmptySlot.empty) {
                        rememberedValue5 = new SelectionCallback(vpnServersViewModel, 2);
                        composer6.l0(rememberedValue5);
                    }
                    ComposeHelpers.LocationsList(arrayList, indexOf, (Function1) rememberedValue5, composer6, 0);
                    // The state is read again here, so the help text follows the current
                    // connectionType.
                    ConnectionType connectionType = ((VpnSettingsState) derivedStateRecordHolder3.getValue()).connectionType;
                    int helpRes;
                    switch (connectionType) {
                        case AUTO:
                            helpRes = StringResources3.transport_auto_help;
                            break;
                        case UDP:
                            helpRes = StringResources3.transport_udp_help;
                            break;
                        case TCP:
                            helpRes = StringResources3.transport_tcp_help;
                            break;
                        default:
                            SwitchErrors.noBranchMatched();
                            return null;
                    }
                    String string7 = StringResources2.getString(helpRes, composer6);
                    TextStyleCompat helpStyle = TextStyleCompat.create(((csa) composer6.j(TypographyLocal.key)).l, 0L, DpValues.dp(12.5d), null, null, 0L, 0, 0L, null, null, 16777213);
                    TextComposables.text(string7, null, ((AppColors) composer6.j(ThemeColorsLocal.key)).textColor, 0L, 0L, null, 0L, 0, false, 0, 0, helpStyle, composer6, 0, 0, 131066);
                    // Pairs with the column set up at the start of this branch; the rows below are
                    // emitted after it.
                    composer6.q(true);
                    // The always-on row, whose callback is a ContextAction over the Context,
                    // appears only when isTv is true; each side pairs its b0 with q(false).
                    if (vpnServersViewModel.isTv) {
                        composer6.b0(845074651);
                        ComposeHelpers.EmptySpacer(0, composer6);
                        int lockIcon = ResourceIds2.ic_nf_lock;
                        String string8 = StringResources2.getString(StringResources3.always_on, composer6);
                        boolean changed3 = composer6.h(context);
                        Object rememberedValue6 = composer6.P();
                        if (changed3 || rememberedValue6 == EmptySlot.empty) {
                            rememberedValue6 = new ContextAction(context, 10);
                            composer6.l0(rememberedValue6);
                        }
                        ComposeHelpers.ServerRow(lockIcon, string8, null, (Function0) rememberedValue6, composer6, 384);
                        composer6.q(false);
                    } else {
                        composer6.b0(845291837);
                        composer6.q(false);
                    }
                    ComposeHelpers.EmptySpacer(0, composer6);
                    String string9 = StringResources2.getString(StringResources3.allow_lan, composer6);
                    String string10 = StringResources2.getString(StringResources3.allow_lan_sub, composer6);
                    boolean allowLan = ((VpnSettingsState) derivedStateRecordHolder3.getValue()).allowLan;
                    boolean changed4 = composer6.h(vpnServersViewModel);
                    Object rememberedValue7 = composer6.P();
                    if (changed4 || rememberedValue7 == EmptySlot.empty) {
                        // A ReceiverCallback bound to setAllowLan on the view model, cast through
                        // KFunction to Function1; rebuilt only when h reports the view model
                        // changed or P() returns EmptySlot.empty.
                        rememberedValue7 = new ReceiverCallback(1, vpnServersViewModel, VpnServersViewModel.class, "setAllowLan", "setAllowLan(Z)V", 0, 17);
                        composer6.l0(rememberedValue7);
                    }
                    ComposeHelpers.InfoRow(string9, string10, allowLan, (Function1) ((KFunction) rememberedValue7), false, composer6, 0, 16);
                    ComposeHelpers.EmptySpacer(0, composer6);
                    String string11 = StringResources2.getString(StringResources3.reconnect_launch, composer6);
                    String string12 = StringResources2.getString(StringResources3.reconnect_launch_sub, composer6);
                    boolean reconnectOnLaunch = ((VpnSettingsState) derivedStateRecordHolder3.getValue()).reconnectOnLaunch;
                    boolean changed5 = composer6.h(vpnServersViewModel);
                    Object rememberedValue8 = composer6.P();
                    if (changed5 || rememberedValue8 == EmptySlot.empty) {
                        // Same pattern as the allow-LAN row, bound to setReconnectOnLaunch and fed
                        // the reconnectOnLaunch flag from the state.
                        rememberedValue8 = new ReceiverCallback(1, vpnServersViewModel, VpnServersViewModel.class, "setReconnectOnLaunch", "setReconnectOnLaunch(Z)V", 0, 18);
                        composer6.l0(rememberedValue8);
                    }
                    ComposeHelpers.InfoRow(string11, string12, reconnectOnLaunch, (Function1) ((KFunction) rememberedValue8), false, composer6, 0, 16);
                } else {
                    composer6.V();
                }
                return unit;
        }
    }
}
