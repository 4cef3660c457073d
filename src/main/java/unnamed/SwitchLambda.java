/*
 * Implements ComposableFunction3 as one class whose invoke runs one of thirteen branches, chosen
 * by the $caseIndex given at construction. Two captured values sit in $captureA and $captureB, and
 * their types depend on the case. Cases 0 and 11 take a PurchasesError, an Integer and a
 * JSONObject and route them to error or success callbacks. Case 10 applies a resolved Typeface to
 * a range of a Spannable. The other cases emit Compose UI through the Composer passed as the
 * second argument, with a flags Integer as the third, following one protocol: skip through
 * skipToGroupEnd when allowed, read remembered slots in a fixed order, open and close groups in
 * balanced pairs, and build each layout node with startReusableNode, createNode or useNode, the
 * setters and a closing endGroup(true).
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.revenuecat.purchases.PurchasesError;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import me.fentara.vpn.model.VpnServer;

import org.json.JSONObject;

/* Shared body for several three-argument lambdas; $caseIndex selects which one runs. */
public final class SwitchLambda implements ComposableFunction3 {
    /**
     * Picks the branch in invoke: 0 through 11 each select their own case and any other value
     * falls to the default branch, so it must agree with what the two captures actually hold.
     */
    public final int $caseIndex;
    /**
     * First captured value, whose type is fixed by $caseIndex: a PendingRequests in case 0, an
     * Action0 in case 3, a VpnServer in case 9 and so on. invoke casts it without checks, so a
     * non-null value of the wrong type throws ClassCastException.
     */
    public final Object $captureA;
    /**
     * Second captured value, cast per case in the same way: the key List in case 0, or the
     * ActionCallback that yields the returned modifier in case 6.
     */
    public final Object $captureB;

    /**
     * Stores the index and both captures as given and validates nothing, so a mismatch between
     * index and capture types only shows up when invoke runs.
     */
    public SwitchLambda(int i, Object obj, Object obj2) {
        this.$caseIndex = i;
        this.$captureA = obj;
        this.$captureB = obj2;
    }

