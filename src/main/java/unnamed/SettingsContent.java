/*
 * Emits the body of a box-scoped panel in this order: an icon badge, heading and description, then
 * either a card built from title and subtitle with two buttons or a centered empty message. Next
 * come a clickable row, a line with the current VpnState label, and a code input row with a submit
 * button. Last is a spinner or a redeem status message. Data comes from the title and subtitle
 * strings and four observable values. Each user action is a remembered object, rebuilt only when
 * the values it captures change.
 */
package unnamed;

import android.content.Context;

public final class SettingsContent implements ComposableFunction3 {
    /**
     * View model captured by the text-change handler, by both CodeActions and by the second card
     * action.
     */
    public final ActivationCodeViewModel callbacks;
    public final Context context;
    public final ActionsHandler actions;
    /**
     * Holds a VpnState whose label() fills the state line below the clickable row; any other value
     * type fails the cast there.
     */
    public final MutableValue itemsState;
    /**
     * Holds the typed code as a String: it is the text field's value, the input to canSubmit and
     * the state captured by the code actions.
     */
    public final MutableValue textState;
    /**
     * Holds a Boolean; true disables submit and replaces the status message with a spinner.
     */
    public final ValueHolder isLoadingState;
    /**
     * Holds a RedeemStatus or null. Null shows no message, CREDITED gets the success color and
     * every other status the error color.
     */
    public final MutableValue statusState;
    public final String title;
    public final String subtitle;

    public SettingsContent(String title, String subtitle, ActivationCodeViewModel callbacks, Context context, ActionsHandler actions, MutableValue itemsState, MutableValue textState, MutableValue isLoadingState, MutableValue statusState) {
        this.title = title;
        this.subtitle = subtitle;
        this.callbacks = callbacks;
        this.context = context;
        this.actions = actions;
        this.itemsState = itemsState;
        this.textState = textState;
        this.isLoadingState = isLoadingState;
        this.statusState = statusState;
    }

