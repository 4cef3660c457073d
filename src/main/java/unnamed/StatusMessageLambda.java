/*
 * Draws a status section: a title, then a status line whose text and color depend on flag. After
 * that comes either a primary dismiss button when flag is TRUE, or a text input with a submit
 * button otherwise. The input text is errorState's value, and both submit paths hand onClick and
 * errorState to SubmitAction. Each callback is cached in the composer and rebuilt only when f
 * returns true or O returns gh0.a.
 */
package unnamed;

public final class StatusMessageLambda implements ComposableFunction3 {
    public final Boolean flag;
    public final Action0 onDismiss;
    public final bv2 errorState;
    public final ActionCallback onClick;
    public final boolean isDismissible;

    public StatusMessageLambda(Boolean flag, Action0 onDismiss, bv2 errorState, ActionCallback onClick, boolean isDismissible) {
        this.flag = flag;
        this.onDismiss = onDismiss;
        this.errorState = errorState;
        this.onClick = onClick;
        this.isDismissible = isDismissible;
    }

    @Override
    public final Object invoke(Object scope, Object composerValue, Object changedValue) {
        po1 composer = (po1) composerValue;
        int changed = (Integer) changedValue;
        // 0x11 is 17, so the second argument is false only when bit 16 is set and bit 1 is clear.
        // For example, changed 16 gives false and 17 gives true.
        if (composer.R(changed & 1, (changed & 0x11) != 16)) {
            String title = ResourceStrings.get(2131820979, composer);
            LocalKey typographyKey = TypographyLocals.CURRENT;
            TextStyleSpec titleStyle = ((TextStyles) composer.j(typographyKey)).titleStyle;
            LocalKey paletteKey = PaletteLocals.CURRENT;
            long titleColor = ((Palette) composer.j(paletteKey)).primaryTextColor;
            ModifierRoot modifier = ModifierRoot.INSTANCE;
            TextComposables.text(title, SizeModifiers.fillWidth(modifier, 1.0F), titleColor, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, titleStyle, composer, 48, 0, 130040);
            FormComposables.spacer(composer, SizeModifiers.height(modifier, 6.0F));
            Boolean isTrue = Boolean.TRUE;
            Boolean flag = this.flag;
            // A null flag counts as not TRUE here, so it gets the same text and muted color as
            // FALSE.
            String status = ResourceStrings.get(ObjectChecks.areEqual(flag, isTrue) ? 2131820976 : 2131820975, composer);
            TextStyleSpec statusStyle = ((TextStyles) composer.j(typographyKey)).bodyStyle;
            long statusColor;
            if (ObjectChecks.areEqual(flag, isTrue)) {
                // Each branch opens a group with its own Z key, and the shared p(false) below
                // closes it.
                composer.Z(-1659368596);
                statusColor = ((Palette) composer.j(paletteKey)).successColor;
            } else {
                composer.Z(-1659367862);
                statusColor = ((Palette) composer.j(paletteKey)).mutedColor;
            }
            composer.p(false);
            TextComposables.text(status, SizeModifiers.fillWidth(modifier, 1.0F), statusColor, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, statusStyle, composer, 48, 0, 130040);
            // The hint appears only for an explicit FALSE; a null flag shows no hint but still
            // reaches the input branch below.
            if (ObjectChecks.areEqual(flag, Boolean.FALSE)) {
                composer.Z(99347176);
                FormComposables.spacer(composer, SizeModifiers.height(modifier, 6.0F));
                String hint = ResourceStrings.get(2131820977, composer);
                TextStyleSpec hintStyle = ((TextStyles) composer.j(typographyKey)).bodyStyle;
                long hintColor = ((Palette) composer.j(paletteKey)).warningColor;
                TextComposables.text(hint, SizeModifiers.fillWidth(modifier, 1.0F), hintColor, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, hintStyle, composer, 48, 0, 130040);
                composer.p(false);
            } else {
                // This branch renders nothing, yet it still opens and closes a group so both paths
                // make the same Z/p pair.
                composer.Z(99674877);
                composer.p(false);
            }
            FormComposables.spacer(composer, SizeModifiers.height(modifier, 16.0F));
            if (ObjectChecks.areEqual(flag, isTrue)) {
                composer.Z(99742767);
                ButtonComposables.primaryButton(ResourceStrings.get(2131820637, composer), onDismiss, null, false, null, 0L, composer, 0, 60);
                composer.p(false);
            } else {
                composer.Z(99841068);
                bv2 errorState = this.errorState;
                // errorState's value is the input field's text, and the change callback is a
                // StateUpdater built over errorState.
                String value = (String) errorState.getValue();
                boolean stateChanged = composer.f(errorState);
                Object onValueChange = composer.O();
                Sentinel empty = gh0.a;
                // The callback is rebuilt and stored with i0 only when f returns true for
                // errorState or O returns gh0.a; otherwise the cached one is reused.
                if (stateChanged || onValueChange == empty) {
                    onValueChange = new StateUpdater(errorState, 6);
                    composer.i0(onValueChange);
                }
                ActionCallback valueCallback = (ActionCallback) onValueChange;
                String label = ResourceStrings.get(2131821087, composer);
                Integer icon = 2131230978;
                ActionCallback onClick = this.onClick;
                // The non-short-circuit | evaluates both checks every time, so both composer calls
                // always run.
                boolean submitChanged = composer.f(onClick) | composer.f(errorState);
                Object onSubmit = composer.O();
                if (submitChanged || onSubmit == empty) {
                    // SubmitAction variant 1 goes to the input field's action and variant 2 to the
                    // button; both capture onClick and errorState.
                    onSubmit = new SubmitAction(onClick, errorState, 1);
                    composer.i0(onSubmit);
                }
                FormComposables.inputField(value, valueCallback, label, null, icon, false, false, 0, 6, 4, (Action0) onSubmit, composer, 905969664, 232);
                String buttonText = LogPrefixBuilder.spacedString(modifier, 14.0F, composer, 2131820978, composer);
                // The button is enabled only while the input text is not blank.
                boolean enabled = !TextChecks.isBlank((String) errorState.getValue());
                boolean confirmChanged = composer.f(onClick) | composer.f(errorState);
                Object onConfirm = composer.O();
                if (confirmChanged || onConfirm == empty) {
                    onConfirm = new SubmitAction(onClick, errorState, 2);
                    composer.i0(onConfirm);
                }
                // isDismissible is passed straight through as the button's fifth argument.
                ButtonComposables.secondaryButton(buttonText, (Action0) onConfirm, null, enabled, this.isDismissible, null, composer, 0, 36);
                composer.p(false);
            }
        } else {
            composer.U();
        }
        return CoroutineSingletons2.UNIT;
    }
}