    /**
     * The three arguments mean different things per case. In the UI cases obj2 is the Composer and
     * obj3 the Integer of change flags. Cases 0, 10 and 11 read request data from all three
     * arguments.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.$caseIndex;
        // Stays null and is returned only from the unexpected-ordinal paths of case 8. Every other
        // exit returns CoroutineSingletons.INSTANCE or, in case 6 and the default branch, a Chain.
        CoroutineSingletons coroutineSingletons = null;
        switch (i) {
            case 0: {
                // The captures are the shared pending-request registry and the List used as the
                // key under which callback pairs were queued.
                PendingRequests pendingRequestsHelper = (PendingRequests) this.$captureA;
                List list = (List) this.$captureB;
                PurchasesError purchasesError = (PurchasesError) obj;
                ((Integer) obj2).intValue();
                JSONObject jSONObject = (JSONObject) obj3;
                List list2 = null;
                // Among callers that also lock the registry, removing under its monitor lets only
                // one of them obtain the queued list for this key. A repeat with the same key then
                // gets null from remove and notifies nobody.
                synchronized (pendingRequestsHelper) {
                    list2 = (List) ((LinkedHashMap) pendingRequestsHelper.pending).remove(list);
                }
                // The callbacks run after the monitor is released, so none of them executes while
                // holding the registry's lock.
                if (list2 != null) {
                    // Each queued pair holds a success callback first and an error callback
                    // second. A non-null error goes to every error callback; otherwise the
                    // JSONObject goes to every success callback.
                    for (KeyValuePair pair : (Iterable<KeyValuePair>) list2) {
                        ActionCallback onSuccess = (ActionCallback) pair.first;
                        ActionCallback onError = (ActionCallback) pair.second;
                        if (purchasesError != null) {
                            onError.invoke(purchasesError);
                            continue;
                        }
                        onSuccess.invoke(jSONObject);
                    }
                }
                return CoroutineSingletons.INSTANCE;
            }
            case 1: {
                // Captures an action that fills a RenderBuffer and the Renderable that the filled
                // buffer then draws.
                ActionCallback action = (ActionCallback) this.$captureA;
                Renderable renderable = (Renderable) this.$captureB;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // Shared skip test: the second argument is false only when, of flag bits 1 and 16,
                // just 16 is set. For example, 16 gives false, while 17 or 0 give true. When
                // shouldExecute declines, skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // A single RenderBuffer lives in this slot and is reused across
                    // recompositions. It is created and stored only when the slot reads as
                    // ComposerCompanion.Empty.
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == ComposerCompanion.Empty) {
                        rememberedValue = new RenderBuffer();
                        composer.updateValue(rememberedValue);
                    }
                    RenderBuffer renderBuffer = (RenderBuffer) rememberedValue;
                    // Clearing first means each pass renders only what action adds this time, not
                    // items left over from an earlier pass.
                    renderBuffer.items.clear();
                    action.invoke(renderBuffer);
                    renderBuffer.render(renderable, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return CoroutineSingletons.INSTANCE;
            }
            case 2: {
                // Captures optional error details, where null is handled below, and the action
                // made clickable when the extracted code is exactly 0.
                ErrorInfo errorInfo = (ErrorInfo) this.$captureA;
                Action0 action02 = (Action0) this.$captureB;
                Composer composer2 = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer2.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Outer Box, centred and using the Fill modifier. Its node opens here and is
                    // closed by the last endGroup(true) of this case.
                    Alignment center = Alignments.Center;
                    Fill fill = Fill.INSTANCE;
                    BoxStyle style = DefaultStyles.styleFor(Components.BOX_POLICY, center, composer2, 48);
                    // The composer's long composite key hash is folded to an int with
                    // Long.hashCode before being set on the node.
                    int compositeKeyHash = Long.hashCode(composer2.compositeKeyHash);
                    CompositionRef compositionLocalScope = composer2.getCompositionRef();
                    Chain materializedModifier = Helpers.materializeModifier(composer2, fill);
                    // Node protocol repeated throughout this class: createNode while the composer
                    // is inserting new content, useNode when updating an existing node. The
                    // setters then apply the layout policy, composition reference, key hash and
                    // modifier in that order.
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode();
                    } else {
                        composer2.useNode();
                    }
                    MultiHelper.set(NodeSetters.streamFactory, composer2, style);
                    MultiHelper.set(NodeSetters.readerFactory, composer2, compositionLocalScope);
                    MultiHelper.set(NodeSetters.bufferFactory, composer2, Integer.valueOf(compositeKeyHash));
                    MultiHelper.commitKeyHash(composer2);
                    MultiHelper.set(NodeSetters.writerFactory, composer2, materializedModifier);
                    // Inner Column with a weight of 1.0 (fill true). It holds the label and
                    // message and is closed by the endGroup(true) right after the message text.
                    Weight weight = new Weight(1.0f, true);
                    StackPolicy policy = Stacks.stackPolicy(Components.COLUMN_POLICY, Alignments.TopStart, composer2, 0);
                    int compositeKeyHash2 = Long.hashCode(composer2.compositeKeyHash);
                    CompositionRef compositionLocalScope2 = composer2.getCompositionRef();
                    Chain materializedModifier2 = Helpers.materializeModifier(composer2, weight);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode();
                    } else {
                        composer2.useNode();
                    }
                    MultiHelper.set(NodeSetters.streamFactory, composer2, policy);
                    MultiHelper.set(NodeSetters.readerFactory, composer2, compositionLocalScope2);
                    LogPrefixBuilder.setKeyHash(compositeKeyHash2, composer2, NodeSetters.bufferFactory, composer2);
                    MultiHelper.set(NodeSetters.writerFactory, composer2, materializedModifier2);
                    // Heading text from a string resource, drawn in the accent color with the
                    // label typography.
                    TextComposables.text(ResourceStrings.stringResource(2131820949, composer2), (Chain) null, ((VsColors) composer2.consume(ColorLocals.COLORS)).accent, 0L, 0L, (TextOverflow) null, 0L, 0, false, 0, 0, ((Typography) composer2.consume(TypographyLocals.TYPOGRAPHY)).label, composer2, 0, 0, 131066);
                    ModifierNodes.Spacer(composer2, Modifier.height(fill, 4.0f));
                    // The message falls back to a string resource when errorInfo or its message is
                    // null. The else branch opens and closes an empty group under its own key, so
                    // both branches leave the group structure balanced.
                    String message = errorInfo != null ? errorInfo.message : null;
                    if (message == null) {
                        message = LogPrefixBuilder.resolveString(composer2, -384724089, 2131820816, composer2, false);
                    } else {
                        composer2.startGroup(-384724709);
                        composer2.endGroup(false);
                    }
                    // Copy of the subtitle style with the font size set to 15 sp and the other
                    // listed fields left as given.
                    TextStyle bodyLarge = TextStyle.copy$default(((Typography) composer2.consume(TypographyLocals.TYPOGRAPHY)).subtitle, 0L, Duration.ofSp(15), null, null, 0L, 0, 0L, null, 16777213);
                    TextComposables.text(message, (Chain) null, ((VsColors) composer2.consume(ColorLocals.COLORS)).muted, 0L, 0L, (TextOverflow) null, 0L, 2, false, 1, 0, bodyLarge, composer2, 0, 24960, 110586);
                    composer2.endGroup(true);
                    // The extracted code picks one of three branches. A positive value shows a
                    // formatted string with the code, exactly 0 shows a clickable row wired to
                    // action02, and null or negative emits only an empty group. For example, 3
                    // takes the first branch, 0 the second and -1 the third.
                    Integer num2 = errorInfo != null ? ErrorCodes.extractErrorCode(errorInfo) : null;
                    if (num2 == null || num2.intValue() <= 0) {
                        if (num2 == null || num2.intValue() != 0) {
                            composer2.startGroup(1089698289);
                            composer2.endGroup(false);
                        } else {
                            composer2.startGroup(1089434014);
                            // The row is clickable with rounded 12.0 corners, padded by 8.0 and
                            // centred vertically. Its node closes with endGroup(true) before the
                            // branch group closes with endGroup(false).
                            Chain padding = NullableSerializers.padding(Components.clickable(fill, action02, false, Shapes.rounded(12.0f), (Chain) null, composer2, 26), 8.0f);
                            MeasurePolicy measurePolicy = Layouts.measurePolicy(Alignments.CenterVertically, false);
                            int compositeKeyHash3 = Long.hashCode(composer2.compositeKeyHash);
                            CompositionRef compositionLocalScope3 = composer2.getCompositionRef();
                            Chain materializedModifier3 = Helpers.materializeModifier(composer2, padding);
                            composer2.startReusableNode();
                            if (composer2.inserting) {
                                composer2.createNode();
                            } else {
                                composer2.useNode();
                            }
                            MultiHelper.set(NodeSetters.streamFactory, composer2, measurePolicy);
                            MultiHelper.set(NodeSetters.readerFactory, composer2, compositionLocalScope3);
                            LogPrefixBuilder.setKeyHash(compositeKeyHash3, composer2, NodeSetters.bufferFactory, composer2);
                            MultiHelper.set(NodeSetters.writerFactory, composer2, materializedModifier3);
                            TextComposables.text(ResourceStrings.stringResource(2131820974, composer2), (Chain) null, ((VsColors) composer2.consume(ColorLocals.COLORS)).warning, 0L, 0L, (TextOverflow) null, 0L, 0, false, 0, 0, ((Typography) composer2.consume(TypographyLocals.TYPOGRAPHY)).subtitle, composer2, 0, 0, 131066);
                            composer2.endGroup(true);
                            composer2.endGroup(false);
                        }
                    } else {
                        composer2.startGroup(1089186076);
                        // The code is passed twice: once on its own and once inside the argument
                        // array used for formatting.
                        TextComposables.text(ResourceStrings.stringResourceWithArgs(2131689472, num2, new Object[]{num2}, composer2), (Chain) null, ((VsColors) composer2.consume(ColorLocals.COLORS)).warning, 0L, 0L, (TextOverflow) null, 0L, 0, false, 0, 0, ((Typography) composer2.consume(TypographyLocals.TYPOGRAPHY)).subtitle, composer2, 0, 0, 131066);
                        composer2.endGroup(false);
                    }
                    // Closes the outer Box node opened at the start of this case.
                    composer2.endGroup(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return CoroutineSingletons.INSTANCE;
            }
            case 3: {
                // Captures the action run when a row is clicked and the currently selected key,
                // which each row's key is compared against to place a check icon.
                Action0 action03 = (Action0) this.$captureA;
                String str = (String) this.$captureB;
                Composer composer3 = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer3.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // A full-width description in muted body style heads the list, followed by a
                    // 12.0 spacer.
                    TextComposables.text(ResourceStrings.stringResource(2131820813, composer3), Modifier.fillMaxWidth(Fill.INSTANCE, 1.0f), ((VsColors) composer3.consume(ColorLocals.COLORS)).muted, 0L, 0L, new TextOverflow(3), 0L, 0, false, 0, 0, ((Typography) composer3.consume(TypographyLocals.TYPOGRAPHY)).body, composer3, 48, 0, 130040);
                    ModifierNodes.Spacer(composer3, Modifier.height(Fill.INSTANCE, 12.0f));
                    // A remembered scroll state keeps the offset across recompositions, and the
                    // Column below scrolls through it.
                    Chain scrollModifier = ComposeUiHelpers.scrollableModifier(Fill.INSTANCE, ComposeUiHelpers.rememberScrollState(composer3), true);
                    StackPolicy policy2 = Stacks.stackPolicy(Components.COLUMN_POLICY, Alignments.TopStart, composer3, 0);
                    int compositeKeyHash4 = Long.hashCode(composer3.compositeKeyHash);
                    CompositionRef compositionLocalScope4 = composer3.getCompositionRef();
                    Chain materializedModifier4 = Helpers.materializeModifier(composer3, scrollModifier);
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode();
                    } else {
                        composer3.useNode();
                    }
                    MultiHelper.set(NodeSetters.streamFactory, composer3, policy2);
                    MultiHelper.set(NodeSetters.readerFactory, composer3, compositionLocalScope4);
                    MultiHelper.set(NodeSetters.bufferFactory, composer3, Integer.valueOf(compositeKeyHash4));
                    MultiHelper.commitKeyHash(composer3);
                    MultiHelper.set(NodeSetters.writerFactory, composer3, materializedModifier4);
                    // Wraps the row loop so all rows sit in one group, closed by endGroup(false)
                    // after the loop. The Column node then closes with endGroup(true).
                    composer3.startGroup(2073017260);
                    // The list holds one pair: an empty key and a resource label. Sorting with
                    // EntryComparator therefore yields that same single entry, so the loop runs
                    // once at index 0 and draws no divider.
                    List mutableListOf = Flows.mutableListOf(new KeyValuePair("", ResourceStrings.stringResource(2131820814, composer3)));
                    int i2 = 0;
                    for (Object next : Collections4.sortedWith(mutableListOf, EntryComparator.INSTANCE)) {
                        int nextIndex = i2 + 1;
                        // The index goes negative only after int overflow, and in that case
                        // Flows.throwIndexOverflow is called instead of drawing the row.
                        if (i2 >= 0) {
                            KeyValuePair pair2 = (KeyValuePair) next;
                            String str2 = (String) pair2.first;
                            String str3 = (String) pair2.second;
                            // Dividers go before every row except the first. Both branches open a
                            // group with its own key and close it at once, so the slot structure
                            // lines up whichever branch ran last time.
                            if (i2 > 0) {
                                composer3.startGroup(-287968842);
                                Components.divider((Chain) null, composer3, 0, 1);
                            } else {
                                composer3.startGroup(-337089898);
                            }
                            composer3.endGroup(false);
                            Chain fillMaxWidth = Modifier.fillMaxWidth(Fill.INSTANCE, 1.0f);
                            // The click handler is rebuilt when the action, the row key or the
                            // selected key changes. The non-short-circuit | makes every changed
                            // call run, so each records its slot on every pass.
                            boolean changed = composer3.changed(action03) | composer3.changed(str2) | composer3.changed(str);
                            // Each row position has its own remembered handler slot, and the loop
                            // reads those slots in the same order on every pass.
                            Object rememberedValue2 = composer3.rememberedValue();
                            if (changed || rememberedValue2 == ComposerCompanion.Empty) {
                                rememberedValue2 = new ActionRunnable(10, action03, str2, str);
                                composer3.updateValue(rememberedValue2);
                            }
                            Chain padding2 = NullableSerializers.paddingXY(Components.clickable(fillMaxWidth, (Action0) rememberedValue2, false, Shapes.rounded(12.0f), (Chain) null, composer3, 26), 8.0f, 14.0f);
                            BoxStyle style2 = DefaultStyles.styleFor(Components.BOX_POLICY, Alignments.Center, composer3, 48);
                            int compositeKeyHash5 = Long.hashCode(composer3.compositeKeyHash);
                            CompositionRef compositionLocalScope5 = composer3.getCompositionRef();
                            Chain materializedModifier5 = Helpers.materializeModifier(composer3, padding2);
                            composer3.startReusableNode();
                            if (composer3.inserting) {
                                composer3.createNode();
                            } else {
                                composer3.useNode();
                            }
                            MultiHelper.set(NodeSetters.streamFactory, composer3, style2);
                            MultiHelper.set(NodeSetters.readerFactory, composer3, compositionLocalScope5);
                            MultiHelper.set(NodeSetters.bufferFactory, composer3, Integer.valueOf(compositeKeyHash5));
                            MultiHelper.commitKeyHash(composer3);
                            MultiHelper.set(NodeSetters.writerFactory, composer3, materializedModifier5);
                            TextComposables.text(str3, new Weight(1.0f, true), ((VsColors) composer3.consume(ColorLocals.COLORS)).muted, 0L, 0L, (TextOverflow) null, 0L, 0, false, 0, 0, ((Typography) composer3.consume(TypographyLocals.TYPOGRAPHY)).title, composer3, 0, 0, 131064);
                            // The selected row gets an 8.0 spacer and an icon tinted
                            // gradientStart. Other rows open an empty group under a different key.
                            if (Objects2.areEqual(str2, str)) {
                                composer3.startGroup(-781568567);
                                ModifierNodes.Spacer(composer3, Modifier.width(Fill.INSTANCE, 8.0f));
                                Components.icon(2131230957, null, (Chain) null, ((VsColors) composer3.consume(ColorLocals.COLORS)).gradientStart, 20.0f, composer3, 24624, 4);
                                composer3.endGroup(false);
                            } else {
                                composer3.startGroup(-781398470);
                                composer3.endGroup(false);
                            }
                            // Closes this row's Box node, which was opened with the clickable,
                            // padded modifier above.
                            composer3.endGroup(true);
                            i2 = nextIndex;
                        } else {
                            Flows.throwIndexOverflow();
                            throw null;
                        }
                    }
                    composer3.endGroup(false);
                    composer3.endGroup(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return CoroutineSingletons.INSTANCE;
            }
            case 4: {
                // Captures a label and a server list. The row shows the first server's country
                // code and the list size; for example, three servers give a count of 3.
                String str4 = (String) this.$captureA;
                List list3 = (List) this.$captureB;
                Composer composer4 = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer4.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    UiHelpers.StatRow(str4, ((VpnServer) Collections4.first(list3)).getCountryCode(), list3.size(), composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return CoroutineSingletons.INSTANCE;
            }
            case 5: {
                // Captures the current text, whose emptiness decides between a placeholder and an
                // extra clickable icon, and the action that icon runs.
                String str5 = (String) this.$captureA;
                ActionCallback action04 = (ActionCallback) this.$captureB;
                SuspendFunction2 content = (SuspendFunction2) obj;
                Composer composer5 = (Composer) obj2;
                int intValue = (Integer) obj3;
                // When neither bit 2 nor bit 4 is set, the content's change state is computed
                // here: 4 if the content lambda is a different instance from last time, otherwise
                // 2.
                if ((intValue & 6) == 0) {
                    intValue |= !composer5.changedInstance(content) ? 2 : 4;
                }
                // Skip test widened to bit 2. A word of 18 (16 plus 2, content unchanged) gives
                // false, while 20 (16 plus 4, content changed) gives true because 20 & 19 is 16.
                if (composer5.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    // The field modifier chains full width, a 50.0 minimum height, a surface
                    // background and a 1.0 accentSoft border, both with 16.0 rounded corners, then
                    // padding of 14.0.
                    Chain surface = Backgrounds.background$default(Modifier.minHeight(Modifier.fillMaxWidth(Fill.INSTANCE, 1.0f), 50.0f, 2), ((VsColors) composer5.consume(ColorLocals.COLORS)).surface, Shapes.rounded(16.0f));
                    Chain border = Borders.border(1.0f, ((VsColors) composer5.consume(ColorLocals.COLORS)).accentSoft, surface, Shapes.rounded(16.0f));
                    Chain backgroundMod = NullableSerializers.paddingXYDefault(border, 14.0f, 0.0f, 2);
                    BoxStyle style3 = DefaultStyles.styleFor(Components.BOX_POLICY, Alignments.Center, composer5, 48);
                    int compositeKeyHash6 = Long.hashCode(composer5.compositeKeyHash);
                    CompositionRef compositionLocalScope6 = composer5.getCompositionRef();
                    Chain materializedModifier6 = Helpers.materializeModifier(composer5, backgroundMod);
                    composer5.startReusableNode();
                    if (composer5.inserting) {
                        composer5.createNode();
                    } else {
                        composer5.useNode();
                    }
                    MultiHelper.set(NodeSetters.streamFactory, composer5, style3);
                    MultiHelper.set(NodeSetters.readerFactory, composer5, compositionLocalScope6);
                    MultiHelper.set(NodeSetters.bufferFactory, composer5, Integer.valueOf(compositeKeyHash6));
                    MultiHelper.commitKeyHash(composer5);
                    MultiHelper.set(NodeSetters.writerFactory, composer5, materializedModifier6);
                    // A leading 20.0 icon tinted line, then a 10.0 spacer before the weighted text
                    // area.
                    Components.icon(2131230971, null, (Chain) null, ((VsColors) composer5.consume(ColorLocals.COLORS)).line, 20.0f, composer5, 24624, 4);
                    ModifierNodes.Spacer(composer5, Modifier.width(Fill.INSTANCE, 10.0f));
                    Weight weight2 = new Weight(1.0f, true);
                    // Inner Row weighted 1.0 and centred vertically. It holds the placeholder and
                    // the caller's content and closes with the endGroup(true) right after content
                    // runs.
                    MeasurePolicy measurePolicy2 = Layouts.measurePolicy(Alignments.CenterVertically, false);
                    int compositeKeyHash7 = Long.hashCode(composer5.compositeKeyHash);
                    CompositionRef compositionLocalScope7 = composer5.getCompositionRef();
                    Chain materializedModifier7 = Helpers.materializeModifier(composer5, weight2);
                    composer5.startReusableNode();
                    if (composer5.inserting) {
                        composer5.createNode();
                    } else {
                        composer5.useNode();
                    }
                    MultiHelper.set(NodeSetters.streamFactory, composer5, measurePolicy2);
                    MultiHelper.set(NodeSetters.readerFactory, composer5, compositionLocalScope7);
                    LogPrefixBuilder.setKeyHash(compositeKeyHash7, composer5, NodeSetters.bufferFactory, composer5);
                    MultiHelper.set(NodeSetters.writerFactory, composer5, materializedModifier7);
                    // The placeholder text appears only while str5 is empty. The caller's content
                    // is invoked after it either way.
                    if (str5.length() == 0) {
                        composer5.startGroup(1630068928);
                        TextComposables.text(ResourceStrings.stringResource(2131820992, composer5), (Chain) null, ((VsColors) composer5.consume(ColorLocals.COLORS)).accent, 0L, 0L, (TextOverflow) null, 0L, 0, false, 0, 0, ((Typography) composer5.consume(TypographyLocals.TYPOGRAPHY)).headline, composer5, 0, 0, 131066);
                        composer5.endGroup(false);
                    } else {
                        composer5.startGroup(1630195501);
                        composer5.endGroup(false);
                    }
                    // Only the content's change bits (2, 4 and 8) are forwarded; for example, a
                    // flags word of 20 passes 4.
                    content.invoke(composer5, intValue & 14);
                    composer5.endGroup(true);
                    // A non-empty text adds a 32.0 clickable box. Its click lambda wraps action04
                    // and is rebuilt only when action04 changes.
                    if (str5.length() > 0) {
                        composer5.startGroup(-1324661940);
                        Chain sizeModifier = Modifier.size(Fill.INSTANCE, 32.0f);
                        boolean changed = composer5.changed(action04);
                        Object rememberedValue = composer5.rememberedValue();
                        if (changed || rememberedValue == ComposerCompanion.Empty) {
                            rememberedValue = new InitializerLambda(action04, 0);
                            composer5.updateValue(rememberedValue);
                        }
                        // Shapes.Percent50 rounds the clickable area on the 32.0 square.
                        Chain clickable = Components.clickable(sizeModifier, (Action0) rememberedValue, false, Shapes.Percent50, (Chain) null, composer5, 26);
                        MeasurePolicy measurePolicy3 = Layouts.measurePolicy(Alignments.CenterStart, false);
                        int compositeKeyHash8 = Long.hashCode(composer5.compositeKeyHash);
                        CompositionRef compositionLocalScope8 = composer5.getCompositionRef();
                        Chain materializedModifier8 = Helpers.materializeModifier(composer5, clickable);
                        composer5.startReusableNode();
                        if (composer5.inserting) {
                            composer5.createNode();
                        } else {
                            composer5.useNode();
                        }
                        MultiHelper.set(NodeSetters.streamFactory, composer5, measurePolicy3);
                        MultiHelper.set(NodeSetters.readerFactory, composer5, compositionLocalScope8);
                        LogPrefixBuilder.setKeyHash(compositeKeyHash8, composer5, NodeSetters.bufferFactory, composer5);
                        MultiHelper.set(NodeSetters.writerFactory, composer5, materializedModifier8);
                        Components.icon(2131230983, ResourceStrings.stringResource(2131820636, composer5), (Chain) null, ((VsColors) composer5.consume(ColorLocals.COLORS)).line, 18.0f, composer5, 24576, 4);
                        // endGroup(true) closes the icon box node and endGroup(false) the branch
                        // group. The final endGroup(true) below closes the outer Box.
                        composer5.endGroup(true);
                        composer5.endGroup(false);
                    } else {
                        composer5.startGroup(-1324359225);
                        composer5.endGroup(false);
                    }
                    composer5.endGroup(true);
                } else {
                    composer5.skipToGroupEnd();
                }
                return CoroutineSingletons.INSTANCE;
            }
            case 6: {
                // Captures the value wrapped into remembered state and a callback that turns an
                // Action0 into the returned Chain. This case never skips and returns a modifier
                // instead of INSTANCE.
                Action0 action05 = (Action0) this.$captureA;
                ActionCallback content = (ActionCallback) this.$captureB;
                Chain chain2 = (Chain) obj;
                Composer composer6 = (Composer) obj2;
                ((Integer) obj3).intValue();
                // The whole body sits in one group so that its four remembered slots keep fixed
                // positions.
                composer6.startGroup(759876635);
                Object rememberedValue3 = composer6.rememberedValue();
                if (rememberedValue3 == ComposerCompanion.Empty) {
                    // The state is built from action05 only while the slot is empty. A later call
                    // with a different action05 keeps the state created first, because this slot
                    // is not keyed on it.
                    rememberedValue3 = ObjectPools.wrap(action05);
                    composer6.updateValue(rememberedValue3);
                }
                MutableState state = (MutableState) rememberedValue3;
                Object rememberedValue4 = composer6.rememberedValue();
                if (rememberedValue4 == ComposerCompanion.Empty) {
                    // The animator starts from the state's current ColorValue, with
                    // ColorDefaults.SPACE and a ColorValue of ColorDefaults.VALUE. Like the state,
                    // it is created only once.
                    ColorValue colorValue = (ColorValue) state.getValue();
                    long value = colorValue.value;
                    ColorSpace colorSpace = ColorDefaults.SPACE;
                    long defaultColor = ColorDefaults.VALUE;
                    rememberedValue4 = new FadeAnimator(colorValue, colorSpace, new ColorValue(defaultColor), 8);
                    composer6.updateValue(rememberedValue4);
                }
                FadeAnimator animatable = (FadeAnimator) rememberedValue4;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.INSTANCE;
                // The effect over the state and animator is rebuilt when the animator instance
                // changes. It is launched with CoroutineSingletons.INSTANCE as its key.
                boolean changed2 = composer6.changedInstance(animatable);
                Object rememberedValue5 = composer6.rememberedValue();
                if (changed2 || rememberedValue5 == ComposerCompanion.Empty) {
                    rememberedValue5 = new FadeEffect(state, animatable, null, 28);
                    composer6.updateValue(rememberedValue5);
                }
                WindowRegistry.launchedEffect((SuspendFunction2) rememberedValue5, composer6, coroutineSingletons2);
                // The lambda handed to the callback wraps the animator's spec and is rebuilt
                // whenever that spec differs from the one last recorded.
                AnimationSpec animationSpec = animatable.spec;
                boolean changed3 = composer6.changed(animationSpec);
                Object rememberedValue6 = composer6.rememberedValue();
                if (changed3 || rememberedValue6 == ComposerCompanion.Empty) {
                    rememberedValue6 = new SpecLambda(animationSpec, 1);
                    composer6.updateValue(rememberedValue6);
                }
                // Whatever the callback returns is cast to Chain without checks and becomes this
                // case's result.
                Chain boxModifier = (Chain) content.invoke((Action0) rememberedValue6);
                composer6.endGroup(false);
                return boxModifier;
            }
            case 7: {
                HomeViewModel viewModel = (HomeViewModel) this.$captureA;
                MutableState settingsState = (MutableState) this.$captureB;
                Composer composer7 = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer7.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    String shareUsageLabel = ResourceStrings.stringResource(2131820604, composer7);
                    boolean shareUsage = ((SettingsState) settingsState.getValue()).shareUsage;
                    boolean changed4 = composer7.changedInstance(viewModel);
                    Object rememberedValue7 = composer7.rememberedValue();
                    if (changed4 || rememberedValue7 == ComposerCompanion.Empty) {
                        // A reference to viewModel.setShareUsage, rebuilt only when the view model
                        // instance changes, serves as the toggle's change callback. The second
                        // resource string is passed as the toggle's extra text.
                        rememberedValue7 = new MethodReference(1, viewModel, HomeViewModel.class, "setShareUsage", "setShareUsage(Z)V", 0, 16);
                        composer7.updateValue(rememberedValue7);
                    }
                    Components.settingsToggle(2131230961, shareUsageLabel, shareUsage, (ActionCallback) (FunctionBase) rememberedValue7, (Chain) null, ResourceStrings.stringResource(2131820605, composer7), composer7, 0);
                } else {
                    composer7.skipToGroupEnd();
                }
                return CoroutineSingletons.INSTANCE;
            }
            case 8: {
                // Captures the selected connection kind and the callback that receives a newly
                // chosen kind.
                ConnectionKind selected = (ConnectionKind) this.$captureA;
                ActionCallback onSelect = (ActionCallback) this.$captureB;
                Composer composer8 = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer8.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    String connectModeDesc = ResourceStrings.stringResource(2131821081, composer8);
                    Typography typography = (Typography) composer8.consume(TypographyLocals.TYPOGRAPHY);
                    long muted = ((VsColors) composer8.consume(ColorLocals.COLORS)).muted;
                    // A full-width muted description leads the list, followed by a 12.0 spacer, as
                    // in case 3.
                    TextComposables.text(connectModeDesc, Modifier.fillMaxWidth(Fill.INSTANCE, 1.0f), muted, 0L, 0L, new TextOverflow(3), 0L, 0, false, 0, 0, typography.body, composer8, 48, 0, 130040);
                    ModifierNodes.Spacer(composer8, Modifier.height(Fill.INSTANCE, 12.0f));
                    // Each ConnectionKind entry becomes one row in entry order, with dividers
                    // before every row from the second on.
                    Iterator it = ConnectionKind.getEntries().iterator();
                    int index = 0;
                    while (it.hasNext()) {
                        Object next2 = it.next();
                        int nextIndex = index + 1;
                        if (index >= 0) {
                            ConnectionKind mode = (ConnectionKind) next2;
                            if (index > 0) {
                                composer8.startGroup(-591996890);
                                Components.divider((Chain) null, composer8, 0, 1);
                            } else {
                                composer8.startGroup(-1172024794);
                            }
                            composer8.endGroup(false);
                            // Both switches map the entry's ordinal through the same table: the
                            // first picks a title resource and the second a subtitle. A mapped
                            // value outside 1 to 3 reports through ErrorReporter2 and returns at
                            // once with the null in coroutineSingletons.
                            int[] modeMapping = ConnectionKindMappings.$SwitchMap$unnamed$ConnectionKind;
                            String str6;
                            switch (modeMapping[mode.ordinal()]) {
                                case 1:
                                    str6 = ResourceStrings.stringResource(2131821077, composer8);
                                    break;
                                case 2:
                                    str6 = ResourceStrings.stringResource(2131821082, composer8);
                                    break;
                                case 3:
                                    str6 = ResourceStrings.stringResource(2131821079, composer8);
                                    break;
                                default:
                                    ErrorReporter2.report();
                                    return coroutineSingletons;
                            }
                            String str7;
                            switch (modeMapping[mode.ordinal()]) {
                                case 1:
                                    str7 = ResourceStrings.stringResource(2131821078, composer8);
                                    break;
                                case 2:
                                    str7 = ResourceStrings.stringResource(2131821083, composer8);
                                    break;
                                case 3:
                                    str7 = ResourceStrings.stringResource(2131821080, composer8);
                                    break;
                                default:
                                    ErrorReporter2.report();
                                    return coroutineSingletons;
                            }
                            boolean isSelected = mode == selected;
                            // The select action for this row is rebuilt when onSelect changes or
                            // the ordinal differs from the one recorded in its slot.
                            boolean changed5 = composer8.changed(onSelect) | composer8.changedInt(mode.ordinal());
                            Object rememberedValue8 = composer8.rememberedValue();
                            if (changed5 || rememberedValue8 == ComposerCompanion.Empty) {
                                rememberedValue8 = new SelectAction(0, onSelect, mode);
                                composer8.updateValue(rememberedValue8);
                            }
                            MultiHelper.actionRow(str6, str7, isSelected, (Action0) rememberedValue8, (Chain) null, composer8, 0, 16);
                            index = nextIndex;
                        } else {
                            Flows.throwIndexOverflow();
                            throw null;
                        }
                    }
                } else {
                    composer8.skipToGroupEnd();
                }
                return CoroutineSingletons.INSTANCE;
            }
            case 9: {
                VpnServer vpnServer = (VpnServer) this.$captureA;
                ActionCallback onSelect2 = (ActionCallback) this.$captureB;
                Composer composer9 = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer9.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    String fastestLabel = ResourceStrings.stringResource(2131820962, composer9);
                    // A null server counts as the selected state for this row, so the row shows as
                    // chosen exactly when no specific server is set.
                    boolean isFastest = vpnServer == null;
                    boolean changed = composer9.changed(onSelect2);
                    Object rememberedValue = composer9.rememberedValue();
                    if (changed || rememberedValue == ComposerCompanion.Empty) {
                        rememberedValue = new InitializerLambda(onSelect2, 2);
                        composer9.updateValue(rememberedValue);
                    }
                    MultiHelper.actionRow(fastestLabel, (String) null, isFastest, (Action0) rememberedValue, (Chain) null, composer9, 48, 16);
                } else {
                    composer9.skipToGroupEnd();
                }
                return CoroutineSingletons.INSTANCE;
            }
            case 10: {
                // Captures the target Spannable and a context holding font state. obj carries the
                // requested family, style, weight and width; obj2 and obj3 are the span's start
                // and end.
                Spannable spannable = (Spannable) this.$captureA;
                SpanContext spanContext = (SpanContext) this.$captureB;
                SpanRequest spanRequest = (SpanRequest) obj;
                int intValue2 = (Integer) obj2;
                int intValue3 = (Integer) obj3;
                FontFamily fontFamily = spanRequest.family;
                FontStyle fontStyle = spanRequest.style;
                // Missing attributes get defaults before resolving: FontStyle.DEFAULT for style, 0
                // for weight and 65535 for width.
                if (fontStyle == null) {
                    fontStyle = FontStyle.DEFAULT;
                }
                FontWeight fontWeight = spanRequest.weight;
                int fontWeight2 = fontWeight != null ? fontWeight.value : 0;
                FontWidth fontWidth = spanRequest.width;
                int fontWidth2 = fontWidth != null ? fontWidth.value : 65535;
                FontState fontState = (FontState) spanContext.fontState;
                // The resolver returns either a LoadedFont holding the Typeface, or another match.
                // The other match is pushed onto fontState.cache, and the typeface is read back
                // from the new entry's value.
                FontMatch match = ((FontResolver) fontState.resolver).resolve(fontFamily, fontStyle, fontWeight2, fontWidth2);
                Typeface typeface;
                if (match instanceof LoadedFont) {
                    typeface = (Typeface) ((LoadedFont) match).value;
                } else {
                    // Keep the pending result chained onto the previous cache entry
                    RemoteConfigStore remoteConfigStore = new RemoteConfigStore(match, fontState.cache);
                    fontState.cache = remoteConfigStore;
                    typeface = (Typeface) remoteConfigStore.value;
                }
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either boundary
                // is not covered by the span.
                spannable.setSpan(new TypefaceSpan(1, typeface), intValue2, intValue3, 33);
                return CoroutineSingletons.INSTANCE;
            }
            case 11: {
                // Captures the success handler and the error dispatcher. obj is the error, obj2
                // the status and obj3 the response body.
                SuccessHandler successHandler = (SuccessHandler) this.$captureA;
                ErrorDispatcher errorDispatcher = (ErrorDispatcher) this.$captureB;
                PurchasesError purchasesError2 = (PurchasesError) obj;
                int intValue4 = (Integer) obj2;
                JSONObject jSONObject2 = (JSONObject) obj3;
                // A null error always leads to onSuccess, whatever the status. With an error, the
                // status sets the flag below: 200 and 403 give true, while 404, 500 and 199 give
                // false.
                if (purchasesError2 != null) {
                    // 2xx/3xx, or 4xx other than 404
                    boolean statusHandled = !((200 > intValue4 || intValue4 >= 400)
                            && (intValue4 < 200 || intValue4 >= 500 || intValue4 == 404));
                    List emptyList = Collections2.EMPTY;
                    // Attribute errors are parsed from the body only for
                    // InvalidSubscriberAttributesError. Every other error code passes the shared
                    // empty list.
                    List attributeErrors = purchasesError2.getCode() == PurchaseErrorCode.InvalidSubscriberAttributesError ? Helpers.parseAttributes(jSONObject2) : emptyList;
                    errorDispatcher.dispatch(purchasesError2, statusHandled, attributeErrors);
                } else {
                    successHandler.onSuccess();
                }
                return CoroutineSingletons.INSTANCE;
            }
            default: {
                // Captures a flow source and a collector that also serves as the effect and
                // pointer-input key. This branch returns the pointer-input Chain.
                FlowSource flowSource = (FlowSource) this.$captureA;
                FlowCollector collector = (FlowCollector) this.$captureB;
                Chain chain3 = (Chain) obj;
                Composer composer10 = (Composer) obj2;
                ((Integer) obj3).intValue();
                composer10.startGroup(-102778667);
                // A coroutine scope tied to this composition is remembered once and handed to the
                // pointer handler below.
                Object rememberedValue9 = composer10.rememberedValue();
                if (rememberedValue9 == ComposerCompanion.Empty) {
                    rememberedValue9 = WindowRegistry.rememberCoroutineScope(composer10);
                    composer10.updateValue(rememberedValue9);
                }
                CoroutineScope coroutineScope = (CoroutineScope) rememberedValue9;
                Object rememberedValue10 = composer10.rememberedValue();
                if (rememberedValue10 == ComposerCompanion.Empty) {
                    // Created only while its slot is empty. The disposable effect and the pointer
                    // handler both receive this same holder.
                    rememberedValue10 = androidx.compose.runtime.e.e(null);
                    composer10.updateValue(rememberedValue10);
                }
                ObservableState mutableState = (ObservableState) rememberedValue10;
                ObservableState offset = androidx.compose.runtime.e.f(flowSource, composer10);
                // WindowRegistry.disposableEffect gets the collector as its key, together with a
                // StateLambda over the shared holder that is rebuilt only when the collector
                // changes.
                boolean changed6 = composer10.changed(collector);
                Object rememberedValue11 = composer10.rememberedValue();
                if (changed6 || rememberedValue11 == ComposerCompanion.Empty) {
                    rememberedValue11 = new StateLambda(4, mutableState, collector);
                    composer10.updateValue(rememberedValue11);
                }
                WindowRegistry.disposableEffect(collector, (ActionCallback) rememberedValue11, composer10);
                Fill fill = Fill.INSTANCE;
                // The pointer handler is rebuilt when the scope instance, the collector or offset
                // changes. pointerInput is additionally keyed on the collector.
                boolean changed7 = composer10.changedInstance(coroutineScope) | composer10.changed(collector) | composer10.changed(offset);
                Object rememberedValue12 = composer10.rememberedValue();
                if (changed7 || rememberedValue12 == ComposerCompanion.Empty) {
                    rememberedValue12 = new PointerInputLambda(coroutineScope, mutableState, collector, offset);
                    composer10.updateValue(rememberedValue12);
                }
                Chain pointerInput = PointerInputs.pointerInput(fill, collector, (PointerInputEventHandler) rememberedValue12);
                // Closes the group opened at the top of this branch before the modifier is
                // returned.
                composer10.endGroup(false);
                return pointerInput;
            }
        }
    }
}
