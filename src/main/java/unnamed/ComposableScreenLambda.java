/*
 * Implements one three-argument function whose body is picked by an integer fixed at construction.
 * invoke switches on that integer, casts its three arguments to the types the chosen body expects,
 * and forwards them. Most bodies draw UI through the composer passed as the second argument. They
 * first check the changed mask and skip the group when nothing needs redrawing, then read theme
 * colors and typography from the composer and emit text, icons or layout nodes. The other bodies
 * test a status range, report a placement through imported SDK classes, or pass their arguments
 * straight to another call. The only state kept across calls is the selector field.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import com.ironsource.Ae;
import com.ironsource.C4;
import com.ironsource.N5;
import com.ironsource.Z9;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

// One Function3 shared by many call sites; switching_field selects the body that runs.
public final class ComposableScreenLambda implements Function3 {
    /**
     * Set once in the constructor and never changed. Values 0 to 28 each select one body in
     * invoke, and any other value, including a negative one, goes to the default pass-through
     * call.
     */
    public final int switching_field;

    public ComposableScreenLambda(int arg) {
        this.switching_field = arg;
    }

    /**
     * Emits a row node holding a fixed-size box node with a tinted icon, then a title and a status
     * line in the success color. The scope argument is never read; only the composer and the
     * changed mask shape the output.
     */
    private Unit telegramAccountRow(Mapper scope, UiComposer composer, Object obj) {
        int changed = (Integer) obj;
        // The body runs only when shouldExecute agrees. Its second argument is false exactly when
        // bits 0x11 of the mask equal 16: changed = 16 gives false, while changed = 17 or 0 gives
        // true.
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // Skipping moves the composer past this group's content, so the nodes emitted last
            // time are kept as they were.
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // This factory builds both nodes below whenever the composer is inserting rather than
        // reusing existing nodes.
        ProviderFunction nodeFactory = LayoutNode.U;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        UiModifier modifier = androidx.compose.foundation.layout.b.h(32.0F, 2,
                androidx.compose.foundation.layout.b.d(companion, 1.0F));
        VerticalBiasAlignment alignment = AlignmentDefaults.rowAlignment;
        RowLayoutPolicy rowPolicy = BoxMeasurePolicyFactory.create(AppUtils2.rowArrangement, alignment, composer, 48);
        // Long.hashCode folds the 64-bit key into an int by XORing its two halves, so
        // 0x0000000100000002 becomes 1 ^ 2 = 3.
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        LocalValueMap localMap = composer.currentLocalMap();
        // The modifier is materialized against the composer before the node starts, so the result
        // is ready for the modifier setter after the other node properties.
        UiModifier composed = ComposeLayouts.materialize(composer, modifier);
        ComposeRuntime.Companion.getClass();
        // Each node follows the same sequence. Start a reusable node, create it or reuse the
        // existing one, then set the measure policy, local map, key hash and modifier before
        // emitting children.
        composer.startReusableNode();
        // inserting is true when this position is composed for the first time, so a fresh node
        // must be created. Otherwise the existing node is reused and only the setters below update
        // it.
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        ComposeNodeDispatcher setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
        ComposeNodeHelpers.set(composer, rowPolicy, setMeasurePolicy);
        ComposeNodeDispatcher setLocalMap = ComposeNodeSetters.setLocalMap;
        ComposeNodeHelpers.set(composer, localMap, setLocalMap);
        Integer keyHashValue = keyHash;
        ComposeKeyInt setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash;
        ComposeNodeHelpers.set(composer, keyHashValue, setCompositeKeyHash);
        // applyKeyHash runs between the key-hash setter and the modifier setter. The inner node
        // below reaches the same point through NodeKeyHelper.setKeyHash.
        ComposeNodeHelpers.applyKeyHash(composer);
        ComposeNodeDispatcher setModifier = ComposeNodeSetters.setModifier;
        ComposeNodeHelpers.set(composer, composed, setModifier);
        // This starts the second node, a box shaped by iconModifier that holds the icon. It reuses
        // the setter objects fetched for the row.
        UiModifier iconModifier = androidx.compose.foundation.layout.b.p(companion, 28.0F);
        BoxPolicy boxPolicy = ColumnLayout.boxPolicy(AlignmentDefaults.boxAlignment, false);
        int keyHash2 = Long.hashCode(composer.compoundKeyHash);
        LocalValueMap localMap2 = composer.currentLocalMap();
        UiModifier composed2 = ComposeLayouts.materialize(composer, iconModifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        ComposeNodeHelpers.set(composer, boxPolicy, setMeasurePolicy);
        ComposeNodeHelpers.set(composer, localMap2, setLocalMap);
        // Takes the inner node's own key hash and the same setter used for the row, in place of
        // the two separate steps used for the outer node.
        NodeKeyHelper.setKeyHash(keyHash2, composer, setCompositeKeyHash, composer);
        ComposeNodeHelpers.set(composer, composed2, setModifier);
        int sendIcon = ResourceIds2.ic_nf_send;
        ThemeColorsKey colorsKey = ThemeColorsLocal.colors;
        // consume reads the colors provided for colorsKey at this point in the tree, so the tint
        // follows the current theme.
        VpnComposables.TintedIcon(sendIcon, null, null, ((AppColors) composer.consume(colorsKey)).secondarySystem, 17.0F,
                composer, 24624, 4);
        com.moloco.sdk.internal.services.i.f(composer, true, companion, 12.0F, composer);
        // The title copies the body text style and overrides only the font size, setting it to 15
        // sp.
        String title = StringResources2.get(StringResources3.account_telegram, composer);
        ThemeColorsKey typographyKey = TypographyLocal.typography;
        TextStyleCompat titleStyle = TextStyleCompat.copy(((AppTypography) composer.consume(typographyKey)).body, 0L,
                TextUnits.sp(15), null, null, 0L, 0, 0L, null, null, 16777213);
        long textPrimaryColor = ((AppColors) composer.consume(colorsKey)).textPrimary;
        TextComposables.text(title, new BorderSpec(1.0F, true), textPrimaryColor, 0L, 0L, null, 0L, 0, false, 0, 0,
                titleStyle, composer, 0, 0, 131064);
        // The status line uses the body style at 13 sp with FlagSet2.medium, drawn in the success
        // color.
        String linked = StringResources2.get(StringResources3.account_telegram_linked, composer);
        TextStyleCompat linkedStyle = TextStyleCompat.copy(((AppTypography) composer.consume(typographyKey)).body, 0L,
                TextUnits.sp(13), FlagSet2.medium, null, 0L, 0, 0L, null, null, 16777209);
        TextComposables.text(linked, null, ((AppColors) composer.consume(colorsKey)).success, 0L, 0L, null, 0L, 0,
                false, 0, 0, linkedStyle, composer, 0, 0, 131066);
        // Ends a node group with end(true) before the body returns.
        composer.end(true);
        return Unit.INSTANCE;
    }

    /**
     * Button content showing the logout string in the theme's danger color. The scope is not read.
     */
    private Unit logoutLabel(ActionHandler2 scope, UiComposer composer, Object obj) {
        int changed = (Integer) obj;
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String str = StringResources2.get(StringResources3.logout, composer);
        long color = ((AppColors) composer.consume(ThemeColorsLocal.colors)).danger;
        TextComposables.text(str, null, color, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        return Unit.INSTANCE;
    }

    /**
     * Plain cancel text with the default color and style. The bodies for selector 4 and selector 9
     * emit exactly the same text.
     */
    private Unit cancelLabel(ActionHandler2 scope, UiComposer composer, Object obj) {
        int changed = (Integer) obj;
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String str = StringResources2.get(StringResources3.cancel, composer);
        TextComposables.text(str, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }

    /**
     * Same pattern as the logout label, but with the delete-request string, also in the danger
     * color.
     */
    private Unit deleteRequestLabel(ActionHandler2 scope, UiComposer composer, Object obj) {
        int changed = (Integer) obj;
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String str = StringResources2.get(StringResources3.delete_request, composer);
        long color = ((AppColors) composer.consume(ThemeColorsLocal.colors)).danger;
        TextComposables.text(str, null, color, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        return Unit.INSTANCE;
    }

    /**
     * Output is identical to the cancel label body.
     */
    private Unit cancelDeleteLabel(ActionHandler2 scope, UiComposer composer, Object obj) {
        int changed = (Integer) obj;
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String str = StringResources2.get(StringResources3.cancel, composer);
        TextComposables.text(str, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }

    /**
     * Emits nothing. The skip check still runs so a skipped group is passed over, and both paths
     * return Unit.
     */
    private Unit emptyButtonContent(ActionHandler2 scope, UiComposer composer, Object obj) {
        int changed = (Integer) obj;
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // Unlike the other bodies, this check has no early return, because nothing follows it.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws a box filled with item.color in the swatch shape. The box is sized by the swatch
     * height and inset by the swatch inset.
     */
    private Unit colorSwatch(DataHolder item, UiComposer composer, Object obj) {
        int changed = (Integer) obj;
        // Record whether the item differs from the previous composition
        if ((changed & 6) == 0) {
            // The composer is asked only when bits 6 of the mask are both clear. It then sets bit
            // 2 for an unchanged item and bit 4 for a changed one, so changed = 0 with an
            // unchanged item becomes 2.
            changed |= !composer.changed(item) ? 2 : 4;
        }
        // The item bits widen the test mask to 0x13. With changed = 18 (item unchanged, bit 16
        // set) the test is false and the group can be skipped. With changed = 20, 20 & 0x13 = 16,
        // which is not 18, so the body runs.
        if (!composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The inset goes in as the second padding value; the first value is zero.
        UiModifier padded = FlowBuilders.paddingSymmetricDefault(ModifierCompanion.INSTANCE, 0.0F, Dimens.swatchInset, 1);
        UiModifier sized = androidx.compose.foundation.layout.b.f(androidx.compose.foundation.layout.b.d(padded, 1.0F),
                Dimens.swatchHeight);
        // The box has no children, so its whole look comes from the background color and shape on
        // its modifier.
        ColumnLayout.box(Backgrounds.background(sized, item.color, ComposeHelpers.swatchShape), composer, 0);
        return Unit.INSTANCE;
    }

    /**
     * Ignores every argument and emits nothing. It never touches the composer, not even for a skip
     * check.
     */
    private Unit emptyItem(ListItem it, UiComposer composer, Object obj) {
        return Unit.INSTANCE;
    }

    /**
     * Sign-in text with the default color and style.
     */
    private Unit signInLabel(ActionHandler2 scope, UiComposer composer, Object obj) {
        int changed = (Integer) obj;
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String str = StringResources2.get(StringResources3.sign_in, composer);
        TextComposables.text(str, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }

    /**
     * Output is identical to the cancel label body.
     */
    private Unit cancelSignInLabel(ActionHandler2 scope, UiComposer composer, Object obj) {
        int changed = (Integer) obj;
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String str = StringResources2.get(StringResources3.cancel, composer);
        TextComposables.text(str, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }

    /**
     * Lays out a round icon box, then a column that takes weighted space from the scope. The
     * column holds a title, a subtitle and a reward tag.
     */
    private Unit telegramCard(ActionHandler2 scope, UiComposer composer, Object obj) {
        int changed = (Integer) obj;
        // Record whether the scope differs from the previous composition
        if ((changed & 6) == 0) {
            // The scope is tracked because the column's weight modifier is built from it. It uses
            // the same bit scheme as the swatch body: an unchanged scope sets 2 and a changed one
            // sets 4.
            changed |= !composer.changed(scope) ? 2 : 4;
        }
        if (!composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ProviderFunction nodeFactory = LayoutNode.U;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        // The icon box is 40 in size. Its background is the accent color in ShapeHolder.circle.
        UiModifier iconModifier = androidx.compose.foundation.layout.b.l(companion, 40.0F);
        ThemeColorsKey colorsKey = ThemeColorsLocal.colors;
        UiModifier iconBackground = Backgrounds.background(iconModifier,
                ((AppColors) composer.consume(colorsKey)).accentPrimary, ShapeHolder.circle);
        BoxPolicy boxPolicy = ColumnLayout.boxPolicy(AlignmentDefaults.boxAlignment, false);
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        LocalValueMap localMap = composer.currentLocalMap();
        UiModifier composed = ComposeLayouts.materialize(composer, iconBackground);
        ComposeRuntime.Companion.getClass();
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        ComposeNodeDispatcher setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
        ComposeNodeHelpers.set(composer, boxPolicy, setMeasurePolicy);
        ComposeNodeDispatcher setLocalMap = ComposeNodeSetters.setLocalMap;
        ComposeNodeHelpers.set(composer, localMap, setLocalMap);
        Integer keyHashValue = keyHash;
        ComposeKeyInt setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash;
        ComposeNodeHelpers.set(composer, keyHashValue, setCompositeKeyHash);
        ComposeNodeHelpers.applyKeyHash(composer);
        ComposeNodeDispatcher setModifier = ComposeNodeSetters.setModifier;
        ComposeNodeHelpers.set(composer, composed, setModifier);
        // The badge icon is 20, half the size of the 40 box that holds it.
        VpnComposables.IconBadge(ResourceIds2.ic_nf_send, null, 20.0F, null, composer, 384, 10);
        com.moloco.sdk.internal.services.i.f(composer, true, companion, 12.0F, composer);
        // The text column's modifier comes from the scope with weight 1.0, which is why this body
        // depends on the scope it is given.
        UiModifier textColumn = ActionHandler2.weight(scope, companion, 1.0F);
        // The column policy is built by rememberSpec from a spec carrying 2.0 and the column
        // alignment, rather than being created directly.
        SpecValue columnPolicy = SpecDefaults.rememberSpec(new BorderModifierSpec(2.0F, true, new EventCallback3(11)),
                AlignmentDefaults.columnAlignment, composer, 6);
        int keyHash2 = Long.hashCode(composer.compoundKeyHash);
        LocalValueMap localMap2 = composer.currentLocalMap();
        UiModifier composed2 = ComposeLayouts.materialize(composer, textColumn);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        ComposeNodeHelpers.set(composer, columnPolicy, setMeasurePolicy);
        ComposeNodeHelpers.set(composer, localMap2, setLocalMap);
        NodeKeyHelper.setKeyHash(keyHash2, composer, setCompositeKeyHash, composer);
        ComposeNodeHelpers.set(composer, composed2, setModifier);
        // The title uses the title style at 15 sp in the primary text color.
        String title = StringResources2.get(StringResources3.telegram_card_title, composer);
        ThemeColorsKey typographyKey = TypographyLocal.typography;
        TextStyleCompat titleStyle = TextStyleCompat.copy(((AppTypography) composer.consume(typographyKey)).title, 0L,
                TextUnits.sp(15), null, null, 0L, 0, 0L, null, null, 16777213);
        TextComposables.text(title, null, ((AppColors) composer.consume(colorsKey)).textPrimary, 0L, 0L, null, 0L, 0,
                false, 0, 0, titleStyle, composer, 0, 0, 131066);
        // The subtitle keeps the small label style unchanged and uses the secondary text color.
        String subtitle = StringResources2.get(StringResources3.earn_telegram_once, composer);
        TextStyleCompat labelSmall = ((AppTypography) composer.consume(typographyKey)).labelSmall;
        TextComposables.text(subtitle, null, ((AppColors) composer.consume(colorsKey)).textSecondary, 0L, 0L, null, 0L,
                0, false, 0, 0, labelSmall, composer, 0, 0, 131066);
        com.moloco.sdk.internal.services.i.f(composer, true, companion, 8.0F, composer);
        String reward = StringResources2.get(StringResources3.telegram_card_reward, composer);
        // tagLabel takes the color before the composer and the text last, so the reward string is
        // drawn as a tag in the success color.
        BottomNavState.tagLabel(0, ((AppColors) composer.consume(colorsKey)).success, composer, reward);
        return Unit.INSTANCE;
    }

    /**
     * A small note in the label style and the secondary text color, padded with 4 and 6 on the two
     * axes.
     */
    private Unit freeLoadNote(ScreenState it, UiComposer composer, Object obj) {
        int changed = (Integer) obj;
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String str = StringResources2.get(StringResources3.free_load_note, composer);
        TextStyleCompat style = ((AppTypography) composer.consume(TypographyLocal.typography)).labelSmall;
        long textSecondaryColor = ((AppColors) composer.consume(ThemeColorsLocal.colors)).textSecondary;
        TextComposables.text(str, FlowBuilders.paddingSymmetric(ModifierCompanion.INSTANCE, 4.0F, 6.0F),
                textSecondaryColor, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131064);
        return Unit.INSTANCE;
    }

    /**
     * Section header built by SectionTitle from one string resource. The favourites and recents
     * bodies follow the same pattern.
     */
    private Unit premiumSectionTitle(ScreenState it, UiComposer composer, Object obj) {
        int changed = (Integer) obj;
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        VpnComposables.SectionTitle(StringResources2.get(StringResources3.with_premium_section, composer), null,
                composer, 0);
        return Unit.INSTANCE;
    }

    /**
     * Same as the premium section header, but with the favourites string.
     */
    private Unit favouritesTitle(ScreenState it, UiComposer composer, Object obj) {
        int changed = (Integer) obj;
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        VpnComposables.SectionTitle(StringResources2.get(StringResources3.favourites, composer), null, composer, 0);
        return Unit.INSTANCE;
    }

    /**
     * Same as the premium section header, but with the recents string.
     */
    private Unit recentsTitle(ScreenState it, UiComposer composer, Object obj) {
        int changed = (Integer) obj;
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        VpnComposables.SectionTitle(StringResources2.get(StringResources3.recents, composer), null, composer, 0);
        return Unit.INSTANCE;
    }

    /**
     * Note shown when a search matches nothing, in the small body style with 12 padding on every
     * side. The files body for selector 22 is identical.
     */
    private Unit noMatchNote(ScreenState it, UiComposer composer, Object obj) {
        int changed = (Integer) obj;
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String str = StringResources2.get(StringResources3.no_match, composer);
        TextStyleCompat style = ((AppTypography) composer.consume(TypographyLocal.typography)).bodySmall;
        long textSecondaryColor = ((AppColors) composer.consume(ThemeColorsLocal.colors)).textSecondary;
        TextComposables.text(str, FlowBuilders.paddingAll(ModifierCompanion.INSTANCE, 12.0F), textSecondaryColor, 0L,
                0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131064);
        return Unit.INSTANCE;
    }

    /**
     * Header that pairs a title string and a subtitle string through TitledLabel.
     */
    private Unit universalConfigsHeader(ScreenState it, UiComposer composer, Object obj) {
        int changed = (Integer) obj;
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String str = StringResources2.get(StringResources3.configs_universal_title, composer);
        String str2 = StringResources2.get(StringResources3.configs_universal_sub, composer);
        ConfigUiUtils.TitledLabel(str, str2, composer, 0);
        return Unit.INSTANCE;
    }

    /**
     * Empty-state text for the universal list, drawn through SubtitleText.
     */
    private Unit universalConfigsEmpty(ScreenState it, UiComposer composer, Object obj) {
        int changed = (Integer) obj;
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String str = StringResources2.get(StringResources3.configs_universal_empty, composer);
        ConfigUiUtils.SubtitleText(str, composer, 0);
        return Unit.INSTANCE;
    }

    /**
     * Wraps the title and subtitle in a padded column node. The universal header, by contrast,
     * emits TitledLabel without a wrapping node.
     */
    private Unit moreAppsHeader(ScreenState it, UiComposer composer, Object obj) {
        int changed = (Integer) obj;
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        UiModifier modifier = FlowBuilders.paddingDefault(ModifierCompanion.INSTANCE, 0.0F, 8.0F, 0.0F, 0.0F, 13);
        // The column policy comes from the shared column arrangement and alignment.
        SpecValue columnPolicy = SpecDefaults.rememberSpec(AppUtils2.columnArrangement, AlignmentDefaults.columnAlignment,
                composer, 0);
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        LocalValueMap localMap = composer.currentLocalMap();
        UiModifier composed = ComposeLayouts.materialize(composer, modifier);
        ComposeRuntime.Companion.getClass();
        // Uses the same node sequence as the row bodies, but reads the setters directly instead of
        // keeping them in locals.
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(LayoutNode.U);
        } else {
            composer.useNode();
        }
        ComposeNodeHelpers.set(composer, columnPolicy, ComposeNodeSetters.setMeasurePolicy);
        ComposeNodeHelpers.set(composer, localMap, ComposeNodeSetters.setLocalMap);
        ComposeNodeHelpers.set(composer, Integer.valueOf(keyHash), ComposeNodeSetters.setCompositeKeyHash);
        ComposeNodeHelpers.applyKeyHash(composer);
        ComposeNodeHelpers.set(composer, composed, ComposeNodeSetters.setModifier);
        String str = StringResources2.get(StringResources3.configs_more_apps, composer);
        String str2 = StringResources2.get(StringResources3.configs_more_apps_sub, composer);
        ConfigUiUtils.TitledLabel(str, str2, composer, 0);
        // Closes the column node opened above, so the labels emitted before it become its
        // children.
        composer.end(true);
        return Unit.INSTANCE;
    }

    /**
     * Secondary note about file formats, spanning the modifier's width with symmetric padding of 8
     * and 4. The private-subscription body is identical except for its string.
     */
    private Unit fileFormatNote(ScreenState it, UiComposer composer, Object obj) {
        int changed = (Integer) obj;
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String str = StringResources2.get(StringResources3.configs_fmt_file_note, composer);
        TextStyleCompat style = ((AppTypography) composer.consume(TypographyLocal.typography)).labelSmall;
        long textSecondaryColor = ((AppColors) composer.consume(ThemeColorsLocal.colors)).textSecondary;
        UiModifier modifier = FlowBuilders.paddingSymmetric(
                androidx.compose.foundation.layout.b.d(ModifierCompanion.INSTANCE, 1.0F), 8.0F, 4.0F);
        // TextOverflowStyle(3) is passed only here and in the private-subscription note; every
        // other text call passes null in that position.
        TextComposables.text(str, modifier, textSecondaryColor, 0L, 0L, new TextOverflowStyle(3), 0L, 0, false, 0, 0,
                style, composer, 48, 0, 130040);
        return Unit.INSTANCE;
    }

    /**
     * Same layout as the file-format note, with a different string.
     */
    private Unit privateSubscriptionNote(ScreenState it, UiComposer composer, Object obj) {
        int changed = (Integer) obj;
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String str = StringResources2.get(StringResources3.subfeed_private_note, composer);
        TextStyleCompat style = ((AppTypography) composer.consume(TypographyLocal.typography)).labelSmall;
        long textSecondaryColor = ((AppColors) composer.consume(ThemeColorsLocal.colors)).textSecondary;
        UiModifier modifier = FlowBuilders.paddingSymmetric(
                androidx.compose.foundation.layout.b.d(ModifierCompanion.INSTANCE, 1.0F), 8.0F, 4.0F);
        TextComposables.text(str, modifier, textSecondaryColor, 0L, 0L, new TextOverflowStyle(3), 0L, 0, false, 0, 0,
                style, composer, 48, 0, 130040);
        return Unit.INSTANCE;
    }

    /**
     * Empty-state text for the file list, drawn through SubtitleText.
     */
    private Unit configFilesEmpty(ScreenState it, UiComposer composer, Object obj) {
        int changed = (Integer) obj;
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String str = StringResources2.get(StringResources3.configs_files_empty, composer);
        ConfigUiUtils.SubtitleText(str, composer, 0);
        return Unit.INSTANCE;
    }

    /**
     * Output is identical to the earlier no-match note.
     */
    private Unit noMatchFilesNote(ScreenState it, UiComposer composer, Object obj) {
        int changed = (Integer) obj;
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String str = StringResources2.get(StringResources3.no_match, composer);
        TextStyleCompat style = ((AppTypography) composer.consume(TypographyLocal.typography)).bodySmall;
        long textSecondaryColor = ((AppColors) composer.consume(ThemeColorsLocal.colors)).textSecondary;
        TextComposables.text(str, FlowBuilders.paddingAll(ModifierCompanion.INSTANCE, 12.0F), textSecondaryColor, 0L,
                0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131064);
        return Unit.INSTANCE;
    }

    /**
     * OK label. The confirm and acknowledge bodies emit the same text.
     */
    private Unit okLabel(ActionHandler2 scope, UiComposer composer, Object obj) {
        int changed = (Integer) obj;
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String str = StringResources2.get(StringResources3.ok, composer);
        TextComposables.text(str, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }

    /**
     * Lists six formats as caption rows with a divider between each pair: five dividers in all,
     * and none after the last row.
     */
    private Unit supportedFormatRows(Mapper scope, UiComposer composer, Object obj) {
        int changed = (Integer) obj;
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Five rows pass a literal label. Only the second row resolves its label from string
        // resources, which is why that lookup comes first.
        ConfigUiUtils.CaptionText(ResourceIds2.ic_nf_shield, "WireGuard", StringResources3.configs_row_wireguard_sub, 0L,
                composer, 48, 8);
        VpnComposables.RowDivider(null, composer, 0);
        String amnezia = StringResources2.get(StringResources3.configs_row_amnezia, composer);
        ConfigUiUtils.CaptionText(ResourceIds2.ic_vs_eye_off, amnezia, StringResources3.configs_row_amnezia_sub, 0L,
                composer, 0, 8);
        VpnComposables.RowDivider(null, composer, 0);
        ConfigUiUtils.CaptionText(ResourceIds2.ic_nf_lock, "OpenVPN", StringResources3.configs_row_openvpn_sub, 0L,
                composer, 48, 8);
        VpnComposables.RowDivider(null, composer, 0);
        // This row and the next use the same subtitle resource.
        ConfigUiUtils.CaptionText(ResourceIds2.ic_vs_bolt, "Happ", StringResources3.configs_row_app_sub, 0L, composer,
                48, 8);
        VpnComposables.RowDivider(null, composer, 0);
        ConfigUiUtils.CaptionText(ResourceIds2.ic_nf_globe, "INCY", StringResources3.configs_row_app_sub, 0L, composer,
                48, 8);
        VpnComposables.RowDivider(null, composer, 0);
        // The last row passes TransparentColor.value where the others pass 0L, and its final
        // argument is 0 instead of 8.
        ConfigUiUtils.CaptionText(ResourceIds2.ic_app_shadowrocket, "Shadowrocket",
                StringResources3.configs_row_shadowrocket, TransparentColor.value, composer, 3120, 0);
        return Unit.INSTANCE;
    }

    private Unit confirmLabel(ActionHandler2 scope, UiComposer composer, Object obj) {
        int changed = (Integer) obj;
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String str = StringResources2.get(StringResources3.ok, composer);
        TextComposables.text(str, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }

    private Unit acknowledgeLabel(ActionHandler2 scope, UiComposer composer, Object obj) {
        int changed = (Integer) obj;
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String str = StringResources2.get(StringResources3.ok, composer);
        TextComposables.text(str, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }

    // True for 5xx status codes
    private boolean isServerError(ResponseValidator retryContext, RequestContext2 request, LoadContextWrapper response) {
        int statusValue = response.status().value;
        boolean within;
        // The lower bound is inclusive and the upper bound exclusive: 500 and 599 give true, 499
        // and 600 give false. The retry context and the request are not read.
        if (500 > statusValue || statusValue >= 600) {
            within = false;
        } else {
            within = true;
        }
        return within;
    }

    /**
     * Puts the frequency and the placement name (under the JSON key ext1) into an N5 instance.
     * That instance goes to Ae.i().a or Z9.i().a, depending on the reward type.
     */
    private Unit reportPlacement(AdRewardType adRewardType, Integer rewardFreq, String placement) {
        try {
            // rewardFreq is unboxed here, so a null value throws NullPointerException inside the
            // try and reaches the catch block instead of escaping.
            N5 placementData = new N5(rewardFreq.intValue(), new JSONObject().put("ext1", placement));
            // Only REWARDED takes the first branch. Every other reward type, including null, goes
            // to the second.
            if (adRewardType == AdRewardType.REWARDED) {
                Ae.i().a(placementData);
            } else {
                Z9.i().a(placementData);
            }
        } catch (Exception e) {
            // Any exception thrown while building or reporting is caught and handed to C4.d().a,
            // so it does not reach the caller unless that handler throws.
            C4.d().a(e);
        }
        return Unit.INSTANCE;
    }

    /**
     * Forwards all three arguments unchanged to s1.a and returns its result. This is the default
     * branch of invoke.
     */
    private Object chartboostResult(com.chartboost.sdk.impl.g1 setComposeTestTag,
            com.chartboost.sdk.impl.hk.b baseClickableState, com.chartboost.sdk.impl.oi cachedTestTag) {
        return com.chartboost.sdk.impl.s1.a(setComposeTestTag, baseClickableState, cachedTestTag);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.switching_field) {
            case 0:
                return telegramAccountRow((Mapper) obj, (UiComposer) obj2, obj3);
            case 1:
                return logoutLabel((ActionHandler2) obj, (UiComposer) obj2, obj3);
            case 2:
                return cancelLabel((ActionHandler2) obj, (UiComposer) obj2, obj3);
            case 3:
                return deleteRequestLabel((ActionHandler2) obj, (UiComposer) obj2, obj3);
            case 4:
                return cancelDeleteLabel((ActionHandler2) obj, (UiComposer) obj2, obj3);
            case 5:
                return emptyButtonContent((ActionHandler2) obj, (UiComposer) obj2, obj3);
            case 6:
                return colorSwatch((DataHolder) obj, (UiComposer) obj2, obj3);
            case 7:
                return emptyItem((ListItem) obj, (UiComposer) obj2, obj3);
            case 8:
                return signInLabel((ActionHandler2) obj, (UiComposer) obj2, obj3);
            case 9:
                return cancelSignInLabel((ActionHandler2) obj, (UiComposer) obj2, obj3);
            case 10:
                return telegramCard((ActionHandler2) obj, (UiComposer) obj2, obj3);
            case 11:
                return freeLoadNote((ScreenState) obj, (UiComposer) obj2, obj3);
            case 12:
                return premiumSectionTitle((ScreenState) obj, (UiComposer) obj2, obj3);
            case 13:
                return favouritesTitle((ScreenState) obj, (UiComposer) obj2, obj3);
            case 14:
                return recentsTitle((ScreenState) obj, (UiComposer) obj2, obj3);
            case 15:
                return noMatchNote((ScreenState) obj, (UiComposer) obj2, obj3);
            case 16:
                return universalConfigsHeader((ScreenState) obj, (UiComposer) obj2, obj3);
            case 17:
                return universalConfigsEmpty((ScreenState) obj, (UiComposer) obj2, obj3);
            case 18:
                return moreAppsHeader((ScreenState) obj, (UiComposer) obj2, obj3);
            case 19:
                return fileFormatNote((ScreenState) obj, (UiComposer) obj2, obj3);
            case 20:
                return privateSubscriptionNote((ScreenState) obj, (UiComposer) obj2, obj3);
            case 21:
                return configFilesEmpty((ScreenState) obj, (UiComposer) obj2, obj3);
            case 22:
                return noMatchFilesNote((ScreenState) obj, (UiComposer) obj2, obj3);
            case 23:
                return okLabel((ActionHandler2) obj, (UiComposer) obj2, obj3);
            case 24:
                return supportedFormatRows((Mapper) obj, (UiComposer) obj2, obj3);
            case 25:
                return confirmLabel((ActionHandler2) obj, (UiComposer) obj2, obj3);
            case 26:
                return acknowledgeLabel((ActionHandler2) obj, (UiComposer) obj2, obj3);
            case 27:
                return Boolean.valueOf(isServerError((ResponseValidator) obj, (RequestContext2) obj2,
                        (LoadContextWrapper) obj3));
            case 28:
                // Arguments arrive in the order reward type, frequency, placement name.
                return reportPlacement((AdRewardType) obj, (Integer) obj2, (String) obj3);
            // Reached for any selector value outside 0 to 28.
            default:
                return chartboostResult((com.chartboost.sdk.impl.g1) obj, (com.chartboost.sdk.impl.hk.b) obj2,
                        (com.chartboost.sdk.impl.oi) obj3);
        }
    }
}
