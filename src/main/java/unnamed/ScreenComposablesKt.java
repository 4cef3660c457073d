/*
 * Builds screen pieces by recording groups and layout nodes on a UiComposer: a clickable
 * icon/title card row, a form with a text field, checkbox row, status line and confirm button, and
 * several dialogs and a full screen bound to ActivationCodeViewModel. Every function follows the
 * same protocol: open a restart group, pack per-parameter change bits into an int, run the body or
 * skip it, close the group and hand the returned scope a restarter built from the same arguments.
 * The screen functions get the view model from the current store owner when the caller has not
 * settled it, collect its flows as state, remember saveable state and cached callbacks, and place
 * their content inside UiStrings.dialog. drawAccountStatusDefault resolves the model and delegates
 * to drawAccountStatus, which can open drawVpnScreen on top of itself. Calls on the composer must
 * stay balanced and ordered: each start of a group or node is closed by a matching end on every
 * path that opens it.
 */
package unnamed;

import android.content.Context;

/**
 * Holds only static functions. Each one takes the composer and the caller's change word as
 * trailing arguments; drawIconTitleRow also takes a defaults mask.
 */
public abstract class ScreenComposablesKt {
    /**
     * Draws a full-width rounded card: a tinted icon, a column of title, optional subtitle and
     * optional description that takes the spare width, then a badge at the end. In defaults, bit
     * 0x40 marks subtitle as omitted, so it becomes null, and bit 0x80 marks highlighted as
     * omitted, so it becomes false. In changed, parameter k owns three bits starting at bit 1+3k;
     * 2 there means unchanged and 4 means changed.
     */
    public static final void drawIconTitleRow(int iconRes, String title, String badge, String description, boolean enabled,
            Action0 onClick, String subtitle, boolean highlighted, UiComposer composer, int changed, int defaults) {
        // This restart group must be closed by endRestartGroup below on both the run and the skip
        // path.
        composer.startRestartGroup(-391038017);
        // iconRes, title and badge are always compared and fill slots 0 to 2 (bits 1-3, 4-6, 7-9).
        // The caller's bits are ORed in as they stand.
        int dirty = (composer.changedInt(iconRes) ? 4 : 2) | changed | (composer.changed(title) ? 32 : 16) | (composer.changed(badge) ? 256 : 128);
        // Description is compared only when the caller left slot 3 (mask 0xc00) empty; enabled
        // follows the same rule with mask 0x6000 on the next line.
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(description) ? 2048 : 1024;
        }
        // onClick has no caller check: it is always compared by instance into slot 5 (bits 16-17).
        int dirtyWithClick = ((changed & 0x6000) == 0 ? dirty | (composer.changedBoolean(enabled) ? 16384 : 8192) : dirty) | (composer.changedInstance(onClick) ? 131072 : 65536);
        int subtitleDefault = defaults & 0x40;
        int flags;
        String subtitleValue;
        // An omitted subtitle gets both slot bits (0x180000). The "unchanged" bit is among them,
        // so an omitted subtitle never forces the body to run by itself.
        if (subtitleDefault != 0) {
            flags = dirtyWithClick | 0x180000;
            subtitleValue = subtitle;
        } else {
            subtitleValue = subtitle;
            flags = dirtyWithClick | (composer.changed(subtitle) ? 1048576 : 524288);
        }
        int highlightedDefault = defaults & 0x80;
        // Same pattern for highlighted in slot 7: when omitted the slot is filled with 0xc00000;
        // otherwise it is compared only if the caller gave no bits.
        if (highlightedDefault != 0) {
            flags |= 0xc00000;
        } else if ((0xc00000 & changed) == 0) {
            flags |= composer.changedBoolean(highlighted) ? 8388608 : 4194304;
        }
        // The mask keeps bit 0 plus the "unchanged" bit of each of the eight slots, and 0x492492
        // (4793490) means all eight are unchanged with bit 0 clear. Only then is the second
        // argument false. Example: a new title puts 4 into slot 1, bit 4 is then clear, the masked
        // value differs, and the body runs.
        if (composer.shouldExecute(flags & 1, (flags & 0x492493) != 4793490)) {
            // Defaults are resolved only on the running path. The skip path keeps subtitleValue as
            // passed, and that value also goes to the restarter.
            if (subtitleDefault != 0) {
                subtitleValue = null;
            }
            if (highlightedDefault != 0) {
                highlighted = false;
            }
            EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
            // Each call wraps the previous modifier: full width, a vertical padding of 4, the
            // clickable surface with a 16-radius shape, the surface background, a 1-wide border,
            // and finally inner padding of 14 by 12. Background, border and click shape all use
            // radius 16, so their corners match.
            UiModifier paddedWidth = Paddings.paddingSymmetricDefault(Sizes.fillMaxWidth(modifierRoot, 1.0F), 0.0F, 4.0F, 1);
            RoundedShape clickShape = CornerShapes.rounded(16.0F);
            // Shifting by 6 moves badge's slot 2 (bits 7-9) down to bits 1-3, ready for the badge
            // text call at the end.
            int badgeFlags = flags >> 6;
            UiModifier backgroundModifier = ComposeSupport.background(Widgets.clickableSurface(paddedWidth, onClick, enabled, clickShape, null, composer, 24), AppTheme.colors(composer).surface, CornerShapes.rounded(16.0F));
            UiModifier rowModifier = Paddings.paddingSymmetric(Borders.border(1.0F, AppTheme.colors(composer).border, backgroundModifier, CornerShapes.rounded(16.0F)), 14.0F, 12.0F);
            VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowPolicies.rowPolicy(Widgets.ARRANGEMENT_START, centerVertically, composer, 48);
            // The key hash, local map and materialized modifier are read before the node starts so
            // they describe the current position in the composition.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            UiNodes.COMPANION.getClass();
            composer.startReusableNode();
            // While inserting, a fresh node is created; otherwise the node already recorded at
            // this position is reused. The setters that follow update whichever one is current.
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            Updaters.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            Updaters.set(setLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            Updaters.set(setKeyHash, composer, keyHashValue);
            // Updaters.applyKeyHash follows the key-hash setter. Nested nodes below use
            // ComposeInline.setKeyHash, which takes the same hash, setter and composer.
            Updaters.applyKeyHash(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            Updaters.set(setModifier, composer, materialized);
            long iconTint;
            // Tint precedence is disabled, then highlighted, then primary. Example: enabled=false
            // with highlighted=true still gets the disabled color. Each branch has its own
            // replace-group key, so switching branches replaces that group.
            if (!enabled) {
                composer.startReplaceGroup(1317755174);
                iconTint = AppTheme.colors(composer).disabled;
                composer.end(false);
            } else if (highlighted) {
                composer.startReplaceGroup(1317756394);
                iconTint = AppTheme.colors(composer).highlight;
                composer.end(false);
            } else {
                composer.startReplaceGroup(1317757741);
                iconTint = AppTheme.colors(composer).primary;
                composer.end(false);
            }
            // flags & 0xe forwards iconRes's own slot to the icon. The icon is 22 wide, and the
            // other bits are fixed values.
            Widgets.icon(iconRes, null, null, iconTint, 22.0F, composer, flags & 0xe | 0x6030, 4);
            ModifierNodes.spacer(composer, Sizes.width(modifierRoot, 12.0F));
            // A weight of 1 with fill set lets the text column take all width left after the icon,
            // spacer and badge, which pushes the badge to the row's end.
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Widgets.ARRANGEMENT_TOP, Alignments.START, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap columnLocalMap = composer.currentLocalMap();
            UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, columnPolicy);
            Updaters.set(setLocals, composer, columnLocalMap);
            ComposeInline.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, columnMaterialized);
            LocalKey typography = Typographies.LOCAL;
            TextStyling titleStyle = ((TypeScale) composer.consume(typography)).titleSmall;
            long titleColor;
            // Title color is textPrimary when enabled and the disabled color otherwise. The single
            // end below closes whichever of the two groups was opened.
            if (enabled) {
                composer.startReplaceGroup(-905795300);
                titleColor = AppTheme.colors(composer).textPrimary;
            } else {
                composer.startReplaceGroup(-905794692);
                titleColor = AppTheme.colors(composer).disabled;
            }
            composer.end(false);
            // Shifting by 3 moves title's slot 1 into bits 1-3, the slot of the text argument.
            Texts.text(title, null, titleColor, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, flags >> 3 & 0xe, 0, 131066);
            // Both branches open a replace group, so the end that follows always has a match. The
            // subtitle's slot 6 (bits 19-21) is shifted down by 18 for secondaryText.
            if (subtitleValue != null) {
                composer.startReplaceGroup(-905793563);
                Widgets.secondaryText(subtitleValue, Paddings.paddingSymmetricDefault(modifierRoot, 0.0F, 3.0F, 1), 0L, 0L, null, composer, flags >> 18 & 0xe | 0x30, 28);
            } else {
                composer.startReplaceGroup(1985212905);
            }
            composer.end(false);
            // A null description draws nothing beyond an empty group. Otherwise it uses bodySmall
            // and textSecondary, with slot 3 shifted down by 9.
            if (description != null) {
                composer.startReplaceGroup(1985246106);
                TextStyling descriptionStyle = ((TypeScale) composer.consume(typography)).bodySmall;
                Texts.text(description, null, AppTheme.colors(composer).textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, descriptionStyle, composer, flags >> 9 & 0xe, 0, 131066);
            } else {
                composer.startReplaceGroup(1985322025);
            }
            composer.end(false);
            // Closes the column node. The end at the bottom of the body then closes the row node
            // it sits in.
            composer.end(true);
            ModifierNodes.spacer(composer, Sizes.width(modifierRoot, 8.0F));
            TextStyling badgeStyle = TextStyling.copy(((TypeScale) composer.consume(typography)).labelMedium, 0L, 0L, FontWeights.STRONG, null, 0L, 0, 0L, null, 16777211);
            long badgeColor = AppTheme.colors(composer).highlight;
            // The badge is always drawn. Its background is the highlight color at 0.14 alpha with
            // radius 8, padded 8 by 3, and the text uses labelMedium with a strong weight.
            Texts.text(badge, Paddings.paddingSymmetric(ComposeSupport.background(modifierRoot, Colors.withAlpha(0.14F, AppTheme.colors(composer).highlight), CornerShapes.rounded(8.0F)), 8.0F, 3.0F), badgeColor, 0L, 0L, null, 0L, 0,
                    false, 0, 0, badgeStyle, composer, badgeFlags & 0xe, 0, 131064);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The restarter captures the resolved subtitleValue and highlighted together with the
        // original changed and defaults.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new IconTitleRowRestarter(iconRes, title, badge, description, enabled, onClick, subtitleValue, highlighted, changed, defaults);
        }
    }

    /**
     * Draws a column: a full-width heading, a text field bound to value and onValueChange, a
     * full-width toggle row with a checkbox and description, an optional status line, and a
     * confirm button. The seven parameters use change slots 0 to 6.
     */
    public static final void drawStatusBanner(String value, ActionCallback onValueChange, boolean checked, ActionCallback onCheckedChange, ConnectionStatus status, boolean loading, Action0 onConfirm, UiComposer composer, int changed) {
        composer.startRestartGroup(1949744163);
        // Slots 0-3 are always compared: value by equality, the two callbacks by instance, checked
        // as a boolean. The caller's bits are ORed over them.
        int dirty = changed | (composer.changed(value) ? 4 : 2) | (composer.changedInstance(onValueChange) ? 32 : 16) | (composer.changedBoolean(checked) ? 256 : 128) | (composer.changedInstance(onCheckedChange) ? 2048 : 1024);
        // -1 stands for a missing status
        int nullStatus = -1;
        // Status is compared as an int: its ordinal, or -1 when null. Loading fills slot 5 and
        // onConfirm fills slot 6.
        int flags = dirty | (composer.changedInt(status == null ? -1 : status.ordinal()) ? 16384 : 8192) | (composer.changedBoolean(loading) ? 131072 : 65536)
                | (composer.changedInstance(onConfirm) ? 1048576 : 524288);
        // 0x92493 keeps bit 0 and the "unchanged" bit of all seven slots, and 0x92492 (599186)
        // means none changed. Only that combination lets the body be skipped.
        if (composer.shouldExecute(flags & 1, (flags & 0x92493) != 599186)) {
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Widgets.ARRANGEMENT_TOP, Alignments.START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentLocalMap();
            EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
            UiModifier materialized = ModifierMaterializer.materialize(composer, modifierRoot);
            UiNodes.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            Updaters.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            Updaters.set(setLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            Updaters.set(setKeyHash, composer, keyHashValue);
            Updaters.applyKeyHash(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            Updaters.set(setModifier, composer, materialized);
            String heading = UiStrings.string(2131820709, composer);
            LocalKey typography = Typographies.LOCAL;
            TextStyling headingStyle = ((TypeScale) composer.consume(typography)).bodyMedium;
            LocalKey palette = AppPalettes.LOCAL;
            long headingColor = ((AppPalette) composer.consume(palette)).title;
            Texts.text(heading, Sizes.fillMaxWidth(modifierRoot, 1.0F), headingColor, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, headingStyle, composer, 48, 0, 130040);
            // The field receives value's slot (bits 1-3) and onValueChange's slot (bits 4-6) in
            // the same positions, ORed with fixed bits for its other arguments.
            ModifierNodes.textField(value, onValueChange, ComposeInline.spacedString(modifierRoot, 16.0F, composer, 2131820712, composer), null, 2131230967, false, false, 0, 6, 7, null, composer,
                    flags & 0xe | 0x36000000 | flags & 0x70, 1256);
            ModifierNodes.spacer(composer, Sizes.height(modifierRoot, 10.0F));
            // The toggle modifier with checked and onCheckedChange sits on the whole row. The
            // checkbox below gets a null callback, so the row alone carries the toggle.
            UiModifier toggleModifier = Toggles.toggleable(Sizes.fillMaxWidth(modifierRoot, 1.0F), checked, new SemanticRole(1), onCheckedChange);
            VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowPolicies.rowPolicy(Widgets.ARRANGEMENT_START, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap rowLocalMap = composer.currentLocalMap();
            UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, toggleModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, rowPolicy);
            Updaters.set(setLocals, composer, rowLocalMap);
            ComposeInline.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, rowMaterialized);
            // Checkbox colors come from the palette accent for the checked state and the palette
            // title for the unchecked border. The rest are fixed white or transparent, each
            // compared against 16L before use.
            long checkedColor = ((AppPalette) composer.consume(palette)).accent;
            long uncheckedColor = ((AppPalette) composer.consume(palette)).title;
            long white = Colors.WHITE;
            CheckColors defaultColors = CheckboxStyles.defaultColors((MaterialScheme) composer.consume(SchemeLocals.SCHEME));
            long transparent = Colors.TRANSPARENT;
            // 16L is the unspecified color, which falls back to the default colors
            long checkedCheckmark = white != 16L ? white : defaultColors.checkedCheckmark;
            long uncheckedCheckmark = transparent != 16L ? transparent : defaultColors.uncheckedCheckmark;
            // This is a three-way comparison of which only zero versus nonzero is used. A
            // checkedColor equal to 16L falls back to the defaults for both the checked box and
            // the checked border.
            int checkedCompare = checkedColor < 16L ? -1 : checkedColor == 16L ? 0 : 1;
            long checkedBox;
            if (checkedCompare != 0) {
                checkedBox = checkedColor;
            } else {
                checkedBox = defaultColors.checkedBox;
            }
            long uncheckedBox = transparent != 16L ? transparent : defaultColors.uncheckedBox;
            long disabledCheckedBox = white != 16L ? white : defaultColors.disabledCheckedBox;
            long disabledUncheckedBox = transparent != 16L ? transparent : defaultColors.disabledUncheckedBox;
            long disabledIndeterminateBox = white != 16L ? white : defaultColors.disabledIndeterminateBox;
            long checkedBorder = checkedCompare == 0 ? defaultColors.checkedBorder : checkedColor;
            // Unchecked border follows the same rule: the palette title color, unless it equals
            // 16L.
            long uncheckedBorder = uncheckedColor == 16L ? defaultColors.uncheckedBorder : uncheckedColor;
            long disabledBorder = white != 16L ? white : defaultColors.disabledBorder;
            long disabledUncheckedBorder = white != 16L ? white : defaultColors.disabledUncheckedBorder;
            long disabledIndeterminateBorder = white != 16L ? white : defaultColors.disabledIndeterminateBorder;
            // Shifting by 6 moves checked's slot 2 (bits 7-9) into bits 1-3 for the checkbox's
            // first argument.
            Checkboxes.checkbox(checked, null, false, new CheckColors(checkedCheckmark, uncheckedCheckmark, checkedBox, uncheckedBox, disabledCheckedBox, disabledUncheckedBox,
                    disabledIndeterminateBox, checkedBorder, uncheckedBorder, disabledBorder, disabledUncheckedBorder, disabledIndeterminateBorder), composer, flags >> 6 & 0xe | 0x30);
            ModifierNodes.spacer(composer, Sizes.width(modifierRoot, 8.0F));
            String modeDescription = UiStrings.string(2131820711, composer);
            TextStyling descriptionStyle = ((TypeScale) composer.consume(typography)).bodySmall;
            Texts.text(modeDescription, null, ((AppPalette) composer.consume(palette)).body, 0L, 0L, null, 0L, 0, false, 0, 0, descriptionStyle, composer, 0, 0, 131066);
            // Closes the toggle row node. The status line and button below belong to the outer
            // column.
            composer.end(true);
            String statusText;
            // The status ordinal goes through the StatusMappings table, and null becomes -1.
            // Results -1 and 6 give no status text. Cases 1 to 5 each read their string inside
            // their own group key, so a status change replaces that group.
            switch (status != null ? StatusMappings.$SwitchMap$unnamed$ConnectionStatus[status.ordinal()] : nullStatus) {
                case -1:
                case 6:
                    composer.startReplaceGroup(1085689104);
                    composer.end(false);
                    statusText = null;
                    break;
                case 1:
                    statusText = ComposeInline.groupedString(composer, -103537197, 2131820713, composer, false);
                    break;
                case 2:
                    statusText = ComposeInline.groupedString(composer, -103534605, 2131820710, composer, false);
                    break;
                case 3:
                    statusText = ComposeInline.groupedString(composer, -103532110, 2131820966, composer, false);
                    break;
                case 4:
                    statusText = ComposeInline.groupedString(composer, -103529805, 2131820717, composer, false);
                    break;
                case 5:
                    statusText = ComposeInline.groupedString(composer, -103527501, 2131820716, composer, false);
                    break;
                default:
                    composer.startReplaceGroup(-103538578);
                    composer.end(false);
                    Failures.noWhenBranch();
                    return;
            }
            // With no text, an empty replace group is still recorded, keeping the group sequence
            // the same shape for both outcomes.
            if (statusText != null) {
                composer.startReplaceGroup(1085751198);
                TextStyling statusStyle = ((TypeScale) composer.consume(typography)).bodySmall;
                long statusColor = ((AppPalette) composer.consume(palette)).detail;
                Texts.text(statusText, Paddings.paddingDefault(modifierRoot, 4.0F, 8.0F, 0.0F, 0.0F, 12), statusColor, 0L, 0L, null, 0L, 0, false, 0, 0, statusStyle, composer, 0, 0,
                        131064);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1085967733);
                composer.end(false);
            }
            // The button is enabled only when checked is true and TextChecks.isBlank(value) is
            // false. Example: checked=false disables it whatever value holds. onConfirm's slot 6
            // is shifted by 15 into slot 1 and loading's slot 5 by 3 into slot 4, matching the
            // button's arguments.
            Widgets.primaryButton(ComposeInline.spacedString(modifierRoot, 14.0F, composer, 2131820714, composer), onConfirm, null, checked && !TextChecks.isBlank(value), loading, null, composer,
                    flags >> 15 & 0x70 | 0xe000 & flags >> 3, 36);
            // Closes the outer column node that was opened at the top of the body.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter receives the original arguments and changed word.
            scope.block = new StatusBannerRestarter(value, onValueChange, checked, onCheckedChange, status, loading, onConfirm, changed);
        }
    }

    /**
     * Shows a dialog whose content is ServerPickerContent. The view model's statusFlow and
     * serverFlow are collected as state, and two saveable states for the dialog are remembered.
     * The view model parameter is replaced by one from the store owner unless the caller's
     * defaults are still valid.
     */
    public static final void drawViewModelContent(Action0 onDismiss, ActivationCodeViewModel viewModel, UiComposer composer, int changed) {
        // getClass on a null onDismiss throws NullPointerException before any group is opened.
        onDismiss.getClass();
        composer.startRestartGroup(-94238115);
        // 0x10 fixes the view model's slot 1 at "unchanged", so only onDismiss in slot 0 is
        // compared.
        int dirty = (composer.changedInstance(onDismiss) ? 4 : 2) | changed | 0x10;
        ActivationCodeViewModel model;
        // 0x13 keeps bit 0 and the "unchanged" bits of slots 0 and 1; the value 18 means both are
        // unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composer.startDefaults();
            int flags;
            // With bit 0 of changed set and defaults still valid, the defaults group is skipped
            // and the passed viewModel is kept. In every other case the model comes from the
            // current store owner, whatever the caller passed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                flags = dirty & ~0x70;
                model = viewModel;
            } else {
                StoreOwner owner = StoreOwners.current(composer);
                // With no store owner the call reports the failure through Errors.fail and
                // returns.
                if (owner == null) {
                    Errors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ModelFactory factory = FactoryProviders.create(ComposeSupport.factoryOwner(owner), composer);
                ModelExtras extras = ComposeSupport.creationExtras(owner);
                model = (ActivationCodeViewModel) Widgets.obtainViewModel(ClassRefs.of(ActivationCodeViewModel.class), owner, factory, extras, composer);
                // Both branches clear slot 1 (0x70) so that only onDismiss's bits remain in flags.
                flags = dirty & ~0x70;
            }
            composer.endDefaults();
            MutableValue status = FlowCollectors.collectAsState(model.statusFlow, composer);
            MutableValue server = FlowCollectors.collectAsState(model.serverFlow, composer);
            Object[] noInputs = new Object[0];
            // The initializer object is remembered so the same instance reaches rememberSaveable
            // on every pass. The empty marker means nothing has been stored at this slot yet.
            Object openInitial = composer.rememberedValue();
            SlotMarker empty = RememberSlots.EMPTY;
            if (openInitial == empty) {
                openInitial = new StateInitializers(17);
                composer.updateRememberedValue(openInitial);
            }
            MutableValue openState = (MutableValue) ComposeUtils.rememberSaveable(noInputs, (Action0) openInitial, composer, 48);
            Object[] noInputs2 = new Object[0];
            Object choiceInitial = composer.rememberedValue();
            if (choiceInitial == empty) {
                choiceInitial = new StateInitializers(18);
                composer.updateRememberedValue(choiceInitial);
            }
            MutableValue choiceState = (MutableValue) ComposeUtils.rememberSaveable(noInputs2, (Action0) choiceInitial, composer, 48);
            // The cached action is rebuilt when onDismiss's slot reads 4 (changed) or the model
            // instance differs; otherwise the remembered one is reused. Tag 0 selects the variant
            // for this dialog.
            boolean refresh = (flags & 0xe) == 4 | composer.changedInstance(model);
            Object action = composer.rememberedValue();
            if (refresh || action == empty) {
                action = new ViewModelActions(model, onDismiss, 0);
                composer.updateRememberedValue(action);
            }
            Action0 dismissAction = (Action0) action;
            // The same cached action serves as the dialog's dismiss callback and is also handed to
            // the content lambda, along with both states and both collected flows.
            UiStrings.dialog(dismissAction, ComposeSupport.composableLambda(-1615448520, new ServerPickerContent(dismissAction, openState, model, choiceState, server, status), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
            model = viewModel;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The model stored here is the resolved one on the running path and the passed one on
            // the skip path.
            scope.block = new ViewModelScreenRestarter(onDismiss, model, changed, 1);
        }
    }

    /**
     * Shows a dialog with VpnScreenContent for the current device. It collects deviceInfo,
     * submittingFlow and errorFlow, remembers a saveable name state, and launches an effect tied
     * to the current error. View model resolution follows the same rules as drawViewModelContent.
     */
    public static final void drawVpnScreen(Action0 onDismiss, ActivationCodeViewModel vm, UiComposer composer, int changed) {
        onDismiss.getClass();
        composer.startRestartGroup(-1273285932);
        // As in drawViewModelContent, the model's slot is fixed at "unchanged" and only onDismiss
        // is compared.
        int dirty = (composer.changedInstance(onDismiss) ? 4 : 2) | changed | 0x10;
        ActivationCodeViewModel model;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composer.startDefaults();
            int flags;
            // With bit 0 set and defaults valid, the passed vm is kept; otherwise the model is
            // always taken from the store owner.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                flags = dirty & ~0x70;
                model = vm;
            } else {
                StoreOwner owner = StoreOwners.current(composer);
                if (owner == null) {
                    Errors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ModelFactory factory = FactoryProviders.create(ComposeSupport.factoryOwner(owner), composer);
                ModelExtras extras = ComposeSupport.creationExtras(owner);
                model = (ActivationCodeViewModel) Widgets.obtainViewModel(ClassRefs.of(ActivationCodeViewModel.class), owner, factory, extras, composer);
                flags = dirty & ~0x70;
            }
            composer.endDefaults();
            MutableValue deviceInfo = FlowCollectors.collectAsState(model.deviceInfo, composer);
            MutableValue submitting = FlowCollectors.collectAsState(model.submittingFlow, composer);
            MutableValue error = FlowCollectors.collectAsState(model.errorFlow, composer);
            Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
            UiHost host = (UiHost) composer.consume(ComposeLocals.HOST);
            // Display name and id are read from the current deviceInfo value on each pass, so a
            // new value recomputes both.
            String displayName = ((NetworkState) deviceInfo.getValue()).getDisplayName();
            StringHelper helper = StringHelper.INSTANCE;
            String id = ((NetworkState) deviceInfo.getValue()).getId();
            helper.getClass();
            id.getClass();
            // An empty id gives an empty label; otherwise "VPNS-" is prefixed. Example: id "42"
            // gives "VPNS-42". A null id would already have thrown at id.getClass().
            String deviceLabel = id.length() == 0 ? "" : "VPNS-".concat(id);
            Object[] noInputs = new Object[0];
            Object nameInitial = composer.rememberedValue();
            SlotMarker empty = RememberSlots.EMPTY;
            if (nameInitial == empty) {
                nameInitial = new StateInitializers(19);
                composer.updateRememberedValue(nameInitial);
            }
            MutableValue nameState = (MutableValue) ComposeUtils.rememberSaveable(noInputs, (Action0) nameInitial, composer, 48);
            boolean refresh = (flags & 0xe) == 4 | composer.changedInstance(model);
            Object action = composer.rememberedValue();
            if (refresh || action == empty) {
                // Same caching rule as the other dialog, with tag 1 for the action variant.
                action = new ViewModelActions(model, onDismiss, 1);
                composer.updateRememberedValue(action);
            }
            Action0 dismissAction = (Action0) action;
            ErrorState errorValue = (ErrorState) error.getValue();
            // The effect object is rebuilt when the error state, host, context or name state
            // changes. Effects.launched receives the current error value as its key.
            boolean relaunch = composer.changed(error) | composer.changedInstance(host) | composer.changedInstance(context) | composer.changed(nameState);
            Object effect = composer.rememberedValue();
            if (relaunch || effect == empty) {
                effect = new ContextEffects(host, context, error, nameState, null, 2);
                composer.updateRememberedValue(effect);
            }
            Effects.launched((SuspendAction) effect, composer, errorValue);
            // The content lambda receives the precomputed strings, the model, the context and
            // host, and all four state holders.
            UiStrings.dialog(dismissAction, ComposeSupport.composableLambda(-1610775505, new VpnScreenContent(displayName, deviceLabel, model, context, host, deviceInfo, nameState, submitting, error), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
            model = vm;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Tag 0 here versus 1 in drawViewModelContent selects which function the shared
            // restarter class calls again.
            scope.block = new ViewModelScreenRestarter(onDismiss, model, changed, 0);
        }
    }

    /**
     * Shows a dialog of options for one device. The body is only the dialog and its
     * OptionGroupContent lambda, which receives every argument except onDismiss. There is no view
     * model lookup here.
     */
    public static final void drawOptionGroup(NetworkState deviceInfo, boolean isSubmitting, String currentStatus, Action0 onDismiss, Action0 onConnectClick, Action0 onAutoConnectClick,
            Action0 onSpecificServerClick, Action0 onDisconnectClick, Action0 onSettingClick, Action0 onNameClick, Action0 onDeleteClick, UiComposer composer, int changed) {
        // Each getClass call throws NullPointerException for a null argument, so all nine
        // reference parameters are checked before the group opens.
        deviceInfo.getClass();
        onDismiss.getClass();
        onConnectClick.getClass();
        onAutoConnectClick.getClass();
        onSpecificServerClick.getClass();
        onDisconnectClick.getClass();
        onSettingClick.getClass();
        onNameClick.getClass();
        onDeleteClick.getClass();
        composer.startRestartGroup(272089280);
        int changedBit = 4;
        int dirty;
        // deviceInfo is compared only when the caller left slot 0 empty. Caller bit 8 (the top bit
        // of that slot) selects instance comparison; otherwise equality is used.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(deviceInfo) : composer.changedInstance(deviceInfo)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int changedBitSecond = 16;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(isSubmitting) ? 32 : 16;
        }
        boolean runBody = true;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(true) ? 256 : 128;
        }
        // Slots 3 to 9 use the same pattern: compare only when the caller's two bits for that slot
        // are both zero, then record 4 for changed or 2 for unchanged.
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(currentStatus) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onConnectClick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onAutoConnectClick) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(onSpecificServerClick) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changedInstance(onDisconnectClick) ? 67108864 : 33554432;
        }
        int flags = (changed & 0x30000000) == 0 ? dirty | (composer.changedInstance(onSettingClick) ? 536870912 : 268435456) : dirty;
        // onNameClick and onDeleteClick do not fit in the first word. They go into extraFlags
        // slots 0 and 1 and are always compared, since the function takes no caller bits for them.
        int extraFlags = (!composer.changedInstance(onNameClick) ? 2 : changedBit) | (composer.changedInstance(onDeleteClick) ? 32 : changedBitSecond);
        // The body is skipped only when all ten slots of flags are unchanged with bit 0 clear
        // (0x12492492) and both slots of extraFlags are unchanged (18).
        if (composer.shouldExecute(flags & 1, (flags & 0x12492493) == 306783378 && (extraFlags & 0x13) == 18 ? false : runBody)) {
            // Shifting by 12 moves onDismiss's slot 4 (bits 13-15) into slot 0 for the dialog's
            // dismiss argument; 0x30 is a fixed value for the lambda's slot.
            UiStrings.dialog(onDismiss, ComposeSupport.composableLambda(21525403, new OptionGroupContent(isSubmitting, deviceInfo, onConnectClick, onAutoConnectClick, onSpecificServerClick, onDisconnectClick, onSettingClick, currentStatus, onNameClick, onDeleteClick), composer), composer,
                    flags >> 12 & 0xe | 0x30);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Only the first change word is stored; extraFlags is recomputed from scratch whenever
            // the restarter runs.
            scope.block = new OptionGroupRestarter(deviceInfo, isSubmitting, currentStatus, onDismiss, onConnectClick, onAutoConnectClick, onSpecificServerClick, onDisconnectClick, onSettingClick, onNameClick, onDeleteClick, changed);
        }
    }

    /**
     * Draws a full screen: a top row with a close button, then a centered content column showing
     * one of three states (no devices, unavailable, or waiting), and a drawVpnScreen dialog when
     * showDialog is true. Back handling and two launched effects tie the screen to the view model
     * and the host.
     */
    public static final void drawAccountStatus(Action0 onClose, Action0 onSetupClick, ActivationCodeViewModel vm, UiComposer composer, int changed) {
        // These boxed icon ids are shared by the retry and setup buttons in both message branches.
        Integer setupIcon = 2131230982;
        Integer retryIcon = 2131230989;
        composer.startRestartGroup(85624531);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClose) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onSetupClick) ? 32 : 16;
        }
        // vm is compared by instance into slot 2 unless the caller already filled bits 0x180.
        int flags = (changed & 0x180) == 0 ? dirty | (composer.changedInstance(vm) ? 256 : 128) : dirty;
        // 0x93 keeps bit 0 and the "unchanged" bits of three slots; 146 (0x92) means all three are
        // unchanged.
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            ValueState loadingState = FlowCollectors.collectAsState(vm.loadingState, composer);
            ValueState uiState = FlowCollectors.collectAsState(vm.uiState, composer);
            MutableValue checkFinished = FlowCollectors.collectAsState(vm.checkFinished, composer);
            ValueState deviceInfo = FlowCollectors.collectAsState(vm.deviceInfo, composer);
            Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
            UiHost host = (UiHost) composer.consume(ComposeLocals.HOST);
            boolean noDevices;
            // Any count of zero or less, including a negative one, counts as having no devices.
            if (((NetworkState) deviceInfo.getValue()).getCount() <= 0) {
                noDevices = true;
            } else {
                noDevices = false;
            }
            Object[] noInputs = new Object[0];
            Object dialogInitial = composer.rememberedValue();
            SlotMarker empty = RememberSlots.EMPTY;
            if (dialogInitial == empty) {
                dialogInitial = new StateInitializers(16);
                composer.updateRememberedValue(dialogInitial);
            }
            MutableValue showDialog = (MutableValue) ComposeUtils.rememberSaveable(noInputs, (Action0) dialogInitial, composer, 48);
            // The check effect is rebuilt when noDevices, the context or vm changes. It is
            // launched with the constant UnitValue key.
            boolean restartCheck = composer.changedBoolean(noDevices) | composer.changedInstance(context) | composer.changedInstance(vm);
            Object checkEffect = composer.rememberedValue();
            if (restartCheck || checkEffect == empty) {
                checkEffect = new AccountStatusCheckEffect(noDevices, context, vm, null);
                composer.updateRememberedValue(checkEffect);
            }
            Effects.launched((SuspendAction) checkEffect, composer, UnitValue.INSTANCE);
            Boolean finishedValue = (Boolean) checkFinished.getValue();
            // checkFinished must hold a non-null Boolean; getClass throws on null before the
            // result effect is set up.
            finishedValue.getClass();
            boolean restartResult = composer.changed(checkFinished) | composer.changedInstance(vm) | composer.changedInstance(host) | composer.changedInstance(context);
            int closeFlags = flags & 0xe;
            // closeFlags == 4 means onClose's slot reads changed, so a new onClose also rebuilds
            // the result effect, which captures it. The effect is launched keyed on finishedValue.
            boolean relaunch = restartResult | closeFlags == 4;
            Object resultEffect = composer.rememberedValue();
            if (relaunch || resultEffect == empty) {
                resultEffect = new AccountStatusResultEffect(vm, host, context, onClose, checkFinished, null);
                composer.updateRememberedValue(resultEffect);
            }
            Effects.launched((SuspendAction) resultEffect, composer, finishedValue);
            int closeChanged = closeFlags == 4 ? 1 : 0;
            Object backAction = composer.rememberedValue();
            // The back action is rebuilt only when onClose changed. Otherwise the remembered
            // instance keeps going to BackHandlers.handle.
            if (closeChanged != 0 || backAction == empty) {
                backAction = new BackAction(onClose, 0);
                composer.updateRememberedValue(backAction);
            }
            BackHandlers.handle(false, (Action0) backAction, composer, 0, 1);
            EventKey loading = (EventKey) loadingState.getValue();
            EventKey.Failure failure;
            if (loading instanceof EventKey.Failure) {
                failure = (EventKey.Failure) loading;
            } else {
                failure = null;
            }
            // The value is 1 when the failure reason equals "unavailable", or when the check has
            // finished, uiState is null and loading is not a Failure. Example: finished=true,
            // uiState=null, loading a Failure with another reason gives 0, so the spinner branch
            // is shown.
            int showUnavailable = !Objects2.areEqual(failure != null ? failure.reason() : null, "unavailable") && (!((Boolean) checkFinished.getValue()).booleanValue()
                    || (UiState) uiState.getValue() != null || (EventKey) loadingState.getValue() instanceof EventKey.Failure) ? 0 : 1;
            // The screen column fills the whole size with the theme background, and inner and
            // outer insets are applied around it.
            UiModifier screenModifier = ComposeUtils.outerInsets(ComposeUtils.innerInsets(ComposeSupport.background(Sizes.FILL_MAX_SIZE, AppTheme.colors(composer).background, AppTheme.SCREEN_SHAPE)));
            ColumnPolicy screenPolicy = ColumnPolicies.columnPolicy(Widgets.ARRANGEMENT_TOP, Alignments.START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, screenModifier);
            UiNodes.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            Updaters.set(setMeasurePolicy, composer, screenPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            Updaters.set(setLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            Updaters.set(setKeyHash, composer, keyHashValue);
            Updaters.applyKeyHash(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            Updaters.set(setModifier, composer, materialized);
            EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
            UiModifier toolbarModifier = Paddings.paddingSymmetric(Sizes.fillMaxWidth(modifierRoot, 1.0F), 16.0F, 12.0F);
            VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
            RowPolicy toolbarPolicy = RowPolicies.rowPolicy(Widgets.ARRANGEMENT_START, centerVertically, composer, 48);
            int toolbarKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap toolbarLocalMap = composer.currentLocalMap();
            UiModifier toolbarMaterialized = ModifierMaterializer.materialize(composer, toolbarModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, toolbarPolicy);
            Updaters.set(setLocals, composer, toolbarLocalMap);
            ComposeInline.setKeyHash(toolbarKeyHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, toolbarMaterialized);
            // A weighted spacer takes all free width, pushing the close button to the end of the
            // top row.
            ModifierNodes.spacer(composer, new WeightModifier(1.0F, true));
            // Shifting left by 6 moves onClose's slot 0 into slot 2, the position of onClose among
            // the button's arguments.
            Widgets.toolbarButton(2131230983, UiStrings.string(2131820637, composer), onClose, null, 0L, composer, flags << 6 & 0x380, 24);
            // Closes the top row node before the content column opens.
            composer.end(true);
            // The weight of 1 gives the content column the height left under the top row. It also
            // takes full width with horizontal padding of 24 and centers its children on both
            // axes.
            UiModifier contentModifier = Paddings.paddingSymmetricDefault(Sizes.fillMaxWidth(new WeightModifier(1.0F, true), 1.0F), 24.0F, 0.0F, 2);
            ColumnPolicy contentPolicy = ColumnPolicies.columnPolicy(Widgets.ARRANGEMENT_CENTER, Alignments.CENTER_HORIZONTALLY, composer, 54);
            int contentKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap contentLocalMap = composer.currentLocalMap();
            UiModifier contentMaterialized = ModifierMaterializer.materialize(composer, contentModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, contentPolicy);
            Updaters.set(setLocals, composer, contentLocalMap);
            ComposeInline.setKeyHash(contentKeyHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, contentMaterialized);
            // Branch priority is no devices first, then unavailable, otherwise the waiting
            // spinner. Each branch uses its own replace-group key.
            if (noDevices) {
                composer.startReplaceGroup(1779220574);
                String message = UiStrings.formatString(2131820582, new Object[]{12}, composer);
                TextStyling messageStyle = ((TypeScale) composer.consume(Typographies.LOCAL)).bodyLarge;
                Texts.text(message, null, AppTheme.colors(composer).textPrimary, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, messageStyle, composer, 0, 0, 130042);
                String retryLabel = ComposeInline.spacedString(modifierRoot, 18.0F, composer, 2131820795, composer);
                boolean dialogChanged = composer.changed(showDialog);
                Object openDialog = composer.rememberedValue();
                // The click action is bound to showDialog and rebuilt only when that state object
                // changes. The same pattern with other tags follows in the unavailable branch and
                // for the dialog's close action.
                if (dialogChanged || openDialog == empty) {
                    openDialog = new StateActions(showDialog, 12);
                    composer.updateRememberedValue(openDialog);
                }
                Widgets.primaryButton(retryLabel, (Action0) openDialog, null, false, false, retryIcon, composer, 0, 28);
                // flags & 0x70 forwards onSetupClick's slot 1, which is also slot 1 of the
                // secondary button.
                Widgets.secondaryButton(ComposeInline.spacedString(modifierRoot, 10.0F, composer, 2131821085, composer), onSetupClick, null, false, setupIcon, 0L, composer, flags & 0x70, 44);
                composer.end(false);
            } else if (showUnavailable != 0) {
                composer.startReplaceGroup(1779941603);
                // The 64-size rounded box holds a 30-size icon centered by the box policy, and is
                // closed as its own node.
                UiModifier iconBackground = ComposeSupport.background(Sizes.size(modifierRoot, 64.0F), AppTheme.colors(composer).surface, CornerShapes.rounded(20.0F));
                BoxPolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.CENTER, false);
                int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalValueMap boxLocalMap = composer.currentLocalMap();
                UiModifier boxMaterialized = ModifierMaterializer.materialize(composer, iconBackground);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                Updaters.set(setMeasurePolicy, composer, boxPolicy);
                Updaters.set(setLocals, composer, boxLocalMap);
                ComposeInline.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
                Updaters.set(setModifier, composer, boxMaterialized);
                Widgets.icon(2131230990, null, null, AppTheme.colors(composer).textSecondary, 30.0F, composer, 24624, 4);
                composer.end(true);
                ModifierNodes.spacer(composer, Sizes.height(modifierRoot, 14.0F));
                String title = UiStrings.string(2131820593, composer);
                LocalKey typography = Typographies.LOCAL;
                TextStyling titleStyle = ((TypeScale) composer.consume(typography)).headlineSmall;
                Texts.text(title, null, AppTheme.colors(composer).textPrimary, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 130042);
                String body = ComposeInline.spacedString(modifierRoot, 6.0F, composer, 2131820594, composer);
                TextStyling bodyStyle = ((TypeScale) composer.consume(typography)).bodyMedium;
                Texts.text(body, null, AppTheme.colors(composer).textSecondary, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 130042);
                String retryLabel = ComposeInline.spacedString(modifierRoot, 18.0F, composer, 2131820795, composer);
                boolean dialogChanged = composer.changed(showDialog);
                Object openDialog = composer.rememberedValue();
                if (dialogChanged || openDialog == empty) {
                    openDialog = new StateActions(showDialog, 13);
                    composer.updateRememberedValue(openDialog);
                }
                Widgets.primaryButton(retryLabel, (Action0) openDialog, null, false, false, retryIcon, composer, 0, 28);
                Widgets.secondaryButton(ComposeInline.spacedString(modifierRoot, 10.0F, composer, 2131821085, composer), onSetupClick, null, false, setupIcon, 0L, composer, flags & 0x70, 44);
                // The close text button appears only in this branch. Shifting left by 3 moves
                // onClose's slot 0 into slot 1, where the button takes its click callback.
                Widgets.textButton(ComposeInline.spacedString(modifierRoot, 6.0F, composer, 2131820637, composer), onClose, null, 0L, composer, flags << 3 & 0x70, 12);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1781418939);
                // Waiting state: a 40-size circular progress indicator with stroke 3 in the
                // primary color, followed by a centered secondary-color message.
                long spinnerColor = AppTheme.colors(composer).primary;
                Progress.circular(Sizes.size(modifierRoot, 40.0F), spinnerColor, 3.0F, 0L, 0, 0.0F, composer, 390, 56);
                String waiting = ComposeInline.spacedString(modifierRoot, 16.0F, composer, 2131820585, composer);
                TextStyling waitingStyle = ((TypeScale) composer.consume(Typographies.LOCAL)).bodyMedium;
                Texts.text(waiting, null, AppTheme.colors(composer).textSecondary, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, waitingStyle, composer, 0, 0, 130042);
                composer.end(false);
            }
            // The first end closes the content column and the second closes the screen column, so
            // the dialog below is composed after the screen's node tree.
            composer.end(true);
            composer.end(true);
            if ((Boolean) showDialog.getValue()) {
                composer.startReplaceGroup(-365078896);
                boolean dialogChanged = composer.changed(showDialog);
                Object closeDialog = composer.rememberedValue();
                if (dialogChanged || closeDialog == empty) {
                    closeDialog = new StateActions(showDialog, 14);
                    composer.updateRememberedValue(closeDialog);
                }
                // Passing 0 as changed leaves bit 0 clear. drawVpnScreen therefore always takes
                // its model from the store owner, and the null here is never used.
                drawVpnScreen((Action0) closeDialog, null, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-365018353);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter stores both callbacks, the current vm and the original changed word,
            // with tag 9 selecting this function.
            scope.block = new ScreenRestartLambdas(onClose, onSetupClick, vm, changed, 9);
        }
    }

    /**
     * Resolves the view model when the caller's defaults are not valid, then draws
     * drawAccountStatus inside a replace group. It adds no layout of its own.
     */
    public static final void drawAccountStatusDefault(Action0 onClose, Action0 onSetupClick, ActivationCodeViewModel viewModel, UiComposer composer, int changed) {
        // Both callbacks are checked with getClass, which throws NullPointerException on null
        // before the restart group opens.
        onClose.getClass();
        onSetupClick.getClass();
        composer.startRestartGroup(-104709565);
        // 0x80 fixes the view model's slot 2 at "unchanged", so only onClose and onSetupClick are
        // compared for skipping.
        int dirty = (composer.changedInstance(onClose) ? 4 : 2) | changed | (composer.changedInstance(onSetupClick) ? 32 : 16) | 0x80;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composer.startDefaults();
            // With bit 0 of changed set and defaults valid, the passed viewModel is kept;
            // otherwise it is overwritten with the model from the store owner.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                StoreOwner owner = StoreOwners.current(composer);
                if (owner == null) {
                    Errors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ModelFactory factory = FactoryProviders.create(ComposeSupport.factoryOwner(owner), composer);
                ModelExtras extras = ComposeSupport.creationExtras(owner);
                viewModel = (ActivationCodeViewModel) Widgets.obtainViewModel(ClassRefs.of(ActivationCodeViewModel.class), owner, factory, extras, composer);
            }
            // Clearing slot 2 makes drawAccountStatus see empty caller bits for vm, so it compares
            // the instance itself. The mask 0x3fe on the call also drops bit 0 and keeps slots 0
            // to 2.
            int flags = dirty & ~0x380;
            composer.endDefaults();
            // Reading analytics with getClass throws if that field is null, before anything is
            // drawn.
            viewModel.analytics.getClass();
            composer.startReplaceGroup(-1256189789);
            drawAccountStatus(onClose, onSetupClick, viewModel, composer, flags & 0x3fe);
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        // On the skip path this is the caller's viewModel; on the running path it is the resolved
        // model, and that is what the restarter keeps.
        ActivationCodeViewModel model = viewModel;
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new EntryRestartLambdas(onClose, onSetupClick, model, changed, 6);
        }
    }
}
