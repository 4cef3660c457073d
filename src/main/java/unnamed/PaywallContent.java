/*
 * Holds one function object with two behaviours, chosen by the kind set in its constructor. Kind 0
 * wraps a purchase error as a PurchaseFailure, adds it to a shared queue, and has the processor
 * work through the list with the two callbacks. Kind 1 composes a scrolling column: a header row
 * with the server icon and name, an optional session block, optional hint and notice titles, one
 * card per protocol with remembered actions, and a footer line. The three Object fields hold
 * different types per kind, so each branch's casts depend on which constructor was used.
 */
package unnamed;

import android.content.Context;

import com.revenuecat.purchases.PurchasesError;

import java.util.ArrayList;
import java.util.ListIterator;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONObject;

// kind 0 handles a failed purchase, kind 1 renders the protocol selection content.
public final class PaywallContent implements ComposableFunction3 {
    /**
     * Selects the branch in invoke. It is 0 or 1 depending on the constructor, and any value other
     * than 0 takes the rendering branch.
     */
    public final int kind;
    /**
     * Holds the purchase ArrayList for kind 0 and the Android Context for kind 1.
     */
    public final Object context;
    /**
     * Holds the ConcurrentLinkedQueue for kind 0 and the ProtocolScreenState for kind 1.
     */
    public final Object state;
    public final ActionCallback onSelect;
    public final ActionCallback onDismiss;
    /**
     * Holds the PurchaseQueueProcessor for kind 0 and the close Action0 for kind 1.
     */
    public final Object callback;

    /**
     * For kind 1, onSelect and onDismiss become the per-protocol select and dismiss actions, and
     * onClose drives the session text button.
     */
    public PaywallContent(ProtocolScreenState uiState, Action0 onClose, ActionCallback onSelect, ActionCallback onDismiss, Context context) {
        this.kind = 1;
        this.state = uiState;
        this.callback = onClose;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.context = context;
    }

    /**
     * For kind 0, the queue and list are shared with PurchaseQueueProcessor.processNext, so
     * failures added here are seen by that call.
     */
    public PaywallContent(ConcurrentLinkedQueue queue, PurchaseQueueProcessor processor, ArrayList list, ActionCallback onSelect, ActionCallback onDismiss) {
        this.kind = 0;
        this.state = queue;
        this.callback = processor;
        this.context = list;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
    }

