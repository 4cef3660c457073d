/*
 * Compose content lambda shared by two screens: invoke takes a scope, a composer and change flags,
 * and mode picks the body. Each body first asks the composer whether it may skip, then emits
 * layout nodes and rows. Every click callback is cached in the composer's remembered slots and
 * rebuilt only when a captured value changes or the slot is still empty. Fields are typed as
 * Object or shared types so both constructors can fill them, and invoke casts them back per mode,
 * so one field can hold unrelated values on the two screens.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.node.LayoutNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

// Mode 0 renders the invite code section, mode 1 renders the settings list.
public final class ScreenContent implements Function3 {
    /**
     * Set to 0 by the CodeRedeemViewModel constructor and 1 by the VpnServersViewModel one; invoke
     * treats any value other than 0 as the settings path.
     */
    public final int mode;
    /**
     * In mode 0 this is the CopyScope; in mode 1 it is a state that invoke reads as the privacy
     * options flag.
     */
    public final Object navigator;
    /**
     * Mode 0: the link string shown and copied; mode 1: the settings state holding the sound flag.
     */
    public final Object shareText;
    /**
     * Mode 0: the string shown and copied as the code; mode 1: the state holding the current
     * theme.
     */
    public final Object inviteLink;
    /**
     * Mode 0: the string handed to the share callback; mode 1: the state whose boolean opens the
     * theme menu.
     */
    public final Object inviteCode;
    /**
     * The view model, cast back to its concrete type in invoke.
     */
    public final CloseableRegistry config;
    public final Context context;
    /**
     * Mode 0: copied flag for the link button; mode 1: captured by the terms, privacy and licenses
     * callbacks.
     */
    public final ValueHolder3 emailCopied;
    /**
     * Mode 0: copied flag for the code button; mode 1: captured by the language callback.
     */
    public final ValueHolder3 inviteCopied;

    /**
     * Because of how invoke reads the fields, the third argument ends up passed to the share
     * action and the fourth is displayed as the code.
     */
    public ScreenContent(final CodeRedeemViewModel config, final Context context, final String inviteCode, final String inviteLink, final CopyScope navigator, final ValueHolder3 inviteCopied, final String shareText, final ValueHolder3 emailCopied) {
        this.mode = 0;
        this.config = config;
        this.context = context;
        this.inviteCode = inviteCode;
        this.inviteLink = inviteLink;
        this.navigator = navigator;
        this.inviteCopied = inviteCopied;
        this.shareText = shareText;
        this.emailCopied = emailCopied;
    }

    /**
     * invoke later casts inviteLink, shareText and navigator to DerivedStateRecordHolder and reads
     * their values.
     */
    public ScreenContent(final ValueHolder3 inviteCopied, final VpnServersViewModel config, final Context context, final ValueHolder3 emailCopied, final ValueHolder3 inviteCode, final ValueHolder3 inviteLink, final ValueHolder3 shareText, final ValueHolder3 navigator) {
        this.mode = 1;
        this.inviteCopied = inviteCopied;
        this.config = config;
        this.context = context;
        this.emailCopied = emailCopied;
        this.inviteCode = inviteCode;
        this.inviteLink = inviteLink;
        this.shareText = shareText;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final int mode = this.mode;
        final Unit unit = Unit.INSTANCE;
        // Node factory passed to every createNode call below.
        final NodeFactory nodeFactory = LayoutNode.U;
        final ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
        // Compared by identity with rememberedValue to detect a slot that has no value stored yet.
        final DeviceState empty = EmptySlot.EMPTY;
        final Object navigator = this.navigator;
        final Object shareText = this.shareText;
        final Object inviteLink = this.inviteLink;
        final Object inviteCode = this.inviteCode;
        final CloseableRegistry config = this.config;
        switch (mode) {
            default: {
                final VpnServersViewModel viewModel = (VpnServersViewModel) config;
                final ValueHolder3 themeMenu = (ValueHolder3) inviteCode;
                final DerivedStateRecordHolder themeState = (DerivedStateRecordHolder) inviteLink;
                final DerivedStateRecordHolder settingsState = (DerivedStateRecordHolder) shareText;
                final DerivedStateRecordHolder privacyOptionsState = (DerivedStateRecordHolder) navigator;
                final Mapper scope = (Mapper) o;
                final UiComposer composer = (UiComposer) o2;
                final int flags = (Integer) o3;
                scope.getClass();
                // Skip test: flags 0x10 yields (0, false), 0x11 yields (1, true) and 0 yields (0,
                // true). When shouldExecute returns false, the body is skipped.
                if (!composer.shouldExecute(flags & 0x1, (flags & 0x11) != 0x10)) {
                    // skipToGroupEnd moves past this group's stored content, keeping what the
                    // previous run emitted.
                    composer.skipToGroupEnd();
                    return unit;
                }
                // The current language code drives both the flag lookup and the display name
                // below.
                final String languageCode = LanguageUtils.currentLanguageCode();
                final int globeIcon = ResourceIds2.ic_nf_globe;
                final String languageTitle = StringResources2.getString(StringResources3.language, composer);
                // Joins the language's flag and display name with a space, dropping a null entry;
                // when the code has no flag, only the name is shown.
                final String languageLabel = CollectionUtils.joinToString(SetFactory.filterNotNull(new String[] { (String) LanguageUtils.languageFlags.get(languageCode), LanguageUtils.languageDisplayName(languageCode, composer) }), " ", null, null, null, 62);
                final ValueHolder3 inviteCopied = this.inviteCopied;
                // Remember pattern used for every callback here: rebuild only when the captured
                // state changed or the slot is empty, otherwise reuse the stored instance so rows
                // get a stable callback. Remembered slots are matched by position, so these reads
                // must keep the same order on every run.
                final boolean languageChanged = composer.changed(inviteCopied);
                Object onLanguageClick = composer.rememberedValue();
                if (languageChanged || onLanguageClick == empty) {
                    // StateAction's second argument is a case number; this class uses cases 0
                    // through 5 with different states.
                    onLanguageClick = new StateAction(inviteCopied, 0);
                    composer.updateRememberedValue(onLanguageClick);
                }
                ComposeHelpers.ServerRow(globeIcon, languageTitle, languageLabel, (Function0) onLanguageClick, composer, 0);
                // The appearance row and its theme dropdown are emitted only when the view model
                // reports a non-touch device.
                if (viewModel.notTouchDevice) {
                    // Each branch opens a replace group with its own key so the composer can tell
                    // the two shapes apart when the flag flips; the empty branch still opens and
                    // closes one.
                    composer.startReplaceGroup(-1189726504);
                    // Spacer before the appearance block, matching the spacers between every other
                    // pair of rows.
                    ComposeHelpers.EmptySpacer(0, composer);
                    final BoxAlignment boxAlignment = Alignments.BOX_CONTENT;
                    // Outer box that holds the appearance row and an aligned child box with the
                    // theme dropdown.
                    final BoxPolicy boxPolicy = ColumnLayout.boxPolicy(boxAlignment, false);
                    final int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                    final LocalValuesMap boxLocals = composer.currentLocals();
                    final ElementChain boxModifier = ComposeLayouts.materialize(composer, emptyModifier);
                    ComposeRuntime.COMPANION.getClass();
                    // Node emission sequence reused for every layout node here: start the node,
                    // create it on first insertion or reuse the existing one, then set measure
                    // policy, locals, key hash and modifier.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    }
                    else {
                        composer.useNode();
                    }
                    final ComposeNodeDispatcher setPolicy = ComposeNodeSetters.SET_POLICY;
                    ComposeNodeHelpers.set(composer, boxPolicy, setPolicy);
                    final ComposeNodeDispatcher setLocals = ComposeNodeSetters.SET_LOCALS;
                    ComposeNodeHelpers.set(composer, boxLocals, setLocals);
                    final Integer boxKeyHashValue = boxKeyHash;
                    final ComposeKeyInt setKeyHash = ComposeNodeSetters.SET_KEY_HASH;
                    ComposeNodeHelpers.set(composer, boxKeyHashValue, setKeyHash);
                    ComposeNodeHelpers.prepare(composer);
                    final ComposeNodeDispatcher setModifier = ComposeNodeSetters.SET_MODIFIER;
                    ComposeNodeHelpers.set(composer, boxModifier, setModifier);
                    final int appearanceIcon = ResourceIds2.ic_nf_appearance;
                    final String appearanceTitle = StringResources2.getString(StringResources3.appearance, composer);
                    // Label text comes from the current theme via themeLabelRes.
                    final String themeLabel = StringResources2.getString(ComposeHelpers.themeLabelRes((Theme) themeState.getValue()), composer);
                    final boolean menuChanged = composer.changed(themeMenu);
                    Object onAppearanceClick = composer.rememberedValue();
                    if (menuChanged || onAppearanceClick == empty) {
                        onAppearanceClick = new StateAction(themeMenu, 1);
                        composer.updateRememberedValue(onAppearanceClick);
                    }
                    ComposeHelpers.ServerRow(appearanceIcon, appearanceTitle, themeLabel, (Function0) onAppearanceClick, composer, 0);
                    final BoxAlignment overlayAlignment = Alignments.BOX_OVERLAY;
                    // A child box aligned with BOX_OVERLAY inside the outer box holds the theme
                    // dropdown; its own measure policy still uses BOX_CONTENT.
                    final ElementChain alignedModifier = BoxContent.INSTANCE.align(emptyModifier, overlayAlignment);
                    final BoxPolicy overlayPolicy = ColumnLayout.boxPolicy(boxAlignment, false);
                    final int overlayKeyHash = Long.hashCode(composer.compoundKeyHash);
                    final LocalValuesMap overlayLocals = composer.currentLocals();
                    final ElementChain overlayModifier = ComposeLayouts.materialize(composer, alignedModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposeNodeHelpers.set(composer, overlayPolicy, setPolicy);
                    ComposeNodeHelpers.set(composer, overlayLocals, setLocals);
                    BundleFactory.updateKeyHash(overlayKeyHash, composer, setKeyHash, composer);
                    ComposeNodeHelpers.set(composer, overlayModifier, setModifier);
                    // The menu state doubles as the dropdown's expanded flag.
                    final boolean expanded = (Boolean) themeMenu.getValue();
                    final Theme theme = (Theme) themeState.getValue();
                    // Non-short-circuit | runs both change checks on every pass, keeping the
                    // composer's comparison slots in step; the select callback is rebuilt if the
                    // menu state or the view model instance changes.
                    final boolean selectChanged = composer.changed(themeMenu) | composer.changedInstance(viewModel);
                    Object onThemeSelected = composer.rememberedValue();
                    if (selectChanged || onThemeSelected == empty) {
                        onThemeSelected = new ThemeSelectAction(viewModel, themeMenu, 0);
                        composer.updateRememberedValue(onThemeSelected);
                    }
                    final Function1 onSelect = (Function1) onThemeSelected;
                    // Dismiss has its own remembered slot keyed on the menu state alone, since it
                    // captures no view model.
                    final boolean dismissChanged = composer.changed(themeMenu);
                    Object onDismiss = composer.rememberedValue();
                    if (dismissChanged || onDismiss == empty) {
                        onDismiss = new StateAction(themeMenu, 2);
                        composer.updateRememberedValue(onDismiss);
                    }
                    ComposeHelpers.ThemeOptionRow(expanded, theme, onSelect, (Function0) onDismiss, composer, 0);
                    // Closes the overlay box, then the outer box, then the replace group,
                    // mirroring the order they were opened.
                    composer.end(true);
                    composer.end(true);
                    composer.end(false);
                }
                else {
                    // Empty group keeps the group structure balanced when the appearance block is
                    // absent.
                    composer.startReplaceGroup(-1189193149);
                    composer.end(false);
                }
                // From here, rows appear on every device: sound, notifications, terms, privacy,
                // optional privacy options and licenses.
                ComposeHelpers.EmptySpacer(0, composer);
                final String soundTitle = StringResources2.getString(StringResources3.sound, composer);
                final String soundSubtitle = StringResources2.getString(StringResources3.sound_sub, composer);
                // Toggle state comes from the settings state's soundEnabled.
                final boolean soundEnabled = ((SettingsState) settingsState.getValue()).soundEnabled;
                // changedInstance compares the view model by identity, so a new instance yields a
                // new setSound reference.
                final boolean viewModelChanged = composer.changedInstance(viewModel);
                Object onSoundChange = composer.rememberedValue();
                if (viewModelChanged || onSoundChange == empty) {
                    // Bound callable reference to viewModel.setSound(boolean), used as the row's
                    // change handler.
                    final ReceiverCallback setSound = new ReceiverCallback(1, viewModel, VpnServersViewModel.class, "setSound", "setSound(Z)V", 0, 20);
                    composer.updateRememberedValue(setSound);
                    onSoundChange = setSound;
                }
                // InfoRow takes the title, subtitle, current value and the setSound handler.
                ComposeHelpers.InfoRow(soundTitle, soundSubtitle, soundEnabled, (Function1) (KFunction) onSoundChange, false, composer, 0, 16);
                ComposeHelpers.EmptySpacer(0, composer);
                final int bellIcon = ResourceIds2.ic_nf_bell;
                final String notificationsTitle = StringResources2.getString(StringResources3.notifications, composer);
                // The notifications callback captures only the context and is rebuilt when a
                // different Context instance arrives.
                final Context context = this.context;
                final boolean contextChanged = composer.changedInstance(context);
                Object onNotificationsClick = composer.rememberedValue();
                if (contextChanged || onNotificationsClick == empty) {
                    onNotificationsClick = new ContextAction(context, 9);
                    composer.updateRememberedValue(onNotificationsClick);
                }
                // Rows without a subtitle pass null and flag 0x180 instead of 0.
                ComposeHelpers.ServerRow(bellIcon, notificationsTitle, null, (Function0) onNotificationsClick, composer, 0x180);
                ComposeHelpers.EmptySpacer(0, composer);
                final int docIcon = ResourceIds2.ic_nf_doc;
                final String termsTitle = StringResources2.getString(StringResources3.terms, composer);
                // Terms, privacy and licenses each keep their own remembered callback on the same
                // emailCopied state, told apart by StateAction cases 3, 4 and 5.
                final ValueHolder3 emailCopied = this.emailCopied;
                final boolean termsChanged = composer.changed(emailCopied);
                Object onTermsClick = composer.rememberedValue();
                if (termsChanged || onTermsClick == empty) {
                    onTermsClick = new StateAction(emailCopied, 3);
                    composer.updateRememberedValue(onTermsClick);
                }
                ComposeHelpers.ServerRow(docIcon, termsTitle, null, (Function0) onTermsClick, composer, 0x180);
                ComposeHelpers.EmptySpacer(0, composer);
                final int blockIcon = ResourceIds2.ic_nf_block;
                final String privacyTitle = StringResources2.getString(StringResources3.privacy, composer);
                final boolean privacyChanged = composer.changed(emailCopied);
                Object onPrivacyClick = composer.rememberedValue();
                if (privacyChanged || onPrivacyClick == empty) {
                    onPrivacyClick = new StateAction(emailCopied, 4);
                    composer.updateRememberedValue(onPrivacyClick);
                }
                ComposeHelpers.ServerRow(blockIcon, privacyTitle, null, (Function0) onPrivacyClick, composer, 0x180);
                // The privacy options row appears only while that state's value is true; it
                // captures both context and view model, so a change in either rebuilds its
                // callback.
                if ((Boolean) privacyOptionsState.getValue()) {
                    composer.startReplaceGroup(-1188381693);
                    ComposeHelpers.EmptySpacer(0, composer);
                    final int shieldIcon = ResourceIds2.ic_nf_shield_check;
                    final String privacyOptionsTitle = StringResources2.getString(StringResources3.privacy_options, composer);
                    final boolean optionsChanged = composer.changedInstance(context) | composer.changedInstance(viewModel);
                    Object onPrivacyOptionsClick = composer.rememberedValue();
                    if (optionsChanged || onPrivacyOptionsClick == empty) {
                        onPrivacyOptionsClick = new SwitchAction(25, context, viewModel);
                        composer.updateRememberedValue(onPrivacyOptionsClick);
                    }
                    ComposeHelpers.ServerRow(shieldIcon, privacyOptionsTitle, null, (Function0) onPrivacyOptionsClick, composer, 0x180);
                    composer.end(false);
                }
                else {
                    // Matching empty group for when the privacy options row is hidden.
                    composer.startReplaceGroup(-1188012669);
                    composer.end(false);
                }
                ComposeHelpers.EmptySpacer(0, composer);
                final int listIcon = ResourceIds2.ic_nf_list;
                final String licensesTitle = StringResources2.getString(StringResources3.licenses, composer);
                final boolean licensesChanged = composer.changed(emailCopied);
                Object onLicensesClick = composer.rememberedValue();
                if (licensesChanged || onLicensesClick == empty) {
                    onLicensesClick = new StateAction(emailCopied, 5);
                    composer.updateRememberedValue(onLicensesClick);
                }
                ComposeHelpers.ServerRow(listIcon, licensesTitle, null, (Function0) onLicensesClick, composer, 0x180);
                return unit;
            }
            case 0: {
                final CodeRedeemViewModel viewModel = (CodeRedeemViewModel) config;
                // Field roles in this mode: inviteCode feeds the share action, inviteLink is the
                // displayed code, navigator is the copy scope and shareText is the link.
                final String shareValue = (String) inviteCode;
                final String code = (String) inviteLink;
                final CopyScope copyScope = (CopyScope) navigator;
                final String link = (String) shareText;
                final Mapper scope = (Mapper) o;
                final UiComposer composer = (UiComposer) o2;
                final int flags = (Integer) o3;
                scope.getClass();
                if (!composer.shouldExecute(flags & 0x1, (flags & 0x11) != 0x10)) {
                    // Skipping here leaves the previous invite section in place.
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Outer column policy built from a 12.0 spec and the horizontal items alignment.
                final BorderModifierSpec columnSpacing = new BorderModifierSpec(12.0f, true, new ArrangementAlignment(11));
                final HorizontalAlignment horizontalAlignment = Alignments.HORIZONTAL_ITEMS;
                final ColumnPolicy columnPolicy = SpecDefaults.rememberSpec(columnSpacing, horizontalAlignment, composer, 6);
                final int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                final LocalValuesMap columnLocals = composer.currentLocals();
                final ElementChain columnModifier = ComposeLayouts.materialize(composer, emptyModifier);
                ComposeRuntime.COMPANION.getClass();
                // Same start, create-or-reuse and set sequence as the settings boxes, here for the
                // outer column.
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                }
                else {
                    composer.useNode();
                }
                final ComposeNodeDispatcher setPolicy = ComposeNodeSetters.SET_POLICY;
                ComposeNodeHelpers.set(composer, columnPolicy, setPolicy);
                final ComposeNodeDispatcher setLocals = ComposeNodeSetters.SET_LOCALS;
                ComposeNodeHelpers.set(composer, columnLocals, setLocals);
                final Integer columnKeyHashValue = columnKeyHash;
                final ComposeKeyInt setKeyHash = ComposeNodeSetters.SET_KEY_HASH;
                ComposeNodeHelpers.set(composer, columnKeyHashValue, setKeyHash);
                ComposeNodeHelpers.prepare(composer);
                final ComposeNodeDispatcher setModifier = ComposeNodeSetters.SET_MODIFIER;
                ComposeNodeHelpers.set(composer, columnModifier, setModifier);
                final VerticalAlignment verticalAlignment = Alignments.VERTICAL_ITEMS;
                final HorizontalArrangement taskQueue = AppUtils2.taskQueue;
                final RowPolicy rowPolicy = BoxMeasurePolicyFactory.create(taskQueue, verticalAlignment, composer, 48);
                final int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                final LocalValuesMap rowLocals = composer.currentLocals();
                final ElementChain rowModifier = ComposeLayouts.materialize(composer, emptyModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                }
                else {
                    composer.useNode();
                }
                ComposeNodeHelpers.set(composer, rowPolicy, setPolicy);
                ComposeNodeHelpers.set(composer, rowLocals, setLocals);
                BundleFactory.updateKeyHash(rowKeyHash, composer, setKeyHash, composer);
                ComposeNodeHelpers.set(composer, rowModifier, setModifier);
                final ActionHandler2 wrappedRow = ActionHandler2.INSTANCE;
                // Weight 1 lets the code column take the row's free width.
                final ElementChain weightedModifier = ActionHandler2.weight(wrappedRow, emptyModifier, 1.0f);
                // Inner column for the caption, code and copy button, with a 4.0 spec instead of
                // 12.0.
                final ColumnPolicy codeColumnPolicy = SpecDefaults.rememberSpec(new BorderModifierSpec(4.0f, true, new ArrangementAlignment(11)), horizontalAlignment, composer, 6);
                final int codeKeyHash = Long.hashCode(composer.compoundKeyHash);
                final LocalValuesMap codeLocals = composer.currentLocals();
                final ElementChain codeModifier = ComposeLayouts.materialize(composer, weightedModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                }
                else {
                    composer.useNode();
                }
                ComposeNodeHelpers.set(composer, codeColumnPolicy, setPolicy);
                ComposeNodeHelpers.set(composer, codeLocals, setLocals);
                BundleFactory.updateKeyHash(codeKeyHash, composer, setKeyHash, composer);
                ComposeNodeHelpers.set(composer, codeModifier, setModifier);
                // Caption above the code, from invite_code_label.
                JsonArrayConverter.caption(StringResources2.getString(StringResources3.invite_code_label, composer), null, composer, 0, 2);
                // Code text is rendered by InviteCodeContent, wrapped in a state holder keyed
                // 188783899 and passed to SelectionArea.show.
                SelectionArea.show(null, AppSupport.rememberStateHolder(188783899, new InviteCodeContent(code, 0), composer), composer, 48);
                com.moloco.sdk.internal.services.i.f(composer, true, emptyModifier, 8.0f, composer);
                final ValueHolder3 inviteCopied = this.inviteCopied;
                // The label swaps between the copied and copy strings according to inviteCopied,
                // so the button reflects the last copy.
                final String codeCopyLabel = StringResources2.getString(((Boolean) inviteCopied.getValue()).booleanValue() ? StringResources3.invite_copied : StringResources3.invite_copy, composer);
                final Context context = this.context;
                // The copy callback is rebuilt if the context, code text, copy scope or copied
                // state changes.
                final boolean codeCopyChanged = composer.changedInstance(context) | composer.changed(code) | composer.changedInstance(copyScope) | composer.changed(inviteCopied);
                Object onCopyCode = composer.rememberedValue();
                if (codeCopyChanged || onCopyCode == empty) {
                    // The code button uses CopyAction case 0 with inviteCopied; the link button
                    // uses case 1 with emailCopied.
                    onCopyCode = new CopyAction(context, code, copyScope, inviteCopied, 0);
                    composer.updateRememberedValue(onCopyCode);
                }
                // Copy button for the code; the same helper is reused for the link.
                JsonArrayConverter.copyButton(0, 12, 0L, composer, null, codeCopyLabel, (Function0) onCopyCode);
                composer.end(true);
                final ElementChain fullWidth = androidx.compose.foundation.layout.b.d(emptyModifier, 1.0f);
                final ColorsLocal colorsLocal = ThemeColorsLocal.COLORS;
                // Colors are read from the theme local each time; the container and border colors
                // both come from it.
                final long containerColor = ((AppColors) composer.consume(colorsLocal)).containerColor;
                final ShapeSpec shape = ShapeHolder.DEFAULT;
                // Link box: full width, container-colored background and a 1.0 border in
                // borderColor sharing one shape, then padding.
                final ElementChain linkModifier = FlowBuilders.padding(BorderModifiers.border(BackgroundModifiers.background(fullWidth, containerColor, shape), 1.0f, ((AppColors) composer.consume(colorsLocal)).borderColor, shape), 16.0f, 0.0f, 6.0f, 0.0f, 10);
                final RowPolicy linkRowPolicy = BoxMeasurePolicyFactory.create(taskQueue, verticalAlignment, composer, 48);
                final int linkKeyHash = Long.hashCode(composer.compoundKeyHash);
                final LocalValuesMap linkLocals = composer.currentLocals();
                final ElementChain linkRowModifier = ComposeLayouts.materialize(composer, linkModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                }
                else {
                    composer.useNode();
                }
                ComposeNodeHelpers.set(composer, linkRowPolicy, setPolicy);
                ComposeNodeHelpers.set(composer, linkLocals, setLocals);
                BundleFactory.updateKeyHash(linkKeyHash, composer, setKeyHash, composer);
                ComposeNodeHelpers.set(composer, linkRowModifier, setModifier);
                // Link text style: the typography's label style copied with a 13 sp font size.
                final TextStyleCompat linkStyle = TextStyleCompat.copy(((AppTypography) composer.consume(TypographyLocal.TYPOGRAPHY)).labelStyle, 0L, DpValues.sp(13), null, null, 0L, 1, 0L, null, null, 16711677);
                final long textColor = ((AppColors) composer.consume(colorsLocal)).textColor;
                final ColorSource colorSource = TextModifiers.PROVIDER;
                // Weight 1 keeps the link text from pushing its copy button out of the row.
                TextComposables.text(link, TextModifiers.wrap(ActionHandler2.weight(wrappedRow, emptyModifier, 1.0f)), textColor, 0L, 0L, null, 0L, 5, false, 1, 0, linkStyle, composer, 0, 24960, 110584);
                final ValueHolder3 emailCopied = this.emailCopied;
                // The link copy label follows emailCopied, independently of the code button's
                // state.
                final String linkCopyLabel = StringResources2.getString(((Boolean) emailCopied.getValue()).booleanValue() ? StringResources3.invite_copied : StringResources3.invite_copy, composer);
                final boolean linkCopyChanged = composer.changedInstance(context) | composer.changed(link) | composer.changedInstance(copyScope) | composer.changed(emailCopied);
                Object onCopyLink = composer.rememberedValue();
                if (linkCopyChanged || onCopyLink == empty) {
                    final CopyAction copyLink = new CopyAction(context, link, copyScope, emailCopied, 1);
                    composer.updateRememberedValue(copyLink);
                    onCopyLink = copyLink;
                }
                JsonArrayConverter.copyButton(0, 12, 0L, composer, null, linkCopyLabel, (Function0) onCopyLink);
                composer.end(true);
                final String shareLabel = StringResources2.getString(StringResources3.invite_share, composer);
                // The share callback depends on the view model, context and share string.
                final boolean shareChanged = composer.changedInstance(viewModel) | composer.changedInstance(context) | composer.changed(shareValue);
                Object onShare = composer.rememberedValue();
                if (shareChanged || onShare == empty) {
                    // The share action captures the share string, not the displayed code or link.
                    onShare = new SwitchedLambda3(viewModel, context, shareValue, 8);
                    composer.updateRememberedValue(onShare);
                }
                JsonArrayConverter.primaryButton(shareLabel, (Function0) onShare, null, false, false, ResourceIds2.ic_vs_share, composer, 0, 28);
                composer.end(true);
                return unit;
            }
        }
    }
}
