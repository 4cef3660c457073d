/*
 * Two composables for a sign-in screen. GoogleContinueButton draws a bordered, pressable row that
 * shows a progress spinner while loading and an icon with a label otherwise. LoginScreen obtains a
 * LoginViewModel and collects its state. It hands a remembered LoginEffect to launchedEffect, then
 * lays out the button, an optional error banner, a divider row and, in the confirmation state, an
 * alert dialog. Both follow the same composer protocol: dirty bits decide whether to run or skip,
 * remembered lambdas are rebuilt only when their inputs change, groups open and close in matching
 * pairs, and a restart block is stored at the end.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class AuthComposablesKt {
    public static final void GoogleContinueButton(boolean isLoading, Function0 onClick, UiComposer composer, int changed) {
        composer.startRestartGroup(-2094399492);
        // The caller's bits in changed are ORed with fresh comparisons. isLoading lands in the 0xe
        // field (4 when reported changed, 2 when the same) and onClick lands in the 0x70 field (32
        // when changed, 16 when the same).
        int dirty = changed | (composer.changed(isLoading) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        // Skipping is possible only when dirty&0x13 equals 18, meaning both arguments compared
        // equal and bit 0 is clear. With changed 0 and nothing new, dirty is 2|16 = 18, so the
        // group may be skipped. If isLoading flipped, dirty is 4|16 = 20, masked to 16, so the
        // body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier2 sizedModifier = androidx.compose.foundation.layout.b.h(50.0F, 2, androidx.compose.foundation.layout.b.d(modifierCompanion, 1.0F));
            // loadingBits is 4 exactly when isLoading was reported changed.
            int loadingBits = dirty & 0xe;
            int loadingChanged = loadingBits == 4 ? 1 : 0;
            Object semanticsBlock = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            // The semantics block captures isLoading, so it is replaced when that flag changes or
            // when the slot still holds the EMPTY marker.
            if (loadingChanged != 0 || semanticsBlock == empty) {
                semanticsBlock = new BooleanLambda(isLoading, 1);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier2 semanticsModifier = GraphicsUtils.semantics(sizedModifier, (Function1) semanticsBlock);
            // The click block captures both arguments, so a change in either one, or an empty
            // slot, replaces it.
            int clickChanged = ((dirty & 0x70) == 32 ? 1 : 0) | (loadingBits == 4 ? 1 : 0);
            Object clickBlock = composer.rememberedValue();
            if (clickChanged != 0 || clickBlock == empty) {
                clickBlock = new BooleanActionLambda(isLoading, onClick, 2);
                composer.updateRememberedValue(clickBlock);
            }
            Function0 pressAction = (Function0) clickBlock;
            RoundShape shape = ShapeHolder.DEFAULT;
            // The same shape is passed to the press area, the background and the border, so all
            // three share one outline.
            Modifier2 pressableModifier = CommonComposables.pressable(semanticsModifier, pressAction, false, shape, 0, null, composer, 26);
            LocalKey colorsKey = ThemeColorsLocal.COLORS;
            // Colors are read from the composition local at each use. The chain applies a surface
            // background, a 1.5 outline-colored border, and padding of 18.0 and 12.0 over the
            // pressable modifier.
            Modifier2 styledModifier = TextComposables.paddingSymmetric(ComposeHelpers.border(BackgroundModifiers.background(pressableModifier, ((AppColors) composer.consume(colorsKey)).surface, shape), 1.5F, ((AppColors) composer.consume(colorsKey)).outline, shape), 18.0F, 12.0F);
            RowPolicy rowPolicy = BoxMeasurePolicyFactory.rowMeasurePolicy(Arrangements.CENTER, AlignmentValues.CENTER_VERTICALLY, composer, 54);
            // The compound key hash, current locals and materialized modifier are gathered before
            // the node is opened, then written to it through the setters below.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap locals = composer.currentLocals();
            Modifier2 materializedModifier = ComposedModifiers.materialize(composer, styledModifier);
            UiNodeInterface.Companion.getClass();
            composer.startReusableNode();
            // A layout node is created while inserting; on later passes the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(LayoutNode.U);
            } else {
                composer.useNode();
            }
            FlowUtils.updateNode(composer, rowPolicy, ComposeNodeSetters.SET_MEASURE_POLICY);
            FlowUtils.updateNode(composer, locals, ComposeNodeSetters.SET_LOCALS);
            FlowUtils.updateNode(composer, keyHash, ComposeNodeSetters.SET_KEY_HASH);
            FlowUtils.syncKeyHash(composer);
            FlowUtils.updateNode(composer, materializedModifier, ComposeNodeSetters.SET_MODIFIER);
            // Each branch runs inside its own replace group with a distinct key.
            if (isLoading) {
                composer.startReplaceGroup(1079073987);
                long spinnerColor = ((AppColors) composer.consume(colorsKey)).muted;
                ProgressIndicator.circular(androidx.compose.foundation.layout.b.l(modifierCompanion, 20.0F), spinnerColor, 2.0F, 0L, 0, 0.0F, composer, 390, 56);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1079198824);
                MediaUtils.image(ComposeResolvers.painterResource(Drawables.ic_google_g, 0, composer), null, androidx.compose.foundation.layout.b.l(modifierCompanion, 18.0F), null,
                        null, 0.0F, composer, 440, 120);
                Spacers.spacer(composer, androidx.compose.foundation.layout.b.p(modifierCompanion, 10.0F));
                String label = AnimatorBase.stringResource(Strings.google_continue, composer);
                TextStyleSpec labelStyle = TextStyleSpec.copy(((AppTypography) composer.consume(TypographyLocal.TYPOGRAPHY)).buttonStyle, 0L, TextUnits.sp(15), null, null, 0L, 0, 0L, null, null, 16777213);
                TextKit.text(label, null, ((AppColors) composer.consume(colorsKey)).onSurface, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
                composer.endGroup(false);
            }
            // endGroup(true) closes the node opened by startReusableNode.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block receives the original arguments and the caller's changed bits, not
        // dirty.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new GoogleButtonRestart(isLoading, onClick, changed);
        }
    }

    public static final void LoginScreen(Function0 onFinished, Function0 onDialogAction, LoginViewModel viewModel, UiComposer composer, int changed) {
        // getClass on a null lambda throws NullPointerException, so both callbacks must be
        // non-null.
        onFinished.getClass();
        onDialogAction.getClass();
        composer.startRestartGroup(996413786);
        int dirty;
        // Bits the caller already set for a parameter are kept as they are. Otherwise a fresh
        // comparison fills the field: onFinished goes in 0xe and onDialogAction goes in 0x70.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onFinished) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onDialogAction) ? 32 : 16;
        }
        // viewModel is never compared. When bits 0x180 of changed are clear, 0x80 is set so that
        // the skip test below can still pass.
        if ((changed & 0x180) == 0) {
            dirty |= 0x80;
        }
        LoginViewModel resolvedModel;
        // Skipping is possible only when dirty&0x93 is 146. With changed 0 and both lambdas
        // unchanged, dirty is 2|16|128 = 146. A new onFinished gives 4|16|128 = 148, masked to
        // 144, so the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composer.startDefaults();
            int finalDirty;
            // When bit 0 of changed is set and getDefaultsInvalid is false, the passed viewModel
            // is kept. Otherwise a model is resolved from the current store owner, using its
            // default factory and extras.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Both branches clear the 0x380 field, so later checks never read viewModel bits.
                finalDirty = dirty & ~0x380;
                resolvedModel = viewModel;
            } else {
                StoreOwner owner = StoreOwnerLocal.current(composer);
                // With no owner, the message is passed to Errors.illegalState and the method
                // returns without composing anything.
                if (owner == null) {
                    Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = FactoryWrappers.wrap(ViewModelDefaults.defaultFactory(owner), composer);
                ExtrasBundle extras = ViewModelDefaults.defaultExtras(owner);
                resolvedModel = (LoginViewModel) ComposeResolvers.resolveViewModel(Reflections.FACTORY.getOrCreateKotlinClass(LoginViewModel.class), owner, factory, extras, composer);
                finalDirty = dirty & ~0x380;
            }
            composer.endDefaults();
            // With the feature flag off, nothing is drawn. The restart group is closed at once,
            // and a restart block with final argument 0 is stored, carrying the resolved model.
            if (!((FeatureFlag) resolvedModel.featureFlag).isEnabled()) {
                RestartScope earlyScope = composer.endRestartGroup();
                if (earlyScope != null) {
                    earlyScope.updateBlock = new LoginScreenRestart(onFinished, onDialogAction, resolvedModel, changed, 0);
                    return;
                }
                return;
            }
            CollectedState collectedState = VpnUiHelpers.collectAsState(resolvedModel.state, composer, 0);
            Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
            LoginState currentState = (LoginState) collectedState.getValue();
            // The effect is rebuilt when any of these changes: the collected state object, the
            // model, the context, or onFinished (field 0xe equal to 4). It is also built on the
            // first pass, when the slot is empty.
            boolean effectChanged = composer.changedObject(collectedState) | composer.changedInstance(resolvedModel) | composer.changedInstance(context) | (finalDirty & 0xe) == 4;
            Object effectBlock = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            StateValue state;
            if (!effectChanged && effectBlock != empty) {
                state = collectedState;
            } else {
                LoginEffect loginEffect = new LoginEffect(resolvedModel, context, onFinished, collectedState, null);
                state = collectedState;
                composer.updateRememberedValue(loginEffect);
                effectBlock = loginEffect;
            }
            Function2 effect = (Function2) effectBlock;
            LoginState.Companion companion = LoginState.Companion;
            ComposeHelpers.launchedEffect(composer, currentState, effect);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier2 fillModifier = androidx.compose.foundation.layout.b.d(modifierCompanion, 1.0F);
            // The column uses 12.0 spacing between children and horizontal centering, and is sized
            // by fillModifier.
            ColumnPolicy columnPolicy = ColumnPolicyFactory.measurePolicy(new SpacedArrangement(12.0F, true, new AlignLambda(11)), AlignmentValues.CENTER_HORIZONTALLY, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap locals = composer.currentLocals();
            Modifier2 materializedModifier = ComposedModifiers.materialize(composer, fillModifier);
            UiNodeInterface.Companion.getClass();
            composer.startReusableNode();
            // The node factory and the four setters are kept in locals because the divider row
            // below reuses them.
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = LayoutNode.U;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
            FlowUtils.updateNode(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setLocals = ComposeNodeSetters.SET_LOCALS;
            FlowUtils.updateNode(composer, locals, setLocals);
            Integer boxedKeyHash = keyHash;
            KeyHashSetter setKeyHash = ComposeNodeSetters.SET_KEY_HASH;
            FlowUtils.updateNode(composer, boxedKeyHash, setKeyHash);
            FlowUtils.syncKeyHash(composer);
            NodeSetter setModifier = ComposeNodeSetters.SET_MODIFIER;
            FlowUtils.updateNode(composer, materializedModifier, setModifier);
            // The button shows its spinner only for the Loading state; every other state shows the
            // icon and label.
            boolean loading = Equality.areEqual((LoginState) state.getValue(), LoginState.Loading.INSTANCE);
            boolean clickChanged = composer.changedInstance(context) | composer.changedInstance(resolvedModel);
            Object clickBlock = composer.rememberedValue();
            if (clickChanged || clickBlock == empty) {
                // The click block depends only on context and the model, so a new onFinished does
                // not rebuild it.
                clickBlock = new IndexedPairLambda(10, context, resolvedModel);
                composer.updateRememberedValue(clickBlock);
            }
            // Passing 0 gives the button no caller bits, so it computes every comparison itself.
            GoogleContinueButton(loading, (Function0) clickBlock, composer, 0);
            LoginState latestState = (LoginState) state.getValue();
            // Only an Error state yields a code; any other state leaves errorCode and message
            // null.
            boolean isError = latestState instanceof LoginState.Error;
            String message = null;
            LoginState.Error errorState;
            if (isError) {
                errorState = (LoginState.Error) latestState;
            } else {
                errorState = null;
            }
            String errorCode;
            if (errorState != null) {
                errorCode = errorState.getCode();
            } else {
                errorCode = null;
            }
            if (errorCode == null) {
                composer.startReplaceGroup(-316996222);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-316996221);
                // errorCode is non-null here, which the String switch requires. Each code maps to
                // its own string resource. For example, "GOOGLE" and "INVALID_TOKEN" both give
                // google_failed, and an unlisted code such as "TIMEOUT" falls through to
                // error_generic.
                switch (errorCode) {
                    case "NETWORK":
                        composer.startReplaceGroup(-777622152);
                        message = AnimatorBase.stringResource(Strings.error_network, composer);
                        composer.endGroup(false);
                        break;
                    case "NOT_ELIGIBLE":
                        composer.startReplaceGroup(-777619618);
                        message = AnimatorBase.stringResource(Strings.social_not_eligible, composer);
                        composer.endGroup(false);
                        break;
                    case "INVALID_TOKEN":
                    case "GOOGLE":
                        composer.startReplaceGroup(-777624616);
                        message = AnimatorBase.stringResource(Strings.google_failed, composer);
                        composer.endGroup(false);
                        break;
                    case "INCORRECT_CREDENTIALS":
                        composer.startReplaceGroup(-777614114);
                        message = AnimatorBase.stringResource(Strings.login_error_invalid, composer);
                        composer.endGroup(false);
                        break;
                    case "RATE_LIMITED":
                        composer.startReplaceGroup(-777616905);
                        message = AnimatorBase.stringResource(Strings.rate_limited, composer);
                        composer.endGroup(false);
                        break;
                    default:
                        composer.startReplaceGroup(-777611912);
                        message = AnimatorBase.stringResource(Strings.error_generic, composer);
                        composer.endGroup(false);
                        break;
                }
                composer.endGroup(false);
            }
            // Either branch opens a replace group, and the single endGroup after the if closes
            // whichever one was opened.
            if (message != null) {
                composer.startReplaceGroup(-425849418);
                CommonComposables.messageBanner(message, null, MessageKind.ERROR, null, composer, 384, 10);
            } else {
                composer.startReplaceGroup(-316393550);
            }
            composer.endGroup(false);
            // The divider row places two weighted, outline-colored boxes on either side of the
            // or_divider text, with 10.0 spacing and vertical centering.
            Modifier2 dividerPadding = TextComposables.paddingOf(modifierCompanion, 0.0F, 4.0F, 0.0F, 0.0F, 13);
            VerticalAlign centerVertically = AlignmentValues.CENTER_VERTICALLY;
            RowPolicy rowPolicy = BoxMeasurePolicyFactory.rowMeasurePolicy(new SpacedArrangement(10.0F, true, new AlignLambda(11)), centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap rowLocals = composer.currentLocals();
            Modifier2 rowModifier = ComposedModifiers.materialize(composer, dividerPadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            FlowUtils.updateNode(composer, rowPolicy, setMeasurePolicy);
            FlowUtils.updateNode(composer, rowLocals, setLocals);
            BundleFactory.applyKeyHash(rowKeyHash, composer, setKeyHash, composer);
            FlowUtils.updateNode(composer, rowModifier, setModifier);
            RowLike rowScope = RowLike.INSTANCE;
            Modifier2 leftLine = androidx.compose.foundation.layout.b.f(RowLike.weight(rowScope, modifierCompanion, 1.0F), 1.0F);
            LocalKey colorsKey = ThemeColorsLocal.COLORS;
            long lineColor = ((AppColors) composer.consume(colorsKey)).outline;
            RectShape rectangle = ShapeDefaults.RECTANGLE;
            ColumnLayout.layout(BackgroundModifiers.background(leftLine, lineColor, rectangle), composer, 0);
            String dividerText = AnimatorBase.stringResource(Strings.or_divider, composer);
            TextStyleSpec dividerStyle = TextStyleSpec.copy(((AppTypography) composer.consume(TypographyLocal.TYPOGRAPHY)).smallStyle, 0L, TextUnits.spFromDouble(12.5), null, null, 0L, 0, 0L, null, null, 16777213);
            TextKit.text(dividerText, null, ((AppColors) composer.consume(colorsKey)).muted, 0L, 0L, null, 0L, 0, false, 1, 0, dividerStyle, composer, 0, 24576, 114682);
            ColumnLayout.layout(BackgroundModifiers.background(androidx.compose.foundation.layout.b.f(RowLike.weight(rowScope, modifierCompanion, 1.0F), 1.0F), ((AppColors) composer.consume(colorsKey)).outline, rectangle), composer, 0);
            // The first endGroup(true) closes the divider row node and the second closes the
            // column node. The nodes are nested, so they must close in this order.
            composer.endGroup(true);
            composer.endGroup(true);
            // The dialog appears only in the NeedsConfirmation state, and its dismiss lambda is
            // rebuilt only when the model instance changes.
            if (Equality.areEqual((LoginState) state.getValue(), LoginState.NeedsConfirmation.INSTANCE)) {
                composer.startReplaceGroup(-223981245);
                boolean modelChanged = composer.changedInstance(resolvedModel);
                Object dismissBlock = composer.rememberedValue();
                if (modelChanged || dismissBlock == empty) {
                    dismissBlock = new ViewModelLambda(resolvedModel, 0);
                    composer.updateRememberedValue(dismissBlock);
                }
                // The two composable slots are remembered under fixed keys. One is built from the
                // model and onDialogAction, the other from the model alone.
                ComposeHelpers.alertDialog((Function0) dismissBlock, ComposableLambdas.remember(-1785116278, new TunnelCallback(resolvedModel, onDialogAction), composer), null,
                        ComposableLambdas.remember(1898581960, new RunnableAdapter(resolvedModel, 15), composer), null, DialogDefaults.DEFAULT, null, ((AppColors) composer.consume(colorsKey)).surface, 0L, 0L,
                        ((AppColors) composer.consume(colorsKey)).onSurface, null, composer, 1575984, 14004);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-223962562);
                composer.endGroup(false);
            }
        } else {
            // On a skip, the passed viewModel is reused for the restart block.
            composer.skipToGroupEnd();
            resolvedModel = viewModel;
        }
        // A normal exit stores a restart block with final argument 1, unlike the feature-flag
        // exit, which uses 0.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new LoginScreenRestart(onFinished, onDialogAction, resolvedModel, changed, 1);
        }
    }
}
