/*
 * Supplies the body of three dialog screens as one composable lambda and picks the screen by kind:
 * a two-item account list, a permission prompt or an ad pause prompt. The two stored callbacks are
 * wired to different controls on each screen. Each branch first passes the changed flags to the
 * composer and emits its items only when that check passes. The two prompts also set up a layout
 * node, from a measure policy obtained through SpecDefaults.rememberSpec, before adding a header,
 * icon, body text and buttons.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class DialogContentLambda implements Function3 {
    /**
     * In the account list this drives the first item. In both prompts it goes to the header, and
     * the pause prompt also gives it to the cancel button.
     */
    public final Function0 onPrimaryClick;
    /**
     * Drives the second account item, or the main button in either prompt.
     */
    public final Function0 onSecondaryClick;
    /**
     * Only 0 and 1 are matched explicitly; every other value, including negatives, falls to the
     * pause prompt.
     */
    public final int kind;

    public DialogContentLambda(Function0 onPrimaryClick, Function0 onSecondaryClick, int kind) {
        this.kind = kind;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
    }

    // kind 0: account options; kind 1: permission prompt; otherwise: ad pause prompt
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                z84 composer = (z84) composerArg;
                // The check takes bit 0 of changed, plus whether bits 0 and 4 differ from the
                // pattern 16. For example, changed 16 gives 16 & 0x11 = 16, so the second argument
                // is false, while changed 17 gives 17, so it is true.
                int changed = (Integer) changedArg;
                // skips the content when nothing changed
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    AccountScreenKt.settingItem(ResourceIds2.ic_nf_person_plus, StringResources2.getString(StringResources3.signup_title, composer), this.onPrimaryClick, null, false, composer, 0, 24);
                    JsonArrayConverter.divider(null, composer, 0);
                    AccountScreenKt.settingItem(ResourceIds2.ic_nf_user, StringResources2.getString(StringResources3.sign_in, composer), this.onSecondaryClick, null, false, composer, 0, 24);
                } else {
                    // When the check fails, the composer's V is called instead and no items are
                    // emitted.
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                z84 composer = (z84) composerArg;
                int changed = (Integer) changedArg;
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    // Everything from here to q(true) is the same node setup as in the pause
                    // branch, so a change to one should be mirrored in the other.
                    eq1 measurePolicy = SpecDefaults.rememberSpec(new BorderModifierSpec(16.0F, true, new EventCallback3(11)), of6.q, composer, 6);
                    int keyHash = Long.hashCode(composer.T);
                    cl7 locals = composer.l();
                    ElementChain elementChain = ComposeLayouts.materialize(composer, ModifierCompanion.INSTANCE);
                    // Either k with LayoutNode.U or o0 runs, depending on the composer's S field;
                    // the node setters below run in both cases.
                    composer.f0();
                    if (composer.S) {
                        composer.k(LayoutNode.U);
                    } else {
                        composer.o0();
                    }
                    ComposeNodeHelpers.set(composer, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
                    ComposeNodeHelpers.set(composer, locals, ComposeNodeSetters.setLocals);
                    ComposeNodeHelpers.set(composer, keyHash, ComposeNodeSetters.setKeyHash);
                    // updateNodeState sits between the key hash and the modifier writes, and that
                    // order is kept the same in both prompts.
                    ComposeNodeHelpers.updateNodeState(composer);
                    ComposeNodeHelpers.set(composer, elementChain, ComposeNodeSetters.setModifier);
                    JsonArrayConverter.header(StringResources2.getString(StringResources3.permission_title, composer), this.onPrimaryClick, null, composer, 0);
                    // The lock icon is drawn at 44, while the pause icon uses 48.
                    JsonArrayConverter.icon(ResourceIds2.ic_nf_lock, new SizeModifierElement(of6.r), 44.0F, null, composer, 384, 8);
                    String body = StringResources2.getString(StringResources3.permission_body_android, composer);
                    // The body style copies the typography's k style with text size 15 and line
                    // height 21; the final mask argument is passed through unchanged.
                    TextStyleCompat bodyStyle = TextStyleCompat.copy(((csa) composer.j(TypographyLocal.local)).k, 0L, DpValues.toTextUnit(15), null, null, 0L, 0, DpValues.toTextUnit(21), null, null,
                            16646141);
                    long textColor = ((ThemeColors) composer.j(ThemeColorsLocal.local)).textColor;
                    CompositeImage.text(body, androidx.compose.foundation.layout.b.d(ModifierCompanion.INSTANCE, 1.0F), textColor, 0L, 0L, new TextAlignment(3), 0L, 0, false,
                            0, 0, bodyStyle, composer, 48, 0, 130040);
                    // The continue button takes onSecondaryClick, while the header above took
                    // onPrimaryClick.
                    JsonArrayConverter.primaryButton(StringResources2.getString(StringResources3.permission_continue, composer), this.onSecondaryClick, null, false, false, null, composer, 0, 60);
                    composer.q(true);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                z84 composer = (z84) composerArg;
                int changed = (Integer) changedArg;
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    eq1 measurePolicy = SpecDefaults.rememberSpec(new BorderModifierSpec(16.0F, true, new EventCallback3(11)), of6.q, composer, 6);
                    int keyHash = Long.hashCode(composer.T);
                    cl7 locals = composer.l();
                    ElementChain elementChain = ComposeLayouts.materialize(composer, ModifierCompanion.INSTANCE);
                    composer.f0();
                    if (composer.S) {
                        composer.k(LayoutNode.U);
                    } else {
                        composer.o0();
                    }
                    ComposeNodeHelpers.set(composer, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
                    ComposeNodeHelpers.set(composer, locals, ComposeNodeSetters.setLocals);
                    ComposeNodeHelpers.set(composer, keyHash, ComposeNodeSetters.setKeyHash);
                    ComposeNodeHelpers.updateNodeState(composer);
                    ComposeNodeHelpers.set(composer, elementChain, ComposeNodeSetters.setModifier);
                    String title = StringResources2.getString(StringResources3.ad_pause_title, composer);
                    // Held in a local because the same callback feeds both the header and the
                    // cancel button below.
                    Function0 onPrimary = this.onPrimaryClick;
                    JsonArrayConverter.header(title, onPrimary, null, composer, 0);
                    JsonArrayConverter.icon(ResourceIds2.ic_vs_pause, new SizeModifierElement(of6.r), 48.0F, null, composer, 384, 8);
                    String body = StringResources2.getString(StringResources3.ad_pause_body_minutes, composer);
                    TextStyleCompat bodyStyle = TextStyleCompat.copy(((csa) composer.j(TypographyLocal.local)).k, 0L, DpValues.toTextUnit(15), null, null, 0L, 0, DpValues.toTextUnit(21), null, null,
                            16646141);
                    long textColor = ((ThemeColors) composer.j(ThemeColorsLocal.local)).textColor;
                    CompositeImage.text(body, androidx.compose.foundation.layout.b.d(ModifierCompanion.INSTANCE, 1.0F), textColor, 0L, 0L, new TextAlignment(3), 0L, 0, false,
                            0, 0, bodyStyle, composer, 48, 0, 130040);
                    // Confirm fires onSecondaryClick; cancel and the header share onPrimaryClick.
                    JsonArrayConverter.primaryButton(StringResources2.getString(StringResources3.ad_pause_confirm, composer), this.onSecondaryClick, null, false, false, null, composer, 0, 60);
                    JsonArrayConverter.secondaryButton(StringResources2.getString(StringResources3.cancel, composer), onPrimary, null, false, null, 0L, composer, 0, 60);
                    composer.q(true);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
