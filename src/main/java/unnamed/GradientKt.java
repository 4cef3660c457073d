/*
 * Two composables built on the Compose runtime's restart-group protocol. One draws the theme
 * background colour behind a blurred modifier. The other renders state content behind a remembered
 * semantics action and an offset. Each computes dirty flags from which arguments changed and skips
 * its body when the composer allows. It then stores a restart block that re-invokes it with the
 * same arguments.
 */
package unnamed;

public abstract class GradientKt {
    public static final float BLUR_RADIUS;

    static {
        // Evaluates to about 20.71 and is passed as the first blur value in BlurBackground.
        BLUR_RADIUS = 25.0f * 2.0f / 2.4142137f;
    }

    public static final void BlurBackground(Chain modifier, po1 composer, int changed, int defaults) {
        composer.startRestartGroup(694251107);
        int dirty = changed;
        // When bit 0 of defaults is set, the modifier was omitted and its two-bit slot is filled
        // with 6. Otherwise the slot gets 4 if the composer reports the modifier changed, and 2 if
        // not.
        if((defaults & 1) != 0) {
            dirty |= 6;
        }
        else if(composer.changed(modifier)) {
            dirty |= 4;
        }
        else {
            dirty |= 2;
        }
        // The second argument is false only when the low two bits equal 2. For example, changed 0
        // with an unchanged modifier gives dirty 2, so the body is not run.
        if(composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            if((defaults & 1) != 0) {
                modifier = Fill.EMPTY;
            }
            Chain blurred = oh4.blur(modifier, GradientKt.BLUR_RADIUS, 25.0f);
            long color = ((AppColors)composer.consume(AppTheme.LOCAL_COLORS)).background;
            ModifierNodes.spacer(composer, DrawModifiers.drawBehind(blurred, new ColorFill(color, 0)));
        }
        else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if(scope != null) {
            // The block keeps the original changed and defaults rather than dirty, so a re-run
            // recomputes the flags from scratch.
            scope.block = new BlurBackgroundRestart(modifier, changed, defaults);
        }
    }

    public static final void BlurContent(e23 state, Chain modifier, long offset, po1 composer, int changed) {
        int flags;
        composer.startRestartGroup(0x69DEB1CB);
        // State sets 4 or 2 in bits 1-3 and the modifier sets 0x20 or 16 in bits 4-6. Bit 0x80 is
        // always set.
        int dirty = (composer.changed(state) ? 4 : 2) | changed | (composer.changed(modifier) ? 0x20 : 16) | 0x80;
        boolean stateChanged = true;
        if(composer.shouldExecute(dirty & 1, (dirty & 0x93) != 0x92)) {
            composer.startDefaults();
            // Both branches clear bits 7-9, since -897 is ~0x380. Only this branch replaces
            // offset, so a caller's offset is kept only when bit 0 of changed is set and the
            // defaults are valid.
            if((changed & 1) == 0 || composer.getDefaultsInvalid()) {
                flags = dirty & -897;
                // Both halves hold a NaN float: no offset given
                offset = 0x7FC000007FC00000L;
            }
            else {
                composer.skipToGroupEnd();
                flags = dirty & -897;
            }
            composer.endDefaults();
            int stateFlags = flags & 14;
            if(stateFlags != 4) {
                stateChanged = false;
            }
            Object remembered = composer.rememberedValue();
            // A fresh SemanticsBlock is stored when state changed or nothing has been remembered
            // yet, so the first composition always creates one.
            if(stateChanged || remembered == ComposeSentinels.EMPTY) {
                SemanticsBlock block = new SemanticsBlock(11, state);
                composer.updateRememberedValue(block);
                remembered = block;
            }
            Chain semanticsModifier = SemanticsHelpers.semantics(modifier, false, ((ActionCallback)remembered));
            MediaTypes.render(state, Positions.DEFAULT, ComposableLambdas.remember(0x9D712E02, new BlurContentBody(offset, semanticsModifier), composer), composer, stateFlags | 0x1B0);
        }
        else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if(scope != null) {
            scope.block = new BlurContentRestart(state, modifier, offset, changed);
        }
    }
}
