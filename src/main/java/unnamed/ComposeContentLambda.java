/*
 * Compose content lambda that lays out a padded block with a FillElement modifier, whose inner
 * content is built by PlansListBuilder from the eighteen captured values. On each call it either
 * runs the body or skips the group, as the composer decides from the flags. When it runs, it keeps
 * one PlansListBuilder in the composer's remembered slot and replaces it only when some captured
 * value has changed or the slot is still empty. It then hands that builder to
 * LayoutUtils.updateComposableLayout.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ComposeContentLambda implements Function3 {
    public final Callback2 modifier;
    public final List options;
    public final ReadableState shape;
    public final Callback2 colors;
    public final Function1 onSelect;
    public final Callback2 textStyle;
    public final boolean enabled;
    public final Locale locale;
    public final String label;
    public final Function0 onClick;
    public final Callback2 leadingIcon;
    public final Function1 onValueChange;
    public final ServerListViewModel interactionSource;
    public final boolean singleLine;
    public final TunnelOwner density;
    public final ReadableState border;
    public final Callback2 trailing;
    public final Callback2 extra;

    public ComposeContentLambda(Callback2 modifier, List options, Callback2 shape, Callback2 colors,
            Function1 onSelect, Callback2 textStyle, boolean enabled, Locale locale, String label, Function0 onClick,
            Callback2 leadingIcon, Function1 onValueChange, ServerListViewModel interactionSource, boolean singleLine, TunnelOwner density,
            Callback2 border, Callback2 trailing, Callback2 extra) {
        this.modifier = modifier;
        this.options = options;
        this.shape = shape;
        this.colors = colors;
        this.onSelect = onSelect;
        this.textStyle = textStyle;
        this.enabled = enabled;
        this.locale = locale;
        this.label = label;
        this.onClick = onClick;
        this.leadingIcon = leadingIcon;
        this.onValueChange = onValueChange;
        this.interactionSource = interactionSource;
        this.singleLine = singleLine;
        this.density = density;
        this.border = border;
        this.trailing = trailing;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        LayoutScope scope = (LayoutScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // getClass on the scope throws NullPointerException when it is null, so a missing scope
        // fails here rather than later.
        scope.getClass();
        // The body runs when the composer agrees, given bit 0 of flags and whether flags & 0x11
        // equals 16 (bit 4 set, bit 0 clear). Otherwise the else branch skips the whole group.
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            PaddingSpec padding = FlowBuilders.paddingOf(20.0f, 20.0f, 24.0f, 2);
            FillElement fillModifier = androidx.compose.foundation.layout.b.c;
            // The non-short-circuit | makes every changed() call run on each pass, so each input's
            // value is recorded even after an earlier one differs. The extra field is among
            // the checked inputs.
            boolean invalid = composer.changed(modifier) | composer.changedInstance(this.options) | composer.changed(shape) | composer.changed(colors) | composer.changed(onSelect) | composer.changed(textStyle) | composer.changed(enabled) | composer.changed(locale) | composer.changed(label) | composer.changed(onClick) | composer.changed(leadingIcon) | composer.changed(onValueChange) | composer.changedInstance(interactionSource) | composer.changed(singleLine) | composer.changedInstance(density) | composer.changed(border) | composer.changed(trailing) | composer.changed(extra);
            Object cached = composer.rememberedValue();
            // EmptySlot.EMPTY marks a slot never written, so the first pass builds the content
            // even if no changed() call reports a change.
            if (invalid || cached == EmptySlot.EMPTY) {
                // The builder takes the captured values in its own order (options before modifier,
                // onSelect before shape). Argument order here must follow its constructor, not the
                // field order.
                Function1 content = new PlansListBuilder(options, modifier, onSelect, enabled, locale, label, shape, colors, textStyle, onClick, leadingIcon, onValueChange, interactionSource, singleLine, density, border, trailing, extra);
                composer.updateRememberedValue(content);
                cached = content;
            }
            // The cached builder is passed as the content function, so a pass with unchanged
            // inputs reuses the same instance.
            LayoutUtils.updateComposableLayout(390, 506, null, null, null, null, composer, null, fillModifier, padding, (Function1) cached, false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
