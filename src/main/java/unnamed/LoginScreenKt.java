/*
 * Builds the login screen with Jetpack Compose. LoginScreen resolves a LoginRepository view model
 * when none is supplied, collects its uiState, and remembers the username, the password and a flag
 * that shows a confirmation dialog. It then emits four nested layout nodes: an outer box, a column
 * holding the top bar, a scrolling content column with LoginHeader and the Google section, and a
 * column with the two text fields. Below them come the error area, the sign-in button, a
 * forgot-password button and a footer text, with ConfirmDialog added while the flag is true. Each
 * function opens a restart group, builds a change mask, runs or skips its body, and then stores a
 * restart block built from its own arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class LoginScreenKt {
    /**
     * title and subtitle must be non-null: getClass throws NullPointerException on a null argument
     * before any group is started.
     */
    public static final void LoginHeader(final String title, final String subtitle, Composer composer, final int i) {
        title.getClass();
        subtitle.getClass();
        composer.startRestartGroup(374793184);
        // Each parameter adds one bit of a pair: 4 or 2 for title, 32 or 16 for subtitle. With i =
        // 0, a changed title and an unchanged subtitle give 4 | 16 = 20.
        int changed = i | (composer.changed(title) ? 4 : 2) | (composer.changed(subtitle) ? 32 : 16);
        // For that 20, 20 & 19 = 16 is not 18, so the body runs. With both unchanged, 2 | 16 = 18
        // and the second argument is false; when shouldExecute then returns false the group is
        // skipped.
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            Modifier modifier = FlowBuilders.padding(androidx.compose.foundation.layout.b.d(ModifierCompanion.INSTANCE, 1.0f), 0.0f, 12.0f, 0.0f, 0.0f, 13);
            SpecValue rememberSpec = SpecDefaults.rememberSpec(new BorderModifierSpec(12.0f, true, new EventCallback3(11)), Alignment.centerHorizontally, composer, 54);
            // The key hash, local map and materialized modifier are read before startNode, because
            // they have to describe the node being emitted.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier materialized = ComposeLayouts.materialize(composer, modifier);
            ComposeRuntime.Companion.getClass();
            composer.startNode();
            // While inserting, a fresh node comes from the LayoutNode.U factory; otherwise the
            // node already in the tree is reused and only updated by the setters below.
            if (composer.inserting) {
                composer.createNode(LayoutNode.U);
            } else {
                composer.useNode();
            }
            ComposeNodeHelpers.set(composer, rememberSpec, ComposeNodeSetters.setMeasurePolicy);
            ComposeNodeHelpers.set(composer, localMap, ComposeNodeSetters.setLocalMap);
            ComposeNodeHelpers.set(composer, Integer.valueOf(hashCode), ComposeNodeSetters.setKeyHash);
            // Runs after the key hash setter, so the key hash it commits is the one just set.
            ComposeNodeHelpers.commitKeyHash(composer);
            ComposeNodeHelpers.set(composer, materialized, ComposeNodeSetters.setModifier);
            Button.logo(56.0f, null, composer, 6);
            ThemeColorsKey themeColorsKey = TypographyLocal.LOCAL_TYPOGRAPHY;
            // Headline style with two Sp values, 28 and 33, put in place of the theme's values;
            // the subtitle below does the same with 15 and 21 from the body style.
            TextStyle textStyle = TextStyle.copy(((Typography) composer.consume(themeColorsKey)).headline, 0L, Sp.of(28), null, null, 0L, 0, Sp.of(33), null, null, 16646141);
            ThemeColorsKey themeColorsKey2 = ThemeColorsLocal.LOCAL_COLORS;
            // changed & 14 passes on only title's bits, so Text can skip when title is unchanged;
            // a changed title gives 4 & 14 = 4.
            Text.show(title, null, ((AppColors) composer.consume(themeColorsKey2)).primaryText, 0L, 0L, new TextOverflowStyle(3), 0L, 0, false, 0, 0, textStyle, composer, changed & 14, 0, 130042);
            TextStyle textStyle2 = TextStyle.copy(((Typography) composer.consume(themeColorsKey)).body, 0L, Sp.of(15), null, null, 0L, 0, Sp.of(21), null, null, 16646141);
            // Shifting by 3 moves subtitle's bits into the first slot: a changed subtitle gives
            // (32 >> 3) & 14 = 4.
            Text.show(subtitle, null, ((AppColors) composer.consume(themeColorsKey2)).secondaryText, 0L, 0L, new TextOverflowStyle(3), 0L, 0, false, 0, 0, textStyle2, composer, (changed >> 3) & 14, 0, 130042);
            // Closes the node opened by startNode above.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The scope is null when nothing read during this composition can invalidate it, so no
        // restart block is stored.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TwoArgLambda(title, subtitle, i, 0);
        }
    }

    public static final void ConfirmDialog(final String username, final boolean loading, final Boolean savedStatus, final Function1 onConfirm, final Function0 onDismiss, Composer composer, final int i) {
        composer.startRestartGroup(2000337200);
        // Five parameters, each with an unchanged/changed bit pair: 2/4, 16/32, 128/256, 1024/2048
        // and 8192/16384.
        int changed = (composer.changed(username) ? 4 : 2) | i | (composer.changedBoolean(loading) ? 32 : 16)
                | (composer.changed(savedStatus) ? 256 : 128) | (composer.changedInstance(onConfirm) ? 2048 : 1024)
                | (composer.changedInstance(onDismiss) ? 16384 : 8192);
        // 9362 is the sum of the five unchanged bits (2 + 16 + 128 + 1024 + 8192). Any changed
        // parameter, or bit 0 of i, makes the masked value differ, and the second argument becomes
        // true.
        if (composer.shouldExecute(changed & 1, (changed & 9363) != 9362)) {
            Object[] inputs = new Object[0];
            // True only when username's bit pair is 4, its changed value.
            boolean usernameChanged = (changed & 14) == 4;
            Object initial = composer.rememberedValue();
            // The initializer is rebuilt whenever username changed, so the one handed to
            // SaveableState.remember captures the current username.
            if (usernameChanged || initial == EmptySlot.EMPTY) {
                initial = new StringSupplier(username, 2);
                composer.updateRememberedValue(initial);
            }
            // Called with an empty inputs array, so no input value is compared here.
            ValueHolder3 editedName = (ValueHolder3) SaveableState.remember(inputs, (Function0) initial, composer, 0);
            // (changed >> 12) & 14 moves onDismiss's bits into the first slot: 16384 >> 12 = 4.
            // The dialog content captures the edited name along with savedStatus, onConfirm and
            // loading.
            ComposeUtilsKt.SelectableIcon(onDismiss, false, AppSupport.rememberStateHolder(-145977686, new DialogContent(onDismiss, editedName, savedStatus, onConfirm, loading), composer), composer, ((changed >> 12) & 14) | 384, 2);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Stores a restart block built from the same five arguments and i.
            scope.block = new ConfirmDialogRestart(username, loading, savedStatus, onConfirm, onDismiss, i);
        }
    }

    /**
     * onBackClick and onGoogleClick must be non-null; loginRepository is only used when bit 0 of i
     * is set and defaults are still valid, and is otherwise replaced by a resolved view model.
     */
    public static final void LoginScreen(final Function0 onBackClick, final Function0 onGoogleClick, LoginRepository loginRepository, Composer composer, final int i) {
        onBackClick.getClass();
        onGoogleClick.getClass();
        composer.startRestartGroup(330741571);
        // The constant 128 sets the third parameter's unchanged bit, so the repository is never
        // compared here.
        int changed = i | (composer.changedInstance(onBackClick) ? 4 : 2) | (composer.changedInstance(onGoogleClick) ? 32 : 16) | 128;
        LoginRepository repository;
        // 146 is 2 + 16 + 128, the mask with both callbacks unchanged; with bit 0 clear the second
        // argument is then false.
        if (composer.shouldExecute(changed & 1, (changed & 147) != 146)) {
            composer.startDefaults();
            int dirty;
            // Both branches clear the third parameter's bits with -897, the complement of 896:
            // from 146, 146 & -897 = 18.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty = changed & -897;
                repository = loginRepository;
            } else {
                // Resolve the view model from the current store owner
                ViewModelStoreOwner owner = LocalHolder.current(composer);
                // With no store owner there is nothing to resolve the view model from, so
                // composition stops here with an error.
                if (owner == null) {
                    CoroutineErrors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = TimeoutUtil.factoryFor(MutableStateFactory.providerOf(owner), composer);
                ViewModelExtras extras = MutableStateFactory.extrasOf(owner);
                // The factory and extras come from the same owner that keys the view model.
                repository = (LoginRepository) LifecycleRepeater.viewModel(ReflectionFactory.FACTORY.getOrCreateKotlinClass(LoginRepository.class), owner, factory, extras, composer);
                dirty = changed & -897;
            }
            composer.endDefaults();
            // uiState is read several times further down; each read uses the value collected in
            // this composition.
            ValueHolder3 uiState = VpnUiHelpers.collectAsState(repository.uiState, composer, 0);
            Object usernameFactory = composer.rememberedValue();
            SlotMarker empty = EmptySlot.EMPTY;
            // Checked only for the empty slot, so this factory is created once and kept for the
            // life of this composition.
            if (usernameFactory == empty) {
                usernameFactory = new ProviderFunction(29);
                composer.updateRememberedValue(usernameFactory);
            }
            ValueHolder3 username = (ValueHolder3) SaveableState.remember(new Object[0], (Function0) usernameFactory, composer, 48);
            Object passwordSlot = composer.rememberedValue();
            // The password holder is stored only in the remembered slot, while username and
            // showCredentialConfirm go through SaveableState.remember.
            if (passwordSlot == empty) {
                passwordSlot = androidx.compose.runtime.e.e("");
                composer.updateRememberedValue(passwordSlot);
            }
            ValueHolder3 password = (ValueHolder3) passwordSlot;
            Object confirmFactory = composer.rememberedValue();
            if (confirmFactory == empty) {
                confirmFactory = new ProviderFunction(27);
                composer.updateRememberedValue(confirmFactory);
            }
            ValueHolder3 showCredentialConfirm = (ValueHolder3) SaveableState.remember(new Object[0], (Function0) confirmFactory, composer, 48);
            RequestContext2 requestContext = (RequestContext2) composer.consume(CompositionLocals.LOCAL_REQUEST_CONTEXT);
            // (dirty & 112) == 32 is true when onGoogleClick changed. The sign-in action is also
            // rebuilt when the request context, the repository or the username holder changes.
            // password is not checked because its holder is created once.
            boolean signInChanged = (dirty & 112) == 32 | (composer.changedInstance(requestContext) | composer.changedInstance(repository) | composer.changed(username));
            Object signInSlot = composer.rememberedValue();
            if (signInChanged || signInSlot == empty) {
                signInSlot = new SignInAction(requestContext, repository, onGoogleClick, username, password);
                composer.updateRememberedValue(signInSlot);
            }
            Function0 onSignIn = (Function0) signInSlot;

            // Outer box
            FillElement fill = androidx.compose.foundation.layout.b.c;
            LayoutMeasure boxMeasure = ColumnLayout.measurePolicy(Alignment.topStart, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier boxModifier = ComposeLayouts.materialize(composer, fill);
            ComposeRuntime.Companion.getClass();
            composer.startNode();
            // The same factory and the setters below are reused for all four nested nodes.
            ProviderFunction nodeFactory = LayoutNode.U;
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            ComposeNodeHelpers.set(composer, boxMeasure, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeNodeSetters.setLocalMap;
            ComposeNodeHelpers.set(composer, localMap, setLocalMap);
            Integer keyHash = hashCode;
            KeyHashSetter setKeyHash = ComposeNodeSetters.setKeyHash;
            ComposeNodeHelpers.set(composer, keyHash, setKeyHash);
            ComposeNodeHelpers.commitKeyHash(composer);
            NodeSetter setModifier = ComposeNodeSetters.setModifier;
            ComposeNodeHelpers.set(composer, boxModifier, setModifier);

            // Column holding the top bar and the scrolling content
            Modifier columnModifier = InsetModifiers.topInset(fill);
            VerticalArrangement top = Arrangements.TOP;
            HorizontalAlignment start = Alignment.start;
            SpecValue columnMeasure = SpecDefaults.rememberSpec(top, start, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocalMap = composer.currentLocalMap();
            Modifier columnMaterialized = ComposeLayouts.materialize(composer, columnModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeHelpers.set(composer, columnMeasure, setMeasurePolicy);
            ComposeNodeHelpers.set(composer, columnLocalMap, setLocalMap);
            // Sets and commits the key hash in one call, as set plus commitKeyHash do for the
            // outer box.
            NodeUpdates.updateKeyHash(columnHash, composer, setKeyHash, composer);
            ComposeNodeHelpers.set(composer, columnMaterialized, setModifier);
            // (dirty << 6) & 896 moves onBackClick's bits into the third slot: a changed callback
            // gives 4 << 6 = 256.
            Button.topBar("", null, onBackClick, null, composer, ((dirty << 6) & 896) | 6, 10);

            // Scrolling content
            Modifier contentModifier = FlowBuilders.padding(FlowBuilders.symmetricPadding(LogResult.scrollable(new BorderSpec(1.0f, true), LogResult.rememberScroll(composer), true), 20.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 32.0f, 7);
            SpecValue contentMeasure = SpecDefaults.rememberSpec(new BorderModifierSpec(24.0f, true, new EventCallback3(11)), start, composer, 6);
            int contentHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap contentLocalMap = composer.currentLocalMap();
            Modifier contentMaterialized = ComposeLayouts.materialize(composer, contentModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeHelpers.set(composer, contentMeasure, setMeasurePolicy);
            ComposeNodeHelpers.set(composer, contentLocalMap, setLocalMap);
            NodeUpdates.updateKeyHash(contentHash, composer, setKeyHash, composer);
            ComposeNodeHelpers.set(composer, contentMaterialized, setModifier);
            // Mask 0 gives no change information, so LoginHeader compares both strings itself.
            LoginHeader(TextComposables.stringResource(Strings.login_title, composer), TextComposables.stringResource(Strings.login_sub, composer), composer, 0);
            Object googleSlot = composer.rememberedValue();
            if (googleSlot == empty) {
                googleSlot = new ProviderFunction(28);
                composer.updateRememberedValue(googleSlot);
            }
            // (dirty >> 3) & 14 moves onGoogleClick's bits into the first slot: 32 >> 3 = 4.
            AuthComposablesKt.LoginScreen(onGoogleClick, (Function0) googleSlot, null, composer, ((dirty >> 3) & 14) | 48);

            // Credential fields and actions
            SpecValue fieldsMeasure = SpecDefaults.rememberSpec(new BorderModifierSpec(12.0f, true, new EventCallback3(11)), start, composer, 6);
            int fieldsHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap fieldsLocalMap = composer.currentLocalMap();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier fieldsMaterialized = ComposeLayouts.materialize(composer, companion);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeHelpers.set(composer, fieldsMeasure, setMeasurePolicy);
            ComposeNodeHelpers.set(composer, fieldsLocalMap, setLocalMap);
            NodeUpdates.updateKeyHash(fieldsHash, composer, setKeyHash, composer);
            ComposeNodeHelpers.set(composer, fieldsMaterialized, setModifier);
            String usernameValue = (String) username.getValue();
            // The username handler is rebuilt when the holder or the repository changes; kind 0
            // and kind 1 tell the two CredentialInput uses apart.
            boolean usernameInputChanged = composer.changed(username) | composer.changedInstance(repository);
            Object usernameInputSlot = composer.rememberedValue();
            if (usernameInputChanged || usernameInputSlot == empty) {
                usernameInputSlot = new CredentialInput(repository, username, 0);
                composer.updateRememberedValue(usernameInputSlot);
            }
            Function1 onUsernameChange = (Function1) usernameInputSlot;
            String usernameLabel = TextComposables.stringResource(Strings.username, composer);
            boolean requestContextChanged = composer.changedInstance(requestContext);
            Object nextSlot = composer.rememberedValue();
            // Rebuilt only when the request context changes; it becomes the username field's done
            // action.
            if (requestContextChanged || nextSlot == empty) {
                nextSlot = new ContextAction(requestContext, 0);
                composer.updateRememberedValue(nextSlot);
            }
            Function0 onUsernameDone = (Function0) nextSlot;
            AdContainer.textField(usernameValue, onUsernameChange, usernameLabel, null, false, false, 0, 6, 6, onUsernameDone, composer, 905969664, 248);
            String passwordValue = (String) password.getValue();
            boolean repositoryChanged = composer.changedInstance(repository);
            Object passwordInputSlot = composer.rememberedValue();
            // Only the repository is checked, because the password holder keeps one instance for
            // the whole composition.
            if (repositoryChanged || passwordInputSlot == empty) {
                passwordInputSlot = new CredentialInput(repository, password, 1);
                composer.updateRememberedValue(passwordInputSlot);
            }
            // The password field's done action is onSignIn, so finishing this field runs the same
            // action as the sign-in button.
            AdContainer.textField(passwordValue, (Function1) passwordInputSlot, TextComposables.stringResource(Strings.password, composer), null, true, false, 0, 0, 2, onSignIn, composer, 805502976, 472);
            // Closes the fields column; the three later end(true) calls close the content column,
            // the top-bar column and the outer box, in reverse order of opening.
            composer.end(true);
            // Shown only when the result is non-null and not AuthResult.Success, so a successful
            // login hides the area.
            RequestAction.animatedVisibility(((LoginStateUpdate) uiState.getValue()).result != null && !Equality.areEqual(((LoginStateUpdate) uiState.getValue()).result, AuthResult.Success.INSTANCE), null, null, null, null, AppSupport.rememberStateHolder(-1096808435, new StateContent(uiState, 2), composer), composer, 1572870);
            String signInLabel = TextComposables.stringResource(Strings.sign_in, composer);
            // While the confirmation dialog is showing, the button's loading state stays off, and
            // loading is passed to the dialog instead.
            boolean signInLoading = ((LoginStateUpdate) uiState.getValue()).loading && !((Boolean) showCredentialConfirm.getValue());
            // Enabled only when the username has non-blank text and the password is not empty: a
            // username of spaces keeps the button disabled.
            Button.primary(signInLabel, onSignIn, null, !StringUtils.isBlank((String) username.getValue()) && ((String) password.getValue()).length() > 0, signInLoading, null, composer, 0, 36);
            String forgotLabel = TextComposables.stringResource(Strings.forgot_password, composer);
            // Rebuilt when the repository or the dialog flag holder changes; kind 0 and kind 1
            // separate this button's toggle from the dialog's dismiss toggle.
            boolean forgotChanged = composer.changedInstance(repository) | composer.changed(showCredentialConfirm);
            Object forgotSlot = composer.rememberedValue();
            if (forgotChanged || forgotSlot == empty) {
                forgotSlot = new DialogToggle(repository, showCredentialConfirm, 0);
                composer.updateRememberedValue(forgotSlot);
            }
            Function0 onForgotPassword = (Function0) forgotSlot;
            HorizontalAlignment centerHorizontally = Alignment.centerHorizontally;
            Button.textButton(0, 8, 0L, composer, new SizeModifierElement(centerHorizontally), forgotLabel, onForgotPassword);
            String noAccount = TextComposables.stringResource(Strings.login_no_account, composer);
            TextStyle textStyle = TextStyle.copy(((Typography) composer.consume(TypographyLocal.LOCAL_TYPOGRAPHY)).label, 0L, Sp.of(13), null, null, 0L, 0, Sp.of(18), null, null, 16646141);
            long color = ((AppColors) composer.consume(ThemeColorsLocal.LOCAL_COLORS)).secondaryText;
            Modifier fullWidth = androidx.compose.foundation.layout.b.d(companion, 1.0f);
            TextOverflowStyle textOverflowStyle = new TextOverflowStyle(3);
            Text.show(noAccount, fullWidth, color, 0L, 0L, textOverflowStyle, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 130040);
            composer.end(true);
            // Placed after the content column closes, so the bottom-inset spacer sits in the
            // top-bar column, below the scrolling content.
            PointerChecks.spacer(composer, InsetModifiers.bottomInset(companion));
            composer.end(true);
            composer.end(true);
            // Both branches open a replace group with its own key, so the slot table stays in step
            // whether or not the dialog is composed.
            if ((Boolean) showCredentialConfirm.getValue()) {
                composer.startReplaceGroup(471450606);
                String currentUsername = (String) username.getValue();
                boolean loading = ((LoginStateUpdate) uiState.getValue()).loading;
                Boolean savedStatus = ((LoginStateUpdate) uiState.getValue()).savedStatus;
                boolean confirmChanged = composer.changedInstance(repository);
                Object confirmSlot = composer.rememberedValue();
                if (confirmChanged || confirmSlot == empty) {
                    // The confirm handler depends only on the repository, so it is rebuilt only
                    // when the repository instance changes.
                    confirmSlot = new DispatchingFunction1(repository, 4);
                    composer.updateRememberedValue(confirmSlot);
                }
                Function1 onConfirm = (Function1) confirmSlot;
                boolean dismissChanged = composer.changed(showCredentialConfirm) | composer.changedInstance(repository);
                Object dismissSlot = composer.rememberedValue();
                if (dismissChanged || dismissSlot == empty) {
                    dismissSlot = new DialogToggle(repository, showCredentialConfirm, 1);
                    composer.updateRememberedValue(dismissSlot);
                }
                ConfirmDialog(currentUsername, loading, savedStatus, onConfirm, (Function0) dismissSlot, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(471712959);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
            // Keeps the passed repository when the body is skipped, so the restart block below
            // always receives a value.
            repository = loginRepository;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Uses the resolved repository, not the original argument.
            scope.block = new ThreeArgLambda(onBackClick, onGoogleClick, repository, i, 12);
        }
    }
}
