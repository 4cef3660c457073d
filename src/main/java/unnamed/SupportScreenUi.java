/*
 * Builds the support screen inside a restartable composition group. It resolves a
 * SupportViewModel, taking it from the ViewModelStoreOwner unless the caller-supplied one is kept,
 * collects its state, and keeps saveable email and message text. The layout is a column with a
 * header that calls onBack, above a scrolling, padded and spaced inner column. That inner column
 * holds a subtitle, two text fields, a diagnostics note, a status line chosen by the send result,
 * and a send button. Remembered lambdas are rebuilt only when their keys change, and on exit the
 * restart scope stores a function that re-runs the screen with the same arguments.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class SupportScreenUi {

    public static final void SupportScreen(Function0 onBack, SupportViewModel viewModel, UiComposer composer, int changed) {
        composer.startRestartGroup(-309896095);
        // onBack adds 4 to the change bits when the composer reports its instance changed and 2
        // otherwise, and viewModel always adds 0x10. shouldExecute receives bit 0 and whether bits
        // 0, 1 and 4 differ from the pattern 18.
        int dirty = changed | (composer.changedInstance(onBack) ? 4 : 2) | 0x10;
        SupportViewModel supportViewModel;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composer.startDefaults();
            int headerDirty;
            // When bit 0 of changed is set and the defaults are valid, the caller's viewModel is
            // kept; otherwise the default is resolved below. Both paths clear the viewModel bits
            // (0x70) before the remaining bits are forwarded to the header.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                headerDirty = dirty & ~0x70;
                supportViewModel = viewModel;
            } else {
                // Resolve the view model from the current owner
                ViewModelOwner owner = LocalOwner.current(composer);
                // Without an owner there is nothing to scope the view model to, so an
                // illegal-state error is raised and this screen stops composing here.
                if (owner == null) {
                    Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = ViewModelFactories.remember(OwnerDefaults.defaultFactory(owner), composer);
                ViewModelExtras extras = OwnerDefaults.defaultExtras(owner);
                // The view model is looked up by its Kotlin class, using the owner's default
                // factory and creation extras.
                supportViewModel = (SupportViewModel) ViewModels.get(
                        ReflectionHolder.factory.getOrCreateKotlinClass(SupportViewModel.class), owner, factory, extras,
                        composer);
                headerDirty = dirty & ~0x70;
            }
            composer.endDefaults();
            ValueState uiState = StateFlows.collectAsState(supportViewModel.state, composer, 0);
            Object[] emailInputs = new Object[0];
            boolean viewModelChanged = composer.changedInstance(supportViewModel);
            // The email initializer is remembered in this slot and rebuilt only when the view
            // model instance changes. rememberSaveable receives no inputs.
            Object emailInit = composer.rememberedValue();
            SentinelValue empty = RememberSentinel.empty;
            if (viewModelChanged || emailInit == empty) {
                emailInit = new ViewModelFunction(supportViewModel, 13);
                composer.updateRememberedValue(emailInit);
            }
            MutableValueState emailState = (MutableValueState) Saveables.rememberSaveable(emailInputs,
                    (Function0) emailInit, composer, 0);
            Object[] messageInputs = new Object[0];
            // The message initializer has no keys, so it is created once and reused for the life
            // of this slot.
            Object messageInit = composer.rememberedValue();
            if (messageInit == empty) {
                messageInit = new InitialTextFunction(4);
                composer.updateRememberedValue(messageInit);
            }
            MutableValueState messageState = (MutableValueState) Saveables.rememberSaveable(messageInputs,
                    (Function0) messageInit, composer, 48);
            SendResult currentResult = ((SupportUiState) uiState.getValue()).sendResult;
            SendResult.Success success = SendResult.Success.INSTANCE;
            // sent is true only for SendResult.Success, which is compared against its singleton
            // with Equality.areEqual.
            boolean sent = Equality.areEqual(currentResult, success);
            Boolean sentKey = sent;
            // The effect is re-launched when sent flips. It is rebuilt when sent or the message
            // state object changes, so it always holds the current message holder.
            boolean effectChanged = composer.changed(sent) | composer.changed(messageState);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new FlagStateEffect(sent, messageState, null, 4);
                composer.updateRememberedValue(effect);
            }
            Effects.launchedEffect(composer, sentKey, (Function2) effect);
            UiModifier rootModifier = InsetModifiers.screenInsets(androidx.compose.foundation.layout.b.c);
            VerticalArrangement top = Arrangements.top;
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            LayoutPolicy rootPolicy = ColumnLayouts.columnMeasurePolicy(top, centerHorizontally, composer, 0);
            int rootKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap rootLocals = composer.getCurrentCompositionLocalMap();
            UiModifier rootMaterialized = Materializer.materialize(composer, rootModifier);
            // Every layout node follows the same order. Start a reusable node, create it when
            // inserting or reuse the existing one, then set measure policy, composition locals,
            // compound key hash and modifier before emitting children.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeConstructor = LayoutNode.U;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            Updaters.set(composer, rootPolicy, setMeasurePolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            Updaters.set(composer, rootLocals, setLocals);
            Integer rootKeyHashValue = rootKeyHash;
            KeyHashSetter setKeyHash = NodeSetters.setCompositeKeyHash;
            Updaters.set(composer, rootKeyHashValue, setKeyHash);
            Updaters.commitKeyHash(composer);
            NodeSetter setModifier = NodeSetters.setModifier;
            Updaters.set(composer, rootMaterialized, setModifier);
            // headerDirty << 6 & 0x380 moves onBack's bits (1–3) into the third parameter slot,
            // where screenHeader receives onBack. For example, a changed onBack contributes 4,
            // which becomes 0x100.
            AppComponents.screenHeader(StringResources.stringResource(StringIds.support_title, composer), null, onBack,
                    null, composer, headerDirty << 6 & 0x380, 10);
            // Weight 1 with fill lets the scrolling content take the space between the header and
            // the bottom spacer. The content scrolls vertically and is padded by 20.
            UiModifier contentModifier = Paddings.padding(Scrolling.verticalScroll(new WeightModifier(1.0F, true),
                    Scrolling.rememberScrollState(composer), true), 20.0F);
            // Children are stacked 14 apart and centered horizontally.
            LayoutPolicy contentPolicy = ColumnLayouts.columnMeasurePolicy(
                    new SpacedArrangement(14.0F, true, new AlignFunction(11)), centerHorizontally, composer, 6);
            int contentKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap contentLocals = composer.getCurrentCompositionLocalMap();
            UiModifier contentMaterialized = Materializer.materialize(composer, contentModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, contentPolicy, setMeasurePolicy);
            Updaters.set(composer, contentLocals, setLocals);
            SharedHelpers.setCompositeKeyHash(contentKeyHash, composer, setKeyHash, composer);
            Updaters.set(composer, contentMaterialized, setModifier);
            String subtitle = StringResources.stringResource(StringIds.support_sub, composer);
            LocalKey localTypography = TypographyLocals.localTypography;
            TextAppearance bodyMedium = ((AppTypography) composer.consume(localTypography)).bodyMedium;
            LocalKey localColors = ColorLocals.localColors;
            long subtitleColor = ((AppColors) composer.consume(localColors)).greySoft;
            BaseModifier modifierCompanion = BaseModifier.INSTANCE;
            Texts.text(subtitle, androidx.compose.foundation.layout.b.d(modifierCompanion, 1.0F), subtitleColor, 0L, 0L,
                    null, 0L, 0, false, 0, 0, bodyMedium, composer, 48, 0, 131064);
            String email = (String) emailState.getValue();
            boolean emailStateChanged = composer.changed(emailState);
            Object onEmailChange = composer.rememberedValue();
            // Each field's setter lambda is remembered per state object, so recomposition reuses
            // the same callback until that state holder changes.
            if (emailStateChanged || onEmailChange == empty) {
                onEmailChange = new StateSetter(emailState, 10);
                composer.updateRememberedValue(onEmailChange);
            }
            TextFields.appTextField(email, (Function1) onEmailChange,
                    StringResources.stringResource(StringIds.email_hint, composer), null, false, false, 0, 6, 0, null,
                    composer, 100663296, 1784);
            String message = (String) messageState.getValue();
            boolean messageStateChanged = composer.changed(messageState);
            Object onMessageChange = composer.rememberedValue();
            if (messageStateChanged || onMessageChange == empty) {
                onMessageChange = new StateSetter(messageState, 11);
                composer.updateRememberedValue(onMessageChange);
            }
            TextFields.appTextField(message, (Function1) onMessageChange,
                    StringResources.stringResource(StringIds.support_message_hint, composer), null, false, false, 160,
                    0, 1, null, composer, 819462144, 1336);
            String diagnostics = StringResources.stringResource(StringIds.support_diagnostics, composer);
            TextAppearance labelSmall = ((AppTypography) composer.consume(localTypography)).labelSmall;
            long diagnosticsColor = ((AppColors) composer.consume(localColors)).greySoft;
            UiModifier diagnosticsModifier = androidx.compose.foundation.layout.b.d(modifierCompanion, 1.0F);
            Texts.text(diagnostics, diagnosticsModifier, diagnosticsColor, 0L, 0L, null, 0L, 0, false, 0, 0, labelSmall,
                    composer, 48, 0, 131064);
            // The status line depends on the send result. Success shows the sent text; Error shows
            // its own message, or the generic failure text when that message is null; Failure
            // shows the generic failure text; null shows nothing. Any other non-null result calls
            // UnreachableHandler and returns before the button is drawn.
            SendResult sendResult = ((SupportUiState) uiState.getValue()).sendResult;
            if (Equality.areEqual(sendResult, success)) {
                // Each branch opens a replace group under its own key, so switching results
                // replaces that part of the composition instead of reusing slots from another
                // branch.
                composer.startReplaceGroup(1154916469);
                AppComponents.statusMessage(StringResources.stringResource(StringIds.support_sent, composer), null,
                        MessageKind.SUCCESS, null, composer, 384, 10);
                composer.end(false);
            } else {
                boolean isError = sendResult instanceof SendResult.Error;
                MessageKind error = MessageKind.ERROR;
                if (isError) {
                    composer.startReplaceGroup(1154920231);
                    String errorText = ((SendResult.Error) sendResult).getMessage();
                    if (errorText == null) {
                        // The nested groups keep the fallback string lookup apart from the case
                        // where the error already carries text.
                        composer.startReplaceGroup(1154920980);
                        errorText = StringResources.stringResource(StringIds.support_failed, composer);
                    } else {
                        composer.startReplaceGroup(1154920422);
                    }
                    composer.end(false);
                    AppComponents.statusMessage(errorText, null, error, null, composer, 384, 10);
                    composer.end(false);
                } else if (Equality.areEqual(sendResult, SendResult.Failure.INSTANCE)) {
                    composer.startReplaceGroup(1154924597);
                    AppComponents.statusMessage(StringResources.stringResource(StringIds.support_failed, composer),
                            null, error, null, composer, 384, 10);
                    composer.end(false);
                } else {
                    if (sendResult != null) {
                        composer.startReplaceGroup(1154914503);
                        composer.end(false);
                        UnreachableHandler.handle();
                        return;
                    }
                    composer.startReplaceGroup(1154927633);
                    composer.end(false);
                }
            }
            String sendLabel = StringResources.stringResource(StringIds.support_send, composer);
            boolean loading = ((SupportUiState) uiState.getValue()).loading;
            // Send is enabled only when not loading, the email passes isValidEmail and
            // TextChecks.isBlank is false for the message. While loading, the button shows its
            // loading state and stays disabled whatever the input.
            boolean enabled;
            if (!((SupportUiState) uiState.getValue()).loading) {
                String emailValue = (String) emailState.getValue();
                if (AccountValidator.isValidEmail(emailValue) && !TextChecks.isBlank((String) messageState.getValue())) {
                    enabled = true;
                } else {
                    enabled = false;
                }
            } else {
                enabled = false;
            }
            // onSend captures the view model and both state holders, so it is rebuilt whenever any
            // of them changes identity.
            boolean sendChanged = composer.changedInstance(supportViewModel) | composer.changed(emailState)
                    | composer.changed(messageState);
            Object onSend = composer.rememberedValue();
            if (sendChanged || onSend == empty) {
                onSend = new SupportSendAction(supportViewModel, emailState, messageState, 0);
                composer.updateRememberedValue(onSend);
            }
            AppComponents.primaryButton(sendLabel, (Function0) onSend, null, enabled, loading, null, composer, 0, 36);
            // Closes the inner column node. The bottom-inset spacer then becomes the root column's
            // last child, and the second end closes the root.
            composer.end(true);
            Spacers.spacer(composer, InsetModifiers.bottomInsets(modifierCompanion));
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            supportViewModel = viewModel;
        }
        // A null scope means nothing was recorded for restart. Otherwise the stored function
        // re-invokes the screen with onBack, the resolved view model and the original changed
        // bits.
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RestartFunction(onBack, supportViewModel, changed, 4);
        }
    }

}
