/*
 * A Function3 with two uses, fixed by the constructor that built it. In mode 0 it emits composable
 * content for a purchase option row, in this order: an accent box with the title, a column with
 * weight 1 holding the subtitle, a chip row, an optional footer and, when flag is set, a progress
 * indicator. In mode 1 it is a backend result callback. On SHOULD_BE_MARKED_SYNCED it may
 * invalidate a per-user cache entry and records the parsed body, then it always forwards error,
 * status and body to the wrapped callback. The primary, secondary and tertiary fields hold
 * different types in each mode and are cast in invoke.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import com.revenuecat.purchases.PurchasesError;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

public final class PurchaseOptionsContent
    implements Function3
{

    // Composable row content (mode 0)
    public PurchaseOptionsContent(String title, String subtitle, ContentAccess primary, String secondary, String tertiary, boolean flag)
    {
        // In mode 0, primary holds the ContentAccess, secondary the optional check label and
        // tertiary the optional footer. flag turns on the progress indicator.
        mode = 0;
        this.title = title;
        this.subtitle = subtitle;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.flag = flag;
    }

    // Backend result callback (mode 1)
    public PurchaseOptionsContent(boolean flag, BackendContext secondary, String title, String subtitle, Map tertiary, Function3 primary)
    {
        // In mode 1, primary holds the wrapped result callback, secondary the BackendContext and
        // tertiary the map passed to record. title keys the cache entry and subtitle goes to
        // record.
        mode = 1;
        this.flag = flag;
        this.secondary = secondary;
        this.title = title;
        this.subtitle = subtitle;
        this.tertiary = tertiary;
        this.primary = primary;
    }

    @Override
	public final Object invoke(final Object first, final Object second, final Object third)
    {
        Unit unit = Unit.INSTANCE;
        switch (mode)
        {
            case 0:
            {
                ContentAccess access = (ContentAccess) primary;
                String checkLabel = (String) secondary;
                String footer = (String) tertiary;
                ItemScope scope = (ItemScope) first;
                UiComposer composer = (UiComposer) second;
                int changed = (Integer) third;
                scope.getClass();
                // The first argument is bit 0 of changed. The second is false only when bits 0x11
                // equal exactly 16: changed 16 gives false, while 0 or 17 give true. When
                // shouldExecute returns false, the body is replaced by skipToGroupEnd.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16))
                {
                    VerticalAlignment centerVertically = Alignments.centerVertically;
                    RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
                    // Before a node starts, this method reads the composer's composite key hash,
                    // its current local map and a materialized modifier for it.
                    int hashCode = Long.hashCode(composer.compositeKey);
                    LocalMap localMap = composer.currentLocalMap();
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    UiModifier rowModifier = ModifierMaterializer.materialize(composer, modifier);
                    UiNodeFactory.COMPANION.getClass();
                    // Every node here follows the same order: start a reusable node, create or
                    // reuse it, then set the measure policy, locals, composite key and modifier.
                    composer.startReusableNode();
                    boolean inserting = composer.inserting;
                    NodeFactory nodeFactory = LayoutNode.U;
                    // inserting is true the first time this group is composed, so a new node is
                    // created; on recomposition the existing node is reused.
                    if (inserting)
                        composer.createNode(nodeFactory);
                    else
                        composer.useNode();
                    NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
                    ComposeUpdates.set(composer, rowPolicy, setPolicy);
                    NodeSetter setLocals = NodeSetters.SET_LOCAL_MAP;
                    ComposeUpdates.set(composer, localMap, setLocals);
                    Integer integer = hashCode;
                    KeySetter setKey = NodeSetters.SET_COMPOSITE_KEY;
                    ComposeUpdates.set(composer, integer, setKey);
                    ComposeUpdates.finishKeyUpdate(composer);
                    NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                    ComposeUpdates.set(composer, rowModifier, setModifier);
                    ModifierWrapper wrapperInstance = ModifierWrappers.INSTANCE;
                    // The box modifier starts from b.l with 56 on the empty modifier, then adds
                    // the brand accent background with the default rounded shape.
                    UiModifier iconModifier = ModifierWrappers.wrap(SharedFunctions.background(androidx.compose.foundation.layout.b.l(modifier, 56.0F), BrandColors.accent(), RoundedShapes.DEFAULT, 4));
                    BoxPolicy boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.center, false);
                    int hashCode1 = Long.hashCode(composer.compositeKey);
                    LocalMap localMap1 = composer.currentLocalMap();
                    UiModifier boxModifier = ModifierMaterializer.materialize(composer, iconModifier);
                    composer.startReusableNode();
                    if (composer.inserting)
                        composer.createNode(nodeFactory);
                    else
                        composer.useNode();
                    ComposeUpdates.set(composer, boxPolicy, setPolicy);
                    ComposeUpdates.set(composer, localMap1, setLocals);
                    KeyHashUpdater.update(hashCode1, composer, setKey, composer);
                    ComposeUpdates.set(composer, boxModifier, setModifier);
                    CompositionKey typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY;
                    // Typography and palette come from composition locals, so the text style and
                    // color follow the current theme each time this runs.
                    TextStyleSpec titleStyle = ((TextStyles) composer.consume(typographyKey)).titleStyle;
                    CompositionKey paletteKey = ColorLocals.LOCAL_PALETTE;
                    long titleColor = ((Palette) composer.consume(paletteKey)).textPrimary;
                    TextRenderer.render(this.title, null, titleColor, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
                    com.moloco.sdk.internal.services.i.f(composer, true, modifier, 14.0F, composer);
                    // With the literal 1.0 the check passes and the Float.MAX_VALUE clamp leaves
                    // the value at 1.0. The column therefore gets weight 1 with fill set to true.
                    if (!(1.0F > 0.0))
                        Requirements.fail("invalid weight; must be greater than zero");
                    WeightModifier weight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                    // The column's children are spaced 5 apart and aligned to the start.
                    ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(new SpacedArrangement(5.0F, true, new AlignmentFunction(11)), Alignments.start, composer, 6);
                    int hashCode2 = Long.hashCode(composer.compositeKey);
                    LocalMap localMap2 = composer.currentLocalMap();
                    UiModifier columnModifier = ModifierMaterializer.materialize(composer, weight);
                    composer.startReusableNode();
                    if (composer.inserting)
                        composer.createNode(nodeFactory);
                    else
                        composer.useNode();
                    ComposeUpdates.set(composer, columnPolicy, setPolicy);
                    ComposeUpdates.set(composer, localMap2, setLocals);
                    KeyHashUpdater.update(hashCode2, composer, setKey, composer);
                    ComposeUpdates.set(composer, columnModifier, setModifier);
                    // The subtitle style is a copy of the theme body style, built with
                    // TextUnits.fromInt(19), and is drawn in the palette's secondary text color.
                    TextStyleSpec subtitleStyle = TextStyleSpec.copy(((TextStyles) composer.consume(typographyKey)).bodyStyle, 0L, TextUnits.fromInt(19), null, null, 0L, 1, 0L, null, null, 16711677);
                    long subtitleColor = ((Palette) composer.consume(paletteKey)).textSecondary;
                    UiModifier subtitleModifier = ModifierWrappers.wrap(modifier);
                    TextRenderer.render(this.subtitle, subtitleModifier, subtitleColor, 0L, 0L, null, 0L, 2, false, 1, 0, subtitleStyle, composer, 0, 24960, 110584);
                    // Chips in this row are spaced 6 apart and centered vertically.
                    RowPolicy badgeRowPolicy = RowLayouts.rowMeasurePolicy(new SpacedArrangement(6.0F, true, new AlignmentFunction(11)), centerVertically, composer, 54);
                    int hashCode3 = Long.hashCode(composer.compositeKey);
                    LocalMap localMap3 = composer.currentLocalMap();
                    UiModifier badgeRowModifier = ModifierMaterializer.materialize(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting)
                        composer.createNode(nodeFactory);
                    else
                        composer.useNode();
                    ComposeUpdates.set(composer, badgeRowPolicy, setPolicy);
                    ComposeUpdates.set(composer, localMap3, setLocals);
                    KeyHashUpdater.update(hashCode3, composer, setKey, composer);
                    ComposeUpdates.set(composer, badgeRowModifier, setModifier);
                    // The access chip depends on two checks. Unlocked content with an active pass
                    // shows the pass-active chip with the sparkles icon. Unlocked content without
                    // a pass shows the free chip in the highlight color over the same color at
                    // 0.14 alpha. Locked content shows no chip.
                    if (access.isUnlocked())
                    {
                        // Each branch opens a replace group with its own key, so Compose can tell
                        // the branches apart when access changes between recompositions. The
                        // locked case opens an empty group to keep the structure balanced.
                        composer.startReplaceGroup(-505210555);
                        if (access.isPassActive())
                        {
                            composer.startReplaceGroup(-505172766);
                            Chips.iconChip(ComposeResources.string(StringResources3.pass_active_label, composer), null, 0L, 0L, DrawableResources.ic_nf_sparkles, composer, 0, 30);
                            composer.end(false);
                        } else
                        {
                            composer.startReplaceGroup(-504999662);
                            String freeLabel = ComposeResources.string(StringResources3.chip_free, composer);
                            int ic_nf_play_rect = DrawableResources.ic_nf_play_rect;
                            Chips.iconChip(freeLabel, null, ((Palette) composer.consume(paletteKey)).highlight, ColorMath.withAlpha(0.14F, ((Palette) composer.consume(paletteKey)).highlight), ic_nf_play_rect, composer,
                                    0, 18);
                            composer.end(false);
                        }
                        // Closes the outer unlocked group after the inner pass or free group has
                        // ended.
                        composer.end(false);
                    } else
                    {
                        composer.startReplaceGroup(-504804052);
                        composer.end(false);
                    }
                    // The check chip appears only when the label is non-null, and it gets weight 1
                    // with fill set to false.
                    if (checkLabel != null)
                    {
                        composer.startReplaceGroup(-504762667);
                        int ic_nf_check = DrawableResources.ic_nf_check;
                        if (!(1.0F > 0.0))
                            Requirements.fail("invalid weight; must be greater than zero");
                        Chips.iconChip(checkLabel, new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, false), 0L, 0L,
                                ic_nf_check, composer, 0, 28);
                    } else
                    {
                        composer.startReplaceGroup(-504679060);
                    }
                    // Ends whichever check-label group was opened; the footer and indicator below
                    // use the same pattern.
                    composer.end(false);
                    if (footer != null)
                    {
                        composer.startReplaceGroup(-504636714);
                        // The footer style is a copy of the theme caption style, built with
                        // TextUnits.fromDouble(12.5), and is drawn in the tertiary text color.
                        TextStyleSpec footerStyle = TextStyleSpec.copy(((TextStyles) composer.consume(typographyKey)).captionStyle, 0L, TextUnits.fromDouble(12.5), null, null, 0L, 0, 0L, null, null,
                                16777213);
                        TextRenderer.render(footer, null, ((Palette) composer.consume(paletteKey)).textTertiary, 0L, 0L, null, 0L, 0, false, 1, 0, footerStyle, composer, 0, 24576,
                                114682);
                    } else
                    {
                        composer.startReplaceGroup(-504523316);
                    }
                    composer.end(false);
                    if (flag)
                    {
                        composer.startReplaceGroup(-504486364);
                        long indicatorColor = ((Palette) composer.consume(paletteKey)).indicator;
                        // Drawn only while flag is true, in the palette's indicator color.
                        ProgressIndicators.circular(androidx.compose.foundation.layout.b.l(modifier, 14.0F), indicatorColor, 2.0F, 0L, 0, 0.0F, composer, 390, 56);
                    } else
                    {
                        composer.startReplaceGroup(-504386420);
                    }
                    composer.end(false);
                    // Each end(true) closes a node opened by startReusableNode above, innermost
                    // first.
                    composer.end(true);
                    composer.end(true);
                    composer.end(true);
                } else
                {
                    // Skipping leaves the nodes emitted earlier in place without running this body
                    // again.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default:
            {
                BackendContext context = (BackendContext) secondary;
                Map map = (Map) tertiary;
                Function3 callback = (Function3) primary;
                PurchasesError error = (PurchasesError) first;
                SyncResult status = (SyncResult) second;
                JSONObject body = (JSONObject) third;
                // A null error or status throws NullPointerException here, before any cache or
                // sync work.
                error.getClass();
                status.getClass();

                // Only this status touches local state; every other status goes straight to the
                // callback.
                if (status == SyncResult.SHOULD_BE_MARKED_SYNCED)
                {
                    // When flag is set, the cache entry keyed from title is invalidated before the
                    // sync is recorded.
                    if (flag)
                        ((KeyValueStore) context.cacheStore).invalidate(CacheKeys.forUser(title));
                    ContinuationOwner owner = (ContinuationOwner) context.sync;
                    // The response body is converted to a list and recorded together with subtitle
                    // and the stored map.
                    List list = JsonParsers.toList(body);
                    owner.record(subtitle, map, list);
                }
                // The wrapped callback always receives the original three arguments, after any
                // recording above.
                callback.invoke(error, status, body);
                return unit;
            }
        }
    }

    /**
     * Selects the branch in invoke: 0 gives row content, any other value gives the backend
     * callback.
     */
    public final int mode;
    public final String title;
    public final String subtitle;
    /**
     * Holds a ContentAccess in mode 0 and the wrapped Function3 in mode 1.
     */
    public final Object primary;
    /**
     * Holds the check label String in mode 0 and a BackendContext in mode 1.
     */
    public final Object secondary;
    /**
     * Holds the footer String in mode 0 and a Map in mode 1.
     */
    public final Object tertiary;
    /**
     * In mode 0 it shows the progress indicator; in mode 1 it invalidates the user's cache entry
     * before recording.
     */
    public final boolean flag;
}