    /**
     * The meaning of the three arguments depends on kind: error, result and JSON for kind 0;
     * column scope, composer and an int flag for kind 1. Every normal return gives
     * CoroutineSingletons2.INSTANCE.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int kind = this.kind;
        CoroutineSingletons2 result = CoroutineSingletons2.INSTANCE;
        Object contextValue = this.context;
        ActionCallback onDismiss = this.onDismiss;
        ActionCallback onSelect = this.onSelect;
        Object callback = this.callback;
        Object state = this.state;
        switch (kind) {
            case 0:
                PurchasesError throwable = (PurchasesError) first;
                PurchaseResult purchase = (PurchaseResult) second;
                JSONObject json = (JSONObject) third;
                // Calling getClass on a null reference throws NullPointerException, so these lines
                // reject a null error or result before anything is queued.
                throwable.getClass();
                purchase.getClass();
                PurchaseFailure failure = new PurchaseFailure(throwable);
                ConcurrentLinkedQueue queue = (ConcurrentLinkedQueue) state;
                // The failure is queued before processNext runs, so that call can already see it.
                queue.add(failure);
                PurchaseQueueProcessor processor = (PurchaseQueueProcessor) callback;
                // processNext is static, so the stored processor is only null-checked here.
                processor.getClass();
                PurchaseQueueProcessor.processNext((ArrayList) contextValue, queue, onSelect, onDismiss);
                return result;
            default:
                ProtocolScreenState uiState = (ProtocolScreenState) state;
                Action0 onClose = (Action0) callback;
                Context ctx = (Context) contextValue;
                ColumnContentScope scope = (ColumnContentScope) first;
                UiComposer composer = (UiComposer) second;
                int intValue = (Integer) third;
                scope.getClass();
                // The branch is skipped only when (intValue & 0x11) is exactly 16. For example, 16
                // skips, while 17 or 0 renders; a skip goes to skipToGroupEnd at the bottom.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    ScrollPosition scrollPosition = Scrolling.rememberPosition(composer);
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    UiModifier scrollModifier = Scrolling.scrollable(modifier, scrollPosition, true);
                    ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(Widgets.topArrangement, Alignments.START, composer, 0);
                    // The key hash and locals are read before startNode, so they belong to the
                    // position of the column being opened.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    UiModifier columnModifier = ModifierMaterializer.materialize(composer, scrollModifier);
                    UiNodes.FACTORY.getClass();
                    composer.startNode();
                    // A new node is created while the composer is inserting; otherwise the
                    // existing node at this position is reused.
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
                    // The measure policy, locals, key hash and modifier are written to the node in
                    // the same order on every pass.
                    NodeUpdater.set(setPolicy, composer, columnPolicy);
                    NodeSetter setLocals = NodeSetters.SET_LOCALS;
                    NodeUpdater.set(setLocals, composer, locals);
                    Integer keyHashValue = keyHash;
                    NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                    NodeUpdater.set(setKeyHash, composer, keyHashValue);
                    NodeUpdater.syncKeyHash(composer);
                    NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                    NodeUpdater.set(setModifier, composer, columnModifier);
                    HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
                    HorizontalAlignModifier rowAlign = new HorizontalAlignModifier(centerHorizontally);
                    VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                    RowPolicy rowPolicy = RowLayouts.measurePolicy(Widgets.startArrangement, centerVertically, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap rowLocals = composer.currentLocals();
                    UiModifier rowModifier = ModifierMaterializer.materialize(composer, rowAlign);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    // The row reuses the column's setters, with its own policy, locals, key hash
                    // and alignment modifier.
                    NodeUpdater.set(setPolicy, composer, rowPolicy);
                    NodeUpdater.set(setLocals, composer, rowLocals);
                    ComposeHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, rowModifier);
                    ServerEntry server = uiState.server;
                    Widgets.icon(server.icon(), null, 26.0f, composer, 384);
                    Spacers.spacer(composer, SizeModifiers.width(modifier, 10.0f));
                    String serverName = server.name();
                    LocalKey typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY;
                    TextStyleSpec titleStyle = ((TextStyles) composer.consume(typographyKey)).titleText;
                    LocalKey colorsKey = ColorLocals.LOCAL_COLORS;
                    TextViews.text(serverName, null, ((VsColors) composer.consume(colorsKey)).muted, 0L, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 24960, 110586);
                    // Closes the header row, so the following spacer sits in the column below the
                    // row.
                    composer.endGroup(true);
                    Spacers.spacer(composer, SizeModifiers.height(modifier, 14.0f));
                    ActiveSession session = uiState.session;
                    // A null session still opens and closes an empty replace group. The two
                    // branches use different keys, so the composer can tell which branch ran.
                    if (session == null) {
                        composer.startReplaceGroup(-689368877);
                        composer.endGroup(false);
                    } else {
                        int count = session.count;
                        composer.startReplaceGroup(-689368876);
                        StateFlows.heading((String) session.title, new HorizontalAlignModifier(centerHorizontally), null, composer, 0, 4);
                        Spacers.spacer(composer, SizeModifiers.height(modifier, 8.0f));
                        String sessionText;
                        // A positive count formats its string with the count, for example 3 gives
                        // arguments {3]. A count of zero or below uses the protocol's display name
                        // instead.
                        if (count > 0) {
                            composer.startReplaceGroup(399664692);
                            sessionText = StringResources.format(2131820932, new Object[]{count}, composer);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(399775114);
                            sessionText = StringResources.format(2131820676, new Object[]{((VpnProtocol) session.protocol).displayName()}, composer);
                            composer.endGroup(false);
                        }
                        TextStyleSpec smallStyle = ((TextStyles) composer.consume(typographyKey)).smallText;
                        long lineColor = ((VsColors) composer.consume(colorsKey)).line;
                        TextViews.text(sessionText, SizeModifiers.fillWidth(modifier, 1.0f), lineColor, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, smallStyle, composer, 48, 0, 130040);
                        // The text button runs onClose and is shown only when a session exists.
                        Widgets.textButton(ComposeHelpers.spacerThenString(modifier, 8.0f, composer, 2131820637, composer), onClose, null, false, null, 0L, composer, 0, 60);
                        Spacers.spacer(composer, SizeModifiers.height(modifier, 14.0f));
                        composer.endGroup(false);
                    }
                    // The hint title appears only when showHint is true. The else branch opens an
                    // empty group so both paths have the same shape.
                    if (uiState.showHint) {
                        composer.startReplaceGroup(-688509215);
                        UiHelpers.SectionTitle(StringResources.get(2131820669, composer), ((VsColors) composer.consume(colorsKey)).line, composer, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-688406388);
                        composer.endGroup(false);
                    }
                    Notice notice = uiState.notice;
                    if (notice == null) {
                        composer.startReplaceGroup(-688378768);
                    } else {
                        composer.startReplaceGroup(-688378767);
                        UiHelpers.SectionTitle(StateFlows.describe(notice, composer), ((VsColors) composer.consume(colorsKey)).success, composer, 0);
                    }
                    // This single endGroup closes whichever replace group the notice branch
                    // opened.
                    composer.endGroup(false);
                    // One group wraps the whole protocol loop and is closed after the loop ends.
                    composer.startReplaceGroup(-299296900);
                    ListIterator iterator = server.protocols().listIterator(0);
                    int index = 0;
                    while (true) {
                        IndexedIterator it = (IndexedIterator) iterator;
                        if (!it.hasNext()) {
                            break;
                        }
                        Object next = it.next();
                        int nextIndex = index + 1;
                        // The index can only go negative after int overflow. throwIndexOverflow is
                        // followed by throw null, so execution never continues with a bad index.
                        if (index < 0) {
                            Flows.throwIndexOverflow();
                            throw null;
                        }
                        VpnProtocol protocol = (VpnProtocol) next;
                        // A divider comes before every card except the first, so three protocols
                        // give two dividers.
                        if (index > 0) {
                            composer.startReplaceGroup(848654915);
                            Widgets.divider(null, composer, 0, 1);
                        } else {
                            composer.startReplaceGroup(538508201);
                        }
                        composer.endGroup(false);
                        VpnProtocol selectedProtocol = uiState.selectedProtocol;
                        // The selected protocol is matched by reference. noneSelected is true only
                        // when no protocol is selected at all.
                        boolean selected = selectedProtocol == protocol;
                        boolean noneSelected = selectedProtocol == null;
                        // Only the WIREGUARD card can be highlighted, and only when
                        // wireguardFlagged is set.
                        boolean wireguardHighlighted = protocol == VpnProtocol.WIREGUARD && uiState.wireguardFlagged;
                        // The non-short-circuit | makes the ordinal check run even when the
                        // callback has changed.
                        boolean selectChanged = composer.changed(onSelect) | composer.changedInt(protocol.ordinal());
                        Object selectAction = composer.rememberedValue();
                        EmptyMarker empty = ComposerMarkers.EMPTY;
                        // The remembered action is rebuilt when the callback or protocol changes,
                        // or on the first pass when the slot holds the EMPTY marker. Otherwise the
                        // earlier instance is reused.
                        if (selectChanged || selectAction == empty) {
                            selectAction = new ProtocolAction(onSelect, protocol, 0);
                            composer.updateRememberedValue(selectAction);
                        }
                        Action0 selectCallback = (Action0) selectAction;
                        boolean dismissChanged = composer.changed(onDismiss) | composer.changedInt(protocol.ordinal());
                        Object dismissAction = composer.rememberedValue();
                        if (dismissChanged || dismissAction == empty) {
                            // The dismiss action is built like the select action but wraps
                            // onDismiss with the third argument 1 instead of 0.
                            dismissAction = new ProtocolAction(onDismiss, protocol, 1);
                            composer.updateRememberedValue(dismissAction);
                        }
                        Action0 dismissCallback = (Action0) dismissAction;
                        // The info action is rebuilt when the Context instance or the protocol
                        // changes.
                        boolean contextChanged = composer.changedInstance(ctx) | composer.changedInt(protocol.ordinal());
                        Object infoAction = composer.rememberedValue();
                        if (contextChanged || infoAction == empty) {
                            infoAction = new ActionRunnable2(7, ctx, protocol);
                            composer.updateRememberedValue(infoAction);
                        }
                        // All three actions are remembered in a fixed order (select, dismiss,
                        // info), and this order must stay the same on every pass.
                        UiHelpers.ProtocolCard(protocol, selected, noneSelected, wireguardHighlighted, selectCallback, dismissCallback, (Action0) infoAction, composer, 0);
                        index = nextIndex;
                    }
                    composer.endGroup(false);
                    Spacers.spacer(composer, SizeModifiers.height(modifier, 10.0f));
                    String footer = StringResources.get(2131820729, composer);
                    TextStyleSpec footerStyle = ((TextStyles) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).smallText;
                    long accentColor = ((VsColors) composer.consume(ColorLocals.LOCAL_COLORS)).accent;
                    TextViews.text(footer, SizeModifiers.fillWidth(modifier, 1.0f), accentColor, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, footerStyle, composer, 48, 0, 130040);
                    // Closes the scrolling column opened at the top of this branch.
                    composer.endGroup(true);
                    return result;
                }
                // When rendering is skipped, the composer jumps past this group's recorded content
                // unchanged.
                composer.skipToGroupEnd();
                return result;
        }
    }
}
