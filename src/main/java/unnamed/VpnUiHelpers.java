/*
 * Supplies static Compose builders for server-load screens, plus standalone helpers for scroll
 * offsets, emoji font lookup, price formatting, hex digits, URL checks and HTTP status. Every
 * function that opens a restart group follows the same protocol: it folds parameter change bits
 * into a dirty mask, runs the body or skips to the group end, then hands the restart scope a block
 * that can rerun the function with the same arguments. Inside a body, each layout node is opened
 * with startReusableNode, created or reused, configured, and closed with composer.end(true). The
 * load visuals (the banner, the meter and the privacy row) all take their tint and wording from
 * loadColor, loadLabel and loadMeterText, so one level looks the same everywhere. The other
 * helpers are pure functions or one-shot builders and share no mutable state.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.os.Build;
import android.util.Log;
import android.util.Patterns;
import android.webkit.URLUtil;

import androidx.compose.ui.node.LayoutNode;

import com.revenuecat.purchases.models.Price;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Currency;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import me.fentara.vpn.model.VpnServer;

public abstract class VpnUiHelpers {
    public static final ThemeStyle DEFAULT_LAMBDA = new ThemeStyle(-1822065806, new DefaultContentLambda(2), false);

    /**
     * Appends an OffsetModifierElement carrying min and max through then, so it follows any
     * elements already in the chain; the third argument is a SwitchFunction built with variant 4.
     */
    public static final ElementChain withSizeRange(ElementChain elementChain, float min, float max) {
        return elementChain.then(new OffsetModifierElement(min, max, new SwitchFunction(4)));
    }

    /**
     * Offsets and sizes are packed as two floats in one long, the first in the high 32 bits and
     * the second in the low 32 bits. When an orientation is given, the axis component chooses one
     * of the two floats and moves it onto the orientation's axis, zeroing the other half. The
     * projected size from computeScrollVector is then combined with the projected offset through
     * OffsetOps.plus.
     */
    public static final long computeScrollDelta(ScrollInfo scrollInfo, Orientation orientation, ScrollAxis scrollAxis, boolean force) {
        long offset = scrollInfo.offset;
        // With a null orientation, or a component other than 1 or 2, the offset is used unchanged.
        if (orientation != null) {
            int component = scrollAxis.component;
            if (component != 1) {
                if (component == 2) {
                    // Component 2 reads the low 32 bits, that is, the second float.
                    float value = Float.intBitsToFloat((int) (4294967295L & offset));
                    // Rebuilds the pair with the chosen value on the orientation's axis and 0.0f
                    // on the other; floatToRawIntBits(0.0f) is 0, so that half is all zero bits.
                    // Example: offset (3.0f, 5.0f), component 2, Horizontal gives (5.0f, 0.0f);
                    // any other orientation gives (0.0f, 5.0f).
                    offset = orientation == Orientation.Horizontal ? (((long) Float.floatToRawIntBits(value)) << 32) | (((long) Float.floatToRawIntBits(0.0f)) & 4294967295L) : (((long) Float.floatToRawIntBits(0.0f)) << 32) | (((long) Float.floatToRawIntBits(value)) & 4294967295L);
                }
            } else {
                // Component 1 reads the high 32 bits, that is, the first float.
                float value = Float.intBitsToFloat((int) (offset >> 32));
                offset = orientation == Orientation.Horizontal ? (((long) Float.floatToRawIntBits(value)) << 32) | (((long) Float.floatToRawIntBits(0.0f)) & 4294967295L) : (((long) Float.floatToRawIntBits(0.0f)) << 32) | (((long) Float.floatToRawIntBits(value)) & 4294967295L);
            }
        }
        long scrollVector = computeScrollVector(scrollInfo, orientation, scrollAxis);
        long delta = OffsetOps.plus(scrollVector, offset);
        // 0L is the packed pair (0.0f, 0.0f). It is returned when the info is empty and force is
        // false; force returns the delta even for empty info.
        return (force || !scrollInfo.isEmpty) ? delta : 0L;
    }

    /**
     * Applies to scrollInfo.size the same projection computeScrollDelta applies to the offset.
     * Example: size (120f, 80f), component 1, Vertical gives (0f, 120f); component 2, Horizontal
     * gives (80f, 0f).
     */
    public static final long computeScrollVector(ScrollInfo scrollInfo, Orientation orientation, ScrollAxis scrollAxis) {
        if (orientation == null) {
            return scrollInfo.size;
        }
        int component = scrollAxis.component;
        if (component == 1) {
            float value = Float.intBitsToFloat((int) (scrollInfo.size >> 32));
            return orientation == Orientation.Horizontal ? (((long) Float.floatToRawIntBits(value)) << 32) | (((long) Float.floatToRawIntBits(0.0f)) & 4294967295L) : (((long) Float.floatToRawIntBits(0.0f)) << 32) | (((long) Float.floatToRawIntBits(value)) & 4294967295L);
        }
        // Components other than 1 and 2 leave the size unprojected, as a null orientation does.
        if (component != 2) {
            return scrollInfo.size;
        }
        float value = Float.intBitsToFloat((int) (scrollInfo.size & 4294967295L));
        return orientation == Orientation.Horizontal ? (((long) Float.floatToRawIntBits(value)) << 32) | (((long) Float.floatToRawIntBits(0.0f)) & 4294967295L) : (((long) Float.floatToRawIntBits(0.0f)) << 32) | (((long) Float.floatToRawIntBits(value)) & 4294967295L);
    }

    /**
     * Maps each of the three sort choices to its label resource id; SortDropdown resolves that id
     * into the text shown on its chip.
     */
    public static final int sortLabelRes(ServerRegion serverRegion) {
        // getClass() on the argument throws NullPointerException right here when serverRegion is
        // null, before the switch.
        serverRegion.getClass();
        switch (serverRegion) {
            case LEAST_BUSY:
                return StringResources3.sort_least_busy;
            case NAME:
                return StringResources3.sort_az;
            case NEAREST:
                return StringResources3.sort_nearest;
            default:
                // Reached only for a constant not listed above; 0 is returned if the check call
                // returns.
                ArgumentChecks.noWhenBranchMatched();
                return 0;
        }
    }

    /**
     * Renders SelectableIcon with onDismiss and true, passing content remembered under a fixed key
     * and built from a ContentLambda over onDismiss.
     */
    public static final void ShowOverlay(Function0 onDismiss, Composer composer, int changed) {
        onDismiss.getClass();
        composer.startRestartGroup(-884497193);
        // onDismiss has one three-bit slot: 4 when it is a different instance from the last
        // composition, 2 when it is the same. Example: changed 0 with the same instance gives
        // dirty 2, so shouldExecute receives (0, false) and, when it declines, skipToGroupEnd
        // keeps the earlier output.
        int dirty = changed | (composer.changedInstance(onDismiss) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // (dirty & 14) passes onDismiss's slot bits straight into the callee's first slot; 432
            // is OR-ed in as fixed flags for the callee's other arguments.
            ComposeUtilsKt.SelectableIcon(onDismiss, true, AppSupport.rememberStateHolder(-1931933411, new ContentLambda(onDismiss, 4), composer), composer, (dirty & 14) | 432, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // The scope may be null; when present, its block captures onDismiss and the original
        // changed value so the runtime can rerun just this function.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScopeBlock(changed, 2, onDismiss);
        }
    }

    /**
     * Lays out a full-width banner row: a tinted icon box with a gauge icon, then a column filling
     * the rest with a title, a formatted body and a row of two text buttons. Switch server calls
     * onSwitchServer and Not now calls onDismiss. Every tint comes from the BUSY level color at
     * different alphas, so changing loadColor changes the whole banner.
     */
    public static final void BusyBanner(BusyBannerState state, Function0 onSwitchServer, Function0 onDismiss, ElementChain modifier, Composer composer, int changed) {
        ServerLoad load = state.load;
        onSwitchServer.getClass();
        onDismiss.getClass();
        composer.startRestartGroup(-220226610);
        int dirty;
        // Slot layout: state uses bits 2 to 8 of changed (6 already known, 8 requests an identity
        // comparison through changedInstance instead of changed), onSwitchServer uses 16 to 48 and
        // onDismiss uses 128 to 384. In each slot the higher bit means changed and the lower means
        // unchanged.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onSwitchServer) ? 32 : 16;
        }
        // The modifier slot is forced to 3072. The skip test masks with 1171 (1024+128+16+2+1) and
        // compares against 1170, so it skips only when state, onSwitchServer and onDismiss all
        // report unchanged and the force bit is clear; the modifier never blocks a skip.
        int dirty2 = ((changed & 384) == 0 ? dirty | (composer.changedInstance(onDismiss) ? 256 : 128) : dirty) | 3072;
        ElementChain usedModifier;
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 1171) != 1170)) {
            // The locale is taken once and passed to both stripCountryPrefix calls for the body
            // text.
            Locale locale = JsonArrayConverter.rememberLocale(composer);
            Shape bannerShape = ShapeHolder.roundedCorner(18.0f);
            // The busy color is used at 10% alpha for the fill, 45% for the border, 18% for the
            // icon box and at full strength for the gauge icon.
            long busyColor = loadColor(LoadLevel.BUSY, composer);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Modifier order, inside out: full width (fraction 1.0), background, a 1-wide border
            // on the same 18-radius shape, then 14 padding inside the border.
            ElementChain bannerModifier = FlowBuilders.paddingAll(ComposeEffects.border(ResultKt.background(androidx.compose.foundation.layout.b.d(companion, 1.0f), TransparentColor.withAlpha(0.1f, busyColor), bannerShape), 1.0f, TransparentColor.withAlpha(0.45f, busyColor), bannerShape), 14.0f);
            VerticalAlignmentHolder centerAlignment = Alignment.CENTER;
            RowMeasurePolicy rowPolicy = BoxMeasurePolicyFactory.create(AppUtils2.DEFAULT_SPACING, centerAlignment, composer, 48);
            // Each node below repeats one sequence: read the compound key hash and the composition
            // locals, materialize the modifier, start a reusable node, create it on first
            // insertion or reuse it on recomposition, then set the measure policy, locals and key
            // hash, call initializeNode and set the modifier. Each startReusableNode must be
            // balanced by one composer.end(true), or later nodes attach to the wrong parent.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ElementChain materialized = ComposeLayouts.materialize(composer, bannerModifier);
            ComposeRuntime.COMPOSE_UI_NODE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeFactory = LayoutNode.U;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeDispatcher setMeasurePolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
            ComposeNodeHelpers.updateNode(composer, rowPolicy, setMeasurePolicy);
            ComposeNodeDispatcher setLocals = ComposeNodeSetters.SET_COMPOSITION_LOCALS;
            ComposeNodeHelpers.updateNode(composer, localMap, setLocals);
            ComposeKeyInt setKeyHash = ComposeNodeSetters.SET_COMPOSITE_KEY_HASH;
            ComposeNodeHelpers.updateNode(composer, Integer.valueOf(keyHash), setKeyHash);
            ComposeNodeHelpers.initializeNode(composer);
            ComposeNodeDispatcher setModifier = ComposeNodeSetters.SET_MODIFIER;
            ComposeNodeHelpers.updateNode(composer, materialized, setModifier);
            // Icon box: a 34 square on the RECTANGLE shape with centred content; it is closed by
            // the end(true) right after the icon.
            ElementChain iconBox = androidx.compose.foundation.layout.b.l(companion, 34.0f);
            long iconBackground = TransparentColor.withAlpha(0.18f, busyColor);
            Shape shape = ShapeHolder.RECTANGLE;
            ElementChain iconBoxModifier = ResultKt.background(iconBox, iconBackground, shape);
            MeasurePolicy boxPolicy = ColumnLayout.rowLayout(Alignment.CENTER_VERTICAL, false);
            int keyHash2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap2 = composer.currentCompositionLocalMap();
            ElementChain materialized2 = ComposeLayouts.materialize(composer, iconBoxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeHelpers.updateNode(composer, boxPolicy, setMeasurePolicy);
            ComposeNodeHelpers.updateNode(composer, localMap2, setLocals);
            BundleFactory.setCompositeKeyHash(keyHash2, composer, setKeyHash, composer);
            ComposeNodeHelpers.updateNode(composer, materialized2, setModifier);
            JsonArrayConverter.icon(PointerChecksIcon.ic_nf_gauge, null, null, busyColor, 17.0f, composer, 24624, 4);
            composer.end(true);
            // Leaves a 12-wide gap between the icon box and the text column.
            PointerChecks.spacer(composer, androidx.compose.foundation.layout.b.p(companion, 12.0f));
            BorderSpec weight = new BorderSpec(1.0f, true);
            // BorderSpec(1.0f, true) serves as the text column's modifier, and the column's
            // children are spaced 4 apart and aligned to the start.
            ColumnMeasurePolicy columnPolicy = SpecDefaults.rememberSpec(new BorderModifierSpec(4.0f, true, new EventCallback3(11)), Alignment.START, composer, 6);
            int keyHash3 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap3 = composer.currentCompositionLocalMap();
            ElementChain materialized3 = ComposeLayouts.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeHelpers.updateNode(composer, columnPolicy, setMeasurePolicy);
            ComposeNodeHelpers.updateNode(composer, localMap3, setLocals);
            BundleFactory.setCompositeKeyHash(keyHash3, composer, setKeyHash, composer);
            ComposeNodeHelpers.updateNode(composer, materialized3, setModifier);
            String title = StringResources2.stringResource(StringResources3.busy_banner_title, composer);
            ThemeColorsKey typographyKey = TypographyLocal.LOCAL_TYPOGRAPHY;
            TextStyleCompat titleStyle = TextStyleCompat.textStyle(((Typography) composer.consume(typographyKey)).titleMedium, 0L, DpValues.sp(15), null, null, 0L, 0, 0L, null, null, 16777213);
            ThemeColorsKey colorsKey = ThemeColorsLocal.LOCAL_COLORS;
            long titleColor = ((AppColors) composer.consume(colorsKey)).textPrimary;
            // Holds five format arguments, in order: current server name without its country
            // prefix, the serverInfo label, next server name without its prefix, the load level
            // label and the numeric load. The placeholders in busy_banner_body must match these
            // positions.
            Object[] bodyArgs = new Object[5];
            TextComposables.text(title, null, titleColor, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
            int bodyRes = StringResources3.busy_banner_body;
            CountryNames countryNames = CountryNames.INSTANCE;
            VpnServer currentServer = state.vpnServer;
            countryNames.getClass();
            bodyArgs[0] = CountryNames.stripCountryPrefix(currentServer, locale);
            bodyArgs[1] = state.serverInfo.label();
            bodyArgs[2] = CountryNames.stripCountryPrefix(state.nextServer, locale);
            bodyArgs[3] = loadLabel(load.getLevel(), composer);
            bodyArgs[4] = load.getLoad();
            String body = StringResources2.stringResourceFormatted(bodyRes, bodyArgs, composer);
            TextStyleCompat bodyStyle = TextStyleCompat.textStyle(((Typography) composer.consume(typographyKey)).bodySmall, 0L, DpValues.spFloat(12.5d), null, null, 0L, 0, 0L, null, null, 16777213);
            TextComposables.text(body, null, ((AppColors) composer.consume(colorsKey)).textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
            ElementChain actionsModifier = FlowBuilders.paddingEdges(companion, 0.0f, 6.0f, 0.0f, 0.0f, 13);
            // The two action buttons are spaced 16 apart.
            RowMeasurePolicy actionsPolicy = BoxMeasurePolicyFactory.create(new BorderModifierSpec(16.0f, true, new EventCallback3(11)), Alignment.CENTER_HORIZONTAL, composer, 54);
            int keyHash4 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap4 = composer.currentCompositionLocalMap();
            ElementChain materialized4 = ComposeLayouts.materialize(composer, actionsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeHelpers.updateNode(composer, actionsPolicy, setMeasurePolicy);
            ComposeNodeHelpers.updateNode(composer, localMap4, setLocals);
            BundleFactory.setCompositeKeyHash(keyHash4, composer, setKeyHash, composer);
            ComposeNodeHelpers.updateNode(composer, materialized4, setModifier);
            String switchLabel = StringResources2.stringResource(StringResources3.switch_server, composer);
            TextStyleCompat switchStyle = TextStyleCompat.textStyle(((Typography) composer.consume(typographyKey)).titleMedium, 0L, DpValues.sp(13), null, null, 0L, 0, 0L, null, null, 16777213);
            long accentColor = ((AppColors) composer.consume(colorsKey)).accent;
            // Switch server: a click target on the RECTANGLE shape, filled with the LOW level
            // color, with accent-colored text and 14 and 7 padding inside the fill.
            TextComposables.text(switchLabel, FlowBuilders.paddingXY(ResultKt.background(JsonArrayConverter.button(companion, onSwitchServer, false, shape, 0, null, composer, 26), loadColor(LoadLevel.LOW, composer), shape), 14.0f, 7.0f), accentColor, 0L, 0L, null, 0L, 0, false, 0, 0, switchStyle, composer, 0, 0, 131064);
            String notNowLabel = StringResources2.stringResource(StringResources3.not_now, composer);
            TextStyleCompat notNowStyle = TextStyleCompat.textStyle(((Typography) composer.consume(typographyKey)).titleMedium, 0L, DpValues.sp(13), null, null, 0L, 0, 0L, null, null, 16777213);
            long mutedColor = ((AppColors) composer.consume(colorsKey)).textTertiary;
            // Not now: a click target with 8-radius corners and no fill, calling onDismiss, in the
            // tertiary text color.
            TextComposables.text(notNowLabel, FlowBuilders.paddingWithOffset(JsonArrayConverter.button(companion, onDismiss, false, ShapeHolder.roundedCorner(8.0f), 0, null, composer, 26), 0.0f, 7.0f, 1), mutedColor, 0L, 0L, null, 0L, 0, false, 0, 0, notNowStyle, composer, 0, 0, 131064);
            // These three ends close, in order, the actions row, the text column and the outer
            // banner row.
            composer.end(true);
            composer.end(true);
            composer.end(true);
            // After the body runs, the restart block stores ModifierCompanion.INSTANCE; after a
            // skip it stores the modifier that was passed in.
            usedModifier = companion;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Captures every argument plus the original changed value, so a rerun sees the same
            // inputs and flags.
            scope.block = new ParameterizedLambda(state, onSwitchServer, onDismiss, usedModifier, changed, 5);
        }
    }

    /**
     * Resolves the current server's country name for the active locale, then shows SelectableIcon
     * with onDismiss and false. Its remembered content is a PremiumDialogContent holding both
     * servers, the locale, that name, the three actions, onDismiss and isPremium.
     */
    public static final void ServerStatusDialog(VpnServer currentServer, VpnServer otherServer, boolean isPremium, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 onDismiss, Composer composer, int changed) {
        firstAction.getClass();
        secondAction.getClass();
        thirdAction.getClass();
        onDismiss.getClass();
        composer.startRestartGroup(-797507472);
        int dirty;
        // Slots: currentServer bits 2 to 8 (8 requests identity comparison), otherServer 16 to 64,
        // isPremium 128 to 384, the three actions at 3072, 24576 and 196608, and onDismiss at
        // 1572864.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(currentServer) : composer.changedInstance(currentServer)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? composer.changed(otherServer) : composer.changedInstance(otherServer)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(isPremium) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(firstAction) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(secondAction) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.changedInstance(thirdAction) ? 131072 : 65536;
        }
        int dirty2 = (1572864 & changed) == 0 ? dirty | (composer.changedInstance(onDismiss) ? 1048576 : 524288) : dirty;
        // 599186 is the sum of every slot's unchanged bit (2, 16, 128, 1024, 8192, 65536, 524288),
        // so the body is skipped only when all seven arguments report unchanged and the force bit
        // is clear.
        if (composer.shouldExecute(dirty2 & 1, (599187 & dirty2) != 599186)) {
            Locale locale = JsonArrayConverter.rememberLocale(composer);
            CountryNames.INSTANCE.getClass();
            String countryName = CountryNames.resolveModelCountryName(currentServer, locale);
            // (dirty2 >> 18) & 14 shifts onDismiss's slot, which starts at 524288, down to the
            // callee's first slot: 1048576 (changed) becomes 4 and 524288 (unchanged) becomes 2.
            // 384 fixes the flags of the callee's third argument.
            ComposeUtilsKt.SelectableIcon(onDismiss, false, AppSupport.rememberStateHolder(-1506133270, new PremiumDialogContent(otherServer, locale, firstAction, countryName, secondAction, thirdAction, currentServer, onDismiss, isPremium), composer), composer, ((dirty2 >> 18) & 14) | 384, 2);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ServerStatusBlock(currentServer, otherServer, isPremium, firstAction, secondAction, thirdAction, onDismiss, changed);
        }
    }

    /**
     * Draws a 36 square click target on the RECTANGLE shape that calls onClick and shows a centred
     * 19-size info icon in the secondary text color. The about_load_title string goes in the
     * icon's second argument, where the other icon calls here pass null.
     */
    public static final void AboutInfoRow(Function0 onClick, ElementChain modifier, Composer composer, int changed) {
        onClick.getClass();
        composer.startRestartGroup(-46707604);
        // OR-ing in 48 pins the modifier slot, so the skip test (mask 19 against 18) depends only
        // on onClick's slot and the force bit.
        int dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed | 48;
        ElementChain usedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            usedModifier = ModifierCompanion.INSTANCE;
            ElementChain buttonModifier = JsonArrayConverter.button(androidx.compose.foundation.layout.b.l(usedModifier, 36.0f), onClick, false, ShapeHolder.RECTANGLE, 0, null, composer, 26);
            MeasurePolicy boxPolicy = ColumnLayout.rowLayout(Alignment.CENTER_VERTICAL, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ElementChain materialized = ComposeLayouts.materialize(composer, buttonModifier);
            ComposeRuntime.COMPOSE_UI_NODE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.U);
            } else {
                composer.useNode();
            }
            ComposeNodeHelpers.updateNode(composer, boxPolicy, ComposeNodeSetters.SET_MEASURE_POLICY);
            ComposeNodeHelpers.updateNode(composer, localMap, ComposeNodeSetters.SET_COMPOSITION_LOCALS);
            ComposeNodeHelpers.updateNode(composer, Integer.valueOf(keyHash), ComposeNodeSetters.SET_COMPOSITE_KEY_HASH);
            ComposeNodeHelpers.initializeNode(composer);
            ComposeNodeHelpers.updateNode(composer, materialized, ComposeNodeSetters.SET_MODIFIER);
            JsonArrayConverter.icon(PointerChecksIcon.ic_nf_info, StringResources2.stringResource(StringResources3.about_load_title, composer), null, ((AppColors) composer.consume(ThemeColorsLocal.LOCAL_COLORS)).textSecondary, 19.0f, composer, 24576, 4);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Uses variant 1 of ClickableRowBlock; UnlockCountriesRow uses variant 0 of the same
            // class.
            scope.block = new ClickableRowBlock(onClick, usedModifier, changed, 1);
        }
    }

    /**
     * Builds a column of the given width with a level-colored label above a 6-tall track. The
     * track's filled part covers load divided by 100 of the width. alignEnd decides whether the
     * children sit at the start or the end, and showValue decides whether the label includes the
     * number.
     */
    public static final void LoadMeterItem(ServerLoad load, boolean showValue, ElementChain modifier, float width, boolean alignEnd, Composer composer, int changed, int defaults) {
        load.getClass();
        composer.startRestartGroup(-605591242);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(load) : composer.changedInstance(load)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Slots: load uses bits 2 to 8, showValue 16 to 48, the modifier is pinned with 384, width
        // uses 1024 to 3072 and alignEnd 8192 to 24576.
        int dirty2 = ((changed & 48) == 0 ? dirty | (composer.changed(showValue) ? 32 : 16) : dirty) | 384;
        if ((changed & 3072) == 0) {
            dirty2 |= composer.changed(width) ? 2048 : 1024;
        }
        // Bit 16 of defaults means the caller omitted alignEnd. Its slot is then marked 24576 and
        // the body substitutes true, so the default is end alignment.
        int alignEndDefault = defaults & 16;
        if (alignEndDefault != 0) {
            dirty2 |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty2 |= composer.changed(alignEnd) ? 16384 : 8192;
        }
        ElementChain usedModifier;
        // 9362 sums the unchanged bits 2, 16, 128, 1024 and 8192. The pinned modifier slot and a
        // defaulted alignEnd both carry their unchanged bit, so neither blocks a skip.
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 9363) != 9362)) {
            if (alignEndDefault != 0) {
                alignEnd = true;
            }
            long loadColor = loadColor(load.getLevel(), composer);
            ServerLoad.Companion loadCompanion = ServerLoad.Companion;
            String text = loadMeterText(load, showValue, composer);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            ElementChain widthModifier = androidx.compose.foundation.layout.b.p(companion, width);
            // The function handed to withClickHandler captures text, so it is rebuilt when text
            // changes and otherwise taken from the remembered slot; a stale copy would keep the
            // old wording.
            boolean textChanged = composer.changed(text);
            Object semantics = composer.rememberedValue();
            if (textChanged || semantics == EmptySlot.EMPTY) {
                semantics = new CaptureLambda(text, 8);
                composer.updateRememberedValue(semantics);
            }
            ElementChain columnModifier = ModifierHelpers.withClickHandler(widthModifier, true, (Function1) semantics);
            // END or START aligns every child of the column, the label included.
            HorizontalAlignmentHolder horizontalAlignment = alignEnd ? Alignment.END : Alignment.START;
            ColumnMeasurePolicy columnPolicy = SpecDefaults.rememberSpec(AppUtils2.TOP_SPACING, horizontalAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ElementChain materialized = ComposeLayouts.materialize(composer, columnModifier);
            ComposeRuntime.COMPOSE_UI_NODE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeFactory = LayoutNode.U;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeDispatcher setMeasurePolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
            ComposeNodeHelpers.updateNode(composer, columnPolicy, setMeasurePolicy);
            ComposeNodeDispatcher setLocals = ComposeNodeSetters.SET_COMPOSITION_LOCALS;
            ComposeNodeHelpers.updateNode(composer, localMap, setLocals);
            ComposeKeyInt setKeyHash = ComposeNodeSetters.SET_COMPOSITE_KEY_HASH;
            ComposeNodeHelpers.updateNode(composer, Integer.valueOf(keyHash), setKeyHash);
            ComposeNodeHelpers.initializeNode(composer);
            ComposeNodeDispatcher setModifier = ComposeNodeSetters.SET_MODIFIER;
            ComposeNodeHelpers.updateNode(composer, materialized, setModifier);
            TextComposables.text(text, null, loadColor, 0L, 0L, null, 0L, 2, false, 1, 0, TextStyleCompat.textStyle(((Typography) composer.consume(TypographyLocal.LOCAL_TYPOGRAPHY)).labelMedium, 0L, 0L, FlagSet2.NONE, null, 0L, 0, 0L, null, null, 16777211), composer, 0, 24960, 110586);
            // Leaves a 5-tall gap between the label and the track.
            PointerChecks.spacer(composer, androidx.compose.foundation.layout.b.f(companion, 5.0f));
            ElementChain trackModifier = androidx.compose.foundation.layout.b.f(androidx.compose.foundation.layout.b.d(companion, 1.0f), 6.0f);
            ThemeColorsKey colorsKey = ThemeColorsLocal.LOCAL_COLORS;
            long trackColor;
            // Each branch runs in its own replace group with a distinct key, so a theme switch
            // replaces the group instead of reading the other branch's slots. The dark branch
            // reads nothing from the composer, so it closes its group before building the constant
            // color.
            if (((AppColors) composer.consume(colorsKey)).isDark) {
                composer.startReplaceGroup(912900864);
                composer.end(false);
                trackColor = ColorFactory.create(4281012569L);
            } else {
                composer.startReplaceGroup(912901909);
                trackColor = ((AppColors) composer.consume(colorsKey)).cardBackground;
                composer.end(false);
            }
            // Track: full width, 6 tall, with 3-radius corners in the theme-dependent track color.
            ElementChain trackBackground = ResultKt.background(trackModifier, trackColor, ShapeHolder.roundedCorner(3.0f));
            MeasurePolicy boxPolicy = ColumnLayout.rowLayout(Alignment.TOP, false);
            int keyHash2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap2 = composer.currentCompositionLocalMap();
            ElementChain materialized2 = ComposeLayouts.materialize(composer, trackBackground);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeHelpers.updateNode(composer, boxPolicy, setMeasurePolicy);
            ComposeNodeHelpers.updateNode(composer, localMap2, setLocals);
            BundleFactory.setCompositeKeyHash(keyHash2, composer, setKeyHash, composer);
            ComposeNodeHelpers.updateNode(composer, materialized2, setModifier);
            // Filled part of the meter, at least 6% wide so a low load stays visible
            ColumnLayout.fillBox(ResultKt.background(androidx.compose.foundation.layout.b.f(androidx.compose.foundation.layout.b.d(companion, ComposeUtilsKt.coerceIn(load.getLoad() / 100.0f, 0.06f, 1.0f)), 6.0f), loadColor, ShapeHolder.roundedCorner(3.0f)), composer, 0);
            // Example for the fill fraction: load 45 gives 0.45 of the track, and load 150 is
            // clamped to 1.0. This end and the next one close the track box and then the column.
            composer.end(true);
            composer.end(true);
            usedModifier = companion;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Keeps defaults alongside changed, so a rerun still substitutes the default alignEnd.
            scope.block = new LoadMeterBlock(load, showValue, usedModifier, width, alignEnd, changed, defaults);
        }
    }

    /**
     * Launches an effect keyed on the current lifecycle owner and the flow, running a
     * CollectFlowBlock built over both.
     */
    public static final void CollectFlowEffect(Flow flow, Composer composer, int changed) {
        flow.getClass();
        composer.startRestartGroup(-1675284652);
        // The flow is compared with changed (equality), not by identity; 4 means changed and 2
        // unchanged.
        int dirty = changed | (composer.changed(flow) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(LifecycleLocal.LOCAL_LIFECYCLE_OWNER);
            // The remembered block is rebuilt when the lifecycle owner is a different instance or
            // the flow's slot reads exactly 4, that is, changed.
            boolean invalid = composer.changedInstance(lifecycleOwner) | ((dirty & 14) == 4);
            Object effect = composer.rememberedValue();
            if (invalid || effect == EmptySlot.EMPTY) {
                effect = new CollectFlowBlock(lifecycleOwner, flow, null, 9);
                composer.updateRememberedValue(effect);
            }
            ComposeEffects.launchedEffect(lifecycleOwner, flow, (Function2) effect, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RunnableAdapter(flow, changed, 19);
        }
    }

    /**
     * Draws a full-width row with a LOW-colored fill at 12% alpha and 14-radius corners, padded 14
     * and 12. It holds a 17-size shield icon in the LOW color, a 10-wide gap and the load_privacy
     * text, which fills the remaining width.
     */
    public static final void PrivacyNotice(ElementChain modifier, Composer composer, int changed) {
        composer.startRestartGroup(-991009084);
        // OR-ing in 6 pins the modifier, the only parameter, so dirty & 3 equals 2 exactly when
        // the force bit is clear, and skipping depends on that bit alone.
        int dirty = changed | 6;
        ElementChain usedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            long lowColor = loadColor(LoadLevel.LOW, composer);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            ElementChain rowModifier = FlowBuilders.paddingXY(ResultKt.background(androidx.compose.foundation.layout.b.d(companion, 1.0f), TransparentColor.withAlpha(0.12f, lowColor), ShapeHolder.roundedCorner(14.0f)), 14.0f, 12.0f);
            VerticalAlignmentHolder centerAlignment = Alignment.CENTER;
            RowMeasurePolicy rowPolicy = BoxMeasurePolicyFactory.create(AppUtils2.DEFAULT_SPACING, centerAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ElementChain materialized = ComposeLayouts.materialize(composer, rowModifier);
            ComposeRuntime.COMPOSE_UI_NODE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.U);
            } else {
                composer.useNode();
            }
            ComposeNodeHelpers.updateNode(composer, rowPolicy, ComposeNodeSetters.SET_MEASURE_POLICY);
            ComposeNodeHelpers.updateNode(composer, localMap, ComposeNodeSetters.SET_COMPOSITION_LOCALS);
            ComposeNodeHelpers.updateNode(composer, Integer.valueOf(keyHash), ComposeNodeSetters.SET_COMPOSITE_KEY_HASH);
            ComposeNodeHelpers.initializeNode(composer);
            ComposeNodeHelpers.updateNode(composer, materialized, ComposeNodeSetters.SET_MODIFIER);
            JsonArrayConverter.icon(PointerChecksIcon.ic_nf_shield, null, null, lowColor, 17.0f, composer, 24624, 4);
            PointerChecks.spacer(composer, androidx.compose.foundation.layout.b.p(companion, 10.0f));
            String text = StringResources2.stringResource(StringResources3.load_privacy, composer);
            TextStyleCompat textStyle = TextStyleCompat.textStyle(((Typography) composer.consume(TypographyLocal.LOCAL_TYPOGRAPHY)).bodySmall, 0L, DpValues.sp(13), null, null, 0L, 0, DpValues.sp(18), null, null, 16646141);
            long textColor = ((AppColors) composer.consume(ThemeColorsLocal.LOCAL_COLORS)).textPrimary;
            TextComposables.text(text, new BorderSpec(1.0f, true), textColor, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131064);
            composer.end(true);
            usedModifier = companion;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PrivacyNoticeBlock(usedModifier, changed, 2);
        }
    }

    /**
     * Shows a bordered chip that reads the sort_value label and a chevron, plus a menu whose
     * visibility follows a remembered expanded flag. Tapping the chip runs the open action and the
     * menu's dismiss path runs the close action; both are MutableStateLambda instances over
     * expanded. The menu content receives serverRegion, onSelect and the expanded holder itself.
     */
    public static final void SortDropdown(ServerRegion serverRegion, Function1 onSelect, ElementChain modifier, Composer composer, int changed) {
        serverRegion.getClass();
        onSelect.getClass();
        composer.startRestartGroup(-1236796827);
        // serverRegion is compared by its ordinal, onSelect by identity, and the modifier is
        // pinned with 384. The skip test masks with 147 (128+16+2+1) and compares against 146.
        int dirty = changed | (composer.changed(serverRegion.ordinal()) ? 4 : 2) | (composer.changedInstance(onSelect) ? 32 : 16) | 384;
        ElementChain usedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            // Remembered slots are read in a fixed order (expanded, then the open action, then the
            // close action), and the runtime matches them by position. Inserting or reordering a
            // remember call here shifts every later slot.
            Object expandedSlot = composer.rememberedValue();
            EmptySlot emptySlot = EmptySlot.EMPTY;
            if (expandedSlot == emptySlot) {
                // expanded starts false on the first composition only; later compositions reuse
                // the same holder.
                expandedSlot = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer.updateRememberedValue(expandedSlot);
            }
            ValueHolder3 expanded = (ValueHolder3) expandedSlot;
            // Nests two lookups: the sort name from sortLabelRes, then sort_value formatted with
            // that name.
            String label = StringResources2.stringResourceFormatted(StringResources3.sort_value, new Object[]{StringResources2.stringResource(sortLabelRes(serverRegion), composer)}, composer);
            MeasurePolicy boxPolicy = ColumnLayout.rowLayout(Alignment.TOP, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            ElementChain materialized = ComposeLayouts.materialize(composer, companion);
            ComposeRuntime.COMPOSE_UI_NODE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeFactory = LayoutNode.U;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeDispatcher setMeasurePolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
            ComposeNodeHelpers.updateNode(composer, boxPolicy, setMeasurePolicy);
            ComposeNodeDispatcher setLocals = ComposeNodeSetters.SET_COMPOSITION_LOCALS;
            ComposeNodeHelpers.updateNode(composer, localMap, setLocals);
            ComposeKeyInt setKeyHash = ComposeNodeSetters.SET_COMPOSITE_KEY_HASH;
            ComposeNodeHelpers.updateNode(composer, Integer.valueOf(keyHash), setKeyHash);
            ComposeNodeHelpers.initializeNode(composer);
            ComposeNodeDispatcher setModifier = ComposeNodeSetters.SET_MODIFIER;
            ComposeNodeHelpers.updateNode(composer, materialized, setModifier);
            // Created once and kept, because it captures only expanded, whose holder never changes
            // identity.
            Object openAction = composer.rememberedValue();
            if (openAction == emptySlot) {
                openAction = new MutableStateLambda(expanded, 16);
                composer.updateRememberedValue(openAction);
            }
            ElementChain buttonModifier = JsonArrayConverter.button(companion, (Function0) openAction, false, ShapeHolder.roundedCorner(12.0f), 0, null, composer, 26);
            ThemeColorsKey colorsKey = ThemeColorsLocal.LOCAL_COLORS;
            // Chip: a click target with 12-radius corners, a 1-wide border in the theme border
            // color on the same shape, then 12 and 7 padding.
            ElementChain chipModifier = FlowBuilders.paddingXY(ComposeEffects.border(buttonModifier, 1.0f, ((AppColors) composer.consume(colorsKey)).border, ShapeHolder.roundedCorner(12.0f)), 12.0f, 7.0f);
            VerticalAlignmentHolder rowAlignment = Alignment.CENTER_HORIZONTAL;
            RowMeasurePolicy rowPolicy = BoxMeasurePolicyFactory.create(AppUtils2.DEFAULT_SPACING, rowAlignment, composer, 48);
            int keyHash2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap2 = composer.currentCompositionLocalMap();
            ElementChain materialized2 = ComposeLayouts.materialize(composer, chipModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeHelpers.updateNode(composer, rowPolicy, setMeasurePolicy);
            ComposeNodeHelpers.updateNode(composer, localMap2, setLocals);
            BundleFactory.setCompositeKeyHash(keyHash2, composer, setKeyHash, composer);
            ComposeNodeHelpers.updateNode(composer, materialized2, setModifier);
            TextStyleCompat textStyle = TextStyleCompat.textStyle(((Typography) composer.consume(TypographyLocal.LOCAL_TYPOGRAPHY)).titleSmall, 0L, DpValues.sp(13), null, null, 0L, 0, 0L, null, null, 16777213);
            TextComposables.text(label, null, ((AppColors) composer.consume(colorsKey)).textSecondary, 0L, 0L, null, 0L, 0, false, 1, 0, textStyle, composer, 0, 24576, 114682);
            PointerChecks.spacer(composer, androidx.compose.foundation.layout.b.p(companion, 5.0f));
            JsonArrayConverter.icon(PointerChecksIcon.ic_nf_chevron_down, null, null, ((AppColors) composer.consume(colorsKey)).textSecondary, 11.0f, composer, 24624, 4);
            // Closes the chip row; the outer box stays open for the menu.
            composer.end(true);
            // Reading the holder during composition is what makes a change to expanded recompose
            // this scope and show or hide the menu.
            boolean isExpanded = (Boolean) expanded.getValue();
            long menuColor = ((AppColors) composer.consume(colorsKey)).cardBackground;
            Shape menuShape = ShapeHolder.roundedCorner(14.0f);
            Object closeAction = composer.rememberedValue();
            if (closeAction == emptySlot) {
                closeAction = new MutableStateLambda(expanded, 17);
                composer.updateRememberedValue(closeAction);
            }
            // The menu gets the flag, the close action, a 14-radius shape in the card background
            // color and the remembered content. The content receives the holder rather than the
            // boolean, so it can change expanded itself.
            SwitchComposable.switchControl(isExpanded, (Function0) closeAction, null, 0L, null, null, menuShape, menuColor, 0.0f, AppSupport.rememberStateHolder(1326976858, new SettingsContentLambda(serverRegion, onSelect, expanded), composer), composer, 48);
            // Closes the outer box that holds both the chip and the menu.
            composer.end(true);
            usedModifier = companion;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeLambda(serverRegion, onSelect, usedModifier, changed, 11);
        }
    }

    /**
     * Builds a full-width tappable row on a 20-radius shape that calls onClick. It holds a 46
     * square icon box with a lock icon in the accent color, a column with the unlock_countries
     * title and subtitle that fills the remaining width, and a trailing 14-size chevron.
     */
    public static final void UnlockCountriesRow(Function0 onClick, ElementChain modifier, Composer composer, int changed) {
        onClick.getClass();
        composer.startRestartGroup(-798619598);
        // OR-ing in 48 pins the modifier slot, so the skip test (mask 19 against 18) depends only
        // on onClick and the force bit.
        int dirty = changed | (composer.changedInstance(onClick) ? 4 : 2) | 48;
        ElementChain usedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            Shape rowShape = ShapeHolder.roundedCorner(20.0f);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The 6 vertical padding comes before the click target in the chain, so it lies
            // outside the tappable area.
            ElementChain buttonModifier = JsonArrayConverter.button(FlowBuilders.paddingWithOffset(androidx.compose.foundation.layout.b.d(companion, 1.0f), 0.0f, 6.0f, 1), onClick, false, rowShape, 0, null, composer, 26);
            ThemeColorsKey colorsKey = ThemeColorsLocal.LOCAL_COLORS;
            // Surface background, a 1.5-wide border in BorderColors.defaultColor() on the same
            // shape, then 14 inner padding.
            ElementChain rowModifier = FlowBuilders.paddingAll(ComposeEffects.borderWithWidth(ResultKt.background(buttonModifier, ((AppColors) composer.consume(colorsKey)).surface, rowShape), 1.5f, BorderColors.defaultColor(), rowShape), 14.0f);
            VerticalAlignmentHolder rowAlignment = Alignment.CENTER_HORIZONTAL;
            RowMeasurePolicy rowPolicy = BoxMeasurePolicyFactory.create(AppUtils2.DEFAULT_SPACING, rowAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ElementChain materialized = ComposeLayouts.materialize(composer, rowModifier);
            ComposeRuntime.COMPOSE_UI_NODE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeFactory = LayoutNode.U;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeDispatcher setMeasurePolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
            ComposeNodeHelpers.updateNode(composer, rowPolicy, setMeasurePolicy);
            ComposeNodeDispatcher setLocals = ComposeNodeSetters.SET_COMPOSITION_LOCALS;
            ComposeNodeHelpers.updateNode(composer, localMap, setLocals);
            ComposeKeyInt setKeyHash = ComposeNodeSetters.SET_COMPOSITE_KEY_HASH;
            ComposeNodeHelpers.updateNode(composer, Integer.valueOf(keyHash), setKeyHash);
            ComposeNodeHelpers.initializeNode(composer);
            ComposeNodeDispatcher setModifier = ComposeNodeSetters.SET_MODIFIER;
            ComposeNodeHelpers.updateNode(composer, materialized, setModifier);
            // The icon box uses the same default border color as its fill, with 14-radius corners.
            ElementChain iconBoxModifier = ResultKt.backgroundDefault(androidx.compose.foundation.layout.b.l(companion, 46.0f), BorderColors.defaultColor(), ShapeHolder.roundedCorner(14.0f), 4);
            MeasurePolicy boxPolicy = ColumnLayout.rowLayout(Alignment.CENTER_VERTICAL, false);
            int keyHash2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap2 = composer.currentCompositionLocalMap();
            ElementChain materialized2 = ComposeLayouts.materialize(composer, iconBoxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeHelpers.updateNode(composer, boxPolicy, setMeasurePolicy);
            ComposeNodeHelpers.updateNode(composer, localMap2, setLocals);
            BundleFactory.setCompositeKeyHash(keyHash2, composer, setKeyHash, composer);
            ComposeNodeHelpers.updateNode(composer, materialized2, setModifier);
            JsonArrayConverter.icon(PointerChecksIcon.ic_nf_lock, null, null, ((AppColors) composer.consume(colorsKey)).accent, 20.0f, composer, 24624, 4);
            composer.end(true);
            PointerChecks.spacer(composer, androidx.compose.foundation.layout.b.p(companion, 14.0f));
            BorderSpec weight = new BorderSpec(1.0f, true);
            // Title and subtitle are spaced 2 apart and aligned to the start.
            ColumnMeasurePolicy columnPolicy = SpecDefaults.rememberSpec(new BorderModifierSpec(2.0f, true, new EventCallback3(11)), Alignment.START, composer, 6);
            int keyHash3 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap3 = composer.currentCompositionLocalMap();
            ElementChain materialized3 = ComposeLayouts.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeHelpers.updateNode(composer, columnPolicy, setMeasurePolicy);
            ComposeNodeHelpers.updateNode(composer, localMap3, setLocals);
            BundleFactory.setCompositeKeyHash(keyHash3, composer, setKeyHash, composer);
            ComposeNodeHelpers.updateNode(composer, materialized3, setModifier);
            String title = StringResources2.stringResource(StringResources3.unlock_countries, composer);
            ThemeColorsKey typographyKey = TypographyLocal.LOCAL_TYPOGRAPHY;
            TextStyleCompat titleStyle = TextStyleCompat.textStyle(((Typography) composer.consume(typographyKey)).titleMedium, 0L, DpValues.sp(15), null, null, 0L, 0, 0L, null, null, 16777213);
            TextComposables.text(title, null, ((AppColors) composer.consume(colorsKey)).textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
            String subtitle = StringResources2.stringResource(StringResources3.unlock_countries_sub, composer);
            TextStyleCompat subtitleStyle = ((Typography) composer.consume(typographyKey)).bodySmall;
            TextComposables.text(subtitle, null, ((AppColors) composer.consume(colorsKey)).textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 131066);
            usedModifier = companion;
            com.moloco.sdk.internal.services.i.f(composer, true, companion, 4.0f, composer);
            JsonArrayConverter.icon(PointerChecksIcon.ic_nf_chevron, null, null, ((AppColors) composer.consume(colorsKey)).textSecondary, 14.0f, composer, 24624, 4);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ClickableRowBlock(onClick, usedModifier, changed, 0);
        }
    }

    /**
     * Maps width class 2 to 840 and 1 to 600; any other value, 0 and negatives included, gives 0.
     */
    public static float widthBreakpoint(int widthClass) {
        Set breakpoints = BreakpointSets.breakpoints;
        if (widthClass == 2) {
            return 840.0f;
        }
        return widthClass == 1 ? 600.0f : 0.0f;
    }

    /**
     * True only when forward scrolling is used up but backward is still possible. Content that can
     * scroll both ways, or neither way, is neither at start nor at end by these two tests.
     */
    public static final boolean isAtEnd(ScrollInfo scrollInfo) {
        return !scrollInfo.canScrollForward && scrollInfo.canScrollBackward;
    }

    public static final boolean isAtStart(ScrollInfo scrollInfo) {
        return scrollInfo.canScrollForward && !scrollInfo.canScrollBackward;
    }

    /**
     * Any orientation other than Vertical, null included, checks the maximum width.
     * Integer.MAX_VALUE is the unbounded maximum, and a bounded maximum passes without any call.
     */
    public static final void checkScrollConstraints(long constraints, Orientation orientation) {
        if (orientation != Orientation.Vertical) {
            if (Constraints.maxWidth(constraints) == Integer.MAX_VALUE) {
                Warnings.error("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
            }
        } else if (Constraints.maxHeight(constraints) == Integer.MAX_VALUE) {
            Warnings.error("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
        }
    }

    /**
     * Returns a remembered state holder seeded with the flow's current value, and records an
     * effect whose block pairs a remembered collector with that holder. The collector is rebuilt
     * when the lifecycle, the STARTED minimum, the context key or the flow changes. The effect
     * record is replaced whenever any of the four keys reports a change.
     */
    public static final ValueHolder3 rememberCollectedState(StateFlow stateFlow, Composer composer, int changed) {
        Object[] keys = new Object[4];
        keys[0] = stateFlow;
        LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(LifecycleLocal.LOCAL_LIFECYCLE_OWNER);
        // Read on every call, but used only to seed the holder on the first composition.
        Object initialValue = stateFlow.getValue();
        Lifecycle2 lifecycle = lifecycleOwner.getLifecycle();
        keys[1] = lifecycle;
        // Shifting the caller's flags by 3 lines them up with the internal slots; only stateFlow's
        // bits (14) and the masks 7168 and 57344 survive.
        int shifted = changed << 3;
        int dirty = (shifted & 57344) | ((changed & 14) | (shifted & 7168));
        LifecycleState minState = LifecycleState.STARTED;
        keys[2] = minState;
        FlowKey flowContext = FlowKey.DEFAULT_KEY;
        keys[3] = flowContext;
        boolean lifecycleChanged = composer.changedInstance(lifecycle);
        // Example: with changed 0, (0 ^ 3072) is 3072, which is greater than 2048, so minState's
        // ordinal is compared; a masked value of exactly 2048 marks it changed outright. A new
        // identity for the lifecycle, the context key or stateFlow also invalidates the collector.
        boolean invalid = ((((dirty & 7168) ^ 3072) > 2048 && composer.changed(minState.ordinal())) || (dirty & 3072) == 2048) | lifecycleChanged | composer.changedInstance(flowContext) | composer.changedInstance(stateFlow);
        Object collectorSlot = composer.rememberedValue();
        EmptySlot emptySlot = EmptySlot.EMPTY;
        if (invalid || collectorSlot == emptySlot) {
            // The collector captures lifecycle, STARTED, DEFAULT_KEY and stateFlow; replacing it
            // also gives collectBlock a new identity, which rebuilds the effect block below.
            collectorSlot = new MultiStageCoroutine(lifecycle, minState, flowContext, stateFlow, null, 6);
            composer.updateRememberedValue(collectorSlot);
        }
        Function2 collectBlock = (Function2) collectorSlot;
        Object stateSlot = composer.rememberedValue();
        // Created once; a later stateFlow does not reseed the holder here.
        if (stateSlot == emptySlot) {
            stateSlot = androidx.compose.runtime.e.e(initialValue);
            composer.updateRememberedValue(stateSlot);
        }
        ValueHolder3 state = (ValueHolder3) stateSlot;
        Object[] effectKeys = Arrays.copyOf(keys, 4);
        boolean blockChanged = composer.changedInstance(collectBlock);
        Object effectSlot = composer.rememberedValue();
        // Rebuilt only when collectBlock is a different instance, and it captures that block
        // together with state.
        if (blockChanged || effectSlot == emptySlot) {
            effectSlot = new ValueEffectBlock(collectBlock, state, null, 3);
            composer.updateRememberedValue(effectSlot);
        }
        Function2 effectBlock = (Function2) effectSlot;
        CoroutineContext coroutineContext = composer.applyCoroutineContext;
        Object[] checkedKeys = Arrays.copyOf(effectKeys, effectKeys.length);
        // Compares the key count and then each of the four keys. |= does not short-circuit, so
        // every changed call runs, and each call consumes its own slot; skipping one would
        // misalign the slots after it.
        boolean keysChanged = composer.changed(checkedKeys.length);
        for (Object key : checkedKeys) {
            keysChanged |= composer.changed(key);
        }
        Object recorded = composer.rememberedValue();
        // When no key changed and a record already fills the slot, the existing effect stays.
        // Otherwise a new RecordedEffect over the composer's coroutine context and the effect
        // block is stored.
        if (!keysChanged && recorded != emptySlot) {
            return state;
        }
        composer.updateRememberedValue(new RecordedEffect(coroutineContext, effectBlock));
        // The same holder comes back on both paths, so callers keep one object across
        // recompositions.
        return state;
    }

    /**
     * Looks up content providers that answer the emoji font load action, keeps the first one whose
     * app has the system flag, and builds a font request from its authority, package and signing
     * certificates. Returns null when no such provider exists or its package cannot be read.
     */
    public static EmojiConfig findEmojiFontProvider(Context context) {
        // From API 28 the Api28 recorder reads signatures; earlier releases use the base recorder.
        ImpressionRecorder recorder = Build.VERSION.SDK_INT >= 28 ? new Api28ImpressionRecorder(9) : new ImpressionRecorder(9);
        PackageManager packageManager = context.getPackageManager();
        Preconditions.checkNotNull(packageManager, "Package manager required to locate emoji font provider");
        Iterator<ResolveInfo> it = packageManager.queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0).iterator();
        ProviderInfo providerInfo;
        while (true) {
            // Running off the end leaves null even if providers from non-system apps were seen.
            if (!it.hasNext()) {
                providerInfo = null;
                break;
            }
            providerInfo = it.next().providerInfo;
            if (providerInfo == null) {
                continue;
            }
            // Only a provider from a system app is trusted
            ApplicationInfo applicationInfo = providerInfo.applicationInfo;
            // (flags & 1) tests ApplicationInfo.FLAG_SYSTEM; the loop stops at the first provider
            // with that bit and keeps it.
            if (applicationInfo != null && (applicationInfo.flags & 1) == 1) {
                break;
            }
        }
        FontRequest fontRequest = null;
        if (providerInfo != null) {
            try {
                String authority = providerInfo.authority;
                String packageName = providerInfo.packageName;
                // Throws NameNotFoundException if the package cannot be found at this point; the
                // catch below logs it, leaves fontRequest null, and the method returns null.
                Signature[] signatures = recorder.getSignatures(packageManager, packageName);
                ArrayList arrayList = new ArrayList();
                for (Signature signature : signatures) {
                    arrayList.add(signature.toByteArray());
                }
                // All of the package's signatures go into one inner list, which is wrapped as a
                // single certificate set for the request.
                List certificates = Collections.singletonList(arrayList);
                fontRequest = new FontRequest(authority, packageName, "emojicompat-emoji-font", certificates, null, null);
            } catch (PackageManager.NameNotFoundException e) {
                Log.wtf("emoji2.text.DefaultEmojiConfig", e);
            }
        }
        // A request is present only after a system provider was found and its signatures were
        // read.
        if (fontRequest != null) {
            return new EmojiConfig(new EmojiConfigBuilder(context, fontRequest));
        }
        return null;
    }

    /**
     * Creates an AuthFlowController for the context (requireNonNull throws on null) and adds three
     * entries to its event bus's navigation state. They are added in this order: a
     * NavigationStateListener built over that same state, a ComposeNavigator and an OwnerScope.
     */
    public static final AuthFlowController buildAppConfig(Context context) {
        AuthFlowController authFlowController = new AuthFlowController(Objects.requireNonNull(context));
        AdEventBus adEventBus = authFlowController.eventBus;
        NavigationState state = adEventBus.navigationState;
        state.add(new NavigationStateListener(state));
        NavigationState navigationState = adEventBus.navigationState;
        navigationState.add(new ComposeNavigator());
        navigationState.add(new OwnerScope());
        return authFlowController;
    }

    /**
     * Turns a micro-unit amount into a Price that holds locale-formatted text, the original micros
     * and the currency code. The number is floored to the currency's default number of decimals
     * before formatting.
     */
    public static Price formatPrice(long micros, String currencyCode, Locale locale) {
        Objects.requireNonNull(currencyCode);
        // Currency.getInstance throws IllegalArgumentException for an unknown code.
        Currency currency = Currency.getInstance(currencyCode);
        int defaultFractionDigits = currency.getDefaultFractionDigits();
        // getDefaultFractionDigits returns -1 for pseudo-currencies; clamping to 0 keeps setScale
        // and the formatter's digit counts valid.
        if (defaultFractionDigits < 0) {
            defaultFractionDigits = 0;
        }
        // Examples: 1990000 micros with 2 digits gives 1.99; 2999999 with 0 digits gives 2.999999
        // floored to 2. FLOOR rounds toward negative infinity, so -1.5 with 0 digits becomes -2.
        double amount = BigDecimal.valueOf(micros / 1000000.0d).setScale(defaultFractionDigits, RoundingMode.FLOOR).doubleValue();
        NumberFormat currencyInstance = NumberFormat.getCurrencyInstance(locale);
        currencyInstance.setCurrency(currency);
        currencyInstance.setMaximumFractionDigits(defaultFractionDigits);
        // Minimum and maximum match, so the text always has exactly that many decimals; 2.5 with 2
        // digits prints as 2.50.
        currencyInstance.setMinimumFractionDigits(defaultFractionDigits);
        // The Price keeps the unrounded micros, so only the text reflects the flooring.
        return new Price(Objects.requireNonNull(currencyInstance.format(amount)), micros, currencyCode);
    }

    /**
     * Converts one hexadecimal character to 0 to 15. ':' follows '9' and 'g' follows 'f', so the
     * ranges are '0'-'9', 'a'-'f' and 'A'-'F'.
     */
    public static final int hexDigitValue(char c) {
        if ('0' <= c && c < ':') {
            return c - '0';
        }
        if ('a' <= c && c < 'g') {
            // 'W' is 'a' minus 10, so 'a' (97) gives 10 and 'f' (102) gives 15.
            return c - 'W';
        }
        if ('A' <= c && c < 'G') {
            // '7' is 'A' minus 10, so 'A' (65) gives 10 and 'F' (70) gives 15.
            return c - '7';
        }
        // Any other character is passed to Logger3.error; 0 is returned if that call returns.
        Logger3.error(c, "Unexpected hex digit: ");
        return 0;
    }

    /**
     * Calls action once per entry with its key and value list, in the order entries() yields them.
     * A key that is not a String or a value that is not a List throws ClassCastException at the
     * casts.
     */
    public static void forEachEntry(StringListMap stringListMap, Function2 action) {
        for (Map.Entry entry : (Set<Map.Entry>) stringListMap.entries()) {
            action.invoke((String) entry.getKey(), (List) entry.getValue());
        }
    }

    /**
     * Casts the object to Segment unless it is the MISSING_SEGMENT sentinel, which is compared by
     * identity. For the sentinel the error is reported, and null is returned if reportError
     * returns.
     */
    public static final Segment asSegment(Object obj) {
        if (obj != Closeables.MISSING_SEGMENT) {
            return (Segment) obj;
        }
        CoroutineErrors.reportError("Does not contain segment");
        return null;
    }

    public static final boolean isSegmentMissing(Object obj) {
        return obj == Closeables.MISSING_SEGMENT;
    }

    /**
     * Counts only the 2xx range as success: 200 and 299 pass, while 199, 300 and 304 do not.
     */
    public static final boolean isSuccessful(HttpResult httpResult) {
        httpResult.getClass();
        int responseCode = httpResult.responseCode;
        return 200 <= responseCode && responseCode < 300;
    }

    /**
     * Rejects null and whitespace-only input, then requires both URLUtil.isValidUrl and the full
     * Patterns.WEB_URL match to accept the string.
     */
    public static boolean isValidWebUrl(String url) {
        if (url == null || url.trim().isEmpty()) {
            return false;
        }
        // Square brackets are percent-encoded before both checks, so a path segment like a[1] is
        // tested as a%5B1%5D.
        String escaped = url.replace("[", "%5B").replace("]", "%5D");
        return URLUtil.isValidUrl(escaped) && Patterns.WEB_URL.matcher(escaped).matches();
    }

    /**
     * Resolves the label string for a load level; BusyBanner's body and loadMeterText both use it,
     * so these texts change together.
     */
    public static final String loadLabel(LoadLevel loadLevel, Composer composer) {
        loadLevel.getClass();
        int labelRes;
        switch (loadLevel) {
            case LOW:
                labelRes = StringResources3.load_low;
                break;
            case BUSY:
                labelRes = StringResources3.load_busy;
                break;
            case FULL:
                labelRes = StringResources3.load_full;
                break;
            default:
                ArgumentChecks.noWhenBranchMatched();
                // Reached only for a level not listed above; null is returned if the check call
                // returns.
                return null;
        }
        return StringResources2.stringResource(labelRes, composer);
    }

    /**
     * Returns one of two fixed colors per level, the first when the theme is dark. Reading the
     * theme colors here ties the result to the current composition.
     */
    public static final long loadColor(LoadLevel loadLevel, Composer composer) {
        loadLevel.getClass();
        boolean isDark = ((AppColors) composer.consume(ThemeColorsLocal.LOCAL_COLORS)).isDark;
        switch (loadLevel) {
            case LOW:
                if (isDark) {
                    return ColorFactory.create(4283096704L);
                }
                return ColorFactory.create(4279534395L);
            case BUSY:
                if (isDark) {
                    return ColorFactory.create(4294948167L);
                }
                return ColorFactory.create(4289225728L);
            case FULL:
                if (isDark) {
                    return ColorFactory.create(4294933130L);
                }
                return ColorFactory.create(4291176505L);
            default:
                ArgumentChecks.noWhenBranchMatched();
                // Reached only for a level not listed above; 0L is returned if the check call
                // returns.
                return 0L;
        }
    }

    /**
     * With showValue set, formats load_meter with the level label and the numeric load; otherwise
     * returns the label alone. Each branch runs in its own replace group, so toggling showValue
     * replaces the group instead of reusing the other branch's slots.
     */
    public static final String loadMeterText(ServerLoad serverLoad, boolean showValue, Composer composer) {
        serverLoad.getClass();
        String text;
        if (showValue) {
            composer.startReplaceGroup(-1934842477);
            text = StringResources2.stringResourceFormatted(StringResources3.load_meter, new Object[]{loadLabel(serverLoad.getLevel(), composer), serverLoad.getLoad()}, composer);
        } else {
            composer.startReplaceGroup(-1934840093);
            text = loadLabel(serverLoad.getLevel(), composer);
        }
        // Closes whichever replace group was opened above; both paths need exactly this one end.
        composer.end(false);
        return text;
    }
}
