/*
 * Builds the account tab and the delete-account page as composable functions that write directly
 * to a UiComposer. accountContent resolves AuthViewModel and TunnelOwner and collects their flows
 * into state. From that state it derives the avatar letter, the identity line, the plan name, the
 * days-left text and which sections appear; each section goes through sectionHeader, and
 * subscriptionInfo draws the summary card. deleteAccountSection reads the same view model's
 * session and ticket state and uses remembered holders to drive the email and note fields, a
 * request button and a confirmation dialog. Every composable opens a restart group and skips its
 * body when shouldExecute returns false; on exit it stores a lambda that replays it with the same
 * arguments, while openSubscriptions is a plain helper that opens the store's subscription page.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.LayoutNode;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds only static members: four composables that share one node set-up pattern, plus an intent
 * helper that needs no composer.
 */
public abstract class AccountScreenKt {
    /**
     * Draws a titled group: a column with 10-unit gaps holding a label for str, then a surface
     * padded 14 on every side whose content is composableLambda. composableLambda gets no change
     * check of its own, so only str and the caller's flags in i decide whether the body is
     * skipped.
     */
    public static final void sectionHeader(String str, ContentLambda composableLambda, UiComposer composer, int i) {
        composer.startRestartGroup(1789556270);
        // str is slot 0: the composer's answer adds 4 when the string changed and 2 when it did
        // not, OR-ed onto the caller's flags.
        int i2 = (composer.changed(str) ? 4 : 2) | i;
        // Mask 19 keeps bit 0 and bits 1 and 4; 18 means bits 1 and 4 set and bit 0 clear. Bit 4
        // can only come from i. Example: i=16 with str unchanged gives 2|16=18, a skip candidate,
        // while a changed str gives 4|16=20 and the body runs. When shouldExecute returns false,
        // skipToGroupEnd keeps the earlier output.
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            // Column measure policy with 10-unit spacing and children aligned to the horizontal
            // start; it is remembered, so the same spec is reused across recompositions.
            SpecValue spec = SpecDefaults.rememberSpec(new BorderModifierSpec(10.0F, true, new EventCallback3(11)),
                    Alignments.horizontalStart, composer, 6);
            // Node set-up used by every layout in this file: read the key hash, the local map and
            // the materialized modifier, then open a reusable node. While inserting, a new
            // LayoutNode is created; otherwise the existing one is reused. The setters then push
            // the policy, locals, key hash and modifier onto that node, so they must follow
            // startReusableNode.
            int hashCodeAsInt = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            // materialize resolves the plain modifier against this composer's locals before it is
            // written to the node.
            Modifier2 materialize = Interpolation.materialize(composer, BaseModifier.INSTANCE);
            composer.startReusableNode();
            // inserting is true on the first composition of this node; later passes take the
            // useNode branch and update the same node.
            if (composer.inserting) {
                composer.createNode(LayoutNode.U);
            } else {
                composer.useNode();
            }
            // setNodeValue writes only to the node that startReusableNode just opened, so these
            // four lines must stay between that call and the first child.
            FlowUtils.setNodeValue(composer, spec, NodeUpdaters.setMeasurePolicy);
            FlowUtils.setNodeValue(composer, currentCompositionLocalMap, NodeUpdaters.setLocalMap);
            FlowUtils.setNodeValue(composer, hashCodeAsInt, NodeUpdaters.setKeyHash);
            FlowUtils.finishKeyHash(composer);
            FlowUtils.setNodeValue(composer, materialize, NodeUpdaters.setModifier);
            // i2 & 14 passes str's two flag bits (2 or 4) on to label, so the label can skip
            // unchanged text.
            Button.label(str, null, composer, i2 & 14, 2);
            // SectionHeaderLambda wraps the caller's content, and rememberStateHolder is keyed by
            // a constant, so this call site keeps its own remembered wrapper for the surface.
            SectionHeaderLambda sectionHeaderLambda = new SectionHeaderLambda(composableLambda, 0);
            Button.surface(null, null, new EdgePadding(14.0F, 14.0F, 14.0F, 14.0F), 0.0F,
                    AppSupport.rememberStateHolder(-292561399, sectionHeaderLambda, composer), composer, 199680, 23);
            // Closes the column node opened by startReusableNode; without it, later siblings from
            // the caller would be written inside this column.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means this call can be recomposed on its own; its block replays
        // sectionHeader with the same str, content and flags.
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            ParamsInvoker paramsInvoker = new ParamsInvoker(str, composableLambda, i, 0);
            endRestartGroup.block = paramsInvoker;
        }
    }

    /**
     * A clickable settings row: icon i, label str, then either a chevron or, while z is true, an
     * accent divider in its place; function0 is the click action. Bits in i3 mark omitted
     * arguments: 8 means transparentColor falls back to null and 16 means z falls back to false.
     * With a null color, the icon uses the theme's primaryText and the label uses secondaryText;
     * otherwise both use color.value.
     */
    public static final void settingItem(int i, String str, Function0 function0, TransparentColor transparentColor, boolean z,
            UiComposer composer, int i2, int i3) {
        composer.startRestartGroup(795312781);
        // Slots 0 to 2 (i, str, function0) add bit pairs 2/4, 16/32 and 128/256; function0 is
        // compared by instance rather than by equality.
        int changed = i2 | (composer.changed(i) ? 4 : 2) | (composer.changed(str) ? 32 : 16)
                | (composer.changedInstance(function0) ? 256 : 128);
        // colorDefault and loadingDefault keep i3's omission bits, and both are checked again
        // inside the body to apply the fallback values.
        int colorDefault = i3 & 8;
        int i4;
        TransparentColor color;
        // An omitted color adds 3072 (1024|2048, both bits of slot 3) instead of a comparison; a
        // supplied color is compared by the composer.
        if (colorDefault != 0) {
            i4 = changed | 3072;
            color = transparentColor;
        } else {
            color = transparentColor;
            i4 = changed | (composer.changed(transparentColor) ? 2048 : 1024);
        }
        int loadingDefault = i3 & 16;
        // Same treatment for z: 24576 is 8192|16384, both bits of slot 4.
        if (loadingDefault != 0) {
            i4 |= 24576;
        } else {
            i4 |= composer.changed(z) ? 16384 : 8192;
        }
        // 9363 keeps bit 0 plus the low bit of each of the five slots; 9362 is 2+16+128+1024+8192,
        // the pattern for every slot reported unchanged with bit 0 clear.
        if (composer.shouldExecute(i4 & 1, (i4 & 9363) != 9362)) {
            // Fallbacks are applied only inside the executing body, after the flags were computed
            // from the raw arguments.
            if (colorDefault != 0) {
                color = null;
            }
            if (loadingDefault != 0) {
                z = false;
            }
            // One shared empty modifier is the starting point for the row and its children below.
            BaseModifier modifier = BaseModifier.INSTANCE;
            Modifier2 h = androidx.compose.foundation.layout.b.h(32.0F, 2,
                    androidx.compose.foundation.layout.b.d(modifier, 1.0F));
            // The corner shape with radius 10 is handed to clickable along with the modifier.
            CornerShape roundedShape = ShapeHolder.roundedShape(10.0F);
            // Shifting right by 3 moves str's bits from slot 1 (16/32) to slot 0 (2/4). A changed
            // str gives 32 >> 3 = 4, which textFlags & 14 passes to Text.text.
            int textFlags = i4 >> 3;
            // The third argument is !z, so the row passes false there while z is true; function0
            // is still the callback handed over.
            Modifier2 clickable = Button.clickable(h, function0, !z, roundedShape, 0, null, composer, 24);
            // The outer row lays children out from the start edge and centers them vertically; the
            // clickable modifier sits on this row, so the whole row receives the click.
            BoxMeasurePolicy rememberBoxPolicy = BoxMeasurePolicyFactory.rememberBoxPolicy(Arrangements.rowStart,
                    Alignments.verticalCenter, composer, 48);
            int hashCodeAsInt = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier2 materialize = Interpolation.materialize(composer, clickable);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.U);
            } else {
                composer.useNode();
            }
            FlowUtils.setNodeValue(composer, rememberBoxPolicy, NodeUpdaters.setMeasurePolicy);
            FlowUtils.setNodeValue(composer, currentCompositionLocalMap, NodeUpdaters.setLocalMap);
            FlowUtils.setNodeValue(composer, hashCodeAsInt, NodeUpdaters.setKeyHash);
            FlowUtils.finishKeyHash(composer);
            FlowUtils.setNodeValue(composer, materialize, NodeUpdaters.setModifier);
            Modifier2 p = androidx.compose.foundation.layout.b.p(modifier, 28.0F);
            // Nested node with a center-aligned policy; it holds the icon.
            RowMeasurePolicy rowPolicy = ColumnLayout.rowPolicy(Alignments.center, false);
            int hashCodeAsInt2 = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
            Modifier2 materialize2 = Interpolation.materialize(composer, p);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.U);
            } else {
                composer.useNode();
            }
            FlowUtils.setNodeValue(composer, rowPolicy, NodeUpdaters.setMeasurePolicy);
            FlowUtils.setNodeValue(composer, currentCompositionLocalMap2, NodeUpdaters.setLocalMap);
            NodeKeys.setKeyHash(hashCodeAsInt2, composer, NodeUpdaters.setKeyHash, composer);
            FlowUtils.setNodeValue(composer, materialize2, NodeUpdaters.setModifier);
            long iconColor;
            // Each branch opens its own replaceable group with a distinct key, which keeps the
            // slot table aligned when color switches between null and a value. Only the null
            // branch reads the theme local.
            if (color == null) {
                composer.startReplaceableGroup(1205571177);
                iconColor = ((AppColors) composer.consume(ThemeColorsLocal.LocalColors)).primaryText;
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(1205570619);
                composer.endGroup(false);
                iconColor = color.value;
            }
            // (i4 & 14) hands i's change bits to icon; the size is 17.
            Button.icon(i, null, null, iconColor, 17.0F, composer, (i4 & 14) | 24624, 4);
            com.moloco.sdk.internal.services.i.f(composer, true, modifier, 12.0F, composer);
            // Label style copies the theme's titleSmall with DpValues.sp(15) as the override.
            TypeStyle create = TypeStyle.copy(((TypeScale) composer.consume(TypographyLocal.LocalTypography)).titleSmall, 0L,
                    DpValues.sp(15), null, null, 0L, 0, 0L, null, null, 16777213);
            long textColor;
            // Same null-or-value choice as the icon tint, but the fallback here is the theme's
            // secondaryText.
            if (color == null) {
                composer.startReplaceableGroup(-750306708);
                textColor = ((AppColors) composer.consume(ThemeColorsLocal.LocalColors)).secondaryText;
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-750307266);
                composer.endGroup(false);
                textColor = color.value;
            }
            // textFlags & 14 lets Text.text skip the string when str did not change.
            Text.text(str, new BorderSpec(1.0F, true), textColor, 0L, 0L, null, 0L, 0, false, 0, 0, create, composer,
                    textFlags & 14, 0, 131064);
            // z swaps the trailing element: an accent-colored Dividers.divider replaces the
            // chevron icon, and each case has its own group key.
            if (z) {
                composer.startReplaceableGroup(-1784599918);
                long j = ((AppColors) composer.consume(ThemeColorsLocal.LocalColors)).accentColor;
                Dividers.divider(androidx.compose.foundation.layout.b.l(modifier, 16.0F), j, 2.0F, 0L, 0, 0.0F, composer, 390,
                        56);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1784481963);
                // The chevron uses the theme accent color at size 13.
                Button.icon(ResourceIds2.ic_nf_chevron, null, null,
                        ((AppColors) composer.consume(ThemeColorsLocal.LocalColors)).accentColor, 13.0F, composer, 24624, 4);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block replays settingItem with the resolved color and z plus the
            // original i2 and i3, so the fallbacks yield the same values on replay.
            SettingItemLambda settingItemLambda = new SettingItemLambda(i, str, function0, color, z, i2, i3);
            endRestartGroup.block = settingItemLambda;
        }
    }

    /**
     * Account tab. function0 to function08 are callbacks handed to section content; authViewModel
     * and tunnelOwner are resolved from the ViewModelStoreOwner unless the defaults block is
     * skipped. The screen is a full-size column with a title bar and a scrolling column of
     * sections, plus an optional dialog emitted after the columns close.
     */
    public static final void accountContent(Function0 function0, Function0 function02, Function0 function03,
            Function0 function04, Function0 function05, Function0 function06, Function0 function07, Function0 function08,
            AuthViewModel authViewModel, TunnelOwner tunnelOwner, UiComposer composer, int i) {
        composer.startRestartGroup(-235316975);
        // Each of the eight callbacks sets one of two bits by instance comparison; the view models
        // are not compared, and the constant 0x12000000 is OR-ed in for their part.
        int i2 = i | (composer.changedInstance(function0) ? 4 : 2) | (composer.changedInstance(function02) ? 32 : 16)
                | (composer.changedInstance(function03) ? 256 : 128) | (composer.changedInstance(function04) ? 2048 : 1024)
                | (composer.changedInstance(function05) ? 16384 : 8192)
                | (composer.changedInstance(function06) ? 131072 : 65536)
                | (composer.changedInstance(function07) ? 1048576 : 524288)
                | (composer.changedInstance(function08) ? 8388608 : 4194304) | 0x12000000;
        AuthViewModel authViewModel2;
        TunnelOwner tunnelOwner2;
        // 0x12492493 is 306783379, one more than the comparison value, so skipping needs bit 0
        // clear and every other masked bit set, the all-unchanged pattern.
        if (composer.shouldExecute(i2 & 1, (0x12492493 & i2) != 306783378)) {
            // The view models are resolved between startDefaults and endDefaults. When bit 0 of i
            // is set and the defaults are still valid, this block is skipped and the passed
            // instances are kept.
            composer.startDefaults();
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                authViewModel2 = authViewModel;
                tunnelOwner2 = tunnelOwner;
            } else {
                // Each view model needs a ViewModelStoreOwner from the composition; without one,
                // the call reports the failure through CoroutineErrors.fail and returns before
                // composing anything.
                ModelStoreOwner viewModelStoreOwner = ComposeLocals.currentViewModelStoreOwner(composer);
                if (viewModelStoreOwner == null) {
                    CoroutineErrors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = FactoryResolver.rememberFactory(OwnerDefaults.defaultFactory(viewModelStoreOwner),
                        composer);
                ModelExtras creationExtras = OwnerDefaults.defaultExtras(viewModelStoreOwner);
                // AuthViewModel is requested from the owner with the owner's default factory and
                // creation extras.
                authViewModel2 = (AuthViewModel) LifecycleRepeater.viewModel(
                        ClassReflection.factory.getOrCreateKotlinClass(AuthViewModel.class), viewModelStoreOwner, factory,
                        creationExtras, composer);
                // The owner is looked up again for TunnelOwner, and the same missing-owner rule
                // applies.
                ModelStoreOwner viewModelStoreOwner2 = ComposeLocals.currentViewModelStoreOwner(composer);
                if (viewModelStoreOwner2 == null) {
                    CoroutineErrors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory2 = FactoryResolver
                        .rememberFactory(OwnerDefaults.defaultFactory(viewModelStoreOwner2), composer);
                ModelExtras creationExtras2 = OwnerDefaults.defaultExtras(viewModelStoreOwner2);
                tunnelOwner2 = (TunnelOwner) LifecycleRepeater.viewModel(
                        ClassReflection.factory.getOrCreateKotlinClass(TunnelOwner.class), viewModelStoreOwner2, factory2,
                        creationExtras2, composer);
            }
            composer.endDefaults();
            // Four flows become state: session (signed-in flag and email), balance (free mode and
            // Telegram state), ticket UI state (account status), and feature state, which only the
            // subscription section receives.
            ReadableState collectState = StateCollectors.collectAsState(authViewModel2.sessionState, composer, 0);
            ValueHolder3 rememberCollectedState = StateCollectors.collectAsState(authViewModel2.balanceState, composer, 0);
            ReadableState uiState = StateCollectors.collectAsState(authViewModel2.uiStateFlow, composer, 0);
            ValueHolder3 collectState2 = StateCollectors.collectAsState(authViewModel2.featureState, composer, 0);
            Context context = (Context) composer.consume(AndroidCompositionLocals.LocalContext);
            // EMPTY marks a slot with no cached value yet; each nextSlotForCache/updateCachedValue
            // pair below stores a factory or callback once and reuses it on later passes.
            Object obj = EmptySlot.EMPTY;
            Object factory0 = composer.nextSlotForCache();
            if (factory0 == obj) {
                factory0 = new ServiceFactory5(2);
                composer.updateCachedValue(factory0);
            }
            // rememberKeyed holds the Boolean read at the end to show the dialog.
            ValueHolder3 rememberKeyed = (ValueHolder3) RememberUtils.rememberKeyed(new Object[0], (Function0) factory0,
                    composer, 48);
            Object factory1 = composer.nextSlotForCache();
            if (factory1 == obj) {
                factory1 = new ServiceFactory5(5);
                composer.updateCachedValue(factory1);
            }
            // rememberKeyed2 holds a nullable String; when it is non-null, a snackbar shows it.
            ValueHolder3 rememberKeyed2 = (ValueHolder3) RememberUtils.rememberKeyed(new Object[0], (Function0) factory1,
                    composer, 48);
            Object factory2 = composer.nextSlotForCache();
            if (factory2 == obj) {
                factory2 = new ServiceFactory5(6);
                composer.updateCachedValue(factory2);
            }
            // rememberKeyed3 holds the Boolean that chooses SUCCESS or INFO styling for that
            // snackbar.
            ReadableState rememberKeyed3 = (ValueHolder3) RememberUtils.rememberKeyed(new Object[0], (Function0) factory2,
                    composer, 48);
            // The tunnel coroutine lambda is rebuilt only when tunnelOwner2 changes by instance.
            boolean changedInstance3 = composer.changedInstance(tunnelOwner2);
            Object nextSlotForCache2 = composer.nextSlotForCache();
            if (changedInstance3 || nextSlotForCache2 == obj) {
                nextSlotForCache2 = new ResumeActionCoroutine(tunnelOwner2, null, 0);
                composer.updateCachedValue(nextSlotForCache2);
            }
            // launchedEffect is keyed on Unit, so the key never changes between passes.
            Composables.launchedEffect(composer, Unit.INSTANCE, (Function2) nextSlotForCache2);
            // The second effect's lambda captures the view model, context and both message
            // holders, and it is rebuilt when any of them changes. The non-short-circuit | runs
            // every changed check, which keeps the composer's slot reads in the same order on
            // every pass.
            boolean changedInstance6 = composer.changedInstance(authViewModel2) | composer.changed(rememberKeyed3)
                    | composer.changed(rememberKeyed2) | composer.changedInstance(context);
            Object nextSlotForCache3 = composer.nextSlotForCache();
            if (changedInstance6 || nextSlotForCache3 == obj) {
                nextSlotForCache3 = new SwitchingCoroutineLambda(authViewModel2, context, rememberKeyed3, rememberKeyed2, null,
                        0);
                composer.updateCachedValue(nextSlotForCache3);
            }
            Composables.launchedEffect(composer, Unit.INSTANCE, (Function2) nextSlotForCache3);
            // activeStatus is kept only when the status is ActiveStatus and free mode is off, so
            // free mode never yields a plan name or countdown.
            AccountStatus accountStatus = ((TicketUiState) uiState.getValue()).status;
            ActiveStatus activeStatus = accountStatus instanceof ActiveStatus ? (ActiveStatus) accountStatus : null;
            if (activeStatus == null || ((FreeState) rememberCollectedState.getValue()).isEnabled()) {
                activeStatus = null;
            }
            // num stays null without an active status; otherwise parseDaysLeft supplies it.
            Integer num = activeStatus != null ? VpnComposables.parseDaysLeft(activeStatus) : null;
            // z marks a signed-in free device; z2 holds when z is false and an email is known.
            // Example: free on and signed in gives z true and z2 false; free off with a non-empty
            // email gives z false and z2 true; free off with an empty email gives both false.
            boolean z = ((FreeState) rememberCollectedState.getValue()).isEnabled()
                    && ((PortState) collectState.getValue()).isSignedIn();
            boolean z2 = !z && ((PortState) collectState.getValue()).getEmail().length() > 0;
            // Three nested columns follow: the outer one fills the screen, the middle one scrolls
            // vertically with padding, and the inner one spaces sections 22 apart.
            FillElement fillElement = androidx.compose.foundation.layout.b.c;
            SpecValue spec = SpecDefaults.rememberSpec(Arrangements.columnTop, Alignments.horizontalStart, composer, 0);
            int hashCodeAsInt = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier2 materialize = Interpolation.materialize(composer, fillElement);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.U);
            } else {
                composer.useNode();
            }
            FlowUtils.setNodeValue(composer, spec, NodeUpdaters.setMeasurePolicy);
            FlowUtils.setNodeValue(composer, currentCompositionLocalMap, NodeUpdaters.setLocalMap);
            FlowUtils.setNodeValue(composer, hashCodeAsInt, NodeUpdaters.setKeyHash);
            FlowUtils.finishKeyHash(composer);
            FlowUtils.setNodeValue(composer, materialize, NodeUpdaters.setModifier);
            // Title bar with the account tab string and no click callback.
            Button.text(AnimatorBase.stringResource(StringResources3.tab_account, composer), null, null, null, composer, 0, 14);
            // verticalScroll gets a remembered scroll state, so the position survives
            // recompositions.
            Modifier2 padding = FlowBuilders.padding(ScrollModifiers.verticalScroll(new BorderSpec(1.0F, true),
                    ScrollModifiers.rememberScroll(composer), true), 20.0F, 0.0F, 2);
            SpecValue spec2 = SpecDefaults.rememberSpec(Arrangements.columnTop, Alignments.horizontalStart, composer, 0);
            int hashCodeAsInt2 = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
            Modifier2 materialize2 = Interpolation.materialize(composer, padding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.U);
            } else {
                composer.useNode();
            }
            FlowUtils.setNodeValue(composer, spec2, NodeUpdaters.setMeasurePolicy);
            FlowUtils.setNodeValue(composer, currentCompositionLocalMap2, NodeUpdaters.setLocalMap);
            NodeKeys.setKeyHash(hashCodeAsInt2, composer, NodeUpdaters.setKeyHash, composer);
            FlowUtils.setNodeValue(composer, materialize2, NodeUpdaters.setModifier);
            Modifier2 padding2 = FlowBuilders.padding(BaseModifier.INSTANCE, 0.0F, 12.0F, 1);
            // Inner column policy with 22-unit gaps; every section and the card below go into this
            // column.
            SpecValue spec3 = SpecDefaults.rememberSpec(new BorderModifierSpec(22.0F, true, new EventCallback3(11)),
                    Alignments.horizontalStart, composer, 6);
            int hashCodeAsInt3 = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap currentCompositionLocalMap3 = composer.currentCompositionLocalMap();
            Modifier2 materialize3 = Interpolation.materialize(composer, padding2);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.U);
            } else {
                composer.useNode();
            }
            FlowUtils.setNodeValue(composer, spec3, NodeUpdaters.setMeasurePolicy);
            FlowUtils.setNodeValue(composer, currentCompositionLocalMap3, NodeUpdaters.setLocalMap);
            NodeKeys.setKeyHash(hashCodeAsInt3, composer, NodeUpdaters.setKeyHash, composer);
            FlowUtils.setNodeValue(composer, materialize3, NodeUpdaters.setModifier);
            // Avatar letter: first character of the e-mail, upper-cased, or "?"
            String str5 = "?";
            // In free-device mode the avatar stays "?". Upper-casing with Locale.ROOT avoids
            // locale-specific mappings such as Turkish dotted i.
            if (!z) {
                Character firstCharOrNull = StringUtils.firstCharOrNull(((PortState) collectState.getValue()).getEmail());
                if (firstCharOrNull != null) {
                    String valueOf = String.valueOf(firstCharOrNull.charValue());
                    str5 = valueOf.toUpperCase(Locale.ROOT);
                }
            }
            String stringResource2;
            // Both branches open a group that the single endGroup below closes. The identity line
            // is the free-device label, the email, or the not-signed-in text when the email is
            // empty.
            if (z) {
                composer.startReplaceableGroup(-298458689);
                stringResource2 = AnimatorBase.stringResource(StringResources3.account_free_device, composer);
            } else {
                composer.startReplaceableGroup(-662218115);
                stringResource2 = ((PortState) collectState.getValue()).getEmail();
                if (stringResource2.length() == 0) {
                    stringResource2 = AnimatorBase.stringResource(StringResources3.not_signed_in, composer);
                }
            }
            composer.endGroup(false);
            FreeState freeState = (FreeState) rememberCollectedState.getValue();
            // The plan name is taken only from a kept active status, so it is null in free mode.
            String str8 = activeStatus != null ? activeStatus.planName : null;
            String str4;
            // Countdown text is null in free mode. When num is above 0 it is the days_left plural
            // (num 3 formats with 3 as both the count and the argument); when num is 0 or less it
            // is expired; without an active status it is null.
            if (((FreeState) rememberCollectedState.getValue()).isEnabled()) {
                composer.startReplaceableGroup(-662017174);
                composer.endGroup(false);
                str4 = null;
            } else if (num != null) {
                if (num.intValue() > 0) {
                    composer.startReplaceableGroup(-298447256);
                    str4 = AnimatorBase.formatStringWithCount(PluralResources.days_left, num, new Object[]{num}, composer);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(-298444525);
                    str4 = AnimatorBase.stringResource(StringResources3.expired, composer);
                    composer.endGroup(false);
                }
            } else {
                composer.startReplaceableGroup(-661972534);
                composer.endGroup(false);
                str4 = null;
            }
            // Renew is offered only outside free mode, when the status is ExpiredStatus or
            // CancelledStatus.
            boolean renewable = !((FreeState) rememberCollectedState.getValue()).isEnabled()
                    && (((TicketUiState) uiState.getValue()).status instanceof ExpiredStatus
                            || ((TicketUiState) uiState.getValue()).status instanceof CancelledStatus);
            // FreeState.$stable << 6 moves that value into the bits that subscriptionInfo reads
            // for freeState; bit 512 there switches its comparison to changedInstance.
            subscriptionInfo(str5, stringResource2, freeState, str8, str4, renewable, composer, FreeState.$stable << 6);
            String str11 = (String) rememberKeyed2.getValue();
            // The snackbar group opens only for a non-null message; the empty group on the null
            // side keeps the two keys distinct.
            if (str11 == null) {
                composer.startReplaceableGroup(-661589064);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-661589063);
                MessageKind messageKind = ((Boolean) rememberKeyed3.getValue()).booleanValue() ? MessageKind.SUCCESS
                        : MessageKind.INFO;
                // The dismiss callback is a ClickLambda bound to the same holder, rebuilt when
                // that holder changes.
                boolean changed = composer.changed(rememberKeyed2);
                Object nextSlotForCache4 = composer.nextSlotForCache();
                if (changed || nextSlotForCache4 == obj) {
                    nextSlotForCache4 = new ClickLambda(rememberKeyed2, 0);
                    composer.updateCachedValue(nextSlotForCache4);
                }
                Button.snackbar(str11, null, messageKind, (Function0) nextSlotForCache4, composer, 0, 2);
                composer.endGroup(false);
            }
            // Sections in order: optional (z only), subscription, TV link (z2 only), export,
            // Telegram, help, account (z2 only). Each conditional call sits in its own replaceable
            // group, and the empty else groups keep the keys distinct when a condition flips.
            if (z) {
                composer.startReplaceableGroup(-661430839);
                // The optional section's content receives function03 and function04.
                sectionHeader(AnimatorBase.stringResource(StringResources3.account_optional, composer),
                        AppSupport.rememberStateHolder(317200062, new DialogContentLambda(function03, function04, 0), composer),
                        composer, 48);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-661056049);
                composer.endGroup(false);
            }
            // The subscription section gets function02, the days left, the view model, the
            // context, the message holder, and the balance and feature states, so it works with
            // the same values the card shows.
            sectionHeader(AnimatorBase.stringResource(StringResources3.subscription, composer),
                    AppSupport.rememberStateHolder(397879075, new TransformCallbackLambda(function02, num, authViewModel2,
                            context, rememberKeyed2, rememberCollectedState, collectState2), composer),
                    composer, 48);
            if (z2) {
                composer.startReplaceableGroup(-659788955);
                // The TV link section calls function07 and appears only for z2.
                sectionHeader(AnimatorBase.stringResource(StringResources3.tvlink_group, composer),
                        AppSupport.rememberStateHolder(-1691274123, new ActionLambda(function07, 0), composer), composer, 48);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-659564081);
                composer.endGroup(false);
            }
            // The export section is always present and uses function06.
            sectionHeader(AnimatorBase.stringResource(StringResources3.export_group, composer),
                    AppSupport.rememberStateHolder(-1468153958, new ActionLambda(function06, 1), composer), composer, 48);
            // Telegram row: LINKED shows fixed content, LINK shows an entry that calls function05,
            // and HIDDEN shows nothing. Any other value ends in UnreachableHandler.unreachable,
            // and the method returns.
            TelegramState telegramState = ((FreeState) rememberCollectedState.getValue()).getTelegramState();
            switch (telegramState) {
                case LINKED:
                    composer.startReplaceableGroup(-298355463);
                    sectionHeader(AnimatorBase.stringResource(StringResources3.account_telegram, composer),
                            UiSingletons.telegramLinkedContent, composer, 48);
                    composer.endGroup(false);
                    break;
                case LINK:
                    composer.startReplaceableGroup(-298326975);
                    sectionHeader(AnimatorBase.stringResource(StringResources3.account_telegram, composer),
                            AppSupport.rememberStateHolder(-1153628293, new ActionLambda(function05, 2), composer), composer,
                            48);
                    composer.endGroup(false);
                    break;
                case HIDDEN:
                    composer.startReplaceableGroup(-298319209);
                    composer.endGroup(false);
                    break;
                default:
                    composer.startReplaceableGroup(-298357259);
                    composer.endGroup(false);
                    UnreachableHandler.unreachable();
                    return;
            }
            // Help is always present and wraps function0.
            sectionHeader(AnimatorBase.stringResource(StringResources3.help, composer),
                    AppSupport.rememberStateHolder(-635223397, new ActionLambda(function0, 3), composer), composer, 48);
            if (z2) {
                composer.startReplaceableGroup(-657612879);
                // The account section gets function08, the dialog flag holder and the ticket
                // state, and appears only for z2.
                sectionHeader(AnimatorBase.stringResource(StringResources3.account_section, composer),
                        AppSupport.rememberStateHolder(-858343562,
                                new SettingsContentLambda(function08, rememberKeyed, uiState, 0), composer),
                        composer, 48);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-657153521);
                composer.endGroup(false);
            }
            // The three closes end the inner, scrolling and outer columns in that order; the
            // dialog below is emitted after them, outside the layout.
            composer.endGroup(true);
            composer.endGroup(true);
            composer.endGroup(true);
            // The dialog shows while rememberKeyed is true. Dismiss uses a ClickLambda bound to
            // that flag; the confirm content also gets the view model, and the dismiss button gets
            // only the flag.
            if (((Boolean) rememberKeyed.getValue()).booleanValue()) {
                composer.startReplaceableGroup(-932576142);
                boolean changed2 = composer.changed(rememberKeyed);
                Object nextSlotForCache5 = composer.nextSlotForCache();
                if (changed2 || nextSlotForCache5 == obj) {
                    nextSlotForCache5 = new ClickLambda(rememberKeyed, 6);
                    composer.updateCachedValue(nextSlotForCache5);
                }
                ContentLambda confirmButton = AppSupport.rememberStateHolder(-1558008860,
                        new TunnelCallback(1, rememberKeyed, authViewModel2), composer);
                ContentLambda dismissButton = AppSupport.rememberStateHolder(-577258078, new ButtonLambda(rememberKeyed, 1),
                        composer);
                // All three colors come from the theme: background, secondaryText and accentColor.
                Composables.alertDialog((Function0) nextSlotForCache5, confirmButton, null, dismissButton,
                        UiSingletons.accountDialogTitle, UiSingletons.accountDialogText, null,
                        ((AppColors) composer.consume(ThemeColorsLocal.LocalColors)).background, 0L,
                        ((AppColors) composer.consume(ThemeColorsLocal.LocalColors)).secondaryText,
                        ((AppColors) composer.consume(ThemeColorsLocal.LocalColors)).accentColor, null, composer, 1772592,
                        12948);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-931808303);
                composer.endGroup(false);
            }
        } else {
            // When skipped, the passed view models are kept so the restart block below still has
            // them.
            composer.skipToGroupEnd();
            authViewModel2 = authViewModel;
            tunnelOwner2 = tunnelOwner;
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block passes the resolved view models back in, so the defaults block can
            // keep them.
            AccountContentLambda accountContentLambda = new AccountContentLambda(function0, function02, function03, function04,
                    function05, function06, function07, function08, authViewModel2, tunnelOwner2, i, 0);
            endRestartGroup.block = accountContentLambda;
        }
    }

    /**
     * Delete-account page: a title bar with a back action, an explanation naming the current
     * email, email and note fields, and a request button that gives way to a success message and a
     * logout row once the send succeeds. The view model is resolved as in accountContent, and
     * function0 is the back callback.
     */
    public static final void deleteAccountSection(Function0 function0, AuthViewModel authViewModel, UiComposer composer,
            int i) {
        composer.startRestartGroup(905372756);
        // 16 is OR-ed in for the view-model slot in place of a comparison.
        int changedInstance = i | (composer.changedInstance(function0) ? 4 : 2) | 16;
        AuthViewModel authViewModel2;
        if (composer.shouldExecute(changedInstance & 1, (changedInstance & 19) != 18)) {
            composer.startDefaults();
            int i4;
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // -113 is ~112, which clears bits 4 to 6, the view-model slot; i4 keeps
                // function0's bits and the caller's others.
                i4 = changedInstance & -113;
                authViewModel2 = authViewModel;
            } else {
                // Same owner lookup and failure rule as in accountContent.
                ModelStoreOwner viewModelStoreOwner = ComposeLocals.currentViewModelStoreOwner(composer);
                if (viewModelStoreOwner == null) {
                    CoroutineErrors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = FactoryResolver.rememberFactory(OwnerDefaults.defaultFactory(viewModelStoreOwner),
                        composer);
                ModelExtras creationExtras = OwnerDefaults.defaultExtras(viewModelStoreOwner);
                authViewModel2 = (AuthViewModel) LifecycleRepeater.viewModel(
                        ClassReflection.factory.getOrCreateKotlinClass(AuthViewModel.class), viewModelStoreOwner, factory,
                        creationExtras, composer);
                i4 = changedInstance & -113;
            }
            composer.endDefaults();
            // Only the session and ticket UI flows are collected here.
            ReadableState collectState = StateCollectors.collectAsState(authViewModel2.sessionState, composer, 0);
            ReadableState collectState2 = StateCollectors.collectAsState(authViewModel2.uiStateFlow, composer, 0);
            Context context = (Context) composer.consume(AndroidCompositionLocals.LocalContext);
            // The email is read on each pass; when it changes, the factory that seeds the email
            // field is rebuilt.
            String email = ((PortState) collectState.getValue()).getEmail();
            boolean emailChanged = composer.changed(email);
            Object emailFactory = composer.nextSlotForCache();
            Object obj = EmptySlot.EMPTY;
            if (emailChanged || emailFactory == obj) {
                emailFactory = new EmailClickLambda(email, 0);
                composer.updateCachedValue(emailFactory);
            }
            // Three holders: the editable email (seeded from the account email), the note text,
            // and the Boolean that shows the confirmation dialog.
            ValueHolder3 rememberKeyed = (ValueHolder3) RememberUtils.rememberKeyed(new Object[0], (Function0) emailFactory,
                    composer, 0);
            Object noteFactory = composer.nextSlotForCache();
            if (noteFactory == obj) {
                noteFactory = new ServiceFactory5(3);
                composer.updateCachedValue(noteFactory);
            }
            ValueHolder3 rememberKeyed2 = (ValueHolder3) RememberUtils.rememberKeyed(new Object[0], (Function0) noteFactory,
                    composer, 48);
            Object dialogFactory = composer.nextSlotForCache();
            if (dialogFactory == obj) {
                dialogFactory = new ServiceFactory5(4);
                composer.updateCachedValue(dialogFactory);
            }
            ValueHolder3 rememberKeyed3 = (ValueHolder3) RememberUtils.rememberKeyed(new Object[0], (Function0) dialogFactory,
                    composer, 48);
            // sent is true only when sendResult equals Success.
            boolean sent = UiSingletons.areEqual(((TicketUiState) collectState2.getValue()).sendResult,
                    SendResult.Success.INSTANCE);
            // isValidEmail is checked on the field's current text, not the account email.
            boolean isValidEmail = AccountValidator.isValidEmail((String) rememberKeyed.getValue());
            Modifier2 noRipple = ZoomModifiers.noRipple(androidx.compose.foundation.layout.b.c);
            SpecValue spec = SpecDefaults.rememberSpec(Arrangements.columnTop, Alignments.horizontalStart, composer, 0);
            int hashCodeAsInt = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier2 materialize = Interpolation.materialize(composer, noRipple);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.U);
            } else {
                composer.useNode();
            }
            FlowUtils.setNodeValue(composer, spec, NodeUpdaters.setMeasurePolicy);
            FlowUtils.setNodeValue(composer, currentCompositionLocalMap, NodeUpdaters.setLocalMap);
            FlowUtils.setNodeValue(composer, hashCodeAsInt, NodeUpdaters.setKeyHash);
            FlowUtils.finishKeyHash(composer);
            FlowUtils.setNodeValue(composer, materialize, NodeUpdaters.setModifier);
            String titleText = AnimatorBase.stringResource(StringResources3.delete_account, composer);
            // (i4 & 14) == 4 means function0 was reported changed. Example: an unchanged function0
            // gives 2, and 2 == 4 is false, so only a new view model instance rebuilds the back
            // callback.
            boolean backChanged = composer.changedInstance(authViewModel2) | (i4 & 14) == 4;
            Object backClick = composer.nextSlotForCache();
            if (backChanged || backClick == obj) {
                // The back callback captures both the view model and function0.
                backClick = new BackClickLambda(0, authViewModel2, function0);
                composer.updateCachedValue(backClick);
            }
            Button.text(titleText, null, (Function0) backClick, null, composer, 0, 10);
            // Scrolling column padded 20 on all sides, with 16-unit gaps and centered children.
            Modifier2 paddingAll = FlowBuilders.paddingAll(ScrollModifiers.verticalScroll(new BorderSpec(1.0F, true),
                    ScrollModifiers.rememberScroll(composer), true), 20.0F);
            SpecValue spec2 = SpecDefaults.rememberSpec(new BorderModifierSpec(16.0F, true, new EventCallback3(11)),
                    Alignments.horizontalCenter, composer, 54);
            int hashCodeAsInt2 = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
            Modifier2 materialize2 = Interpolation.materialize(composer, paddingAll);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.U);
            } else {
                composer.useNode();
            }
            FlowUtils.setNodeValue(composer, spec2, NodeUpdaters.setMeasurePolicy);
            FlowUtils.setNodeValue(composer, currentCompositionLocalMap2, NodeUpdaters.setLocalMap);
            NodeKeys.setKeyHash(hashCodeAsInt2, composer, NodeUpdaters.setKeyHash, composer);
            FlowUtils.setNodeValue(composer, materialize2, NodeUpdaters.setModifier);
            // A trash icon of size 48 in the theme's iconTint heads the page.
            Button.icon(ResourceIds2.ic_nf_trash, null, null, ThemeTokens.current(composer).iconTint, 48.0F, composer, 24624,
                    4);
            String stringResource = AnimatorBase.stringResource(StringResources3.delete_account, composer);
            TypeStyle textStyle = ((TypeScale) composer.consume(TypographyLocal.LocalTypography)).headlineMedium;
            long j = ThemeTokens.current(composer).secondaryText;
            TextOverflowStyle overflow = new TextOverflowStyle(3);
            Object[] objArr4 = {email};
            Text.text(stringResource, null, j, 0L, 0L, overflow, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 130042);
            // objArr4 fills the account email into delete_confirm_body.
            String formatStringArgs = AnimatorBase.formatStringArgs(StringResources3.delete_confirm_body, objArr4, composer);
            TypeStyle bodyStyle = ((TypeScale) composer.consume(TypographyLocal.LocalTypography)).bodyMedium;
            long mutedColor = ThemeTokens.current(composer).accentColor;
            BaseModifier modifier = BaseModifier.INSTANCE;
            Text.text(formatStringArgs, TestTags.tagged(androidx.compose.foundation.layout.b.d(modifier, 1.0F)), mutedColor,
                    0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131064);
            // The manage-subscription button appears only when consentRepository reports enabled;
            // both branches open a group that the next endGroup closes.
            if (authViewModel2.consentRepository.isEnabled()) {
                composer.startReplaceableGroup(-859888547);
                String manageText = AnimatorBase.stringResource(StringResources3.manage_subscription, composer);
                boolean changedInstance2 = composer.changedInstance(context);
                Object nextSlotForCache = composer.nextSlotForCache();
                if (changedInstance2 || nextSlotForCache == obj) {
                    // The button's callback captures the context and is rebuilt when the context
                    // instance changes.
                    nextSlotForCache = new ContextClickLambda(context, 1);
                    composer.updateCachedValue(nextSlotForCache);
                }
                Button.outlined(0, 12, 0L, composer, null, manageText, (Function0) nextSlotForCache);
            } else {
                composer.startReplaceableGroup(-886651806);
            }
            composer.endGroup(false);
            // Each text field shows its holder's value and writes back through a TextFieldCallback
            // bound to that holder; the callback is rebuilt when the holder changes.
            String str = (String) rememberKeyed.getValue();
            boolean emailFieldChanged = composer.changed(rememberKeyed);
            Object textFieldCallback = composer.nextSlotForCache();
            if (emailFieldChanged || textFieldCallback == obj) {
                textFieldCallback = new TextFieldCallback(rememberKeyed, 0);
                composer.updateCachedValue(textFieldCallback);
            }
            AdContainer.textField(str, (Function1) textFieldCallback,
                    AnimatorBase.stringResource(StringResources3.email_hint, composer), null, false, false, 0, 6, 6, null,
                    composer, 905969664, 1272);
            String str2 = (String) rememberKeyed2.getValue();
            boolean noteFieldChanged = composer.changed(rememberKeyed2);
            Object textFieldCallback2 = composer.nextSlotForCache();
            if (noteFieldChanged || textFieldCallback2 == obj) {
                textFieldCallback2 = new TextFieldCallback(rememberKeyed2, 1);
                composer.updateCachedValue(textFieldCallback2);
            }
            AdContainer.textField(str2, (Function1) textFieldCallback2,
                    AnimatorBase.stringResource(StringResources3.delete_note, composer), null, false, false, 0, 0, 7, null,
                    composer, 805306368, 1528);
            // Error shows its own message, or delete_failed when it has none, with the nested
            // groups closed just after. Failure shows delete_failed. Success and null show nothing
            // here. Any other value ends in unreachable, and the method returns.
            SendResult sendResult = ((TicketUiState) collectState2.getValue()).sendResult;
            MessageKind errorKind = MessageKind.ERROR;
            if (sendResult instanceof SendResult.Error) {
                composer.startReplaceableGroup(-859866311);
                String message = ((SendResult.Error) sendResult).getMessage();
                if (message == null) {
                    composer.startReplaceableGroup(-859865562);
                    message = AnimatorBase.stringResource(StringResources3.delete_failed, composer);
                } else {
                    composer.startReplaceableGroup(-859866120);
                }
                composer.endGroup(false);
                Button.snackbar(message, null, errorKind, null, composer, 384, 10);
                composer.endGroup(false);
            } else if (UiSingletons.areEqual(sendResult, SendResult.Failure.INSTANCE)) {
                composer.startReplaceableGroup(-859861977);
                Button.snackbar(AnimatorBase.stringResource(StringResources3.delete_failed, composer), null, errorKind, null,
                        composer, 384, 10);
                composer.endGroup(false);
            } else {
                if (!UiSingletons.areEqual(sendResult, SendResult.Success.INSTANCE) && sendResult != null) {
                    composer.startReplaceableGroup(-859868641);
                    composer.endGroup(false);
                    UnreachableHandler.unreachable();
                    return;
                }
                composer.startReplaceableGroup(-859858332);
                composer.endGroup(false);
            }
            // Bottom action: after success, a success snackbar and a logout row; while loading, an
            // accent divider; otherwise the request row, bound to the dialog flag, with
            // isValidEmail as its fourth argument.
            if (sent) {
                composer.startReplaceableGroup(-885755999);
                Button.snackbar(AnimatorBase.stringResource(StringResources3.delete_sent, composer), null, MessageKind.SUCCESS,
                        null, composer, 384, 10);
                String stringResource4 = AnimatorBase.stringResource(StringResources3.logout, composer);
                boolean changed = composer.changedInstance(authViewModel2);
                Object nextSlotForCache2 = composer.nextSlotForCache();
                if (changed || nextSlotForCache2 == obj) {
                    // The logout callback captures the view model and is rebuilt when that
                    // instance changes.
                    nextSlotForCache2 = new DeferredTask(authViewModel2, 0);
                    composer.updateCachedValue(nextSlotForCache2);
                }
                Button.actionRow(stringResource4, (Function0) nextSlotForCache2, null, false, null,
                        ThemeTokens.current(composer).iconTint, composer, 0, 28);
                composer.endGroup(false);
            } else if (((TicketUiState) collectState2.getValue()).loading) {
                composer.startReplaceableGroup(-885466149);
                long j2 = ThemeTokens.current(composer).accentColor;
                Dividers.divider(androidx.compose.foundation.layout.b.l(modifier, 22.0F), j2, 2.0F, 0L, 0, 0.0F, composer, 390,
                        56);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-885342459);
                String stringResource5 = AnimatorBase.stringResource(StringResources3.delete_request, composer);
                boolean changed2 = composer.changed(rememberKeyed3);
                Object nextSlotForCache3 = composer.nextSlotForCache();
                if (changed2 || nextSlotForCache3 == obj) {
                    nextSlotForCache3 = new ClickLambda(rememberKeyed3, 4);
                    composer.updateCachedValue(nextSlotForCache3);
                }
                Button.actionRow(stringResource5, (Function0) nextSlotForCache3, null, isValidEmail, null,
                        ThemeTokens.current(composer).iconTint, composer, 0, 20);
                composer.endGroup(false);
            }
            // The first close ends the scrolling column; the spacer then sits in the outer column
            // below it, and the second close ends the outer column.
            composer.endGroup(true);
            PointerChecks.spacer(composer, ZoomModifiers.horizontalRule(modifier));
            composer.endGroup(true);
            // The confirmation dialog shows while the dialog flag is true; its confirm content
            // gets the flag, the view model, and the email and note holders.
            if (((Boolean) rememberKeyed3.getValue()).booleanValue()) {
                composer.startReplaceableGroup(-431527882);
                boolean changed3 = composer.changed(rememberKeyed3);
                Object nextSlotForCache4 = composer.nextSlotForCache();
                if (changed3 || nextSlotForCache4 == obj) {
                    nextSlotForCache4 = new ClickLambda(rememberKeyed3, 5);
                    composer.updateCachedValue(nextSlotForCache4);
                }
                // Dismissing through the ClickLambda and the dismiss button content both go
                // through the same flag holder.
                Composables.alertDialog((Function0) nextSlotForCache4,
                        AppSupport.rememberStateHolder(-959697049,
                                new DeleteDialogLambda(rememberKeyed3, authViewModel2, rememberKeyed, rememberKeyed2, 1),
                                composer),
                        null, AppSupport.rememberStateHolder(2012091301, new ButtonLambda(rememberKeyed3, 0), composer),
                        UiSingletons.deleteDialogTitle, UiSingletons.deleteDialogText, null,
                        ThemeTokens.current(composer).background, 0L, ThemeTokens.current(composer).secondaryText,
                        ThemeTokens.current(composer).accentColor, null, composer, 1772592, 12948);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-430797522);
                composer.endGroup(false);
            }
        } else {
            // When skipped, the passed view model is kept for the restart block.
            composer.skipToGroupEnd();
            authViewModel2 = authViewModel;
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block passes the resolved view model back in, with the caller's original
            // flags.
            TunnelCallback tunnelCallback = new TunnelCallback(function0, authViewModel2, i, 0);
            endRestartGroup.block = tunnelCallback;
        }
    }

    /**
     * Summary card: a surface whose content receives the avatar letter str, the identity line
     * str2, freeState, the plan name str3, the countdown text str4 and the renew flag z.
     */
    public static final void subscriptionInfo(String str, String str2, FreeState freeState, String str3, String str4,
            boolean z, UiComposer composer, int i) {
        composer.startRestartGroup(-1996866845);
        int i2;
        // For each slot, the composer is asked only when both of the caller's bits for it are
        // clear; otherwise the caller's verdict is kept. Example: if i carries 2 for slot 0, the
        // str check is skipped.
        if ((i & 6) == 0) {
            i2 = (composer.changed(str) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(str2) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            // Bit 512 from the caller selects an instance comparison for freeState instead of
            // changed.
            i2 |= ((i & 512) == 0 ? composer.changed(freeState) : composer.changedInstance(freeState)) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changed(str3) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.changed(str4) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= composer.changed(z) ? 131072 : 65536;
        }
        // 74899 is bit 0 plus each slot's low bit; 74898 is 2+16+128+1024+8192+65536, the pattern
        // for all six slots unchanged with bit 0 clear.
        if (composer.shouldExecute(i2 & 1, (i2 & 74899) != 74898)) {
            // All six values go into PurchaseOptionsContent, so the card content reads them only
            // through that lambda.
            Button.surface(null, null, null, 0.0F, AppSupport.rememberStateHolder(-476792140,
                    new PurchaseOptionsContent(str, str2, freeState, str3, str4, z), composer), composer, 196608, 31);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block replays subscriptionInfo with the same six values and flags.
            SubscriptionInfoLambda subscriptionInfoLambda = new SubscriptionInfoLambda(str, str2, freeState, str3, str4, z, i);
            endRestartGroup.block = subscriptionInfoLambda;
        }
    }

    /**
     * Opens the store's subscription page for this app's package with ACTION_VIEW. 268435456 is
     * FLAG_ACTIVITY_NEW_TASK, which is needed when context is not an Activity. If no app handles
     * the intent, a short toast with open_failed is shown instead.
     */
    public static final void openSubscriptions(Context context) {
        Uri parse = Uri.parse("https://play.google.com/store/account/subscriptions?package=" + context.getPackageName());
        try {
            context.startActivity(new Intent("android.intent.action.VIEW", parse).addFlags(268435456));
        } catch (ActivityNotFoundException unused) {
            Toast.makeText(context, StringResources3.open_failed, 0).show();
        }
    }
}
