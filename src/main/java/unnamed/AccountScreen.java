/*
 * Builds the account screen as a composable function. It resolves an account view model and a
 * tunnel view model and collects three of their flows as state. It then lays out a top bar above a
 * scrolling column of sections whose content depends on connection and sign-in status. Three
 * saveable states drive a confirm dialog, an email dialog and a message dialog, and the tunnel
 * state's error drives a fourth dialog. EmailField draws the email dialog, keeps its own input
 * state and rates the text by its '@' and '.' characters. Both functions follow one pattern:
 * compute dirty bits, run or skip the body, then register a block that recomposes with the same
 * arguments.
 */
package unnamed;

import android.content.Context;

public abstract class AccountScreen {
    /**
     * The int changed carries the caller's change bits. In the dirty word below, each callback
     * gets its own three-bit slot so the body can be skipped when nothing relevant differs.
     * accountViewModel and vpnViewModel are used as given only when the defaults group or the body
     * is skipped; otherwise both are resolved from the current view model store owner.
     */
    public static final void AccountContent(Invokable0 onBack, Invokable0 onHelp, Invokable0 onPreferences,
            Invokable0 onProtocol, Invokable0 onServers, Invokable0 onManageAccount, Invokable0 onSignOut,
            Invokable0 onDiagnostics, Invokable0 onAbout, AccountViewModel accountViewModel, VpnViewModel vpnViewModel,
            UiComposer composer, int changed) {
        // Each getClass call dereferences a callback, so a null argument throws
        // NullPointerException here, before any group is opened.
        onBack.getClass();
        onHelp.getClass();
        onPreferences.getClass();
        onProtocol.getClass();
        onServers.getClass();
        onManageAccount.getClass();
        onSignOut.getClass();
        onDiagnostics.getClass();
        onAbout.getClass();
        composer.startRestartGroup(1134212061);
        // Each callback adds the higher value of its slot when composer.changedInstance reports a
        // new instance and the lower value otherwise. For example, onBack adds 4 or 2 and onHelp
        // adds 32 or 16. The fixed 0x10000000 fills the slot that follows the nine callbacks.
        int dirty = changed | (composer.changedInstance(onBack) ? 4 : 2) | (composer.changedInstance(onHelp) ? 32 : 16)
                | (composer.changedInstance(onPreferences) ? 256 : 128) | (composer.changedInstance(onProtocol) ? 2048 : 1024)
                | (composer.changedInstance(onServers) ? 16384 : 8192) | (composer.changedInstance(onManageAccount) ? 131072 : 65536)
                | (composer.changedInstance(onSignOut) ? 1048576 : 524288)
                | (composer.changedInstance(onDiagnostics) ? 8388608 : 4194304)
                | (composer.changedInstance(onAbout) ? 67108864 : 33554432) | 0x10000000;
        AccountViewModel viewModel;
        VpnViewModel vpn;
        // The mask keeps bit 0 and the low value of every slot. When every callback is the same
        // instance as before, the slot values sum to 0x2492492; with 0x10000000 the masked word
        // then equals 0x12492492 (306783378), so the second argument is false. One new callback,
        // such as onBack giving 4 instead of 2, makes it true.
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            composer.startDefaults();
            // With bit 0 of changed set and defaults still valid, the defaults group is skipped
            // and the view models passed in are kept.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipCurrentGroup();
                viewModel = accountViewModel;
                vpn = vpnViewModel;
            } else {
                // The account view model comes from the current store owner, through a factory and
                // creation extras taken from that owner. With no owner, an error is logged and the
                // function returns without drawing anything.
                StoreOwner owner = StoreOwners.current(composer);
                if (owner == null) {
                    Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = ComposeSupport.obtainHiltViewModelFactory(Lambdas.factoryOf(owner), composer);
                ExtrasHolder extras = Lambdas.extrasOf(owner);
                viewModel = (AccountViewModel) Components.viewModel(ClassRefs.kotlinClass(AccountViewModel.class), owner,
                        factory, extras, composer);
                // The tunnel view model is resolved the same way with a second owner lookup, so
                // both view models need a store owner to be present.
                StoreOwner vpnOwner = StoreOwners.current(composer);
                if (vpnOwner == null) {
                    Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory vpnFactory = ComposeSupport.obtainHiltViewModelFactory(Lambdas.factoryOf(vpnOwner), composer);
                ExtrasHolder vpnExtras = Lambdas.extrasOf(vpnOwner);
                vpn = (VpnViewModel) Components.viewModel(ClassRefs.kotlinClass(VpnViewModel.class), vpnOwner, vpnFactory,
                        vpnExtras, composer);
            }
            composer.endDefaults();
            // The three collected states are read later in this body and captured by the section
            // content objects, so a new value on any of these flows reaches the screen on
            // recomposition.
            MutableValue accountState = StateCollectors.collectAsState(viewModel.accountFlow, composer);
            MutableValue statusState = StateCollectors.collectAsState(viewModel.statusFlow, composer);
            MutableValue tunnelState = StateCollectors.collectAsState(viewModel.tunnelFlow, composer);
            // The Android Context is read from the composition locals and passed to the message
            // effect and to the server section.
            Context context = (Context) composer.consume(ContextLocal.INSTANCE);
            Object[] confirmInputs = new Object[0];
            // A remembered slot holding the EMPTY sentinel has no stored value yet, so each init
            // object is built once on first composition and reused afterwards. The same check
            // guards every remembered value in both functions.
            Object confirmInit = composer.rememberedValue();
            Sentinel empty = Empties.EMPTY;
            if (confirmInit == empty) {
                confirmInit = new StateInit(2);
                composer.updateRememberedValue(confirmInit);
            }
            // rememberState with no inputs keeps this value across recompositions; it is later
            // read as a Boolean that shows or hides the confirm dialog.
            MutableValue confirmDialogVisible = (MutableValue) SaveableStates.rememberState(confirmInputs, (Invokable0) confirmInit, composer, 48);
            Object[] emailInputs = new Object[0];
            Object emailInit = composer.rememberedValue();
            if (emailInit == empty) {
                emailInit = new StateInit(0);
                composer.updateRememberedValue(emailInit);
            }
            // emailDialogVisible is also read as a Boolean and decides whether EmailField is
            // composed.
            MutableValue emailDialogVisible = (MutableValue) SaveableStates.rememberState(emailInputs, (Invokable0) emailInit, composer, 48);
            Object[] messageInputs = new Object[0];
            Object messageInit = composer.rememberedValue();
            if (messageInit == empty) {
                messageInit = new StateInit(1);
                composer.updateRememberedValue(messageInit);
            }
            // messageState holds a String or null; a non-null value opens the message dialog
            // further down.
            MutableValue messageState = (MutableValue) SaveableStates.rememberState(messageInputs, (Invokable0) messageInit, composer, 48);
            // The effect object is rebuilt only when a different tunnel view model instance
            // arrives, and it is launched with UNIT as its key.
            boolean vpnChanged = composer.changedInstance(vpn);
            Object vpnEffect = composer.rememberedValue();
            if (vpnChanged || vpnEffect == empty) {
                vpnEffect = new ExtraAction(vpn, null, 0);
                composer.updateRememberedValue(vpnEffect);
            }
            CoroutineSingletons2 unit = CoroutineSingletons2.UNIT;
            WindowRegistry.effect((Invokable2) vpnEffect, composer, unit);
            // The message effect depends on the account view model, the message state and the
            // context, so a change in any of the three replaces the effect object.
            boolean messageEffectChanged = composer.changedInstance(viewModel) | composer.changed(messageState)
                    | composer.changedInstance(context);
            Object messageEffect = composer.rememberedValue();
            if (messageEffectChanged || messageEffect == empty) {
                messageEffect = new ContextEffect(viewModel, context, messageState, null, 1);
                composer.updateRememberedValue(messageEffect);
            }
            WindowRegistry.effect((Invokable2) messageEffect, composer, unit);
            // Only a tunnel status of type ErrorCodeInfo yields error details; any other status
            // leaves errorInfo null.
            TunnelStatus status = ((ConfigState) tunnelState.getValue()).status;
            ErrorCodeInfo errorInfo;
            if (status instanceof ErrorCodeInfo) {
                errorInfo = (ErrorCodeInfo) status;
            } else {
                errorInfo = null;
            }
            // The error is dropped while the status state reports connected. For example, an
            // ErrorCodeInfo status with a connected state gives errorInfo null, and then errorCode
            // null below.
            if (errorInfo == null || ((VpnState) statusState.getValue()).isConnected()) {
                errorInfo = null;
            }
            Integer errorCode;
            if (errorInfo != null) {
                errorCode = ConnectionScreenKt.extractErrorCode(errorInfo);
            } else {
                errorCode = null;
            }
            boolean showAccountActions;
            // Account actions appear only when the state is connected and the account is signed
            // in; if either is false, the extra section is hidden.
            if (((VpnState) statusState.getValue()).isConnected() && ((ConnectionStatus) accountState.getValue()).isSignedIn()) {
                showAccountActions = true;
            } else {
                showAccountActions = false;
            }
            // Outer column filling the screen.
            FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            ColumnArrangement arrangement = Components.COLUMN_ARRANGEMENT;
            HorizontalAlign startAlign = Defaults.START_ALIGN;
            ColumnPolicy outerPolicy = Layouts.measurePolicy(arrangement, startAlign, composer, 0);
            // The compound key hash, the local values and the materialized modifier are written
            // onto the new layout node through the setters that follow.
            int outerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues outerLocals = composer.localMap();
            Chain outerModifier = Modifiers.materialize(composer, fillMaxSize);
            // startNode opens the layout node. createNode is used while the composer is inserting
            // new content; otherwise useNode reuses the existing node.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = MultiHelper.streamFactory;
            NodeUpdaters.set(setPolicy, composer, outerPolicy);
            NodeSetter setLocals = MultiHelper.readerFactory;
            NodeUpdaters.set(setLocals, composer, outerLocals);
            Integer outerKey = outerKeyHash;
            NodeSetter setKeyHash = MultiHelper.bufferFactory;
            NodeUpdaters.set(setKeyHash, composer, outerKey);
            NodeUpdaters.refresh(composer);
            NodeSetter setModifier = MultiHelper.writerFactory;
            NodeUpdaters.set(setModifier, composer, outerModifier);
            // The top bar's title comes from a string resource, and its content object captures
            // onBack.
            Components.TopBar(Composables.stringResource(2131821058, composer), null, null,
                    Lambdas.rememberLambda(-897123290, new TextContent(onBack, 0), composer), composer, 3072, 6);
            // Scrollable inner column below the top bar.
            Chain scrollModifier = NullableSerializers.padding(
                    Scrolls.verticalScroll(ColumnScopes.weight(1.0F), Scrolls.rememberScrollState(composer), true), 18.0F, 0.0F, 2);
            // The inner column reuses the outer column's arrangement and start alignment. Its
            // weight of 1.0 takes the space left under the top bar, and rememberScrollState keeps
            // the scroll position across recompositions.
            ColumnPolicy innerPolicy = Layouts.measurePolicy(arrangement, startAlign, composer, 0);
            int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues innerLocals = composer.localMap();
            Chain innerModifier = Modifiers.materialize(composer, scrollModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeUpdaters.set(setPolicy, composer, innerPolicy);
            NodeUpdaters.set(setLocals, composer, innerLocals);
            // The inner node's key hash is set through updateCompoundKey with the same setter the
            // outer node used directly.
            LogPrefixBuilder.updateCompoundKey(innerKeyHash, composer, setKeyHash, composer);
            NodeUpdaters.set(setModifier, composer, innerModifier);
            // The first section gets the account state, the error details and both status states,
            // so it can render account and connection information together.
            SectionContent sectionContent = new SectionContent(accountState, showAccountActions, errorCode, errorInfo,
                    statusState, tunnelState);
            Components.Section(null, null, false, null, Lambdas.rememberLambda(1572615383, sectionContent, composer), composer,
                    24576, 15);
            EmptyChain root = EmptyChain.INSTANCE;
            // Both branches open a replaceable group with its own key, so toggling
            // showAccountActions swaps one group for the other instead of shifting the slots of
            // the content after it.
            if (showAccountActions) {
                composer.startReplaceableGroup(-1020476414);
                Spacers.spacer(composer, SizeModifiers.height(root, 12.0F));
                // The account actions section captures onManageAccount and onSignOut and sits 12
                // below the first section.
                Components.Section(null, null, true, null,
                        Lambdas.rememberLambda(2097694898, new SwitchContent(onManageAccount, onSignOut, 0), composer), composer,
                        24960, 11);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1019747015);
                composer.endGroup(false);
            }
            // Each of the four remaining sections sits under a title from a string resource with
            // 10 of top padding and has 6 of padding on all four sides.
            Components.SectionTitle(Composables.stringResource(2131821044, composer),
                    NullableSerializers.paddingOf(root, 0.0F, 10.0F, 0.0F, 0.0F, 13), composer, 48, 0);
            // The server section receives the error code, the preferences, servers and protocol
            // callbacks, the view model, the context and the status state.
            Components.Section(null, null, false, new EdgePadding(6.0F, 6.0F, 6.0F, 6.0F),
                    Lambdas.rememberLambda(-1608793458,
                            new ServerContent(errorCode, onPreferences, viewModel, context, onServers, onProtocol, statusState),
                            composer),
                    composer, 27648, 7);
            Components.SectionTitle(Composables.stringResource(2131820731, composer),
                    NullableSerializers.paddingOf(root, 0.0F, 10.0F, 0.0F, 0.0F, 13), composer, 48, 0);
            Components.Section(null, null, false, new EdgePadding(6.0F, 6.0F, 6.0F, 6.0F),
                    Lambdas.rememberLambda(-1558108465, new TextContent(onAbout, 1), composer), composer, 27648, 7);
            Components.SectionTitle(Composables.stringResource(2131820775, composer),
                    NullableSerializers.paddingOf(root, 0.0F, 10.0F, 0.0F, 0.0F, 13), composer, 48, 0);
            Components.Section(null, null, false, new EdgePadding(6.0F, 6.0F, 6.0F, 6.0F),
                    Lambdas.rememberLambda(-1507423472, new SwitchContent(onHelp, onBack, 1), composer), composer, 27648, 7);
            Components.SectionTitle(Composables.stringResource(2131820576, composer),
                    NullableSerializers.paddingOf(root, 0.0F, 10.0F, 0.0F, 0.0F, 13), composer, 48, 0);
            // The last section captures onDiagnostics together with both dialog states and the
            // status state.
            Components.Section(null, null, false, new EdgePadding(6.0F, 6.0F, 6.0F, 6.0F),
                    Lambdas.rememberLambda(-1456738479,
                            new ButtonRow(onDiagnostics, confirmDialogVisible, emailDialogVisible, statusState), composer),
                    composer, 27648, 7);
            // The version line is a formatted string resource filled with a fixed version string.
            // It is drawn centered in the theme's accent color with the theme's font family.
            String versionText = Composables.formattedStringResource(2131821088, new Object[]{"9.8.2"}, composer);
            TextStyleSpec textStyle = ((Typo) composer.consume(LocalTypo.INSTANCE)).fontFamily;
            ColorsLocal colorsLocal = ThemeLocals.LocalColors;
            long accent = ((VsColors) composer.consume(colorsLocal)).accent;
            HorizontalAlign centerAlign = Defaults.CENTER_ALIGN;
            TextViews.Text(versionText, NullableSerializers.padding(new ValueModifierElement2(centerAlign), 0.0F, 18.0F, 1),
                    accent, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131064);
            // The two endGroup(true) calls close the inner column node and then the outer one, in
            // reverse order of their startNode calls.
            composer.endGroup(true);
            composer.endGroup(true);
            // Dialogs are composed after both columns are closed. Each dialog is wrapped in a
            // replaceable group with distinct keys for its shown and hidden branches.
            if ((Boolean) confirmDialogVisible.getValue()) {
                composer.startReplaceableGroup(815837601);
                boolean confirmChanged = composer.changed(confirmDialogVisible);
                Object dismissConfirm = composer.rememberedValue();
                if (confirmChanged || dismissConfirm == empty) {
                    dismissConfirm = new ActionSlot(confirmDialogVisible, 5);
                    composer.updateRememberedValue(dismissConfirm);
                }
                // The confirm dialog's content object captures the dialog state and the account
                // view model; its text is a fixed default and its colors are the theme's surface
                // and onSurface.
                Composables.OutlinedField((Invokable0) dismissConfirm,
                        Lambdas.rememberLambda(1329912560, new ParamContent(confirmDialogVisible, viewModel, false, 1), composer),
                        null, Lambdas.rememberLambda(1830115118, new ActionSlot2(confirmDialogVisible, 1), composer), null,
                        Defaults2.CONFIRM_DIALOG_TEXT, null, ((VsColors) composer.consume(colorsLocal)).surface, 0L, 0L,
                        ((VsColors) composer.consume(colorsLocal)).onSurface, null, composer, 1575984, 14004);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(816394981);
                composer.endGroup(false);
            }
            if ((Boolean) emailDialogVisible.getValue()) {
                composer.startReplaceableGroup(816426229);
                // The email dialog is filled with the account's current email and the tunnel
                // state's loading flag.
                String email = ((ConnectionStatus) accountState.getValue()).getEmail();
                boolean loading = ((ConfigState) tunnelState.getValue()).loading;
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object submit = composer.rememberedValue();
                // The submit callback is rebuilt when a different view model instance arrives and
                // is handed to EmailField as onSubmit.
                if (viewModelChanged || submit == empty) {
                    submit = new ActionLambda(3, viewModel);
                    composer.updateRememberedValue(submit);
                }
                Invokable1 onSubmit = (Invokable1) submit;
                boolean emailDialogChanged = composer.changed(emailDialogVisible);
                Object dismissEmail = composer.rememberedValue();
                if (emailDialogChanged || dismissEmail == empty) {
                    dismissEmail = new ActionSlot(emailDialogVisible, 6);
                    composer.updateRememberedValue(dismissEmail);
                }
                EmailField(email, loading, onSubmit, (Invokable0) dismissEmail, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(816656869);
                composer.endGroup(false);
            }
            // A non-null error in the tunnel state shows an error dialog and launches an effect
            // keyed on that error, so a new error object restarts the effect.
            ErrorMessage error = ((ConfigState) tunnelState.getValue()).error;
            if (error == null) {
                composer.startReplaceableGroup(816704763);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(816704764);
                boolean errorChanged = composer.changedInstance(error) | composer.changed(emailDialogVisible);
                Object errorEffect = composer.rememberedValue();
                if (errorChanged || errorEffect == empty) {
                    errorEffect = new EffectBody(error, emailDialogVisible, null);
                    composer.updateRememberedValue(errorEffect);
                }
                WindowRegistry.effect((Invokable2) errorEffect, composer, error);
                boolean errorViewModelChanged = composer.changedInstance(viewModel);
                Object dismissError = composer.rememberedValue();
                if (errorViewModelChanged || dismissError == empty) {
                    // The dismiss callback captures the view model and is rebuilt when the view
                    // model instance changes.
                    dismissError = new StateSlot(viewModel, 2);
                    composer.updateRememberedValue(dismissError);
                }
                Composables.OutlinedField((Invokable0) dismissError,
                        Lambdas.rememberLambda(-1897901188, new ValueSlot(3, viewModel), composer), null, null, null,
                        Lambdas.rememberLambda(-2102719145, new ValueSlot(2, error), composer), null,
                        ((VsColors) composer.consume(colorsLocal)).surface, 0L, 0L,
                        ((VsColors) composer.consume(colorsLocal)).onSurface, null, composer, 1572912, 14012);
                composer.endGroup(false);
            }
            // A non-null message opens a dialog that shows that text; its dismiss object captures
            // messageState.
            String message = (String) messageState.getValue();
            if (message == null) {
                composer.startReplaceableGroup(817568206);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(817568207);
                boolean messageChanged = composer.changed(messageState);
                Object dismissMessage = composer.rememberedValue();
                if (messageChanged || dismissMessage == empty) {
                    dismissMessage = new ActionSlot(messageState, 0);
                    composer.updateRememberedValue(dismissMessage);
                }
                Composables.OutlinedField((Invokable0) dismissMessage,
                        Lambdas.rememberLambda(-213311522, new ActionSlot2(messageState, 0), composer), null, null, null,
                        Lambdas.rememberLambda(916613411, new StringContent(message, 0, (byte) 0), composer), null,
                        ((VsColors) composer.consume(colorsLocal)).surface, 0L, 0L,
                        ((VsColors) composer.consume(colorsLocal)).onSurface, null, composer, 1572912, 14012);
                composer.endGroup(false);
            }
        } else {
            // When the body is skipped, the passed view models are kept so the restart block below
            // still has both.
            composer.skipCurrentGroup();
            viewModel = accountViewModel;
            vpn = vpnViewModel;
        }
        // A restart scope is returned only when this group can recompose on its own. Its block
        // then reruns this function with the same callbacks, the resolved view models and the
        // original changed bits.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ScopeBlock(onBack, onHelp, onPreferences, onProtocol, onServers, onManageAccount,
                    onSignOut, onDiagnostics, onAbout, viewModel, vpn, changed);
        }
    }

    /**
     * text seeds the input state. loading and onSubmit go to the confirm button, and onDismiss
     * goes to both the dismiss button and the dialog's own dismiss request.
     */
    public static final void EmailField(String text, boolean loading, Invokable1 onSubmit, Invokable0 onDismiss,
            UiComposer composer, int changed) {
        composer.startRestartGroup(1510307925);
        // The slots follow the layout used above: text 4 or 2, loading 32 or 16, onSubmit 256 or
        // 128, and onDismiss 2048 or 1024.
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changedBoolean(loading) ? 32 : 16)
                | (composer.changedInstance(onSubmit) ? 256 : 128) | (composer.changedInstance(onDismiss) ? 2048 : 1024);
        // 0x493 keeps bit 0 and the low value of each of the four slots. 1170 is 0x492, the sum 2
        // + 16 + 128 + 1024 when no argument changed, so the second argument is false only in that
        // case.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Object[] noInputs = new Object[0];
            // (dirty & 0xe) == 4 holds when composer.changed(text) reported a new value; a new
            // init object holding the new text is then stored.
            boolean textChanged = (dirty & 0xe) == 4;
            Object remembered = composer.rememberedValue();
            if (textChanged || remembered == Empties.EMPTY) {
                remembered = new TextHolder(text, 0);
                composer.updateRememberedValue(remembered);
            }
            MutableValue input = (MutableValue) SaveableStates.rememberState(noInputs, (Invokable0) remembered, composer, 0);
            // The entered address needs both an '@' and a '.' to be accepted.
            boolean validEmail = TextChecks.contains((String) input.getValue(), '@')
                    && TextChecks.contains((String) input.getValue(), '.');
            ComposableLambda confirmButton = Lambdas.rememberLambda(1022980365,
                    new ValidationContent(onSubmit, input, validEmail, loading), composer);
            ComposableLambda dismissButton = Lambdas.rememberLambda(1361267915, new EditAction(onDismiss, 0), composer);
            ComposableLambda dialogIcon = Defaults2.EMAIL_DIALOG_ICON;
            // The dialog body gets the original text and the input state.
            ComposableLambda dialogContent = Lambdas.rememberLambda(1868699240, new ParamContent(0, text, input), composer);
            ColorsLocal colorsLocal = ThemeLocals.LocalColors;
            // dirty >> 9 & 0xe moves onDismiss's slot into bits 1 to 3 for OutlinedField's first
            // parameter. For example, a new onDismiss (2048) becomes 4 and an unchanged one (1024)
            // becomes 2.
            Composables.OutlinedField(onDismiss, confirmButton, null, dismissButton, dialogIcon, dialogContent, null,
                    ((VsColors) composer.consume(colorsLocal)).surface, 0L, ((VsColors) composer.consume(colorsLocal)).onSurface,
                    ((VsColors) composer.consume(colorsLocal)).onSurfaceVariant, null, composer,
                    dirty >> 9 & 0xe | 0x1b0c30, 12948);
        } else {
            composer.skipCurrentGroup();
        }
        // The restart block reruns EmailField with the same four arguments and the caller's
        // changed bits.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new EmailFieldBlock(text, loading, onSubmit, onDismiss, changed);
        }
    }
}
