/*
 * A three-argument composable body whose output depends on kind. Kind 0 draws a promotion row with
 * a leading icon, a title, a subtitle and a trailing chevron. Every other kind shows label as an
 * error message. Both branches take the composer and a bitmask of change flags, skip the body when
 * those flags allow it, and return Unit.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SubscriptionBannerContent implements Function3 {
    public final int kind;
    public final String label;

    public SubscriptionBannerContent(String label, int kind) { this.kind = kind; this.label = label; }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
            // The promotion row: a 22-unit sparkles icon, a 12-unit spacer, then a layout node
            // with weight 1 that the title and subtitle follow.
            case 0: {
                ActionHandler2 actions = (ActionHandler2) p1;
                Composer c = (Composer) p2;
                int dirty = (Integer) p3;
                actions.getClass();
                // When the change bits for actions are still unknown (bits 2 and 4 both clear),
                // the composer is asked. A change sets 4 and no change sets 2.
                if ((dirty & 6) == 0) {
                    dirty |= c.changed(actions) ? 4 : 2;
                }
                // The second argument is false only when (dirty & 0x13) equals 18. Example: dirty
                // 16 with actions unchanged becomes 18, so the row is not redrawn and the else
                // branch skips the group.
                if (c.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
                    int callee = ResourceIds2.ic_nf_sparkles;
                    ModifierCompanion matched = ModifierCompanion.INSTANCE;
                    JsonArrayConverter.icon(callee, null, 22.0f, null, c, 384, 10);
                    PointerChecks.check(c, androidx.compose.foundation.layout.b.p(matched, 12.0f));
                    Modifier rowModifier = ActionHandler2.weight(actions, matched, 1.0f);
                    RowMeasurePolicy measurePolicy = SpecDefaults.rememberSpec(new BorderModifierSpec(2.0f, true, new EventCallback3(11)), Alignment.CENTER, c, 6);
                    // This hash is read before the node starts and is then stored on the node
                    // through its setter.
                    int keyHash = Long.hashCode(c.compositeKeyHash);
                    CompositionLocalMap localMap = c.currentCompositionLocalMap();
                    Modifier materialized = ComposeLayouts.materialize(c, rowModifier);
                    ComposeRuntime.INSTANCE.getClass();
                    c.startNode();
                    // During insertion a fresh LayoutNode is created. On recomposition the
                    // existing node is reused and its properties are set again.
                    if (c.inserting) {
                        c.createNode(LayoutNode.U);
                    } else {
                        c.useNode();
                    }
                    ComposeNodeHelpers.set(c, measurePolicy, ComposeNodeSetters.measurePolicy);
                    ComposeNodeHelpers.set(c, localMap, ComposeNodeSetters.compositionLocalMap);
                    ComposeNodeHelpers.set(c, keyHash, ComposeNodeSetters.compositeKeyHash);
                    ComposeNodeHelpers.endNode(c);
                    ComposeNodeHelpers.set(c, materialized, ComposeNodeSetters.modifier);
                    String title = StringResources2.stringResource(StringResources3.go_ad_free, c);
                    ThemeColorsKey typographyKey = TypographyLocal.LocalTypography;
                    TextStyleCompat baseTitleStyle = ((Typography) c.consume(typographyKey)).titleMedium;
                    // Only the font size of titleMedium is replaced, using the value 15; the title
                    // is drawn in the primary text colour.
                    int titleFontSize = 15;
                    TextStyleCompat titleStyle = TextStyleCompat.merge(baseTitleStyle, 0L, DpValues.dp(titleFontSize), null, null, 0L, 0, 0L, null, null, 16777213);
                    ThemeColorsKey colorsKey = ThemeColorsLocal.LocalColors;
                    long titleColor = ((AppColors) c.consume(colorsKey)).textPrimary;
                    TextComposables.Text(title, null, titleColor, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, c, 0, 0, 131066);
                    String subtitle = label;
                    // The two branches use different group keys, so the composer keeps their slots
                    // apart when label switches between null and a value. A non-null label is
                    // formatted into the adfree_sub string.
                    if (subtitle == null) {
                        c.startReplaceGroup(1924534670);
                        c.endGroup(false);
                        subtitle = null;
                    } else {
                        c.startReplaceGroup(1924534671);
                        subtitle = StringResources2.stringResourceWithArgs(StringResources3.adfree_sub, new Object[]{subtitle}, c);
                        c.endGroup(false);
                    }
                    // The generic go_ad_free_sub text is used only when label was null, because
                    // the formatted string is never null.
                    if (subtitle != null) {
                        c.startReplaceGroup(-492107863);
                        c.endGroup(false);
                    } else {
                        c.startReplaceGroup(-492105941);
                        subtitle = StringResources2.stringResource(StringResources3.go_ad_free_sub, c);
                        c.endGroup(false);
                    }
                    TextStyleCompat subtitleStyle = ((Typography) c.consume(typographyKey)).bodySmall;
                    long subtitleColor = ((AppColors) c.consume(colorsKey)).textSecondary;
                    TextComposables.Text(subtitle, null, subtitleColor, 0L, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, c, 0, 0, 131066);
                    com.moloco.sdk.internal.services.i.f(c, true, matched, 8.0f, c);
                    // The chevron uses the secondary text colour, the same as the subtitle.
                    JsonArrayConverter.tintedIcon(ResourceIds2.ic_nf_chevron, null, null, ((AppColors) c.consume(colorsKey)).textSecondary, 14.0f, c, 24624, 4);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                RenderScope scope = (RenderScope) p1;
                Composer c = (Composer) p2;
                int dirty = (Integer) p3;
                scope.getClass();
                // Only bits 0 and 4 are checked here; the flags for the scope are never worked
                // out.
                if (c.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
                    String text = label;
                    // A null label shows an empty error message instead of failing.
                    if (text == null) {
                        text = "";
                    }
                    JsonArrayConverter.message(text, null, MessageKind.ERROR, null, c, 384, 10);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
