/*
 * Three-argument callback used in two unrelated modes chosen by constructor. Kind 0 handles a
 * billing failure: it queues the error and hands the queue and pending actions to
 * FullscreenDisplayRecovery.runActions. Kind 1 is composable content for an export dialog: a
 * header row with the profile icon and title, an optional card with a validity or scan-with
 * subtitle and a close button, optional QR-too-long and error notes, one row per VPN protocol with
 * dividers between them, and a closing private-export note.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.node.LayoutNode;

import com.revenuecat.purchases.PurchasesError;

import java.util.ArrayList;
import java.util.ListIterator;
import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ExportDialogLambda implements Function3 {
    /**
     * The shared fields mean different things per mode: state holds the error queue or the
     * UiState, handler the recovery object or the close callback, payload the action list or the
     * Context.
     */
    public final Object state;
    public final Object handler;
    public final Object payload;
    public final int kind;
    /**
     * In kind 0 these two are the failure and completion callbacks passed to runActions; in kind 1
     * each protocol row wraps them in ProtocolAction with kinds 0 and 1.
     */
    public final Function1 actionCallback;
    public final Function1 exportCallback;

    /**
     * Builds the kind 1 dialog content; invoke then expects p2 to be the composer and p3 the
     * changed-flags Integer.
     */
    public ExportDialogLambda(UiState uiState, Function0 onClose, Function1 actionCallback, Function1 exportCallback, Context context) {
        this.kind = 1;
        this.state = uiState;
        this.handler = onClose;
        this.actionCallback = actionCallback;
        this.exportCallback = exportCallback;
        this.payload = context;
    }

    /**
     * Builds the kind 0 billing-error handler; invoke then expects p1 to be a PurchasesError.
     */
    public ExportDialogLambda(ConcurrentLinkedQueue resultQueue, FullscreenDisplayRecovery recovery, ArrayList actions, Function1 onFail, Function1 onDone) {
        this.kind = 0;
        this.state = resultQueue;
        this.handler = recovery;
        this.payload = actions;
        this.actionCallback = onFail;
        this.exportCallback = onDone;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0: {
                ConcurrentLinkedQueue queue = (ConcurrentLinkedQueue) this.state;
                ArrayList actions = (ArrayList) this.payload;
                PurchasesError error = (PurchasesError) p1;
                // The error is wrapped and queued before runActions is called, so the action
                // runner already sees it in the queue.
                queue.add(new BillingErrorWrapper(error));
                FullscreenDisplayRecovery.runActions(actions, queue, this.actionCallback, this.exportCallback);
                return Unit.INSTANCE;
            }
            default: {
                UiState uiState = (UiState) this.state;
                Function0 onClose = (Function0) this.handler;
                Context context = (Context) this.payload;
                UiComposer composer = (UiComposer) p2;
                // Bit 0 is forwarded as-is; the second argument to shouldExecute is false only
                // when bit 4 is set and bit 0 is clear, for example 16, while 17 or 0 give true.
                // When shouldExecute returns false the whole body is skipped at skipToGroupEnd.
                int changedFlags = (Integer) p3;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    ComposeScope scope = LogResult.rememberScope(composer);
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    UiModifier columnModifier = LogResult.withScope(companion, scope, true);
                    SpecValue columnPolicy = SpecDefaults.rememberSpec(AppUtils2.eventBus, AlignmentValues.start, composer, 0);
                    // Emits the outer column node: start a node, create it when inserting or reuse
                    // the existing one otherwise, then apply measure policy, local map, key hash
                    // and modifier in that order.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentLocalMap();
                    UiModifier materialized = ComposeLayouts.materialize(composer, columnModifier);
                    composer.startNode();
                    boolean inserting = composer.inserting;
                    NodeFactory factory = LayoutNode.U;
                    if (inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
                    ComposeNodeHelpers.set(composer, columnPolicy, setMeasurePolicy);
                    NodeSetter setLocalMap = ComposeNodeSetters.setLocalMap;
                    ComposeNodeHelpers.set(composer, localMap, setLocalMap);
                    Integer boxedKeyHash = keyHash;
                    KeySetter setKeyHash = ComposeNodeSetters.setKeyHash;
                    ComposeNodeHelpers.set(composer, boxedKeyHash, setKeyHash);
                    // prepare runs after the key hash and before the modifier is set, matching the
                    // order the node setters are applied.
                    ComposeNodeHelpers.prepare(composer);
                    NodeSetter setModifier = ComposeNodeSetters.setModifier;
                    ComposeNodeHelpers.set(composer, materialized, setModifier);

                    // Header row: icon and profile title
                    HorizontalBias horizontal = AlignmentValues.horizontal;
                    SizeModifierElement rowElement = new SizeModifierElement(horizontal);
                    VerticalBias vertical = AlignmentValues.vertical;
                    // The row is a box-style layout aligned on the vertical bias, holding the
                    // icon, a 10 dp spacer and the title.
                    BoxMeasurePolicy rowPolicy = BoxMeasurePolicyFactory.create(AppUtils2.start, vertical, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap rowLocalMap = composer.currentLocalMap();
                    UiModifier rowModifier = ComposeLayouts.materialize(composer, rowElement);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeHelpers.set(composer, rowPolicy, setMeasurePolicy);
                    ComposeNodeHelpers.set(composer, rowLocalMap, setLocalMap);
                    BundleFactory.applyKeyHash(rowKeyHash, composer, setKeyHash, composer);
                    ComposeNodeHelpers.set(composer, rowModifier, setModifier);
                    ProfileSnapshot profile = uiState.profile;
                    // Profile image drawn at 26 dp with no content description.
                    Button.icon(profile.image(), null, 26.0F, composer, 384);
                    PointerChecks.spacer(composer, androidx.compose.foundation.layout.b.p(companion, 10.0F));
                    String title = profile.title();
                    CompositionKey typographyKey = TypographyLocal.LOCAL;
                    TextStyleCompat titleStyle = ((AppTypography) composer.consume(typographyKey)).titleStyle;
                    CompositionKey colorsKey = ThemeColorsLocal.LOCAL;
                    Text.text(title, null, ((AppColors) composer.consume(colorsKey)).titleColor, 0L, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 24960, 110586);
                    // endGroup(true) closes the header row node opened just above; the column node
                    // stays open.
                    composer.endGroup(true);
                    PointerChecks.spacer(composer, androidx.compose.foundation.layout.b.f(companion, 14.0F));

                    ProtocolCardData card = uiState.card;
                    // Both branches open a replace group with keys differing by one, so the
                    // composer sees a stable group structure whether or not a card is shown.
                    if (card == null) {
                        composer.startReplaceGroup(-1650994092);
                        composer.endGroup(false);
                    } else {
                        int validity = card.validity;
                        composer.startReplaceGroup(-1650994091);
                        String content = (String) card.content;
                        BuiltinSerializers.label(0, 4, composer, new SizeModifierElement(horizontal), content, null);
                        PointerChecks.spacer(composer, androidx.compose.foundation.layout.b.f(companion, 8.0F));
                        String subtitle;
                        // A positive validity shows the link-valid text with that number; zero or
                        // a negative value falls back to a scan-with text naming the card's
                        // protocol, for example validity 0 with a WireGuard card.
                        if (validity > 0) {
                            composer.startReplaceGroup(-561960523);
                            subtitle = StringResources2.formatString(StringResources3.ovpn_link_valid, new Object[]{validity}, composer);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-561850101);
                            subtitle = StringResources2.formatString(StringResources3.configs_scan_with, new Object[]{((VpnProtocol) card.protocol).displayName()}, composer);
                            composer.endGroup(false);
                        }
                        TextStyleCompat bodyStyle = ((AppTypography) composer.consume(typographyKey)).bodyStyle;
                        long secondaryColor = ((AppColors) composer.consume(colorsKey)).secondaryColor;
                        Text.text(subtitle, androidx.compose.foundation.layout.b.d(companion, 1.0F), secondaryColor, 0L, 0L, new TextAlignment(3), 0L, 0,
                                false, 0, 0, bodyStyle, composer, 48, 0, 130040);
                        PointerChecks.spacer(composer, androidx.compose.foundation.layout.b.f(companion, 8.0F));
                        // The close button calls the onClose callback given to the constructor.
                        Button.primary(StringResources2.string(StringResources3.close, composer), onClose, null, false, null, 0L, composer, 0, 60);
                        PointerChecks.spacer(composer, androidx.compose.foundation.layout.b.f(companion, 14.0F));
                        composer.endGroup(false);
                    }
                    // The QR-too-long note uses the secondary colour; the else branch opens and
                    // closes an empty group to keep structure stable.
                    if (uiState.qrTooLong) {
                        composer.startReplaceGroup(-1650134430);
                        String qrTooLong = StringResources2.string(StringResources3.configs_qr_too_long, composer);
                        ConfigUiUtils.note(0, ((AppColors) composer.consume(colorsKey)).secondaryColor, composer, qrTooLong);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1650031603);
                        composer.endGroup(false);
                    }
                    ErrorInfo errorInfo = uiState.error;
                    // Unlike the card and QR blocks, the single endGroup below closes whichever of
                    // the two groups was started here.
                    if (errorInfo == null) {
                        composer.startReplaceGroup(-1650003983);
                    } else {
                        composer.startReplaceGroup(-1650003982);
                        String errorMessage = BuiltinSerializers.errorText(errorInfo, composer);
                        ConfigUiUtils.note(0, ((AppColors) composer.consume(colorsKey)).errorColor, composer, errorMessage);
                    }
                    composer.endGroup(false);

                    // One row per protocol, separated by dividers
                    composer.startReplaceGroup(-1161601061);
                    // Walks the profile's protocols with a manual index so the first row can be
                    // treated differently.
                    ListIterator iterator = profile.protocols().listIterator(0);
                    int index = 0;
                    while (true) {
                        ListCursor cursor = (ListCursor) iterator;
                        if (!cursor.hasNext()) {
                            break;
                        }
                        Object next = cursor.next();
                        int nextIndex = index + 1;
                        // The index only goes negative after int overflow past Integer.MAX_VALUE
                        // rows, in which case an exception is thrown.
                        if (index < 0) {
                            ListFactory.throwIndexOverflow();
                            throw null;
                        }
                        VpnProtocol protocol = (VpnProtocol) next;
                        // A divider is drawn before every row except the first, so three protocols
                        // give two dividers.
                        if (index > 0) {
                            composer.startReplaceGroup(-13649246);
                            Button.divider(null, composer, 0);
                        } else {
                            composer.startReplaceGroup(-423117014);
                        }
                        composer.endGroup(false);
                        VpnProtocol selected = uiState.selectedProtocol;
                        // isSelected uses identity on the enum, and noneSelected lets the row show
                        // a state where no protocol has been chosen yet.
                        boolean isSelected = selected == protocol;
                        boolean noneSelected = selected == null;
                        // The WireGuard flag is true only for the WIREGUARD row and only when the
                        // state says it is supported; every other protocol gets false.
                        boolean wireguardEnabled = protocol == VpnProtocol.WIREGUARD && uiState.wireguardSupported;
                        // Each remembered action is rebuilt only when its callback or the protocol
                        // ordinal changed, or the slot is still empty; otherwise the instance from
                        // the last composition is reused. The three rememberedValue reads must
                        // keep this order, because remembered slots are matched by position.
                        boolean exportChanged = composer.changed(this.actionCallback) | composer.changedInt(protocol.ordinal());
                        Object exportAction = composer.rememberedValue();
                        EmptyMarker empty = Remembered.EMPTY;
                        if (exportChanged || exportAction == empty) {
                            exportAction = new ProtocolAction(this.actionCallback, protocol, 0);
                            composer.updateRememberedValue(exportAction);
                        }
                        Function0 onExport = (Function0) exportAction;
                        boolean copyChanged = composer.changed(this.exportCallback) | composer.changedInt(protocol.ordinal());
                        Object copyAction = composer.rememberedValue();
                        if (copyChanged || copyAction == empty) {
                            copyAction = new ProtocolAction(this.exportCallback, protocol, 1);
                            composer.updateRememberedValue(copyAction);
                        }
                        Function0 onCopy = (Function0) copyAction;
                        // The context action uses changedInstance since Context is compared by
                        // identity, combined with the protocol ordinal like the other two.
                        boolean contextChanged = composer.changedInstance(context) | composer.changedInt(protocol.ordinal());
                        Object contextAction = composer.rememberedValue();
                        if (contextChanged || contextAction == empty) {
                            contextAction = new ContextLambda(4, context, protocol);
                            composer.updateRememberedValue(contextAction);
                        }
                        // Each row receives its selection flags and the three remembered actions
                        // for export, copy and the context-based action.
                        ConfigUiUtils.protocolRow(protocol, isSelected, noneSelected, wireguardEnabled, onExport, onCopy, (Function0) contextAction, composer, 0);
                        index = nextIndex;
                    }
                    // Closes the group opened before the loop, covering all protocol rows and
                    // dividers.
                    composer.endGroup(false);
                    PointerChecks.spacer(composer, androidx.compose.foundation.layout.b.f(companion, 10.0F));
                    String privateNote = StringResources2.string(StringResources3.export_private_note, composer);
                    TextStyleCompat noteStyle = ((AppTypography) composer.consume(TypographyLocal.LOCAL)).bodyStyle;
                    long noteColor = ((AppColors) composer.consume(ThemeColorsLocal.LOCAL)).secondaryColor;
                    Text.text(privateNote, androidx.compose.foundation.layout.b.d(companion, 1.0F), noteColor, 0L, 0L, new TextAlignment(3), 0L, 0,
                            false, 0, 0, noteStyle, composer, 48, 0, 130040);
                    // endGroup(true) closes the outer column node started at the top of the
                    // content.
                    composer.endGroup(true);
                    return Unit.INSTANCE;
                }
                // Reached only when shouldExecute declined, letting the composer keep the previous
                // output of this group.
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
    }
}