    /**
     * Receives the box scope, the composer and an int of change bits. Returns
     * CoroutineSingletons2.INSTANCE after emitting everything, or null from the unmapped-status
     * branch.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxContentScope scope = (BoxContentScope) obj;
        UiComposer composer = (UiComposer) obj2;
        int changes = ((Integer) obj3).intValue();
        AlignmentSpec columnAlign = Alignments.COLUMN_ALIGN;
        ColumnArrangement columnArrangement = UiKit.COLUMN_ARRANGEMENT;
        RowArrangement rowArrangement = UiKit.ROW_ARRANGEMENT;
        VerticalAlignmentSpec rowAlign = Alignments.ROW_ALIGN;
        // When neither bit 2 nor bit 4 is set, the scope's change state is computed here: 4 if
        // composer.changed(scope) reports a change, otherwise 2.
        if ((changes & 6) == 0) {
            changes |= composer.changed(scope) ? 4 : 2;
        }
        // changes & 19 keeps bits 1, 2 and 16, and the second argument is false only for the
        // pattern 18. For example, changes 18 passes false, while 20 (scope changed) gives 16 and
        // passes true. When shouldCompose declines, the group is skipped and nothing below runs.
        if (!composer.shouldCompose(changes & 1, (changes & 19) != 18)) {
            composer.skipToGroupEnd();
            return CoroutineSingletons2.INSTANCE;
        }
        AlignmentSpec iconAlign = Alignments.ICON_ALIGN;
        ModifierRoot root = ModifierRoot.INSTANCE;
        // Icon badge: a 64-unit square aligned inside the box by iconAlign, with a background in
        // the default background color and corners rounded to 20.
        Chain iconBox = Backgrounds.backgroundWithDefaults(SizeModifiers.size(scope.align(root, iconAlign), 64.0f), DefaultColors.background(), CornerShapes.rounded(20.0f), 4);
        LayoutPolicy boxPolicy = BoxLayouts.policy(Alignments.BOX_ALIGN, false);
        // Each node in this method reads the compound hash, the current locals and the
        // materialized modifier before startNode, then writes policy, locals, hash and modifier
        // into the node in that same order.
        int iconHash = Long.hashCode(composer.compoundKeyHash);
        LocalValues iconLocals = composer.currentLocals();
        Chain iconModifier = ModifierMaterializer.materialize(composer, iconBox);
        composer.startNode();
        // The inserting flag chooses between creating a fresh node and reusing the current one;
        // the NodeUpdater sets that follow run in both cases.
        if (composer.inserting) {
            composer.createNode();
        } else {
            composer.reuseNode();
        }
        NodeUpdater.set(MultiHelper.streamFactory, composer, boxPolicy);
        NodeUpdater.set(MultiHelper.readerFactory, composer, iconLocals);
        NodeUpdater.set(MultiHelper.bufferFactory, composer, Integer.valueOf(iconHash));
        NodeUpdater.applyHash(composer);
        NodeUpdater.set(MultiHelper.writerFactory, composer, iconModifier);
        UiKit.icon(2131230989, null, null, ThemeAccess.colors(composer).headerIcon, 30.0f, composer, 24624, 4);
        // end(true) closes the icon node opened by startNode. Node ends in this method pass true,
        // while ends of plain startGroup groups pass false.
        composer.end(true);
        ModifierNodes.spacer(composer, SizeModifiers.height(root, 12.0f));
        String heading = StringResources.get(2131820809, composer);
        TypeStyle headingStyle = Ranges.typography(composer).headline;
        long headingColor = ThemeAccess.colors(composer).textPrimary;
        TextViews.text(heading, SizeModifiers.fillMaxWidth(root, 1.0f), headingColor, 0L, 0L, TextAligns.center(), 0L, 0, false, 0, 0, headingStyle, composer, 48, 0, 130040);
        String description = LogPrefixBuilder.spacedString(root, 6.0f, composer, 2131820801, composer);
        TypeStyle descriptionStyle = Ranges.typography(composer).body;
        long descriptionColor = ThemeAccess.colors(composer).textSecondary;
        TextViews.text(description, SizeModifiers.fillMaxWidth(root, 1.0f), descriptionColor, 0L, 0L, TextAligns.center(), 0L, 0, false, 0, 0, descriptionStyle, composer, 48, 0, 130040);
        ModifierNodes.spacer(composer, SizeModifiers.height(root, 16.0f));
        String titleText = this.title;
        // An empty title selects the empty-message branch; a null title would throw a
        // NullPointerException here.
        boolean hasTitle = titleText.length() > 0;
        ActivationCodeViewModel viewModel = this.callbacks;
        Context context = this.context;
        Sentinel empty = RememberMarkers.EMPTY;
        // Each branch opens a group with its own key and closes it with end(false), including
        // groups that emit nothing. This keeps the group stack balanced on every path.
        if (hasTitle) {
            composer.startGroup(1057608640);
            String label = StringResources.get(2131820798, composer);
            String subtitleText = this.subtitle;
            String subtitleLine;
            // With label L, title T and an empty subtitle, codeText below is "L T". A non-empty
            // subtitle S appends a newline and the string formatted from S.
            if (subtitleText.length() > 0) {
                composer.startGroup(-1766996891);
                subtitleLine = "\n" + StringResources.format(2131820789, new Object[]{subtitleText}, composer);
                composer.end(false);
            } else {
                composer.startGroup(1057729135);
                composer.end(false);
                subtitleLine = "";
            }
            String codeText = label + ' ' + titleText + subtitleLine;
            // Card: full width, card background with 14-radius corners, a 1-wide border in the
            // border color on the same shape, then padding values 14, 4, 4, 4.
            Chain cardBackground = Backgrounds.background(SizeModifiers.fillMaxWidth(root, 1.0f), ThemeAccess.colors(composer).cardBackground, CornerShapes.rounded(14.0f));
            Chain cardModifier = NullableSerializers.padding(FloatPairPacker.border(1.0f, ThemeAccess.colors(composer).border, cardBackground, CornerShapes.rounded(14.0f)), 14.0f, 4.0f, 4.0f, 4.0f);
            RowPolicy cardPolicy = DefaultStyles.styleFor(rowArrangement, rowAlign, composer, 48);
            int cardHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues cardLocals = composer.currentLocals();
            Chain cardMaterialized = ModifierMaterializer.materialize(composer, cardModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.reuseNode();
            }
            NodeUpdater.set(MultiHelper.streamFactory, composer, cardPolicy);
            NodeUpdater.set(MultiHelper.readerFactory, composer, cardLocals);
            LogPrefixBuilder.setCompoundHash(cardHash, composer, MultiHelper.bufferFactory, composer);
            NodeUpdater.set(MultiHelper.writerFactory, composer, cardMaterialized);
            ScopeInstance scopeInstance = RowScopeModifiers.INSTANCE;
            // Weight 1 with fill lets the text column take the row space left beside the copy
            // button.
            Chain weighted = RowScopeModifiers.then(new WeightElement(1.0f, true));
            ColumnPolicy textColumnPolicy = ColumnLayouts.policy(columnArrangement, columnAlign, composer, 0);
            int textColumnHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues textColumnLocals = composer.currentLocals();
            Chain textColumnModifier = ModifierMaterializer.materialize(composer, weighted);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.reuseNode();
            }
            NodeUpdater.set(MultiHelper.streamFactory, composer, textColumnPolicy);
            NodeUpdater.set(MultiHelper.readerFactory, composer, textColumnLocals);
            LogPrefixBuilder.setCompoundHash(textColumnHash, composer, MultiHelper.bufferFactory, composer);
            NodeUpdater.set(MultiHelper.writerFactory, composer, textColumnModifier);
            // The subtitle line appears only when the subtitle is non-empty, in a strong-weight
            // copy of the label style. The title always follows, in a copy of the caption style.
            if (subtitleText.length() > 0) {
                composer.startGroup(493304986);
                TypeStyle subtitleStyle = TypeStyle.copy(Ranges.typography(composer).label, 0L, 0L, FontWeightSpec.STRONG, null, 0L, 1, 0L, null, 16711675);
                TextViews.text(subtitleText, null, ThemeAccess.colors(composer).textPrimary, 0L, 0L, null, 0L, 0, false, 1, 0, subtitleStyle, composer, 0, 24576, 114682);
                composer.end(false);
            } else {
                composer.startGroup(493617032);
                composer.end(false);
            }
            TypeStyle titleStyle = TypeStyle.copy(Ranges.typography(composer).caption, 0L, 0L, null, null, 0L, 1, 0L, null, 16711679);
            TextViews.text(titleText, null, ThemeAccess.colors(composer).textSecondary, 0L, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 24960, 110586);
            // Closes the text column; the card row stays open until its button has been emitted.
            composer.end(true);
            String copyLabel = StringResources.get(2131820793, composer);
            // Bitwise | instead of || evaluates every changed and changedInstance call on each
            // pass. The action is rebuilt when context, codeText or actions changed, or when the
            // slot still holds the EMPTY sentinel.
            boolean copyChanged = composer.changedInstance(context) | composer.changed(codeText) | composer.changedInstance(this.actions);
            Object copyAction = composer.rememberedValue();
            if (copyChanged || copyAction == empty) {
                // Captures context, codeText and actions with selector 7. Because codeText is
                // fixed inside the object, a change in it has to force a rebuild.
                copyAction = new ActionRunnable(7, context, codeText, this.actions);
                composer.updateRememberedValue(copyAction);
            }
            UiKit.iconTextButton(2131230984, copyLabel, (Action0) copyAction, null, 0L, composer, 0, 24);
            // Closes the card row, so the spacer and the second button sit outside the card.
            composer.end(true);
            ModifierNodes.spacer(composer, SizeModifiers.height(root, 14.0f));
            String secondLabel = StringResources.get(2131820803, composer);
            // Same remember pattern as the copy action, keyed on viewModel, context and codeText,
            // and building an ActionRunnable with selector 8.
            boolean secondChanged = composer.changedInstance(viewModel) | composer.changedInstance(context) | composer.changed(codeText);
            Object secondAction = composer.rememberedValue();
            if (secondChanged || secondAction == empty) {
                secondAction = new ActionRunnable(8, viewModel, context, codeText);
                composer.updateRememberedValue(secondAction);
            }
            UiKit.outlinedButton(secondLabel, (Action0) secondAction, null, false, false, 2131230993, composer, 0, 28);
            composer.end(false);
        } else {
            // Empty title: a single centered caption in the tertiary text color, with no buttons.
            composer.startGroup(1059561981);
            String emptyText = StringResources.get(2131820797, composer);
            TypeStyle emptyStyle = Ranges.typography(composer).caption;
            long emptyColor = ThemeAccess.colors(composer).textTertiary;
            TextViews.text(emptyText, SizeModifiers.fillMaxWidth(root, 1.0f), emptyColor, 0L, 0L, TextAligns.center(), 0L, 0, false, 0, 0, emptyStyle, composer, 48, 0, 130040);
            composer.end(false);
        }
        ModifierNodes.spacer(composer, SizeModifiers.height(root, 12.0f));
        Chain rowWidth = SizeModifiers.fillMaxWidth(root, 1.0f);
        // The row action captures only context. It is rebuilt only when the context instance
        // changes or nothing has been remembered yet.
        boolean contextChanged = composer.changedInstance(context);
        Object openAction = composer.rememberedValue();
        if (contextChanged || openAction == empty) {
            openAction = new ContextAction(context, 3);
            composer.updateRememberedValue(openAction);
        }
        // Row modifier: clickable on the full-width chain with a 16-radius shape, then the surface
        // background, a 1-wide border and symmetric padding of 14 and 12. The background and the
        // border both use the 16 radius.
        Chain rowBackground = Backgrounds.background(UiKit.clickable(rowWidth, (Action0) openAction, false, CornerShapes.rounded(16.0f), null, composer, 26), ThemeAccess.colors(composer).surfaceBackground, CornerShapes.rounded(16.0f));
        Chain rowModifier = NullableSerializers.symmetricPadding(FloatPairPacker.border(1.0f, ThemeAccess.colors(composer).border, rowBackground, CornerShapes.rounded(16.0f)), 14.0f, 12.0f);
        RowPolicy rowPolicy = DefaultStyles.styleFor(rowArrangement, rowAlign, composer, 48);
        int rowHash = Long.hashCode(composer.compoundKeyHash);
        LocalValues rowLocals = composer.currentLocals();
        Chain rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode();
        } else {
            composer.reuseNode();
        }
        NodeUpdater.set(MultiHelper.streamFactory, composer, rowPolicy);
        NodeUpdater.set(MultiHelper.readerFactory, composer, rowLocals);
        LogPrefixBuilder.setCompoundHash(rowHash, composer, MultiHelper.bufferFactory, composer);
        NodeUpdater.set(MultiHelper.writerFactory, composer, rowMaterialized);
        // Row contents, in order: a leading accent icon of size 22, a 12-wide spacer, a column
        // filling the remaining width with title and subtitle, and a trailing tertiary icon of
        // size 18.
        UiKit.icon(2131230972, null, null, ThemeAccess.colors(composer).accent, 22.0f, composer, 24624, 4);
        ModifierNodes.spacer(composer, SizeModifiers.width(root, 12.0f));
        Chain rowTextModifier = WeightModifiers.fillRemaining(root);
        ColumnPolicy rowTextPolicy = ColumnLayouts.policy(columnArrangement, columnAlign, composer, 0);
        int rowTextHash = Long.hashCode(composer.compoundKeyHash);
        LocalValues rowTextLocals = composer.currentLocals();
        Chain rowTextMaterialized = ModifierMaterializer.materialize(composer, rowTextModifier);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode();
        } else {
            composer.reuseNode();
        }
        NodeUpdater.set(MultiHelper.streamFactory, composer, rowTextPolicy);
        NodeUpdater.set(MultiHelper.readerFactory, composer, rowTextLocals);
        LogPrefixBuilder.setCompoundHash(rowTextHash, composer, MultiHelper.bufferFactory, composer);
        NodeUpdater.set(MultiHelper.writerFactory, composer, rowTextMaterialized);
        String rowTitle = StringResources.get(2131820806, composer);
        TypeStyle rowTitleStyle = Ranges.typography(composer).title;
        TextViews.text(rowTitle, null, ThemeAccess.colors(composer).textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, rowTitleStyle, composer, 0, 0, 131066);
        String rowSubtitle = StringResources.get(2131820805, composer);
        TypeStyle rowSubtitleStyle = Ranges.typography(composer).caption;
        TextViews.text(rowSubtitle, null, ThemeAccess.colors(composer).textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, rowSubtitleStyle, composer, 0, 0, 131066);
        // Closes the text column; the next end(true) closes the clickable row after the trailing
        // icon.
        composer.end(true);
        UiKit.icon(2131230958, null, null, ThemeAccess.colors(composer).textTertiary, 18.0f, composer, 24624, 4);
        composer.end(true);
        ModifierNodes.spacer(composer, SizeModifiers.height(root, 10.0f));
        // Formats the state line with label() of the VpnState in itemsState. A null value or
        // another type fails here, before this line is drawn.
        String stateText = StringResources.format(2131820804, new Object[]{((VpnState) this.itemsState.getValue()).label()}, composer);
        TypeStyle stateStyle = Ranges.typography(composer).caption;
        long stateColor = ThemeAccess.colors(composer).textTertiary;
        TextViews.text(stateText, SizeModifiers.fillMaxWidth(root, 1.0f), stateColor, 0L, 0L, TextAligns.center(), 0L, 0, false, 0, 0, stateStyle, composer, 48, 0, 130040);
        String codeHeading = LogPrefixBuilder.spacedString(root, 16.0f, composer, 2131820796, composer);
        TypeStyle codeHeadingStyle = Ranges.typography(composer).title;
        TextViews.text(codeHeading, null, ThemeAccess.colors(composer).textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, codeHeadingStyle, composer, 0, 0, 131066);
        ModifierNodes.spacer(composer, SizeModifiers.height(root, 8.0f));
        RowPolicy inputRowPolicy = DefaultStyles.styleFor(rowArrangement, rowAlign, composer, 48);
        int inputRowHash = Long.hashCode(composer.compoundKeyHash);
        LocalValues inputRowLocals = composer.currentLocals();
        // The input row uses the bare root modifier, with no size or padding of its own.
        Chain inputRowModifier = ModifierMaterializer.materialize(composer, root);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode();
        } else {
            composer.reuseNode();
        }
        NodeUpdater.set(MultiHelper.streamFactory, composer, inputRowPolicy);
        NodeUpdater.set(MultiHelper.readerFactory, composer, inputRowLocals);
        LogPrefixBuilder.setCompoundHash(inputRowHash, composer, MultiHelper.bufferFactory, composer);
        NodeUpdater.set(MultiHelper.writerFactory, composer, inputRowModifier);
        String codeInput = (String) this.textState.getValue();
        String inputHint = StringResources.get(2131820787, composer);
        Chain inputModifier = WeightModifiers.fillRemaining(root);
        // codeState and submitState below both refer to textState; the two locals only name its
        // two roles.
        MutableValue codeState = this.textState;
        // Text-change handler: a CodeChangeHandler with selector 1, rebuilt when textState or
        // viewModel changes.
        boolean changeHandlerChanged = composer.changed(codeState) | composer.changedInstance(viewModel);
        Object changeHandler = composer.rememberedValue();
        if (changeHandlerChanged || changeHandler == empty) {
            changeHandler = new CodeChangeHandler(viewModel, codeState, 1);
            composer.updateRememberedValue(changeHandler);
        }
        ActionCallback actionCallback = (ActionCallback) changeHandler;
        // IME action: a CodeAction with selector 1. The submit button below uses selector 2 on the
        // same viewModel and state.
        boolean imeActionChanged = composer.changedInstance(viewModel) | composer.changed(codeState);
        Object imeAction = composer.rememberedValue();
        if (imeActionChanged || imeAction == empty) {
            imeAction = new CodeAction(viewModel, codeState, 1);
            composer.updateRememberedValue(imeAction);
        }
        // The field shows the current textState value and reports edits through actionCallback. It
        // takes the row width left beside the 8-wide spacer and the submit button.
        ModifierNodes.textField(codeInput, actionCallback, inputHint, inputModifier, null, false, false, 0, 2, 7, (Action0) imeAction, composer, 905969664, 240);
        ModifierNodes.spacer(composer, SizeModifiers.width(root, 8.0f));
        String submitLabel = StringResources.get(2131820799, composer);
        // Submit is enabled only when the text is non-blank and nothing is loading. Blank text
        // disables it, and so does loading true even with text such as "AB12"; loading false with
        // "AB12" enables it.
        boolean canSubmit = (TextUtil.isBlank((String) this.textState.getValue()) || ((Boolean) this.isLoadingState.getValue()).booleanValue()) ? false : true;
        Chain submitWidth = SizeModifiers.width(root, 110.0f);
        MutableValue submitState = this.textState;
        boolean submitChanged = composer.changedInstance(viewModel) | composer.changed(submitState);
        Object submitAction = composer.rememberedValue();
        if (submitChanged || submitAction == empty) {
            submitAction = new CodeAction(viewModel, submitState, 2);
            composer.updateRememberedValue(submitAction);
        }
        // Fixed 110-wide submit button whose enabled state is canSubmit.
        UiKit.primaryButton(submitLabel, (Action0) submitAction, submitWidth, canSubmit, null, 0L, composer, 384, 48);
        // Closes the input row.
        composer.end(true);
        // A missing status maps to -1 and shows no message
        RedeemStatus status = (RedeemStatus) this.statusState.getValue();
        // A non-null status is looked up in the RedeemStatusMappings table. Any index other than
        // -1 or 1 to 7 falls to the default case.
        int statusIndex = status == null ? -1 : RedeemStatusMappings.$SwitchMap$unnamed$RedeemStatus[status.ordinal()];
        String statusText = null;
        // Cases 1 to 7 each read one message string through groupString, each with its own group
        // key. Case -1 emits an empty group and leaves statusText null.
        switch (statusIndex) {
            case -1:
                composer.startGroup(1063014574);
                composer.end(false);
                break;
            case 1:
                statusText = LogPrefixBuilder.groupString(composer, -1766842057, 2131820800, composer, false);
                break;
            case 2:
                statusText = LogPrefixBuilder.groupString(composer, -1766839397, 2131820788, composer, false);
                break;
            case 3:
                statusText = LogPrefixBuilder.groupString(composer, -1766836872, 2131820791, composer, false);
                break;
            case 4:
                statusText = LogPrefixBuilder.groupString(composer, -1766834176, 2131820790, composer, false);
                break;
            case 5:
                statusText = LogPrefixBuilder.groupString(composer, -1766831273, 2131820786, composer, false);
                break;
            case 6:
                statusText = LogPrefixBuilder.groupString(composer, -1766828779, 2131820717, composer, false);
                break;
            case 7:
                statusText = LogPrefixBuilder.groupString(composer, -1766826379, 2131820716, composer, false);
                break;
            // Any other index emits an empty group, calls ErrorReporter2.unreachable and returns
            // null, so neither the spinner nor a message is drawn.
            default:
                composer.startGroup(-1766843394);
                composer.end(false);
                ErrorReporter2.unreachable();
                return null;
        }
        // Loading takes priority: the spinner replaces any status message, so a status stays
        // hidden until isLoadingState turns false.
        if (((Boolean) this.isLoadingState.getValue()).booleanValue()) {
            composer.startGroup(1063061602);
            ModifierNodes.spacer(composer, SizeModifiers.height(root, 8.0f));
            long spinnerColor = ThemeAccess.colors(composer).accent;
            // Circular indicator of size 18 in the accent color with stroke 2, aligned in the box
            // by the same iconAlign as the top badge.
            ProgressIndicators.circular(scope.align(SizeModifiers.size(root, 18.0f), iconAlign), spinnerColor, 2.0f, 0L, 0, 0.0f, composer, 384, 56);
            composer.end(false);
        } else if (statusText != null) {
            composer.startGroup(1063379569);
            TypeStyle statusStyle = Ranges.typography(composer).caption;
            long statusColor;
            // CREDITED uses the success color and every other status the error color. Both inner
            // groups are closed by the single end(false) after the color is read.
            if (((RedeemStatus) this.statusState.getValue()) == RedeemStatus.CREDITED) {
                composer.startGroup(-1766807434);
                statusColor = ThemeAccess.colors(composer).success;
            } else {
                composer.startGroup(-1766806699);
                statusColor = ThemeAccess.colors(composer).error;
            }
            composer.end(false);
            // Status text in the caption style, padded with values 4 and 8 from the root modifier.
            TextViews.text(statusText, NullableSerializers.paddingWithDefaults(root, 4.0f, 8.0f, 0.0f, 0.0f, 12), statusColor, 0L, 0L, null, 0L, 0, false, 0, 0, statusStyle, composer, 0, 0, 131064);
            composer.end(false);
        } else {
            // Not loading and no status: an empty group keeps this third branch shaped like the
            // other two.
            composer.startGroup(1063668179);
            composer.end(false);
        }
        return CoroutineSingletons2.INSTANCE;
    }
}
